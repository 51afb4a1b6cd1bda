/*
 * Stand-in for Realm Java's DynamicRealm (see Realm.java for why); only a migration would get one.
 */
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
