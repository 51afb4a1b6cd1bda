/*
 * Stand-in for Realm Java's RealmList (see Realm.java for why): a plain list of the linked objects.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        // Works on any list; Realm throws for an unmanaged RealmList.
        return new RealmQuery<E>(null, new Realm.Store(), () -> new ArrayList<>(this)).findAllSorted(fieldName, sortOrder);
    }
}
