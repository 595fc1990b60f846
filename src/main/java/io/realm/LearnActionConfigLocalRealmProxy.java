/*
 * Maps LearningConfigRealm objects onto rows of the "LearnActionConfigLocal" table, which holds
 * two nullable integer columns and two links to "ZoneConifgLocal" rows. The nested column-info
 * type looks up the column keys in the schema, and every accessor reads or writes the proxy's
 * ProxyState row through those keys. Static helpers copy unmanaged objects into a Realm (copy,
 * copyOrUpdate), write them straight to native rows (insertOrUpdate), or build unmanaged snapshots
 * (createDetachedCopy). Each helper hands linked objects to ZoneConifgLocalRealmProxy and passes
 * along one identity cache, so an object reached twice is written only once.
 */
package io.realm;

import app.config.realm.LearningConfigRealm;
import app.config.realm.VodZonesConfigRealm;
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
 * Managed view of one LearningConfigRealm row. The inherited fields are not used for storage:
 * every overridden getter and setter goes to the native row held by proxyState.
 */
public class LearnActionConfigLocalRealmProxy extends LearningConfigRealm implements RealmObjectProxy {

    /**
     * Holds the native column keys for the four persisted properties, resolved once from the
     * schema so accessors do not look up columns by name.
     */
    static final class LearnActionConfigLocalColumnInfo extends ColumnInfo {
        long learningMinimumDelayIndex;
        long learnActionTimerIntervalIndex;
        long vodLocalIndex;
        long linearLocalIndex;

        LearnActionConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity matches the four addColumnDetails calls below; adding a persisted property
            // means raising this number and adding a field, a lookup and a copy line.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LearnActionConfigLocal");
            // The Java field name and the internal column name are identical for every column
            // here, so both arguments are the same string.
            this.learningMinimumDelayIndex = addColumnDetails("learningMinimumDelay", "learningMinimumDelay", objectSchemaInfo);
            this.learnActionTimerIntervalIndex = addColumnDetails("learnActionTimerInterval", "learnActionTimerInterval", objectSchemaInfo);
            this.vodLocalIndex = addColumnDetails("vodLocal", "vodLocal", objectSchemaInfo);
            this.linearLocalIndex = addColumnDetails("linearLocal", "linearLocal", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            LearnActionConfigLocalColumnInfo src = (LearnActionConfigLocalColumnInfo) rawSrc;
            LearnActionConfigLocalColumnInfo dst = (LearnActionConfigLocalColumnInfo) rawDst;
            dst.learningMinimumDelayIndex = src.learningMinimumDelayIndex;
            dst.learnActionTimerIntervalIndex = src.learnActionTimerIntervalIndex;
            dst.vodLocalIndex = src.vodLocalIndex;
            dst.linearLocalIndex = src.linearLocalIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private LearnActionConfigLocalColumnInfo columnInfo;
    private ProxyState<LearningConfigRealm> proxyState;

    /**
     * proxyState is not assigned here, so realm$injectObjectContext must already have filled it
     * from the thread-local context, or this line throws NullPointerException. Marking
     * construction finished ends the under-construction path in the setters.
     */
    LearnActionConfigLocalRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed row from an unmanaged object and returns its proxy. A hit in the cache
     * returns the earlier copy, so the same source object becomes only one row.
     */
    public static LearningConfigRealm copy(Realm realm, LearnActionConfigLocalColumnInfo columnInfo, LearningConfigRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LearningConfigRealm) cachedRealmObject;
        }
        Table table = realm.getTable(LearningConfigRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the two integer columns go through the builder; the links are set after the row
        // exists because they need the new row's proxy.
        builder.addInteger(columnInfo.learningMinimumDelayIndex, newObject.getLearningMinimumDelay());
        builder.addInteger(columnInfo.learnActionTimerIntervalIndex, newObject.getLearnActionTimerInterval());
        LearnActionConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The new copy is cached before any link is followed, so a link chain that leads back to
        // newObject finds this copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);
        
        // A null link is cleared; a linked object already in the cache is reused; otherwise it is
        // copied through ZoneConifgLocalRealmProxy with the same cache and flags.
        VodZonesConfigRealm profileObj = newObject.getVodLocal();
        if (profileObj == null) {
            realmObjectCopy.setVodLocal(null);
        } else {
            VodZonesConfigRealm cachevodLocal = (VodZonesConfigRealm) cache.get(profileObj);
            if (cachevodLocal != null) {
                realmObjectCopy.setVodLocal(cachevodLocal);
            } else {
                realmObjectCopy.setVodLocal(ZoneConifgLocalRealmProxy.copyOrUpdate(realm, (ZoneConifgLocalRealmProxy.ZoneConifgLocalColumnInfo) realm.getSchema().getColumnInfo(VodZonesConfigRealm.class), profileObj, update, cache, flags));
            }
        }

        // Same three cases as vodLocal, for the second link column.
        VodZonesConfigRealm accountObj = newObject.getLinearLocal();
        if (accountObj == null) {
            realmObjectCopy.setLinearLocal(null);
        } else {
            VodZonesConfigRealm cachelinearLocal = (VodZonesConfigRealm) cache.get(accountObj);
            if (cachelinearLocal != null) {
                realmObjectCopy.setLinearLocal(cachelinearLocal);
            } else {
                realmObjectCopy.setLinearLocal(ZoneConifgLocalRealmProxy.copyOrUpdate(realm, (ZoneConifgLocalRealmProxy.ZoneConifgLocalColumnInfo) realm.getSchema().getColumnInfo(VodZonesConfigRealm.class), accountObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns a managed object for the argument. An unfrozen proxy that belongs to a Realm at the
     * same path is returned unchanged, and a proxy from another thread is rejected. Everything
     * else, including frozen objects and proxies from other Realm files, goes through the cache
     * and then copy.
     */
    public static LearningConfigRealm copyOrUpdate(Realm realm, LearnActionConfigLocalColumnInfo columnInfo, LearningConfigRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Live objects are confined to the thread of their Realm, so reading one here from
                // a different thread is refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LearningConfigRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Called with the schema so the column keys match the open Realm file.
     */
    public static LearnActionConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LearnActionConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy down to maxDepth link levels and returns null past that depth or
     * for a null input. For example, with maxDepth 0 the integers are copied but both links are
     * null, because the linked copies are requested at depth 1, which is greater than 0.
     */
    public static LearningConfigRealm createDetachedCopy(LearningConfigRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        LearningConfigRealm standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        if (cacheData == null) {
            standaloneObject = new LearningConfigRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        } else if (currentDepth >= cacheData.minDepth) {
            return (LearningConfigRealm) cacheData.object;
        } else {
            standaloneObject = (LearningConfigRealm) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        standaloneObject.setLearnActionTimerInterval(realmObject.getLearnActionTimerInterval());
        standaloneObject.setLearningMinimumDelay(realmObject.getLearningMinimumDelay());
        // Both links share the cache, so a zone object reached through both links yields one
        // detached instance.
        standaloneObject.setVodLocal(ZoneConifgLocalRealmProxy.createDetachedCopy(realmObject.getVodLocal(), currentDepth + 1, maxDepth, cache));
        standaloneObject.setLinearLocal(ZoneConifgLocalRealmProxy.createDetachedCopy(realmObject.getLinearLocal(), currentDepth + 1, maxDepth, cache));
        return standaloneObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for four persisted and no computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LearnActionConfigLocal", false, 4, 0);
        // The false flags leave the integer columns non-primary, unindexed and not required, so
        // they can hold null, which the nullable Integer getters and setters rely on.
        builder.addPersistedProperty("learningMinimumDelay", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("learnActionTimerInterval", RealmFieldType.INTEGER, false, false, false);
        // Both links point to the "ZoneConifgLocal" table, which is why ZoneConifgLocalRealmProxy
        // handles every linked object.
        builder.addPersistedLinkProperty("vodLocal", RealmFieldType.OBJECT, "ZoneConifgLocal");
        builder.addPersistedLinkProperty("linearLocal", RealmFieldType.OBJECT, "ZoneConifgLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes one object straight to a native row without creating a proxy and returns the object
     * key. The key is cached before the links are written, so a cycle that comes back to this
     * object reuses that key instead of inserting again. A live proxy from the same Realm path is
     * not rewritten; its existing key is returned.
     */
    public static long insertOrUpdate(Realm realm, LearningConfigRealm object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((proxy.realmGet$proxyState().getRealm$realm() != null) && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LearningConfigRealm.class);
        long tableNativePtr = table.getNativePtr();
        LearnActionConfigLocalColumnInfo columnInfo = (LearnActionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(LearningConfigRealm.class);
        // A row is always created here, since this table has no primary key to match against an
        // existing row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        Number realmGet$index = object.getLearningMinimumDelay();
        // Null Integers become native nulls rather than zero, which keeps them distinct from a
        // stored 0.
        if (realmGet$index != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.learningMinimumDelayIndex, rowIndex, realmGet$index.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.learningMinimumDelayIndex, rowIndex, false);
        }
        Number realmGet$count = object.getLearnActionTimerInterval();
        if (realmGet$count != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.learnActionTimerIntervalIndex, rowIndex, realmGet$count.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.learnActionTimerIntervalIndex, rowIndex, false);
        }
        VodZonesConfigRealm profileObj = object.getVodLocal();
        if (profileObj != null) {
            // A cached zone object reuses its key; an uncached one is inserted first so its key
            // can be linked.
            Long cacheprofileObj = cache.get(profileObj);
            if (cacheprofileObj == null) {
                cacheprofileObj = Long.valueOf(ZoneConifgLocalRealmProxy.insertOrUpdate(realm, profileObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vodLocalIndex, rowIndex, cacheprofileObj.longValue(), false);
        } else {
            // Clears the link when the object has no vodLocal value, so a reused row keeps no
            // stale link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.vodLocalIndex, rowIndex);
        }
        VodZonesConfigRealm accountObj = object.getLinearLocal();
        if (accountObj != null) {
            Long cacheaccountObj = cache.get(accountObj);
            if (cacheaccountObj == null) {
                cacheaccountObj = Long.valueOf(ZoneConifgLocalRealmProxy.insertOrUpdate(realm, accountObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linearLocalIndex, rowIndex, cacheaccountObj.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.linearLocalIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of the single-object insert, with the table, its native pointer and the column
     * info looked up once for the whole iterator. Objects already in the cache are skipped, so
     * duplicates in the iterator produce one row. Every element must be a LearningConfigRealm, or
     * the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LearningConfigRealm.class);
        long tableNativePtr = table.getNativePtr();
        LearnActionConfigLocalColumnInfo columnInfo = (LearnActionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(LearningConfigRealm.class);
        while (objects.hasNext()) {
            LearningConfigRealm object = (LearningConfigRealm) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if ((proxy.realmGet$proxyState().getRealm$realm() != null) && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy from the same Realm path is only recorded with its existing
                        // key; continue skips writing it again.
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                Number realmGet$index = object.getLearningMinimumDelay();
                if (realmGet$index != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.learningMinimumDelayIndex, rowIndex, realmGet$index.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.learningMinimumDelayIndex, rowIndex, false);
                }
                Number realmGet$count = object.getLearnActionTimerInterval();
                if (realmGet$count != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.learnActionTimerIntervalIndex, rowIndex, realmGet$count.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.learnActionTimerIntervalIndex, rowIndex, false);
                }
                VodZonesConfigRealm profileObj = object.getVodLocal();
                if (profileObj != null) {
                    Long cacheprofileObj = cache.get(profileObj);
                    if (cacheprofileObj == null) {
                        cacheprofileObj = Long.valueOf(ZoneConifgLocalRealmProxy.insertOrUpdate(realm, profileObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.vodLocalIndex, rowIndex, cacheprofileObj.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.vodLocalIndex, rowIndex);
                }
                VodZonesConfigRealm accountObj = object.getLinearLocal();
                if (accountObj != null) {
                    Long cacheaccountObj = cache.get(accountObj);
                    if (cacheaccountObj == null) {
                        cacheaccountObj = Long.valueOf(ZoneConifgLocalRealmProxy.insertOrUpdate(realm, accountObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.linearLocalIndex, rowIndex, cacheaccountObj.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.linearLocalIndex, rowIndex);
                }
            }
        }
    }

    /**
     * The constructor and realm$injectObjectContext read the realm, row and column info from the
     * thread-local context, so it is set right before the proxy is built and cleared right after,
     * leaving nothing behind for the next object built on this thread.
     */
    static LearnActionConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LearningConfigRealm.class), false, Collections.emptyList());
        LearnActionConfigLocalRealmProxy obj = new LearnActionConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (LearnActionConfigLocalColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState(this);
        this.proxyState.setRealm$realm(objectContext.getRealm());
        this.proxyState.setRow$realm(objectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public void setLinearLocal(VodZonesConfigRealm value) {
        VodZonesConfigRealm accountObj;
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.linearLocalIndex);
                return;
            }
            accountObj = value;
            // checkValidObject rejects an object that cannot be linked before its row key is read.
            this.proxyState.checkValidObject(accountObj);
            this.proxyState.getRow$realm().setLink(this.columnInfo.linearLocalIndex, ((RealmObjectProxy) accountObj).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("linearLocal")) {
            accountObj = value;
            if (!(value == null || RealmObject.isManaged(value))) {
                accountObj = realm.copyToRealm(value);
            }
            Row row = this.proxyState.getRow$realm();
            if (accountObj == null) {
                row.nullifyLink(this.columnInfo.linearLocalIndex);
                return;
            }
            this.proxyState.checkValidObject(accountObj);
            // Writes through the table with the trailing flag set to true, unlike the plain row
            // write used after construction.
            row.getTable().setLink(this.columnInfo.linearLocalIndex, row.getObjectKey(), ((RealmObjectProxy) accountObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    @Override
    public Integer getLearnActionTimerInterval() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.learnActionTimerIntervalIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.learnActionTimerIntervalIndex));
    }

    @Override
    public void setLearnActionTimerInterval(Integer value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.learnActionTimerIntervalIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.learnActionTimerIntervalIndex, (long) value.intValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.learnActionTimerIntervalIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.learnActionTimerIntervalIndex, row.getObjectKey(), (long) value.intValue(), true);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public void setLearningMinimumDelay(Integer value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.learningMinimumDelayIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.learningMinimumDelayIndex, (long) value.intValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.learningMinimumDelayIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.learningMinimumDelayIndex, row.getObjectKey(), (long) value.intValue(), true);
            }
        }
    }

    @Override
    public void setVodLocal(VodZonesConfigRealm value) {
        VodZonesConfigRealm profileObj;
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.vodLocalIndex);
                return;
            }
            profileObj = value;
            this.proxyState.checkValidObject(profileObj);
            this.proxyState.getRow$realm().setLink(this.columnInfo.vodLocalIndex, ((RealmObjectProxy) profileObj).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("vodLocal")) {
            profileObj = value;
            if (!(value == null || RealmObject.isManaged(value))) {
                profileObj = realm.copyToRealm(value);
            }
            Row row = this.proxyState.getRow$realm();
            if (profileObj == null) {
                row.nullifyLink(this.columnInfo.vodLocalIndex);
                return;
            }
            this.proxyState.checkValidObject(profileObj);
            row.getTable().setLink(this.columnInfo.vodLocalIndex, row.getObjectKey(), ((RealmObjectProxy) profileObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    @Override
    public boolean equals(Object o) {
        boolean isSameClass = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LearnActionConfigLocalRealmProxy aLearnActionConfigLocal = (LearnActionConfigLocalRealmProxy) o;
        BaseRealm otherRealm = this.proxyState.getRealm$realm();
        BaseRealm thisRealm = aLearnActionConfigLocal.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        if (path1 != null) {
            if (!path1.equals(path2)) {
                isSameClass = false;
            }
        } else if (path2 != null) {
            isSameClass = false;
        }
        if (isSameClass && otherRealm.isFrozen() == thisRealm.isFrozen()) {
            // Comparing versions is what keeps a frozen snapshot from equalling a live view of the
            // same row.
            if (otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
                String tableName1 = this.proxyState.getRow$realm().getTable().getName();
                String tableName2 = aLearnActionConfigLocal.proxyState.getRow$realm().getTable().getName();
                if (tableName1 != null) {
                    if (!tableName1.equals(tableName2)) {
                        isSameClass = false;
                    }
                } else if (tableName2 != null) {
                    isSameClass = false;
                }
                if (isSameClass && this.proxyState.getRow$realm().getObjectKey() == aLearnActionConfigLocal.proxyState.getRow$realm().getObjectKey()) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = ((realmName != null ? realmName.hashCode() : 0) + 527) * 31;
        if (tableName != null) {
            result += tableName.hashCode();
        }
        // Folding the high 32 bits into the low ones makes keys that differ only above bit 31 hash
        // differently after the int cast.
        return (result * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override
    public VodZonesConfigRealm getLinearLocal() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null link gives null instead of asking the Realm for a row.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.linearLocalIndex)) {
            return null;
        }
        // Returns a new managed VodZonesConfigRealm for the linked row on each call, not a cached
        // instance.
        return this.proxyState.getRealm$realm().get(VodZonesConfigRealm.class, this.proxyState.getRow$realm().getLink(this.columnInfo.linearLocalIndex), false, Collections.<String>emptyList());
    }

    @Override
    public Integer getLearningMinimumDelay() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.learningMinimumDelayIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.learningMinimumDelayIndex));
    }

    @Override
    public VodZonesConfigRealm getVodLocal() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.vodLocalIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(VodZonesConfigRealm.class, this.proxyState.getRow$realm().getLink(this.columnInfo.vodLocalIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String toString() {
        // An invalid object's columns cannot be read, so a fixed message is returned before any
        // getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Linked objects appear only as their table name or "null" and are not expanded, which
        // keeps the output short and avoids recursing through links.
        return "LearnActionConfigLocal = proxy[" + "{learningMinimumDelay:" + (getLearningMinimumDelay() != null ? getLearningMinimumDelay() : "null") + "}" + "," + "{learnActionTimerInterval:" + (getLearnActionTimerInterval() != null ? getLearnActionTimerInterval() : "null") + "}" + "," + "{vodLocal:" + (getVodLocal() != null ? "ZoneConifgLocal" : "null") + "}" + "," + "{linearLocal:" + (getLinearLocal() != null ? "ZoneConifgLocal" : "null") + "}" + "]";
    }
}
