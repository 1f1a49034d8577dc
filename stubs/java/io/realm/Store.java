// Stands in for Realm Java, whose native library cannot load here.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The objects of one Realm name, kept in memory: one table (list of managed instances) per model
 * class. Managed objects are plain model instances registered here; links are ordinary fields.
 */
final class Store {
    /**
     * Each store lives only in this process's memory and is keyed by file name alone, so its data
     * is lost when the process ends. Configurations sharing a file name share one store, whose
     * schema version comes from whichever configuration opened it first, whereas Realm keeps its
     * data in that file on disk.
     */
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final String name;
    long schemaVersion;
    /**
     * One table per class serves every thread, so managed objects are the same instances
     * everywhere and can be read from any thread, whereas Realm throws IllegalStateException when
     * a managed object is used off its Realm's thread.
     */
    final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    /** Class descriptions as migrations edited them. */
    final Map<String, RealmObjectSchema> schemas = new HashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    /** Bumped on every structural change, so live results know when to query again. */
    long version;
    private final List<WeakReference<RealmResults<?>>> observed = new ArrayList<>();
    private Map<Class<?>, List<RealmModel>> rollbackTables;
    private IdentityHashMap<RealmModel, Object[]> rollbackValues;

    private Store(String name) {
        this.name = name;
    }

    static synchronized Store get(RealmConfiguration configuration) {
        Store store = STORES.get(configuration.getRealmFileName());
        if (store == null) {
            store = new Store(configuration.getRealmFileName());
            store.schemaVersion = configuration.getSchemaVersion();
            STORES.put(configuration.getRealmFileName(), store);
        }
        return store;
    }

    // ---- reflection -------------------------------------------------------------------------

