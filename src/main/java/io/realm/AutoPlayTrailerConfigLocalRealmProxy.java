/*
 * Maps the AutoPlayTrailer model onto a Realm table stored as "AutoPlayTrailerConfigLocal", with
 * one nullable boolean column and two nullable integer columns. The nested column-info class
 * resolves the three column keys by name from the schema, and every getter and setter reads or
 * writes those keys on the row kept in the proxy state l. newProxyInstance fills the thread-local
 * object context, builds the proxy, then clears the context; realm$injectObjectContext copies
 * Realm, row and column keys out of that context, and the constructor already needs l to be set.
 * copyOrUpdate and copy turn a source object into a new managed row, while both insertOrUpdate
 * overloads write rows straight through native table calls and return or cache their object keys.
 * createDetachedCopy produces unmanaged copies, and equals and hashCode identify a proxy by Realm
 * path, table name and object key.
 */
package io.realm;

import app.config.realm.AutoPlayTrailer;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for the "AutoPlayTrailerConfigLocal" table. Every accessor reads or writes the row held by
 * l instead of plain fields.
 */
public class AutoPlayTrailerConfigLocalRealmProxy extends AutoPlayTrailer
    implements RealmObjectProxy {

    // Column keys of the "AutoPlayTrailerConfigLocal" table.
    static final class AutoPlayTrailerConfigLocalColumnInfo extends ColumnInfo {
        /**
         * Key of the enabledBasedOnDeviceMemory column, used by the boolean accessors, by copy and
         * by both insertOrUpdate overloads.
         */
        long e;
        /**
         * Key of the availableMemory integer column.
         */
        long f;
        /**
         * Key of the totalMemory integer column.
         */
        long g;

        /**
         * super(3) sizes the base class for the three addColumnDetails calls below. The class name
         * looked up here must equal the one given to the builder in
         * createExpectedObjectSchemaInfo, or no object schema is found.
         */
        AutoPlayTrailerConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AutoPlayTrailerConfigLocal");
            this.e = addColumnDetails("enabledBasedOnDeviceMemory", "enabledBasedOnDeviceMemory", objectSchemaInfo);
            this.f = addColumnDetails("availableMemory", "availableMemory", objectSchemaInfo);
            this.g = addColumnDetails("totalMemory", "totalMemory", objectSchemaInfo);
        }

        /**
         * Copies all three keys from another instance. Both arguments are cast to this class, so
         * passing column info of another model throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AutoPlayTrailerConfigLocalColumnInfo src = (AutoPlayTrailerConfigLocalColumnInfo) rawSrc;
            final AutoPlayTrailerConfigLocalColumnInfo dst = (AutoPlayTrailerConfigLocalColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Column keys for this proxy, taken from the object context in realm$injectObjectContext and
     * read by every accessor.
     */
    private AutoPlayTrailerConfigLocalColumnInfo k;
    /**
     * Proxy state holding the Realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and that method uses the null as its run-once test.
     */
    private ProxyState<AutoPlayTrailer> l;
    /**
     * Built once when the class loads; re hands out this same instance every time.
     */
    private static final OsObjectSchemaInfo m = createExpectedObjectSchemaInfo();

    /**
     * Calls a method on l, so l must already be filled from the object context when this body
     * runs, or a NullPointerException follows. After this call the setters no longer take their
     * under-construction branch.
     */
    AutoPlayTrailerConfigLocalRealmProxy() {
        l.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the proxy keeps the Realm and row it got first.
        if (this.l != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance fills just before construction and
        // clears just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.k = (AutoPlayTrailerConfigLocalColumnInfo) context.getColumnInfo();
        this.l = new ProxyState<AutoPlayTrailer>(this);
        l.setRealm$realm(context.getRealm());
        l.setRow$realm(context.getRow());
        l.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        l.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return l;
    }

    @Override
    @SuppressWarnings("cast")
    public Long getAvailableMemory() {
        // Validity is checked before any row access, so each getter fails the same way on an
        // unusable Realm.
        l.getRealm$realm().checkIfValid();
        // A null cell is tested first because getLong returns a primitive; a null cell gives null
        // here, not 0.
        if (l.getRow$realm().isNull(k.f)) {
            return null;
        }
        // The primitive long from the row is boxed into the Long return value.
        return (long) l.getRow$realm().getLong(k.f);
    }

    @Override
    public void setAvailableMemory(Long value) {
        // In this branch the write goes straight to the table by row key and returns early. When
        // l.d() is false the value is silently dropped.
        if (l.isUnderConstruction()) {
            if (!l.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, writes go through the row's table by object key rather than
            // through the row setters used further down.
            Row row = l.getRow$realm();
            if (value == null) {
                row.getTable().setNull(k.f, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(k.f, row.getObjectKey(), value, true);
            }
            return;
        }

        // The normal path for a finished proxy: check the Realm, then write through the row.
        l.getRealm$realm().checkIfValid();
        // A null Long stores a null in the column rather than zero, so the getter returns null
        // again.
        if (value == null) {
            l.getRow$realm().setNull(k.f);
        } else {
            l.getRow$realm().setLong(k.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long getTotalMemory() {
        // Same pattern as getAvailableMemory, on column g.
        l.getRealm$realm().checkIfValid();
        if (l.getRow$realm().isNull(k.g)) {
            return null;
        }
        return (long) l.getRow$realm().getLong(k.g);
    }

    @Override
    public void setTotalMemory(Long value) {
        // Same two branches as setAvailableMemory, writing column g.
        if (l.isUnderConstruction()) {
            if (!l.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = l.getRow$realm();
            if (value == null) {
                row.getTable().setNull(k.g, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(k.g, row.getObjectKey(), value, true);
            }
            return;
        }

        l.getRealm$realm().checkIfValid();
        if (value == null) {
            l.getRow$realm().setNull(k.g);
        } else {
            l.getRow$realm().setLong(k.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean getEnabledBasedOnDeviceMemory() {
        // Same null-first pattern as the Long getters, on the boolean column e.
        l.getRealm$realm().checkIfValid();
        if (l.getRow$realm().isNull(k.e)) {
            return null;
        }
        return (boolean) l.getRow$realm().getBoolean(k.e);
    }

    @Override
    public void setEnabledBasedOnDeviceMemory(Boolean value) {
        // Same two branches as the Long setters, using setBoolean on column e.
        if (l.isUnderConstruction()) {
            if (!l.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = l.getRow$realm();
            if (value == null) {
                row.getTable().setNull(k.e, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(k.e, row.getObjectKey(), value, true);
            }
            return;
        }

        l.getRealm$realm().checkIfValid();
        if (value == null) {
            l.getRow$realm().setNull(k.e);
        } else {
            l.getRow$realm().setBoolean(k.e, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property count 3 must match the number of b calls. The names must match the lookups
        // in AutoPlayTrailerConfigLocalColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AutoPlayTrailerConfigLocal", false, 3, 0);
        // The three properties are added in the same order and under the same names that
        // AutoPlayTrailerConfigLocalColumnInfo looks up.
        builder.addPersistedProperty("enabledBasedOnDeviceMemory", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("availableMemory", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("totalMemory", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance m built when the class loads; no new schema is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return m;
    }

    /**
     * Each call builds a fresh key set from the schema passed in.
     */
    public static AutoPlayTrailerConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AutoPlayTrailerConfigLocalColumnInfo(schemaInfo);
    }

    static AutoPlayTrailerConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is filled before the proxy is constructed, and a() is called only after
        // construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is set to false, so any setter that runs while the proxy is under
        // construction returns without writing. The list of excluded fields is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AutoPlayTrailer.class), false, Collections.emptyList());
        AutoPlayTrailerConfigLocalRealmProxy proxy = new AutoPlayTrailerConfigLocalRealmProxy();
        // Clearing right after construction keeps this realm and row from being picked up by a
        // later proxy built on this thread.
        objectContext.clear();
        return proxy;
    }

    /**
     * The update flag is passed on to copy, which never reads it, so whenever copying happens a
     * new row is created.
     */
    public static AutoPlayTrailer copyOrUpdate(Realm realm, AutoPlayTrailerConfigLocalColumnInfo columnInfo, AutoPlayTrailer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied. A live proxy from the same path is
        // returned as is, with no new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Copying is refused when the two instances differ in i, even if the paths are
                // equal.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied in this call is returned from the cache, so it never gets
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AutoPlayTrailer) cachedRealmObject;
        }
        // Falls through to copy, which repeats the cache lookup before creating a row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AutoPlayTrailer copy(Realm realm, AutoPlayTrailerConfigLocalColumnInfo columnInfo, AutoPlayTrailer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AutoPlayTrailer) cachedRealmObject;
        }
        Table table = realm.getTable(AutoPlayTrailer.class);
        // The builder gathers the values read from the source object's getters, and
        // createNewObject then inserts them as one new row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.e, newObject.getEnabledBasedOnDeviceMemory());
        builder.addInteger(columnInfo.f, newObject.getAvailableMemory());
        builder.addInteger(columnInfo.g, newObject.getTotalMemory());
        // Wraps the new row in a proxy through the same set-construct-clear step on the object
        // context.
        AutoPlayTrailerConfigLocalRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after creation so later references to newObject resolve to this same managed
        // copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Every call that gets past the first check creates a new row. An object already managed at
     * this path returns its existing row key instead.
     */
    public static long insertOrUpdate(Realm realm, AutoPlayTrailer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table, its native pointer and the column info are looked up again on each call of
        // this overload.
        Table table = realm.getTable(AutoPlayTrailer.class);
        long tableNativePtr = table.getNativePtr();
        AutoPlayTrailerConfigLocalColumnInfo columnInfo = (AutoPlayTrailerConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AutoPlayTrailer.class);
        // createRow adds a new row and returns its object key, which the native setters below
        // address.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the cache entry exists even while
        // the row is still being filled.
        cache.put(object, objKey);
        // Each field writes either its value or an explicit null, so a null getter leaves a null
        // cell rather than 0 or false.
        Boolean realmGet$enabledBasedOnDeviceMemory = object.getEnabledBasedOnDeviceMemory();
        if (realmGet$enabledBasedOnDeviceMemory != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, objKey, realmGet$enabledBasedOnDeviceMemory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        Number realmGet$availableMemory = object.getAvailableMemory();
        if (realmGet$availableMemory != null) {
            // longValue unboxes the Number for the native setter.
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, realmGet$availableMemory.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Number realmGet$totalMemory = object.getTotalMemory();
        if (realmGet$totalMemory != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmGet$totalMemory.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        return objKey;
    }

    /**
     * Objects already in cache are skipped, so a duplicate in the iterator yields one row. An
     * element that is not an AutoPlayTrailer throws ClassCastException at the cast.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are fetched once before the loop and shared by all
        // elements.
        Table table = realm.getTable(AutoPlayTrailer.class);
        long tableNativePtr = table.getNativePtr();
        AutoPlayTrailerConfigLocalColumnInfo columnInfo = (AutoPlayTrailerConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AutoPlayTrailer.class);
        AutoPlayTrailer object = null;
        while (objects.hasNext()) {
            object = (AutoPlayTrailer) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy at this path is cached under its existing key, so later duplicates of
            // it in the iterator are skipped by the containsKey check.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Any other element gets a new row, cached under its key before the fields are
            // written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Boolean realmGet$enabledBasedOnDeviceMemory = object.getEnabledBasedOnDeviceMemory();
            if (realmGet$enabledBasedOnDeviceMemory != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.e, objKey, realmGet$enabledBasedOnDeviceMemory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            Number realmGet$availableMemory = object.getAvailableMemory();
            if (realmGet$availableMemory != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, realmGet$availableMemory.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            Number realmGet$totalMemory = object.getTotalMemory();
            if (realmGet$totalMemory != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmGet$totalMemory.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. Each source object maps to one unmanaged
     * copy through cache.
     */
    public static AutoPlayTrailer createDetachedCopy(AutoPlayTrailer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The raw cast lets the map value be read as CacheData of RealmModel.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        AutoPlayTrailer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AutoPlayTrailer();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (AutoPlayTrailer) cachedObject.object;
        } else {
            unmanagedObject = (AutoPlayTrailer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The target is a plain AutoPlayTrailer, so these setters store values on the object
        // itself with no row behind them.
        unmanagedObject.setEnabledBasedOnDeviceMemory(realmObject.getEnabledBasedOnDeviceMemory());
        unmanagedObject.setAvailableMemory(realmObject.getAvailableMemory());
        unmanagedObject.setTotalMemory(realmObject.getTotalMemory());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object gives a fixed text and no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as AutoPlayTrailerConfigLocal =
        // proxy[{enabledBasedOnDeviceMemory:true},{availableMemory:null},{totalMemory:4096}]. Each
        // getter is called twice per field, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("AutoPlayTrailerConfigLocal = proxy[");
        stringBuilder.append("{enabledBasedOnDeviceMemory:");
        stringBuilder.append(getEnabledBasedOnDeviceMemory() != null ? getEnabledBasedOnDeviceMemory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableMemory:");
        stringBuilder.append(getAvailableMemory() != null ? getAvailableMemory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalMemory:");
        stringBuilder.append(getTotalMemory() != null ? getTotalMemory() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses path, table name and object key only. equals also compares frozen state and
        // version, so equal proxies always hash alike while proxies that hash alike may still
        // differ.
        String realmName = l.getRealm$realm().getPath();
        String tableName = l.getRow$realm().getTable().getName();
        long rowIndex = l.getRow$realm().getObjectKey();

        // The usual seed 17 and multiplier 31 combine the three parts in a fixed order.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones. For example, rowIndex 0x100000002 becomes 1 ^
        // 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain unmanaged AutoPlayTrailer is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        AutoPlayTrailerConfigLocalRealmProxy aAutoPlayTrailerConfigLocal = (AutoPlayTrailerConfigLocalRealmProxy)o;

        BaseRealm otherRealm = aAutoPlayTrailerConfigLocal.l.getRealm$realm();
        BaseRealm thisRealm = l.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Frozen state and version must match as well, so the same row seen at two versions is not
        // equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = l.getRow$realm().getTable().getName();
        String otherTableName = aAutoPlayTrailerConfigLocal.l.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the path, version and table checks have ruled out
        // other Realms and tables.
        if (l.getRow$realm().getObjectKey() != aAutoPlayTrailerConfigLocal.l.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
