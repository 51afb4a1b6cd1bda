/*
 * Stand-in for Realm Java's OrderedRealmCollectionChangeListener (see Realm.java for why).
 */
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
