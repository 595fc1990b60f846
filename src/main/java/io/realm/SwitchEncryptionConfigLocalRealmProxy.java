/*
 * Maps the SwitchEncryptionRealm model onto a Realm table named "SwitchEncryptionConfigLocal" with
 * a nullable Boolean column and a nullable String column. The column info resolves both column
 * keys from the schema, and each proxy holds them with a ProxyState that ties it to one Realm and
 * row. Accessors read and write that row directly. The static helpers copy unmanaged objects into
 * a Realm, insert rows through native table calls, or build detached unmanaged copies, using
 * identity-keyed caches so each source object maps to one result per operation.
 */
package io.realm;

import app.config.realm.SwitchEncryptionRealm;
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
 * Managed proxy of SwitchEncryptionRealm, stored as the Realm class "SwitchEncryptionConfigLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class SwitchEncryptionConfigLocalRealmProxy extends SwitchEncryptionRealm
        implements RealmObjectProxy {

    /**
     * Holds the column keys for the two persisted fields, looked up by property name in the object
     * schema so accessors never search by name.
     */
    static final class SwitchEncryptionConfigLocalColumnInfo extends ColumnInfo {
        long isSwitchEnabledIndex;
        long switchValueIndex;

        SwitchEncryptionConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 2 matches the two addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SwitchEncryptionConfigLocal");
            this.isSwitchEnabledIndex = addColumnDetails("isSwitchEnabled", "isSwitchEnabled", objectSchemaInfo);
            this.switchValueIndex = addColumnDetails("switchValue", "switchValue", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SwitchEncryptionConfigLocalColumnInfo src = (SwitchEncryptionConfigLocalColumnInfo) rawSrc;
            final SwitchEncryptionConfigLocalColumnInfo dst = (SwitchEncryptionConfigLocalColumnInfo) rawDst;
            dst.isSwitchEnabledIndex = src.isSwitchEnabledIndex;
            dst.switchValueIndex = src.switchValueIndex;
        }
    }

    /**
     * Built once per class load and shared by every schema request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private SwitchEncryptionConfigLocalColumnInfo columnInfo;
    private ProxyState<SwitchEncryptionRealm> proxyState;

    /**
     * newProxyInstance fills the thread's object context before this runs, and proxyState must
     * already be set by the time this line executes, or it throws NullPointerException.
     */
    SwitchEncryptionConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SwitchEncryptionConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SwitchEncryptionRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Boolean isSwitchEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSwitchEnabledIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isSwitchEnabledIndex);
    }

    @Override
    public void setSwitchEnabled(Boolean value) {
        // While the object is still being built, field initializers can call this setter; with
        // acceptDefaultValue false such writes are dropped so they cannot overwrite the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSwitchEnabledIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isSwitchEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction every write goes through the live row, so it needs a valid Realm in a
        // write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSwitchEnabledIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isSwitchEnabledIndex, value);
    }

    @Override
    public String getSwitchValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.switchValueIndex);
    }

    @Override
    public void setSwitchValue(String value) {
        // Same construction-time handling as setSwitchEnabled: writes are skipped or applied
        // straight to the table by object key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.switchValueIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.switchValueIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.switchValueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.switchValueIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 2 matches the properties added below; the false flags leave both properties
        // nullable rather than required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SwitchEncryptionConfigLocal", false, 2, 0);
        builder.addPersistedProperty("isSwitchEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("switchValue", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SwitchEncryptionConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SwitchEncryptionConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Sets the thread's object context with acceptDefaultValue false and no excluded fields,
     * constructs the proxy so it picks that context up, then clears it so a later construction
     * cannot reuse this row.
     */
    static SwitchEncryptionConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SwitchEncryptionRealm.class), false, Collections.<String>emptyList());
        SwitchEncryptionConfigLocalRealmProxy obj = new SwitchEncryptionConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed on this thread by a Realm at the same path is returned as is, a
     * proxy from another thread is rejected, and anything else is served from the cache or copied;
     * the update flag is passed on unchanged.
     */
    public static SwitchEncryptionRealm copyOrUpdate(Realm realm, SwitchEncryptionConfigLocalColumnInfo columnInfo, SwitchEncryptionRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (SwitchEncryptionRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SwitchEncryptionRealm copy(Realm realm, SwitchEncryptionConfigLocalColumnInfo columnInfo, SwitchEncryptionRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SwitchEncryptionRealm) cachedRealmObject;
        }
        Table table = realm.getTable(SwitchEncryptionRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through the source object's getters, so an unmanaged source supplies its
        // field values and a managed one reads its own row.
        builder.addBoolean(columnInfo.isSwitchEnabledIndex, newObject.isSwitchEnabled());
        builder.addString(columnInfo.switchValueIndex, newObject.getSwitchValue());

        // The row is cached before its links are set, so a cycle finds this copy.
        SwitchEncryptionConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing object key only when the object is managed by a non-frozen Realm at the
     * same path; otherwise it always creates a new row and writes both columns, including explicit
     * nulls.
     */
    public static long insertOrUpdate(Realm realm, SwitchEncryptionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SwitchEncryptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        SwitchEncryptionConfigLocalColumnInfo columnInfo = (SwitchEncryptionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SwitchEncryptionRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The new key is cached before the columns are written, so the batch overload below skips
        // this object if it appears again.
        cache.put(object, rowIndex);
        Boolean isSwitchEnabledValue = object.isSwitchEnabled();
        if (isSwitchEnabledValue != null) {
            // The final false argument is passed to every native setter in this method.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSwitchEnabledIndex, rowIndex, isSwitchEnabledValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSwitchEnabledIndex, rowIndex, false);
        }
        String switchValueValue = object.getSwitchValue();
        if (switchValueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.switchValueIndex, rowIndex, switchValueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.switchValueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Objects in the iterator must all be SwitchEncryptionRealm instances or the cast throws
     * ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            SwitchEncryptionRealm object = (SwitchEncryptionRealm) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    public static SwitchEncryptionRealm createDetachedCopy(SwitchEncryptionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limits the copy: with maxDepth 0 a call at depth 0 copies the object, while a call
        // at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SwitchEncryptionRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SwitchEncryptionRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SwitchEncryptionRealm) cachedObject.object;
            }
            unmanagedObject = (SwitchEncryptionRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Copying both fields from the managed object means an unmanaged copy reflects the row as
        // it is at this moment.
        unmanagedObject.setSwitchEnabled(realmObject.isSwitchEnabled());
        unmanagedObject.setSwitchValue(realmObject.getSwitchValue());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm yields the fixed text instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SwitchEncryptionConfigLocal = proxy[");
        stringBuilder.append("{isSwitchEnabled:").append(isSwitchEnabled()).append("}");
        stringBuilder.append(",{switchValue:").append(getSwitchValue()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, table name and object key with the usual 31 multiplier;
        // the key's two 32-bit halves are XORed, so key 5 contributes 5 and key 0x100000001
        // contributes 0.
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
        // Two proxies are equal only when they share Realm path, frozen state, Realm version,
        // table name and object key.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SwitchEncryptionConfigLocalRealmProxy other = (SwitchEncryptionConfigLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object for the same row are therefore not equal, nor are
        // frozen objects from different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
