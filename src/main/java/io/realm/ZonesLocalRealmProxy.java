/*
 * Maps the TimeRangeRealm model onto a Realm table named "ZonesLocal", whose three columns start,
 * end and stop each hold an optional link to a "ZoneTypeLocal" row. The schema builder and
 * ZonesLocalColumnInfo must agree on the class and column names, because the column keys are
 * looked up by those names and every accessor then goes through them. A proxy is made by
 * newProxyInstance, which fills the thread's object context that realm$injectObjectContext reads,
 * so that context must be set before the constructor runs. The copy and insert paths share a
 * per-pass cache keyed by the source object, so repeated objects resolve to one row, and they hand
 * the linked objects to ZoneTypeLocalRealmProxy.
 */
package io.realm;

import app.config.realm.PercentageEnabledRealm;
import app.config.realm.TimeRangeRealm;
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
 * Managed proxy of TimeRangeRealm, stored as the Realm class "ZonesLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class ZonesLocalRealmProxy extends TimeRangeRealm
        implements RealmObjectProxy {

    /**
     * Holds the column keys of the three link columns, resolved by name from the "ZonesLocal"
     * schema; the accessors and the native insert path reach the columns only through these keys.
     */
    static final class ZonesLocalColumnInfo extends ColumnInfo {
        long startIndex;
        long endIndex;
        long stopIndex;

        ZonesLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 is the number of column keys this info holds, one per link column.
            super(3);
            // This class name must equal the one given to the schema builder in
            // createExpectedObjectSchemaInfo, or the lookup cannot find the class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ZonesLocal");
            this.startIndex = addColumnDetails("start", "start", objectSchemaInfo);
            this.endIndex = addColumnDetails("end", "end", objectSchemaInfo);
            this.stopIndex = addColumnDetails("stop", "stop", objectSchemaInfo);
        }

        /**
         * Copies the three keys one by one; both arguments are cast to ZonesLocalColumnInfo, so
         * passing any other ColumnInfo subtype throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ZonesLocalColumnInfo src = (ZonesLocalColumnInfo) rawSrc;
            final ZonesLocalColumnInfo dst = (ZonesLocalColumnInfo) rawDst;
            dst.startIndex = src.startIndex;
            dst.endIndex = src.endIndex;
            dst.stopIndex = src.stopIndex;
        }
    }

    /**
     * Built once when the class is initialized, and getExpectedObjectSchemaInfo hands out this
     * single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy can only be used after the context has been injected.
     */
    private ZonesLocalColumnInfo columnInfo;
    private ProxyState<TimeRangeRealm> proxyState;

    ZonesLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes this run once per proxy. It takes the realm, row, column info,
     * default-value flag and excluded fields from this thread's object context, which
     * newProxyInstance fills before building the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ZonesLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TimeRangeRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null for an empty link. Otherwise it reads the linked row key and asks the same
     * Realm for a managed PercentageEnabledRealm at that key, after checking that the Realm is
     * still valid.
     */
    @Override
    public PercentageEnabledRealm getStart() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.startIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PercentageEnabledRealm.class, proxyState.getRow$realm().getLink(columnInfo.startIndex), false, Collections.<String>emptyList());
    }

    /**
     * There are two write paths. While the proxy is under construction, the value is written
     * through the table, and only if default values are accepted and "start" is not an excluded
     * field. After construction it is written straight to the row after a validity check. Null
     * clears the link on both paths.
     */
    @Override
    public void setStart(PercentageEnabledRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("start")) {
                return;
            }
            // An unmanaged value is copied into the realm first, because a link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.startIndex);
                return;
            }
            // Rejects a value that is not a valid managed object before its row key is read.
            proxyState.checkValidObject(value);
            // The final true passes the write to the table as a default value, as the construction
            // path of the ZoneTypeLocalRealmProxy setters does.
            row.getTable().setLink(columnInfo.startIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.startIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the target's object key is stored, so the link refers to that row and holds no copy
        // of its values.
        proxyState.getRow$realm().setLink(columnInfo.startIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as getStart, against the end column.
     */
    @Override
    public PercentageEnabledRealm getEnd() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.endIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PercentageEnabledRealm.class, proxyState.getRow$realm().getLink(columnInfo.endIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as setStart, with "end" as the excluded-field name.
     */
    @Override
    public void setEnd(PercentageEnabledRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("end")) {
                return;
            }
            // An unmanaged value is copied into the realm first, because a link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.endIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.endIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.endIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.endIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as getStart, against the stop column.
     */
    @Override
    public PercentageEnabledRealm getStop() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.stopIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PercentageEnabledRealm.class, proxyState.getRow$realm().getLink(columnInfo.stopIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as setStart, with "stop" as the excluded-field name.
     */
    @Override
    public void setStop(PercentageEnabledRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("stop")) {
                return;
            }
            // An unmanaged value is copied into the realm first, because a link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.stopIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.stopIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.stopIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.stopIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares three object links to "ZoneTypeLocal", a name that must match the class name in
     * ZoneTypeLocalRealmProxy's schema; the 3 matches the three properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ZonesLocal", false, 3, 0);
        builder.addPersistedLinkProperty("start", RealmFieldType.OBJECT, "ZoneTypeLocal");
        builder.addPersistedLinkProperty("end", RealmFieldType.OBJECT, "ZoneTypeLocal");
        builder.addPersistedLinkProperty("stop", RealmFieldType.OBJECT, "ZoneTypeLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ZonesLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ZonesLocalColumnInfo(schemaInfo);
    }

    /**
     * Sets the thread's object context, builds the proxy so that realm$injectObjectContext picks
     * the context up, then clears it so that the next proxy built on this thread does not reuse
     * this row. Default values are off here, so setter calls made during construction are dropped.
     */
    static ZonesLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TimeRangeRealm.class), false, Collections.<String>emptyList());
        ZonesLocalRealmProxy obj = new ZonesLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy whose Realm has the same path is returned unchanged, and one owned by a Realm
     * on another thread is rejected with IllegalArgumentException. Frozen and unmanaged objects
     * fall through to the cache and then to copy.
     */
    public static TimeRangeRealm copyOrUpdate(Realm realm, ZonesLocalColumnInfo columnInfo, TimeRangeRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this Realm, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source object already copied in this pass returns that copy, so a shared object stays
        // one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimeRangeRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates an empty row, wraps it in a proxy, then fills each link through the proxy's setters.
     * A target found in the cache is linked again, and any other target is copied with
     * ZoneTypeLocalRealmProxy.copyOrUpdate under the same cache and flags.
     */
    public static TimeRangeRealm copy(Realm realm, ZonesLocalColumnInfo columnInfo, TimeRangeRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TimeRangeRealm) cachedRealmObject;
        }
        Table table = realm.getTable(TimeRangeRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The row is cached before its links are set, so a cycle finds this copy.
        ZonesLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null link on the source clears the link on the copy.
        PercentageEnabledRealm startObj = newObject.getStart();
        if (startObj == null) {
            realmObjectCopy.setStart(null);
        } else {
            // A target already copied in this pass, such as one object used as both start and end,
            // is linked again and not copied a second time.
            PercentageEnabledRealm cachestart = (PercentageEnabledRealm) cache.get(startObj);
            realmObjectCopy.setStart(cachestart != null ? cachestart : ZoneTypeLocalRealmProxy.copyOrUpdate(realm, (ZoneTypeLocalRealmProxy.ZoneTypeLocalColumnInfo) realm.getSchema().getColumnInfo(PercentageEnabledRealm.class), startObj, update, cache, flags));
        }

        PercentageEnabledRealm endObj = newObject.getEnd();
        if (endObj == null) {
            realmObjectCopy.setEnd(null);
        } else {
            PercentageEnabledRealm cacheend = (PercentageEnabledRealm) cache.get(endObj);
            realmObjectCopy.setEnd(cacheend != null ? cacheend : ZoneTypeLocalRealmProxy.copyOrUpdate(realm, (ZoneTypeLocalRealmProxy.ZoneTypeLocalColumnInfo) realm.getSchema().getColumnInfo(PercentageEnabledRealm.class), endObj, update, cache, flags));
        }

        PercentageEnabledRealm stopObj = newObject.getStop();
        if (stopObj == null) {
            realmObjectCopy.setStop(null);
        } else {
            PercentageEnabledRealm cachestop = (PercentageEnabledRealm) cache.get(stopObj);
            realmObjectCopy.setStop(cachestop != null ? cachestop : ZoneTypeLocalRealmProxy.copyOrUpdate(realm, (ZoneTypeLocalRealmProxy.ZoneTypeLocalColumnInfo) realm.getSchema().getColumnInfo(PercentageEnabledRealm.class), stopObj, update, cache, flags));
        }
        return realmObjectCopy;
    }

    /**
     * Writes the object and any link targets not yet written using native calls, then returns the
     * object's row key. A live proxy whose Realm has the same path is not written and only yields
     * its existing key.
     */
    public static long insertOrUpdate(Realm realm, TimeRangeRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TimeRangeRealm.class);
        long tableNativePtr = table.getNativePtr();
        ZonesLocalColumnInfo columnInfo = (ZonesLocalColumnInfo) realm.getSchema().getColumnInfo(TimeRangeRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The key is recorded before the links are written, so the same object met again in this
        // pass maps to this row.
        cache.put(object, rowIndex);
        PercentageEnabledRealm startValue = object.getStart();
        if (startValue != null) {
            // A target already inserted in this pass reuses its cached key. Otherwise
            // ZoneTypeLocalRealmProxy inserts it and records its key in the same cache.
            Long cacheKey = cache.get(startValue);
            if (cacheKey == null) {
                cacheKey = ZoneTypeLocalRealmProxy.insertOrUpdate(realm, startValue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.startIndex, rowIndex, cacheKey, false);
        } else {
            // A null source link clears this column on the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.startIndex, rowIndex);
        }
        PercentageEnabledRealm endValue = object.getEnd();
        if (endValue != null) {
            Long cacheKey = cache.get(endValue);
            if (cacheKey == null) {
                cacheKey = ZoneTypeLocalRealmProxy.insertOrUpdate(realm, endValue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.endIndex, rowIndex, cacheKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.endIndex, rowIndex);
        }
        PercentageEnabledRealm stopValue = object.getStop();
        if (stopValue != null) {
            Long cacheKey = cache.get(stopValue);
            if (cacheKey == null) {
                cacheKey = ZoneTypeLocalRealmProxy.insertOrUpdate(realm, stopValue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stopIndex, rowIndex, cacheKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.stopIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Hands each object to the single-object insertOrUpdate. The shared cache carries keys from
     * one object to the next, so a link target met under several objects is inserted once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            TimeRangeRealm object = (TimeRangeRealm) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, and the links are copied at currentDepth + 1. For
     * example, with currentDepth 0 and maxDepth 0 the copy is made but all three links come back
     * null, while with maxDepth 1 they hold detached ZoneTypeLocal copies.
     */
    public static TimeRangeRealm createDetachedCopy(TimeRangeRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimeRangeRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TimeRangeRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TimeRangeRealm) cachedObject.object;
            }
            // Met again at a shallower depth, the cached instance is refilled so its links can
            // reach deeper, and its recorded depth is lowered.
            unmanagedObject = (TimeRangeRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each child is detached one level deeper with the same shared cache.
        unmanagedObject.setStart(ZoneTypeLocalRealmProxy.createDetachedCopy(realmObject.getStart(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setEnd(ZoneTypeLocalRealmProxy.createDetachedCopy(realmObject.getEnd(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setStop(ZoneTypeLocalRealmProxy.createDetachedCopy(realmObject.getStop(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Each link is shown only as the target class name or "null", so the values of the linked
     * objects are not read into the text.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ZonesLocal = proxy[");
        stringBuilder.append("{start:").append(getStart() != null ? "ZoneTypeLocal" : "null").append("}");
        stringBuilder.append(",{end:").append(getEnd() != null ? "ZoneTypeLocal" : "null").append("}");
        stringBuilder.append(",{stop:").append(getStop() != null ? "ZoneTypeLocal" : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the path, table name and row key but leaves out the version and frozen state that
     * equals also checks, so equal proxies always hash alike. A key of 4294967297 (high half 1,
     * low half 1) folds to 1 ^ 1 = 0 in the last term.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equal only when the path, frozen state, version, table name and row key all match. So one
     * row read at two versions, or from a frozen Realm and a live one, compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ZonesLocalRealmProxy other = (ZonesLocalRealmProxy) o;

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
