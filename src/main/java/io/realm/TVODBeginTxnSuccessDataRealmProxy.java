/*
 * Maps an AssetTransaction model onto a native table row under the schema name
 * "TVODBeginTxnSuccessData", with assetId as its string primary key and four other required
 * columns. Static entry points move data in and out of a Realm: copyOrUpdate and copy build or
 * overwrite managed rows, insertOrUpdate writes rows straight through native calls, and
 * createDetachedCopy copies a managed object back to a plain instance. Each of these paths shares
 * its cache map so an input object is handled once per operation. Managed instances are made only
 * through the thread's object context, which must be set before the constructor runs and cleared
 * after. Once made, every getter and setter reads or writes the bound row through column keys held
 * in TVODBeginTxnSuccessDataColumnInfo.
 */
package io.realm;

import app.config.realm.AssetTransaction;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TVODBeginTxnSuccessDataRealmProxy extends AssetTransaction
    implements RealmObjectProxy {

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so the state is taken from the thread's object
        // context only the first time.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info must be a TVODBeginTxnSuccessDataColumnInfo; any other ColumnInfo staged
        // in the context fails this cast.
        this.columnInfo = (TVODBeginTxnSuccessDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AssetTransaction>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the native column keys for the five persisted fields, looked up by name so accessors
     * never search by name on each call.
     */
    static final class TVODBeginTxnSuccessDataColumnInfo extends ColumnInfo {

        long assetIdIndex;
        long storeProductIdIndex;
        long apiTxRefIndex;
        long dataTxRefIndex;
        long timestampIndex;

        /**
         * Both arguments must be instances of this class, or the casts throw ClassCastException;
         * all five keys are carried over.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final TVODBeginTxnSuccessDataColumnInfo srcInfo = (TVODBeginTxnSuccessDataColumnInfo) src;
            final TVODBeginTxnSuccessDataColumnInfo dstInfo = (TVODBeginTxnSuccessDataColumnInfo) dst;
            dstInfo.assetIdIndex = srcInfo.assetIdIndex;
            dstInfo.storeProductIdIndex = srcInfo.storeProductIdIndex;
            dstInfo.apiTxRefIndex = srcInfo.apiTxRefIndex;
            dstInfo.dataTxRefIndex = srcInfo.dataTxRefIndex;
            dstInfo.timestampIndex = srcInfo.timestampIndex;
        }

        TVODBeginTxnSuccessDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five addColumnDetails calls below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TVODBeginTxnSuccessData");
            this.assetIdIndex = addColumnDetails("assetId", "assetId", objectSchemaInfo);
            this.storeProductIdIndex = addColumnDetails("storeProductId", "storeProductId", objectSchemaInfo);
            this.apiTxRefIndex = addColumnDetails("apiTxRef", "apiTxRef", objectSchemaInfo);
            this.dataTxRefIndex = addColumnDetails("dataTxRef", "dataTxRef", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        }
    }

    /**
     * Built once at class load and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor below
     * dereferences them.
     */
    private TVODBeginTxnSuccessDataColumnInfo columnInfo;
    private ProxyState<AssetTransaction> proxyState;

    /**
     * Overwrites all five columns of the row behind realmObject with the values of newObject,
     * including the primary key with its unchanged value, and returns realmObject itself.
     */
    static AssetTransaction update(Realm realm, TVODBeginTxnSuccessDataColumnInfo columnInfo, AssetTransaction realmObject, AssetTransaction newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AssetTransaction.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.assetIdIndex, newObject.getAssetId());
        builder.addString(columnInfo.storeProductIdIndex, newObject.getStoreProductId());
        builder.addString(columnInfo.apiTxRefIndex, newObject.getApiTxRef());
        builder.addString(columnInfo.dataTxRefIndex, newObject.getDataTxRef());
        builder.addInteger(columnInfo.timestampIndex, newObject.getTimestamp());

        // Writes into the existing row keyed by the staged primary key instead of adding a new
        // row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    TVODBeginTxnSuccessDataRealmProxy() {
        // Ends the construction phase, after which setters take their checked path; proxyState
        // must already be set at this point or this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    public static AssetTransaction createDetachedCopy(AssetTransaction realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0 the top object is copied at depth 0, and any call at depth 1 or deeper
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssetTransaction unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AssetTransaction();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object cached at minDepth 2 and now reached at depth 3 is returned as
            // is; reached at depth 1 it is refilled below and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (AssetTransaction) cachedObject.object;
            } else {
                unmanagedObject = (AssetTransaction) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Plain values are copied field by field; this type has no links, so currentDepth is not
        // passed on.
        unmanagedObject.setAssetId(realmObject.getAssetId());
        unmanagedObject.setStoreProductId(realmObject.getStoreProductId());
        unmanagedObject.setApiTxRef(realmObject.getApiTxRef());
        unmanagedObject.setDataTxRef(realmObject.getDataTxRef());
        unmanagedObject.setTimestamp(realmObject.getTimestamp());
        return unmanagedObject;
    }

    /**
     * Returns a managed object for the input: the input itself when it already lives in this Realm
     * file, an existing row updated when update is true and the key matches, or a new row
     * otherwise.
     */
    public static AssetTransaction copyOrUpdate(Realm realm, TVODBeginTxnSuccessDataColumnInfo columnInfo, AssetTransaction object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm on another thread cannot be read here, so this fails
                // fast.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here and needs no
                // copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An input already handled in this operation returns the same managed object, so
        // duplicates map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssetTransaction) cachedRealmObject;
        }

        AssetTransaction realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AssetTransaction.class);
            long pkColumnIndex = columnInfo.assetIdIndex;
            // Looks up the row whose assetId equals the input's; no match turns the call into a
            // plain copy.
            long rowIndex = table.findFirstString(pkColumnIndex, object.getAssetId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Stages the found row so the constructor on the next line binds to it; false
                    // keeps setters from writing defaults during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new TVODBeginTxnSuccessDataRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failing constructor does not leave the row staged
                    // for later constructions on this thread.
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row from the five values of newObject unless the cache already holds a
     * managed copy.
     */
    public static AssetTransaction copy(Realm realm, TVODBeginTxnSuccessDataColumnInfo columnInfo, AssetTransaction newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AssetTransaction) cachedRealmObject;
        }

        Table table = realm.getTable(AssetTransaction.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.assetIdIndex, newObject.getAssetId());
        builder.addString(columnInfo.storeProductIdIndex, newObject.getStoreProductId());
        builder.addString(columnInfo.apiTxRefIndex, newObject.getApiTxRef());
        builder.addString(columnInfo.dataTxRefIndex, newObject.getDataTxRef());
        builder.addInteger(columnInfo.timestampIndex, newObject.getTimestamp());

        // The created row is wrapped in a proxy and cached before return so later references to
        // newObject reuse it.
        TVODBeginTxnSuccessDataRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    static TVODBeginTxnSuccessDataRealmProxy newProxyInstance(BaseRealm realm, io.realm.internal.Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The constructor reads the values staged in the thread's context here. They must be set
        // before new TVODBeginTxnSuccessDataRealmProxy() and cleared right after.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AssetTransaction.class), false, Collections.<String>emptyList());
        TVODBeginTxnSuccessDataRealmProxy proxy = new TVODBeginTxnSuccessDataRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Writes one object by primary key and returns its row key; a managed object from the same
     * file is left untouched and its existing key is returned.
     */
    public static long insertOrUpdate(Realm realm, AssetTransaction object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate, this does not compare threads before using the object's row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AssetTransaction.class);
        long tableNativePtr = table.getNativePtr();
        TVODBeginTxnSuccessDataColumnInfo columnInfo = (TVODBeginTxnSuccessDataColumnInfo) realm.getSchema().getColumnInfo(AssetTransaction.class);
        long pkColumnIndex = columnInfo.assetIdIndex;
        String primaryKeyValue = object.getAssetId();
        // A null assetId skips the lookup and goes straight to row creation with a null key.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row with this key yet, so a new row is made with the key set; an existing row is
        // reused and overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before the column writes, so it is recorded even if a write below
        // throws.
        cache.put(object, rowIndex);
        // Each string column takes nativeSetString for a value and nativeSetNull for null; the
        // final false is the default-value flag.
        String realmGet$storeProductId = object.getStoreProductId();
        if (realmGet$storeProductId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeProductIdIndex, rowIndex, realmGet$storeProductId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeProductIdIndex, rowIndex, false);
        }
        String realmGet$apiTxRef = object.getApiTxRef();
        if (realmGet$apiTxRef != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiTxRefIndex, rowIndex, realmGet$apiTxRef, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiTxRefIndex, rowIndex, false);
        }
        String realmGet$dataTxRef = object.getDataTxRef();
        if (realmGet$dataTxRef != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataTxRefIndex, rowIndex, realmGet$dataTxRef, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataTxRefIndex, rowIndex, false);
        }
        // The timestamp is a primitive long and is written without a null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.getTimestamp(), false);
        return rowIndex;
    }

    /**
     * Bulk form of the single-object insertOrUpdate: column info and the native table pointer are
     * fetched once and reused for every element.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AssetTransaction.class);
        long tableNativePtr = table.getNativePtr();
        TVODBeginTxnSuccessDataColumnInfo columnInfo = (TVODBeginTxnSuccessDataColumnInfo) realm.getSchema().getColumnInfo(AssetTransaction.class);
        long pkColumnIndex = columnInfo.assetIdIndex;
        AssetTransaction object;
        while (objects.hasNext()) {
            object = (AssetTransaction) objects.next();
            // Objects already in the cache, such as duplicates earlier in the iterator, are
            // skipped so each is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object from the same file only has its existing key recorded;
                    // nothing is written for it.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getAssetId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$storeProductId = object.getStoreProductId();
                if (realmGet$storeProductId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeProductIdIndex, rowIndex, realmGet$storeProductId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeProductIdIndex, rowIndex, false);
                }
                String realmGet$apiTxRef = object.getApiTxRef();
                if (realmGet$apiTxRef != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apiTxRefIndex, rowIndex, realmGet$apiTxRef, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.apiTxRefIndex, rowIndex, false);
                }
                String realmGet$dataTxRef = object.getDataTxRef();
                if (realmGet$dataTxRef != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataTxRefIndex, rowIndex, realmGet$dataTxRef, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataTxRefIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.getTimestamp(), false);
            }
        }
    }

    /**
     * Called with the Realm's schema to resolve the column keys for this type.
     */
    public static TVODBeginTxnSuccessDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TVODBeginTxnSuccessDataColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getAssetId() {
        // checkIfValid runs before each read, so reading from a closed Realm or the wrong thread
        // throws instead of reading stale memory.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assetIdIndex);
    }

    /**
     * The primary key cannot change: this returns silently while constructing and otherwise always
     * throws RealmException after the validity check.
     */
    @Override
    public void setAssetId(String value) {
        if (proxyState.isUnderConstruction()) {
            // ignored while the object is under construction
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'assetId' cannot be changed after object was created.");
    }

    @Override
    public String getStoreProductId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storeProductIdIndex);
    }

    @Override
    public void setStoreProductId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, values assigned during construction are ignored so
            // they do not overwrite the row being bound.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeProductId' to null.");
            }
            // While constructing, the value is written through the table with the default flag
            // true; null is rejected in both branches because the column is required.
            row.getTable().setString(columnInfo.storeProductIdIndex, row.getObjectKey(),
                value, true);
        } else {
            // After construction the write goes through the row and needs a valid Realm, which in
            // turn requires an open write transaction for the change to be accepted.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeProductId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.storeProductIdIndex, value);
        }
    }

    @Override
    public String getApiTxRef() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.apiTxRefIndex);
    }

    @Override
    public void setApiTxRef(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'apiTxRef' to null.");
            }
            row.getTable().setString(columnInfo.apiTxRefIndex, row.getObjectKey(),
                value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'apiTxRef' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.apiTxRefIndex, value);
        }
    }

    @Override
    public String getDataTxRef() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataTxRefIndex);
    }

    @Override
    public void setDataTxRef(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dataTxRef' to null.");
            }
            row.getTable().setString(columnInfo.dataTxRefIndex, row.getObjectKey(),
                value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dataTxRef' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.dataTxRefIndex, value);
        }
    }

    @Override
    public long getTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timestampIndex);
    }

    @Override
    public void setTimestamp(long value) {
        // Same two-phase rule as the string setters, without a null check since the value is a
        // primitive long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampIndex, row.getObjectKey(),
                value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timestampIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The name and the field count of 5 must match those used in TVODBeginTxnSuccessDataColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TVODBeginTxnSuccessData", false, 5, 0);
        RealmFieldType type = RealmFieldType.STRING;
        // Arguments after the type mark primary key, indexed and required; only assetId is the
        // primary key, and all five columns are required.
        builder.addPersistedProperty("assetId", type, true, false, true);
        builder.addPersistedProperty("storeProductId", type, false, false, true);
        builder.addPersistedProperty("apiTxRef", type, false, false, true);
        builder.addPersistedProperty("dataTxRef", type, false, false, true);
        // timestamp is the one INTEGER column, matching the long accessors.
        builder.addPersistedProperty("timestamp", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    @Override
    public String toString() {
        // An object whose row or Realm is no longer valid prints as "Invalid object" instead of
        // throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: TVODBeginTxnSuccessData =
        // proxy[{assetId:a1},{storeProductId:p1},{apiTxRef:r1},{dataTxRef:d1},{timestamp:0}].
        StringBuilder stringBuilder = new StringBuilder("TVODBeginTxnSuccessData = proxy[");
        stringBuilder.append("{assetId:");
        stringBuilder.append(getAssetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeProductId:");
        stringBuilder.append(getStoreProductId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiTxRef:");
        stringBuilder.append(getApiTxRef());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataTxRef:");
        stringBuilder.append(getDataTxRef());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getTimestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they point to the same row key in the same table of the same
     * file at the same version and frozen state, whatever their field values are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TVODBeginTxnSuccessDataRealmProxy aTVODBeginTxnSuccessData = (TVODBeginTxnSuccessDataRealmProxy)o;

        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm$realm = aTVODBeginTxnSuccessData.proxyState.getRealm$realm();
        String path1 = realm$realm.getPath();
        String path2 = otherRealm$realm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm$realm.isFrozen() != otherRealm$realm.isFrozen()) return false;
        // Objects read at different versions of the same file are treated as different even when
        // they share a row key.
        if (!realm$realm.sharedRealm.getVersionID().equals(otherRealm$realm.sharedRealm.getVersionID())) return false;

        String tableName1 = this.proxyState.getRow$realm().getTable().getName();
        String tableName2 = aTVODBeginTxnSuccessData.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (this.proxyState.getRow$realm().getObjectKey() != aTVODBeginTxnSuccessData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and row key, all of which equal objects share, so equal objects
     * get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: a key of 4294967301 (2^32 + 5) gives 4294967301 ^ 1,
        // whose low 32 bits are 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
