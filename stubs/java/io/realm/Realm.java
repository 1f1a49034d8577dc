// Stands in for Realm Java, whose native library cannot load here.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A handle on one Realm (one Store, chosen by the configuration's file name). Handles of the same
 * name share their objects and their write transaction.
 */
public class Realm implements Closeable {
    private static Context context;
    private static RealmConfiguration defaultConfiguration;

    final Store store;
    private final RealmConfiguration configuration;
    private boolean closed;

    Realm(Store store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (Realm.context == null) {
            // A null context fails here with NullPointerException, where Realm.init throws
            // IllegalArgumentException for a null context.
            Realm.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static File directory() {
        if (context == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        return context.getFilesDir();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        Store store = Store.get(configuration);
        synchronized (store) {
            if (store.schemaVersion > configuration.getSchemaVersion()) {
                throw new IllegalArgumentException("Provided schema version " + configuration.getSchemaVersion()
                        + " is less than last set version " + store.schemaVersion + ".");
            }
            if (store.schemaVersion < configuration.getSchemaVersion()) {
                if (configuration.getMigration() == null) {
                    // Realm throws RealmMigrationNeededException when the schema version rises and
                    // no migration is set; this stub throws IllegalStateException instead, so a
                    // catch written for the Realm type does not see it.
                    throw new IllegalStateException("Migration is required due to a schema version change, but no migration is set.");
                }
                store.begin();
                configuration.getMigration().migrate(new DynamicRealm(new RealmSchema(store, configuration)),
                        store.schemaVersion, configuration.getSchemaVersion());
                store.schemaVersion = configuration.getSchemaVersion();
                store.commit();
            }
        }
        return new Realm(store, configuration);
    }

    /** Nothing to compact in memory; reports success like a compaction that found nothing to shrink. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        return true;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store, configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        // Only the closed flag is checked; Realm also throws IllegalStateException when an
        // instance is used from a thread other than the one that opened it, which this stub lets
        // through.
        checkOpen();
        return RealmQuery.ofTable(store, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        // Neither this nor cancelTransaction checks the closed flag, while in Realm both throw
        // IllegalStateException on a closed instance.
        store.commit();
    }

    public void cancelTransaction() {
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.writeLock.isHeldByCurrentThread();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    /** Runs the transaction at once on the calling thread. */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        store.checkInTransaction();
        if (Store.primaryKey(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E obj = Store.newInstance(clazz);
        store.register(clazz, obj);
        return obj;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        store.checkInTransaction();
        java.lang.reflect.Field pk = Store.primaryKey(clazz);
        if (pk == null) throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has no primary key defined.");
        if (store.findByPrimaryKey(clazz, pk, primaryKeyValue) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue + " (" + clazz.getSimpleName() + ")");
        }
        E obj = Store.newInstance(clazz);
        Store.write(obj, pk, primaryKeyValue);
        store.register(clazz, obj);
        return obj;
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        store.checkInTransaction();
        checkObject(object);
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        store.checkInTransaction();
        checkObject(object);
        checkPrimaryKey(object.getClass());
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        store.checkInTransaction();
        List<E> result = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkObject(object);
            checkPrimaryKey(object.getClass());
            result.add(store.copyIn(object, true, done));
        }
        return result;
    }

    /** Like copyToRealmOrUpdate, without returning the managed objects. */
    public void insertOrUpdate(RealmModel object) {
        store.checkInTransaction();
        checkObject(object);
        store.copyIn(object, Store.primaryKey(object.getClass()) != null, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) insertOrUpdate(object);
    }

    public <E extends RealmModel> E copyFromRealm(E managedObject) {
        checkManaged(managedObject);
        return Store.copyOut(managedObject, new IdentityHashMap<>());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.checkInTransaction();
        for (RealmModel row : new ArrayList<>(store.table(clazz))) store.delete(row);
    }

    public void deleteAll() {
        store.checkInTransaction();
        for (Class<?> cls : new ArrayList<>(store.tables.keySet())) {
            for (RealmModel row : new ArrayList<>(store.table(cls))) store.delete(row);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /** Closing twice does no harm, as in Realm (which only logs it). */
    @Override
    public void close() {
        // Realm throws IllegalStateException when close is called from a thread other than the one
        // that opened the instance; this stub closes from any thread.
        closed = true;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    private static void checkObject(Object object) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
    }

    private static void checkPrimaryKey(Class<?> clazz) {
        if (Store.primaryKey(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    private static void checkManaged(Object object) {
        if (!(object instanceof RealmObject) || !((RealmObject) object).isManaged() || !((RealmObject) object).isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
