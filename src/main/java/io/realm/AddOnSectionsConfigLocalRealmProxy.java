/*
 * Wraps one stored row of the Realm class "AddOnSectionsConfigLocal" and moves such objects into
 * and out of a realm. The class has four scalar columns (id, titleResourceKey, isActive, order,
 * plus type) and two link lists: filterList points at "AddOnSectionFilterListConfigLocal" rows and
 * sortingList points at "AddOnSectionSortingListConfigLocal" rows. newProxyInstance fills a
 * thread-local context that the constructor reads to bind the proxy to a row. Accessors then read
 * and write that row, and the list getters keep one RealmList wrapper each. copy, insertOrUpdate
 * and createDetachedCopy handle the scalar fields themselves. For list items they call the
 * matching methods of the two linked proxies, passing their cache map along, so an object reached
 * twice is handled once.
 */
package io.realm;

import app.config.realm.AddOnSectionSortingListRealm;
import app.config.realm.AddOnSectionsRealm;
import app.config.realm.RealmAddOnSectionFilter;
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
 * Managed proxy of AddOnSectionsRealm, stored as the Realm class "AddOnSectionsConfigLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class AddOnSectionsConfigLocalRealmProxy extends AddOnSectionsRealm
        implements RealmObjectProxy {

    /**
     * Holds one column key for each of the seven properties of "AddOnSectionsConfigLocal", looked
     * up by name in the schema. copy lets an existing instance take over every key from another
     * instance.
     */
    static final class AddOnSectionsConfigLocalColumnInfo extends ColumnInfo {
        long idIndex;
        long titleResourceKeyIndex;
        long isActiveIndex;
        long orderIndex;
        long filterListIndex;
        long sortingListIndex;
        long typeIndex;

        AddOnSectionsConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed to super matches the seven columns registered below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddOnSectionsConfigLocal");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleResourceKeyIndex = addColumnDetails("titleResourceKey", "titleResourceKey", objectSchemaInfo);
            this.isActiveIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.filterListIndex = addColumnDetails("filterList", "filterList", objectSchemaInfo);
            this.sortingListIndex = addColumnDetails("sortingList", "sortingList", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AddOnSectionsConfigLocalColumnInfo src = (AddOnSectionsConfigLocalColumnInfo) rawSrc;
            final AddOnSectionsConfigLocalColumnInfo dst = (AddOnSectionsConfigLocalColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleResourceKeyIndex = src.titleResourceKeyIndex;
            dst.isActiveIndex = src.isActiveIndex;
            dst.orderIndex = src.orderIndex;
            dst.filterListIndex = src.filterListIndex;
            dst.sortingListIndex = src.sortingListIndex;
            dst.typeIndex = src.typeIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private AddOnSectionsConfigLocalColumnInfo columnInfo;
    private ProxyState<AddOnSectionsRealm> proxyState;
    /**
     * Wrappers over the row's two link lists. They are created on the first call to the matching
     * getter and reused after that.
     */
    private RealmList<RealmAddOnSectionFilter> filterListRealmList;
    private RealmList<AddOnSectionSortingListRealm> sortingListRealmList;

    /**
     * proxyState must already be non-null here. realm$injectObjectContext sets it from the thread
     * context that newProxyInstance fills. Marking construction finished makes later setter calls
     * write through the row.
     */
    AddOnSectionsConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the binding to a realm and row is made only once per
        // proxy.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddOnSectionsConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AddOnSectionsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // While the proxy is being built, nothing is written unless the context accepts defaults,
        // and newProxyInstance passes false. Afterwards, a null value clears the column and any
        // other value is stored as given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @Override
    public String getTitleResourceKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleResourceKeyIndex);
    }

    @Override
    public void setTitleResourceKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleResourceKeyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleResourceKeyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleResourceKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleResourceKeyIndex, value);
    }

    @Override
    public boolean isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isActiveIndex);
    }

    @Override
    public void setActive(boolean value) {
        // isActive is a primitive, so unlike the string setters there is no null branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isActiveIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveIndex, value);
    }

    @Override
    public int getOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // order is read as a 64-bit integer and narrowed to int, so only its low 32 bits are
        // returned. setOrder widens its int argument when it stores it.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderIndex);
    }

    @Override
    public void setOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderIndex, value);
    }

    @Override
    public RealmList<RealmAddOnSectionFilter> getFilterList() {
        // The first call wraps the row's filterList link list. Later calls return the same
        // RealmList, which stays tied to this row.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (filterListRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filterListIndex);
            filterListRealmList = new RealmList<RealmAddOnSectionFilter>(RealmAddOnSectionFilter.class, osList, proxyState.getRealm$realm());
        }
        return filterListRealmList;
    }

    @Override
    public void setFilterList(RealmList<RealmAddOnSectionFilter> value) {
        // While the proxy is being built, the call returns without writing if defaults are not
        // accepted or if "filterList" is in the excluded fields. An unmanaged list is replaced by
        // a new list in which each unmanaged, non-null item is swapped for its copyToRealm result.
        // The code then continues to the common write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("filterList")) {
                return;
            }
            // Unmanaged items are copied into the realm first, because a link can only point at a managed row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmAddOnSectionFilter> original = value;
                value = new RealmList<RealmAddOnSectionFilter>();
                for (RealmAddOnSectionFilter item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filterListIndex);
        // The items are snapshotted before removeAll because value may be the very list
        // getFilterList returns, which reads the same OsList. Clearing first would empty that list
        // before the loop could read it.
        List<RealmAddOnSectionFilter> items = (value == null) ? null : new ArrayList<RealmAddOnSectionFilter>(value);
        // The stored list is rebuilt in the order of value; a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Each item goes through proxyState.checkValidObject before its object key is appended, so
        // the stored links follow the order of value.
        for (RealmAddOnSectionFilter item : items) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<AddOnSectionSortingListRealm> getSortingList() {
        // Same lazy, reused wrapper as getFilterList, here over the sortingList link list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sortingListRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sortingListIndex);
            sortingListRealmList = new RealmList<AddOnSectionSortingListRealm>(AddOnSectionSortingListRealm.class, osList, proxyState.getRealm$realm());
        }
        return sortingListRealmList;
    }

    @Override
    public void setSortingList(RealmList<AddOnSectionSortingListRealm> value) {
        // Follows the same rules as setFilterList for the "sortingList" property. Unmanaged items
        // are copied into the realm during construction, the items are snapshotted before the link
        // list is cleared, and each remaining item is validated and linked in order.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("sortingList")) {
                return;
            }
            // Unmanaged items are copied into the realm first, because a link can only point at a managed row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AddOnSectionSortingListRealm> original = value;
                value = new RealmList<AddOnSectionSortingListRealm>();
                for (AddOnSectionSortingListRealm item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sortingListIndex);
        // The snapshot matters for the same reason as in setFilterList: value may share this
        // OsList.
        List<AddOnSectionSortingListRealm> items = (value == null) ? null : new ArrayList<AddOnSectionSortingListRealm>(value);
        // The stored list is rebuilt in the order of value; a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (AddOnSectionSortingListRealm item : items) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 matches the seven properties added below. The two LIST link properties name the
        // classes their items are stored as. The last flag is true only for isActive and order,
        // the two primitive columns.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddOnSectionsConfigLocal", false, 7, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("titleResourceKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("filterList", RealmFieldType.LIST, "AddOnSectionFilterListConfigLocal");
        builder.addPersistedLinkProperty("sortingList", RealmFieldType.LIST, "AddOnSectionSortingListConfigLocal");
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AddOnSectionsConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddOnSectionsConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Fills the thread-local context, constructs the proxy, then clears the context so that no
     * later construction on this thread reuses this realm and row.
     */
    static AddOnSectionsConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AddOnSectionsRealm.class), false, Collections.<String>emptyList());
        AddOnSectionsConfigLocalRealmProxy obj = new AddOnSectionsConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, non-frozen object whose realm is on another thread causes an exception. One whose
     * realm has the same path is returned unchanged. Otherwise the cache is checked and the object
     * is copied. update and flags are only passed on, to copy and from there to the list items.
     */
    public static AddOnSectionsRealm copyOrUpdate(Realm realm, AddOnSectionsConfigLocalColumnInfo columnInfo, AddOnSectionsRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddOnSectionsRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AddOnSectionsRealm copy(Realm realm, AddOnSectionsConfigLocalColumnInfo columnInfo, AddOnSectionsRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddOnSectionsRealm) cachedRealmObject;
        }
        // Only the five scalar fields go into the builder. The link lists can only be filled once
        // the new row exists, so they are handled after createNewObject.
        Table table = realm.getTable(AddOnSectionsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.titleResourceKeyIndex, newObject.getTitleResourceKey());
        builder.addBoolean(columnInfo.isActiveIndex, newObject.isActive());
        builder.addInteger(columnInfo.orderIndex, newObject.getOrder());
        builder.addString(columnInfo.typeIndex, newObject.getType());

        // The row is cached before its links are set, so a cycle finds this copy.
        AddOnSectionsConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // The new list is cleared, then filled in the source order. Each item is first looked up
        // in cache, so an item that appears twice, or that was already copied earlier in this call
        // chain, links to one managed copy. Other items go through the filter proxy's copyOrUpdate
        // with the same cache and flags. A null source list leaves the copy's list empty.
        RealmList<RealmAddOnSectionFilter> filterListList = newObject.getFilterList();
        RealmList<RealmAddOnSectionFilter> filterListRealmList = realmObjectCopy.getFilterList();
        filterListRealmList.clear();
        if (filterListList != null) {
            for (int i = 0; i < filterListList.size(); i++) {
                RealmAddOnSectionFilter item = filterListList.get(i);
                RealmAddOnSectionFilter cacheItem = (RealmAddOnSectionFilter) cache.get(item);
                filterListRealmList.add(cacheItem != null ? cacheItem : AddOnSectionFilterListConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnSectionFilterListConfigLocalRealmProxy.AddOnSectionFilterListConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmAddOnSectionFilter.class), item, update, cache, flags));
            }
        }

        // sortingList is filled the same way, with new items copied through the sorting-list
        // proxy's copyOrUpdate.
        RealmList<AddOnSectionSortingListRealm> sortingListList = newObject.getSortingList();
        RealmList<AddOnSectionSortingListRealm> sortingListRealmList = realmObjectCopy.getSortingList();
        sortingListRealmList.clear();
        if (sortingListList != null) {
            for (int i = 0; i < sortingListList.size(); i++) {
                AddOnSectionSortingListRealm item = sortingListList.get(i);
                AddOnSectionSortingListRealm cacheItem = (AddOnSectionSortingListRealm) cache.get(item);
                sortingListRealmList.add(cacheItem != null ? cacheItem : AddOnSectionSortingListConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnSectionSortingListConfigLocalRealmProxy.AddOnSectionSortingListConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnSectionSortingListRealm.class), item, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * A managed object from a realm with the same path returns its existing object key and nothing
     * is written. Otherwise a new row is created and registered in cache before any field is set.
     * A nested item that refers back to this object then finds this row's key instead of making
     * another row.
     */
    public static long insertOrUpdate(Realm realm, AddOnSectionsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AddOnSectionsRealm.class);
        long tableNativePtr = table.getNativePtr();
        AddOnSectionsConfigLocalColumnInfo columnInfo = (AddOnSectionsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnSectionsRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String idValue = object.getId();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String titleResourceKeyValue = object.getTitleResourceKey();
        if (titleResourceKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleResourceKeyIndex, rowIndex, titleResourceKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleResourceKeyIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object.isActive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, object.getOrder(), false);
        // The link list is wrapped over the new row and cleared. Each item's row key then comes
        // from cache or from a recursive insertOrUpdate on the filter proxy, which shares the same
        // cache. A null list leaves the stored list empty.
        OsList filterListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filterListIndex);
        filterListOsList.removeAll();
        if (object.getFilterList() != null) {
            for (RealmAddOnSectionFilter item : object.getFilterList()) {
                Long cacheKey = cache.get(item);
                if (cacheKey == null) {
                    cacheKey = AddOnSectionFilterListConfigLocalRealmProxy.insertOrUpdate(realm, item, cache);
                }
                filterListOsList.addRow(cacheKey);
            }
        }
        // sortingList is written the same way, with missing items inserted through the
        // sorting-list proxy's insertOrUpdate.
        OsList sortingListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sortingListIndex);
        sortingListOsList.removeAll();
        if (object.getSortingList() != null) {
            for (AddOnSectionSortingListRealm item : object.getSortingList()) {
                Long cacheKey = cache.get(item);
                if (cacheKey == null) {
                    cacheKey = AddOnSectionSortingListConfigLocalRealmProxy.insertOrUpdate(realm, item, cache);
                }
                sortingListOsList.addRow(cacheKey);
            }
        }
        String typeValue = object.getType();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The cache is shared across the whole iterator. An object inserted earlier, directly or as a
     * list item of another object, is therefore skipped instead of being inserted again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            AddOnSectionsRealm object = (AddOnSectionsRealm) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null past maxDepth or for a null object. Cached objects are reused unless they are
     * now reached at a smaller depth, in which case they are refilled. Scalars are always copied.
     * List items are copied at currentDepth + 1 with the same cache. For example, with maxDepth 0
     * both lists are set to null. With maxDepth 1 the list items are copied, but their own links
     * are cut off.
     */
    public static AddOnSectionsRealm createDetachedCopy(AddOnSectionsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddOnSectionsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AddOnSectionsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AddOnSectionsRealm) cachedObject.object;
            }
            unmanagedObject = (AddOnSectionsRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setTitleResourceKey(realmObject.getTitleResourceKey());
        unmanagedObject.setActive(realmObject.isActive());
        unmanagedObject.setOrder(realmObject.getOrder());
        // At the depth limit the list is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.setFilterList(null);
        } else {
            RealmList<RealmAddOnSectionFilter> managedList = realmObject.getFilterList();
            RealmList<RealmAddOnSectionFilter> unmanagedList = new RealmList<RealmAddOnSectionFilter>();
            unmanagedObject.setFilterList(unmanagedList);
            // managedList.get(i) and the recursive call keep the source order. An item reached
            // twice resolves to the same unmanaged object through the shared cache.
            for (int i = 0; i < managedList.size(); i++) {
                unmanagedList.add(AddOnSectionFilterListConfigLocalRealmProxy.createDetachedCopy(managedList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.setSortingList(null);
        } else {
            RealmList<AddOnSectionSortingListRealm> managedList = realmObject.getSortingList();
            RealmList<AddOnSectionSortingListRealm> unmanagedList = new RealmList<AddOnSectionSortingListRealm>();
            unmanagedObject.setSortingList(unmanagedList);
            for (int i = 0; i < managedList.size(); i++) {
                unmanagedList.add(AddOnSectionSortingListConfigLocalRealmProxy.createDetachedCopy(managedList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedObject.setType(realmObject.getType());
        return unmanagedObject;
    }

    /**
     * For an invalid proxy a fixed marker is returned. For a valid one, the link lists are shown
     * only as their target class name and size, not item by item.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddOnSectionsConfigLocal = proxy[");
        stringBuilder.append("{id:").append(getId()).append("}");
        stringBuilder.append(",{titleResourceKey:").append(getTitleResourceKey()).append("}");
        stringBuilder.append(",{isActive:").append(isActive()).append("}");
        stringBuilder.append(",{order:").append(getOrder()).append("}");
        stringBuilder.append(",{filterList:RealmList<AddOnSectionFilterListConfigLocal>[").append(getFilterList().size()).append("]}");
        stringBuilder.append(",{sortingList:RealmList<AddOnSectionSortingListConfigLocal>[").append(getSortingList().size()).append("]}");
        stringBuilder.append(",{type:").append(getType()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name and the object key folded to 32 bits.
        // For example, the key 0x100000001 becomes 0x100000001 ^ 0x1 = 0x100000000, which casts to
        // 0. Version and frozen state are left out, and equal proxies still hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Proxies are equal only if they have the same class, realm path, frozen state, realm
        // version, table name and object key. So the same row read at two realm versions is not
        // equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddOnSectionsConfigLocalRealmProxy other = (AddOnSectionsConfigLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
