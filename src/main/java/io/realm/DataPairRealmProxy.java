/*
 * Backs a DataPair with a row of the "DataPair" table, so its key and value are read from and
 * written to the row's two string columns instead of the object's own fields. Objects enter the
 * Realm in one of two ways. copyOrUpdate returns same-file objects as they are and otherwise hands
 * them to copy. The two insertOrUpdate methods instead write columns directly through native table
 * calls and record each row key in the caller's cache. newProxyInstance fills the thread's object
 * context before it constructs a proxy, and realm$injectObjectContext reads that context to set h
 * and i. createDetachedCopy goes the other way and builds plain DataPair objects from a proxy.
 */
package io.realm;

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

import net.telmeria.rockettv.model.config.DataPair;

public class DataPairRealmProxy extends DataPair implements RealmObjectProxy
{

    /**
     * Built once at class load and handed out as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo j = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys that every getter and setter uses. It is taken from the object context
     * in realm$injectObjectContext.
     */
    private DataPairRealmProxy.DataPairColumnInfo h;
    /**
     * Holds this object's Realm, its row and its construction flags. It stays null until
     * realm$injectObjectContext runs, and that method returns early once it is set.
     */
    private ProxyState<DataPair> i;

    DataPairRealmProxy()
    {
        // i has no field initializer, so any value assigned to it while the superclass constructor
        // runs is kept. This call requires i to be non-null by then.
        i.setConstructionFinished();
    }

    // Creates a managed copy of the given object.
    public static DataPair copy(
            Realm realm, DataPairRealmProxy.DataPairColumnInfo columnInfo, DataPair object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        // Returns the proxy already made for this source object, so an object reached twice with
        // the same cache gets one row, not two.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (DataPair) realmObjectProxy;
        }

        Table table = realm.getTable(DataPair.class);
        // The builder stages both column values from the source getters; no row exists until
        // createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, object.getKey());
        builder.addString(columnInfo.f, object.getValue());

