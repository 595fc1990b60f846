/*
 * Maps an AddOnsSubDetailsScreenRealm object onto a row of the Realm table
 * "AddOnsSubDetailsScreenConfigLocal", whose only persisted property is the "tabs" link list. A
 * proxy takes its realm, row and column indexes from the thread's object context, which
 * newProxyInstance sets just before construction; its getter and setter then read and write that
 * row's list. The static copyOrUpdate/copy, insertOrUpdate and createDetachedCopy methods move
 * whole object graphs into and out of a Realm. Each keeps a cache keyed by source object, so
 * shared or cyclic tab references resolve to one row or one unmanaged copy. Tab items are passed
 * to the matching methods of AddOnsSubDetailsScreenTabsConfigLocalRealmProxy.
 */
package io.realm;

import app.config.realm.AddOnsSubDetailsScreenRealm;
import app.config.realm.AddOnsSubDetailsTab;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy of AddOnsSubDetailsScreenRealm, stored as the Realm class "AddOnsSubDetailsScreenConfigLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class AddOnsSubDetailsScreenConfigLocalRealmProxy extends AddOnsSubDetailsScreenRealm
        implements RealmObjectProxy {

    /**
     * Holds the index of the "tabs" column in this class's table, looked up by name in the schema;
     * super(1) sizes the info for that one column.
     */
    static final class AddOnsSubDetailsScreenConfigLocalColumnInfo extends ColumnInfo {
        long tabsIndex;

        AddOnsSubDetailsScreenConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddOnsSubDetailsScreenConfigLocal");
            // The returned index is what getTabs, setTabs and insertOrUpdate pass to the row to
            // reach the list.
            this.tabsIndex = addColumnDetails("tabs", "tabs", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either info belongs to another class.
            final AddOnsSubDetailsScreenConfigLocalColumnInfo src = (AddOnsSubDetailsScreenConfigLocalColumnInfo) rawSrc;
            final AddOnsSubDetailsScreenConfigLocalColumnInfo dst = (AddOnsSubDetailsScreenConfigLocalColumnInfo) rawDst;
            dst.tabsIndex = src.tabsIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs; every accessor
     * below depends on them.
     */
    private AddOnsSubDetailsScreenConfigLocalColumnInfo columnInfo;
    private ProxyState<AddOnsSubDetailsScreenRealm> proxyState;
    /**
     * Caches the list wrapper so repeated getTabs calls return the same live list.
     */
    private RealmList<AddOnsSubDetailsTab> tabsRealmList;

    AddOnsSubDetailsScreenConfigLocalRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext; if it is still null, this
        // line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first injected context if the method is called again.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and filled by newProxyInstance, so this must run while that
        // call has it set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddOnsSubDetailsScreenConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AddOnsSubDetailsScreenRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<AddOnsSubDetailsTab> getTabs() {
        // Throws if the Realm can no longer be used from here, for example after it has been
        // closed.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tabsRealmList == null) {
            // The list is live: later changes to the row show through the cached wrapper without
            // rebuilding it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tabsIndex);
            tabsRealmList = new RealmList<AddOnsSubDetailsTab>(AddOnsSubDetailsTab.class, osList, proxyState.getRealm$realm());
        }
        return tabsRealmList;
    }

    @Override
    public void setTabs(RealmList<AddOnsSubDetailsTab> value) {
        // Only while the proxy is being constructed: a value assigned then is dropped unless
        // defaults are accepted and "tabs" isn't excluded. newProxyInstance passes false, so such
        // values are always dropped on that path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("tabs")) {
                return;
            }
            // Unmanaged items are copied into the realm first, because a link can only point at a managed row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AddOnsSubDetailsTab> original = value;
                value = new RealmList<AddOnsSubDetailsTab>();
                for (AddOnsSubDetailsTab item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        // Runs for every call that gets past the construction check, so a normal set needs a
        // usable Realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tabsIndex);
        // The stored list is rebuilt in the order of value; a null value leaves it empty.
        List<AddOnsSubDetailsTab> items = value == null ? null : new ArrayList<AddOnsSubDetailsTab>(value);
        // value is copied into items before this clear, so passing the list returned by getTabs,
        // which views this same stored list, doesn't empty the source before it is re-added.
        osList.removeAll();
        if (items == null) {
            return;
        }
        for (AddOnsSubDetailsTab item : items) {
            // Rejects an item that isn't a valid managed object of this Realm before its object
            // key is read.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddOnsSubDetailsScreenConfigLocal", false, 1, 0);
        // Items link to rows of "AddOnsSubDetailsScreenTabsConfigLocal", the table behind
        // AddOnsSubDetailsTab.
        builder.addPersistedLinkProperty("tabs", RealmFieldType.LIST, "AddOnsSubDetailsScreenTabsConfigLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AddOnsSubDetailsScreenConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddOnsSubDetailsScreenConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Sets the thread context, constructs the proxy, then clears the context so no later
     * construction picks up this row. Passing false for default values keeps field initializers
     * from creating linked objects.
     */
    static AddOnsSubDetailsScreenConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AddOnsSubDetailsScreenRealm.class), false, Collections.<String>emptyList());
        AddOnsSubDetailsScreenConfigLocalRealmProxy obj = new AddOnsSubDetailsScreenConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a live managed object of the same Realm file unchanged, throws for one from another
     * thread, and otherwise reuses a cached copy or makes a new one. Frozen objects are always
     * copied. update only reaches the tab items; rows of this class are always new.
     */
    public static AddOnsSubDetailsScreenRealm copyOrUpdate(Realm realm, AddOnsSubDetailsScreenConfigLocalColumnInfo columnInfo, AddOnsSubDetailsScreenRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Only objects with a Realm reach this check, so unmanaged objects skip it and go to
            // the cache.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddOnsSubDetailsScreenRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AddOnsSubDetailsScreenRealm copy(Realm realm, AddOnsSubDetailsScreenConfigLocalColumnInfo columnInfo, AddOnsSubDetailsScreenRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is also public and may be called directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddOnsSubDetailsScreenRealm) cachedRealmObject;
        }
        Table table = realm.getTable(AddOnsSubDetailsScreenRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The row is cached before its links are set, so a cycle finds this copy.
        AddOnsSubDetailsScreenConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // The source may be managed or unmanaged; an unmanaged one may have a null list, which
        // leaves the copy's list empty.
        RealmList<AddOnsSubDetailsTab> tabsList = newObject.getTabs();
        RealmList<AddOnsSubDetailsTab> tabsRealmList = realmObjectCopy.getTabs();
        // Clears the new row's list so it holds exactly the source's items in source order.
        tabsRealmList.clear();
        if (tabsList != null) {
            for (int i = 0; i < tabsList.size(); i++) {
                AddOnsSubDetailsTab item = tabsList.get(i);
                // Reuses a tab already copied in this call: tabs [A, A] give one copied row that
                // is linked twice.
                AddOnsSubDetailsTab cacheItem = (AddOnsSubDetailsTab) cache.get(item);
                tabsRealmList.add(cacheItem != null ? cacheItem : AddOnsSubDetailsScreenTabsConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnsSubDetailsScreenTabsConfigLocalRealmProxy.AddOnsSubDetailsScreenTabsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsSubDetailsTab.class), item, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns the existing object key when the object is a live managed object of this same Realm
     * file. Otherwise it creates a row and links each tab, inserting tabs not already in the
     * cache.
     */
    public static long insertOrUpdate(Realm realm, AddOnsSubDetailsScreenRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AddOnsSubDetailsScreenRealm.class);
        long tableNativePtr = table.getNativePtr();
        AddOnsSubDetailsScreenConfigLocalColumnInfo columnInfo = (AddOnsSubDetailsScreenConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsSubDetailsScreenRealm.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the tabs are linked, so a tab that leads back to this object finds the new
        // key.
        cache.put(object, rowIndex);
        OsList tabsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tabsIndex);
        // The row is new, so clearing only makes sure the list starts empty before the links are
        // added in source order.
        tabsOsList.removeAll();
        if (object.getTabs() != null) {
            for (AddOnsSubDetailsTab item : object.getTabs()) {
                Long cacheKey = cache.get(item);
                if (cacheKey == null) {
                    cacheKey = AddOnsSubDetailsScreenTabsConfigLocalRealmProxy.insertOrUpdate(realm, item, cache);
                }
                tabsOsList.addRow(cacheKey);
            }
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            AddOnsSubDetailsScreenRealm object = (AddOnsSubDetailsScreenRealm) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth. With maxDepth 0 the copy's tabs are null; with
     * maxDepth 1 the tabs hold tab copies made at depth 1. Returns null past maxDepth or for a
     * null object.
     */
    public static AddOnsSubDetailsScreenRealm createDetachedCopy(AddOnsSubDetailsScreenRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddOnsSubDetailsScreenRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AddOnsSubDetailsScreenRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AddOnsSubDetailsScreenRealm) cachedObject.object;
            }
            unmanagedObject = (AddOnsSubDetailsScreenRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.setTabs(null);
        } else {
            RealmList<AddOnsSubDetailsTab> managedList = realmObject.getTabs();
            RealmList<AddOnsSubDetailsTab> unmanagedList = new RealmList<AddOnsSubDetailsTab>();
            // The list is attached before it is filled, so a cycle that returns to this object
            // through the cache sees the same list.
            unmanagedObject.setTabs(unmanagedList);
            for (int i = 0; i < managedList.size(); i++) {
                unmanagedList.add(AddOnsSubDetailsScreenTabsConfigLocalRealmProxy.createDetachedCopy(managedList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is deleted, or whose Realm is closed, prints a fixed text instead of
        // touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddOnsSubDetailsScreenConfigLocal = proxy[");
        // Only the number of tabs is printed, not their contents.
        stringBuilder.append("{tabs:RealmList<AddOnsSubDetailsScreenTabsConfigLocal>[").append(getTabs().size()).append("]}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hash combines Realm path, table name and object key, which equals also compares; equals
        // further checks frozen state and version, so equal proxies always share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddOnsSubDetailsScreenConfigLocalRealmProxy other = (AddOnsSubDetailsScreenConfigLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row at different Realm versions, such as two frozen snapshots,
        // are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
