/*
 * Maps MoreItemRealm objects onto rows of the Realm table "MoreSettingsMenuLocal": a column-key
 * holder resolves the nine columns from the open schema, and each proxy instance reads and writes
 * one row through those keys. Proxies are built by newProxyInstance, which primes the object
 * context that realm$injectObjectContext consumes, so columnInfo and proxyState are filled before
 * any accessor runs. Static helpers move data in and out: copyOrUpdate, copy and insertOrUpdate
 * write plain objects into new rows, and createDetachedCopy reads a managed object back into a
 * plain MoreItemRealm. The cache maps passed through these helpers give each source object a
 * single result per call. Equality and hashing identify an object by Realm path, table name and
 * object key.
 */
package io.realm;

import app.config.realm.MoreItemRealm;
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
 * Managed proxy of MoreItemRealm, stored as the Realm class "MoreSettingsMenuLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class MoreSettingsMenuLocalRealmProxy extends MoreItemRealm
        implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the nine columns, looked up by name in the open
     * Realm's schema, so accessors never search columns by name. Its fields must stay in step with
     * createExpectedObjectSchemaInfo and with copy below.
     */
    static final class MoreSettingsMenuLocalColumnInfo extends ColumnInfo {
        long idIndex;
        long titleResourceKeyIndex;
        long orderIndex;
        long isActiveIndex;
        long isDefaultIndex;
        long showIndicatorIndex;
        long iconIndex;
        long visibilityIndex;
        long sectionIdIndex;

        MoreSettingsMenuLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 is the column count and must match the number of addColumnDetails calls that
            // follow.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MoreSettingsMenuLocal");
            // Each call maps a Java field name to the stored column name, identical here, and
            // returns that column's key from the schema.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleResourceKeyIndex = addColumnDetails("titleResourceKey", "titleResourceKey", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.isActiveIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.isDefaultIndex = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
            this.showIndicatorIndex = addColumnDetails("showIndicator", "showIndicator", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.visibilityIndex = addColumnDetails("visibility", "visibility", objectSchemaInfo);
            this.sectionIdIndex = addColumnDetails("sectionId", "sectionId", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src; a field left out here would keep its
         * old key in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MoreSettingsMenuLocalColumnInfo src = (MoreSettingsMenuLocalColumnInfo) rawSrc;
            final MoreSettingsMenuLocalColumnInfo dst = (MoreSettingsMenuLocalColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleResourceKeyIndex = src.titleResourceKeyIndex;
            dst.orderIndex = src.orderIndex;
            dst.isActiveIndex = src.isActiveIndex;
            dst.isDefaultIndex = src.isDefaultIndex;
            dst.showIndicatorIndex = src.showIndicatorIndex;
            dst.iconIndex = src.iconIndex;
            dst.visibilityIndex = src.visibilityIndex;
            dst.sectionIdIndex = src.sectionIdIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * gets the same description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so they must be set before any getter or setter is called.
     */
    private MoreSettingsMenuLocalColumnInfo columnInfo;
    private ProxyState<MoreItemRealm> proxyState;

    MoreSettingsMenuLocalRealmProxy() {
        // proxyState must already be non-null here; marking construction finished switches the
        // setters from the default-value path to ordinary row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the proxy keeps the Realm and row it was first bound to.
        if (this.proxyState != null) {
            return;
        }
        // Reads the Realm, row, column info and flags that newProxyInstance stored in the object
        // context just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MoreSettingsMenuLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MoreItemRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // With acceptDefaultValue false, setter calls made while constructing are dropped, so
        // field initializers cannot overwrite the values already in the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getId() {
        // checkIfValid throws if the Realm is closed or used from the wrong thread, before the row
        // is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // During construction the write goes straight to the table by object key, with the
        // trailing true marking it as a default value; after construction it goes through the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null id is written as an explicit null, which the schema allows because string
            // columns are not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is validated first, exactly as in the getter.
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
    public int getOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps only its low 32 bits, so a stored 4294967297
        // would read as 1; values written by setOrder widen from int and always fit.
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
    public boolean isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isActiveIndex);
    }

    @Override
    public void setActive(boolean value) {
        // Boolean columns are required in the schema, so unlike the string setters this one has no
        // null branch.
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
    public boolean isDefault() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDefaultIndex);
    }

    @Override
    public void setDefault(boolean value) {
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
    public boolean getShowIndicator() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.showIndicatorIndex);
    }

    @Override
    public void setShowIndicator(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showIndicatorIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showIndicatorIndex, value);
    }

    @Override
    public String getIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconIndex);
    }

    @Override
    public void setIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconIndex, value);
    }

    @Override
    public String getVisibility() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.visibilityIndex);
    }

    @Override
    public void setVisibility(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.visibilityIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.visibilityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.visibilityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.visibilityIndex, value);
    }

    @Override
    public int getSectionId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing cast as getOrder.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sectionIdIndex);
    }

    @Override
    public void setSectionId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sectionIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sectionIdIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this proxy expects: 9 persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MoreSettingsMenuLocal", false, 9, 0);
        // The three flags are primary key, indexed and required; none is a primary key or indexed,
        // and only the four string columns are left nullable.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("titleResourceKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("showIndicator", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("visibility", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sectionId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the keys are only valid for the Realm
     * that schema belongs to.
     */
    public static MoreSettingsMenuLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MoreSettingsMenuLocalColumnInfo(schemaInfo);
    }

    static MoreSettingsMenuLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for acceptDefaultValue and an empty exclude list. The context is cleared
        // right after construction so a later construction cannot pick up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MoreItemRealm.class), false, Collections.<String>emptyList());
        MoreSettingsMenuLocalRealmProxy obj = new MoreSettingsMenuLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static MoreItemRealm copyOrUpdate(Realm realm, MoreSettingsMenuLocalColumnInfo columnInfo, MoreItemRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the object itself only when it is a live, unfrozen managed object of a Realm at
        // the same path. A frozen object, or one managed by a Realm at another path on this
        // thread, falls through and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object bound to another thread is rejected before any row is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache holds objects already copied during this operation, so the same source passed
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MoreItemRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads each field through the source's getters and writes them into one new row. The returned
     * proxy is bound to that row, not to newObject, so later changes to newObject are not stored.
     */
    public static MoreItemRealm copy(Realm realm, MoreSettingsMenuLocalColumnInfo columnInfo, MoreItemRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MoreItemRealm) cachedRealmObject;
        }
        Table table = realm.getTable(MoreItemRealm.class);
        // Values are collected on the builder first, with the import flags, and createNewObject
        // then creates the row holding all nine.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.titleResourceKeyIndex, newObject.getTitleResourceKey());
        builder.addInteger(columnInfo.orderIndex, newObject.getOrder());
        builder.addBoolean(columnInfo.isActiveIndex, newObject.isActive());
        builder.addBoolean(columnInfo.isDefaultIndex, newObject.isDefault());
        builder.addBoolean(columnInfo.showIndicatorIndex, newObject.getShowIndicator());
        builder.addString(columnInfo.iconIndex, newObject.getIcon());
        builder.addString(columnInfo.visibilityIndex, newObject.getVisibility());
        builder.addInteger(columnInfo.sectionIdIndex, newObject.getSectionId());

        // The row is cached before its links are set, so a cycle finds this copy.
        MoreSettingsMenuLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes an object as a fresh row without building a proxy and returns the new row's object
     * key. A managed, unfrozen object from a Realm at the same path is not written again; its
     * existing key is returned.
     */
    public static long insertOrUpdate(Realm realm, MoreItemRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MoreItemRealm.class);
        long tableNativePtr = table.getNativePtr();
        MoreSettingsMenuLocalColumnInfo columnInfo = (MoreSettingsMenuLocalColumnInfo) realm.getSchema().getColumnInfo(MoreItemRealm.class);
        // The row is created with empty columns and cached before its values are set; the final
        // false on each native call marks a value as not a default.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String idValue = object.getId();
        // Strings are nullable, so null becomes an explicit null; the int and boolean columns are
        // written directly.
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
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, object.getOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object.isActive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, object.isDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showIndicatorIndex, rowIndex, object.getShowIndicator(), false);
        String iconValue = object.getIcon();
        if (iconValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, iconValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
        }
        String visibilityValue = object.getVisibility();
        if (visibilityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visibilityIndex, rowIndex, visibilityValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visibilityIndex, rowIndex, false);
        }
        // The int widens to long with no loss, e.g. -3 is stored as -3.
        Table.nativeSetLong(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, object.getSectionId(), false);
        return rowIndex;
    }

    /**
     * Shares one cache across the whole batch; every element must be a MoreItemRealm, or the cast
     * below throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            MoreItemRealm object = (MoreItemRealm) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    public static MoreItemRealm createDetachedCopy(MoreItemRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null input or once currentDepth exceeds maxDepth; with maxDepth 0, a
        // call at depth 0 copies while one at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MoreItemRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MoreItemRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MoreItemRealm) cachedObject.object;
            }
            unmanagedObject = (MoreItemRealm) cachedObject.object;
            // Example: first met at depth 2, so minDepth is 2; met again at depth 1, 1 < 2, so the
            // same instance is refilled and minDepth becomes 1; a later visit at depth 3 returns
            // it unchanged.
            cachedObject.minDepth = currentDepth;
        }
        // The plain copy keeps no link to the row, so later changes on either side do not reach
        // the other.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setTitleResourceKey(realmObject.getTitleResourceKey());
        unmanagedObject.setOrder(realmObject.getOrder());
        unmanagedObject.setActive(realmObject.isActive());
        unmanagedObject.setDefault(realmObject.isDefault());
        unmanagedObject.setShowIndicator(realmObject.getShowIndicator());
        unmanagedObject.setIcon(realmObject.getIcon());
        unmanagedObject.setVisibility(realmObject.getVisibility());
        unmanagedObject.setSectionId(realmObject.getSectionId());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported without calling the getters, which would read its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form MoreSettingsMenuLocal =
        // proxy[{id:a},{titleResourceKey:null},...,{sectionId:3}]; a null string prints as null.
        StringBuilder stringBuilder = new StringBuilder("MoreSettingsMenuLocal = proxy[");
        stringBuilder.append("{id:").append(getId()).append("}");
        stringBuilder.append(",{titleResourceKey:").append(getTitleResourceKey()).append("}");
        stringBuilder.append(",{order:").append(getOrder()).append("}");
        stringBuilder.append(",{isActive:").append(isActive()).append("}");
        stringBuilder.append(",{isDefault:").append(isDefault()).append("}");
        stringBuilder.append(",{showIndicator:").append(getShowIndicator()).append("}");
        stringBuilder.append(",{icon:").append(getIcon()).append("}");
        stringBuilder.append(",{visibility:").append(getVisibility()).append("}");
        stringBuilder.append(",{sectionId:").append(getSectionId()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate and insertOrUpdate read this to learn whether an object is managed and by
        // which Realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, table name and object key; equals compares these plus frozen
        // state and version, so equal objects always share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XORing its halves: key 5 gives 5, and key 4294967296 gives
        // 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal; a plain MoreItemRealm
        // never is.
        if (o == null || getClass() != o.getClass()) return false;
        MoreSettingsMenuLocalRealmProxy other = (MoreSettingsMenuLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row read at different Realm versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when both point at the same object key in that table.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