        // createNewObject makes the row, and newProxyInstance wraps it in a proxy bound to this
        // realm.
        DataPairRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation maps the source object to its managed copy for later lookups with
        // the same cache.
        cache.put(object, realmObject);
        return realmObject;
    }

    // Returns the object itself when it already belongs to this Realm, otherwise copies it.
    public static DataPair copyOrUpdate(
            Realm realm, DataPairRealmProxy.DataPairColumnInfo columnInfo, DataPair object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        // A frozen object skips this branch, so it is copied (or taken from the cache) even when
        // it comes from this same Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = ((RealmObjectProxy) object);
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // This test comes before the path test, so an object from another thread throws
                // even if its Realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file: the object is already managed here and is returned
                // without touching the cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An unmanaged object, or one from a different file, is looked up in the cache and copied
        // only on a miss.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DataPair) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static DataPairRealmProxy.DataPairColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
    {
        return new DataPairRealmProxy.DataPairColumnInfo(schemaInfo);
    }

    // Creates an unmanaged copy, going no deeper than maxDepth.
    public static DataPair createDetachedCopy(DataPair realmSource, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
    {
        // Returns null for a null source and once the depth limit is passed. With maxDepth 0, a
        // call at depth 0 still copies, while depth 1 gives null.
        if (currentDepth > maxDepth || realmSource == null) {
            return null;
        }
        DataPair unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmSource);
        // First visit: the new object is cached with this depth before its fields are set.
        if (cachedObject == null) {
            unmanagedObject = new DataPair();
            cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already reached at the same or a shallower depth, for example cached at 1 and
                // now reached at 2, so the existing copy is returned without being refilled.
                return (DataPair) cachedObject.object;
            } else {
                // Reached at a shallower depth than before, for example cached at 3 and now at 1.
                // The same instance is reused and its fields are filled again below.
                unmanagedObject = (DataPair) cachedObject.object;
                cachedObject.minDepth = currentDepth; // Update cache with the new depth
            }
        }
        // Both fields are plain strings, so copying them needs no further depth checks.
        unmanagedObject.setKey(realmSource.getKey());
        unmanagedObject.setValue(realmSource.getValue());
        return unmanagedObject;
    }

    // Describes the "DataPair" schema with its two required string fields.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
    {
        // The 2 matches the two persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DataPair", false, 2, 0);
        // The flags after the type mean not a primary key, not indexed and required. This matches
        // the setters, which reject null.
        builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("value", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
    {
        return j;
    }

    // Inserts the object and returns the key of its row.
    public static long insertOrUpdate(Realm realm, DataPair object, Map<RealmModel, Long> cache)
    {
        // An unfrozen proxy already in this Realm's file is not inserted again, and its existing
        // row key is returned. Unlike copyOrUpdate, this method makes no thread check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DataPair.class);
        long tableNativePtr = table.getNativePtr();
        DataPairRealmProxy.DataPairColumnInfo columnInfo = (DataPairRealmProxy.DataPairColumnInfo) realm.getSchema().getColumnInfo(DataPair.class);
        // A new row is created for every other object, and the cache records its key before the
        // columns are written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$key = object.getKey();
        // A null key goes through nativeSetNull and a non-null one through nativeSetString, both
        // on column e of the new row.
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$value = object.getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        // Returns the new row's key, which is also the value stored in the cache.
        return rowIndex;
    }

    // Inserts every object that is not cached yet.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
    {
        // The table, its native pointer and the column info are fetched once and reused for every
        // object in the loop.
        Table table = realm.getTable(DataPair.class);
        long tableNativePtr = table.getNativePtr();
        DataPairRealmProxy.DataPairColumnInfo columnInfo = (DataPairRealmProxy.DataPairColumnInfo) realm.getSchema().getColumnInfo(DataPair.class);
        DataPair object = null;
        while (objects.hasNext()) {
            object = (DataPair) objects.next();
            // Objects already cached, by an earlier call or an earlier step of this loop, are
            // skipped, so a repeated object gets one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A same-file proxy is cached with its existing row key and is not written again.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$key = object.getKey();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$value = object.getValue();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
        }
    }

    // Creates a proxy bound to the given row.
    static DataPairRealmProxy newProxyInstance(BaseRealm realm, Row row)
    {
        // objectContext.get() gives the calling thread's own context, so proxies built on two
        // threads do not pick up each other's rows.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Stores the realm, row and column info for the constructor to read. With false for
        // default values, setters called during construction return without writing, and the empty
        // list excludes no fields.
        context.set(realm, row, realm.getSchema().getColumnInfo(DataPair.class), false, Collections.<String>emptyList());
        DataPairRealmProxy object = new DataPairRealmProxy();
        // Cleared straight after construction, so a later proxy cannot pick up this row.
        context.clear();
        return object;
    }

    // Binds this proxy to the current object context.
    @Override
    public void realm$injectObjectContext()
    {
        // Already bound, so a second call keeps the first realm and row.
        if (i != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must already be filled when this runs, as newProxyInstance does before it
        // constructs the proxy.
        h = (DataPairRealmProxy.DataPairColumnInfo) context.getColumnInfo();
        i = new ProxyState<DataPair>(this);
        i.setRealm$realm(context.getRealm());
        i.setRow$realm(context.getRow());
        i.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        i.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState()
    {
        return i;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // Only another DataPairRealmProxy can be equal; a plain DataPair with the same key and
        // value is not.
        if (o == null || getClass() != o.getClass())
            return false;

        DataPairRealmProxy aDataPair = (DataPairRealmProxy) o;

        BaseRealm realm = i.getRealm$realm();
        BaseRealm otherRealm = aDataPair.i.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Equality needs the same Realm file, frozen state, version, table and object key. Field
        // values are never compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies for the same row, read at different versions, compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = i.getRow$realm().getTable().getName();
        String otherTableName = aDataPair.i.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (i.getRow$realm().getObjectKey() != aDataPair.i.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Uses path, table name and object key, the same identity parts as equals, so equal
        // proxies hash equally. Frozen state and version are left out, which only adds collisions.
        String realmName = i.getRealm$realm().getPath();
        String tableName = i.getRow$realm().getTable().getName();
        long rowIndex = i.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does; for example, key 1 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String getKey()
    {
        // checkIfValid runs before the read, so a closed Realm or a call from the wrong thread
        // fails here rather than in the row access.
        i.getRealm$realm().checkIfValid();
        return (java.lang.String) i.getRow$realm().getString(h.e);
    }

    @Override
    public String getValue()
    {
        i.getRealm$realm().checkIfValid();
        return (java.lang.String) i.getRow$realm().getString(h.f);
    }

    @Override
    public void setKey(String value)
    {
        // During construction, the value is written through the table at the row's key, and only
        // if the context allowed default values. Otherwise the call is ignored.
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = i.getRow$realm();
            // Null is rejected on both paths because the column is required.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
            }
            row.getTable().setString(h.e, row.getObjectKey(), value, true);
            return;
        }
        // After construction, the Realm is checked before the null test, so an invalid Realm
        // throws first.
        this.i.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
        }
        this.i.getRow$realm().setString(h.e, value);
    }

    @Override
    public void setValue(String value)
    {
        // Same rules as setKey, applied to column f.
        if (i.isUnderConstruction()) {
            if (!i.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = i.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            row.getTable().setString(this.h.f, row.getObjectKey(), value, true);
            return;
        }
        this.i.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        }
        this.i.getRow$realm().setString(this.h.f, value);
    }

    @Override
    public String toString()
    {
        // An invalid object prints a fixed text instead of reading its row. For key "a" and value
        // "b", a valid one prints DataPair = proxy[{key:a},{value:b}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "DataPair = proxy[" +
                "{key:" + getKey() +
                "},{value:" + getValue() +
                "}]";
    }

    // Column keys of the "key" (e) and "value" (f) fields.
    static final class DataPairColumnInfo extends ColumnInfo {

        /**
         * Set once in the constructor and changed only by copy.
         */
        long e;
        long f;

        DataPairColumnInfo(OsSchemaInfo schemaInfo)
        {
            // Sized for the two columns added below.
            super(2);
            // Looks up the "DataPair" schema by name; each field below uses the same Java and
            // internal name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataPair");
            this.e = this.addColumnDetails("key", "key", objectSchemaInfo);
            this.f = this.addColumnDetails("value", "value", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst)
        {
            final DataPairRealmProxy.DataPairColumnInfo srcInfo = (DataPairRealmProxy.DataPairColumnInfo) src;
            final DataPairRealmProxy.DataPairColumnInfo dstInfo = (DataPairRealmProxy.DataPairColumnInfo) dst;
            // Both src and dst must be DataPairColumnInfo, or the casts above throw ClassCastException.
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }
}
