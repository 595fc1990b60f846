/*
 * Maps a RealmWaterMarkConfig onto a row of the WaterMarkConfigLocal table, which has two boolean
 * columns, a nullable string column and a list of links to DisplayPointsLocal rows. The instance
 * accessors read and write the row held in proxyState, using column indices kept in
 * WaterMarkConfigLocalColumnInfo. For that to work, realm$injectObjectContext must fill both
 * fields before any accessor runs, and newProxyInstance arranges this through the thread-local
 * object context. The static methods move whole objects in and out of a Realm: insertOrUpdate
 * writes rows by native table pointer, copy and copyOrUpdate build managed copies, and
 * createDetachedCopy builds unmanaged copies. Each shares an identity cache, so a source object is
 * handled once per run.
 */
package io.realm;

import app.config.realm.RealmDisplayPoints;
import app.config.realm.RealmWaterMarkConfig;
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

public class WaterMarkConfigLocalRealmProxy extends RealmWaterMarkConfig
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the four properties, looked up by name in the
     * WaterMarkConfigLocal schema, so the accessors address columns by number instead of by
     * string.
     */
    static final class WaterMarkConfigLocalColumnInfo extends ColumnInfo {
        long enableIndex;
        long modeIndex;
        long limitedToAssetsIndex;
        long displayPointsIndex;

        WaterMarkConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 sizes the column map for exactly the four properties registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WaterMarkConfigLocal");
            // Each call registers the column under its Java name and its internal name, which are
            // identical here, and returns the index the accessors use.
            this.enableIndex = addColumnDetails("enable", "enable", objectSchemaInfo);
            this.modeIndex = addColumnDetails("mode", "mode", objectSchemaInfo);
            this.limitedToAssetsIndex = addColumnDetails("limitedToAssets", "limitedToAssets", objectSchemaInfo);
            this.displayPointsIndex = addColumnDetails("displayPoints", "displayPoints", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WaterMarkConfigLocalColumnInfo src = (WaterMarkConfigLocalColumnInfo) rawSrc;
            final WaterMarkConfigLocalColumnInfo dst = (WaterMarkConfigLocalColumnInfo) rawDst;
            dst.enableIndex = src.enableIndex;
            dst.modeIndex = src.modeIndex;
            dst.limitedToAssetsIndex = src.limitedToAssetsIndex;
            dst.displayPointsIndex = src.displayPointsIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs; every accessor
     * dereferences them without a check.
     */
    private WaterMarkConfigLocalColumnInfo columnInfo;
    private ProxyState<RealmWaterMarkConfig> proxyState;
    /**
     * Caches the list wrapper returned by getDisplayPoints, so repeated calls return the same
     * RealmList instance.
     */
    private RealmList<RealmDisplayPoints> displayPointsList;

    WaterMarkConfigLocalRealmProxy() {
        // proxyState must already be set at this point, as realm$injectObjectContext does from the
        // context that newProxyInstance fills; otherwise this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard makes injection happen only once, so later calls keep the first realm and row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the realm, row, column info and flags that newProxyInstance placed in the
        // thread-local context, so this must run before that context is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WaterMarkConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmWaterMarkConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean getLimitedToAssets() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.limitedToAssetsIndex);
    }

    @Override
    public void setLimitedToAssets(boolean value) {
        // While the object is still under construction, a write is dropped unless the context
        // accepts default values; if it is accepted, it goes to the table with the default flag
        // set to true. After construction, the realm is checked for validity and the row is
        // written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.limitedToAssetsIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.limitedToAssetsIndex, value);
    }

    @Override
    public String getMode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.modeIndex);
    }

    @Override
    public void setMode(String value) {
        // Follows the same construction rule as setLimitedToAssets; a null value is stored as a
        // null cell, since mode is the nullable column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value cannot go through setString, so it is routed to setNull.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean getEnable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableIndex);
    }

    @Override
    public void setEnable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enableIndex, value);
    }

    @Override
    public RealmList<RealmDisplayPoints> getDisplayPoints() {
        // The first call wraps the row's native link list in a RealmList, and later calls reuse
        // that wrapper instead of building another.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (displayPointsList != null) {
            return displayPointsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.displayPointsIndex);
            displayPointsList = new RealmList<RealmDisplayPoints>(RealmDisplayPoints.class, osList, proxyState.getRealm$realm());
            return displayPointsList;
        }
    }

    @Override
    public void setDisplayPoints(RealmList<RealmDisplayPoints> value) {
        // During construction, the value is skipped if defaults are refused or if displayPoints is
        // among the excluded fields. Otherwise an unmanaged list is rebuilt, keeping nulls and
        // managed items and copying the rest in with copyToRealm. Execution then falls through to
        // the write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("displayPoints")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmDisplayPoints> original = value;
                value = new RealmList<RealmDisplayPoints>();
                for (RealmDisplayPoints item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.displayPointsIndex);
        // When the sizes are equal, each position is overwritten in place, so three items over
        // three links give three setRow calls. Otherwise, for example two items over three links,
        // the list is emptied and rebuilt with addRow; a null value leaves it empty.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item must pass checkValidObject before the cast to RealmObjectProxy reads
                // its row key.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table layout this proxy expects; the 4 matches the four persisted
        // properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WaterMarkConfigLocal", false, 4, 0);
        builder.addPersistedProperty("enable", RealmFieldType.BOOLEAN, false, false, true);
        // mode is the only property declared with the last flag false, which matches it being the
        // only column written as null elsewhere.
        builder.addPersistedProperty("mode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("limitedToAssets", RealmFieldType.BOOLEAN, false, false, true);
        // displayPoints is a list column whose entries link to rows of the DisplayPointsLocal
        // table.
        builder.addPersistedLinkProperty("displayPoints", RealmFieldType.LIST, "DisplayPointsLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Resolves the four column indices against the given schema by building a new column-info
     * object.
     */
    public static WaterMarkConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WaterMarkConfigLocalColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, RealmWaterMarkConfig object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a Realm at the same path is not rewritten; its
        // existing object key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmWaterMarkConfig.class);
        long tableNativePtr = table.getNativePtr();
        WaterMarkConfigLocalColumnInfo columnInfo = (WaterMarkConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmWaterMarkConfig.class);
        // Otherwise a new row is always created, with no primary-key lookup, so inserting the same
        // unmanaged object in two separate calls yields two rows.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before any field or link is written, so a child that refers back to
        // this object reuses this row instead of recursing.
        cache.put(object, rowIndex);
        // The false flag writes these as ordinary values, not as defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, object.getEnable(), false);
        String modeStd = object.getMode();
        if (modeStd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modeIndex, rowIndex, modeStd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.limitedToAssetsIndex, rowIndex, object.getLimitedToAssets(), false);

        OsList displayPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.displayPointsIndex);
        RealmList<RealmDisplayPoints> displayPointsList = object.getDisplayPoints();
        // When the sizes match, positions are overwritten; otherwise the list is cleared and
        // appended to. Each child's key comes from the cache if the child was already inserted in
        // this run, and otherwise from a recursive DisplayPointsLocalRealmProxy.insertOrUpdate,
        // which also caches it.
        if (displayPointsList != null && displayPointsList.size() == displayPointsOsList.size()) {
            int objectCount = displayPointsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmDisplayPoints displayPointsItem = displayPointsList.get(i);
                Long cacheItemIndexdisplayPoints = cache.get(displayPointsItem);
                if (cacheItemIndexdisplayPoints == null) {
                    cacheItemIndexdisplayPoints = DisplayPointsLocalRealmProxy.insertOrUpdate(realm, displayPointsItem, cache);
                }
                displayPointsOsList.setRow(i, cacheItemIndexdisplayPoints);
            }
        } else {
            displayPointsOsList.removeAll();
            if (displayPointsList != null) {
                for (RealmDisplayPoints displayPointsItem : displayPointsList) {
                    Long cacheItemIndexdisplayPoints = cache.get(displayPointsItem);
                    if (cacheItemIndexdisplayPoints == null) {
                        cacheItemIndexdisplayPoints = DisplayPointsLocalRealmProxy.insertOrUpdate(realm, displayPointsItem, cache);
                    }
                    displayPointsOsList.addRow(cacheItemIndexdisplayPoints);
                }
            }
        }

        // This is the object key of the new row, despite the variable name.
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmWaterMarkConfig.class);
        long tableNativePtr = table.getNativePtr();
        WaterMarkConfigLocalColumnInfo columnInfo = (WaterMarkConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmWaterMarkConfig.class);
        RealmWaterMarkConfig object = null;
        while (objects.hasNext()) {
            object = (RealmWaterMarkConfig) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, object.getEnable(), false);
            String modeStd = object.getMode();
            if (modeStd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modeIndex, rowIndex, modeStd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modeIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.limitedToAssetsIndex, rowIndex, object.getLimitedToAssets(), false);

            OsList displayPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.displayPointsIndex);
            RealmList<RealmDisplayPoints> displayPointsList = object.getDisplayPoints();
            if (displayPointsList != null && displayPointsList.size() == displayPointsOsList.size()) {
                int objectCount = displayPointsList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmDisplayPoints displayPointsItem = displayPointsList.get(i);
                    Long cacheItemIndexdisplayPoints = cache.get(displayPointsItem);
                    if (cacheItemIndexdisplayPoints == null) {
                        cacheItemIndexdisplayPoints = DisplayPointsLocalRealmProxy.insertOrUpdate(realm, displayPointsItem, cache);
                    }
                    displayPointsOsList.setRow(i, cacheItemIndexdisplayPoints);
                }
            } else {
                displayPointsOsList.removeAll();
                if (displayPointsList != null) {
                    for (RealmDisplayPoints displayPointsItem : displayPointsList) {
                        Long cacheItemIndexdisplayPoints = cache.get(displayPointsItem);
                        if (cacheItemIndexdisplayPoints == null) {
                            cacheItemIndexdisplayPoints = DisplayPointsLocalRealmProxy.insertOrUpdate(realm, displayPointsItem, cache);
                        }
                        displayPointsOsList.addRow(cacheItemIndexdisplayPoints);
                    }
                }
            }

        }
    }

    public static RealmWaterMarkConfig createDetachedCopy(RealmWaterMarkConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null object or beyond maxDepth. The cache maps each managed object to
        // its copy and to the smallest depth it was reached at, so shared or cyclic references
        // yield a single copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmWaterMarkConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmWaterMarkConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmWaterMarkConfig) cachedObject.object;
            }
            // If the object is reached again at a smaller depth, the same copy is refilled, so
            // links cut off on the deeper visit are copied now.
            unmanagedObject = (RealmWaterMarkConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setEnable(realmObject.getEnable());
        unmanagedObject.setMode(realmObject.getMode());
        unmanagedObject.setLimitedToAssets(realmObject.getLimitedToAssets());

        // Deep copy of displayPoints
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list; with maxDepth 0,
            // for example, the copy keeps only the three scalar fields.
            unmanagedObject.setDisplayPoints(null);
        } else {
            RealmList<RealmDisplayPoints> managedlistValue = realmObject.getDisplayPoints();
            RealmList<RealmDisplayPoints> unmanagedlistValue = new RealmList<RealmDisplayPoints>();
            unmanagedObject.setDisplayPoints(unmanagedlistValue);
            // Items are copied one level deeper. With maxDepth 1, a top object at depth 0 gets
            // copies of its items at depth 1, and those copies have their own links cut.
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                RealmDisplayPoints item = DisplayPointsLocalRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        return unmanagedObject;
    }

    public static RealmWaterMarkConfig copy(Realm realm, WaterMarkConfigLocalColumnInfo columnInfo, RealmWaterMarkConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A copy already made in this run is returned as is. Otherwise the scalar fields are
        // written in one createNewObject call, and the list is then filled through the new proxy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmWaterMarkConfig) cachedRealmObject;
        }

        Table table = realm.getTable(RealmWaterMarkConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.enableIndex, newObject.getEnable());
        builder.addString(columnInfo.modeIndex, newObject.getMode());
        builder.addBoolean(columnInfo.limitedToAssetsIndex, newObject.getLimitedToAssets());

        WaterMarkConfigLocalRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the list is filled lets an item that refers back to newObject resolve to
        // managedCopy instead of creating another row.
        cache.put(newObject, managedCopy);

        RealmList<RealmDisplayPoints> displayPointsList = newObject.getDisplayPoints();
        if (displayPointsList != null) {
            RealmList<RealmDisplayPoints> managedDisplayPointsList = managedCopy.getDisplayPoints();
            // The list is cleared first, so it ends up holding exactly the source items in their
            // order.
            managedDisplayPointsList.clear();
            for (int i = 0; i < displayPointsList.size(); i++) {
                RealmDisplayPoints displayPointsItem = displayPointsList.get(i);
                RealmDisplayPoints cacheDisplayPoints = (RealmDisplayPoints) cache.get(displayPointsItem);
                if (cacheDisplayPoints != null) {
                    managedDisplayPointsList.add(cacheDisplayPoints);
                } else {
                    // An item not yet in the cache is copied through DisplayPointsLocalRealmProxy,
                    // using the same update flag, cache and import flags.
                    managedDisplayPointsList.add(DisplayPointsLocalRealmProxy.copyOrUpdate(realm, (DisplayPointsLocalRealmProxy.DisplayPointsLocalColumnInfo) realm.getSchema().getColumnInfo(RealmDisplayPoints.class), displayPointsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    public static RealmWaterMarkConfig copyOrUpdate(Realm realm, WaterMarkConfigLocalColumnInfo columnInfo, RealmWaterMarkConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object managed by a Realm on another thread is refused with IllegalArgumentException.
        // Frozen objects and objects from a Realm at another path are copied like unmanaged ones,
        // unless the cache already holds their copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmWaterMarkConfig) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    static WaterMarkConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Hands the realm, row and column info to the constructor through the thread-local
        // context, with default values refused and no excluded fields, so setter calls made during
        // construction leave the row untouched.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmWaterMarkConfig.class), false, Collections.emptyList());
        WaterMarkConfigLocalRealmProxy obj = new WaterMarkConfigLocalRealmProxy();
        // Clearing the context right away stops a later construction on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported as "Invalid object" without touching its row. A valid one
        // prints, for example, WaterMarkConfigLocal =
        // proxy[{enable:true},{mode:null},{limitedToAssets:false},{displayPoints:RealmList<DisplayPointsLocal>[2]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WaterMarkConfigLocal = proxy[");
        stringBuilder.append("{enable:");
        stringBuilder.append(getEnable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mode:");
        stringBuilder.append(getMode() != null ? getMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitedToAssets:");
        stringBuilder.append(getLimitedToAssets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayPoints:");
        // The list is shown only by its size, not by its items.
        stringBuilder.append("RealmList<DisplayPointsLocal>[").append(getDisplayPoints().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The static methods here read this to get another object's Realm and row.
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        // Two proxies are equal only if they point at the same object key, in tables of the same
        // name, in Realms with the same path, frozen state and version. Proxies of the same row
        // taken at different versions are therefore unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WaterMarkConfigLocalRealmProxy aWaterMarkConfigLocal = (WaterMarkConfigLocalRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWaterMarkConfigLocal.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWaterMarkConfigLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.getRow$realm().getObjectKey() != aWaterMarkConfigLocal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the path, table name and object key with the 17/31 scheme. Version and frozen
        // state are left out, which still gives equal objects equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves; key 5 contributes 5, and key
        // 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
