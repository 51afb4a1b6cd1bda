/*
 * Stand-in for Realm Java's RealmChangeListener (see Realm.java for why).
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
