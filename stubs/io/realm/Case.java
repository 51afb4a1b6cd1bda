/*
 * Stand-in for Realm Java's Case (see Realm.java for why).
 */
package io.realm;

public enum Case {
    /**
     * Lacks Realm's SENSITIVE.
     */
    INSENSITIVE
}
