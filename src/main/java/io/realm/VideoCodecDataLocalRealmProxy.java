/*
 * Maps VideoCodecDataRealm onto rows of the "VideoCodecDataLocal" table, which has two string
 * columns and a link to a "VideoCodecHeightLocal" row. newProxyInstance fills the thread's object
 * context, and realm$injectObjectContext reads it into the proxy's column keys and ProxyState;
 * every getter and setter then reads or writes that row. copyOrUpdate and copy turn an unmanaged
 * graph into new rows through OsObjectBuilder. insertOrUpdate writes rows through native table
 * calls instead. createDetachedCopy goes the other way and builds unmanaged copies down to a depth
 * limit. Each of these walks shares a cache map so that an object reached twice is handled once.
 */
package io.realm;

import app.config.realm.VideoCodecDataRealm;
import app.config.realm.VideoCodecHeightRealm;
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
 * Managed proxy of VideoCodecDataRealm, stored as the Realm class "VideoCodecDataLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class VideoCodecDataLocalRealmProxy extends VideoCodecDataRealm
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the three persisted properties, resolved by name from the
     * schema. The 3 passed to super must equal the number of addColumnDetails calls.
     */
    static final class VideoCodecDataLocalColumnInfo extends ColumnInfo {
        long codecIndex;
        long urlParamIndex;
        long heightIndex;

        VideoCodecDataLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // The schema must contain the "VideoCodecDataLocal" object class, because every key
            // below is resolved from it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoCodecDataLocal");
            this.codecIndex = addColumnDetails("codec", "codec", objectSchemaInfo);
            this.urlParamIndex = addColumnDetails("urlParam", "urlParam", objectSchemaInfo);
            this.heightIndex = addColumnDetails("height", "height", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. Both arguments are cast to this class, so passing any
         * other ColumnInfo throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VideoCodecDataLocalColumnInfo src = (VideoCodecDataLocalColumnInfo) rawSrc;
            final VideoCodecDataLocalColumnInfo dst = (VideoCodecDataLocalColumnInfo) rawDst;
            dst.codecIndex = src.codecIndex;
            dst.urlParamIndex = src.urlParamIndex;
            dst.heightIndex = src.heightIndex;
        }
    }

    /**
     * Built once when the class is initialized and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are assigned only in realm$injectObjectContext, and every accessor dereferences
     * them.
     */
    private VideoCodecDataLocalColumnInfo columnInfo;
    private ProxyState<VideoCodecDataRealm> proxyState;

    /**
     * proxyState has no initializer, so realm$injectObjectContext must already have set it when
     * this body runs; otherwise this throws NullPointerException.
     */
    VideoCodecDataLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early on a second call, so the state from the first call is kept. Otherwise it
     * copies realm, row, column info, the default-value flag and the excluded fields out of the
     * thread's current object context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VideoCodecDataLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VideoCodecDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm first, then reads the string at codecIndex from this proxy's row. The
     * column is not marked required, so the result can be null.
     */
    @Override
    public String getCodec() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codecIndex);
    }

    /**
     * While the object is under construction, the write goes through the table with the default
     * flag true, and it is dropped entirely when acceptDefaultValue is false. newProxyInstance
     * passes false, so a proxy built there ignores these calls. After construction, the realm is
     * checked and the row is written directly.
     */
    @Override
    public void setCodec(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value becomes an explicit null in the column rather than being skipped.
            if (value == null) {
                row.getTable().setNull(columnInfo.codecIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.codecIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codecIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codecIndex, value);
    }

    /**
     * Reads urlParam the same way getCodec reads codec.
     */
    @Override
    public String getUrlParam() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlParamIndex);
    }

    /**
     * Follows the same two paths as setCodec, applied to the urlParam column.
     */
    @Override
    public void setUrlParam(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlParamIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlParamIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlParamIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlParamIndex, value);
    }

    /**
     * An empty link yields null. Otherwise realm.get wraps the linked row's key in a
     * VideoCodecHeightRealm with no excluded fields.
     */
    @Override
    public VideoCodecHeightRealm getHeight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.heightIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VideoCodecHeightRealm.class, proxyState.getRow$realm().getLink(columnInfo.heightIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the write is also skipped when "height" is among the excluded fields.
     */
    @Override
    public void setHeight(VideoCodecHeightRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("height")) {
                return;
            }
            // An unmanaged value is copied into the realm first, because a link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.heightIndex);
                return;
            }
            // checkValidObject runs on value before its row key is read, and the link stores only
            // that key.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.heightIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // This post-construction path does not call copyToRealm, so value reaches checkValidObject
        // exactly as the caller passed it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.heightIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.heightIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The 3 must match the three properties added. The 0 matches the absence of computed
     * properties. "height" links to the "VideoCodecHeightLocal" class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VideoCodecDataLocal", false, 3, 0);
        builder.addPersistedProperty("codec", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("urlParam", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("height", RealmFieldType.OBJECT, "VideoCodecHeightLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static VideoCodecDataLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoCodecDataLocalColumnInfo(schemaInfo);
    }

    /**
     * Uses set, then construct, then clear, and that order must be kept, because
     * realm$injectObjectContext reads the context during construction. Clearing afterwards keeps
     * the next proxy from picking up this row.
     */
    static VideoCodecDataLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VideoCodecDataRealm.class), false, Collections.<String>emptyList());
        VideoCodecDataLocalRealmProxy obj = new VideoCodecDataLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A non-frozen proxy that has a realm throws when that realm's threadId differs, and is
     * returned unchanged when the path matches. A hit in the cache returns the earlier copy.
     * Anything else goes to copy.
     */
    public static VideoCodecDataRealm copyOrUpdate(Realm realm, VideoCodecDataLocalColumnInfo columnInfo, VideoCodecDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (VideoCodecDataRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again, builds a new row holding codec and urlParam, then resolves height.
     * The proxy returned by newProxyInstance has finished construction, so setHeight here takes
     * the post-construction path.
     */
    public static VideoCodecDataRealm copy(Realm realm, VideoCodecDataLocalColumnInfo columnInfo, VideoCodecDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VideoCodecDataRealm) cachedRealmObject;
        }
        Table table = realm.getTable(VideoCodecDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.codecIndex, newObject.getCodec());
        builder.addString(columnInfo.urlParamIndex, newObject.getUrlParam());

        // The row is cached before its links are set, so a cycle finds this copy.
        VideoCodecDataLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null height clears the link. A target already in the cache is reused. Otherwise the
        // target is copied recursively with the same update flag, flags and cache, so a target
        // shared by several objects becomes one row.
        VideoCodecHeightRealm heightObj = newObject.getHeight();
        if (heightObj == null) {
            realmObjectCopy.setHeight(null);
        } else {
            VideoCodecHeightRealm cacheheight = (VideoCodecHeightRealm) cache.get(heightObj);
            realmObjectCopy.setHeight(cacheheight != null ? cacheheight : VideoCodecHeightLocalRealmProxy.copyOrUpdate(realm, (VideoCodecHeightLocalRealmProxy.VideoCodecHeightLocalColumnInfo) realm.getSchema().getColumnInfo(VideoCodecHeightRealm.class), heightObj, update, cache, flags));
        }
        return realmObjectCopy;
    }

    /**
     * Returns the existing key for a non-frozen proxy already stored under this realm's path.
     * Otherwise it creates a row, caches its key, writes each column with the default flag false,
     * and returns the key.
     */
    public static long insertOrUpdate(Realm realm, VideoCodecDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(VideoCodecDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        VideoCodecDataLocalColumnInfo columnInfo = (VideoCodecDataLocalColumnInfo) realm.getSchema().getColumnInfo(VideoCodecDataRealm.class);
        // The value from createRow serves as the object key in every native call below and is also
        // the return value.
        long rowIndex = OsObject.createRow(table);
        // Caching happens before the link is written, so a cycle that leads back to this object
        // reuses this key instead of creating a second row.
        cache.put(object, rowIndex);
        String codecValue = object.getCodec();
        if (codecValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codecIndex, rowIndex, codecValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codecIndex, rowIndex, false);
        }
        String urlParamValue = object.getUrlParam();
        if (urlParamValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlParamIndex, rowIndex, urlParamValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlParamIndex, rowIndex, false);
        }
        VideoCodecHeightRealm heightValue = object.getHeight();
        if (heightValue != null) {
            // A height object already written in this walk reuses its key. Otherwise it is
            // inserted recursively with the same cache.
            Long cacheKey = cache.get(heightValue);
            if (cacheKey == null) {
                cacheKey = VideoCodecHeightLocalRealmProxy.insertOrUpdate(realm, heightValue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.heightIndex, rowIndex, cacheKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.heightIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Writes each object through the single-object insertOrUpdate, which also returns early for
     * objects already stored under this realm's path.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            VideoCodecDataRealm object = (VideoCodecDataRealm) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Depth counts link hops from the root, which is 0. With maxDepth 0 the root's fields are
     * copied, and height comes back null because the call at depth 1 exceeds the limit. A null
     * realmObject also yields null.
     */
    public static VideoCodecDataRealm createDetachedCopy(VideoCodecDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VideoCodecDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoCodecDataRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VideoCodecDataRealm) cachedObject.object;
            }
            unmanagedObject = (VideoCodecDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setCodec(realmObject.getCodec());
        unmanagedObject.setUrlParam(realmObject.getUrlParam());
        unmanagedObject.setHeight(VideoCodecHeightLocalRealmProxy.createDetachedCopy(realmObject.getHeight(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * A dead or deleted row prints as "Invalid object". height prints as the linked class name or
     * "null", never the linked row's contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoCodecDataLocal = proxy[");
        stringBuilder.append("{codec:").append(getCodec()).append("}");
        stringBuilder.append(",{urlParam:").append(getUrlParam()).append("}");
        stringBuilder.append(",{height:").append(getHeight() != null ? "VideoCodecHeightLocal" : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, all of which equals also compares, so equal
     * proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5, and key 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only with the same class, realm path, frozen state, version, table
     * name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoCodecDataLocalRealmProxy other = (VideoCodecDataLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row at different versions are unequal, yet still hash alike, which
        // keeps equals consistent with hashCode.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
