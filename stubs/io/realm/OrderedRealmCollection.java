/*
 * Stand-in for Realm Java's OrderedRealmCollection (see Realm.java for why).
 */
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    RealmResults<E> sort(String fieldName);

    RealmResults<E> sort(String fieldName, Sort sortOrder);
}
