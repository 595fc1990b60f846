/*
 * Maps RealmAddOnSectionFilter onto the Realm table "AddOnSectionFilterListConfigLocal", with five
 * scalar columns and one link to a data source row. The column info resolves each field's column
 * key from the schema, and every accessor reaches the row through proxyState, which
 * realm$injectObjectContext fills from the thread's object context that newProxyInstance sets
 * around construction. copyOrUpdate and copy build a managed copy, insertOrUpdate writes a row
 * through native table calls, and createDetachedCopy builds an unmanaged object again. All three
 * take a cache map, so an object reached twice in one call, including the linked data source, maps
 * to one row or one copy.
 */
package io.realm;

import app.config.realm.DataSourceRealm;
import app.config.realm.RealmAddOnSectionFilter;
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
 * Managed proxy of RealmAddOnSectionFilter, stored as the Realm class "AddOnSectionFilterListConfigLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class AddOnSectionFilterListConfigLocalRealmProxy extends RealmAddOnSectionFilter
        implements RealmObjectProxy {

    /**
     * Column keys of the six fields, looked up by name in the table's schema; the accessors and
     * the copy and insert methods address columns only through these keys.
     */
    static final class AddOnSectionFilterListConfigLocalColumnInfo extends ColumnInfo {
        long idIndex;
        long titleResourceKeyIndex;
        long imageResourceKeyIndex;
        long isDefaultIndex;
        long orderIndex;
        long dataSourceIndex;

        AddOnSectionFilterListConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of six matches the six addColumnDetails calls below; a new field needs
            // both.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddOnSectionFilterListConfigLocal");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleResourceKeyIndex = addColumnDetails("titleResourceKey", "titleResourceKey", objectSchemaInfo);
            this.imageResourceKeyIndex = addColumnDetails("imageResourceKey", "imageResourceKey", objectSchemaInfo);
            this.isDefaultIndex = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.dataSourceIndex = addColumnDetails("dataSource", "dataSource", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst so an existing info object can take new keys in place;
         * a field left out here would keep a stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AddOnSectionFilterListConfigLocalColumnInfo src = (AddOnSectionFilterListConfigLocalColumnInfo) rawSrc;
            final AddOnSectionFilterListConfigLocalColumnInfo dst = (AddOnSectionFilterListConfigLocalColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleResourceKeyIndex = src.titleResourceKeyIndex;
            dst.imageResourceKeyIndex = src.imageResourceKeyIndex;
            dst.isDefaultIndex = src.isDefaultIndex;
            dst.orderIndex = src.orderIndex;
            dst.dataSourceIndex = src.dataSourceIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private AddOnSectionFilterListConfigLocalColumnInfo columnInfo;
    private ProxyState<RealmAddOnSectionFilter> proxyState;

    AddOnSectionFilterListConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its body only once, since a set proxyState returns early. It takes realm, row, column
     * info, the default-value flag and the excluded fields from the thread-local object context,
     * so it has to run while newProxyInstance holds that context set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddOnSectionFilterListConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmAddOnSectionFilter>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getId() {
        // Each getter checks the realm before touching the row, so a closed realm or a call from
        // another thread fails here instead of reading.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // While the object is under construction, a value is written only when default values are
        // accepted; newProxyInstance passes false, so field initialisers of the model cannot
        // overwrite the row. After construction the value goes straight to the row, and null
        // becomes a null column.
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
    public String getImageResourceKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageResourceKeyIndex);
    }

    @Override
    public void setImageResourceKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageResourceKeyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageResourceKeyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageResourceKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageResourceKeyIndex, value);
    }

    @Override
    public boolean isDefault() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDefaultIndex);
    }

    @Override
    public void setDefault(boolean value) {
        // A boolean has no null case, so both paths only set the value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDefaultIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDefaultIndex, value);
    }

    @Override
    public int getOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // The Realm integer column holds a long; it is narrowed to int here, while setOrder stores
        // an int widened to long.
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
    public DataSourceRealm getDataSource() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null; otherwise the linked row is turned into a DataSourceRealm
        // object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataSourceIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DataSourceRealm.class, proxyState.getRow$realm().getLink(columnInfo.dataSourceIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setDataSource(DataSourceRealm value) {
        if (proxyState.isUnderConstruction()) {
            // Under construction the link is also skipped when "dataSource" is among the excluded
            // fields of the object context.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("dataSource")) {
                return;
            }
            // An unmanaged value is copied into the realm first, because a link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dataSourceIndex);
                return;
            }
            // checkValidObject is called before the linked row's key is read, so the value must be
            // a valid managed object; after construction no copy is made, so an unmanaged value
            // reaches this check as it is.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.dataSourceIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dataSourceIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.dataSourceIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // No primary key and no index on any column; the three strings are optional, so null can
        // be stored, while isDefault and order are required, matching their primitive types. The
        // builder is sized for the six persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddOnSectionFilterListConfigLocal", false, 6, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("titleResourceKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imageResourceKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("dataSource", RealmFieldType.OBJECT, "AddOnSectionFilterListDataSourceConfigLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AddOnSectionFilterListConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddOnSectionFilterListConfigLocalColumnInfo(schemaInfo);
    }

    static AddOnSectionFilterListConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is cleared right after construction, so a later proxy cannot pick up this
        // realm and row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmAddOnSectionFilter.class), false, Collections.<String>emptyList());
        AddOnSectionFilterListConfigLocalRealmProxy obj = new AddOnSectionFilterListConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static RealmAddOnSectionFilter copyOrUpdate(Realm realm, AddOnSectionFilterListConfigLocalColumnInfo columnInfo, RealmAddOnSectionFilter object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a realm at the same path is returned as it is, while one
        // from a realm on another thread throws. Frozen objects and objects of other realm files
        // go on to be copied, first through the cache and then through copy.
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
            return (RealmAddOnSectionFilter) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RealmAddOnSectionFilter copy(Realm realm, AddOnSectionFilterListConfigLocalColumnInfo columnInfo, RealmAddOnSectionFilter newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmAddOnSectionFilter) cachedRealmObject;
        }
        // The builder collects the scalar columns and createNewObject inserts the row with all of
        // them at once.
        Table table = realm.getTable(RealmAddOnSectionFilter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.titleResourceKeyIndex, newObject.getTitleResourceKey());
        builder.addString(columnInfo.imageResourceKeyIndex, newObject.getImageResourceKey());
        builder.addBoolean(columnInfo.isDefaultIndex, newObject.isDefault());
        builder.addInteger(columnInfo.orderIndex, newObject.getOrder());

        // The row is cached before its links are set, so a cycle finds this copy.
        AddOnSectionFilterListConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // The data source reuses the copy already made in this call when the cache has one;
        // otherwise it is copied through its own proxy's copyOrUpdate, so setDataSource, now past
        // construction, is handed a managed object.
        DataSourceRealm dataSourceObj = newObject.getDataSource();
        if (dataSourceObj == null) {
            realmObjectCopy.setDataSource(null);
        } else {
            DataSourceRealm cachedataSource = (DataSourceRealm) cache.get(dataSourceObj);
            realmObjectCopy.setDataSource(cachedataSource != null ? cachedataSource : AddOnSectionFilterListDataSourceConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnSectionFilterListDataSourceConfigLocalRealmProxy.AddOnSectionFilterListDataSourceConfigLocalColumnInfo) realm.getSchema().getColumnInfo(DataSourceRealm.class), dataSourceObj, update, cache, flags));
        }
        return realmObjectCopy;
    }

    /**
     * An object already managed by this realm file is not written again; its existing key is
     * returned. Without a primary key, every other object gets a new row each time it is passed
     * in.
     */
    public static long insertOrUpdate(Realm realm, RealmAddOnSectionFilter object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmAddOnSectionFilter.class);
        long tableNativePtr = table.getNativePtr();
        AddOnSectionFilterListConfigLocalColumnInfo columnInfo = (AddOnSectionFilterListConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmAddOnSectionFilter.class);
        long rowIndex = OsObject.createRow(table);
        // The new row's key is cached before the fields are written, so a link that leads back to
        // this object reuses the row.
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
        String imageResourceKeyValue = object.getImageResourceKey();
        if (imageResourceKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageResourceKeyIndex, rowIndex, imageResourceKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageResourceKeyIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, object.isDefault(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, object.getOrder(), false);
        DataSourceRealm dataSourceValue = object.getDataSource();
        if (dataSourceValue != null) {
            // The data source's row key comes from the cache or from inserting it first, so one
            // data source shared by several filters in a batch becomes one row.
            Long cacheKey = cache.get(dataSourceValue);
            if (cacheKey == null) {
                cacheKey = AddOnSectionFilterListDataSourceConfigLocalRealmProxy.insertOrUpdate(realm, dataSourceValue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataSourceIndex, rowIndex, cacheKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataSourceIndex, rowIndex);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            // The cast means the iterator must hold only RealmAddOnSectionFilter objects; the
            // cache map is shared by the whole batch.
            RealmAddOnSectionFilter object = (RealmAddOnSectionFilter) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Depth counts links followed from the first object. With maxDepth 0 this object is copied at
     * depth 0, but the data source is asked for at depth 1, which is above 0, so it comes back
     * null and the copy has no data source.
     */
    public static RealmAddOnSectionFilter createDetachedCopy(RealmAddOnSectionFilter realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmAddOnSectionFilter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmAddOnSectionFilter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAddOnSectionFilter) cachedObject.object;
            }
            unmanagedObject = (RealmAddOnSectionFilter) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setTitleResourceKey(realmObject.getTitleResourceKey());
        unmanagedObject.setImageResourceKey(realmObject.getImageResourceKey());
        unmanagedObject.setDefault(realmObject.isDefault());
        unmanagedObject.setOrder(realmObject.getOrder());
        unmanagedObject.setDataSource(AddOnSectionFilterListDataSourceConfigLocalRealmProxy.createDetachedCopy(realmObject.getDataSource(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or one of a closed realm prints a fixed text without reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddOnSectionFilterListConfigLocal = proxy[");
        stringBuilder.append("{id:").append(getId()).append("}");
        stringBuilder.append(",{titleResourceKey:").append(getTitleResourceKey()).append("}");
        stringBuilder.append(",{imageResourceKey:").append(getImageResourceKey()).append("}");
        stringBuilder.append(",{isDefault:").append(isDefault()).append("}");
        stringBuilder.append(",{order:").append(getOrder()).append("}");
        // The linked data source is shown only by its class name, so printing never follows the
        // link into its fields.
        stringBuilder.append(",{dataSource:").append(getDataSource() != null ? "AddOnSectionFilterListDataSourceConfigLocal" : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from realm path, table name and object key, the values equals compares
        // apart from frozen state and version, so equal proxies get equal hashes. The key is
        // folded by XOR of its halves; a key of 5 adds 5.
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
        AddOnSectionFilterListConfigLocalRealmProxy other = (AddOnSectionFilterListConfigLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row also differ when one realm is frozen and the other is not, or
        // when the realms are at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
