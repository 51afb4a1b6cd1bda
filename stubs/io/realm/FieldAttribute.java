/*
 * Stand-in for Realm Java's FieldAttribute (see Realm.java for why).
 */
package io.realm;

public enum FieldAttribute {
    /**
     * Lacks Realm's INDEXED and REQUIRED.
     */
    PRIMARY_KEY
}
