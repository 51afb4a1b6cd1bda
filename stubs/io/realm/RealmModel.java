/*
 * Stand-in for Realm Java's RealmModel marker (see Realm.java for why).
 */
package io.realm;

public interface RealmModel {
}
