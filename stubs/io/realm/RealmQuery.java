/*
 * Stand-in for Realm Java's RealmQuery (see Realm.java for why). Conditions are ANDed; or() starts
 * a new alternative, as Realm's query builder does; not() negates the next condition. A condition
 * on a path through lists or inverse links holds when any value reached matches.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    final Realm realm;
    final Realm.Store store;
    private final Supplier<List<E>> source;
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Realm realm, Realm.Store store, Supplier<List<E>> source) {
        this.realm = realm;
        this.store = store;
        this.source = source;
        alternatives.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    /**
     * Any numeric value equal as a double matches here, where Realm throws if the field is not an
     * integer type.
     */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return add(fieldName, v -> Arrays.stream(values).anyMatch(value -> same(v, value)));
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        // Non-numeric values simply fail the test here, where Realm rejects between on a
        // non-numeric field.
        return add(fieldName, v -> v instanceof Number && ((Number) v).doubleValue() >= from && ((Number) v).doubleValue() <= to);
    }

    /**
     * The app asks only for Case.INSENSITIVE.
     */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        // The casing argument is ignored, so matching is always case-insensitive here, whereas
        // Realm matches case-sensitively for Case.SENSITIVE.
        return add(fieldName, v -> v instanceof String && ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT)));
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public long count() {
        return rows().size();
    }

    public Number max(String fieldName) {
        Number max = null;
        for (E row : rows()) {
            for (Object v : store.values(row, fieldName)) if (v instanceof Number && (max == null || compare(v, max) > 0)) max = (Number) v;
        }
        return max;
    }

    public E findFirst() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return results(null);
    }

    /**
     * Runs the query at once on the calling thread, where Realm loads async results in the
     * background and throws on a thread without a Looper.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return results(null, fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return results(null, fieldName, sortOrder);
    }

    public RealmResults<E> findAllSorted(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return results(null, fieldName1, sortOrder1, fieldName2, sortOrder2);
    }

    public RealmResults<E> findAllSortedAsync(String fieldName) {
        // Synchronous too, like findAllAsync.
        return findAllSorted(fieldName);
    }

    public RealmResults<E> findAllSortedAsync(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return findAllSorted(fieldName1, sortOrder1, fieldName2, sortOrder2);
    }

    /**
     * Keeps the first object of each distinct combination of the named fields.
     */
    public RealmResults<E> distinct(String fieldName, String... remainingFieldNames) {
        List<String> fields = new ArrayList<>(Arrays.asList(remainingFieldNames));
        fields.add(0, fieldName);
        return results(fields.toArray(new String[0]));
    }

    public RealmResults<E> distinctAsync(String fieldName) {
        return distinct(fieldName);
    }

    /**
     * The results keep a copy of the conditions, so later conditions on this query do not reach them.
     */
    private RealmResults<E> results(String[] distinct, Object... sort) {
        RealmQuery<E> copy = new RealmQuery<>(realm, store, source);
        copy.alternatives.clear();
        for (List<Predicate<Object>> conditions : alternatives) copy.alternatives.add(new ArrayList<>(conditions));
        return new RealmResults<>(copy, distinct, sort);
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        boolean negate = negateNext;
        negateNext = false;
        alternatives.get(alternatives.size() - 1).add(row -> store.values(row, fieldName).stream().anyMatch(test) != negate);
        return this;
    }

    List<E> rows() {
        synchronized (store) {
            List<E> rows = new ArrayList<>();
            for (E row : source.get()) {
                if (alternatives.stream().anyMatch(conditions -> conditions.stream().allMatch(c -> c.test(row)))) rows.add(row);
            }
            return rows;
        }
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return Objects.equals(a, b);
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return ((Comparable<Object>) a).compareTo(b);
    }
}
