package io.realm;

import app.config.realm.InAppPurchaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class l3_2 extends InAppPurchaseRealm
    implements RealmObjectProxy {

    /**
     * Column indices for the five "InAppPurchaseConfigLocal" fields, each resolved by name from
     * the schema. The 5 passed to super must equal the number of addColumnDetails calls below.
     */
    static final class a_2 extends ColumnInfo {
        long apiKeyIndex;
        long productIdIndex;
        long oldProductIdsIndex;
        long serviceIdIndex;
        long operatorIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("InAppPurchaseConfigLocal");
            this.apiKeyIndex = addColumnDetails("apiKey", "apiKey", objectSchemaInfo);
            this.productIdIndex = addColumnDetails("productId", "productId", objectSchemaInfo);
            this.oldProductIdsIndex = addColumnDetails("oldProductIds", "oldProductIds", objectSchemaInfo);
            this.serviceIdIndex = addColumnDetails("serviceId", "serviceId", objectSchemaInfo);
            this.operatorIndex = addColumnDetails("operator", "operator", objectSchemaInfo);
        }

        @Override
        protected final void b(final ColumnInfo src, final ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.apiKeyIndex = srcInfo.apiKeyIndex;
            dstInfo.productIdIndex = srcInfo.productIdIndex;
            dstInfo.oldProductIdsIndex = srcInfo.oldProductIdsIndex;
            dstInfo.serviceIdIndex = srcInfo.serviceIdIndex;
            dstInfo.operatorIndex = srcInfo.operatorIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private a_2 columnInfo;
    private ProxyState<InAppPurchaseRealm> proxyState;
    private RealmList<String> oldProductIdsCache;

    l3_2() {
        proxyState.p();
    }

    @Override
    public void Aa() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<InAppPurchaseRealm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> N5() {
        return proxyState;
    }

    @Override
    public String getApiKey() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.apiKeyIndex);
    }

    @Override
    public void setApiKey(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.apiKeyIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.apiKeyIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.apiKeyIndex);
                return;
            }
            proxyState.g().a(columnInfo.apiKeyIndex, value);
        }
    }

    @Override
    public String realmGet$productId() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.productIdIndex);
    }

    @Override
    public void realmSet$productId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.productIdIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.productIdIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.productIdIndex);
                return;
            }
            proxyState.g().a(columnInfo.productIdIndex, value);
        }
    }

    @Override
    public RealmList<String> getOldProductIds() {
        proxyState.f().e();

        // use the cached value if available
        if (oldProductIdsCache != null) {
            return oldProductIdsCache;
        } else {
            OsList osList = proxyState.g().l(columnInfo.oldProductIdsIndex, RealmFieldType.STRING_LIST);
            oldProductIdsCache = new RealmList<String>(String.class, osList, proxyState.f());
            return oldProductIdsCache;
        }
    }

    @Override
    public void setOldProductIds(RealmList<String> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("oldProductIds")) {
                return;
            }
        }

        proxyState.f().e();
        OsList osList = proxyState.g().l(columnInfo.oldProductIdsIndex, RealmFieldType.STRING_LIST);
        osList.D();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        String linkedObject;
        while (it.hasNext()) {
            linkedObject = it.next();
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.k(((String) linkedObject));
            }
        }
    }

    @Override
    public String getServiceId() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.serviceIdIndex);
    }

    @Override
    public void setServiceId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.serviceIdIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.serviceIdIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.serviceIdIndex);
                return;
            }
            proxyState.g().a(columnInfo.serviceIdIndex, value);
        }
    }

    @Override
    public String getOperator() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.operatorIndex);
    }

    @Override
    public void setOperator(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.operatorIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.operatorIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.operatorIndex);
                return;
            }
            proxyState.g().a(columnInfo.operatorIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five properties added below. Names and order must agree with the
        // columns a_2 looks up.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InAppPurchaseConfigLocal", false, 5, 0);
        builder.b("apiKey", RealmFieldType.STRING, false, false, false);
        builder.b("productId", RealmFieldType.STRING, false, false, false);
        builder.c("oldProductIds",
                RealmFieldType.STRING_LIST, false);
        builder.b("serviceId", RealmFieldType.STRING, false, false, false);
        builder.b("operator", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * A non-frozen proxy whose Realm has the same path is returned unchanged, without a copy. A
     * proxy from a Realm with a different i is rejected with IllegalArgumentException. Otherwise
     * the cache is consulted first, so an object already copied in this pass maps to the same
     * result.
     */
    public static InAppPurchaseRealm copyOrUpdate(Realm realm,
                                                  a_2 columnInfo,
                                                  InAppPurchaseRealm object, boolean update,
                                                  Map<RealmModel, RealmObjectProxy> cache,
                                                  Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.N5().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.N5().f();
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InAppPurchaseRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * The cache is checked again because this can be called directly. All five fields go into one
     * builder, so the row is created with every value at once. The new proxy is cached under the
     * source object, so later references to that object reuse this row instead of making another.
     */
    public static InAppPurchaseRealm copy(Realm realm, a_2 columnInfo,
                                          InAppPurchaseRealm newObject, boolean update,
                                          Map<RealmModel, RealmObjectProxy> cache,
                                          Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InAppPurchaseRealm) cachedRealmObject;
        }

        Table table = realm.e1(InAppPurchaseRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.A0(columnInfo.apiKeyIndex, newObject.getApiKey());
        builder.A0(columnInfo.productIdIndex, newObject.realmGet$productId());
        builder.B0(columnInfo.oldProductIdsIndex, newObject.getOldProductIds());
        builder.A0(columnInfo.serviceIdIndex, newObject.getServiceId());
        builder.A0(columnInfo.operatorIndex, newObject.getOperator());

        // Create the underlying object and cache its proxy
        Row row = builder.C0();
        l3_2 realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns null for a null object or once currentDepth exceeds maxDepth. The cache keeps the
     * shallowest depth at which each object was reached. Example: first seen at depth 2, later at
     * depth 1, the entry drops to 1 and the same unmanaged object is filled again. Reached at
     * depth 2 or deeper the second time, the cached object is returned as it is.
     */
    public static InAppPurchaseRealm createDetachedCopy(InAppPurchaseRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InAppPurchaseRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InAppPurchaseRealm();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (InAppPurchaseRealm) cachedObject.b;
            } else {
                unmanagedObject = (InAppPurchaseRealm) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        unmanagedObject.setApiKey(realmObject.getApiKey());
        unmanagedObject.realmSet$productId(realmObject.realmGet$productId());
        // A fresh RealmList takes the elements, so the detached object never holds the managed
        // list itself.
        unmanagedObject.setOldProductIds(new RealmList<String>());
        unmanagedObject.getOldProductIds().addAll(realmObject.getOldProductIds());
        unmanagedObject.setServiceId(realmObject.getServiceId());
        unmanagedObject.setOperator(realmObject.getOperator());

        return unmanagedObject;
    }

    static l3_2 newProxyInstance(BaseRealm realm, Row row) {
        // Expose realm and row to the new proxy through the thread-local context
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        context.g(realm, row, realm.b0().e(InAppPurchaseRealm.class), false, Collections.<String>emptyList());
        l3_2 obj = new l3_2();
        // Called only after the constructor, so the context filled by g(...) is in place while
        // this one proxy is built.
        context.a();
        return obj;
    }

    /**
     * An object already held by a non-frozen proxy in a Realm with the same path is not copied,
     * and its existing row key is returned. Otherwise a new row is made, and each null string is
     * written as an explicit null.
     */
    public static long insert(Realm realm, InAppPurchaseRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(realmObjectProxy) && realmObjectProxy.N5().f() != null && realmObjectProxy.N5().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.N5().g().K();
            }
        }
        Table table = realm.e1(InAppPurchaseRealm.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(InAppPurchaseRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is recorded right after the row is created, before any field is written.
        cache.put(object, rowIndex);
        String realmGet$apiKey = object.getApiKey();
        if (realmGet$apiKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiKeyIndex, rowIndex, realmGet$apiKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiKeyIndex, rowIndex, false);
        }
        String realmGet$productId = object.realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
        }

        OsList osList = new OsList(table.u(rowIndex), columnInfo.oldProductIdsIndex);
        // The list column is cleared and then refilled. A null list leaves it empty, and null
        // elements become null entries.
        osList.D();
        RealmList<String> oldProductIdsList = object.getOldProductIds();
        if (oldProductIdsList != null) {
            Iterator<String> it = oldProductIdsList.iterator();
            String item;
            while (it.hasNext()) {
                item = it.next();
                if (item == null) {
                    osList.h();
                } else {
                    osList.k(item);
                }
            }
        }

        String realmGet$serviceId = object.getServiceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, realmGet$serviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, false);
        }
        String realmGet$operator = object.getOperator();
        if (realmGet$operator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorIndex, rowIndex, realmGet$operator, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatorIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Every element is cast to InAppPurchaseRealm, so another model type throws
     * ClassCastException. Objects already in the cache are skipped, so an object that appears
     * twice in the iterator gets one row. Objects already managed in this Realm are recorded under
     * their existing key and nothing is written.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(InAppPurchaseRealm.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(InAppPurchaseRealm.class);
        InAppPurchaseRealm object = null;
        while (objects.hasNext()) {
            object = (InAppPurchaseRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (!RealmObject.isFrozen(realmObjectProxy) && realmObjectProxy.N5().f() != null && realmObjectProxy.N5().f().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.N5().g().K());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$apiKey = object.getApiKey();
            if (realmGet$apiKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiKeyIndex, rowIndex, realmGet$apiKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiKeyIndex, rowIndex, false);
            }
            String realmGet$productId = object.realmGet$productId();
            if (realmGet$productId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
            }

            OsList osList = new OsList(table.u(rowIndex), columnInfo.oldProductIdsIndex);
            osList.D();
            RealmList<String> oldProductIdsList = object.getOldProductIds();
            if (oldProductIdsList != null) {
                Iterator<String> localObjectIterator = oldProductIdsList.iterator();
                String item;
                while (localObjectIterator.hasNext()) {
                    item = localObjectIterator.next();
                    if (item == null) {
                        osList.h();
                    } else {
                        osList.k(item);
                    }
                }
            }

            String realmGet$serviceId = object.getServiceId();
            if (realmGet$serviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, realmGet$serviceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, false);
            }
            String realmGet$operator = object.getOperator();
            if (realmGet$operator != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operatorIndex, rowIndex, realmGet$operator, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operatorIndex, rowIndex, false);
            }
        }
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().b().r();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        l3_2 aInAppPurchaseConfigLocal = (l3_2) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aInAppPurchaseConfigLocal.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) return false;

        String tableName = proxyState.g().b().r();
        String otherTableName = aInAppPurchaseConfigLocal.proxyState.g().b().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.g().K() == aInAppPurchaseConfigLocal.proxyState.g().K();
    }

    @Override
    public String toString() {
        // Validity is checked before any field is read. The list is shown only by its size, for
        // example "RealmList<String>[3]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InAppPurchaseConfigLocal = proxy[");
        stringBuilder.append("{apiKey:");
        stringBuilder.append(getApiKey() != null ? getApiKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId() != null ? realmGet$productId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldProductIds:");
        stringBuilder.append("RealmList<String>[").append(getOldProductIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceId:");
        stringBuilder.append(getServiceId() != null ? getServiceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operator:");
        stringBuilder.append(getOperator() != null ? getOperator() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
