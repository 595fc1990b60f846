package io.realm;

import app.config.realm.HeaderItemRealm;
import app.config.realm.UiAppConfigRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Proxy for UiAppConfigRealm rows in "UiAppConfigLocal". Its one column is a list of links to
 * "HomeHeaderMenuLocal", typed in Java as HeaderItemRealm.
 */
public class d6_2 extends UiAppConfigRealm
    implements RealmObjectProxy {

    @Override
    public RealmList<HeaderItemRealm> getHomeHeaderMenu() {
        j.f().e();
        // The RealmList is created on the first call and kept in k. Later calls return that same
        // instance.
        if (k != null) {
            return k;
        }
        OsList osList = j.g().t(i.e);
        k = new RealmList<HeaderItemRealm>(HeaderItemRealm.class, osList, j.f());
        return k;
    }
    @Override
    public void setHomeHeaderMenu(RealmList<HeaderItemRealm> value) {
        if (j.i()) {
            // When j.i() holds, the setter returns with nothing changed if j.d() is false or j.e()
            // lists "homeHeaderMenu".
            if (!j.d() || j.e().contains("homeHeaderMenu")) {
                return;
            }
            // Builds a new list rather than changing the caller's. Null items and items
            // RealmObject.isManaged accepts are kept, and every other item is replaced by
            // realm.L0(item).
            if (value != null && !value.I()) {
                Realm realm = (Realm) j.f();
                RealmList<HeaderItemRealm> original = value;
                value = new RealmList<HeaderItemRealm>();
                for (HeaderItemRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                     } else {
                        value.add(realm.L0(item));
                    }
                }
            }
        }
        j.f().e();
        OsList osList = j.g().t(i.e);
        // At equal sizes each slot is overwritten by index and the length stays the same.
        // Otherwise the list is cleared with D and refilled. A null value leaves it empty.
        if (value != null && value.size() == osList.P()) {
            int objects = value.size();
            // Inside these loops i is the int index and hides the column-info field i.
            for (int i = 0; i < objects; i++) {
                HeaderItemRealm linkedObject = value.get(i);
                j.c(linkedObject);
                // The cast requires every item to be a proxy by now. Only the j.i() branch above
                // converts items.
                osList.N(i, ((RealmObjectProxy) linkedObject).N5().g().K());
            }
        } else {
            osList.D();
            if (value == null) {
                return;
            }
            int objects = value.size();
            // Rebuild the whole list by iterating over the input list
            for (int i = 0; i < objects; i++) {
                HeaderItemRealm linkedObject = value.get(i);
                j.c(linkedObject);
                osList.j(((RealmObjectProxy) linkedObject).N5().g().K());
            }
        }
    }

    /**
     * Built once when the class loads, so qe may use only constants.
     */
    private static final OsObjectSchemaInfo l = qe();

    private a_2 i;
    private ProxyState<UiAppConfigRealm> j;
    private RealmList<HeaderItemRealm> k;

    /**
     * Holds the index of the single list column, looked up by name. The name must match the one in
     * qe.
     */
    static final class a_2 extends ColumnInfo {
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // The 1 here and in qe's builder is the column count. A new field must raise both.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UiAppConfigLocal");
            this.e = addColumnDetails("homeHeaderMenu", "homeHeaderMenu", objectSchemaInfo);
        }

        /**
         * Every index field must be copied here. A field left out keeps its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
        }
    }

    d6_2() {
        j.p();
    }

    @Override
    public void Aa() {
        if (this.j != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        this.i = (a_2) context.c();
        this.j = new ProxyState<UiAppConfigRealm>(this);
        j.r(context.e());
        j.s(context.f());
        j.o(context.b());
        j.q(context.d());
    }

    @Override
    public ProxyState<?> N5() {
        return j;
    }

    private static OsObjectSchemaInfo qe() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UiAppConfigLocal", false, 1, 0);
        // The list's target table name is "HomeHeaderMenuLocal", not the HeaderItemRealm class
        // name.
        builder.a("homeHeaderMenu", RealmFieldType.LIST, "HomeHeaderMenuLocal");
        return builder.d();
    }

    public static OsObjectSchemaInfo re() {
        return l;
    }

    public static a_2 oe(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Throws when the object's Realm differs in i from the target. It returns the object itself
     * when it is not frozen and shares the target's path. Otherwise it uses the cache, then me.
     */
    public static UiAppConfigRealm ne(Realm realm, a_2 columnInfo, UiAppConfigRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.N5().f() != null) {
                final BaseRealm otherRealm = proxy.N5().f();
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UiAppConfigRealm) cachedRealmObject;
        }
        return me(realm, columnInfo, object, update, cache, flags);
    }

    public static UiAppConfigRealm me(Realm realm, a_2 columnInfo, UiAppConfigRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UiAppConfigRealm) cachedRealmObject;
        }

        Table table = realm.e1(UiAppConfigRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);


        // The row is created with no values set, because the only column is the list, which is
        // filled afterwards.
        d6_2 realmObjectCopy = ue(realm,
                builder.C0());
        // Cached before the list is copied. Any item copy that leads back to newObject then finds
        // this copy rather than recursing.
        cache.put(newObject, realmObjectCopy);

        RealmList<HeaderItemRealm> homeHeaderMenuList = newObject.getHomeHeaderMenu();
        if (homeHeaderMenuList != null) {
            RealmList<HeaderItemRealm> localHomeHeaderMenuList = realmObjectCopy.getHomeHeaderMenu();
            localHomeHeaderMenuList.clear();
            for (int i = 0; i < homeHeaderMenuList.size(); i++) {
                HeaderItemRealm itemsItem = homeHeaderMenuList.get(i);
                // An item already in the cache is linked again rather than copied, so duplicates
                // in the list share one row.
                HeaderItemRealm cachedhomeHeaderMenuItem = (HeaderItemRealm) cache.get(itemsItem);
                if (cachedhomeHeaderMenuItem != null) {
                    localHomeHeaderMenuList.add(cachedhomeHeaderMenuItem);
                } else {
                    localHomeHeaderMenuList.add(f3_2.ne(realm, (f3_2.a_2) realm.b0().e(HeaderItemRealm.class), itemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts without building a proxy and returns the row index. A non-frozen object from the
     * same path returns its existing index with no write.
     */
    public static long se(Realm realm, UiAppConfigRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).N5().f() != null && ((RealmObjectProxy) object).N5().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).N5().g().K();
        }
        Table table = realm.e1(UiAppConfigRealm.class);
        table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(UiAppConfigRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList homeHeaderMenuOsList = new OsList(table.u(rowIndex), columnInfo.e);
        RealmList<HeaderItemRealm> homeHeaderMenuList = object.getHomeHeaderMenu();
        // At equal sizes the links are set slot by slot. Otherwise the list is cleared, and a null
        // source list leaves it empty.
        if (homeHeaderMenuList != null && homeHeaderMenuList.size() == homeHeaderMenuOsList.P()) {
            int objectCount = homeHeaderMenuList.size();
            for (int i = 0; i < objectCount; i++) {
                HeaderItemRealm homeHeaderMenuItem = homeHeaderMenuList.get(i);
                // An item with a cached index is linked to that row. Otherwise f3_2.se inserts it
                // and returns its index.
                Long cacheItemIndexhomeHeaderMenu = cache.get(homeHeaderMenuItem);
                if (cacheItemIndexhomeHeaderMenu == null) {
                    cacheItemIndexhomeHeaderMenu = f3_2.se(realm, homeHeaderMenuItem, cache);
                }
                homeHeaderMenuOsList.N(i, cacheItemIndexhomeHeaderMenu);
            }
        } else {
            homeHeaderMenuOsList.D();
            if (homeHeaderMenuList != null) {
                for (HeaderItemRealm homeHeaderMenuItem : homeHeaderMenuList) {
                    Long cacheItemIndexhomeHeaderMenu = cache.get(homeHeaderMenuItem);
                    if (cacheItemIndexhomeHeaderMenu == null) {
                        cacheItemIndexhomeHeaderMenu = f3_2.se(realm, homeHeaderMenuItem, cache);
                    }
                    homeHeaderMenuOsList.j(cacheItemIndexhomeHeaderMenu);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of se. An object already in the cache is skipped, so a repeat in the iterator gets
     * one row.
     */
    public static void te(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.e1(UiAppConfigRealm.class);
        table.getNativePtr();
        a_2 columnInfo = (a_2) realm.b0().e(UiAppConfigRealm.class);
        UiAppConfigRealm object1 = null;
        while (object.hasNext()) {
            object1 = (UiAppConfigRealm) object.next();
            if(cache.containsKey(object1)) {
                continue;
            }
            if (object1 instanceof RealmObjectProxy && !RealmObject.isFrozen(object1) && ((RealmObjectProxy) object1).N5().f() != null && ((RealmObjectProxy) object1).N5().f().getPath().equals(realm.getPath())) {
                cache.put(object1, ((RealmObjectProxy) object1).N5().g().K());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object1, rowIndex);
            OsList homeHeaderMenuOsList = new OsList(table.u(rowIndex), columnInfo.e);
            RealmList<HeaderItemRealm> homeHeaderMenuList = object1.getHomeHeaderMenu();
            if (homeHeaderMenuList != null && homeHeaderMenuList.size() == homeHeaderMenuOsList.P()) {
                int objectCount = homeHeaderMenuList.size();
                for (int i = 0; i < objectCount; i++) {
                    HeaderItemRealm homeHeaderMenuItem = homeHeaderMenuList.get(i);
                    Long cacheItemIndexhomeHeaderMenu = cache.get(homeHeaderMenuItem);
                    if (cacheItemIndexhomeHeaderMenu == null) {
                        cacheItemIndexhomeHeaderMenu = f3_2.se(realm, homeHeaderMenuItem, cache);
                    }
                    homeHeaderMenuOsList.N(i, cacheItemIndexhomeHeaderMenu);
                }
            } else {
                homeHeaderMenuOsList.D();
                if (homeHeaderMenuList != null) {
                    for (HeaderItemRealm homeHeaderMenuItem : homeHeaderMenuList) {
                        Long cacheItemIndexhomeHeaderMenu = cache.get(homeHeaderMenuItem);
                        if (cacheItemIndexhomeHeaderMenu == null) {
                            cacheItemIndexhomeHeaderMenu = f3_2.se(realm, homeHeaderMenuItem, cache);
                        }
                        homeHeaderMenuOsList.j(cacheItemIndexhomeHeaderMenu);
                    }
                }
            }
        }
    }

    /**
     * Builds a detached copy. It returns null for a null object or when currentDepth exceeds
     * maxDepth.
     */
    public static UiAppConfigRealm pe(UiAppConfigRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UiAppConfigRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UiAppConfigRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (UiAppConfigRealm) cachedObject.b;
            } else {
                unmanagedObject = (UiAppConfigRealm) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // At maxDepth the list is set to null, not to an empty list. E.g. with maxDepth 0 the copy
        // has no list, and with 1 the items are copied without their own links.
        if (currentDepth == maxDepth) {
            unmanagedObject.setHomeHeaderMenu(null);
        } else {
            RealmList<HeaderItemRealm> managedhomeHeaderMenuList = realmObject.getHomeHeaderMenu();
            RealmList<HeaderItemRealm> unmanagedhomeHeaderMenuList = new RealmList<HeaderItemRealm>();
            // Attached before it is filled. The object is already in the cache, so an item that
            // leads back to it gets this instance.
            unmanagedObject.setHomeHeaderMenu(unmanagedhomeHeaderMenuList);
            int nextDepth = currentDepth + 1;
            int size = managedhomeHeaderMenuList.size();
            for (int i = 0; i < size; i++) {
                HeaderItemRealm item = f3_2.pe(managedhomeHeaderMenuList.get(i), nextDepth, maxDepth, cache);
                unmanagedhomeHeaderMenuList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Fills the thread-local context with this realm and row, constructs the proxy, then calls a()
     * on the context.
     */
    static d6_2 ue(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        objectContext.g(realm, row, realm.b0().e(UiAppConfigRealm.class), false, Collections.<String>emptyList());
        d6_2 obj = new d6_2();
        objectContext.a();
        return obj;
    }

    /**
     * Equal only for the same path, the same z0(), the same version id from l, the same table name
     * and the same row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        d6_2 aUiAppConfigLocal = (d6_2)o;

        BaseRealm otherRealm = aUiAppConfigLocal.j.f();
        BaseRealm realm = this.j.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) return false;

        String tableName = this.j.g().b().r();
        String otherTableName = aUiAppConfigLocal.j.g().b().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.j.g().K() != aUiAppConfigLocal.j.g().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses only path, table name and row index, a subset of what equals compares, so equal
        // objects get equal hashes.
        String realmName = this.j.f().getPath();
        String tableName = this.j.g().b().r();
        long rowIndex = this.j.g().K();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UiAppConfigLocal = proxy[");
        stringBuilder.append("{homeHeaderMenu:");
        // Prints only the list's size, not its items.
        stringBuilder.append("RealmList<HomeHeaderMenuLocal>[").append(getHomeHeaderMenu().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
