/*
 * Stand-in for Realm Java's OrderedCollectionChangeSet (see Realm.java for why); no caller reads it.
 */
package io.realm;

public interface OrderedCollectionChangeSet {
}
