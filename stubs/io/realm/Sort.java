/*
 * Stand-in for Realm Java's Sort (see Realm.java for why).
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
