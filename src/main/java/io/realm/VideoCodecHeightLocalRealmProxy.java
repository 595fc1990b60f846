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

    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private VideoCodecHeightLocalColumnInfo columnInfo;
    private ProxyState<VideoCodecHeightRealm> proxyState;
    private RealmList<DataPair> mappingList;

    /**
     * This line depends on realm$injectObjectContext having run before this body. The field has no
     * initializer, so a value assigned while the superclass constructor ran is not reset here. If
     * it is still null, this throws NullPointerException.
     */
    VideoCodecHeightLocalRealmProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: once proxyState is non-null, later calls change nothing.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        this.columnInfo = (VideoCodecHeightLocalColumnInfo) context.c();
        this.proxyState = new ProxyState<VideoCodecHeightRealm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public String realmGet$urlVar() {
        proxyState.f().e();
        return proxyState.g().G(columnInfo.urlVarIndex);
    }

    @Override
    public void realmSet$urlVar(String value) {
        // A false d() turns the write into a silent no-op. Null and non-null values take separate
        // calls on row.b(), both passing row.K() and true.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.b().H(columnInfo.urlVarIndex, row.K(), true);
            } else {
                row.b().I(columnInfo.urlVarIndex, row.K(), value, true);
            }

        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().g(columnInfo.urlVarIndex);
                return;
            }

            proxyState.g().a(columnInfo.urlVarIndex, value);
        }
    }

    @Override
    public RealmList<DataPair> realmGet$mapping() {
        proxyState.f().e();
        // Built once per proxy and then returned on every call, so all callers share one RealmList
        // instance.
        if (mappingList != null) {
            return mappingList;
        }
        OsList osList = proxyState.g().t(columnInfo.mappingIndex);
        mappingList = new RealmList<DataPair>(DataPair.class, osList, proxyState.f());
        return mappingList;
    }

    @Override
    public void realmSet$mapping(RealmList<DataPair> value) {
        // In this branch, a list that is not already I() is rebuilt. Null and managed items are
        // kept, and others are replaced by realm.L0(item). value then points at the new list, so
        // the caller's list is left unchanged.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A field named in proxyState.e() is left untouched by this setter.
            if (proxyState.e().contains("mapping")) {
                return;
            }

            // lets copy all non-managed objects, if any exist
            if (value != null && !value.I()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<DataPair> original = value;
                value = new RealmList<DataPair>();
                for (DataPair item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        DataPair copy = realm.L0(item);
                        value.add(copy);
                    }
                }
            }
        }

        proxyState.f().e();
        OsList osList = proxyState.g().t(columnInfo.mappingIndex);
        // Equal sizes overwrite each position with N(i, ...), and any other size goes through D()
        // and re-appends with j. For example, a 3-element value against 3 stored elements takes
        // the first path, but against 2 it takes the second. A null value reaches only D(), so
        // nothing is added.
        if (value != null && value.size() == osList.P()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DataPair linkedObject = value.get(i);
                // Each element must be a non-null RealmObjectProxy when it reaches the cast below,
                // or the call chain throws.
                proxyState.c(linkedObject);
                osList.N(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().K());
            }
        } else {
            osList.D();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DataPair linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.j(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().K());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The schema name "VideoCodecHeightLocal" differs from the Java class name and must match
        // the lookup in VideoCodecHeightLocalColumnInfo. The 2 equals the number of properties
        // added below and the super(2) there, so a new field touches all three places.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VideoCodecHeightLocal", false, 2, 0);
        builder.b("urlVar", RealmFieldType.STRING, false, false, false);
        builder.a("mapping", RealmFieldType.LIST, "DataPair");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static VideoCodecHeightLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoCodecHeightLocalColumnInfo(schemaInfo);
    }

    /**
     * A live proxy whose Realm has a different i is rejected before the paths are compared. A live
     * proxy at the same path is returned as is. Frozen proxies and objects from other paths are
     * copied.
     */
    public static VideoCodecHeightRealm copyOrUpdate(Realm realm, VideoCodecHeightLocalColumnInfo columnInfo, VideoCodecHeightRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().f();
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VideoCodecHeightRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static VideoCodecHeightRealm copy(Realm realm, VideoCodecHeightLocalColumnInfo columnInfo, VideoCodecHeightRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VideoCodecHeightRealm) cachedRealmObject;
        } else {
            Table table = realm.e1(VideoCodecHeightRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.A0(columnInfo.urlVarIndex, newObject.realmGet$urlVar());

            // Create the underlying object and cache it before setting any object/objectlist references.
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.C0();
            VideoCodecHeightLocalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either by updating the existing
            // ones or by creating a copy of them.
            RealmList<DataPair> mappingList = newObject.realmGet$mapping();
            // Each source DataPair goes through cache, so an item listed twice, or reached again
            // through a cycle, yields one shared copy instead of two rows.
            if (mappingList != null) {
                RealmList<DataPair> mappingRealmList = realmObjectCopy.realmGet$mapping();
                // Emptied first, so the result holds exactly the source items in source order.
                mappingRealmList.clear();
                for (int i = 0; i < mappingList.size(); i++) {
                    DataPair mappingItem = mappingList.get(i);
                    DataPair cachemapping = (DataPair) cache.get(mappingItem);
                    if (cachemapping != null) {
                        mappingRealmList.add(cachemapping);
                    } else {
                        mappingRealmList.add(DataPairRealmProxy.copyOrUpdate(realm, (DataPairRealmProxy.DataPairColumnInfo) realm.b0().e(DataPair.class), mappingItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Returns K() for the row holding object. A live proxy from a Realm at the same path is not
     * written again. Anything else, frozen proxies included, gets a new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, VideoCodecHeightRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().f() != null && objectProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().g().K();
            }
        }
        Table table = realm.e1(VideoCodecHeightRealm.class);
        long tableNativePtr = table.getNativePtr();
        VideoCodecHeightLocalColumnInfo columnInfo = (VideoCodecHeightLocalColumnInfo) realm.b0().e(VideoCodecHeightRealm.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the list is written, so a DataPair chain leading back here reuses this row
        // rather than creating another.
        cache.put(object, rowIndex);
        String realmGet$urlVar = object.realmGet$urlVar();
        if (realmGet$urlVar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlVarIndex, rowIndex, realmGet$urlVar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlVarIndex, rowIndex, false);
        }
        OsList mappingOsList = new OsList(table.u(rowIndex), columnInfo.mappingIndex);
        RealmList<DataPair> mappingList = object.realmGet$mapping();
        // Same size rule as realmSet$mapping. A null list gets only D().
        if (mappingList != null && mappingList.size() == mappingOsList.P()) {
            // For lists of equal lengths we are able to just update the list
            int objectCount = mappingList.size();
            Long cacheItemIndex;
            for (int i = 0; i < objectCount; i++) {
                DataPair mappingItem = mappingList.get(i);
                cacheItemIndex = cache.get(mappingItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = DataPairRealmProxy.insertOrUpdate(realm, mappingItem, cache);
                }
                mappingOsList.N(i,cacheItemIndex);
            }
        } else {
            // Otherwise we have to clear the entire list and start over.
            mappingOsList.D();
            if (mappingList != null) {
                Long cacheItemIndex;
                for (DataPair mappingItem : mappingList) {
                    cacheItemIndex = cache.get(mappingItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = DataPairRealmProxy.insertOrUpdate(realm, mappingItem, cache);
                    }
                    mappingOsList.j(cacheItemIndex);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Same steps as insertOrUpdate, applied per object. An object already in cache is skipped, so
     * repeats in the iterator produce one row. A live proxy from the same path only has its K()
     * recorded.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e1(VideoCodecHeightRealm.class);
        long tableNativePtr = table.getNativePtr();
        VideoCodecHeightLocalColumnInfo columnInfo = (VideoCodecHeightLocalColumnInfo) realm.b0().e(VideoCodecHeightRealm.class);
        VideoCodecHeightRealm object = null;
        while (objects.hasNext()) {
            object = (VideoCodecHeightRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().K());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$urlVar = object.realmGet$urlVar();
            if (realmGet$urlVar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlVarIndex, rowIndex, realmGet$urlVar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlVarIndex, rowIndex, false);
            }
            OsList mappingOsList = new OsList(table.u(rowIndex), columnInfo.mappingIndex);
            RealmList<DataPair> mappingList = object.realmGet$mapping();
            if (mappingList != null && mappingList.size() == mappingOsList.P()) {
                // For lists of equal lengths we are able to just update the list
                int objectCount = mappingList.size();
                Long cacheItemIndex;
                for (int i = 0; i < objectCount; i++) {
                    DataPair mappingItem = mappingList.get(i);
                    cacheItemIndex = cache.get(mappingItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = DataPairRealmProxy.insertOrUpdate(realm, mappingItem, cache);
                    }
                    mappingOsList.N(i,cacheItemIndex);
                }
            } else {
                // Otherwise we have to clear the entire list and start over.
                mappingOsList.D();
                if (mappingList != null) {
                    Long cacheItemIndex;
                    for (DataPair mappingItem : mappingList) {
                        cacheItemIndex = cache.get(mappingItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = DataPairRealmProxy.insertOrUpdate(realm, mappingItem, cache);
                        }
                        mappingOsList.j(cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Copies into plain objects down to maxDepth links from the root call. Past maxDepth the
     * result is null, and at exactly maxDepth mapping is set to null rather than followed.
     */
    public static VideoCodecHeightRealm createDetachedCopy(VideoCodecHeightRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VideoCodecHeightRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoCodecHeightRealm();
            // The cache entry goes in before any field is filled, so a cycle leading back to this
            // object returns this instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (VideoCodecHeightRealm) cachedObject.object;
            }
            // Seen before, but deeper than now, so the same instance is refilled and its minDepth
            // lowered. With maxDepth 2, an object first reached at depth 2 got a null mapping;
            // reached again at depth 1, it gets mapping copied, and every earlier holder of the
            // instance sees that.
            unmanagedObject = (VideoCodecHeightRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$urlVar(realmObject.realmGet$urlVar());

        // Deep copy of mapping
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$mapping(null);
        } else {
            RealmList<DataPair> managedmappingList = realmObject.realmGet$mapping();
            RealmList<DataPair> unmanagedmappingList = new RealmList<DataPair>();
            unmanagedObject.realmSet$mapping(unmanagedmappingList);
            int nextDepth = currentDepth + 1;
            int size = managedmappingList.size();
            for (int i = 0; i < size; i++) {
                DataPair item = DataPairRealmProxy.createDetachedCopy(managedmappingList.get(i), nextDepth, maxDepth, cache);
                unmanagedmappingList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Order matters. context.g runs before the constructor because realm$injectObjectContext reads
     * the column info and the ProxyState values from BaseRealm.r.get(). context.a runs only after
     * the proxy has taken them.
     */
    static VideoCodecHeightLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        context.g(realm, row, realm.b0().e(VideoCodecHeightRealm.class), false, Collections.<String>emptyList());
        VideoCodecHeightLocalRealmProxy obj = new VideoCodecHeightLocalRealmProxy();
        context.a();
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

        BaseRealm otherRealm = aVideoCodecHeightRealm.proxyState.f();
        BaseRealm realm = proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Equal only when the path (null matches null), z0(), the version ID from l, the table
        // name and K() all match. The same row read at two different versions is not equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) return false;

        String tableName = proxyState.g().b().r();
        String otherTableName = aVideoCodecHeightRealm.proxyState.g().b().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aVideoCodecHeightRealm.proxyState.g().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().b().r();
        long rowIndex = proxyState.g().K();

        // Uses only the path, table name and K(), all of which equals also compares, so equal
        // proxies hash alike. The row value is folded to 32 bits: 4294967301 (2^32 + 5) gives 1 ^
        // 5 = 4.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first so the getters below only run on a valid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoCodecHeightLocal = proxy[");
        stringBuilder.append("{urlVar:");
        stringBuilder.append(realmGet$urlVar() != null ? realmGet$urlVar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapping:");
        // Only the list size is printed, never the DataPair contents. A missing urlVar prints as
        // the text "null".
        stringBuilder.append("RealmList<DataPair>[").append(realmGet$mapping().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    static final class VideoCodecHeightLocalColumnInfo extends ColumnInfo {
        long urlVarIndex;
        long mappingIndex;

        VideoCodecHeightLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("VideoCodecHeightLocal");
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
