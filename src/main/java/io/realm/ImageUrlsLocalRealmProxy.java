/*
 * Maps ImageUrlsItem onto a Realm table of three nullable string columns, and reads, writes,
 * copies and inserts those objects. ImageUrlsLocalColumnInfo looks up each property's column key
 * once per schema. newProxyInstance puts the realm, row and that column info into the thread-local
 * object context, and realm$injectObjectContext reads them from there into the proxy. Accessors
 * check the Realm and then go straight to the row. copyOrUpdate and copy build a managed row from
 * an unmanaged object, insertOrUpdate writes rows through native table calls without making
 * proxies, and createDetachedCopy turns a managed object back into a plain ImageUrlsItem.
 */
package io.realm;

import app.config.realm.ImageUrlsItem;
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
 * Managed proxy of ImageUrlsItem, stored as the Realm class "ImageUrlsLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class ImageUrlsLocalRealmProxy extends ImageUrlsItem
        implements RealmObjectProxy {

    /**
     * Column keys for the three properties, each found by name in the "ImageUrlsLocal" schema, so
     * accessors never look up a name per call.
     */
    static final class ImageUrlsLocalColumnInfo extends ColumnInfo {
        long deviceTypeIndex;
        long imgUrlIndex;
        long logoUrlIndex;

        ImageUrlsLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here must equal the number of addColumnDetails calls below, which
            // is three.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ImageUrlsLocal");
            this.deviceTypeIndex = addColumnDetails("deviceType", "deviceType", objectSchemaInfo);
            this.imgUrlIndex = addColumnDetails("imgUrl", "imgUrl", objectSchemaInfo);
            this.logoUrlIndex = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
        }

        /**
         * Every key must be copied here. A column added to this class but left out of copy would
         * keep a stale key in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ImageUrlsLocalColumnInfo src = (ImageUrlsLocalColumnInfo) rawSrc;
            final ImageUrlsLocalColumnInfo dst = (ImageUrlsLocalColumnInfo) rawDst;
            dst.deviceTypeIndex = src.deviceTypeIndex;
            dst.imgUrlIndex = src.imgUrlIndex;
            dst.logoUrlIndex = src.logoUrlIndex;
        }
    }

    /**
     * Built once when the class loads. It describes the table shape this proxy expects the Realm
     * file to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private ImageUrlsLocalColumnInfo columnInfo;
    private ProxyState<ImageUrlsItem> proxyState;

    /**
     * The body dereferences proxyState, so injection must already have happened when it runs.
     * Finishing construction here makes the setters leave their default-value path.
     */
    ImageUrlsLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once. A later call leaves the existing realm, row and column
        // info in place.
        if (this.proxyState != null) {
            return;
        }
        // This reads whatever newProxyInstance placed in the thread-local context, so the two must
        // run on the same thread with nothing else in between.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ImageUrlsLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ImageUrlsItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getDeviceType() {
        // Fails before the read if the Realm is not usable. A null column reads back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceTypeIndex);
    }

    @Override
    public void setDeviceType(String value) {
        // During construction a value is written only when defaults are accepted. newProxyInstance
        // passes false, so on that path any field initializer in the model is dropped. The
        // trailing true marks the write as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        // Once built, the write goes straight to the row. Null is stored as null because the
        // column is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceTypeIndex, value);
    }

    @Override
    public String getImgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imgUrlIndex);
    }

    @Override
    public void setImgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imgUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imgUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imgUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imgUrlIndex, value);
    }

    @Override
    public String getLogoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoUrlIndex);
    }

    @Override
    public void setLogoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoUrlIndex, value);
    }

    /**
     * The three false flags on each property mean not primary key, not indexed and not required,
     * which is why every string column may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacities are sized for three persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ImageUrlsLocal", false, 3, 0);
        builder.addPersistedProperty("deviceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logoUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ImageUrlsLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImageUrlsLocalColumnInfo(schemaInfo);
    }

    /**
     * The context has to hold realm, row and column info before the constructor runs, and it is
     * cleared right after so a later proxy on this thread cannot reuse this row.
     */
    static ImageUrlsLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ImageUrlsItem.class), false, Collections.<String>emptyList());
        ImageUrlsLocalRealmProxy obj = new ImageUrlsLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object on another thread throws, and one already in a Realm at the same path
     * is returned as it is. A frozen object always falls through to a copy. Within one call, an
     * object seen before returns its earlier copy.
     */
    public static ImageUrlsItem copyOrUpdate(Realm realm, ImageUrlsLocalColumnInfo columnInfo, ImageUrlsItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (ImageUrlsItem) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ImageUrlsItem copy(Realm realm, ImageUrlsLocalColumnInfo columnInfo, ImageUrlsItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImageUrlsItem) cachedRealmObject;
        }
        // The builder gathers all three values first, so the new row is created with them in one
        // step rather than filled in by the setters afterwards.
        Table table = realm.getTable(ImageUrlsItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.deviceTypeIndex, newObject.getDeviceType());
        builder.addString(columnInfo.imgUrlIndex, newObject.getImgUrl());
        builder.addString(columnInfo.logoUrlIndex, newObject.getLogoUrl());

        // The row is cached before its links are set, so a cycle finds this copy.
        ImageUrlsLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * An object already stored in a Realm at this path is not written again, and its existing key
     * is returned. Any other object, frozen or unmanaged, gets a new row.
     */
    public static long insertOrUpdate(Realm realm, ImageUrlsItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ImageUrlsItem.class);
        long tableNativePtr = table.getNativePtr();
        ImageUrlsLocalColumnInfo columnInfo = (ImageUrlsLocalColumnInfo) realm.getSchema().getColumnInfo(ImageUrlsItem.class);
        // The key is cached before the fields are written, so a batch call that meets the same
        // object again skips it.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String deviceTypeValue = object.getDeviceType();
        if (deviceTypeValue != null) {
            // The final false marks this as an ordinary write, not a default value. A null field
            // is stored explicitly as null.
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, deviceTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, false);
        }
        String imgUrlValue = object.getImgUrl();
        if (imgUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, imgUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, false);
        }
        String logoUrlValue = object.getLogoUrl();
        if (logoUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, logoUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Each distinct object is handed to the single-object insertOrUpdate, which does the
     * managed-object check and the writes, so both paths give the same rows.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            ImageUrlsItem object = (ImageUrlsItem) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * An object deeper than maxDepth becomes null. For example, with maxDepth 0 a call at depth 0
     * copies the object, while one at depth 1 returns null. With no link fields here, depth only
     * governs cache reuse.
     */
    public static ImageUrlsItem createDetachedCopy(ImageUrlsItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImageUrlsItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ImageUrlsItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ImageUrlsItem) cachedObject.object;
            }
            unmanagedObject = (ImageUrlsItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Only the three strings are copied, so the result no longer touches the Realm.
        unmanagedObject.setDeviceType(realmObject.getDeviceType());
        unmanagedObject.setImgUrl(realmObject.getImgUrl());
        unmanagedObject.setLogoUrl(realmObject.getLogoUrl());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Reading fields of a deleted object or a closed Realm would throw, so a fixed text is
        // returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImageUrlsLocal = proxy[");
        // A null field prints as the text null, since StringBuilder.append writes "null" for a
        // null String.
        stringBuilder.append("{deviceType:").append(getDeviceType()).append("}");
        stringBuilder.append(",{imgUrl:").append(getImgUrl()).append("}");
        stringBuilder.append(",{logoUrl:").append(getLogoUrl()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash uses realm path, table name and object key, never field values, so it stays the
     * same while fields change. The key is folded by XOR of its halves: key 5 stays 5, and key
     * 2^32 gives 2^32+1, which the int cast keeps as 1.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageUrlsLocalRealmProxy other = (ImageUrlsLocalRealmProxy) o;

        // Equality means the same row: same file, same frozen state, same snapshot version, same
        // table and same object key.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of one row read at different snapshot versions compare unequal, though their
        // hash codes still match because the hash leaves the version out.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as raw longs. Field contents are never compared.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
