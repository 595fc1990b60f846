/*
 * Maps the DevicesConfig model onto the Realm class "DevicesConfig", which has one required
 * integer column, deviceLimit. DevicesConfigColumnInfo resolves that column's key from the opened
 * schema. newProxyInstance fills the thread-local object context, and the proxy pulls its realm,
 * row and column keys from it, so reads and writes then go straight to that row. copyOrUpdate and
 * copy turn a plain object into a managed row with a proxy. insertOrUpdate writes rows through
 * native table calls and returns only their keys. createDetachedCopy goes the other way, producing
 * an unmanaged object, and equals and hashCode identify a proxy by file path, table and object
 * key.
 */
package io.realm;

import net.telmeria.rockettv.model.subscriptions.DevicesConfig;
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
 * Managed proxy of DevicesConfig, stored as the Realm class "DevicesConfig":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class DevicesConfigRealmProxy extends DevicesConfig
        implements RealmObjectProxy {

    /**
     * Holds the native column key for deviceLimit, looked up by name in the schema of the opened
     * file rather than assumed from a fixed position.
     */
    static final class DevicesConfigColumnInfo extends ColumnInfo {
        long deviceLimitIndex;

        DevicesConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // The 1 sizes the info for exactly one column, matching the single addColumnDetails
            // call and the persisted count given to the schema builder; keep all three in step
            // when a field is added.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DevicesConfig");
            this.deviceLimitIndex = addColumnDetails("deviceLimit", "deviceLimit", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DevicesConfigColumnInfo src = (DevicesConfigColumnInfo) rawSrc;
            final DevicesConfigColumnInfo dst = (DevicesConfigColumnInfo) rawDst;
            dst.deviceLimitIndex = src.deviceLimitIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every proxy; it describes the layout this
     * class expects the file to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private DevicesConfigColumnInfo columnInfo;
    private ProxyState<DevicesConfig> proxyState;

    /**
     * proxyState must already be set when this body runs, filled by realm$injectObjectContext from
     * the context newProxyInstance prepares; otherwise this call throws NullPointerException.
     */
    DevicesConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call injects state; later calls return early and keep the realm and row
        // already attached.
        if (this.proxyState != null) {
            return;
        }
        // Must run between the set and clear in newProxyInstance, since only then does the
        // thread-local context hold this proxy's realm, row and column keys.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DevicesConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DevicesConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int getDeviceLimit() {
        proxyState.getRealm$realm().checkIfValid();
        // The value is stored as a 64-bit integer and narrowed to int, keeping only the low 32
        // bits; a stored 4294967301 (2^32 + 5) reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.deviceLimitIndex);
    }

    @Override
    public void setDeviceLimit(int value) {
        // While under construction the write happens only if default values are accepted;
        // newProxyInstance passes false, so on proxies it builds this call does nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key, and the trailing true marks the value as a
            // default.
            row.getTable().setLong(columnInfo.deviceLimitIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction every write first checks that the Realm is still usable.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deviceLimitIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DevicesConfig", false, 1, 0);
        // The flags are primary key false, indexed false and required true, so the column cannot
        // hold null, matching the primitive int field.
        builder.addPersistedProperty("deviceLimit", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DevicesConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DevicesConfigColumnInfo(schemaInfo);
    }

    /**
     * Default values are refused and no fields are excluded. The set, new and clear must stay in
     * this order, because construction reads the context.
     */
    static DevicesConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DevicesConfig.class), false, Collections.<String>emptyList());
        DevicesConfigRealmProxy obj = new DevicesConfigRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static DevicesConfig copyOrUpdate(Realm realm, DevicesConfigColumnInfo columnInfo, DevicesConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm on another thread is rejected before its path is
            // compared.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a Realm with the same path is returned unchanged,
            // whatever the update flag says.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DevicesConfig) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DevicesConfig copy(Realm realm, DevicesConfigColumnInfo columnInfo, DevicesConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DevicesConfig) cachedRealmObject;
        }
        Table table = realm.getTable(DevicesConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder collects the value, and createNewObject then makes the row with it in one
        // step.
        builder.addInteger(columnInfo.deviceLimitIndex, newObject.getDeviceLimit());

        // The row is cached before its links are set, so a cycle finds this copy.
        DevicesConfigRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the object key of the row written. An object already managed in a Realm with the
     * same path is not written again; its existing key is returned.
     */
    public static long insertOrUpdate(Realm realm, DevicesConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DevicesConfig.class);
        long tableNativePtr = table.getNativePtr();
        DevicesConfigColumnInfo columnInfo = (DevicesConfigColumnInfo) realm.getSchema().getColumnInfo(DevicesConfig.class);
        long rowIndex = OsObject.createRow(table);
        // The new key is cached before any field is written, so a later encounter of the same
        // object in this batch reuses it.
        cache.put(object, rowIndex);
        // The trailing false writes the value as a normal, non-default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceLimitIndex, rowIndex, object.getDeviceLimit(), false);
        return rowIndex;
    }

    /**
     * Every element must be a DevicesConfig, or the cast below throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            DevicesConfig object = (DevicesConfig) objects.next();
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
    public static DevicesConfig createDetachedCopy(DevicesConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DevicesConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DevicesConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DevicesConfig) cachedObject.object;
            }
            unmanagedObject = (DevicesConfig) cachedObject.object;
            // For example, an object cached at minDepth 3 and met again at depth 1 gets minDepth
            // 1, and its field is copied again into the same instance.
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setDeviceLimit(realmObject.getDeviceLimit());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints a fixed marker instead of
        // throwing from the getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DevicesConfig = proxy[");
        // A deviceLimit of 3 gives "DevicesConfig = proxy[{deviceLimit:3}]".
        stringBuilder.append("{deviceLimit:").append(getDeviceLimit()).append("}");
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
        // Folds the 64-bit key into an int; key 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32,
        // which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when path, frozen state, snapshot version, table name and object key all
        // match; the same row read at two versions counts as different.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DevicesConfigRealmProxy other = (DevicesConfigRealmProxy) o;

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
