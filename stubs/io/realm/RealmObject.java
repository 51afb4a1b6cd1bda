/*
 * Stand-in for Realm Java's RealmObject (see Realm.java for why). Its only state is transient, so
 * Gson and the model reflection pass it by.
 */
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {
    transient Realm.Store realmStore;

    public final void deleteFromRealm() {
        if (realmStore == null) throw new IllegalStateException("Object malformed: missing object in Realm.");
        realmStore.checkWrite();
        realmStore.remove(Collections.singletonList(this));
    }
}
