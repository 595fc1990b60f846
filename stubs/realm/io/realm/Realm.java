/*
 * Stand-in for Realm Java's io.realm.Realm: the app's object store, kept in memory for the life of
 * the process (realm-android-library's native store does not load on the JVM). Objects are written
 * and read through the generated proxies of the configuration's modules; writes happen inside a
 * transaction; an instance belongs to the thread that opened it, and getInstance on that thread
 * hands out the same instance until each holder has closed it.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnIndices;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm extends BaseRealm {

    private static final Object DEFAULT_CONFIG_LOCK = new Object();
    private static RealmConfiguration defaultConfiguration;

    /** The open instances of this thread, by path. */
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    private final RealmSchema schema;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        prepareSchema();
        this.schema = new RealmSchema(this, new ColumnIndices(configuration.getSchemaMediator(), OsSchemaInfo.fromSharedRealm(sharedRealm)), false);
    }

    // ---- set-up ----

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context appContext = context.getApplicationContext();
            applicationContext = appContext != null ? appContext : context;
            setDefaultConfiguration(new RealmConfiguration.Builder().build());
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (DEFAULT_CONFIG_LOCK) {
            defaultConfiguration = configuration;
        }
    }

    public static RealmConfiguration getDefaultConfiguration() {
        synchronized (DEFAULT_CONFIG_LOCK) {
            return defaultConfiguration;
        }
    }

    public static void removeDefaultConfiguration() {
        synchronized (DEFAULT_CONFIG_LOCK) {
            defaultConfiguration = null;
        }
    }

    /** An instance of the app's generated default module, or null when the app has none. */
    public static Object getDefaultModule() {
        String moduleName = "io.realm.DefaultRealmModule";
        try {
            Class<?> clazz = Class.forName(moduleName);
            Constructor<?> constructor = clazz.getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not create an instance of " + moduleName, e);
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = INSTANCES.get();
        Realm realm = open.get(configuration.getPath());
        if (realm != null && !realm.isClosed()) {
            if (!realm.configuration.equals(configuration)) {
                throw new IllegalArgumentException("Configurations cannot be different if used to open the same file. "
                        + "The most likely cause is that equals() and hashCode() are not overridden in the migration class: "
                        + configuration.getMigration());
            }
            realm.retain();
            return realm;
        }
        realm = new Realm(configuration);
        open.put(configuration.getPath(), realm);
        return realm;
    }

    static void forget(BaseRealm realm) {
        Map<String, Realm> open = INSTANCES.get();
        if (open.get(realm.getPath()) == realm) {
            open.remove(realm.getPath());
        }
    }

    /** Drops the stored data of a configuration; false when there was none. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return OsSharedRealm.deleteDatabase(configuration.getPath());
    }

    /**
     * Brings the database to the configuration's schema: a new database gets every class of the
     * modules; one at a lower version runs the migration first (or is emptied when the
     * configuration allows that); classes and fields the modules add are then created.
     */
    private void prepareSchema() {
        long currentVersion = sharedRealm.getSchemaVersion();
        long targetVersion = configuration.getSchemaVersion();
        if (currentVersion != OsSharedRealm.NOT_VERSIONED && currentVersion > targetVersion) {
            sharedRealm.close();
            throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.",
                    targetVersion, currentVersion));
        }
        sharedRealm.beginTransaction();
        try {
            if (currentVersion != OsSharedRealm.NOT_VERSIONED && currentVersion < targetVersion) {
                if (configuration.getMigration() != null) {
                    DynamicRealm dynamicRealm = new DynamicRealm(configuration, sharedRealm);
                    configuration.getMigration().migrate(dynamicRealm, currentVersion, targetVersion);
                } else if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    for (String tableName : sharedRealm.getTablesNames()) {
                        sharedRealm.removeTable(tableName);
                    }
                } else {
                    throw new RealmMigrationNeededException(configuration.getPath(),
                            "Migration is required due to the following errors:\n- Schema version changed from "
                                    + currentVersion + " to " + targetVersion + " and no migration was provided.");
                }
            }
            // Classes and fields that the modules declare but the stored schema lacks are created
            // here even when the schema version is unchanged and no migration ran; Realm Java
            // instead throws RealmMigrationNeededException when classes or fields have been added
            // without a version bump.
            createMissingSchema(configuration.getSchemaMediator(), sharedRealm);
            if (currentVersion != targetVersion) {
                sharedRealm.setSchemaVersion(targetVersion);
            }
            sharedRealm.commitTransaction();
        } catch (RuntimeException e) {
            if (sharedRealm.isInTransaction()) {
                sharedRealm.cancelTransaction();
            }
            sharedRealm.close();
            throw e;
        }
    }

    private static void createMissingSchema(RealmProxyMediator mediator, OsSharedRealm sharedRealm) {
        Collection<OsObjectSchemaInfo> expected = mediator.getExpectedObjectSchemaInfoMap().values();
        for (OsObjectSchemaInfo info : expected) {
            String tableName = Table.getTableNameForClass(info.getClassName());
            if (!sharedRealm.hasTable(tableName)) {
                sharedRealm.createTable(tableName);
            }
        }
        for (OsObjectSchemaInfo info : expected) {
            Table table = sharedRealm.getTable(Table.getTableNameForClass(info.getClassName()));
            for (Property property : info.getProperties()) {
                if (table.getColumnKey(property.getName()) != Table.NO_MATCH) {
                    continue;
                }
                long columnKey;
                if (property.getLinkedObjectName() != null) {
                    Table target = sharedRealm.getTable(Table.getTableNameForClass(property.getLinkedObjectName()));
                    columnKey = table.addColumnLink(property.getType(), property.getName(), target);
                } else {
                    columnKey = table.addColumn(property.getType(), property.getName(), !property.isRequired());
                }
                if (property.isIndexed()) {
                    table.addSearchIndex(columnKey);
                }
                if (property.isPrimaryKey()) {
                    table.addSearchIndex(columnKey);
                    OsObjectStore.setPrimaryKeyForObject(sharedRealm, info.getClassName(), property.getName());
                }
            }
        }
    }

    // ---- schema ----

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    // ---- transactions ----

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** Runs transaction inside a write transaction: committed when it returns, cancelled when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new io.realm.exceptions.RealmException("Error during transaction.", e);
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    /**
     * Runs transaction on another thread with its own instance; the callbacks run on this thread's
     * looper (or on the worker when this thread has none).
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration realmConfiguration = getConfiguration();
        final Looper looper = Looper.myLooper();
        final Handler handler = looper != null ? new Handler(looper) : null;
        // Each call starts a new thread of its own, and the method returns nothing; Realm Java
        // runs async transactions on a shared executor and returns a RealmAsyncTask that can
        // cancel them.
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                Throwable failure = null;
                Realm bgRealm = Realm.getInstance(realmConfiguration);
                try {
                    bgRealm.executeTransaction(transaction);
                } catch (Throwable e) {
                    failure = e;
                } finally {
                    bgRealm.close();
                }
                final Throwable error = failure;
                Runnable callback = new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            if (onSuccess != null) {
                                onSuccess.onSuccess();
                            }
                        } else if (onError != null) {
                            onError.onError(error);
                        }
                    }
                };
                if (handler != null) {
                    handler.post(callback);
                } else {
                    // With no looper, the callbacks run on the worker thread; Realm Java throws
                    // IllegalStateException instead when callbacks are given from a thread without
                    // a Looper.
                    callback.run();
                }
            }
        }, "RealmAsyncTransaction");
        worker.start();
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    // ---- writing ----

    private void checkNotNullObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkHasPrimaryKey(Class<? extends RealmModel> clazz) {
        String className = configuration.getSchemaMediator().getSimpleClassName(clazz);
        if (OsObjectStore.getPrimaryKeyForObject(sharedRealm, className) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    private <E extends RealmModel> E copyOrUpdate(E object, boolean update, ImportFlag... flags) {
        checkIfValidAndInTransaction();
        Set<ImportFlag> flagSet = EnumSet.noneOf(ImportFlag.class);
        if (flags != null) {
            Collections.addAll(flagSet, flags);
        }
        return configuration.getSchemaMediator().copyOrUpdate(this, object, update,
                new IdentityHashMap<RealmModel, RealmObjectProxy>(), flagSet);
    }

    /** Copies an unmanaged object (and what it links to) into the realm; returns the managed copy. */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        return copyOrUpdate(object, false, flags);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        if (objects == null) {
            return new ArrayList<>(0);
        }
        List<E> realmObjects = new ArrayList<>();
        for (E object : objects) {
            checkNotNullObject(object);
            realmObjects.add(copyOrUpdate(object, false, flags));
        }
        return realmObjects;
    }

    /** Like copyToRealm, but an object whose primary key is stored already replaces that one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        checkHasPrimaryKey(io.realm.internal.Util.getOriginalModelClass(object.getClass()));
        return copyOrUpdate(object, true, flags);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        if (objects == null) {
            return new ArrayList<>(0);
        }
        List<E> realmObjects = new ArrayList<>();
        for (E object : objects) {
            realmObjects.add(copyToRealmOrUpdate(object, flags));
        }
        return realmObjects;
    }

    /** Writes an unmanaged object without returning a managed copy; a stored primary key is overwritten. */
    public void insertOrUpdate(RealmModel object) {
        checkIfValidAndInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        configuration.getSchemaMediator().insertOrUpdate(this, object, new IdentityHashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValidAndInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        if (objects.isEmpty()) {
            return;
        }
        configuration.getSchemaMediator().insertOrUpdate(this, objects);
    }

    /** A new managed object of class clazz, with every field at its default. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValidAndInTransaction();
        Table table = schema.getTable(clazz);
        if (OsObjectStore.getPrimaryKeyForObject(table) != null) {
            throw new io.realm.exceptions.RealmException(String.format("'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.",
                    table.getClassName()));
        }
        long key = io.realm.internal.OsObject.createRow(table);
        E object = get(clazz, key, true, Collections.<String>emptyList());
        writeConstructorDefaults(object, table.getUncheckedRow(key));
        return object;
    }

    /** A new managed object of class clazz whose primary key is primaryKeyValue. */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValidAndInTransaction();
        Table table = schema.getTable(clazz);
        String primaryKey = OsObjectStore.getPrimaryKeyForObject(table);
        if (primaryKey == null) {
            throw new io.realm.exceptions.RealmException(String.format("'%s' does not have a primary key defined.", table.getClassName()));
        }
        long key = io.realm.internal.OsObject.createRowWithPrimaryKey(table, table.getColumnKey(primaryKey), primaryKeyValue);
        E object = get(clazz, key, true, Collections.<String>emptyList());
        writeConstructorDefaults(object, table.getUncheckedRow(key), primaryKey);
        return object;
    }

    /**
     * The values a model's constructor gives its plain fields become the new row's values, as real
     * Realm's build step makes the constructor write them through the proxy.
     */
    private static void writeConstructorDefaults(Object object, UncheckedRow row, String... skip) {
        List<String> skipped = java.util.Arrays.asList(skip);
        for (Class<?> c = object.getClass().getSuperclass(); c != null && !c.equals(RealmObject.class) && !c.equals(Object.class); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || skipped.contains(field.getName())) {
                    continue;
                }
                long columnKey = row.getColumnKey(field.getName());
                if (columnKey == Table.NO_MATCH) {
                    continue;
                }
                RealmFieldType type = row.getColumnType(columnKey);
                if (type == RealmFieldType.OBJECT || type.isList()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(object);
                    if (value == null) {
                        if (!row.getTable().isColumnNullable(columnKey)) {
                            continue;
                        }
                        row.setNull(columnKey);
                    } else if (value instanceof String) {
                        row.setString(columnKey, (String) value);
                    } else if (value instanceof Boolean) {
                        row.setBoolean(columnKey, (Boolean) value);
                    } else if (value instanceof Float) {
                        row.setFloat(columnKey, (Float) value);
                    } else if (value instanceof Double) {
                        row.setDouble(columnKey, (Double) value);
                    } else if (value instanceof Number) {
                        row.setLong(columnKey, ((Number) value).longValue());
                    } else if (value instanceof java.util.Date) {
                        row.setDate(columnKey, (java.util.Date) value);
                    } else if (value instanceof byte[]) {
                        row.setBinaryByteArray(columnKey, (byte[]) value);
                    }
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // A field Realm would not store keeps the column's default.
                }
            }
        }
    }

    /** Deletes every object of class clazz. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValidAndInTransaction();
        schema.getTable(clazz).clear();
    }

    // ---- reading ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return RealmQuery.createQuery(this, clazz);
    }

    /** An unmanaged copy of a managed object, following links to maxDepth levels. */
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkMaxDepth(maxDepth);
        checkValidObjectForDetach(realmObject);
        return configuration.getSchemaMediator().createDetachedCopy(realmObject, maxDepth,
                new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        checkMaxDepth(maxDepth);
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        List<E> unmanagedObjects = new ArrayList<>();
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> listCache = new HashMap<>();
        for (E object : realmObjects) {
            checkValidObjectForDetach(object);
            unmanagedObjects.add(configuration.getSchemaMediator().createDetachedCopy(object, maxDepth, listCache));
        }
        return unmanagedObjects;
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    private void checkMaxDepth(int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
    }

    private <E extends RealmModel> void checkValidObjectForDetach(E realmObject) {
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!(RealmObject.isManaged(realmObject) && RealmObject.isValid(realmObject))) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    @Override
    public String toString() {
        return "Realm[" + getPath() + "]";
    }
}
