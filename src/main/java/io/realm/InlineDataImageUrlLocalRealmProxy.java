/*
 * Maps an image-URL model with nullable height, width, key, url and urlAr values onto one row of
 * the "InlineDataImageUrlLocal" table. The nested column-info class looks up each property's
 * column key in the live schema. Every getter and setter first checks the realm, then reads or
 * writes the bound row through those keys. newProxyInstance binds a new proxy to a row through the
 * thread-local object context, which realm$injectObjectContext reads before the constructor body
 * ends. copyOrUpdate and copy build rows through a builder, insertOrUpdate writes rows with direct
 * native table calls, and createDetachedCopy reads a row back into a plain unmanaged object.
 */
package io.realm;

import app.config.realm.ImageUrlEntity;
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
 * Managed proxy of ImageUrlEntity, stored as the Realm class "InlineDataImageUrlLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class InlineDataImageUrlLocalRealmProxy extends ImageUrlEntity
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the five properties. The keys are read from the schema at
     * run time, so code must take them from here rather than assume column positions.
     */
    static final class InlineDataImageUrlLocalColumnInfo extends ColumnInfo {
        long heightIndex;
        long widthIndex;
        long keyIndex;
        long urlIndex;
        long urlArIndex;

        InlineDataImageUrlLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for five column entries, one per persisted property.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InlineDataImageUrlLocal");
            // Each addColumnDetails call maps a Java field name to the stored column name,
            // identical here, and returns that column's key from this class's schema.
            this.heightIndex = addColumnDetails("height", "height", objectSchemaInfo);
            this.widthIndex = addColumnDetails("width", "width", objectSchemaInfo);
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.urlArIndex = addColumnDetails("urlAr", "urlAr", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InlineDataImageUrlLocalColumnInfo src = (InlineDataImageUrlLocalColumnInfo) rawSrc;
            final InlineDataImageUrlLocalColumnInfo dst = (InlineDataImageUrlLocalColumnInfo) rawDst;
            dst.heightIndex = src.heightIndex;
            dst.widthIndex = src.widthIndex;
            dst.keyIndex = src.keyIndex;
            dst.urlIndex = src.urlIndex;
            dst.urlArIndex = src.urlArIndex;
        }
    }

    /**
     * Built once, when the class loads. It describes the five properties this proxy expects the
     * stored table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, together with proxyState. Every accessor depends
     * on it.
     */
    private InlineDataImageUrlLocalColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy. It is null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<ImageUrlEntity> proxyState;

    InlineDataImageUrlLocalRealmProxy() {
        // proxyState is assigned nowhere but realm$injectObjectContext, so that method must
        // already have run by this line, or this line throws NullPointerException. Finishing
        // construction here means later setter calls take the normal write path instead of the
        // construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once if the proxy is already bound, so a second call cannot rebind it to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info and flags from the thread-local context. This relies
        // on newProxyInstance having set that context for this object just before constructing it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InlineDataImageUrlLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ImageUrlEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Integer getHeight() {
        // Checks the owning realm first, then maps a stored null to a null Integer. Any other
        // stored long is narrowed to int, so a stored 4294967297 would come back as 1.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.heightIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightIndex);
    }

    @Override
    public void setHeight(Integer value) {
        // During construction the setter writes only if default values are accepted, and
        // newProxyInstance turns that off. Values set while the model initialises are therefore
        // dropped rather than written over the row. When defaults are accepted, the write goes
        // through the table by object key, with true passed as the default-value flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.heightIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, a write checks the realm and then sets the column directly. A null
        // Integer is stored as null because the column is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.heightIndex, value);
    }

    @Override
    public Integer getWidth() {
        // Reads the width column like getHeight, with the same null handling and int narrowing.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.widthIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.widthIndex);
    }

    @Override
    public void setWidth(Integer value) {
        // Applies the same construction and write rules as setHeight to the width column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widthIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.widthIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widthIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.widthIndex, value);
    }

    @Override
    public String getKey() {
        // Returns the stored string, which may be null because the key column is not required.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    @Override
    public void setKey(String value) {
        // Applies the setHeight rules to the key string column, storing null for a null value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyIndex, value);
    }

    @Override
    public String getUrl() {
        // Returns the url column as stored, null included.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void setUrl(String value) {
        // Applies the setHeight rules to the url string column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }

    @Override
    public String getUrlAr() {
        // Returns the urlAr column as stored, null included.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlArIndex);
    }

    @Override
    public void setUrlAr(String value) {
        // Applies the setHeight rules to the urlAr string column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlArIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlArIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlArIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlArIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares five persisted and no computed properties. None is a primary key or indexed,
        // and none is required, which is why every setter can store null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InlineDataImageUrlLocal", false, 5, 0);
        builder.addPersistedProperty("height", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("width", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("urlAr", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the same instance, built at class load, on every call.
        return expectedObjectSchemaInfo;
    }

    public static InlineDataImageUrlLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call resolves fresh column keys from the given schema.
        return new InlineDataImageUrlLocalColumnInfo(schemaInfo);
    }

    static InlineDataImageUrlLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the thread-local context and constructs the proxy, which reads that context. The
        // context is then cleared at once so it cannot leak into the next object built on this
        // thread. The empty list means no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ImageUrlEntity.class), false, Collections.<String>emptyList());
        InlineDataImageUrlLocalRealmProxy obj = new InlineDataImageUrlLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ImageUrlEntity copyOrUpdate(Realm realm, InlineDataImageUrlLocalColumnInfo columnInfo, ImageUrlEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the argument itself when it is a live, unfrozen object of a realm at the same
        // path. A managed object of a realm owned by another thread throws. Frozen objects,
        // unmanaged objects and objects of a realm at another path fall through to the cache and
        // then to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A hit means this object was already copied earlier in the same operation, so that copy
        // is returned instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageUrlEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ImageUrlEntity copy(Realm realm, InlineDataImageUrlLocalColumnInfo columnInfo, ImageUrlEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can also be called directly. It then gathers all
        // five values into one builder and creates the row in a single step.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImageUrlEntity) cachedRealmObject;
        }
        Table table = realm.getTable(ImageUrlEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // addInteger takes the boxed Integer, so a null height or width is passed on as null.
        builder.addInteger(columnInfo.heightIndex, newObject.getHeight());
        builder.addInteger(columnInfo.widthIndex, newObject.getWidth());
        builder.addString(columnInfo.keyIndex, newObject.getKey());
        builder.addString(columnInfo.urlIndex, newObject.getUrl());
        builder.addString(columnInfo.urlArIndex, newObject.getUrlAr());

        // The row is cached before its links are set, so a cycle finds this copy.
        InlineDataImageUrlLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Maps the source object to its copy, so later lookups in the same operation reuse this
        // row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insertOrUpdate(Realm realm, ImageUrlEntity object, Map<RealmModel,Long> cache) {
        // Skips writing when the object is already a live object of a realm at the same path, and
        // returns its existing object key. Frozen objects and objects from a realm at another path
        // are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ImageUrlEntity.class);
        long tableNativePtr = table.getNativePtr();
        InlineDataImageUrlLocalColumnInfo columnInfo = (InlineDataImageUrlLocalColumnInfo) realm.getSchema().getColumnInfo(ImageUrlEntity.class);
        // Creates a new row every time this point is reached. The table has no primary key to
        // match an existing row on.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the columns are filled, so the batch overload recognises this
        // object if it comes up again.
        cache.put(object, rowIndex);
        Integer heightValue = object.getHeight();
        // Each column gets either its value or an explicit null. The trailing false marks these as
        // ordinary writes rather than default values.
        if (heightValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
        }
        Integer widthValue = object.getWidth();
        if (widthValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthIndex, rowIndex, false);
        }
        String keyValue = object.getKey();
        if (keyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, keyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }
        String urlValue = object.getUrl();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String urlArValue = object.getUrlAr();
        if (urlArValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlArIndex, rowIndex, urlArValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlArIndex, rowIndex, false);
        }
        // This is the new row's object key, the same value that was put in the cache.
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Inserts the objects in iterator order. Each element must be an ImageUrlEntity, or the
        // cast throws ClassCastException.
        while (objects.hasNext()) {
            ImageUrlEntity object = (ImageUrlEntity) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    public static ImageUrlEntity createDetachedCopy(ImageUrlEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input. For example, with maxDepth 0 a call at
        // depth 0 copies, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImageUrlEntity unmanagedObject;
        if (cachedObject == null) {
            // On the first visit a new unmanaged object is created and cached together with the
            // depth it was reached at.
            unmanagedObject = new ImageUrlEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ImageUrlEntity) cachedObject.object;
            }
            // For example, an object first reached at depth 3 and later at depth 1 is refilled,
            // because 1 is below 3, and its minDepth drops to 1.
            unmanagedObject = (ImageUrlEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All five values are copied. This model has no links, so depth only decides whether a
        // copy is made at all.
        unmanagedObject.setHeight(realmObject.getHeight());
        unmanagedObject.setWidth(realmObject.getWidth());
        unmanagedObject.setKey(realmObject.getKey());
        unmanagedObject.setUrl(realmObject.getUrl());
        unmanagedObject.setUrlAr(realmObject.getUrlAr());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy returns fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, height 10 and width 20 with the other values null give
        // "InlineDataImageUrlLocal =
        // proxy[{height:10},{width:20},{key:null},{url:null},{urlAr:null}]".
        StringBuilder stringBuilder = new StringBuilder("InlineDataImageUrlLocal = proxy[");
        stringBuilder.append("{height:").append(getHeight()).append("}");
        stringBuilder.append(",{width:").append(getWidth()).append("}");
        stringBuilder.append(",{key:").append(getKey()).append("}");
        stringBuilder.append(",{url:").append(getUrl()).append("}");
        stringBuilder.append(",{urlAr:").append(getUrlAr()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and object key, all of which equals compares, so equal
        // proxies get equal hashes. The key is folded into 32 bits: 0x100000002 XOR its upper half
        // 1 gives 0x100000003, which casts to 3.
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
        // Two proxies are equal only if both are of this class and share realm path, frozen state,
        // realm version, table name and object key. The same row seen at two versions compares
        // unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InlineDataImageUrlLocalRealmProxy other = (InlineDataImageUrlLocalRealmProxy) o;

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
