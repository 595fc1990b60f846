/*
 * Binds one VideoCodecHeightLocal row to VideoCodecHeightRealm so that the nullable urlVar string
 * and the mapping list of DataPair links are read and written in the stored object. Static helpers
 * build the schema, copy plain objects in, bulk-insert them and detach managed ones.
 * newProxyInstance sets the thread-local context, realm$injectObjectContext turns it into
 * proxyState and columnInfo, and the accessors work through those fields. Copying, inserting and
 * detaching each recurse into DataPairRealmProxy for every list item and share one cache with it,
 * so repeated references resolve to a single row or a single copy.
 */
package io.realm;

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

import app.config.realm.VideoCodecHeightRealm;
import net.telmeria.rockettv.model.config.DataPair;

public class VideoCodecHeightLocalRealmProxy extends VideoCodecHeightRealm
        implements RealmObjectProxy {

    /**
     * Built once at class load; getExpectedObjectSchemaInfo returns this same instance.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private VideoCodecHeightLocalColumnInfo columnInfo;
    private ProxyState<VideoCodecHeightRealm> proxyState;
    /**
     * A lazily created wrapper over the stored list, which every later getMapping call on this
     * proxy returns.
     */
    private RealmList<DataPair> mappingList;

    VideoCodecHeightLocalRealmProxy() {
        // This line needs proxyState to exist already; realm$injectObjectContext builds it from
        // the context that newProxyInstance sets before calling this constructor. Once
        // construction is marked finished, setter calls write through instead of being filtered.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so a proxy that is already bound keeps its realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Must run while the thread-local context is still set, because newProxyInstance clears it
        // right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VideoCodecHeightLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VideoCodecHeightRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getUrlVar() {
        // Fails fast on a realm that is no longer valid for use, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlVarIndex);
    }

    @Override
    public void setUrlVar(String value) {
        if (proxyState.isUnderConstruction()) {
            // While construction is unfinished, writes are dropped unless default values were
            // accepted. newProxyInstance passes false, so construction never replaces the stored
            // string.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // A null value becomes a null cell, which the schema allows because urlVar is declared
            // as not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.urlVarIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.urlVarIndex, row.getObjectKey(), value, true);
            }

        } else {
            proxyState.getRealm$realm().checkIfValid();
            // A null clears the cell and returns here, so only non-null values reach setString.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.urlVarIndex);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.urlVarIndex, value);
        }
    }

    @Override
    public RealmList<DataPair> getMapping() {
        proxyState.getRealm$realm().checkIfValid();
        // Reusing the cached wrapper means every caller sees one live view of the stored links
        // rather than a separate list each time.
        if (mappingList != null) {
            return mappingList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mappingIndex);
        mappingList = new RealmList<DataPair>(DataPair.class, osList, proxyState.getRealm$realm());
        return mappingList;
    }

    @Override
    public void setMapping(RealmList<DataPair> value) {
        // During construction, the list is left untouched unless defaults are accepted, and also
        // when mapping is in the exclude list. As a result, creating a proxy never replaces stored
        // links.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mapping")) {
                return;
            }

            // lets copy all non-managed objects, if any exist
            if (value != null && !value.isManaged()) {
                // An unmanaged list is rebuilt as a new list: each unmanaged item is stored
                // through copyToRealm first, while null and already managed items are kept as they
                // are. The caller's list itself is not changed.
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<DataPair> original = value;
                value = new RealmList<DataPair>();
                for (DataPair item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        DataPair copy = realm.copyToRealm(item);
                        value.add(copy);
                    }
                }
            }
        }

        // From here the construction path and normal calls write the list the same way, which
        // requires the realm to still be valid.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mappingIndex);
        // Example: with 3 stored links, a new list of 3 overwrites positions 0 to 2 in place. A
        // new list of 2 or 4 takes the other branch, which empties the stored list and appends
        // each item in order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DataPair linkedObject = value.get(i);
                // Each item is checked before the cast below reads its proxy state and object key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing before the null check means a null value leaves the stored list empty
            // rather than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DataPair linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted properties and no computed ones: a string that is not required, so it may
        // hold null, and a list that links to DataPair objects.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VideoCodecHeightLocal", false, 2, 0);
        builder.addPersistedProperty("urlVar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("mapping", RealmFieldType.LIST, "DataPair");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static VideoCodecHeightLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoCodecHeightLocalColumnInfo(schemaInfo);
    }

    public static VideoCodecHeightRealm copyOrUpdate(Realm realm, VideoCodecHeightLocalColumnInfo columnInfo, VideoCodecHeightRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and go on to the cache lookup and copy. A live proxy from
        // another thread is rejected, and one already stored in the same realm file is returned
        // unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A cache hit returns the copy already made for this object in the current operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VideoCodecHeightRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * update is not used for this object's own row, which is always new on a cache miss; it is
     * only passed on to DataPairRealmProxy.copyOrUpdate for each list item.
     */
    public static VideoCodecHeightRealm copy(Realm realm, VideoCodecHeightLocalColumnInfo columnInfo, VideoCodecHeightRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VideoCodecHeightRealm) cachedRealmObject;
        } else {
            Table table = realm.getTable(VideoCodecHeightRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.urlVarIndex, newObject.getUrlVar());

            // Create the underlying object and cache it before setting any object/objectlist references.
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            VideoCodecHeightLocalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either by updating the existing
            // ones or by creating a copy of them.
            RealmList<DataPair> mappingList = newObject.getMapping();
            // A null source list leaves the new object's list as created; otherwise the list is
            // cleared and refilled in source order.
            if (mappingList != null) {
                RealmList<DataPair> mappingRealmList = realmObjectCopy.getMapping();
                mappingRealmList.clear();
                for (int i = 0; i < mappingList.size(); i++) {
                    DataPair mappingItem = mappingList.get(i);
                    // An item already copied during this operation is reused, so an item listed
                    // twice becomes one row linked twice.
                    DataPair cachemapping = (DataPair) cache.get(mappingItem);
                    if (cachemapping != null) {
                        mappingRealmList.add(cachemapping);
                    } else {
                        // The DataPair column info is looked up from the schema, because only this
                        // class's column info was passed in.
                        mappingRealmList.add(DataPairRealmProxy.copyOrUpdate(realm, (DataPairRealmProxy.DataPairColumnInfo) realm.getSchema().getColumnInfo(DataPair.class), mappingItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Returns the object key for the object. A live proxy of the same realm file reuses its key;
     * any other object gets a new row, its urlVar set and each mapping item linked. The key is
     * cached before the list items are inserted, so an item that links back to this object finds
     * that key instead of inserting this object again.
     */
    public static long insertOrUpdate(Realm realm, VideoCodecHeightRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VideoCodecHeightRealm.class);
        long tableNativePtr = table.getNativePtr();
        VideoCodecHeightLocalColumnInfo columnInfo = (VideoCodecHeightLocalColumnInfo) realm.getSchema().getColumnInfo(VideoCodecHeightRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$urlVar = object.getUrlVar();
        // A null urlVar is written as a null cell instead of a string.
        if (realmGet$urlVar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlVarIndex, rowIndex, realmGet$urlVar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlVarIndex, rowIndex, false);
        }
        // Opens the list column of the new row; the size comparison below decides between
        // overwriting positions and rebuilding the list.
        OsList mappingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mappingIndex);
        RealmList<DataPair> mappingList = object.getMapping();
        if (mappingList != null && mappingList.size() == mappingOsList.size()) {
            // For lists of equal lengths we are able to just update the list
            int objectCount = mappingList.size();
            Long cacheItemIndex;
            for (int i = 0; i < objectCount; i++) {
                DataPair mappingItem = mappingList.get(i);
                // Items already inserted in this run reuse their cached key; any others are
                // inserted through DataPairRealmProxy.insertOrUpdate to get one.
                cacheItemIndex = cache.get(mappingItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = DataPairRealmProxy.insertOrUpdate(realm, mappingItem, cache);
                }
                mappingOsList.setRow(i,cacheItemIndex);
            }
        } else {
            // Otherwise we have to clear the entire list and start over.
            mappingOsList.removeAll();
            if (mappingList != null) {
                Long cacheItemIndex;
                for (DataPair mappingItem : mappingList) {
                    cacheItemIndex = cache.get(mappingItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = DataPairRealmProxy.insertOrUpdate(realm, mappingItem, cache);
                    }
                    mappingOsList.addRow(cacheItemIndex);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of the method above that shares one table pointer and one column info across all
     * objects, filling urlVar and mapping the same way for each.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VideoCodecHeightRealm.class);
        long tableNativePtr = table.getNativePtr();
        VideoCodecHeightLocalColumnInfo columnInfo = (VideoCodecHeightLocalColumnInfo) realm.getSchema().getColumnInfo(VideoCodecHeightRealm.class);
        VideoCodecHeightRealm object = null;
        while (objects.hasNext()) {
            object = (VideoCodecHeightRealm) objects.next();
            // Objects already handled in this run, including those reached as links, are skipped
            // so that no second row is created.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy of the same realm file only records its existing key; nothing is
            // written for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // Caching before the list items are inserted lets an item that links back to this
            // object resolve to this row.
            cache.put(object, rowIndex);
            String realmGet$urlVar = object.getUrlVar();
            if (realmGet$urlVar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlVarIndex, rowIndex, realmGet$urlVar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlVarIndex, rowIndex, false);
            }
            OsList mappingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mappingIndex);
            RealmList<DataPair> mappingList = object.getMapping();
            if (mappingList != null && mappingList.size() == mappingOsList.size()) {
                // For lists of equal lengths we are able to just update the list
                int objectCount = mappingList.size();
                Long cacheItemIndex;
                for (int i = 0; i < objectCount; i++) {
                    DataPair mappingItem = mappingList.get(i);
                    cacheItemIndex = cache.get(mappingItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = DataPairRealmProxy.insertOrUpdate(realm, mappingItem, cache);
                    }
                    mappingOsList.setRow(i,cacheItemIndex);
                }
            } else {
                // Otherwise we have to clear the entire list and start over.
                mappingOsList.removeAll();
                if (mappingList != null) {
                    Long cacheItemIndex;
                    for (DataPair mappingItem : mappingList) {
                        cacheItemIndex = cache.get(mappingItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = DataPairRealmProxy.insertOrUpdate(realm, mappingItem, cache);
                        }
                        mappingOsList.addRow(cacheItemIndex);
                    }
                }
            }
        }
    }

    public static VideoCodecHeightRealm createDetachedCopy(VideoCodecHeightRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns a plain copy carrying urlVar and, depth permitting, detached copies of the
        // mapping items; it returns null past maxDepth or for null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VideoCodecHeightRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoCodecHeightRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (VideoCodecHeightRealm) cachedObject.object;
            }
            // Refilling at the lower depth lets the list below be copied with more depth left. For
            // maxDepth 1, a copy first made at depth 1 got a null mapping; meeting the same object
            // at depth 0 then gives that copy its items.
            unmanagedObject = (VideoCodecHeightRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setUrlVar(realmObject.getUrlVar());

        // Deep copy of mapping
        if (currentDepth == maxDepth) {
            unmanagedObject.setMapping(null);
        } else {
            RealmList<DataPair> managedmappingList = realmObject.getMapping();
            RealmList<DataPair> unmanagedmappingList = new RealmList<DataPair>();
            // The new list is attached before it is filled, so the copy already points at it if an
            // item's detaching reaches this object again through the cache.
            unmanagedObject.setMapping(unmanagedmappingList);
            int nextDepth = currentDepth + 1;
            int size = managedmappingList.size();
            for (int i = 0; i < size; i++) {
                // Each item is detached one level deeper using the shared cache, and whatever
                // DataPairRealmProxy returns, including null, is added at the same position.
                DataPair item = DataPairRealmProxy.createDetachedCopy(managedmappingList.get(i), nextDepth, maxDepth, cache);
                unmanagedmappingList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Sets the thread-local context, constructs the proxy so that it binds to that realm and row,
     * then clears the context so that no later construction sees stale values. Passing false for
     * default values keeps construction from overwriting stored data.
     */
    static VideoCodecHeightLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(VideoCodecHeightRealm.class), false, Collections.<String>emptyList());
        VideoCodecHeightLocalRealmProxy obj = new VideoCodecHeightLocalRealmProxy();
        context.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoCodecHeightLocalRealmProxy aVideoCodecHeightRealm = (VideoCodecHeightLocalRealmProxy)o;

        BaseRealm otherRealm = aVideoCodecHeightRealm.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVideoCodecHeightRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aVideoCodecHeightRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Leaves out the version and frozen state that equals also compares, so equal proxies
        // always hash alike. The key fold mixes both halves: key 4294967296 has high half 1 and
        // low half 0, giving 4294967297, which casts to 1.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object cannot be read, so a fixed text is returned. Otherwise a null urlVar
        // prints as null, and mapping prints only its size, as in RealmList<DataPair>[3].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoCodecHeightLocal = proxy[");
        stringBuilder.append("{urlVar:");
        stringBuilder.append(getUrlVar() != null ? getUrlVar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapping:");
        stringBuilder.append("RealmList<DataPair>[").append(getMapping().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Maps the VideoCodecHeightLocal class in the schema to the two column keys that the accessors
     * and static helpers use.
     */
    static final class VideoCodecHeightLocalColumnInfo extends ColumnInfo {
        long urlVarIndex;
        long mappingIndex;

        VideoCodecHeightLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for two columns, urlVar and mapping.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoCodecHeightLocal");
            this.urlVarIndex = addColumnDetails("urlVar", "urlVar", objectSchemaInfo);
            this.mappingIndex = addColumnDetails("mapping", "mapping", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final VideoCodecHeightLocalColumnInfo srcInfo = (VideoCodecHeightLocalColumnInfo) src;
            final VideoCodecHeightLocalColumnInfo dstInfo = (VideoCodecHeightLocalColumnInfo) dst;
            dstInfo.urlVarIndex = srcInfo.urlVarIndex;
            dstInfo.mappingIndex = srcInfo.mappingIndex;
        }
    }
}
