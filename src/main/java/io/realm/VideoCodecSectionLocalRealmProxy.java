/*
 * Maps VideoCodecRealm onto rows of the Realm table "VideoCodecSectionLocal", which has a nullable
 * boolean and three single-object links (two to "VideoCodecDataLocal" and one to
 * "ExtraVodParamLocal"). newProxyInstance places the realm, row and column info in
 * BaseRealm.objectContext before construction, and realm$injectObjectContext takes columnInfo and
 * proxyState from it; the constructor needs proxyState already set. The accessors then read and
 * write the row through those column keys. copyOrUpdate and copy build a managed copy through the
 * builder and setters, and insertOrUpdate writes rows with native table calls. createDetachedCopy
 * goes the other way and produces unmanaged objects. All of these recurse into the linked classes'
 * proxies and share one identity cache per operation.
 */
package io.realm;

import app.config.realm.ExtraVodParamRealm;
import app.config.realm.VideoCodecDataRealm;
import app.config.realm.VideoCodecRealm;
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
 * Managed proxy of VideoCodecRealm, stored as the Realm class "VideoCodecSectionLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class VideoCodecSectionLocalRealmProxy extends VideoCodecRealm
        implements RealmObjectProxy {

    /**
     * Holds the column keys of this table's four properties, each resolved by property name from
     * the schema's "VideoCodecSectionLocal" entry, so accessors never look up columns by name.
     */
    static final class VideoCodecSectionLocalColumnInfo extends ColumnInfo {
        long enabledIndex;
        long preferredIndex;
        long defaultIndex;
        long extraVodParamIndex;

        VideoCodecSectionLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the column map for exactly the four columns added below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoCodecSectionLocal");
            this.enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.preferredIndex = addColumnDetails("preferred", "preferred", objectSchemaInfo);
            this.defaultIndex = addColumnDetails("default", "default", objectSchemaInfo);
            this.extraVodParamIndex = addColumnDetails("extraVodParam", "extraVodParam", objectSchemaInfo);
        }

        /**
         * Overwrites every column key of the destination with the source's keys; both arguments
         * must be this subclass, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VideoCodecSectionLocalColumnInfo src = (VideoCodecSectionLocalColumnInfo) rawSrc;
            final VideoCodecSectionLocalColumnInfo dst = (VideoCodecSectionLocalColumnInfo) rawDst;
            dst.enabledIndex = src.enabledIndex;
            dst.preferredIndex = src.preferredIndex;
            dst.defaultIndex = src.defaultIndex;
            dst.extraVodParamIndex = src.extraVodParamIndex;
        }
    }

    /**
     * Built once when the class loads, so every caller of getExpectedObjectSchemaInfo shares the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private VideoCodecSectionLocalColumnInfo columnInfo;
    private ProxyState<VideoCodecRealm> proxyState;

    /**
     * Ends the construction phase, so from here on the setters take their managed-write branch
     * instead of the default-value branch.
     */
    VideoCodecSectionLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context instead of rebinding the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this object's realm, row and flags, as newProxyInstance
        // arranges; the cast assumes its column info belongs to this table.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VideoCodecSectionLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VideoCodecRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Boolean getEnabled() {
        // Throws if the realm is closed or invalid before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null cell comes back as null rather than false.
        if (proxyState.getRow$realm().isNull(columnInfo.enabledIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.enabledIndex);
    }

    /**
     * While the proxy is being built, the value is written only if default values are accepted,
     * and it goes through the table with the default flag set. Unlike the link setters, this check
     * does not consult the excluded-field list.
     */
    @Override
    public void setEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enabledIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.enabledIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, the write needs a valid realm; null clears the cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enabledIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.enabledIndex, value);
    }

    /**
     * Returns null for an empty link; otherwise it materializes a VideoCodecDataRealm proxy for
     * the linked object key, with defaults off and no excluded fields.
     */
    @Override
    public VideoCodecDataRealm getPreferred() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.preferredIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VideoCodecDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.preferredIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, writes are skipped when defaults are off or "preferred" is excluded.
     * Otherwise the target is made managed first and then linked with the default flag set.
     */
    @Override
    public void setPreferred(VideoCodecDataRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("preferred")) {
                return;
            }
            // An unmanaged value is copied into the realm first, because a link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.preferredIndex);
                return;
            }
            // Rejects a target that is invalid or in another realm before its row key is read.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.preferredIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Past construction nothing is copied, so a non-null value must already be a valid object
        // of this realm, or checkValidObject rejects it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.preferredIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.preferredIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as getPreferred, but through the "default" column.
     */
    @Override
    public VideoCodecDataRealm getDefault() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.defaultIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VideoCodecDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.defaultIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors setPreferred for the "default" column, including its own exclusion check on
     * "default".
     */
    @Override
    public void setDefault(VideoCodecDataRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("default")) {
                return;
            }
            // An unmanaged value is copied into the realm first, because a link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.defaultIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.defaultIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.defaultIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.defaultIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same pattern as getPreferred, but materializes an ExtraVodParamRealm from the
     * "extraVodParam" link.
     */
    @Override
    public ExtraVodParamRealm getExtraVodParam() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.extraVodParamIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ExtraVodParamRealm.class, proxyState.getRow$realm().getLink(columnInfo.extraVodParamIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors setPreferred for the "extraVodParam" link; the excluded-field check uses the name
     * "extraVodParam".
     */
    @Override
    public void setExtraVodParam(ExtraVodParamRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("extraVodParam")) {
                return;
            }
            // An unmanaged value is copied into the realm first, because a link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.extraVodParamIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.extraVodParamIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.extraVodParamIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.extraVodParamIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares a non-embedded class with four persisted and zero computed properties. The boolean
     * is neither primary key nor indexed nor required, which is why it is nullable; the three
     * links name their target tables.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VideoCodecSectionLocal", false, 4, 0);
        builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("preferred", RealmFieldType.OBJECT, "VideoCodecDataLocal");
        builder.addPersistedLinkProperty("default", RealmFieldType.OBJECT, "VideoCodecDataLocal");
        builder.addPersistedLinkProperty("extraVodParam", RealmFieldType.OBJECT, "ExtraVodParamLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a live schema; the result is what the accessors and copy
     * methods index with.
     */
    public static VideoCodecSectionLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoCodecSectionLocalColumnInfo(schemaInfo);
    }

    /**
     * The context is filled before construction and cleared afterwards, so no later construction
     * on this thread picks up this row.
     */
    static VideoCodecSectionLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VideoCodecRealm.class), false, Collections.<String>emptyList());
        VideoCodecSectionLocalRealmProxy obj = new VideoCodecSectionLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object of a realm at the same path is returned as is, and one from another
     * thread is rejected. Frozen or other-realm objects fall through to a copy. The table has no
     * primary key, so update only passes on to the linked classes.
     */
    public static VideoCodecRealm copyOrUpdate(Realm realm, VideoCodecSectionLocalColumnInfo columnInfo, VideoCodecRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A cache hit means this object was already copied in the current operation, so the
        // earlier copy is reused instead of making a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VideoCodecRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding only the boolean, then sets each link through the finished proxy's
     * setters. Those setters take their managed branch, which accepts the managed copies returned
     * by the recursion.
     */
    public static VideoCodecRealm copy(Realm realm, VideoCodecSectionLocalColumnInfo columnInfo, VideoCodecRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VideoCodecRealm) cachedRealmObject;
        }
        // The builder writes the boolean into the row that createNewObject creates; the links are
        // left for the setters below.
        Table table = realm.getTable(VideoCodecRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.enabledIndex, newObject.getEnabled());

        // The row is cached before its links are set, so a cycle finds this copy.
        VideoCodecSectionLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Each link follows the same order: null clears it, a cached copy is reused, and otherwise
        // the target is copied via its own proxy with the same cache and flags.
        VideoCodecDataRealm preferredObj = newObject.getPreferred();
        if (preferredObj == null) {
            realmObjectCopy.setPreferred(null);
        } else {
            VideoCodecDataRealm cachepreferred = (VideoCodecDataRealm) cache.get(preferredObj);
            // Fetching the linked class's column info from the schema keeps the recursive copy on
            // that table's own column keys.
            realmObjectCopy.setPreferred(cachepreferred != null ? cachepreferred : VideoCodecDataLocalRealmProxy.copyOrUpdate(realm, (VideoCodecDataLocalRealmProxy.VideoCodecDataLocalColumnInfo) realm.getSchema().getColumnInfo(VideoCodecDataRealm.class), preferredObj, update, cache, flags));
        }

        VideoCodecDataRealm defaultObj = newObject.getDefault();
        if (defaultObj == null) {
            realmObjectCopy.setDefault(null);
        } else {
            VideoCodecDataRealm cachedefault = (VideoCodecDataRealm) cache.get(defaultObj);
            realmObjectCopy.setDefault(cachedefault != null ? cachedefault : VideoCodecDataLocalRealmProxy.copyOrUpdate(realm, (VideoCodecDataLocalRealmProxy.VideoCodecDataLocalColumnInfo) realm.getSchema().getColumnInfo(VideoCodecDataRealm.class), defaultObj, update, cache, flags));
        }

        // ExtraVodParamRealm targets go through ExtraVodParamLocalRealmProxy, with the same
        // cache-first order as the two codec links.
        ExtraVodParamRealm extraVodParamObj = newObject.getExtraVodParam();
        if (extraVodParamObj == null) {
            realmObjectCopy.setExtraVodParam(null);
        } else {
            ExtraVodParamRealm cacheextraVodParam = (ExtraVodParamRealm) cache.get(extraVodParamObj);
            realmObjectCopy.setExtraVodParam(cacheextraVodParam != null ? cacheextraVodParam : ExtraVodParamLocalRealmProxy.copyOrUpdate(realm, (ExtraVodParamLocalRealmProxy.ExtraVodParamLocalColumnInfo) realm.getSchema().getColumnInfo(ExtraVodParamRealm.class), extraVodParamObj, update, cache, flags));
        }
        return realmObjectCopy;
    }

    /**
     * Returns the existing object key, without writing, for a live object already in a realm at
     * this path. Otherwise it always creates a new row, because there is no primary key to match,
     * and it returns that row's key.
     */
    public static long insertOrUpdate(Realm realm, VideoCodecRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(VideoCodecRealm.class);
        long tableNativePtr = table.getNativePtr();
        VideoCodecSectionLocalColumnInfo columnInfo = (VideoCodecSectionLocalColumnInfo) realm.getSchema().getColumnInfo(VideoCodecRealm.class);
        // The key is cached before the links are written, so a link cycle back to this object
        // resolves to this new row instead of inserting again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Null is written explicitly, so the nullable column is set on every path. The native
        // calls pass false for the default-value flag.
        Boolean enabledValue = object.getEnabled();
        if (enabledValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, enabledValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowIndex, false);
        }
        VideoCodecDataRealm preferredValue = object.getPreferred();
        if (preferredValue != null) {
            // A linked object already inserted in this batch is linked by its cached key;
            // otherwise it is inserted first, and its returned key is used.
            Long cacheKey = cache.get(preferredValue);
            if (cacheKey == null) {
                cacheKey = VideoCodecDataLocalRealmProxy.insertOrUpdate(realm, preferredValue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.preferredIndex, rowIndex, cacheKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.preferredIndex, rowIndex);
        }
        VideoCodecDataRealm defaultValue = object.getDefault();
        if (defaultValue != null) {
            Long cacheKey = cache.get(defaultValue);
            if (cacheKey == null) {
                cacheKey = VideoCodecDataLocalRealmProxy.insertOrUpdate(realm, defaultValue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.defaultIndex, rowIndex, cacheKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultIndex, rowIndex);
        }
        // Same cache-then-insert order as the codec links, but through
        // ExtraVodParamLocalRealmProxy.
        ExtraVodParamRealm extraVodParamValue = object.getExtraVodParam();
        if (extraVodParamValue != null) {
            Long cacheKey = cache.get(extraVodParamValue);
            if (cacheKey == null) {
                cacheKey = ExtraVodParamLocalRealmProxy.insertOrUpdate(realm, extraVodParamValue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.extraVodParamIndex, rowIndex, cacheKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.extraVodParamIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Every element must be a VideoCodecRealm or the cast throws, and all of them share one cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            VideoCodecRealm object = (VideoCodecRealm) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null past maxDepth or for a null object, which cuts off links beyond the limit. For
     * example, with maxDepth 0 the boolean is copied but all three links become null, since their
     * depth of 1 exceeds 0.
     */
    public static VideoCodecRealm createDetachedCopy(VideoCodecRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth it was
        // copied at, so shared or cyclic links become one object.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VideoCodecRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoCodecRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VideoCodecRealm) cachedObject.object;
            }
            // The cached copy is refilled from this shallower depth, so links that the earlier,
            // deeper visit cut off can now be copied further.
            unmanagedObject = (VideoCodecRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Linked objects are copied one level deeper, and every level checks the same maxDepth and
        // cache.
        unmanagedObject.setEnabled(realmObject.getEnabled());
        unmanagedObject.setPreferred(VideoCodecDataLocalRealmProxy.createDetachedCopy(realmObject.getPreferred(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setDefault(VideoCodecDataLocalRealmProxy.createDetachedCopy(realmObject.getDefault(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setExtraVodParam(ExtraVodParamLocalRealmProxy.createDetachedCopy(realmObject.getExtraVodParam(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Links are shown only as their target table name or "null", so printing never recurses into
     * linked objects.
     */
    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoCodecSectionLocal = proxy[");
        stringBuilder.append("{enabled:").append(getEnabled()).append("}");
        stringBuilder.append(",{preferred:").append(getPreferred() != null ? "VideoCodecDataLocal" : "null").append("}");
        stringBuilder.append(",{default:").append(getDefault() != null ? "VideoCodecDataLocal" : "null").append("}");
        stringBuilder.append(",{extraVodParam:").append(getExtraVodParam() != null ? "ExtraVodParamLocal" : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the object key, so proxies of the same row hash
     * alike. The 64-bit key is folded to an int by XORing its halves; for example, key 5 gives 5 ^
     * 0 = 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm path, frozen state, realm version,
     * table and object key. Proxies of the same row from different versions differ, yet they still
     * hash alike because the hash ignores the version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoCodecSectionLocalRealmProxy other = (VideoCodecSectionLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps a proxy from one snapshot unequal to a proxy of the same row in
        // another.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
