/*
 * Binds ReminderRealm objects to rows of a Realm table whose schema, named "ReminderRealmModel",
 * has a string primary key reminderId and three nullable integer columns paId, listingId and
 * reminderTime. A proxy gets its realm, row and column indices from the thread-local object
 * context, which a caller fills just before construction; after that every getter and setter works
 * directly on the live row. Static helpers move data into the table: copyOrUpdate looks up an
 * existing row by primary key and either overwrites it through update or inserts one through copy.
 * insertOrUpdate writes through native table calls without building proxies, and
 * createDetachedCopy goes the other way, building a plain object from a managed one.
 */
package io.realm;

import app.config.realm.ReminderRealm;
import io.realm.exceptions.RealmException;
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
 * Managed proxy for {@link ReminderRealm} objects.
 */
public class ReminderRealmModelRealmProxy extends ReminderRealm
    implements RealmObjectProxy{

    /**
     * Holds the table column index of each of the four properties, looked up by name in the
     * "ReminderRealmModel" object schema; accessors address cells by these indices rather than by
     * name.
     */
    static final class ReminderRealmModelColumnInfo extends ColumnInfo {

        long reminderIdIndex;
        long paIdIndex;
        long listingIdIndex;
        long reminderTimeIndex;

        ReminderRealmModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four addColumnDetails calls below, one per persisted property.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReminderRealmModel");
            // The Java field name and the stored column name are the same for every property here.
            this.reminderIdIndex = addColumnDetails("reminderId", "reminderId", objectSchemaInfo);
            this.paIdIndex = addColumnDetails("paId", "paId", objectSchemaInfo);
            this.listingIdIndex = addColumnDetails("listingId", "listingId", objectSchemaInfo);
            this.reminderTimeIndex = addColumnDetails("reminderTime", "reminderTime", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ReminderRealmModelColumnInfo srcInfo = (ReminderRealmModelColumnInfo) src;
            final ReminderRealmModelColumnInfo dstInfo = (ReminderRealmModelColumnInfo) dst;
            dstInfo.reminderIdIndex = srcInfo.reminderIdIndex;
            dstInfo.paIdIndex = srcInfo.paIdIndex;
            dstInfo.listingIdIndex = srcInfo.listingIdIndex;
            dstInfo.reminderTimeIndex = srcInfo.reminderTimeIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, so no accessor works before
     * that.
     */
    private ReminderRealmModelColumnInfo columnInfo;
    private ProxyState<ReminderRealm> proxyState;

    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four persisted properties and zero computed ones, matching the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReminderRealmModel", false, 4, 0);
        // reminderId is flagged as primary key; none of the four properties is marked required, so
        // each accepts null, which is why the lookups below test for a null key.
        builder.addPersistedProperty("reminderId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("paId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("listingId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("reminderTime", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * The body uses proxyState directly, so realm$injectObjectContext must already have filled it
     * from the object context before this line runs.
     */
    ReminderRealmModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the state bound at first construction is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and must have been set by the creating code; its realm, row,
        // column info and flags are copied into this proxy here because the caller clears the
        // context right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReminderRealmModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReminderRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String getReminderId() {
        // Fails fast if the Realm can no longer be used, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reminderIdIndex);
    }

    @Override
    public void setReminderId(String value) {
        // During construction the key value is dropped, since the row was already created with its
        // key; after construction every call throws, even one passing the current value.
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is under construction
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'reminderId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long getPaId() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong yields a primitive, so a null cell has to be detected first and reported as
        // null.
        if (proxyState.getRow$realm().isNull(columnInfo.paIdIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.paIdIndex);
    }

    @Override
    public void setPaId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, assignments made while the object is being
            // built are discarded and the row keeps the values it already holds; both construction
            // sites in this class pass false for that flag.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the write goes through the table with the default flag set
                // to true, marking it as a default-value assignment.
                row.getTable().setNull(columnInfo.paIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.paIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            // After construction a null Long clears the cell and any other value is stored as a
            // long.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paIdIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.paIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long getListingId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.listingIdIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.listingIdIndex);
    }

    @Override
    public void setListingId(Long value) {
        // Same handling as setPaId, applied to the listingId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.listingIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.listingIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.listingIdIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.listingIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long getReminderTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.reminderTimeIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.reminderTimeIndex);
    }

    @Override
    public void setReminderTime(Long value) {
        // Same handling as setPaId, applied to the reminderTime column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reminderTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.reminderTimeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.reminderTimeIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.reminderTimeIndex, value);
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices of this type against the schema given.
     */
    public static ReminderRealmModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReminderRealmModelColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object equal in content to object: an unfrozen proxy already in a Realm at
     * the same path is returned unchanged, otherwise the data is copied in, or written over an
     * existing row with the same key when update is true.
     */
    public static ReminderRealm copyOrUpdate(Realm realm, ReminderRealmModelColumnInfo columnInfo, ReminderRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are always copied as data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from a Realm opened on another thread is rejected outright rather
                // than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm; a proxy from a Realm at
                // another path falls through and is copied as data.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them in this operation, so
        // a repeated object yields the same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReminderRealm) cachedRealmObject;
        }

        ReminderRealmModelRealmProxy realmObjectCopy = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(ReminderRealm.class);
            long pkColumnIndex = columnInfo.reminderIdIndex;
            String value = object.getReminderId();
            long objKey;
            // A null primary key is looked up with findFirstNull, since a string search cannot
            // match a null cell.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row holds this key, so the object is inserted through copy even when
            // update was requested.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the found row while the proxy is constructed; the
                    // finally clears it even if construction throws, so the thread is not left
                    // with a stale context.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new ReminderRealmModelRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // Example: with update true and a row already keyed "a", an object with reminderId "a"
        // goes to update and the proxy bound to that row is returned; with no such row, or update
        // false, copy inserts a new row.
        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all four values of newObject and returns a proxy bound to it, reusing
     * a cached proxy if newObject was already copied in this operation.
     */
    public static ReminderRealm copy(Realm realm, ReminderRealmModelColumnInfo columnInfo, ReminderRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReminderRealm) cachedRealmObject;
        }

        Table table = realm.getTable(ReminderRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.reminderIdIndex, newObject.getReminderId());
        builder.addInteger(columnInfo.paIdIndex, newObject.getPaId());
        builder.addInteger(columnInfo.listingIdIndex, newObject.getListingId());
        builder.addInteger(columnInfo.reminderTimeIndex, newObject.getReminderTime());

        // newProxyInstance fills the object context with the new row before constructing the
        // proxy.
        ReminderRealmModelRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the result lets later references to the same newObject reuse this row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object into the table and returns the row's object key without creating a proxy; an
     * unfrozen proxy already in a Realm at the same path returns its own key and nothing is
     * written.
     */
    public static long insertOrUpdate(Realm realm, ReminderRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ReminderRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReminderRealmModelColumnInfo columnInfo = (ReminderRealmModelColumnInfo) realm.getSchema().getColumnInfo(ReminderRealm.class);
        long pkColumnIndex = columnInfo.reminderIdIndex;
        String primaryKeyValue = object.getReminderId();
        long foundKey;
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key, so a new row is created with the key already set;
        // otherwise the found row is overwritten.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundKey;
        // The key is recorded before the other columns are written.
        cache.put(object, objKey);
        Number paIdValue = object.getPaId();
        // Each nullable Long is written as a long, or the cell is set to null; the trailing false
        // marks these as ordinary writes, not default values.
        if (paIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.paIdIndex, objKey, paIdValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paIdIndex, objKey, false);
        }
        Number listingIdValue = object.getListingId();
        if (listingIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.listingIdIndex, objKey, listingIdValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.listingIdIndex, objKey, false);
        }
        Number reminderTimeValue = object.getReminderTime();
        if (reminderTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reminderTimeIndex, objKey, reminderTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reminderTimeIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: the table, its native pointer and the column info are fetched
     * once for all objects, and each element is cast to ReminderRealm, so any other model type in
     * the iterator throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReminderRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReminderRealmModelColumnInfo columnInfo = (ReminderRealmModelColumnInfo) realm.getSchema().getColumnInfo(ReminderRealm.class);
        long pkColumnIndex = columnInfo.reminderIdIndex;
        while (objects.hasNext()) {
            ReminderRealm object = (ReminderRealm) objects.next();
            // Objects already in the cache were written earlier, so a duplicate in the iterator is
            // written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy already in this Realm only records its existing key and is not
                    // rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getReminderId();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);
            Number paIdValue = object.getPaId();
            if (paIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.paIdIndex, objKey, paIdValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paIdIndex, objKey, false);
            }
            Number listingIdValue = object.getListingId();
            if (listingIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.listingIdIndex, objKey, listingIdValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.listingIdIndex, objKey, false);
            }
            Number reminderTimeValue = object.getReminderTime();
            if (reminderTimeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reminderTimeIndex, objKey, reminderTimeValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reminderTimeIndex, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged ReminderRealm holding the four values of realmObject, using the cache to
     * return one copy per source object across the detach operation.
     */
    public static ReminderRealm createDetachedCopy(ReminderRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies the object while one at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReminderRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReminderRealm();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is; if the object is now
            // reached at a shallower depth, say 1 after a first visit at 2, the copy is refilled
            // and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReminderRealm) cachedObject.object;
            }
            unmanagedObject = (ReminderRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setReminderId(realmObject.getReminderId());
        unmanagedObject.setPaId(realmObject.getPaId());
        unmanagedObject.setListingId(realmObject.getListingId());
        unmanagedObject.setReminderTime(realmObject.getReminderTime());
        return unmanagedObject;
    }

    /**
     * Binds a new proxy to row by filling the object context before construction and clearing it
     * afterwards; the column info comes from the Realm's schema.
     */
    static ReminderRealmModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReminderRealm.class), false, Collections.emptyList());
        ReminderRealmModelRealmProxy obj = new ReminderRealmModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the existing row with the values of newObject through the builder
     * and returns realmObject, the proxy already bound to that row, which this method does not
     * write through.
     */
    static ReminderRealm update(Realm realm, ReminderRealmModelColumnInfo columnInfo, ReminderRealm realmObject, ReminderRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ReminderRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.reminderIdIndex, newObject.getReminderId());
        builder.addInteger(columnInfo.paIdIndex, newObject.getPaId());
        builder.addInteger(columnInfo.listingIdIndex, newObject.getListingId());
        builder.addInteger(columnInfo.reminderTimeIndex, newObject.getReminderTime());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm prints a fixed text instead of reading cells.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ReminderRealmModel =
        // proxy[{reminderId:a},{paId:null},{listingId:7},{reminderTime:null}].
        StringBuilder stringBuilder = new StringBuilder("ReminderRealmModel = proxy[");
        stringBuilder.append("{reminderId:");
        stringBuilder.append(getReminderId() != null ? getReminderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paId:");
        stringBuilder.append(getPaId() != null ? getPaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listingId:");
        stringBuilder.append(getListingId() != null ? getListingId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminderTime:");
        stringBuilder.append(getReminderTime() != null ? getReminderTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash reflects the row's identity, not its values, so proxies for the same row in the
        // same Realm file hash alike even after a column changes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR of its two halves; a key of 5 contributes
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        ReminderRealmModelRealmProxy aReminderRealmModel = (ReminderRealmModelRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aReminderRealmModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live one, and two frozen proxies of the same row at
        // different versions are also unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReminderRealmModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aReminderRealmModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