    /** The persisted fields of a model class: all instance fields below RealmObject, minus transient ones. */
    static List<Field> fields(Class<?> cls) {
        List<Field> cached = FIELDS.get(cls);
        if (cached != null) return cached;
        List<Field> result = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                result.add(f);
            }
        }
        FIELDS.put(cls, result);
        return result;
    }

    static Field field(Class<?> cls, String name) {
        for (Field f : fields(cls)) {
            if (f.getName().equals(name)) return f;
        }
        return null;
    }

    static Field primaryKey(Class<?> cls) {
        for (Field f : fields(cls)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    /**
     * A row's field values (links and list entries by identity), so that a change of any field counts as a change of
     * the row, as Realm reports it, also for models that have no hashCode of their own.
     */
    static int contentHash(Object row) {
        int h = 1;
        for (Field f : fields(row.getClass())) {
            Object v = read(row, f);
            int vh = 0;
            if (v instanceof RealmModel) vh = System.identityHashCode(v);
            else if (v instanceof List) for (Object e : (List<?>) v) vh = 31 * vh + (e instanceof RealmModel ? System.identityHashCode(e) : java.util.Objects.hashCode(e));
            else if (v instanceof byte[]) vh = java.util.Arrays.hashCode((byte[]) v);
            else if (v != null) vh = v.hashCode();
            h = 31 * h + vh;
        }
        return h;
    }

    static Object read(Object obj, Field f) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Object obj, Field f, Object value) {
        try {
            f.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a field path such as "connector.recentConnectorData.status"; a list on the way yields each element's value. */
    static List<Object> readPath(Object obj, String path) {
        List<Object> current = new ArrayList<>();
        current.add(obj);
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    next.add(null);
                    continue;
                }
                Field f = field(o.getClass(), part);
                if (f == null) {
                    throw new IllegalArgumentException("Invalid query: field '" + part + "' not found in class '" + o.getClass().getSimpleName() + "'.");
                }
                Object v = read(o, f);
                if (v instanceof List && i < parts.length - 1) {
                    next.addAll((List<?>) v);
                } else {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }

    static Class<?> listElementType(Field f) {
        Type t = f.getGenericType();
        if (t instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (arg instanceof Class) return (Class<?>) arg;
        }
        return Object.class;
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> cls) {
        try {
            Constructor<E> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A RealmObject needs a no-argument constructor: " + cls.getName(), e);
        }
    }

    // ---- tables -----------------------------------------------------------------------------

    synchronized List<RealmModel> table(Class<?> cls) {
        List<RealmModel> t = tables.get(cls);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(cls, t);
        }
        return t;
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    RealmModel findByPrimaryKey(Class<?> cls, Field pk, Object key) {
        for (RealmModel o : table(cls)) {
            Object v = read(o, pk);
            if (v == null ? key == null : v.equals(key)) return o;
        }
        return null;
    }

    synchronized void register(Class<?> cls, RealmModel obj) {
        table(cls).add(obj);
        if (obj instanceof RealmObject) {
            ((RealmObject) obj).realm$store = this;
            ((RealmObject) obj).realm$wasManaged = true;
        }
        for (Field f : fields(cls)) {
            if (List.class.isAssignableFrom(f.getType()) && read(obj, f) == null) {
                write(obj, f, managedList(f, new ArrayList<>()));
            }
        }
        version++;
    }

    boolean isManagedHere(Object obj) {
        return obj instanceof RealmObject && ((RealmObject) obj).realm$store == this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private RealmList<?> managedList(Field f, List<?> elements) {
        RealmList list = new RealmList();
        list.store = this;
        list.elementType = listElementType(f);
        list.addAllRaw(elements);
        return list;
    }

    /** Deep copy of an unmanaged graph into this store; objects with a primary key update their stored row when update is true. */
    @SuppressWarnings("unchecked")
    <E> E copyIn(E obj, boolean update, IdentityHashMap<Object, Object> done) {
        if (obj == null) return null;
        if (isManagedHere(obj)) return obj;
        Object already = done.get(obj);
        if (already != null) return (E) already;
        Class<?> cls = obj.getClass();
        Field pk = primaryKey(cls);
        RealmModel target = null;
        if (pk != null) {
            Object key = read(obj, pk);
            target = findByPrimaryKey(cls, pk, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " (" + cls.getSimpleName() + ")");
            }
        }
        boolean isNew = target == null;
        // The managed copy is an instance of the model class itself, not of a generated proxy
        // subclass as in Realm, so getClass() and field reads behave as they do on an unmanaged
        // object.
        if (isNew) target = (RealmModel) newInstance(cls);
        done.put(obj, target);
        for (Field f : fields(cls)) {
            Object v = read(obj, f);
            if (v instanceof RealmModel) {
                write(target, f, copyIn(v, update, done));
            } else if (v instanceof List) {
                List<Object> copied = new ArrayList<>();
                for (Object e : (List<?>) v) {
                    copied.add(e instanceof RealmModel ? copyIn(e, update, done) : e);
                }
                write(target, f, managedList(f, copied));
            } else if (v == null && List.class.isAssignableFrom(f.getType())) {
                write(target, f, managedList(f, new ArrayList<>()));
            } else {
                write(target, f, v);
            }
        }
        if (isNew) register(cls, target);
        version++;
        return (E) target;
    }

    /** Deep copy of managed objects into new unmanaged ones. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E> E copyOut(E obj, IdentityHashMap<Object, Object> done) {
        if (obj == null) return null;
        Object already = done.get(obj);
        if (already != null) return (E) already;
        Class<?> cls = obj.getClass();
        Object copy = newInstance(cls);
        done.put(obj, copy);
        for (Field f : fields(cls)) {
            Object v = read(obj, f);
            if (v instanceof RealmModel) {
                write(copy, f, copyOut(v, done));
            } else if (v instanceof List) {
                RealmList list = new RealmList();
                for (Object e : (List<?>) v) list.add(e instanceof RealmModel ? copyOut(e, done) : e);
                write(copy, f, list);
            } else {
                write(copy, f, v);
            }
        }
        return (E) copy;
    }

    /** Removes an object; links to it become null and lists drop it, as in Realm. */
    void delete(RealmModel obj) {
        checkInTransaction();
        synchronized (this) {
            deleteRow(obj);
        }
    }

    private void deleteRow(RealmModel obj) {
        List<RealmModel> t = tables.get(obj.getClass());
        if (t == null || !removeIdentity(t, obj)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        if (obj instanceof RealmObject) ((RealmObject) obj).realm$store = null;
        for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
            for (Field f : fields(e.getKey())) {
                boolean link = f.getType().isAssignableFrom(obj.getClass());
                boolean list = List.class.isAssignableFrom(f.getType());
                if (!link && !list) continue;
                for (RealmModel row : e.getValue()) {
                    Object v = read(row, f);
                    if (v == obj) {
                        write(row, f, null);
                    } else if (list && v instanceof RealmList) {
                        ((RealmList<?>) v).removeRaw(obj);
                    }
                }
            }
        }
        version++;
    }

    static boolean removeIdentity(List<?> list, Object obj) {
        for (Iterator<?> it = list.iterator(); it.hasNext(); ) {
            if (it.next() == obj) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    // ---- transactions -----------------------------------------------------------------------

    /** A list field as it was when the transaction began: the list object and its elements. */
    private static final class ListSnapshot {
        final RealmList<?> list;
        final List<Object> items;

        ListSnapshot(RealmList<?> list) {
            this.list = list;
            this.items = new ArrayList<Object>(list);
        }
    }

    /**
     * Rollback works by copying every table and every row's field values when the transaction
     * begins, so beginning costs time in proportion to all stored data, and cancel writes those
     * values back onto the same instances.
     */
    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction for " + name);
        }
        writeLock.lock();
        rollbackTables = new HashMap<>();
        rollbackValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
            rollbackTables.put(e.getKey(), new ArrayList<>(e.getValue()));
            List<Field> fs = fields(e.getKey());
            for (RealmModel row : e.getValue()) {
                Object[] values = new Object[fs.size()];
                for (int i = 0; i < values.length; i++) {
                    Object v = read(row, fs.get(i));
                    values[i] = v instanceof RealmList ? new ListSnapshot((RealmList<?>) v) : v;
                }
                rollbackValues.put(row, values);
            }
        }
    }

    /**
     * Listeners run synchronously inside commit, on the committing thread, after the lock is
     * released, whereas Realm delivers change notifications later, on each listener's own looper
     * thread.
     */
    void commit() {
        checkInTransaction();
        rollbackTables = null;
        rollbackValues = null;
        version++;
        writeLock.unlock();
        notifyResults();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void cancel() {
        checkInTransaction();
        synchronized (this) {
            restore();
        }
        version++;
        writeLock.unlock();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void restore() {
        for (List<RealmModel> t : tables.values()) {
            for (RealmModel row : t) {
                if (row instanceof RealmObject) ((RealmObject) row).realm$store = null;
            }
        }
        tables.clear();
        for (Map.Entry<Class<?>, List<RealmModel>> e : rollbackTables.entrySet()) {
            tables.put(e.getKey(), e.getValue());
            List<Field> fs = fields(e.getKey());
            for (RealmModel row : e.getValue()) {
                if (row instanceof RealmObject) ((RealmObject) row).realm$store = this;
                Object[] values = rollbackValues.get(row);
                for (int i = 0; i < values.length; i++) {
                    Object v = values[i];
                    if (v instanceof ListSnapshot) {
                        ListSnapshot snapshot = (ListSnapshot) v;
                        snapshot.list.clearRaw();
                        snapshot.list.addAllRaw(snapshot.items);
                        v = snapshot.list;
                    }
                    write(row, fs.get(i), v);
                }
            }
        }
        rollbackTables = null;
        rollbackValues = null;
    }

    // ---- live results -----------------------------------------------------------------------

    synchronized void observe(RealmResults<?> results) {
        for (WeakReference<RealmResults<?>> ref : observed) {
            if (ref.get() == results) return;
        }
        observed.add(new WeakReference<RealmResults<?>>(results));
    }

    /** Called after a commit: results with listeners whose content changed tell their listeners (on the committing thread). */
    void notifyResults() {
        List<RealmResults<?>> targets = new ArrayList<>();
        synchronized (this) {
            for (Iterator<WeakReference<RealmResults<?>>> it = observed.iterator(); it.hasNext(); ) {
                RealmResults<?> r = it.next().get();
                if (r == null) it.remove();
                else targets.add(r);
            }
        }
        for (RealmResults<?> r : targets) r.deliverIfChanged();
    }
}
