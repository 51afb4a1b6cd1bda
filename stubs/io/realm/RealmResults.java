/*
 * Stand-in for Realm Java's RealmResults (see Realm.java for why). The rows are evaluated again
 * whenever the store has changed; after each commit the change listeners are called on the
 * thread that made the results. Iteration goes over a snapshot.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    /**
     * Every listener call gets this same empty-bodied set, not Realm's per-change ranges.
     */
    private static final OrderedCollectionChangeSet CHANGES = new OrderedCollectionChangeSet() {
    };

    private final RealmQuery<E> query;
    private final String[] distinct;
    private final Object[] sort;
    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private final Looper looper = Looper.myLooper();
    private List<E> rows;
    private long version = -1;

    RealmResults(RealmQuery<E> query, String[] distinct, Object[] sort) {
        this.query = query;
        this.distinct = distinct;
        this.sort = sort;
    }

    private List<E> rows() {
        synchronized (query.store) {
            if (version != query.store.version) {
                version = query.store.version;
                rows = query.rows();
                if (distinct != null) {
                    Map<List<Object>, E> firsts = new LinkedHashMap<>();
                    for (E row : rows) {
                        List<Object> key = new ArrayList<>();
                        for (String field : distinct) key.add(query.store.value(row, field));
                        firsts.putIfAbsent(key, row);
                    }
                    rows = new ArrayList<>(firsts.values());
                }
                rows.sort((a, b) -> {
                    for (int i = 0; i < sort.length; i += 2) {
                        int order = RealmQuery.compare(query.store.value(a, (String) sort[i]), query.store.value(b, (String) sort[i]));
                        if (order != 0) return sort[i + 1] == Sort.ASCENDING ? order : -order;
                    }
                    return 0;
                });
            }
            return rows;
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(query.realm, query.store, this::rows);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().findAllSorted(fieldName);
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().findAllSorted(fieldName, sortOrder);
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return where().findAllSorted(fieldName1, sortOrder1, fieldName2, sortOrder2);
    }

    /**
     * A null listener is accepted here, where Realm throws IllegalArgumentException.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        query.store.observe(this);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        query.store.observe(this);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
    }

    @SuppressWarnings("unchecked")
    void notifyListeners() {
        // Runs after every commit even if these rows are unchanged, where Realm notifies only on a
        // real change.
        if (listeners.isEmpty() || query.realm != null && query.realm.isClosed()) return;
        Runnable notify = () -> {
            for (Object listener : listeners) {
                if (listener instanceof RealmChangeListener) ((RealmChangeListener<RealmResults<E>>) listener).onChange(this);
                else ((OrderedRealmCollectionChangeListener<RealmResults<E>>) listener).onChange(this, CHANGES);
            }
        };
        // Without a Looper, listeners run on the committing thread here, where Realm refuses
        // listeners on such threads.
        if (looper == null || looper == Looper.myLooper()) notify.run();
        else new Handler(looper).post(notify);
    }
}
