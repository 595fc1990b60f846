/*
 * Maps the RealmReminderConfig model onto a Realm table named "ReminderConfigLocal" with one
 * nullable string column and two nullable integer columns. The nested column info resolves each
 * column key from the schema once, and the accessors then read and write the bound row through
 * proxyState. realm$injectObjectContext fills proxyState from the thread-local object context,
 * which newProxyInstance sets before construction and clears after it. copyOrUpdate and copy turn
 * an unmanaged object into a new row, insertOrUpdate writes rows through native table calls, and
 * createDetachedCopy builds unmanaged copies limited by depth. equals and hashCode depend on the
 * Realm path, table name and object key, not on field values.
 */
package io.realm;

import app.config.realm.RealmReminderConfig;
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
 * Managed proxy of RealmReminderConfig, stored as the Realm class "ReminderConfigLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class ReminderConfigLocalRealmProxy extends RealmReminderConfig
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the three persisted fields, resolved against the live schema
     * so that accessors never look columns up by name.
     */
    static final class ReminderConfigLocalColumnInfo extends ColumnInfo {
        long rangeForGetRemindersIndex;
        long timeIntervalReminderRefreshIndex;
        long timeDurationForNotAllowingReminderIndex;

        ReminderConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // super(3) sizes the details for exactly three columns, so adding a field means
            // raising this count and the property count in createExpectedObjectSchemaInfo.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReminderConfigLocal");
            // Each call finds the column by name in the "ReminderConfigLocal" object schema and
            // returns its key. The Java field name and the stored column name are identical here.
            this.rangeForGetRemindersIndex = addColumnDetails("rangeForGetReminders", "rangeForGetReminders", objectSchemaInfo);
            this.timeIntervalReminderRefreshIndex = addColumnDetails("timeIntervalReminderRefresh", "timeIntervalReminderRefresh", objectSchemaInfo);
            this.timeDurationForNotAllowingReminderIndex = addColumnDetails("timeDurationForNotAllowingReminder", "timeDurationForNotAllowingReminder", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts require the two infos to be of this class. All three keys are moved so an
            // existing info object takes on another's keys.
            final ReminderConfigLocalColumnInfo src = (ReminderConfigLocalColumnInfo) rawSrc;
            final ReminderConfigLocalColumnInfo dst = (ReminderConfigLocalColumnInfo) rawDst;
            dst.rangeForGetRemindersIndex = src.rangeForGetRemindersIndex;
            dst.timeIntervalReminderRefreshIndex = src.timeIntervalReminderRefreshIndex;
            dst.timeDurationForNotAllowingReminderIndex = src.timeDurationForNotAllowingReminderIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ReminderConfigLocalColumnInfo columnInfo;
    private ProxyState<RealmReminderConfig> proxyState;

    /**
     * The body dereferences proxyState, so it depends on realm$injectObjectContext having already
     * filled it from the context that newProxyInstance sets. After setConstructionFinished,
     * setters stop taking the under-construction branch.
     */
    ReminderConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing state that is already bound to a row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so injection only sees values set on this thread, as
        // newProxyInstance does just before the constructor runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReminderConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmReminderConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getRangeForGetReminders() {
        // Validating first makes a closed Realm or a wrong-thread access fail here instead of
        // reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rangeForGetRemindersIndex);
    }

    @Override
    public void setRangeForGetReminders(String value) {
        // Setters called while the object is under construction keep their values only if the
        // context accepts default values. newProxyInstance always passes false, so those writes
        // are dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rangeForGetRemindersIndex, row.getObjectKey(), true);
                return;
            }
            // Writes through the table by object key, with the trailing true marking the value as
            // a default.
            row.getTable().setString(columnInfo.rangeForGetRemindersIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction each write validates the Realm first. A null clears the column
        // instead of storing any string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rangeForGetRemindersIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rangeForGetRemindersIndex, value);
    }

    @Override
    public Integer getTimeIntervalReminderRefresh() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first because the column is nullable and the Integer result has
        // to carry that null.
        if (proxyState.getRow$realm().isNull(columnInfo.timeIntervalReminderRefreshIndex)) {
            return null;
        }
        // The stored long is narrowed to int. Values written by the setter fit, but a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeIntervalReminderRefreshIndex);
    }

    @Override
    public void setTimeIntervalReminderRefresh(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeIntervalReminderRefreshIndex, row.getObjectKey(), true);
                return;
            }
            // value is unboxed to a long only after the null branch has returned, so it is
            // non-null here.
            row.getTable().setLong(columnInfo.timeIntervalReminderRefreshIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeIntervalReminderRefreshIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.timeIntervalReminderRefreshIndex, value);
    }

    @Override
    public Integer getTimeDurationForNotAllowingReminder() {
        // Same order as the other integer getter: validate, return null for an empty cell,
        // otherwise narrow the long to int.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeDurationForNotAllowingReminderIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeDurationForNotAllowingReminderIndex);
    }

    @Override
    public void setTimeDurationForNotAllowingReminder(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeDurationForNotAllowingReminderIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.timeDurationForNotAllowingReminderIndex, row.getObjectKey(), value, true);
            return;
        }
        // Matches the other setters: a null clears the cell and any other value is stored as a
        // long.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeDurationForNotAllowingReminderIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.timeDurationForNotAllowingReminderIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 3 and 0 size the builder for three persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReminderConfigLocal", false, 3, 0);
        // Every flag is false: no primary key, no index, not required. That leaves all three
        // columns nullable, which the null branches in the getters and setters rely on.
        builder.addPersistedProperty("rangeForGetReminders", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeIntervalReminderRefresh", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("timeDurationForNotAllowingReminder", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call makes a fresh info that resolves its keys from the given schema.
     */
    public static ReminderConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReminderConfigLocalColumnInfo(schemaInfo);
    }

    static ReminderConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded. The constructor's injection
        // reads this context, and clearing it afterwards keeps a later construction on this thread
        // from picking up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmReminderConfig.class), false, Collections.<String>emptyList());
        ReminderConfigLocalRealmProxy obj = new ReminderConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static RealmReminderConfig copyOrUpdate(Realm realm, ReminderConfigLocalColumnInfo columnInfo, RealmReminderConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The same-Realm checks apply only to a live managed object. Frozen or unmanaged objects
        // go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object whose Realm belongs to another thread is rejected with
            // IllegalArgumentException before any copying.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An equal file path means the object already lives in this Realm, so it is returned
            // as is and no row is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the copy made during this operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmReminderConfig) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RealmReminderConfig copy(Realm realm, ReminderConfigLocalColumnInfo columnInfo, RealmReminderConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmReminderConfig) cachedRealmObject;
        }
        Table table = realm.getTable(RealmReminderConfig.class);
        // The builder collects all three values, including nulls, and createNewObject then creates
        // the row with them in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.rangeForGetRemindersIndex, newObject.getRangeForGetReminders());
        builder.addInteger(columnInfo.timeIntervalReminderRefreshIndex, newObject.getTimeIntervalReminderRefresh());
        builder.addInteger(columnInfo.timeDurationForNotAllowingReminderIndex, newObject.getTimeDurationForNotAllowingReminder());

        // The row is cached before its links are set, so a cycle finds this copy.
        ReminderConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the object key of the row that holds the object's values.
     */
    public static long insertOrUpdate(Realm realm, RealmReminderConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A live object already managed by a Realm at the same path keeps its row, and nothing
            // is written.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmReminderConfig.class);
        // The native pointer and column info are fetched once and reused for every write to this
        // row.
        long tableNativePtr = table.getNativePtr();
        ReminderConfigLocalColumnInfo columnInfo = (ReminderConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmReminderConfig.class);
        // A new row is created on every call past the check above. Nothing is matched by field
        // value because the table has no primary key.
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its values are written, so the batch overload skips it if it
        // appears again.
        cache.put(object, rowIndex);
        String rangeForGetRemindersValue = object.getRangeForGetReminders();
        if (rangeForGetRemindersValue != null) {
            // Each field gets either its value or an explicit null, with the trailing false
            // marking it as not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.rangeForGetRemindersIndex, rowIndex, rangeForGetRemindersValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rangeForGetRemindersIndex, rowIndex, false);
        }
        Integer timeIntervalReminderRefreshValue = object.getTimeIntervalReminderRefresh();
        if (timeIntervalReminderRefreshValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalReminderRefreshIndex, rowIndex, timeIntervalReminderRefreshValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIntervalReminderRefreshIndex, rowIndex, false);
        }
        Integer timeDurationForNotAllowingReminderValue = object.getTimeDurationForNotAllowingReminder();
        if (timeDurationForNotAllowingReminderValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeDurationForNotAllowingReminderIndex, rowIndex, timeDurationForNotAllowingReminderValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeDurationForNotAllowingReminderIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The cache is shared across the whole iteration and is filled by the single-object overload.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RealmReminderConfig object = (RealmReminderConfig) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    public static RealmReminderConfig createDetachedCopy(RealmReminderConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limits the copy. With maxDepth 0, a call at depth 0 copies and a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmReminderConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmReminderConfig();
            // The new object is registered at its depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmReminderConfig) cachedObject.object;
            }
            unmanagedObject = (RealmReminderConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Fields are copied both for a new object and for a cached one that is being refreshed at
        // a shallower depth.
        unmanagedObject.setRangeForGetReminders(realmObject.getRangeForGetReminders());
        unmanagedObject.setTimeIntervalReminderRefresh(realmObject.getTimeIntervalReminderRefresh());
        unmanagedObject.setTimeDurationForNotAllowingReminder(realmObject.getTimeDurationForNotAllowingReminder());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or one from a closed Realm gets fixed text, and its row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReminderConfigLocal = proxy[");
        // Null fields print as null, for example "ReminderConfigLocal =
        // proxy[{rangeForGetReminders:null},{timeIntervalReminderRefresh:5},{timeDurationForNotAllowingReminder:null}]".
        stringBuilder.append("{rangeForGetReminders:").append(getRangeForGetReminders()).append("}");
        stringBuilder.append(",{timeIntervalReminderRefresh:").append(getTimeIntervalReminderRefresh()).append("}");
        stringBuilder.append(",{timeDurationForNotAllowingReminder:").append(getTimeDurationForNotAllowingReminder()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the path, the table name and the object key. equals requires all three to
        // match, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. A key of 5 contributes 5, and a key of 4294967296
        // contributes 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an unmanaged RealmReminderConfig never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        ReminderConfigLocalRealmProxy other = (ReminderConfigLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen state and version must match, so the same row seen at two versions or from a
        // frozen and a live Realm is not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the cheaper Realm and table checks have passed.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
