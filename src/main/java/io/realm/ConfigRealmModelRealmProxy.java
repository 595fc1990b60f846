/*
 * Binds the single nullable string property of ConfigRealmModel to a column of the stored class
 * "ConfigRealmModel", whose key ConfigRealmModelColumnInfo looks up by name. newProxyInstance
 * fills this thread's object context with realm, row and column info, builds the proxy, then
 * clears the context, and realm$injectObjectContext copies that context into the proxy state on
 * its first call. copyOrUpdate and copy turn an outside object into a new row through an
 * OsObjectBuilder, the two insertOrUpdate methods write rows directly through native table calls,
 * and createDetachedCopy goes the other way, to an unmanaged object. Each direction uses a
 * per-operation identity cache so one source object maps to one result.
 */
package io.realm;

import net.telmeria.rockettv.model.config.ConfigRealmModel;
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
 * Managed proxy of ConfigRealmModel, stored as the Realm class "ConfigRealmModel":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class ConfigRealmModelRealmProxy extends ConfigRealmModel
        implements RealmObjectProxy {

    /**
     * Holds the key of the one tracked column, resolved from the name "responseString" in the
     * stored "ConfigRealmModel" schema.
     */
    static final class ConfigRealmModelColumnInfo extends ColumnInfo {
        long responseStringIndex;

        ConfigRealmModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 1 is the number of columns this info tracks.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConfigRealmModel");
            this.responseStringIndex = addColumnDetails("responseString", "responseString", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConfigRealmModelColumnInfo src = (ConfigRealmModelColumnInfo) rawSrc;
            final ConfigRealmModelColumnInfo dst = (ConfigRealmModelColumnInfo) rawDst;
            dst.responseStringIndex = src.responseStringIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ConfigRealmModelColumnInfo columnInfo;
    private ProxyState<ConfigRealmModel> proxyState;

    /**
     * proxyState must already be set when this body runs, from the context that newProxyInstance
     * fills first; marking construction finished moves every later setter call off the
     * under-construction path.
     */
    ConfigRealmModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A repeat call returns here and keeps the first realm, row and column info.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConfigRealmModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ConfigRealmModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getResponseString() {
        // The realm is checked before the row is read, so an invalid realm fails here rather than
        // during the read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.responseStringIndex);
    }

    @Override
    public void setResponseString(String value) {
        // While under construction the value goes straight to the table by object key with the
        // default flag true, and only if acceptDefaultValue is set; newProxyInstance passes false,
        // so proxies it builds drop such writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.responseStringIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.responseStringIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction the realm must be valid, and null clears the column instead of
        // storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.responseStringIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.responseStringIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // One persisted and zero computed properties are reserved, matching the single property
        // added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConfigRealmModel", false, 1, 0);
        // Not a primary key, not indexed and not required, so the column accepts null.
        builder.addPersistedProperty("responseString", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ConfigRealmModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigRealmModelColumnInfo(schemaInfo);
    }

    /**
     * The context is set, the constructor reads it, and it is then cleared so a later construction
     * on this thread cannot pick up this row.
     */
    static ConfigRealmModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConfigRealmModel.class), false, Collections.<String>emptyList());
        ConfigRealmModelRealmProxy obj = new ConfigRealmModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live object from a realm on the same thread at the same path is returned as is, and one
     * from another thread throws; frozen, unmanaged or other-path objects go through the cache
     * check and then to copy.
     */
    public static ConfigRealmModel copyOrUpdate(Realm realm, ConfigRealmModelColumnInfo columnInfo, ConfigRealmModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A hit returns the proxy already made for this object earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConfigRealmModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ConfigRealmModel copy(Realm realm, ConfigRealmModelColumnInfo columnInfo, ConfigRealmModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConfigRealmModel) cachedRealmObject;
        }
        // The string, null included, is set on the builder, so createNewObject makes the row with
        // its value in one step.
        Table table = realm.getTable(ConfigRealmModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.responseStringIndex, newObject.getResponseString());

        // The row is cached before its links are set, so a cycle finds this copy.
        ConfigRealmModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the key of the row holding the object: the existing key for a live proxy of the same
     * realm path, otherwise a new row. It does not compare thread ids or check the cache before
     * writing.
     */
    public static long insertOrUpdate(Realm realm, ConfigRealmModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ConfigRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigRealmModelColumnInfo columnInfo = (ConfigRealmModelColumnInfo) realm.getSchema().getColumnInfo(ConfigRealmModel.class);
        // No column is a primary key, so every call that reaches this point adds a new row.
        long rowIndex = OsObject.createRow(table);
        // Cached before the value is written, so the batch loop treats this object as done.
        cache.put(object, rowIndex);
        String responseStringValue = object.getResponseString();
        // A null value is written as an explicit null, so the new column is always set.
        if (responseStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseStringIndex, rowIndex, responseStringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.responseStringIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Each element must be a ConfigRealmModel or the cast throws; table and column info are looked
     * up again per object inside the single-object overload.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            ConfigRealmModel object = (ConfigRealmModel) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * For example, with maxDepth 0 a call at depth 1 returns null, while a call at depth 0 makes a
     * new unmanaged object holding the current string.
     */
    public static ConfigRealmModel createDetachedCopy(ConfigRealmModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConfigRealmModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConfigRealmModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ConfigRealmModel) cachedObject.object;
            }
            // The same instance is refilled, so references already handed out still point to it.
            unmanagedObject = (ConfigRealmModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setResponseString(realmObject.getResponseString());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object is not read, since getResponseString would fail its validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConfigRealmModel = proxy[");
        // A null string is appended as the text null by StringBuilder.
        stringBuilder.append("{responseString:").append(getResponseString()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Uses realm path, table name and object key, all of which equals also compares, so equal
        // proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 0x1_00000005 gives 5 ^ 1 = 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies match only if path, frozen state, realm version, table name and object key
        // all match, so a frozen and a live view of one row are not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConfigRealmModelRealmProxy other = (ConfigRealmModelRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two versions of one realm count as different objects, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
