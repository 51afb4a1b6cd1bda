/*
 * Stand-in for Realm Java's RealmMigration (see Realm.java for why). A new in-memory store starts
 * at the configured schema version, so no migration runs.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
