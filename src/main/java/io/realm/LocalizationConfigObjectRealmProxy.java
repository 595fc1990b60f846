/*
 * Backs a LocalizationConfigObject with a Realm table row holding a string primary key,
 * languageCode, and a list of links to DataPair rows. Getters and setters go through the
 * ProxyState in i and the column keys in h, and realm$injectObjectContext fills both from the
 * thread's BaseRealm.objectContext. That is why newProxyInstance and copyOrUpdate set that
 * context, construct the proxy, then clear it. The static helpers move data between unmanaged
 * objects and rows. copyOrUpdate chooses between update and copy by looking up the primary key,
 * insertOrUpdate writes rows directly and tracks them in a cache of object keys, and
 * createDetachedCopy builds unmanaged copies down to a depth limit.
 */
package io.realm;

import io.realm.exceptions.RealmException;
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

import net.telmeria.rockettv.model.config.DataPair;
import net.telmeria.rockettv.model.config.LocalizationConfigObject;

public class LocalizationConfigObjectRealmProxy extends LocalizationConfigObject
        implements RealmObjectProxy {

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo k = createExpectedObjectSchemaInfo();
    /**
     * Column keys for languageCode (e) and localizationlist (f), taken from the object context at
     * injection.
     */
    private LocalizationConfigObjectColumnInfo h;
    private ProxyState<LocalizationConfigObject> i;
    /**
     * Lazily created managed view of the link list, reused on later getLocalizationlist calls.
     */
    private RealmList<DataPair> j;

    LocalizationConfigObjectRealmProxy() {
        // i must already be set by realm$injectObjectContext when this body runs. Marking
        // construction finished moves both setters off their under-construction paths.
        i.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated injection is a no-op, so the state taken from the first context is never
        // replaced.
        if (this.i != null) {
            return;
        }
        // Whatever realm, row, column info, default-value flag and excluded-field list the caller
        // put in the context become this proxy's state; newProxyInstance, for example, passes
        // false and an empty list.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.h = (LocalizationConfigObjectColumnInfo) context.getColumnInfo();
        this.i = new ProxyState<LocalizationConfigObject>(this);
        i.setRealm$realm(context.getRealm());
        i.setRow$realm(context.getRow());
        i.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        i.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getLanguageCode() {
        i.getRealm$realm().checkIfValid();
        return (java.lang.String) i.getRow$realm().getString(h.e);
    }

    @Override
    @SuppressWarnings("cast")
    public void setLanguageCode(String value) {
        // Even a value equal to the stored key is rejected once construction is over; the key can
        // only be set when the row is created.
        if (i.isUnderConstruction()) {
            // default value of the primary key field must be used at this point
            return;
        }

        // default value of the primary key field is ignored
        i.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'languageCode' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DataPair> getLocalizationlist() {
        i.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (j != null) {
            return j;
        } else {
            OsList osList = i.getRow$realm().getModelList(h.f);
            j = new RealmList<DataPair>(DataPair.class, osList, i
                    .getRealm$realm());
            return j;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void setLocalizationlist(RealmList<DataPair> value) {
        // During construction a default list is written only when the context accepts default
        // values and does not exclude this field. Unmanaged DataPair items are then copied into
        // the realm, because links are stored by object key and only managed objects have one.
        if (this.i.isUnderConstruction()) {
            if (!this.i.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.i.getExcludeFields$realm().contains("localizationlist")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.i.getRealm$realm();
                final RealmList<DataPair> original = value;
                value = new RealmList<>();
                for (DataPair item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        this.i.getRealm$realm().checkIfValid();
        OsList link = this.i.getRow$realm().getModelList(h.f);
        // With equal lengths each slot is overwritten in place. Otherwise the list is cleared and
        // rebuilt: for 3 existing links and a 3-item value, setRow runs 3 times; for a 2-item
        // value, removeAll runs and then addRow twice. A null value leaves the list empty.
        if (value != null && value.size() == link.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = value.size();
            // The loop counter i shadows the field i, which is why the proxy state is reached as
            // this.i.
            for (int i = 0; i < objectCount; i++) {
                DataPair linkedObject = value.get(i);
                // checkValidObject rejects an element that cannot be linked before its row's
                // object key is read.
                this.i.checkValidObject(linkedObject);
                link.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, replace the whole list
            link.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                DataPair linkedObject = value.get(i);
                this.i.checkValidObject(linkedObject);
                link.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return i;
    }

    @SuppressWarnings("cast")
    public static LocalizationConfigObject createDetachedCopy(LocalizationConfigObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source. The cache maps each managed
        // source to its unmanaged copy and the shallowest depth it was met at.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalizationConfigObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalizationConfigObject();
            // Cached before its fields are filled, so a cycle leading back to this object reuses
            // this copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalizationConfigObject) cachedObject.object;
            }
            unmanagedObject = (LocalizationConfigObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of languageCode
        unmanagedObject.setLanguageCode(realmObject.getLanguageCode());

        // Deep copy of localizationlist
        if (currentDepth == maxDepth) {
            unmanagedObject.setLocalizationlist(null);
        } else {
            RealmList<DataPair> managedlocalizationlistList = realmObject.getLocalizationlist();
            RealmList<DataPair> unmanagedlocalizationlistList = new RealmList<DataPair>();
            // The empty list is attached first and filled in place; each item is copied one level
            // deeper.
            unmanagedObject.setLocalizationlist(unmanagedlocalizationlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlocalizationlistList.size();
            for (int i = 0; i < size; i++) {
                DataPair item = DataPairRealmProxy.createDetachedCopy(managedlocalizationlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlocalizationlistList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row that realmObject already wraps with every field of newObject and
     * returns realmObject itself. Each list item is taken from the cache or passed to
     * DataPairRealmProxy.copyOrUpdate with update forced to true, and a null list is written as an
     * empty one.
     */
    static LocalizationConfigObject update(Realm realm, LocalizationConfigObjectColumnInfo columnInfo, LocalizationConfigObject realmObject, LocalizationConfigObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.getTable(LocalizationConfigObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, newObject.getLanguageCode());

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        {
            RealmList<DataPair> localizationlistList = newObject.getLocalizationlist();
            if (localizationlistList != null) {
                RealmList<DataPair> localizationlistManagedCopy = new RealmList<DataPair>();
                for (int i = 0; i < localizationlistList.size(); i++) {
                    DataPair localizationlistItem = localizationlistList.get(i);
                    DataPair cacheitem = (DataPair) cache.get(localizationlistItem);
                    if (cacheitem != null) {
                        localizationlistManagedCopy.add(cacheitem);
                    } else {
                        localizationlistManagedCopy.add(DataPairRealmProxy.copyOrUpdate(realm, (DataPairRealmProxy.DataPairColumnInfo) realm.getSchema().getColumnInfo(DataPair.class), localizationlistItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.f, localizationlistManagedCopy);
            } else {
                builder.addObjectList(columnInfo.f, new RealmList<DataPair>());
            }
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A valid object prints as, for example, "LocalizationConfigObject =
        // proxy[{languageCode:en},{localizationlist:RealmList<DataPair>[3]}]"; the list shows only
        // its size.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalizationConfigObject = proxy[");
        stringBuilder.append("{languageCode:");
        stringBuilder.append(getLanguageCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localizationlist:");
        stringBuilder.append("RealmList<DataPair>[").append(getLocalizationlist().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, table name and object key, so two proxies for the
        // same row hash alike. The 64-bit key is folded to an int by XOR-ing its high and low
        // halves.
        String realmName = i.getRealm$realm().getPath();
        String tableName = i.getRow$realm().getTable().getName();
        long rowIndex = i.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they share class, realm path, frozen state, version ID,
        // table name and object key. For example, a frozen snapshot and a live proxy of the same
        // row are not equal. Every field used by hashCode is also compared here, so equal objects
        // hash alike.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocalizationConfigObjectRealmProxy aLocalizationConfigObject = (LocalizationConfigObjectRealmProxy)o;

        BaseRealm realm = i.getRealm$realm();
        BaseRealm otherRealm = aLocalizationConfigObject.i.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = i.getRow$realm().getTable().getName();
        String otherTableName = aLocalizationConfigObject.i.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (i.getRow$realm().getObjectKey() != aLocalizationConfigObject.i.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return k;
    }

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 2 matches the two properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalizationConfigObject", false, 2, 0);
        // languageCode is the STRING column that the rest of this class uses as the primary key
        // (column e).
        builder.addPersistedProperty("languageCode", RealmFieldType.STRING, true, false, true);
        // Declares localizationlist as a LIST of links to the DataPair table.
        builder.addPersistedLinkProperty("localizationlist", RealmFieldType.LIST, "DataPair");
        return builder.build();
    }

    public static LocalizationConfigObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalizationConfigObjectColumnInfo(schemaInfo);
    }

    /**
     * Returns the cached proxy if newObject was already copied. Otherwise it creates a new row
     * holding only languageCode, then fills the list by appending cached or freshly copied
     * DataPair items. The update flag is passed down to nested copies, and a null list leaves the
     * new row's list empty.
     */
    public static LocalizationConfigObject copy(Realm realm, LocalizationConfigObjectColumnInfo columnInfo, LocalizationConfigObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalizationConfigObject) cachedRealmObject;
        }

        final Table table = realm.getTable(LocalizationConfigObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, newObject.getLanguageCode());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        LocalizationConfigObjectRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, proxy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<DataPair> localizationlistList = newObject.getLocalizationlist();
        if (localizationlistList != null) {
            RealmList<DataPair> localizationlistManagedCopy = proxy.getLocalizationlist();
            // Clears the managed list before appending, so the copy holds exactly the source's
            // items in order.
            localizationlistManagedCopy.clear();
            for (int i = 0; i < localizationlistList.size(); i++) {
                DataPair localizationlistItem = localizationlistList.get(i);
                DataPair cacheitem = (DataPair) cache.get(localizationlistItem);
                if (cacheitem != null) {
                    localizationlistManagedCopy.add(cacheitem);
                } else {
                    localizationlistManagedCopy.add(DataPairRealmProxy.copyOrUpdate(realm, (DataPairRealmProxy.DataPairColumnInfo) realm.getSchema().getColumnInfo(DataPair.class), localizationlistItem, update, cache, flags));
                }
            }
        }

        return proxy;
    }

    public static LocalizationConfigObject copyOrUpdate(Realm realm, LocalizationConfigObjectColumnInfo columnInfo, LocalizationConfigObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from this realm's file is returned unchanged, and one from another
        // thread throws. Frozen objects and objects from a different file fall through and are
        // copied.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        // The context is fetched here but only used in the update branch below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalizationConfigObject) cachedRealmObject;
        }

        LocalizationConfigObject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LocalizationConfigObject.class);
            long pkColumnIndex = columnInfo.e;
            // Looks up an existing row by languageCode; -1 means none was found, which turns the
            // call into a plain copy.
            long rowIndex = table.findFirstString(pkColumnIndex, newObject.getLanguageCode());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // A proxy over the found row is built under the thread context and cached
                    // before update runs. The finally block clears the context even if
                    // construction throws, so it is not left set for the next proxy built on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new LocalizationConfigObjectRealmProxy();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, newObject, cache, flags) : copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Writes the object straight to the table and returns its object key. A live managed object
     * from the same file just returns its own key; otherwise the row is found by primary key or
     * created.
     */
    public static long insertOrUpdate(Realm realm, LocalizationConfigObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocalizationConfigObject.class);
        long tableNativePtr = table.getNativePtr();
        LocalizationConfigObjectColumnInfo columnInfo = (LocalizationConfigObjectColumnInfo) realm.getSchema().getColumnInfo(LocalizationConfigObject.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.getLanguageCode();
        long rowIndex = -1L;
        // A null primary key skips the lookup and goes straight to creating a row.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the links are written, so a nested reference back to this object
        // resolves to this row instead of being inserted again.
        cache.put(object, rowIndex);
        OsList localizationlistOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
        RealmList<DataPair> localizationlistList = object.getLocalizationlist();
        // Synchronises the link list as setLocalizationlist does: equal lengths are overwritten
        // slot by slot, anything else is cleared and rebuilt, and null leaves it empty. Each
        // item's key comes from the cache or from a recursive DataPairRealmProxy.insertOrUpdate.
        if (localizationlistList != null && localizationlistList.size() == localizationlistOsList.size()) {
            int objectCount = localizationlistList.size();
            for (int i = 0; i < objectCount; i++) {
                DataPair localizationlistItem = localizationlistList.get(i);
                Long cacheItemIndexlocalizationlist = cache.get(localizationlistItem);
                if (cacheItemIndexlocalizationlist == null) {
                    cacheItemIndexlocalizationlist = DataPairRealmProxy.insertOrUpdate(realm, localizationlistItem, cache);
                }
                localizationlistOsList.setRow(i, cacheItemIndexlocalizationlist);
            }
        } else {
            localizationlistOsList.removeAll();
            if (localizationlistList != null) {
                for (DataPair localizationlistItem : localizationlistList) {
                    Long cacheItemIndexlocalizationlist = cache.get(localizationlistItem);
                    if (cacheItemIndexlocalizationlist == null) {
                        cacheItemIndexlocalizationlist = DataPairRealmProxy.insertOrUpdate(realm, localizationlistItem, cache);
                    }
                    localizationlistOsList.addRow(cacheItemIndexlocalizationlist);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that looks up the table and column keys once for all items.
     * Every item is cast to LocalizationConfigObject, objects already in the cache are skipped,
     * and live managed objects from the same file are only recorded in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> object_it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalizationConfigObject.class);
        long tableNativePtr = table.getNativePtr();
        LocalizationConfigObjectColumnInfo columnInfo = (LocalizationConfigObjectColumnInfo) realm.getSchema().getColumnInfo(LocalizationConfigObject.class);
        long pkColumnIndex = columnInfo.e;
        LocalizationConfigObject object = null;
        while (object_it.hasNext()) {
            object = (LocalizationConfigObject) object_it.next();
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getLanguageCode();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList localizationlistOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
                RealmList<DataPair> localizationlistList = object.getLocalizationlist();
                if (localizationlistList != null && localizationlistList.size() == localizationlistOsList.size()) {
                    int objectCount = localizationlistList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DataPair localizationlistItem = localizationlistList.get(i);
                        Long cacheItemIndexlocalizationlist = cache.get(localizationlistItem);
                        if (cacheItemIndexlocalizationlist == null) {
                            cacheItemIndexlocalizationlist = DataPairRealmProxy.insertOrUpdate(realm, localizationlistItem, cache);
                        }
                        localizationlistOsList.setRow(i, cacheItemIndexlocalizationlist);
                    }
                } else {
                    localizationlistOsList.removeAll();
                    if (localizationlistList != null) {
                        for (DataPair localizationlistItem : localizationlistList) {
                            Long cacheItemIndexlocalizationlist = cache.get(localizationlistItem);
                            if (cacheItemIndexlocalizationlist == null) {
                                cacheItemIndexlocalizationlist = DataPairRealmProxy.insertOrUpdate(realm, localizationlistItem, cache);
                            }
                            localizationlistOsList.addRow(cacheItemIndexlocalizationlist);
                        }
                    }
                }
            }
        }
    }

    static LocalizationConfigObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy constructor pulls this context through realm$injectObjectContext, so it must
        // be set before the new call and cleared after it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalizationConfigObject.class), false, Collections.<String>emptyList());
        LocalizationConfigObjectRealmProxy obj = new LocalizationConfigObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Holds the table column keys used by every accessor. The 2 passed to super matches the two
     * columns registered.
     */
    static final class LocalizationConfigObjectColumnInfo extends ColumnInfo {
        long e;
        long f;

        LocalizationConfigObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalizationConfigObject");
            this.e = addColumnDetails("languageCode", "languageCode", objectSchemaInfo);
            this.f = addColumnDetails("localizationlist", "localizationlist", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalizationConfigObjectColumnInfo src = (LocalizationConfigObjectColumnInfo) rawSrc;
            final LocalizationConfigObjectColumnInfo dst = (LocalizationConfigObjectColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }
}
