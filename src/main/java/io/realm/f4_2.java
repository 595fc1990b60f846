package io.realm;

import app.config.realm.HomeLayoutItem;
import app.config.realm.LayoutsRealm;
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
 * Proxy for LayoutsRealm rows in the "LayoutsLocal" table, which has one column, "home", linking
 * to "HomeLayoutLocal". Every read and write goes through the proxy state j and the column keys in
 * i.
 */
public class f4_2 extends LayoutsRealm implements RealmObjectProxy {

    /**
     * Column keys are looked up by name in the "LayoutsLocal" schema, so the table and column
     * names must match the ones registered in re().
     */
    static final class a_2 extends ColumnInfo {
        // column key of "home"
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LayoutsLocal");
            this.e = a("home", "home", objectSchemaInfo);
        }

        /**
         * Copies every key field from src to dst. A new column key field must be added here too,
         * or copies keep a stale key.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
        }
    }

    // column info of this object
    private a_2 i;
    // proxy state of this object
    private ProxyState<LayoutsRealm> j;

    f4_2() {
        j.p();
    }

    /**
     * The body runs at most once. Once j is set, later calls return without replacing the state or
     * the column info. Everything is read from the thread-local context that ve() fills.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.j != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        this.i = (a_2) context.c();
        this.j = new ProxyState<>(this);
        j.r(context.e());
        j.s(context.f());
        j.o(context.b());
        j.q(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return j;
    }

    @Override
    public HomeLayoutItem getHome() {
        j.f().e();
        if (j.g().F(i.e)) {
            return null;
        }
        return j.f().L(HomeLayoutItem.class, j.g().j(i.e), false, Collections.<String>emptyList());
    }

    @Override
    public void setHome(HomeLayoutItem value) {
        // Cast to Realm rather than BaseRealm because L0 is called on it below.
        Realm realm = (Realm) this.j.f();
        if (j.i()) {
            if (!j.d() || j.e().contains("home")) {
                return;
            }
            // Only a RealmObjectProxy carries a row key. An unmanaged value is therefore passed
            // through L0 first, so its key K() can be read for the link.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.L0(value);
            }
            final Row row = this.j.g();
            if (value == null) {
                row.v(this.i.e);
            } else {
                this.j.c(value);
                row.b().F(this.i.e, row.K(),
                        ((RealmObjectProxy) value).realmGet$proxyState().g().K(), true);
            }
        } else {
            this.j.f().e();
            if (value == null) {
                this.j.g().v(i.e);
            } else {
                // This path converts nothing: value is cast straight to RealmObjectProxy, so it
                // must already be one.
                this.j.c(value);
                this.j.g().d(i.e, ((RealmObjectProxy) value).realmGet$proxyState().g().K());
            }
        }
    }

    public static OsObjectSchemaInfo se() {
        return k;
    }

    public static f4_2.a_2 pe(OsSchemaInfo schemaInfo) {
        return new f4_2.a_2(schemaInfo);
    }

    /**
     * Returns object unchanged if it is a non-frozen proxy already in a realm at this path. Throws
     * if that realm's i differs from this realm's; the message treats that as another thread.
     * Otherwise returns the cached copy or makes one with ne(). Frozen objects always take the
     * copy path.
     */
    public static LayoutsRealm oe(Realm realm, f4_2.a_2 columnInfo, LayoutsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().f();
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
            return (LayoutsRealm) cachedRealmObject;
        } else {
            return ne(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * The copy is cached under newObject before home is copied. A home chain that leads back here
     * then resolves to this copy instead of recursing without end.
     */
    public static LayoutsRealm ne(Realm realm, f4_2.a_2 columnInfo, LayoutsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LayoutsRealm) cachedRealmObject;
        }

        final Table table = realm.e1(LayoutsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.C0();
        f4_2 realmObjectCopy = ve(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm objects
        HomeLayoutItem homeObj = newObject.getHome();
        if (homeObj == null) {
            realmObjectCopy.setHome(null);
        } else {
            // Reusing an already copied home means layouts that share one home link to a single
            // row.
            HomeLayoutItem cachehome = (HomeLayoutItem) cache.get(homeObj);
            if (cachehome != null) {
                realmObjectCopy.setHome(cachehome);
            } else {
                realmObjectCopy.setHome(h3.ne(realm, (h3.a_2) realm.b0().e(HomeLayoutItem.class), homeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing row key for a non-frozen object already in this realm. Otherwise it
     * always creates a new row, never updates one, and returns the new key.
     */
    public static long te(Realm realm, LayoutsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().f() != null && objectProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().g().K();
            }
        }
        Table table = realm.e1(LayoutsRealm.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(LayoutsRealm.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the link is followed, so a cycle back to this object reuses this row key.
        cache.put(object, rowIndex);
        HomeLayoutItem homeObj = object.getHome();
        if (homeObj != null) {
            Long cacheHome = cache.get(homeObj);
            if (cacheHome == null) {
                cacheHome = h3.se(realm, homeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheHome, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of te(). Objects already in the cache are skipped, so a duplicate in the iterator
     * yields one row. Objects already in this realm only record their existing key.
     */
    public static void ue(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e1(LayoutsRealm.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(LayoutsRealm.class);
        LayoutsRealm object = null;
        while (objects.hasNext()) {
            object = (LayoutsRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().f() != null && objectProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().g().K());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            HomeLayoutItem homeObj = object.getHome();
            if (homeObj != null) {
                Long cacheHome = cache.get(homeObj);
                if (cacheHome == null) {
                    cacheHome = h3.se(realm, homeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheHome, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
            }
        }
    }

    /**
     * Makes an unmanaged copy down to maxDepth links. A null source or a depth past maxDepth gives
     * null, so the link at the boundary is null in the copy.
     */
    public static LayoutsRealm qe(LayoutsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        LayoutsRealm unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new LayoutsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower: the earlier copy is returned. First
            // reached deeper: the same instance is reused, its depth is lowered and home is
            // recopied. Example with maxDepth 1: an object first reached at depth 1 gets a null
            // home (2 > 1); met again at depth 0, its home is recopied at depth 1.
            if (currentDepth >= cachedObject.a) {
                return (LayoutsRealm) cachedObject.b;
            } else {
                // Reuse cached object because it was encountered at a lower depth.
                unmanagedObject = (LayoutsRealm) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        // Deep copy of home
        unmanagedObject.setHome(h3.pe(realmObject.getHome(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * The context is filled with this realm, row and column info before the proxy is built,
     * because realm$injectObjectContext reads them from it.
     */
    static f4_2 ve(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        objectContext.g(realm, row, realm.b0().e(LayoutsRealm.class), false, Collections.<String>emptyList());
        f4_2 obj = new f4_2();
        objectContext.a();
        return obj;
    }

    private static final OsObjectSchemaInfo k = re();

    private static OsObjectSchemaInfo re() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LayoutsLocal", false, 1, 0);
        builder.a("home", RealmFieldType.OBJECT, "HomeLayoutLocal");
        return builder.d();
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LayoutsLocal = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("home:");
        // Prints only whether home is set, not its fields, so printing never walks into linked
        // objects.
        stringBuilder.append(getHome() != null ? "HomeLayoutLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and row key, all of which equals compares, so equal
     * proxies hash alike. The key's 32-bit halves are XORed: key 5 adds 5, and key 2^32 adds 1.
     */
    @Override
    public int hashCode() {
        String realmName = j.f().getPath();
        String tableName = j.g().b().r();
        long rowIndex = j.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only if all of these match: proxy class, realm path, z0(), version ID from l, table
     * name and row key. The same row seen through realms at different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        f4_2 aLayoutsLocal = (f4_2)o;

        BaseRealm otherRealm = aLayoutsLocal.j.f();
        BaseRealm realm = j.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.z0() != otherRealm.z0()) {
            return false;
        }
        if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) {
            return false;
        }

        String tableName = j.g().b().r();
        String otherTableName = aLayoutsLocal.j.g().b().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (j.g().K() != aLayoutsLocal.j.g().K()) return false;

        return true;
    }
}
