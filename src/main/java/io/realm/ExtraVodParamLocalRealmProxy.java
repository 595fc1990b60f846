/*
 * Maps the ExtraVodParamRealm model onto the Realm class "ExtraVodParamLocal", which has two
 * nullable columns: a Boolean enabled and a String paramValue. ExtraVodParamLocalColumnInfo
 * resolves the column keys. newProxyInstance sets the thread-local context from which the proxy
 * takes its realm and row, and its getters and setters then read and write that row, mapping Java
 * null to a stored null. copyOrUpdate and copy turn a plain object into a managed row with a
 * proxy, while insertOrUpdate writes rows through native calls and returns keys only.
 * createDetachedCopy builds an unmanaged object from a managed one, and equals and hashCode
 * identify a proxy by path, table and object key.
 */
package io.realm;

import app.config.realm.ExtraVodParamRealm;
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
 * Managed proxy of ExtraVodParamRealm, stored as the Realm class "ExtraVodParamLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class ExtraVodParamLocalRealmProxy extends ExtraVodParamRealm
        implements RealmObjectProxy {

    /**
     * Holds the native column keys for enabled and paramValue, each looked up by name in the
     * opened file's schema.
     */
    static final class ExtraVodParamLocalColumnInfo extends ColumnInfo {
        long enabledIndex;
        long paramValueIndex;

        ExtraVodParamLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two addColumnDetails calls below and the persisted count passed to
            // the schema builder.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExtraVodParamLocal");
            this.enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.paramValueIndex = addColumnDetails("paramValue", "paramValue", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ExtraVodParamLocalColumnInfo src = (ExtraVodParamLocalColumnInfo) rawSrc;
            final ExtraVodParamLocalColumnInfo dst = (ExtraVodParamLocalColumnInfo) rawDst;
            dst.enabledIndex = src.enabledIndex;
            dst.paramValueIndex = src.paramValueIndex;
        }
    }

    /**
     * Created once per class load; it lists the two properties this proxy expects in the file.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ExtraVodParamLocalColumnInfo columnInfo;
    private ProxyState<ExtraVodParamRealm> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext from the context that
     * newProxyInstance prepares; otherwise this throws NullPointerException.
     */
    ExtraVodParamLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; later calls leave the existing realm and row in place.
        if (this.proxyState != null) {
            return;
        }
        // Valid only between the set and clear in newProxyInstance, when the thread-local context
        // holds this proxy's realm, row and column keys.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ExtraVodParamLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ExtraVodParamRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Boolean getEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first, so a stored null comes back as null rather than as a
        // boolean.
        if (proxyState.getRow$realm().isNull(columnInfo.enabledIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.enabledIndex);
    }

    @Override
    public void setEnabled(Boolean value) {
        // Under construction, the value is written only when default values are accepted;
        // newProxyInstance passes false, so on its proxies this does nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null goes to setNull, because unboxing it for setBoolean would throw
            // NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.enabledIndex, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks this write as a default value.
            row.getTable().setBoolean(columnInfo.enabledIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, the Realm is checked before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enabledIndex);
            return;
        }
        // Reached only with a non-null value, so the unboxing here cannot throw.
        proxyState.getRow$realm().setBoolean(columnInfo.enabledIndex, value);
    }

    @Override
    public String getParamValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paramValueIndex);
    }

    @Override
    public void setParamValue(String value) {
        // Follows the same steps as setEnabled: a default-flagged write during construction,
        // otherwise a checked write to the row, with null sent to setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paramValueIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paramValueIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paramValueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paramValueIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 is the number of persisted properties and the 0 the number of computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExtraVodParamLocal", false, 2, 0);
        // The flags are primary key false, indexed false and required false, so both columns
        // accept null.
        builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("paramValue", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ExtraVodParamLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExtraVodParamLocalColumnInfo(schemaInfo);
    }

    /**
     * Default values are refused and no fields are excluded. The set, new and clear must stay in
     * this order, because construction reads the context.
     */
    static ExtraVodParamLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ExtraVodParamRealm.class), false, Collections.<String>emptyList());
        ExtraVodParamLocalRealmProxy obj = new ExtraVodParamLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ExtraVodParamRealm copyOrUpdate(Realm realm, ExtraVodParamLocalColumnInfo columnInfo, ExtraVodParamRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut; they are copied into this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm on another thread is rejected before any path check.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed under the same path is returned unchanged, and the update
            // flag has no effect.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A cache hit returns the copy already made in this call tree, so one source object yields
        // one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExtraVodParamRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ExtraVodParamRealm copy(Realm realm, ExtraVodParamLocalColumnInfo columnInfo, ExtraVodParamRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ExtraVodParamRealm) cachedRealmObject;
        }
        Table table = realm.getTable(ExtraVodParamRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Both values are read through the source's getters and passed to the builder, which
        // creates the row with them in one step in createNewObject.
        builder.addBoolean(columnInfo.enabledIndex, newObject.getEnabled());
        builder.addString(columnInfo.paramValueIndex, newObject.getParamValue());

        // The row is cached before its links are set, so a cycle finds this copy.
        ExtraVodParamLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the object key of the written row. An object already managed in a Realm with the
     * same path is not written again, and its existing key is returned.
     */
    public static long insertOrUpdate(Realm realm, ExtraVodParamRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ExtraVodParamRealm.class);
        long tableNativePtr = table.getNativePtr();
        ExtraVodParamLocalColumnInfo columnInfo = (ExtraVodParamLocalColumnInfo) realm.getSchema().getColumnInfo(ExtraVodParamRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached right after the row is created, so later encounters in the same batch
        // reuse it.
        cache.put(object, rowIndex);
        Boolean enabledValue = object.getEnabled();
        // A null value is written as an explicit null rather than skipped; in both branches the
        // trailing false marks a normal, non-default write.
        if (enabledValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, enabledValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowIndex, false);
        }
        String paramValueValue = object.getParamValue();
        // paramValue follows the same null handling as enabled.
        if (paramValueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramValueIndex, rowIndex, paramValueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paramValueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Every element must be an ExtraVodParamRealm, or the cast below throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            ExtraVodParamRealm object = (ExtraVodParamRealm) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Builds an unmanaged copy. It returns null for a null input or once currentDepth exceeds
     * maxDepth; with no links here, depth only decides that cutoff.
     */
    public static ExtraVodParamRealm createDetachedCopy(ExtraVodParamRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ExtraVodParamRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExtraVodParamRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ExtraVodParamRealm) cachedObject.object;
            }
            unmanagedObject = (ExtraVodParamRealm) cachedObject.object;
            // For example, an object cached at minDepth 2 and reached again at depth 0 gets
            // minDepth 0, and both fields are copied again into the same instance.
            cachedObject.minDepth = currentDepth;
        }
        // The fields are copied through the unmanaged object's setters, and nulls pass through as
        // null.
        unmanagedObject.setEnabled(realmObject.getEnabled());
        unmanagedObject.setParamValue(realmObject.getParamValue());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Invalid objects print a fixed marker instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExtraVodParamLocal = proxy[");
        // A null value prints as the text null; enabled true with a null paramValue gives
        // "ExtraVodParamLocal = proxy[{enabled:true},{paramValue:null}]".
        stringBuilder.append("{enabled:").append(getEnabled()).append("}");
        stringBuilder.append(",{paramValue:").append(getParamValue()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Path, table name and key are hashed, but the version is not, so objects that are equal
        // always share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; key 4294967297 (2^32 + 1) becomes 2^32 after the XOR,
        // which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when path, frozen state, snapshot version, table name and object key all
        // match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExtraVodParamLocalRealmProxy other = (ExtraVodParamLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different versions counts as two unequal objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
