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

import app.config.realm.UrlParamsRealm;

/**
 * Managed proxy for UrlParamsRealm backed by the
 * "AddOnSectionFilterListDataSourceUrlParamConfigLocal" table. Every field read and write goes to
 * the current row instead of to Java fields.
 */
public class x0_2 extends UrlParamsRealm implements RealmObjectProxy {

    // Column keys of the five string fields in the schema table.
    static final class a_2 extends ColumnInfo {
        long byTagsColKey;
        long sortColKey;
        long byProgramTypeColKey;
        long byCategoryColKey;
        long qColKey;

        /**
         * Each field maps to a column of the same name. super(5) matches the five columns
         * registered below.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AddOnSectionFilterListDataSourceUrlParamConfigLocal");
            this.byTagsColKey = addColumnDetails("byTags", "byTags", objectSchemaInfo);
            this.sortColKey = addColumnDetails("sort", "sort", objectSchemaInfo);
            this.byProgramTypeColKey = addColumnDetails("byProgramType", "byProgramType", objectSchemaInfo);
            this.byCategoryColKey = addColumnDetails("byCategory", "byCategory", objectSchemaInfo);
            this.qColKey = addColumnDetails("q", "q", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.byTagsColKey = src.byTagsColKey;
            dst.sortColKey = src.sortColKey;
            dst.byProgramTypeColKey = src.byProgramTypeColKey;
            dst.byCategoryColKey = src.byCategoryColKey;
            dst.qColKey = src.qColKey;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private a_2 columnInfo;
    private ProxyState<UrlParamsRealm> proxyState;

    x0_2() {
        proxyState.p();
    }

    /**
     * Only the first call takes effect. Later calls keep the existing proxyState and columnInfo.
     */
    @Override
    public void Aa() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        // The context must hold an a_2 here. Any other ColumnInfo fails this cast.
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<UrlParamsRealm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getByTags() {
        proxyState.f().e();
        return (java.lang.String) proxyState.g().G(columnInfo.byTagsColKey);
    }

