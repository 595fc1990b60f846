/*
 * Maps ProgramOrderRealm objects onto rows of the Realm table "ProgramOrderObjectLocal", which
 * holds a string type and a nullable integer count. Column keys are resolved once per schema into
 * ProgramOrderObjectLocalColumnInfo, and each proxy keeps them with its Realm and row in a
 * ProxyState. newProxyInstance fills the thread-local object context before construction, and the
 * constructor dereferences proxyState, so realm$injectObjectContext must already have filled it
 * from that context. The static copy and insert methods turn unmanaged objects into rows, with
 * caches keyed by source object so one object yields one row per call, and createDetachedCopy goes
 * the other way.
 */
package io.realm;

import app.config.realm.ProgramOrderRealm;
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
 * Managed proxy of ProgramOrderRealm, stored as the Realm class "ProgramOrderObjectLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class ProgramOrderObjectLocalRealmProxy extends ProgramOrderRealm
        implements RealmObjectProxy {

    /**
     * Holds the column keys of type and count, found by name in the live schema; the 2 passed to
     * super matches the two columns added in the constructor.
     */
    static final class ProgramOrderObjectLocalColumnInfo extends ColumnInfo {
        long typeIndex;
        long countIndex;

        ProgramOrderObjectLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // Lookup is by the table name string, not the Java class name, so this string has to
            // match the one used in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProgramOrderObjectLocal");
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.countIndex = addColumnDetails("count", "count", objectSchemaInfo);
        }

        /**
         * Copies both column keys from src into dst; both arguments must be of this class,
         * otherwise the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProgramOrderObjectLocalColumnInfo src = (ProgramOrderObjectLocalColumnInfo) rawSrc;
            final ProgramOrderObjectLocalColumnInfo dst = (ProgramOrderObjectLocalColumnInfo) rawDst;
            dst.typeIndex = src.typeIndex;
            dst.countIndex = src.countIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProgramOrderObjectLocalColumnInfo columnInfo;
    private ProxyState<ProgramOrderRealm> proxyState;

    ProgramOrderObjectLocalRealmProxy() {
        // proxyState is null unless realm$injectObjectContext has already run, so building the
        // proxy without that step throws NullPointerException here.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early and keeps the first Realm, row and column info.
        if (this.proxyState != null) {
            return;
        }
        // The context holds values only between the set and clear calls in newProxyInstance on
        // this same thread, so this must run inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProgramOrderObjectLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProgramOrderRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getType() {
        // Each access validates the owning Realm first, then reads the column through the cached
        // key.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        // While the object is still under construction, writes are dropped unless the context
        // accepted default values, and newProxyInstance passes false for that.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the write goes to the table by object key, and the final
                // true marks the value as a default.
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction the Realm is validated and the row written directly; a null value
        // clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    @Override
    public Integer getCount() {
        proxyState.getRealm$realm().checkIfValid();
        // count is nullable, so a null cell is returned as null instead of being unboxed.
        if (proxyState.getRow$realm().isNull(columnInfo.countIndex)) {
            return null;
        }
        // The column stores 64-bit integers and the int cast keeps only the low 32 bits, so a
        // stored 2147483648 reads back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.countIndex);
    }

    @Override
    public void setCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countIndex, row.getObjectKey(), true);
                return;
            }
            // The Integer is unboxed and widened to long, so no value is lost on write.
            row.getTable().setLong(columnInfo.countIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.countIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares two persisted properties and no computed ones, matching the count in the column
        // info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProgramOrderObjectLocal", false, 2, 0);
        // The flags are primary key, indexed and required, so type is declared required while
        // count is left nullable.
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("count", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ProgramOrderObjectLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProgramOrderObjectLocalColumnInfo(schemaInfo);
    }

    static ProgramOrderObjectLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProgramOrderRealm.class), false, Collections.<String>emptyList());
        ProgramOrderObjectLocalRealmProxy obj = new ProgramOrderObjectLocalRealmProxy();
        // Clearing right after construction keeps this row and column info from reaching the next
        // proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    public static ProgramOrderRealm copyOrUpdate(Realm realm, ProgramOrderObjectLocalColumnInfo columnInfo, ProgramOrderRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // For a managed, unfrozen object the thread is checked before the path, so an object from
        // another thread is rejected even when both Realms share a path; the same path returns the
        // object unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A cache hit returns the copy made earlier in this call, so one object reached twice
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProgramOrderRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row from both field values; the update flag is not consulted here.
     */
    public static ProgramOrderRealm copy(Realm realm, ProgramOrderObjectLocalColumnInfo columnInfo, ProgramOrderRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProgramOrderRealm) cachedRealmObject;
        }
        Table table = realm.getTable(ProgramOrderRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.typeIndex, newObject.getType());
        builder.addInteger(columnInfo.countIndex, newObject.getCount());

        // The row is cached before its links are set, so a cycle finds this copy.
        ProgramOrderObjectLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insertOrUpdate(Realm realm, ProgramOrderRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at this path only reports its existing key and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ProgramOrderRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProgramOrderObjectLocalColumnInfo columnInfo = (ProgramOrderObjectLocalColumnInfo) realm.getSchema().getColumnInfo(ProgramOrderRealm.class);
        // createRow returns the new object's key; it is cached first and also returned to the
        // caller.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String typeValue = object.getType();
        if (typeValue != null) {
            // The final false writes a plain value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Integer countValue = object.getCount();
        if (countValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, countValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Calls the single-object form for each element, so the table and column info are fetched
     * again for every object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            ProgramOrderRealm object = (ProgramOrderRealm) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    public static ProgramOrderRealm createDetachedCopy(ProgramOrderRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Copying stops past the depth limit, for example maxDepth 0 with currentDepth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProgramOrderRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProgramOrderRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProgramOrderRealm) cachedObject.object;
            }
            unmanagedObject = (ProgramOrderRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setCount(realmObject.getCount());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProgramOrderObjectLocal = proxy[");
        // A null type or count appears as the text null through StringBuilder.append.
        stringBuilder.append("{type:").append(getType()).append("}");
        stringBuilder.append(",{count:").append(getCount()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, the table name and the object key, the same values
        // equals compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key by XOR of its high and low halves; key 5 has a zero high half and
        // contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProgramOrderObjectLocalRealmProxy other = (ProgramOrderObjectLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Objects are equal only when both Realms agree on frozen state and sit at the same
        // version, so one row seen through two snapshots compares unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
