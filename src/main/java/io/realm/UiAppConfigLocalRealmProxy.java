/*
 * Backs a Realm-managed UiAppConfigRealm whose only column, homeHeaderMenu, is a list of links to
 * HomeHeaderMenuLocal objects, which HomeHeaderMenuLocalRealmProxy handles. newProxyInstance fills
 * the thread-local context. realm$injectObjectContext copies it into i (column keys) and j (proxy
 * state), and the list getter caches a live RealmList in k. Copy, insert and detach each handle
 * the parent row first and put it in the cache before walking the list. Copy and insert check the
 * cache before passing each list item to HomeHeaderMenuLocalRealmProxy, so an item already handled
 * in that operation is linked to its existing copy or row.
 */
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

public class UiAppConfigLocalRealmProxy extends UiAppConfigRealm
    implements RealmObjectProxy {

    @Override
    public RealmList<HeaderItemRealm> getHomeHeaderMenu() {
        // Validity is checked even when a cached list exists, so an unusable Realm fails here
        // before the cached list is returned.
        j.getRealm$realm().checkIfValid();
        // The RealmList over column i.e is built once and kept in k, and later calls return that
        // same live list.
        if (k != null) {
            return k;
        }
        OsList osList = j.getRow$realm().getModelList(i.e);
        k = new RealmList<HeaderItemRealm>(HeaderItemRealm.class, osList, j.getRealm$realm());
        return k;
    }
    @Override
    public void setHomeHeaderMenu(RealmList<HeaderItemRealm> value) {
        // Under construction, the setter honours acceptDefaultValue and the excluded-field set.
        // Unlike the string setters, it then falls through to the normal write below.
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm() || j.getExcludeFields$realm().contains("homeHeaderMenu")) {
                return;
            }
            // An unmanaged list is rebuilt with its unmanaged items copied into this Realm first,
            // because only managed items have row keys to link. Null items and managed items are
            // kept as given.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) j.getRealm$realm();
                RealmList<HeaderItemRealm> original = value;
                value = new RealmList<HeaderItemRealm>();
                for (HeaderItemRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                     } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        j.getRealm$realm().checkIfValid();
        OsList osList = j.getRow$realm().getModelList(i.e);
        // When the sizes match, the slots are overwritten in place. For example, with 3 items
        // stored, a 3-item value gives setRow at 0, 1 and 2, while a 2-item value empties the list
        // and appends two.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                HeaderItemRealm linkedObject = value.get(i);
                // Each item is checked before its row key is read through the RealmObjectProxy
                // cast.
                j.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the stored list emptied and writes nothing more.
            if (value == null) {
                return;
            }
            int objects = value.size();
            // Rebuild the whole list by iterating over the input list
            for (int i = 0; i < objects; i++) {
                HeaderItemRealm linkedObject = value.get(i);
                j.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Schema built once at class load and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo l = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, read from the context in realm$injectObjectContext.
     */
    private UiAppConfigLocalColumnInfo i;
    /**
     * Proxy state for the Realm, row, default flag and excluded fields; it stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<UiAppConfigRealm> j;
    /**
     * The list view for homeHeaderMenu, built lazily by the first getter call and returned by
     * every later one.
     */
    private RealmList<HeaderItemRealm> k;

    /**
     * Resolves the homeHeaderMenu column key in the UiAppConfigLocal table of the given schema.
     */
    static final class UiAppConfigLocalColumnInfo extends ColumnInfo {
        long e;

        UiAppConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UiAppConfigLocal");
            this.e = addColumnDetails("homeHeaderMenu", "homeHeaderMenu", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final UiAppConfigLocalColumnInfo src1 = (UiAppConfigLocalColumnInfo) src;
            final UiAppConfigLocalColumnInfo dst1 = (UiAppConfigLocalColumnInfo) dst;
            dst1.e = src1.e;
        }
    }

    /**
     * j has no initializer, so it is non-null here only if realm$injectObjectContext already ran
     * during construction, reading the context newProxyInstance set up.
     */
    UiAppConfigLocalRealmProxy() {
        j.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return limits injection to one run per proxy.
        if (this.j != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.i = (UiAppConfigLocalColumnInfo) context.getColumnInfo();
        this.j = new ProxyState<UiAppConfigRealm>(this);
        j.setRealm$realm(context.getRealm());
        j.setRow$realm(context.getRow());
        j.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        j.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return j;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for one persisted property and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UiAppConfigLocal", false, 1, 0);
        // A LIST of links to HomeHeaderMenuLocal, so the column holds object keys of that table
        // rather than values.
        builder.addPersistedLinkProperty("homeHeaderMenu", RealmFieldType.LIST, "HomeHeaderMenuLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return l;
    }

    public static UiAppConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UiAppConfigLocalColumnInfo(schemaInfo);
    }

    public static UiAppConfigRealm copyOrUpdate(Realm realm, UiAppConfigLocalColumnInfo columnInfo, UiAppConfigRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Same rules as the other copyOrUpdate. A live object in a same-path Realm is returned as
        // is, and an object from another thread throws.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A hit means this object was already copied in this operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UiAppConfigRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UiAppConfigRealm copy(Realm realm, UiAppConfigLocalColumnInfo columnInfo, UiAppConfigRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UiAppConfigRealm) cachedRealmObject;
        }

        // The builder gets no fields, because the only column is a link list, which can be filled
        // only once the new row exists.
        Table table = realm.getTable(UiAppConfigRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);


        UiAppConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm,
                builder.createNewObject());
        // Caching the copy before the list is walked lets any path that leads back to this source
        // object reuse the copy rather than copy it again.
        cache.put(newObject, realmObjectCopy);

        RealmList<HeaderItemRealm> homeHeaderMenuList = newObject.getHomeHeaderMenu();
        if (homeHeaderMenuList != null) {
            // Items go through the new managed object's own list, which is cleared first so it
            // ends up holding exactly the source order.
            RealmList<HeaderItemRealm> localHomeHeaderMenuList = realmObjectCopy.getHomeHeaderMenu();
            localHomeHeaderMenuList.clear();
            for (int i = 0; i < homeHeaderMenuList.size(); i++) {
                HeaderItemRealm itemsItem = homeHeaderMenuList.get(i);
                // An item already copied in this operation is linked again rather than duplicated;
                // any other item goes through HomeHeaderMenuLocalRealmProxy.copyOrUpdate with that
                // class's column info.
                HeaderItemRealm cachedhomeHeaderMenuItem = (HeaderItemRealm) cache.get(itemsItem);
                if (cachedhomeHeaderMenuItem != null) {
                    localHomeHeaderMenuList.add(cachedhomeHeaderMenuItem);
                } else {
                    localHomeHeaderMenuList.add(HomeHeaderMenuLocalRealmProxy.copyOrUpdate(realm, (HomeHeaderMenuLocalRealmProxy.HomeHeaderMenuLocalColumnInfo) realm.getSchema().getColumnInfo(HeaderItemRealm.class), itemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insertOrUpdate(Realm realm, UiAppConfigRealm object, Map<RealmModel, Long> cache) {
        // An object live in this Realm file keeps its row, and only its key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UiAppConfigRealm.class);
        table.getNativePtr();
        UiAppConfigLocalColumnInfo columnInfo = (UiAppConfigLocalColumnInfo) realm.getSchema().getColumnInfo(UiAppConfigRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The object is recorded before the list is walked, so nested insertOrUpdate calls that
        // meet it reuse this row.
        cache.put(object, rowIndex);
        // The list belongs to the row just created, so it starts empty. The positional branch
        // therefore runs only when the source list is empty too, and any items are appended in the
        // else branch.
        OsList homeHeaderMenuOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.e);
        RealmList<HeaderItemRealm> homeHeaderMenuList = object.getHomeHeaderMenu();
        if (homeHeaderMenuList != null && homeHeaderMenuList.size() == homeHeaderMenuOsList.size()) {
            int objectCount = homeHeaderMenuList.size();
            for (int i = 0; i < objectCount; i++) {
                HeaderItemRealm homeHeaderMenuItem = homeHeaderMenuList.get(i);
                // An item with a cached index is linked to that row. Otherwise HomeHeaderMenuLocalRealmProxy.se inserts it
                // and returns its index.
                Long cacheItemIndexhomeHeaderMenu = cache.get(homeHeaderMenuItem);
                if (cacheItemIndexhomeHeaderMenu == null) {
                    cacheItemIndexhomeHeaderMenu = HomeHeaderMenuLocalRealmProxy.insertOrUpdate(realm, homeHeaderMenuItem, cache);
                }
                homeHeaderMenuOsList.setRow(i, cacheItemIndexhomeHeaderMenu);
            }
        } else {
            homeHeaderMenuOsList.removeAll();
            if (homeHeaderMenuList != null) {
                // A null source list leaves the link list empty; each item is linked by its cached
                // key or by the key that its own insertOrUpdate returns.
                for (HeaderItemRealm homeHeaderMenuItem : homeHeaderMenuList) {
                    Long cacheItemIndexhomeHeaderMenu = cache.get(homeHeaderMenuItem);
                    if (cacheItemIndexhomeHeaderMenu == null) {
                        cacheItemIndexhomeHeaderMenu = HomeHeaderMenuLocalRealmProxy.insertOrUpdate(realm, homeHeaderMenuItem, cache);
                    }
                    homeHeaderMenuOsList.addRow(cacheItemIndexhomeHeaderMenu);
                }
            }
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        // The table and column info are fetched once for the whole iterator.
        Table table = realm.getTable(UiAppConfigRealm.class);
        table.getNativePtr();
        UiAppConfigLocalColumnInfo columnInfo = (UiAppConfigLocalColumnInfo) realm.getSchema().getColumnInfo(UiAppConfigRealm.class);
        UiAppConfigRealm object1 = null;
        while (object.hasNext()) {
            object1 = (UiAppConfigRealm) object.next();
            // Objects already in the cache are skipped, so each object gets at most one row.
            if(cache.containsKey(object1)) {
                continue;
            }
            // Live objects of the same file are only recorded with their existing key.
            if (object1 instanceof RealmObjectProxy && !RealmObject.isFrozen(object1) && ((RealmObjectProxy) object1).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object1).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object1, ((RealmObjectProxy) object1).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object1, rowIndex);
            // As in the single-object version, the fresh row's list is empty, so any source items
            // end up appended in source order.
            OsList homeHeaderMenuOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.e);
            RealmList<HeaderItemRealm> homeHeaderMenuList = object1.getHomeHeaderMenu();
            if (homeHeaderMenuList != null && homeHeaderMenuList.size() == homeHeaderMenuOsList.size()) {
                int objectCount = homeHeaderMenuList.size();
                for (int i = 0; i < objectCount; i++) {
                    HeaderItemRealm homeHeaderMenuItem = homeHeaderMenuList.get(i);
                    Long cacheItemIndexhomeHeaderMenu = cache.get(homeHeaderMenuItem);
                    if (cacheItemIndexhomeHeaderMenu == null) {
                        cacheItemIndexhomeHeaderMenu = HomeHeaderMenuLocalRealmProxy.insertOrUpdate(realm, homeHeaderMenuItem, cache);
                    }
                    homeHeaderMenuOsList.setRow(i, cacheItemIndexhomeHeaderMenu);
                }
            } else {
                homeHeaderMenuOsList.removeAll();
                if (homeHeaderMenuList != null) {
                    for (HeaderItemRealm homeHeaderMenuItem : homeHeaderMenuList) {
                        Long cacheItemIndexhomeHeaderMenu = cache.get(homeHeaderMenuItem);
                        if (cacheItemIndexhomeHeaderMenu == null) {
                            cacheItemIndexhomeHeaderMenu = HomeHeaderMenuLocalRealmProxy.insertOrUpdate(realm, homeHeaderMenuItem, cache);
                        }
                        homeHeaderMenuOsList.addRow(cacheItemIndexhomeHeaderMenu);
                    }
                }
            }
        }
    }

    public static UiAppConfigRealm createDetachedCopy(UiAppConfigRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or on null, the caller gets null.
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
            if (currentDepth >= cachedObject.minDepth) {
                // A visit at the same or a deeper level reuses the cached copy unchanged; a
                // shallower visit refills it below.
                return (UiAppConfigRealm) cachedObject.object;
            } else {
                unmanagedObject = (UiAppConfigRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // At maxDepth the links are not followed, and the list is set to null rather than empty.
        // For example, with maxDepth 0 the top-level copy has a null homeHeaderMenu.
        if (currentDepth == maxDepth) {
            unmanagedObject.setHomeHeaderMenu(null);
        } else {
            RealmList<HeaderItemRealm> managedhomeHeaderMenuList = realmObject.getHomeHeaderMenu();
            RealmList<HeaderItemRealm> unmanagedhomeHeaderMenuList = new RealmList<HeaderItemRealm>();
            unmanagedObject.setHomeHeaderMenu(unmanagedhomeHeaderMenuList);
            // Each item is detached one level deeper with the shared cache; for example, a parent
            // at depth 0 with maxDepth 2 passes depth 1 to its items.
            int nextDepth = currentDepth + 1;
            int size = managedhomeHeaderMenuList.size();
            for (int i = 0; i < size; i++) {
                HeaderItemRealm item = HomeHeaderMenuLocalRealmProxy.createDetachedCopy(managedhomeHeaderMenuList.get(i), nextDepth, maxDepth, cache);
                unmanagedhomeHeaderMenuList.add(item);
            }
        }
        return unmanagedObject;
    }

    static UiAppConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the context that injection reads, with false for acceptDefaultValue and no
        // excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UiAppConfigRealm.class), false, Collections.<String>emptyList());
        UiAppConfigLocalRealmProxy obj = new UiAppConfigLocalRealmProxy();
        // Cleared right after construction so the next proxy built on this thread does not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        UiAppConfigLocalRealmProxy aUiAppConfigLocal = (UiAppConfigLocalRealmProxy)o;

        BaseRealm otherRealm = aUiAppConfigLocal.j.getRealm$realm();
        BaseRealm realm = this.j.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Equality requires the same path, frozen state, version, table name and object key.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.j.getRow$realm().getTable().getName();
        String otherTableName = aUiAppConfigLocal.j.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.j.getRow$realm().getObjectKey() != aUiAppConfigLocal.j.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash mixes path, table name and key with seed 17 and factor 31, so proxies equal
        // under equals share a hash.
        String realmName = this.j.getRealm$realm().getPath();
        String tableName = this.j.getRow$realm().getTable().getName();
        long rowIndex = this.j.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key is folded to an int by xoring its upper and lower halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid proxy cannot read its row, so fixed text is returned first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UiAppConfigLocal = proxy[");
        stringBuilder.append("{homeHeaderMenu:");
        // The list is shown by size only, so three items print as
        // RealmList<HomeHeaderMenuLocal>[3]; the first call here also builds the cached list.
        stringBuilder.append("RealmList<HomeHeaderMenuLocal>[").append(getHomeHeaderMenu().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
