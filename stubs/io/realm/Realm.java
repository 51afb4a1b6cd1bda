/*
 * Stand-in for Realm Java (the 3.x-4.x API the app calls). Realm's native library is built only
 * for Android devices and cannot load on this host, so this keeps the objects in memory instead,
 * one store per RealmConfiguration name. Model fields are reached by reflection under their
 * io.realm.annotations.RealmField name or their Java name; @PrimaryKey makes the upserts and
 * @LinkingObjects gives the inverse links used in query paths.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static final Map<String, Store> stores = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> threadRealms = ThreadLocal.withInitial(HashMap::new);
    private static final Map<Class<?>, Map<String, Field>> schema = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final Store store;
    private int references;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (stores) {
            store = stores.computeIfAbsent(configuration.name, name -> new Store());
        }
    }

    /**
     * The context is ignored and nothing is written to disk, so every object is lost when the
     * process ends, unlike Realm's file.
     */
    public static void init(Context context) {
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    /**
     * One instance per thread and configuration; each call adds a reference that close() gives back.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        Realm realm = threadRealms.get().get(configuration.name);
        if (realm == null || realm.closed) {
            realm = new Realm(configuration);
            threadRealms.get().put(configuration.name, realm);
        }
        realm.references++;
        return realm;
    }

    /**
     * Realm throws when close comes from a thread other than the one that opened the instance;
     * here any thread may close it, and only the calling thread's own map entry is removed.
     */
    public void close() {
        if (!closed && --references == 0) {
            closed = true;
            threadRealms.get().remove(configuration.name, this);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, store, () -> store.rows(clazz));
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        // One lock serves readers and the writer, so reads on other threads wait for the whole
        // transaction, whereas Realm lets readers go on while a write is open.
        synchronized (store) {
            if (store.writer == Thread.currentThread()) throw new IllegalStateException("The Realm is already in a write transaction.");
            store.writer = Thread.currentThread();
            try {
                transaction.execute(this);
            } finally {
                store.writer = null;
                store.version++;
            }
        }
        // Listeners of every thread run here on the committing thread; Realm calls each listener
        // on the thread that added it.
        store.notifyListeners();
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    /**
     * Runs the transaction at once on the calling thread; onSuccess or onError then come through the
     * thread's Looper, as Realm delivers them.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        Runnable callback = onSuccess == null ? null : onSuccess::onSuccess;
        try {
            executeTransaction(transaction);
        } catch (RuntimeException | Error e) {
            if (onError == null) throw e;
            callback = () -> onError.onError(e);
        }
        if (callback != null) new Handler(Looper.myLooper()).post(callback);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkWrite();
        // Classes with a primary key are not refused, though Realm makes them go through
        // createObject(Class, Object); the object returned is the plain instance, so setting its
        // fields outside a transaction is not caught as Realm would catch it.
        return store.insert(newInstance(clazz));
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite();
        return (E) store.copy(object, false, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite();
        // Realm throws IllegalArgumentException when the class has no primary key; here such an
        // object is inserted as a new row.
        return (E) store.copy(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copyToRealmOrUpdate(object));
        return copies;
    }

    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, JSONArray json) {
        importJson(clazz, json, false);
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) {
        // A class without a primary key is not refused here either; every JSON object then becomes
        // a new row.
        importJson(clazz, json, true);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        store.remove(store.rows(clazz));
    }

    public void deleteAll() {
        checkWrite();
        List<Object> all = new ArrayList<>();
        for (Class<?> clazz : new ArrayList<>(store.tables.keySet())) all.addAll(store.rows(clazz));
        store.remove(all);
    }

    private void importJson(Class<?> clazz, JSONArray json, boolean update) {
        checkWrite();
        try {
            for (int i = 0; i < json.length(); i++) store.fromJson(clazz, json.getJSONObject(i), update);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Could not map Json", e);
        }
    }

    private void checkOpen() {
        // Only closing is checked; Realm also throws when an instance is used on a thread other
        // than the one that opened it.
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    private void checkWrite() {
        checkOpen();
        store.checkWrite();
    }

    // --- model reflection ---

    /**
     * The stored fields of a class under their data names (RealmField name, else Java name).
     */
    static synchronized Map<String, Field> fields(Class<?> clazz) {
        Map<String, Field> fields = schema.get(clazz);
        if (fields == null) {
            fields = new LinkedHashMap<>();
            for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // @Ignore is not honoured, so such fields are stored and copied like any
                    // other, and @Required is not enforced.
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) continue;
                    field.setAccessible(true);
                    fields.put(name(field), field);
                }
            }
            schema.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        Field field = fields(clazz).get(name);
        if (field == null) {
            for (Field f : fields(clazz).values()) if (f.getName().equals(name)) field = f;
        }
        if (field == null) throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
        return field;
    }

    private static String name(Field field) {
        RealmField realmField = field.getAnnotation(RealmField.class);
        if (realmField == null) return field.getName();
        return realmField.value().isEmpty() ? realmField.name() : realmField.value();
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz).values()) if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        return null;
    }

    private static boolean linked(Field field) {
        return field.isAnnotationPresent(LinkingObjects.class);
    }

    private static Class<?> elementType(Field field) {
        return (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create " + clazz.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (type == String.class) return value.toString();
        if (type == boolean.class || type == Boolean.class) return value instanceof Boolean ? value : Boolean.valueOf(value.toString());
        Number number = value instanceof Number ? (Number) value : Double.valueOf(value.toString());
        if (type == int.class || type == Integer.class) return number.intValue();
        if (type == long.class || type == Long.class) return number.longValue();
        if (type == float.class || type == Float.class) return number.floatValue();
        return number.doubleValue();
    }

    /**
     * The objects of one configuration. Reads and writes lock it; a transaction holds the lock
     * throughout.
     */
    static final class Store {
        final Map<Class<?>, List<Object>> tables = new HashMap<>();
        private final List<WeakReference<RealmResults<?>>> observed = new ArrayList<>();
        long version;
        Thread writer;

        @SuppressWarnings("unchecked")
        synchronized <E> List<E> rows(Class<E> clazz) {
            return new ArrayList<>((List<E>) tables.getOrDefault(clazz, Collections.emptyList()));
        }

        synchronized void checkWrite() {
            if (writer != Thread.currentThread()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }

        synchronized <E> E insert(E object) {
            for (Field field : fields(object.getClass()).values()) {
                if (field.getType() == RealmList.class && get(field, object) == null) set(field, object, new RealmList<>());
            }
            tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
            if (object instanceof RealmObject) ((RealmObject) object).realmStore = this;
            version++;
            return object;
        }

        /**
         * Removes the objects and every link or list entry pointing at them.
         */
        synchronized void remove(Collection<?> objects) {
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            gone.addAll(objects);
            for (List<Object> table : tables.values()) {
                table.removeIf(gone::contains);
                for (Object row : table) {
                    for (Field field : fields(row.getClass()).values()) {
                        Object value = get(field, row);
                        if (value instanceof RealmList) ((RealmList<?>) value).removeIf(gone::contains);
                        else if (value != null && gone.contains(value)) set(field, row, null);
                    }
                }
            }
            // The removed objects stay readable with their last values, where Realm makes deleted
            // objects invalid and throws on access.
            for (Object object : gone) if (object instanceof RealmObject) ((RealmObject) object).realmStore = null;
            version++;
        }

        private Object find(Class<?> clazz, Field key, Object value, boolean update) {
            for (Object row : rows(clazz)) {
                if (RealmQuery.same(get(key, row), value)) {
                    if (!update) throw new IllegalArgumentException("Primary key value already exists: " + value);
                    return row;
                }
            }
            return null;
        }

        /**
         * Stores a copy of an unmanaged object and of everything it links to; with a primary key
         * the stored object of that key is overwritten (update) or refused.
         */
        synchronized Object copy(Object source, boolean update, Map<Object, Object> copies) {
            if (source instanceof RealmObject && ((RealmObject) source).realmStore == this) return source;
            Object target = copies.get(source);
            if (target != null) return target;
            Field key = primaryKey(source.getClass());
            if (key != null) target = find(source.getClass(), key, get(key, source), update);
            if (target == null) target = insert(newInstance(source.getClass()));
            copies.put(source, target);
            for (Field field : fields(source.getClass()).values()) {
                if (linked(field)) continue;
                Object value = get(field, source);
                if (value instanceof RealmModel) value = copy(value, update, copies);
                if (field.getType() == RealmList.class) {
                    RealmList<Object> list = new RealmList<>();
                    if (value != null) for (Object e : (List<?>) value) list.add(e instanceof RealmModel ? copy(e, update, copies) : e);
                    value = list;
                }
                set(field, target, value);
            }
            return target;
        }

        /**
         * Nested objects and arrays become linked objects and lists, upserted by primary key. Keys
         * absent from the JSON leave the stored values as they are.
         */
        synchronized Object fromJson(Class<?> clazz, JSONObject json, boolean update) throws JSONException {
            Field key = primaryKey(clazz);
            Object target = null;
            if (key != null && json.has(name(key))) target = find(clazz, key, convert(json.get(name(key)), key.getType()), update);
            if (target == null) target = insert(newInstance(clazz));
            for (Field field : fields(clazz).values()) {
                if (linked(field) || !json.has(name(field))) continue;
                Object value = json.get(name(field));
                Class<?> type = field.getType();
                if (type == RealmList.class) {
                    RealmList<Object> list = new RealmList<>();
                    JSONArray array = value == JSONObject.NULL ? new JSONArray() : (JSONArray) value;
                    Class<?> element = elementType(field);
                    for (int i = 0; i < array.length(); i++) {
                        list.add(RealmModel.class.isAssignableFrom(element) ? fromJson(element, array.getJSONObject(i), update) : convert(array.get(i), element));
                    }
                    value = list;
                } else if (value == JSONObject.NULL) {
                    value = null;
                } else if (RealmModel.class.isAssignableFrom(type)) {
                    value = fromJson(type, (JSONObject) value, update);
                } else {
                    value = convert(value, type);
                }
                set(field, target, value);
            }
            return target;
        }

        /**
         * The values a dotted path reaches from one object, through links, lists (every element)
         * and inverse links.
         */
        synchronized List<Object> values(Object row, String path) {
            List<Object> current = Collections.singletonList(row);
            for (String name : path.split("\\.")) {
                List<Object> next = new ArrayList<>();
                for (Object object : current) {
                    if (object == null) continue;
                    Field field = field(object.getClass(), name);
                    if (linked(field)) {
                        Field link = field(elementType(field), field.getAnnotation(LinkingObjects.class).value());
                        for (Object source : rows(elementType(field))) {
                            Object value = get(link, source);
                            if (value == object || value instanceof RealmList && ((RealmList<?>) value).contains(object)) next.add(source);
                        }
                    } else {
                        Object value = get(field, object);
                        if (value instanceof RealmList) next.addAll((RealmList<?>) value);
                        else next.add(value);
                    }
                }
                current = next;
            }
            return current;
        }

        Object value(Object row, String path) {
            List<Object> values = values(row, path);
            return values.isEmpty() ? null : values.get(0);
        }

        synchronized void observe(RealmResults<?> results) {
            for (WeakReference<RealmResults<?>> reference : observed) if (reference.get() == results) return;
            observed.add(new WeakReference<>(results));
        }

        void notifyListeners() {
            List<RealmResults<?>> live = new ArrayList<>();
            synchronized (this) {
                observed.removeIf(reference -> reference.get() == null);
                for (WeakReference<RealmResults<?>> reference : observed) live.add(reference.get());
            }
            for (RealmResults<?> results : live) if (results != null) results.notifyListeners();
        }
    }
}
