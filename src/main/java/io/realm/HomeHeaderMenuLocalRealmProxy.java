package io.realm;

import app.config.realm.HeaderItemRealm;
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
 * Proxy that backs a HeaderItemRealm with a row of the "HomeHeaderMenuLocal" table, so getters and
 * setters read and write that row instead of fields.
 */
public class HomeHeaderMenuLocalRealmProxy extends HeaderItemRealm
    implements RealmObjectProxy {

    /**
     * Column indices for the eight persisted fields, resolved by field name. Adding a field means
     * adding it here, in b(), and in createExpectedObjectSchemaInfo.
     */
    static final class HomeHeaderMenuLocalColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long titleResourceKeyColumnIndex;
        long menuSectionIdColumnIndex;
        long isActiveColumnIndex;
        long isTabletOnlyColumnIndex;
        long displayOrderColumnIndex;
        long isDownloadableColumnIndex;
        long itemTypeColumnIndex;

        HomeHeaderMenuLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 must equal the number of addColumnDetails calls below.
            super(8);
            // This name must match the one in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HomeHeaderMenuLocal");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleResourceKeyColumnIndex = addColumnDetails("titleResourceKey", "titleResourceKey", objectSchemaInfo);
            this.menuSectionIdColumnIndex = addColumnDetails("menuSectionId", "menuSectionId", objectSchemaInfo);
            this.isActiveColumnIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.isTabletOnlyColumnIndex = addColumnDetails("isTabletOnly", "isTabletOnly", objectSchemaInfo);
            this.displayOrderColumnIndex = addColumnDetails("displayOrder", "displayOrder", objectSchemaInfo);
            this.isDownloadableColumnIndex = addColumnDetails("isDownloadable", "isDownloadable", objectSchemaInfo);
            this.itemTypeColumnIndex = addColumnDetails("itemType", "itemType", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass.
            final HomeHeaderMenuLocalColumnInfo src1 = (HomeHeaderMenuLocalColumnInfo) src;
            final HomeHeaderMenuLocalColumnInfo dst1 = (HomeHeaderMenuLocalColumnInfo) dst;
            dst1.idColumnIndex = src1.idColumnIndex;
            dst1.titleResourceKeyColumnIndex = src1.titleResourceKeyColumnIndex;
            dst1.menuSectionIdColumnIndex = src1.menuSectionIdColumnIndex;
            dst1.isActiveColumnIndex = src1.isActiveColumnIndex;
            dst1.isTabletOnlyColumnIndex = src1.isTabletOnlyColumnIndex;
            dst1.displayOrderColumnIndex = src1.displayOrderColumnIndex;
            dst1.isDownloadableColumnIndex = src1.isDownloadableColumnIndex;
            dst1.itemTypeColumnIndex = src1.itemTypeColumnIndex;
        }
    }

    private HomeHeaderMenuLocalColumnInfo columnInfo;
    private ProxyState<HeaderItemRealm> proxyState;

    HomeHeaderMenuLocalRealmProxy() {
        proxyState.p();
    }

    @Override
    public void Aa() {
        // A second call returns here, so the state and column info set by the first call are never
        // replaced.
        if (this.proxyState != null) {
            return;
        }

        // Everything below is read from the current object context, so this must run while that
        // context holds this object's realm, row and column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        this.columnInfo = (HomeHeaderMenuLocalColumnInfo) context.c();
        this.proxyState = new ProxyState<HeaderItemRealm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.f().e();
        return (java.lang.String) proxyState.g().G(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // First branch: when i() is true, the write goes through the row's table with the row key.
        // When d() is false, the value is dropped without an error.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Only the STRING columns have a null path; the boolean and int setters always write a
            // value.
            if (value == null) {
                row.b().H(columnInfo.idColumnIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.idColumnIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().e();
        // A null value clears the column instead of storing a string.
        if (value == null) {
            proxyState.g().g(columnInfo.idColumnIndex);
            return;
        }

        proxyState.g().a(columnInfo.idColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isActive() {
        proxyState.f().e();
        return (boolean) proxyState.g().q(columnInfo.isActiveColumnIndex);
    }

    @Override
    public void realmSet$isActive(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.b().D(columnInfo.isActiveColumnIndex, row.K(), value, true);
            return;
        }
        proxyState.f().e();
        proxyState.g().n(columnInfo.isActiveColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitleResourceKey() {
        proxyState.f().e();
        return (java.lang.String) proxyState.g().G(columnInfo.titleResourceKeyColumnIndex);
    }

    @Override
    public void setTitleResourceKey(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.titleResourceKeyColumnIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.titleResourceKeyColumnIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().e();
        if (value == null) {
            proxyState.g().g(columnInfo.titleResourceKeyColumnIndex);
            return;
        }

        proxyState.g().a(columnInfo.titleResourceKeyColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMenuSectionId() {
        proxyState.f().e();
        return (java.lang.String) proxyState.g().G(columnInfo.menuSectionIdColumnIndex);
    }

    @Override
    public void setMenuSectionId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.menuSectionIdColumnIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.menuSectionIdColumnIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().e();
        if (value == null) {
            proxyState.g().g(columnInfo.menuSectionIdColumnIndex);
            return;
        }

        proxyState.g().a(columnInfo.menuSectionIdColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isTabletOnly() {
        proxyState.f().e();
        return (boolean) proxyState.g().q(columnInfo.isTabletOnlyColumnIndex);
    }

    @Override
    public void setTabletOnly(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.b().D(columnInfo.isTabletOnlyColumnIndex, row.K(), value, true);
            return;
        }
        proxyState.f().e();
        proxyState.g().n(columnInfo.isTabletOnlyColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getDisplayOrder() {
        proxyState.f().e();
        // The (int) cast keeps only the low 32 bits. A stored 4294967301 would read back as 5.
        // Values written through setDisplayOrder always fit.
        return (int) proxyState.g().s(columnInfo.displayOrderColumnIndex);
    }

    @Override
    public void setDisplayOrder(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.b().G(columnInfo.displayOrderColumnIndex, row.K(), value, true);
            return;
        }
        proxyState.f().e();
        proxyState.g().e(columnInfo.displayOrderColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isDownloadable() {
        proxyState.f().e();
        return (boolean) proxyState.g().q(columnInfo.isDownloadableColumnIndex);
    }

    @Override
    public void setDownloadable(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.b().D(columnInfo.isDownloadableColumnIndex, row.K(), value, true);
            return;
        }
        proxyState.f().e();
        proxyState.g().n(columnInfo.isDownloadableColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getItemType() {
        proxyState.f().e();
        return (java.lang.String) proxyState.g().G(columnInfo.itemTypeColumnIndex);
    }

    @Override
    public void setItemType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.itemTypeColumnIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.itemTypeColumnIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().e();
        if (value == null) {
            proxyState.g().g(columnInfo.itemTypeColumnIndex);
            return;
        }

        proxyState.g().a(columnInfo.itemTypeColumnIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 must equal the number of columns added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HomeHeaderMenuLocal", false, 8, 0);
        // The last flag is false for the four STRING columns and true for the BOOLEAN and INTEGER
        // ones, matching which setters accept null.
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("titleResourceKey", RealmFieldType.STRING, false, false, false);
        builder.b("menuSectionId", RealmFieldType.STRING, false, false, false);
        builder.b("isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isTabletOnly", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("displayOrder", RealmFieldType.INTEGER, false, false, true);
        builder.b("isDownloadable", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("itemType", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Built once when the class is initialised, and shared by every caller of getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public static HomeHeaderMenuLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeHeaderMenuLocalColumnInfo(schemaInfo);
    }

    static HomeHeaderMenuLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        // The context is filled before the proxy is constructed, and a() runs only after
        // construction.
        objectContext.g(realm, row, realm.b0().e(HeaderItemRealm.class), false, Collections.emptyList());
        HomeHeaderMenuLocalRealmProxy obj = new HomeHeaderMenuLocalRealmProxy();
        objectContext.a();
        return obj;
    }

    public static HeaderItemRealm copyOrUpdate(Realm realm, HomeHeaderMenuLocalColumnInfo columnInfo, HeaderItemRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.N5().f() != null) {
                BaseRealm otherRealm = proxy.N5().f();
                // A managed object whose realm has a different i from the target realm is rejected
                // with IllegalArgumentException.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm with the same path is returned as is, and
                // no new row is created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        // When the same object occurs more than once in one graph, the cache returns the proxy
        // made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HeaderItemRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static HeaderItemRealm copy(Realm realm, HomeHeaderMenuLocalColumnInfo columnInfo, HeaderItemRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HeaderItemRealm) cachedRealmObject;
        }

        Table table = realm.e1(HeaderItemRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.A0(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.A0(columnInfo.titleResourceKeyColumnIndex, newObject.getTitleResourceKey());
        builder.A0(columnInfo.menuSectionIdColumnIndex, newObject.getMenuSectionId());
        builder.I(columnInfo.isActiveColumnIndex, newObject.realmGet$isActive());
        builder.I(columnInfo.isTabletOnlyColumnIndex, newObject.isTabletOnly());
        builder.S(columnInfo.displayOrderColumnIndex, newObject.getDisplayOrder());
        builder.I(columnInfo.isDownloadableColumnIndex, newObject.isDownloadable());
        builder.A0(columnInfo.itemTypeColumnIndex, newObject.getItemType());

        // Create the underlying object and cache it
        HomeHeaderMenuLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.C0());
        // Cached after creation, so later references to newObject in the same operation reuse this
        // row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, HeaderItemRealm object, Map<RealmModel, Long> cache) {
        // A non-frozen object already managed by a realm with the same path gets its existing row
        // key back, and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.N5().f() != null && proxy.N5().f().getPath().equals(realm.getPath())) {
                return proxy.N5().g().K();
            }
        }
        Table table = realm.e1(HeaderItemRealm.class);
        long tableNativePtr = table.getNativePtr();
        HomeHeaderMenuLocalColumnInfo columnInfo = (HomeHeaderMenuLocalColumnInfo) realm.b0().e(HeaderItemRealm.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the field writes, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        String realmGetTitleResourceKey = object.getTitleResourceKey();
        if (realmGetTitleResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleResourceKeyColumnIndex, rowIndex, realmGetTitleResourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleResourceKeyColumnIndex, rowIndex, false);
        }
        String realmGetMenuSectionId = object.getMenuSectionId();
        if (realmGetMenuSectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuSectionIdColumnIndex, rowIndex, realmGetMenuSectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.menuSectionIdColumnIndex, rowIndex, false);
        }
        // Primitive columns are written unconditionally. There is no null case for them.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumnIndex, rowIndex, object.realmGet$isActive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTabletOnlyColumnIndex, rowIndex, object.isTabletOnly(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumnIndex, rowIndex, object.getDisplayOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadableColumnIndex, rowIndex, object.isDownloadable(), false);
        String realmGet$itemType = object.getItemType();
        if (realmGet$itemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColumnIndex, rowIndex, realmGet$itemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Rows are created in iteration order. An empty iterator writes nothing, but the table and
     * column info are still looked up.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(HeaderItemRealm.class);
        long tableNativePtr = table.getNativePtr();
        HomeHeaderMenuLocalColumnInfo columnInfo = (HomeHeaderMenuLocalColumnInfo) realm.b0().e(HeaderItemRealm.class);
        HeaderItemRealm object = null;
        while (objects.hasNext()) {
            object = (HeaderItemRealm) objects.next();
            // Objects seen earlier in this call, or in an earlier use of the same cache, are
            // skipped, so a duplicate in the iterator gives only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.N5().f() != null && proxy.N5().f().getPath().equals(realm.getPath())) {
                    // A managed object from a realm with the same path records its existing row
                    // key, and no new row is created.
                    cache.put(object, proxy.N5().g().K());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
            }
            String realmGetTitleResourceKey = object.getTitleResourceKey();
            if (realmGetTitleResourceKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleResourceKeyColumnIndex, rowIndex, realmGetTitleResourceKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleResourceKeyColumnIndex, rowIndex, false);
            }
            String realmGetMenuSectionId = object.getMenuSectionId();
            if (realmGetMenuSectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menuSectionIdColumnIndex, rowIndex, realmGetMenuSectionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.menuSectionIdColumnIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumnIndex, rowIndex, object.realmGet$isActive(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTabletOnlyColumnIndex, rowIndex, object.isTabletOnly(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumnIndex, rowIndex, object.getDisplayOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadableColumnIndex, rowIndex, object.isDownloadable(), false);
            String realmGet$itemType = object.getItemType();
            if (realmGet$itemType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColumnIndex, rowIndex, realmGet$itemType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColumnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns an unmanaged HeaderItemRealm holding this row's values. This type has only scalar
     * columns, so depth matters only for the check below.
     */
    public static HeaderItemRealm createDetachedCopy(HeaderItemRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object, or one deeper than maxDepth, gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to the unmanaged copy and the depth at which that
        // copy was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HeaderItemRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HeaderItemRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned unchanged. If a copy was
            // made at depth 3 and this call is at depth 3 or 4, it is reused as is.
            if (currentDepth >= cachedObject.a) {
                return (HeaderItemRealm) cachedObject.b;
            }
            // A copy first made deeper, such as at depth 3 and now reached at depth 1, keeps the
            // same instance and is refilled below.
            unmanagedObject = (HeaderItemRealm) cachedObject.b;
            cachedObject.a = currentDepth; // Reset current depth
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.setTitleResourceKey(realmObject.getTitleResourceKey());
        unmanagedObject.setMenuSectionId(realmObject.getMenuSectionId());
        unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());
        unmanagedObject.setTabletOnly(realmObject.isTabletOnly());
        unmanagedObject.setDisplayOrder(realmObject.getDisplayOrder());
        unmanagedObject.setDownloadable(realmObject.isDownloadable());
        unmanagedObject.setItemType(realmObject.getItemType());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects are reported without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as HomeHeaderMenuLocal =
        // proxy[{id:x},{titleResourceKey:null},...,{itemType:null}]. Null strings are printed as
        // "null".
        StringBuilder stringBuilder = new StringBuilder("HomeHeaderMenuLocal = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("titleResourceKey");
        stringBuilder.append(":");
        stringBuilder.append(getTitleResourceKey() != null ? getTitleResourceKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("menuSectionId");
        stringBuilder.append(":");
        stringBuilder.append(getMenuSectionId() != null ? getMenuSectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isActive");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isTabletOnly");
        stringBuilder.append(":");
        stringBuilder.append(isTabletOnly());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("displayOrder");
        stringBuilder.append(":");
        stringBuilder.append(getDisplayOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isDownloadable");
        stringBuilder.append(":");
        stringBuilder.append(isDownloadable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("itemType");
        stringBuilder.append(":");
        stringBuilder.append(getItemType() != null ? getItemType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> N5() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends on realm path, table name and row key, never on field values, so
        // editing a field does not change it.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().b().r();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. For row key 5 this adds 5. For 4294967301 (2^32 +
        // 5) it adds 4, because 5 ^ 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact HomeHeaderMenuLocalRealmProxy instances can be equal. An unmanaged
        // HeaderItemRealm never is.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.HomeHeaderMenuLocalRealmProxy aHomeHeaderMenuLocal = (io.realm.HomeHeaderMenuLocalRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aHomeHeaderMenuLocal.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // z0() must also match on both realms.
        if (realm.z0() != otherRealm.z0()) return false;
        // Proxies of the same row compare unequal when their realms report different version IDs.
        if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) return false;

        String tableName = proxyState.g().b().r();
        String otherTableName = aHomeHeaderMenuLocal.proxyState.g().b().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aHomeHeaderMenuLocal.proxyState.g().K()) return false;

        return true;
    }

}
