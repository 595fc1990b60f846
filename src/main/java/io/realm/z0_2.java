package io.realm;

import app.config.realm.AddOnSectionSortingListRealm;
import app.config.realm.SortUrlParamRealm;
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
 * Managed proxy of {@link AddOnSectionSortingListRealm}.
 * Note that {@link #Aa()} must be called before any fields are accessed.
 */
@SuppressWarnings("all")
public class z0_2 extends AddOnSectionSortingListRealm
        implements RealmObjectProxy {

    /**
     * Column keys for the "AddOnSectionSortingListConfigLocal" table, looked up by name from the
     * live schema. super(6) matches the six fields below, so a new field needs both a larger count
     * and a new lookup.
     */
    static final class AddOnSectionSortingListConfigLocalColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long titleResourceKeyColumnIndex;
        long imageResourceKeyColumnIndex;
        long isDefaultColumnIndex;
        long orderColumnIndex;
        long sortingUrlParamsColumnIndex;

        AddOnSectionSortingListConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // Each lookup here passes the same string as both Java field name and stored column
            // name. A renamed column must change only the second one.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AddOnSectionSortingListConfigLocal");
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.titleResourceKeyColumnIndex = a("titleResourceKey", "titleResourceKey", objectSchemaInfo);
            this.imageResourceKeyColumnIndex = a("imageResourceKey", "imageResourceKey", objectSchemaInfo);
            this.isDefaultColumnIndex = a("isDefault", "isDefault", objectSchemaInfo);
            this.orderColumnIndex = a("order", "order", objectSchemaInfo);
            this.sortingUrlParamsColumnIndex = a("sortingUrlParams", "sortingUrlParams", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. A field added to this class has to be copied here too,
         * or dst keeps a stale key.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final AddOnSectionSortingListConfigLocalColumnInfo src2 = (AddOnSectionSortingListConfigLocalColumnInfo) src;
            final AddOnSectionSortingListConfigLocalColumnInfo dst2 = (AddOnSectionSortingListConfigLocalColumnInfo) dst;
            dst2.idColumnIndex = src2.idColumnIndex;
            dst2.titleResourceKeyColumnIndex = src2.titleResourceKeyColumnIndex;
            dst2.imageResourceKeyColumnIndex = src2.imageResourceKeyColumnIndex;
            dst2.isDefaultColumnIndex = src2.isDefaultColumnIndex;
            dst2.orderColumnIndex = src2.orderColumnIndex;
            dst2.sortingUrlParamsColumnIndex = src2.sortingUrlParamsColumnIndex;
        }
    }

    private ProxyState<AddOnSectionSortingListRealm> proxyState;
    private AddOnSectionSortingListConfigLocalColumnInfo columnInfo;

    z0_2() {
        proxyState.p();
    }

    /**
     * Returns at once if the proxy state already exists, so repeated calls are harmless. It reads
     * the thread-local context in BaseRealm.r, so that context must already be filled for this
     * proxy, as newProxyInstance does.
     */
    @Override
    public void Aa() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        columnInfo = (AddOnSectionSortingListConfigLocalColumnInfo) context.c();
        proxyState = new ProxyState<AddOnSectionSortingListRealm>(this);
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
    public String realmGet$id() {
        // Every getter makes this same call on the realm before it reads the row.
        proxyState.f().e();
        return proxyState.g().G(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Every setter has two paths. When i() holds, the write goes through the row's table with
        // a trailing true flag. If d() is then false, the value is silently dropped.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // A null value is written as a null cell, not skipped, so it clears any earlier
            // string.
            if (value == null) {
                row.b().H(columnInfo.idColumnIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.idColumnIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.idColumnIndex);
            } else {
                proxyState.g().a(columnInfo.idColumnIndex, value);
            }
        }
    }

    @Override
    public String getTitleResourceKey() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.titleResourceKeyColumnIndex);
    }

    @Override
    public void setTitleResourceKey(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.titleResourceKeyColumnIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.titleResourceKeyColumnIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.titleResourceKeyColumnIndex);
            } else {
                proxyState.g().a(columnInfo.titleResourceKeyColumnIndex, value);
            }
        }
    }

    @Override
    public String getImageResourceKey() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.imageResourceKeyColumnIndex);
    }

    @Override
    public void setImageResourceKey(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.imageResourceKeyColumnIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.imageResourceKeyColumnIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.imageResourceKeyColumnIndex);
            } else {
                proxyState.g().a(columnInfo.imageResourceKeyColumnIndex, value);
            }
        }
    }

    @Override
    public boolean isDefault() {
        proxyState.f().e();
        return proxyState.g().q(columnInfo.isDefaultColumnIndex);
    }

    @Override
    public void setDefault(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.b().D(columnInfo.isDefaultColumnIndex, row.K(), value, true);
        } else {
            proxyState.f().e();
            proxyState.g().n(columnInfo.isDefaultColumnIndex, value);
        }
    }

    /**
     * The column is read as a long and narrowed to int. Values outside int range wrap; for
     * example, 4294967301 (2^32 + 5) reads back as 5.
     */
    @Override
    public int getOrder() {
        proxyState.f().e();
        return (int) proxyState.g().s(columnInfo.orderColumnIndex);
    }

    @Override
    public void setOrder(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.b().G(columnInfo.orderColumnIndex, row.K(), value, true);
        } else {
            proxyState.f().e();
            proxyState.g().e(columnInfo.orderColumnIndex, value);
        }
    }

    @Override
    public SortUrlParamRealm getSortingUrlParams() {
        proxyState.f().e();
        // An unset link returns null. Otherwise the linked object is looked up by the row key
        // stored in the link column.
        if (proxyState.g().F(columnInfo.sortingUrlParamsColumnIndex)) {
            return null;
        }
        return proxyState.f().L(SortUrlParamRealm.class, proxyState.g().j(columnInfo.sortingUrlParamsColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * The cast to Realm throws ClassCastException if the proxy's realm is some other BaseRealm
     * subclass.
     */
    @Override
    public void setSortingUrlParams(SortUrlParamRealm value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Field names listed by e() are left untouched on this path. The call returns before
            // any write.
            if (proxyState.e().contains("sortingUrlParams")) {
                return;
            }
            // An unmanaged object cannot be linked directly, so it is first copied into the realm
            // with L0. The link then points at that copy, not at the caller's instance.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.L0(value);
                }
            }
            final Row row = proxyState.g();
            // A null value removes the link. The linked object itself is not deleted.
            if (value == null) {
                row.v(columnInfo.sortingUrlParamsColumnIndex);
            } else {
                proxyState.c(value);
                final RealmObjectProxy linkedObject = (RealmObjectProxy) value;
                row.b().F(columnInfo.sortingUrlParamsColumnIndex, row.K(), linkedObject.N5().g().K(), true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().v(columnInfo.sortingUrlParamsColumnIndex);
            } else {
                proxyState.c(value);
                RealmObjectProxy linkedObject = (RealmObjectProxy) value;
                proxyState.g().d(columnInfo.sortingUrlParamsColumnIndex, linkedObject.N5().g().K());
            }
        }
    }

    /**
     * Six persisted properties and no computed ones, matching the 6 and 0 passed to the builder.
     * The last flag is true only for the boolean and int columns, which have no null form in Java.
     * The link target name must match the linked class's table name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddOnSectionSortingListConfigLocal", false, 6, 0);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("titleResourceKey", RealmFieldType.STRING, false, false, false);
        builder.b("imageResourceKey", RealmFieldType.STRING, false, false, false);
        builder.b("isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("order", RealmFieldType.INTEGER, false, false, true);
        builder.a("sortingUrlParams", RealmFieldType.OBJECT, "AddOnSectionSortingListSortingUrlParamConfigLocal");
        return builder.d();
    }

    /**
     * Built once when the class loads and shared by every caller.
     */
    private static final OsObjectSchemaInfo CLASS_INFO = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return CLASS_INFO;
    }

    public static AddOnSectionSortingListConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddOnSectionSortingListConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is a non-frozen proxy of a realm with the same path. It
     * throws if that realm belongs to another thread. Frozen objects are always copied.
     */
    public static AddOnSectionSortingListRealm copyOrUpdate(Realm realm, AddOnSectionSortingListConfigLocalColumnInfo columnInfo, AddOnSectionSortingListRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.N5().f() != null) {
                final BaseRealm otherRealm = proxy.N5().f();
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        // An object already copied in this run returns its earlier copy, so shared references stay
        // shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddOnSectionSortingListRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AddOnSectionSortingListRealm copy(Realm realm, AddOnSectionSortingListConfigLocalColumnInfo columnInfo, AddOnSectionSortingListRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddOnSectionSortingListRealm) cachedRealmObject;
        }
        // Scalar fields go into the builder and form the row in one step. The link is set only
        // after the row exists.
        Table table = realm.e1(AddOnSectionSortingListRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.A0(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.A0(columnInfo.titleResourceKeyColumnIndex, newObject.getTitleResourceKey());
        builder.A0(columnInfo.imageResourceKeyColumnIndex, newObject.getImageResourceKey());
        builder.I(columnInfo.isDefaultColumnIndex, newObject.isDefault());
        builder.S(columnInfo.orderColumnIndex, newObject.getOrder());
        z0_2 managedCopy = newProxyInstance(realm, builder.C0());
        // Registered before the link is copied, so a cycle back to this object finds the copy
        // instead of recursing forever.
        cache.put(newObject, managedCopy);

        // Copy of sortingUrlParams, reusing objects already copied
        SortUrlParamRealm sortingUrlParamsObj = newObject.getSortingUrlParams();
        if (sortingUrlParamsObj == null) {
            managedCopy.setSortingUrlParams(null);
        } else {
            SortUrlParamRealm cachesortingUrlParams = (SortUrlParamRealm) cache.get(sortingUrlParamsObj);
            if (cachesortingUrlParams != null) {
                managedCopy.setSortingUrlParams(cachesortingUrlParams);
            } else {
                // Passes the same cache and update flag down, so the linked object is deduplicated
                // against this whole copy run.
                managedCopy.setSortingUrlParams(b1_2.copyOrUpdate(realm, (b1_2.AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo) realm.b0().e(SortUrlParamRealm.class), sortingUrlParamsObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    public static long insert(Realm realm, AddOnSectionSortingListRealm object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with this path is not inserted again. Its existing
        // row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).N5().f() != null && ((RealmObjectProxy)object).N5().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).N5().g().K();
        }
        Table table = realm.e1(AddOnSectionSortingListRealm.class);
        long tableNativePtr = table.getNativePtr();
        AddOnSectionSortingListConfigLocalColumnInfo columnInfo = (AddOnSectionSortingListConfigLocalColumnInfo) realm.b0().e(AddOnSectionSortingListRealm.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the link is written, so a reference back to this object reuses this row.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        String realmGet$titleResourceKey = object.getTitleResourceKey();
        if (realmGet$titleResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleResourceKeyColumnIndex, rowIndex, realmGet$titleResourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleResourceKeyColumnIndex, rowIndex, false);
        }
        String realmGet$imageResourceKey = object.getImageResourceKey();
        if (realmGet$imageResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageResourceKeyColumnIndex, rowIndex, realmGet$imageResourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageResourceKeyColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColumnIndex, rowIndex, object.isDefault(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColumnIndex, rowIndex, object.getOrder(), false);
        SortUrlParamRealm sortingUrlParamsObj = object.getSortingUrlParams();
        // Links are resolved through the cache first, so an object shared by several rows is
        // inserted only once.
        if (sortingUrlParamsObj != null) {
            Long cachesortingUrlParams = cache.get(sortingUrlParamsObj);
            if (cachesortingUrlParams == null) {
                cachesortingUrlParams = b1_2.insert(realm, sortingUrlParamsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sortingUrlParamsColumnIndex, rowIndex, cachesortingUrlParams, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sortingUrlParamsColumnIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, and objects managed by this
     * realm only record their row key. It returns nothing, and callers read row keys from the
     * cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(AddOnSectionSortingListRealm.class);
        long tableNativePtr = table.getNativePtr();
        AddOnSectionSortingListConfigLocalColumnInfo columnInfo = (AddOnSectionSortingListConfigLocalColumnInfo) realm.b0().e(AddOnSectionSortingListRealm.class);
        AddOnSectionSortingListRealm object = null;
        while (objects.hasNext()) {
            object = (AddOnSectionSortingListRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).N5().f() != null && ((RealmObjectProxy)object).N5().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).N5().g().K());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
                }
                String realmGet$titleResourceKey = object.getTitleResourceKey();
                if (realmGet$titleResourceKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleResourceKeyColumnIndex, rowIndex, realmGet$titleResourceKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleResourceKeyColumnIndex, rowIndex, false);
                }
                String realmGet$imageResourceKey = object.getImageResourceKey();
                if (realmGet$imageResourceKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageResourceKeyColumnIndex, rowIndex, realmGet$imageResourceKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageResourceKeyColumnIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColumnIndex, rowIndex, object.isDefault(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderColumnIndex, rowIndex, object.getOrder(), false);
                SortUrlParamRealm sortingUrlParamsObj = object.getSortingUrlParams();
                if (sortingUrlParamsObj != null) {
                    Long cachesortingUrlParams = cache.get(sortingUrlParamsObj);
                    if (cachesortingUrlParams == null) {
                        cachesortingUrlParams = b1_2.insert(realm, sortingUrlParamsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sortingUrlParamsColumnIndex, rowIndex, cachesortingUrlParams, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sortingUrlParamsColumnIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null object. Depth 0 is the object passed in, and each
     * link goes one level deeper.
     */
    public static AddOnSectionSortingListRealm createDetachedCopy(AddOnSectionSortingListRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddOnSectionSortingListRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AddOnSectionSortingListRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (AddOnSectionSortingListRealm) cachedObject.b;
            }
            unmanagedObject = (AddOnSectionSortingListRealm) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.setTitleResourceKey(realmObject.getTitleResourceKey());
        unmanagedObject.setImageResourceKey(realmObject.getImageResourceKey());
        unmanagedObject.setDefault(realmObject.isDefault());
        unmanagedObject.setOrder(realmObject.getOrder());

        // Deep copy of sortingUrlParams
        unmanagedObject.setSortingUrlParams(b1_2.createDetachedCopy(realmObject.getSortingUrlParams(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * The thread-local context is filled before the proxy is built, and a() is called only after
     * the constructor. Aa reads its column info from this same context, so this order must be
     * kept.
     */
    static z0_2 newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        objectContext.g(otherRealm, row, otherRealm.b0().e(AddOnSectionSortingListRealm.class), false, Collections.<String>emptyList());
        z0_2 proxy = new z0_2();
        objectContext.a();
        return proxy;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed text without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddOnSectionSortingListConfigLocal = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("titleResourceKey:");
        stringBuilder.append(getTitleResourceKey() != null ? getTitleResourceKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imageResourceKey:");
        stringBuilder.append(getImageResourceKey() != null ? getImageResourceKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isDefault:");
        stringBuilder.append(isDefault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("order:");
        stringBuilder.append(getOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sortingUrlParams:");
        // Only the linked type name is printed, not its contents, so the output stays flat even
        // for cyclic links.
        stringBuilder.append(getSortingUrlParams() != null ? "AddOnSectionSortingListSortingUrlParamConfigLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Based on realm path, table name and row key only. The 64-bit key is folded to an int: key
     * 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which becomes 3 after the cast.
     */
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

    /**
     * Equal only for the same realm path, the same z0() result, the same version ID, the same
     * table and the same row key. The same row read at two versions is unequal. hashCode uses a
     * subset of these, so equal objects always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        z0_2 aAddOnSectionSortingListConfigLocalRealmProxy = (z0_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aAddOnSectionSortingListConfigLocalRealmProxy.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) return false;

        String tableName = proxyState.g().b().r();
        String otherTableName = aAddOnSectionSortingListConfigLocalRealmProxy.proxyState.g().b().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aAddOnSectionSortingListConfigLocalRealmProxy.proxyState.g().K()) return false;

        return true;
    }
}
