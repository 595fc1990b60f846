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

/**
 * Proxy for AssetTransaction backed by the "TVODBeginTxnSuccessData" table. Every accessor reads
 * or writes the underlying row through the column indices held in columnInfo.
 */
public class v5_2 extends AssetTransaction
    implements RealmObjectProxy {

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; a proxy that already has its state keeps it.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, column info and flags come from the per-thread context staged just before
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<AssetTransaction>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    static final class a_2 extends ColumnInfo {

        long assetIdIndex;
        long storeProductIdIndex;
        long apiTxRefIndex;
        long dataTxRefIndex;
        long timestampIndex;

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.assetIdIndex = srcInfo.assetIdIndex;
            dstInfo.storeProductIdIndex = srcInfo.storeProductIdIndex;
            dstInfo.apiTxRefIndex = srcInfo.apiTxRefIndex;
            dstInfo.dataTxRefIndex = srcInfo.dataTxRefIndex;
            dstInfo.timestampIndex = srcInfo.timestampIndex;
        }

        a_2(OsSchemaInfo schemaInfo) {
            // The count 5 must equal the number of columns registered below and in
            // createObjectSchemaInfo.
            super(5);
            // This class name must match the one given to the schema builder, or the column
            // lookups fail.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TVODBeginTxnSuccessData");
            this.assetIdIndex = a("assetId", "assetId", objectSchemaInfo);
            this.storeProductIdIndex = a("storeProductId", "storeProductId", objectSchemaInfo);
            this.apiTxRefIndex = a("apiTxRef", "apiTxRef", objectSchemaInfo);
            this.dataTxRefIndex = a("dataTxRef", "dataTxRef", objectSchemaInfo);
            this.timestampIndex = a("timestamp", "timestamp", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo schemaInfo = createObjectSchemaInfo();

    private a_2 columnInfo;
    private ProxyState<AssetTransaction> proxyState;

    static AssetTransaction update(Realm realm, a_2 columnInfo, AssetTransaction realmObject, AssetTransaction newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.e1(AssetTransaction.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.A0(columnInfo.assetIdIndex, newObject.getAssetId());
        builder.A0(columnInfo.storeProductIdIndex, newObject.getStoreProductId());
        builder.A0(columnInfo.apiTxRefIndex, newObject.getApiTxRef());
        builder.A0(columnInfo.dataTxRefIndex, newObject.getDataTxRef());
        builder.U(columnInfo.timestampIndex, newObject.getTimestamp());

        builder.D0();
        return realmObject;
    }

    v5_2() {
        proxyState.p();
    }

    public static AssetTransaction createDetachedCopy(AssetTransaction realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null object, or a depth beyond maxDepth, yields null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssetTransaction unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AssetTransaction();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused as is. A copy cached deeper
            // is refilled and recorded at the current depth. For example, cached at depth 3 and
            // reached again at depth 1, the fields are copied again and the depth becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (AssetTransaction) cachedObject.b;
            } else {
                unmanagedObject = (AssetTransaction) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.setAssetId(realmObject.getAssetId());
        unmanagedObject.setStoreProductId(realmObject.getStoreProductId());
        unmanagedObject.setApiTxRef(realmObject.getApiTxRef());
        unmanagedObject.setDataTxRef(realmObject.getDataTxRef());
        unmanagedObject.setTimestamp(realmObject.getTimestamp());
        return unmanagedObject;
    }

    public static AssetTransaction copyOrUpdate(Realm realm, a_2 columnInfo, AssetTransaction object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object already in this Realm is returned unchanged. Frozen objects
        // always go through the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // The thread check runs before the path check, so an object from another thread
                // throws even when both instances share a path.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        // The cache stops the same object being copied twice within one call.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssetTransaction) cachedRealmObject;
        }

        AssetTransaction realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e1(AssetTransaction.class);
            long pkColumnIndex = columnInfo.assetIdIndex;
            // The row is looked up by assetId. With no match, canUpdate turns false and a new row
            // is copied instead.
            long rowIndex = table.g(pkColumnIndex, object.getAssetId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally block clears the staged context even if building the proxy throws,
                // so stale values are not picked up by the next proxy built on this thread.
                try {
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new v5_2();
                    // The proxy is cached before the fields are written, so later references to
                    // the same object resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AssetTransaction copy(Realm realm, a_2 columnInfo, AssetTransaction newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AssetTransaction) cachedRealmObject;
        }

        Table table = realm.e1(AssetTransaction.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.A0(columnInfo.assetIdIndex, newObject.getAssetId());
        builder.A0(columnInfo.storeProductIdIndex, newObject.getStoreProductId());
        builder.A0(columnInfo.apiTxRefIndex, newObject.getApiTxRef());
        builder.A0(columnInfo.dataTxRefIndex, newObject.getDataTxRef());
        builder.U(columnInfo.timestampIndex, newObject.getTimestamp());

        // C0 creates the row from the collected values, and the proxy wraps that row.
        v5_2 managedCopy = newProxyInstance(realm, builder.C0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    static v5_2 newProxyInstance(BaseRealm realm, io.realm.internal.Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        // The constructor reads the values staged in the thread's context here. They must be set
        // before new v5_2() and cleared right after.
        objectContext.g(realm, row, realm.b0().e(AssetTransaction.class), false, Collections.<String>emptyList());
        v5_2 proxy = new v5_2();
        objectContext.a();
        return proxy;
    }

    public static long insertOrUpdate(Realm realm, AssetTransaction object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object already in this Realm only reports its row index; nothing is
            // written.
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().K();
            }
        }
        Table table = realm.e1(AssetTransaction.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(AssetTransaction.class);
        long pkColumnIndex = columnInfo.assetIdIndex;
        String primaryKeyValue = object.getAssetId();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup, so a new row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recording the row index lets later references to this object reuse it.
        cache.put(object, rowIndex);
        String realmGet$storeProductId = object.getStoreProductId();
        // Null is written explicitly so an existing row does not keep its old value.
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
        // Timestamp is a primitive long and is always written, with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.getTimestamp(), false);
        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(AssetTransaction.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(AssetTransaction.class);
        long pkColumnIndex = columnInfo.assetIdIndex;
        AssetTransaction object;
        while (objects.hasNext()) {
            object = (AssetTransaction) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator are written
            // only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm is cached with its own row index and
                        // not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().g().K());
                        continue;
                    }
                }
                String primaryKeyValue = object.getAssetId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing row is created with the key, then filled by the column writes
                    // below.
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

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getAssetId() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.assetIdIndex);
    }

    @Override
    public void setAssetId(String value) {
        // While the object is being built the key write is dropped, because the key is set when
        // the row is created. Afterwards any change throws.
        if (proxyState.i()) {
            // ignored while the object is under construction
            return;
        }
        proxyState.f().e();
        throw new RealmException("Primary key field 'assetId' cannot be changed after object was created.");
    }

    @Override
    public String getStoreProductId() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.storeProductIdIndex);
    }

    @Override
    public void setStoreProductId(String value) {
        if (proxyState.i()) {
            // During construction, a write that proxyState.d() does not allow is silently dropped.
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // Null is rejected in both branches, before anything reaches the row.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeProductId' to null.");
            }
            // The write goes through the row's table at the row's own index instead of through the
            // row.
            row.b().I(columnInfo.storeProductIdIndex, row.K(),
                value, true);
        } else {
            // The realm check runs before the null check, so a wrong-thread or closed realm is
            // reported first.
            proxyState.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeProductId' to null.");
            }
            proxyState.g().a(columnInfo.storeProductIdIndex, value);
        }
    }

    @Override
    public String getApiTxRef() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.apiTxRefIndex);
    }

    @Override
    public void setApiTxRef(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'apiTxRef' to null.");
            }
            row.b().I(columnInfo.apiTxRefIndex, row.K(),
                value, true);
        } else {
            proxyState.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'apiTxRef' to null.");
            }
            proxyState.g().a(columnInfo.apiTxRefIndex, value);
        }
    }

    @Override
    public String getDataTxRef() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.dataTxRefIndex);
    }

    @Override
    public void setDataTxRef(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dataTxRef' to null.");
            }
            row.b().I(columnInfo.dataTxRefIndex, row.K(),
                value, true);
        } else {
            proxyState.f().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dataTxRef' to null.");
            }
            proxyState.g().a(columnInfo.dataTxRefIndex, value);
        }
    }

    @Override
    public long getTimestamp() {
        proxyState.f().e();
        return proxyState.g().s(columnInfo.timestampIndex);
    }

    @Override
    public void setTimestamp(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // Same construction-time path as the string setters, using the integer setter.
            row.b().G(columnInfo.timestampIndex, row.K(),
                value, true);
        } else {
            proxyState.f().e();
            proxyState.g().e(columnInfo.timestampIndex, value);
        }
    }

    private static OsObjectSchemaInfo createObjectSchemaInfo() {
        // The name and the field count of 5 must match those used in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TVODBeginTxnSuccessData", false, 5, 0);
        RealmFieldType type = RealmFieldType.STRING;
        // assetId is the column used as the lookup key in copyOrUpdate and insertOrUpdate.
        builder.b("assetId", type, true, false, true);
        builder.b("storeProductId", type, false, false, true);
        builder.b("apiTxRef", type, false, false, true);
        builder.b("dataTxRef", type, false, false, true);
        builder.b("timestamp", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker, because reading its fields would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        v5_2 aTVODBeginTxnSuccessData = (v5_2)o;

        // Two proxies are equal only with the same realm path, the same z0() result, the same
        // version, the same table name and the same row index.
        BaseRealm realm$realm = this.proxyState.f();
        BaseRealm otherRealm$realm = aTVODBeginTxnSuccessData.proxyState.f();
        String path1 = realm$realm.getPath();
        String path2 = otherRealm$realm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm$realm.z0() != otherRealm$realm.z0()) return false;
        if (!realm$realm.l.getVersionID().equals(otherRealm$realm.l.getVersionID())) return false;

        String tableName1 = this.proxyState.g().b().r();
        String tableName2 = aTVODBeginTxnSuccessData.proxyState.g().b().r();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (this.proxyState.g().K() != aTVODBeginTxnSuccessData.proxyState.g().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().b().r();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. For example, 2^32 + 5 gives 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
