/*
 * Binds a managed row with two nullable boolean columns to the AddOnsDefaultActionActiveItem
 * model, and moves such objects between memory and the database. The nested column-info class
 * resolves the column keys by name. realm$injectObjectContext moves the column info, Realm and row
 * from the thread's BaseRealm.objectContext into j and the ProxyState k, and every getter and
 * setter then works on the row through them. copy, copyOrUpdate and both insertOrUpdate overloads
 * write unmanaged objects into new rows, and createDetachedCopy builds unmanaged copies.
 * newProxyInstance fills the thread's object context just around the constructor call and clears
 * it afterwards.
 */
package io.realm;

import app.config.realm.AddOnsDefaultActionActiveItem;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AddOnsDefaultActionActiveConfigLocalRealmProxy extends AddOnsDefaultActionActiveItem
    implements RealmObjectProxy {

    // Column keys of the "subscribed" (e) and "unsubscribed" (f) fields
    static final class AddOnsDefaultActionActiveConfigLocalColumnInfo extends ColumnInfo {
        long e;
        long f;

        /**
         * super(2) sizes the base for two columns. Each addColumnDetails call looks up a column
         * key by name in the "AddOnsDefaultActionActiveConfigLocal" object schema, so these names
         * must match the ones declared in createExpectedObjectSchemaInfo.
         */
        AddOnsDefaultActionActiveConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddOnsDefaultActionActiveConfigLocal");
            this.e = addColumnDetails("subscribed", "subscribed", objectSchemaInfo);
            this.f = addColumnDetails("unsubscribed", "unsubscribed", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be AddOnsDefaultActionActiveConfigLocalColumnInfo instances for this table; any other ColumnInfo subtype
            // throws ClassCastException.
            AddOnsDefaultActionActiveConfigLocalColumnInfo src = (AddOnsDefaultActionActiveConfigLocalColumnInfo) rawSrc;
            AddOnsDefaultActionActiveConfigLocalColumnInfo dst = (AddOnsDefaultActionActiveConfigLocalColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    // Column keys of this table
    private AddOnsDefaultActionActiveConfigLocalColumnInfo j;
    // State of this managed proxy
    private ProxyState<AddOnsDefaultActionActiveItem> k;

    /**
     * Expects k to be set by realm$injectObjectContext before this body runs; if k were still
     * null, the call would throw NullPointerException.
     */
    AddOnsDefaultActionActiveConfigLocalRealmProxy() {
        k.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once once k is set, so the state bound the first time is never replaced by
        // whatever the thread context holds later.
        if (k != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Reads the context that newProxyInstance fills; the cast requires the stored ColumnInfo
        // to be this table's nested class.
        j = (AddOnsDefaultActionActiveConfigLocalColumnInfo) context.getColumnInfo();
        k = new ProxyState<AddOnsDefaultActionActiveItem>(this);
        k.setRealm$realm(context.getRealm());
        k.setRow$realm(context.getRow());
        k.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        k.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return k;
    }

    // Expected schema of the table
    private static final OsObjectSchemaInfo l = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddOnsDefaultActionActiveConfigLocal", false, 2, 0);
        // The trailing false flags leave the column neither primary key, indexed nor required,
        // which is why the getters can return null.
        builder.addPersistedProperty("subscribed", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("unsubscribed", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the one schema instance built when the class is initialised, shared by all
        // callers.
        return l;
    }

    public static AddOnsDefaultActionActiveConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddOnsDefaultActionActiveConfigLocalColumnInfo(schemaInfo);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean getSubscribed() {
        // checkIfValid runs before any row access, so an unusable Realm fails here rather than on
        // the row read.
        k.getRealm$realm().checkIfValid();
        // getBoolean yields a primitive boolean, so a null cell has to be tested for separately to
        // be returned as null.
        if (k.getRow$realm().isNull(j.e)) {
            return null;
        }
        return (boolean) k.getRow$realm().getBoolean(j.e);
    }

    @Override
    public void setSubscribed(Boolean value) {
        // While under construction, the write goes through the table with the final flag true and
        // skips checkIfValid. After construction it goes through the row once the Realm is
        // checked.
        if (k.isUnderConstruction()) {
            // While under construction the value is only stored as a default value.
            if (!k.getAcceptDefaultValue$realm()) {
                // If the context refused default values, assignments made under construction are
                // dropped and the row keeps its value.
                return;
            }
            final Row row = k.getRow$realm();
            if (value == null) {
                row.getTable().setNull(j.e, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(j.e, row.getObjectKey(), value, true);
            }
            return;
        }

        k.getRealm$realm().checkIfValid();
        // A null Boolean becomes a null cell; any other value is unboxed into setBoolean.
        if (value == null) {
            k.getRow$realm().setNull(j.e);
        } else {
            k.getRow$realm().setBoolean(j.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean getUnsubscribed() {
        // Same validity check and null handling as getSubscribed, on column f.
        k.getRealm$realm().checkIfValid();
        if (k.getRow$realm().isNull(j.f)) {
            return null;
        }
        return (boolean) k.getRow$realm().getBoolean(j.f);
    }

    @Override
    public void setUnsubscribed(Boolean value) {
        // Same two paths as setSubscribed, writing column f.
        if (k.isUnderConstruction()) {
            // While under construction the value is only stored as a default value.
            if (!k.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = k.getRow$realm();
            if (value == null) {
                row.getTable().setNull(j.f, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(j.f, row.getObjectKey(), value, true);
            }
            return;
        }

        k.getRealm$realm().checkIfValid();
        if (value == null) {
            k.getRow$realm().setNull(j.f);
        } else {
            k.getRow$realm().setBoolean(j.f, value);
        }
    }

    // Creates an unmanaged copy of the object, up to the given depth
    @SuppressWarnings("cast")
    public static AddOnsDefaultActionActiveItem createDetachedCopy(AddOnsDefaultActionActiveItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 0 the top object at currentDepth 0 is copied, while anything
        // reached at depth 1 returns null. A null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the smallest depth it was reached at,
        // so an object met twice yields one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddOnsDefaultActionActiveItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AddOnsDefaultActionActiveItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 1 and met again at depth 2, the cached copy is
                // returned unchanged.
                return (AddOnsDefaultActionActiveItem) cachedObject.object;
            }
            // Reached at a smaller depth than before: the same instance is refilled and minDepth
            // lowered. Example: cached at 1 and met at 0, minDepth becomes 0.
            unmanagedObject = (AddOnsDefaultActionActiveItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values are read through the source's getters, so a managed source must still be valid at
        // this point.
        unmanagedObject.setSubscribed(realmObject.getSubscribed());
        unmanagedObject.setUnsubscribed(realmObject.getUnsubscribed());
        return unmanagedObject;
    }

    // Creates a proxy bound to the given row
    static AddOnsDefaultActionActiveConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context gets this realm, row and column info, with default values refused and no
        // excluded fields. Clearing it after construction means it holds this row only for the
        // constructor call.
        context.set(realm, row, realm.getSchema().getColumnInfo(AddOnsDefaultActionActiveItem.class), false, Collections.<String>emptyList());
        AddOnsDefaultActionActiveConfigLocalRealmProxy obj = new AddOnsDefaultActionActiveConfigLocalRealmProxy();
        context.clear();
        return obj;
    }

    // Returns the object itself if this Realm already manages it, otherwise a managed copy
    public static AddOnsDefaultActionActiveItem copyOrUpdate(Realm realm, AddOnsDefaultActionActiveConfigLocalColumnInfo columnInfo, AddOnsDefaultActionActiveItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy whose Realm runs on another thread is rejected. One whose Realm has the
        // same path is already managed here and is returned unchanged. Frozen proxies and
        // unmanaged objects fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy)object).realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        AddOnsDefaultActionActiveItem realmObject = null;
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

        // A copy already recorded in cache is reused; otherwise copy creates a new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (AddOnsDefaultActionActiveItem) cachedRealmObject;
        } else {
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }

        return realmObject;
    }

    // Creates a new managed copy of the object
    public static AddOnsDefaultActionActiveItem copy(Realm realm, AddOnsDefaultActionActiveConfigLocalColumnInfo columnInfo, AddOnsDefaultActionActiveItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // If this object was already copied with the same cache, the cached proxy is returned, so
        // one source never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddOnsDefaultActionActiveItem) cachedRealmObject;
        }

        Table table = realm.getTable(AddOnsDefaultActionActiveItem.class);
        // Values are collected in the builder and written together when createNewObject builds the
        // row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addBoolean(columnInfo.e, newObject.getSubscribed());
        builder.addBoolean(columnInfo.f, newObject.getUnsubscribed());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        AddOnsDefaultActionActiveConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The new proxy is cached under the unmanaged source before it is returned.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Writes the object into a new row, storing nulls explicitly, and returns the row key
    public static long insertOrUpdate(Realm realm, AddOnsDefaultActionActiveItem object, Map<RealmModel,Long> cache) {
        // A live object already managed by a Realm at the same path is not written again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AddOnsDefaultActionActiveItem.class);
        long tableNativePtr = table.getNativePtr();
        AddOnsDefaultActionActiveConfigLocalColumnInfo columnInfo = (AddOnsDefaultActionActiveConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsDefaultActionActiveItem.class);
        // Every other object gets a brand-new row. The key is cached before the fields are
        // written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean realmGet$subscribed = object.getSubscribed();
        if (realmGet$subscribed != null) {
            // The final false marks these as ordinary writes, unlike the true the setters pass
            // under construction. Each column is either set or explicitly nulled.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGet$subscribed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Boolean realmGet$unsubscribed = object.getUnsubscribed();
        if (realmGet$unsubscribed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, realmGet$unsubscribed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    // Same as se for several objects; objects already in the cache are skipped
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are looked up once for the whole iterator, not
        // once per object.
        Table table = realm.getTable(AddOnsDefaultActionActiveItem.class);
        long tableNativePtr = table.getNativePtr();
        AddOnsDefaultActionActiveConfigLocalColumnInfo columnInfo = (AddOnsDefaultActionActiveConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsDefaultActionActiveItem.class);
        AddOnsDefaultActionActiveItem object = null;
        while (objects.hasNext()) {
            // Every element must be an AddOnsDefaultActionActiveItem, or this cast throws
            // ClassCastException.
            object = (AddOnsDefaultActionActiveItem) objects.next();
            // An object already in cache was handled earlier, so a duplicate in the iterator
            // yields one row only.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Objects managed by this Realm are only recorded with their existing key.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // The remaining objects get the same null-aware writes as the single-object overload.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Boolean realmGet$subscribed = object.getSubscribed();
            if (realmGet$subscribed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGet$subscribed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            Boolean realmGet$unsubscribed = object.getUnsubscribed();
            if (realmGet$unsubscribed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, realmGet$unsubscribed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy prints a fixed text instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddOnsDefaultActionActiveConfigLocal = proxy[");
        stringBuilder.append("{subscribed:");
        // The getter runs twice, once for the null test and once for the value; null prints as the
        // text null.
        stringBuilder.append(getSubscribed() != null ? getSubscribed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unsubscribed:");
        stringBuilder.append(getUnsubscribed() != null ? getUnsubscribed() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and object key, all of which equals also compares, so
        // equal proxies get equal hashes.
        String realmName = k.getRealm$realm().getPath();
        String tableName = k.getRow$realm().getTable().getName();
        long rowIndex = k.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 0x100000003 gives 0x100000003 ^ 0x1 =
        // 0x100000002, which casts to int 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality goes by the stored row, not by field values: same class, Realm path, frozen
        // state, version, table name and object key.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AddOnsDefaultActionActiveConfigLocalRealmProxy aAddOnsDefaultActionActiveConfigLocal = (AddOnsDefaultActionActiveConfigLocalRealmProxy)o;

        BaseRealm realm = k.getRealm$realm();
        BaseRealm otherRealm = aAddOnsDefaultActionActiveConfigLocal.k.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies of the same file at different versions are unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = k.getRow$realm().getTable().getName();
        String otherTableName = aAddOnsDefaultActionActiveConfigLocal.k.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct Java proxies of one row in one Realm version pass every check and are
        // equal.
        if (k.getRow$realm().getObjectKey() != aAddOnsDefaultActionActiveConfigLocal.k.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