    @Override
    public void setByTags(String value) {
        // While i() holds, the value goes straight to the table at this row's key. When d() is
        // false the value is dropped and nothing is written.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Null is stored as null through H instead of as a string, because the columns accept
            // null.
            if (value == null) {
                row.b().H(columnInfo.byTagsColKey, row.K(), true);
            } else {
                row.b().I(columnInfo.byTagsColKey, row.K(), value, true);
            }
        } else {
            // Outside the i() branch, the realm check runs before the row is touched. Null then
            // clears the column through g.
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.byTagsColKey);
            } else {
                proxyState.g().a(columnInfo.byTagsColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getSort() {
        proxyState.f().e();
        return (java.lang.String) proxyState.g().G(columnInfo.sortColKey);
    }

    @Override
    public void setSort(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.sortColKey, row.K(), true);
            } else {
                row.b().I(columnInfo.sortColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.sortColKey);
            } else {
                proxyState.g().a(columnInfo.sortColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getByProgramType() {
        proxyState.f().e();
        return (java.lang.String) proxyState.g().G(columnInfo.byProgramTypeColKey);
    }

    @Override
    public void setByProgramType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.byProgramTypeColKey, row.K(), true);
            } else {
                row.b().I(columnInfo.byProgramTypeColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.byProgramTypeColKey);
            } else {
                proxyState.g().a(columnInfo.byProgramTypeColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getByCategory() {
        proxyState.f().e();
        return (java.lang.String) proxyState.g().G(columnInfo.byCategoryColKey);
    }

    @Override
    public void setByCategory(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.byCategoryColKey, row.K(), true);
            } else {
                row.b().I(columnInfo.byCategoryColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.byCategoryColKey);
            } else {
                proxyState.g().a(columnInfo.byCategoryColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getQ() {
        proxyState.f().e();
        return (java.lang.String) proxyState.g().G(columnInfo.qColKey);
    }

    @Override
    public void setQ(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.qColKey, row.K(), true);
            } else {
                row.b().I(columnInfo.qColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.qColKey);
            } else {
                proxyState.g().a(columnInfo.qColKey, value);
            }
        }
    }

    @Override
    public ProxyState<?> N5() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 must equal the number of b calls below. Adding a field means changing this count,
        // super(5) in a_2, and every copy, insert and toString path.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddOnSectionFilterListDataSourceUrlParamConfigLocal", false, 5, 0);
        builder.b("byTags", RealmFieldType.STRING, false, false, false);
        builder.b("sort", RealmFieldType.STRING, false, false, false);
        builder.b("byProgramType", RealmFieldType.STRING, false, false, false);
        builder.b("byCategory", RealmFieldType.STRING, false, false, false);
        builder.b("q", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * The cache records the depth at which each source was first copied. Null input, or a depth
     * past maxDepth, gives null: with maxDepth 0, depth 0 copies and depth 1 returns null.
     */
    public static UrlParamsRealm createDetachedCopy(UrlParamsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UrlParamsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UrlParamsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a deeper depth reuses the earlier copy. A shallower
            // visit refills the same copy and lowers its recorded depth.
            if (currentDepth >= cachedObject.a) {
                return (UrlParamsRealm) cachedObject.b;
            } else {
                unmanagedObject = (UrlParamsRealm) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.setByTags(realmObject.getByTags());
        unmanagedObject.setSort(realmObject.getSort());
        unmanagedObject.setByProgramType(realmObject.getByProgramType());
        unmanagedObject.setByCategory(realmObject.getByCategory());
        unmanagedObject.setQ(realmObject.getQ());
        return unmanagedObject;
    }

    public static UrlParamsRealm copyOrUpdate(Realm realm, a_2 columnInfo, UrlParamsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as they are and always go through copy. A live proxy
        // whose realm has the same path is returned unchanged, so no duplicate row is created.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.N5().f() != null) {
                BaseRealm otherRealm = proxy.N5().f();
                // A differing i raises the cross-thread error before the path check, even for the
                // same file.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UrlParamsRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UrlParamsRealm copy(Realm realm, a_2 columnInfo, UrlParamsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The same source object maps to one managed row per call chain. The cache entry is added
        // only after the row is built.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UrlParamsRealm) cachedRealmObject;
        }
        Table table = realm.e1(UrlParamsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.A0(columnInfo.byTagsColKey, newObject.getByTags());
        builder.A0(columnInfo.sortColKey, newObject.getSort());
        builder.A0(columnInfo.byProgramTypeColKey, newObject.getByProgramType());
        builder.A0(columnInfo.byCategoryColKey, newObject.getByCategory());
        builder.A0(columnInfo.qColKey, newObject.getQ());
        // C0 creates the row with all five values at once. newProxyInstance then wraps that row.
        x0_2 managedCopy = newProxyInstance(realm, builder.C0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed text and never reads the row. Otherwise null fields
        // print as "null", giving for example "AddOnSectionFilterListDataSourceUrlParamConfigLocal
        // = proxy[{byTags:a},{sort:null},{byProgramType:null},{byCategory:null},{q:x}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddOnSectionFilterListDataSourceUrlParamConfigLocal = proxy[");
        stringBuilder.append("{byTags:");
        stringBuilder.append(getByTags() != null ? getByTags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sort:");
        stringBuilder.append(getSort() != null ? getSort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{byProgramType:");
        stringBuilder.append(getByProgramType() != null ? getByProgramType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{byCategory:");
        stringBuilder.append(getByCategory() != null ? getByCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{q:");
        stringBuilder.append(getQ() != null ? getQ() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends on the realm path, the table name and the row key, not on field values.
        // Two rows with equal contents therefore usually hash differently.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().b().r();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its halves: 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so a plain UrlParamsRealm never equals a proxy, even with
        // equal fields.
        if (o == null || getClass() != o.getClass()) return false;

        x0_2 aUrlParamsRealm = (x0_2)o;

        BaseRealm otherRealm = aUrlParamsRealm.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Both realms must agree on z0 and on the version ID from l. The same row read at two
        // versions compares unequal.
        if (thisRealm.z0() != otherRealm.z0()) return false;
        if (!thisRealm.l.getVersionID().equals(otherRealm.l.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().b().r();
        String otherTableName = aUrlParamsRealm.proxyState.g().b().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality ends with the row key. Path, table and key together identify one row.
        if (proxyState.g().K() != aUrlParamsRealm.proxyState.g().K()) return false;

        return true;
    }

    public static long insert(Realm realm, UrlParamsRealm object, Map<RealmModel, Long> cache) {
        // A non-frozen object already managed by a realm with this path is not written again. Its
        // existing row key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).N5().f() != null && ((RealmObjectProxy) object).N5().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).N5().g().K();
        }
        Table table = realm.e1(UrlParamsRealm.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(UrlParamsRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The new row key goes into the cache before the fields are written. A null field writes
        // an explicit null, so the row never keeps a stale value.
        cache.put(object, rowIndex);
        String realmGet$byTags = object.getByTags();
        if (realmGet$byTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.byTagsColKey, rowIndex, realmGet$byTags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.byTagsColKey, rowIndex, false);
        }
        String realmGet$sort = object.getSort();
        if (realmGet$sort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortColKey, rowIndex, realmGet$sort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortColKey, rowIndex, false);
        }
        String realmGet$byProgramType = object.getByProgramType();
        if (realmGet$byProgramType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.byProgramTypeColKey, rowIndex, realmGet$byProgramType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.byProgramTypeColKey, rowIndex, false);
        }
        String realmGet$byCategory = object.getByCategory();
        if (realmGet$byCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.byCategoryColKey, rowIndex, realmGet$byCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.byCategoryColKey, rowIndex, false);
        }
        String realmGet$q = object.getQ();
        if (realmGet$q != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qColKey, rowIndex, realmGet$q, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qColKey, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(UrlParamsRealm.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(UrlParamsRealm.class);
        UrlParamsRealm object = null;
        while (objects.hasNext()) {
            object = (UrlParamsRealm) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator
            // produces only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).N5().f() != null && ((RealmObjectProxy) object).N5().f().getPath().equals(realm.getPath())) {
                    // Already-managed objects from this path only record their current row key. No
                    // new row is created for them.
                    cache.put(object, ((RealmObjectProxy) object).N5().g().K());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$byTags = object.getByTags();
                if (realmGet$byTags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.byTagsColKey, rowIndex, realmGet$byTags, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.byTagsColKey, rowIndex, false);
                }
                String realmGet$sort = object.getSort();
                if (realmGet$sort != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortColKey, rowIndex, realmGet$sort, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortColKey, rowIndex, false);
                }
                String realmGet$byProgramType = object.getByProgramType();
                if (realmGet$byProgramType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.byProgramTypeColKey, rowIndex, realmGet$byProgramType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.byProgramTypeColKey, rowIndex, false);
                }
                String realmGet$byCategory = object.getByCategory();
                if (realmGet$byCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.byCategoryColKey, rowIndex, realmGet$byCategory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.byCategoryColKey, rowIndex, false);
                }
                String realmGet$q = object.getQ();
                if (realmGet$q != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qColKey, rowIndex, realmGet$q, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qColKey, rowIndex, false);
                }
            }
        }
    }

    static x0_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        // Aa reads the column info and proxy state from this thread-local context, so the context
        // must be filled before the proxy is constructed. objectContext.a() runs once construction
        // is done.
        objectContext.g(realm, row, realm.b0().e(UrlParamsRealm.class), false, Collections.<String>emptyList());
        x0_2 obj = new x0_2();
        objectContext.a();
        return obj;
    }
}
