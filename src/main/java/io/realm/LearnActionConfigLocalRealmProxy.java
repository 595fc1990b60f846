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
 * Proxy for the "LearnActionConfigLocal" table. The Java properties map to columns under other
 * names: index is learningMinimumDelay, count is learnActionTimerInterval, profile is vodLocal and
 * account is linearLocal.
 */
public class LearnActionConfigLocalRealmProxy extends LearningConfigRealm implements RealmObjectProxy {

    /**
     * Holds the column keys of the four columns, looked up by name from the schema when the Realm
     * opens.
     */
    static final class LearnActionConfigLocalColumnInfo extends ColumnInfo {
        long learningMinimumDelayIndex;
        long learnActionTimerIntervalIndex;
        long vodLocalIndex;
        long linearLocalIndex;

        LearnActionConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 must match the number of columns resolved below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LearnActionConfigLocal");
            this.learningMinimumDelayIndex = a("learningMinimumDelay", "learningMinimumDelay", objectSchemaInfo);
            this.learnActionTimerIntervalIndex = a("learnActionTimerInterval", "learnActionTimerInterval", objectSchemaInfo);
            this.vodLocalIndex = a("vodLocal", "vodLocal", objectSchemaInfo);
            this.linearLocalIndex = a("linearLocal", "linearLocal", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. A new column added to this class must be added
         * here too, or dst keeps its old key.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            LearnActionConfigLocalColumnInfo src = (LearnActionConfigLocalColumnInfo) rawSrc;
            LearnActionConfigLocalColumnInfo dst = (LearnActionConfigLocalColumnInfo) rawDst;
            dst.learningMinimumDelayIndex = src.learningMinimumDelayIndex;
            dst.learnActionTimerIntervalIndex = src.learnActionTimerIntervalIndex;
            dst.vodLocalIndex = src.vodLocalIndex;
            dst.linearLocalIndex = src.linearLocalIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private LearnActionConfigLocalColumnInfo columnInfo;
    private ProxyState<LearningConfigRealm> proxyState;

    LearnActionConfigLocalRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Builds a new managed row from an unmanaged object. The two integer columns go into the
     * builder, and the links are set after the row exists.
     */
    public static LearningConfigRealm copy(Realm realm, LearnActionConfigLocalColumnInfo columnInfo, LearningConfigRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // If this object was already copied in the same operation, the earlier copy is reused so
        // one source object never gives two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LearningConfigRealm) cachedRealmObject;
        }
        Table table = realm.e1(LearningConfigRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.S(columnInfo.learningMinimumDelayIndex, newObject.getIndex());
        builder.S(columnInfo.learnActionTimerIntervalIndex, newObject.getCount());
        // The builder's row is created here, before the links are resolved.
        LearnActionConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.C0());
        // The copy is cached before the links are followed. If a linked object points back here,
        // the recursive copy finds this row instead of looping forever.
        cache.put(newObject, realmObjectCopy);
        
        VodZonesConfigRealm profileObj = newObject.getProfile();
        if (profileObj == null) {
            realmObjectCopy.setProfile(null);
        } else {
            // A linked object that was already copied in this operation is reused rather than
            // copied again.
            VodZonesConfigRealm cachevodLocal = (VodZonesConfigRealm) cache.get(profileObj);
            if (cachevodLocal != null) {
                realmObjectCopy.setProfile(cachevodLocal);
            } else {
                realmObjectCopy.setProfile(ZoneConifgLocalRealmProxy.copyOrUpdate(realm, (ZoneConifgLocalRealmProxy.ZoneConifgLocalColumnInfo) realm.b0().e(VodZonesConfigRealm.class), profileObj, update, cache, flags));
            }
        }

        VodZonesConfigRealm accountObj = newObject.getAccount();
        if (accountObj == null) {
            realmObjectCopy.setAccount(null);
        } else {
            VodZonesConfigRealm cachelinearLocal = (VodZonesConfigRealm) cache.get(accountObj);
            if (cachelinearLocal != null) {
                realmObjectCopy.setAccount(cachelinearLocal);
            } else {
                realmObjectCopy.setAccount(ZoneConifgLocalRealmProxy.copyOrUpdate(realm, (ZoneConifgLocalRealmProxy.ZoneConifgLocalColumnInfo) realm.b0().e(VodZonesConfigRealm.class), accountObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Entry point that avoids copying when the object is already managed by a Realm with the same
     * path, and returns it unchanged in that case.
     */
    public static LearningConfigRealm copyOrUpdate(Realm realm, LearnActionConfigLocalColumnInfo columnInfo, LearningConfigRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the shortcut and are always copied.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.N5().f() != null) {
                BaseRealm otherRealm = proxy.N5().f();
                // Managed objects may only move between Realm instances on the same thread, so a
                // mismatch throws here.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LearningConfigRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LearnActionConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LearnActionConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Makes an unmanaged copy that follows links at most maxDepth levels deep. Links past that
     * depth, and null links, become null.
     */
    public static LearningConfigRealm createDetachedCopy(LearningConfigRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        LearningConfigRealm standaloneObject;
        // A null input and anything past maxDepth both give null, which ends the recursion.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        // The cache maps each managed object to its copy and to the shallowest depth at which it
        // has been reached.
        if (cacheData == null) {
            standaloneObject = new LearningConfigRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        } else if (currentDepth >= cacheData.a) {
            return (LearningConfigRealm) cacheData.b;
        } else {
            // Reaching an object at a smaller depth than before reuses its copy but fills it
            // again, so links that were cut off at the deeper level are now included up to
            // maxDepth. For example, an object first reached at depth 2 with maxDepth 2 has null
            // links. Reaching it again at depth 1 fills links down to depth 2.
            standaloneObject = (LearningConfigRealm) cacheData.b;
            cacheData.a = currentDepth;
        }
        standaloneObject.setCount(realmObject.getCount());
        standaloneObject.setIndex(realmObject.getIndex());
        standaloneObject.setProfile(ZoneConifgLocalRealmProxy.createDetachedCopy(realmObject.getProfile(), currentDepth + 1, maxDepth, cache));
        standaloneObject.setAccount(ZoneConifgLocalRealmProxy.createDetachedCopy(realmObject.getAccount(), currentDepth + 1, maxDepth, cache));
        return standaloneObject;
    }

    /**
     * Schema this proxy expects. Names, types and the column count of 4 must agree with the column
     * info class above.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LearnActionConfigLocal", false, 4, 0);
        builder.b("learningMinimumDelay", RealmFieldType.INTEGER, false, false, false);
        builder.b("learnActionTimerInterval", RealmFieldType.INTEGER, false, false, false);
        // Both link columns point to the "ZoneConifgLocal" table.
        builder.a("vodLocal", RealmFieldType.OBJECT, "ZoneConifgLocal");
        builder.a("linearLocal", RealmFieldType.OBJECT, "ZoneConifgLocal");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes the object as a new row and returns its row key. An object already managed by a Realm
     * with this path is not inserted again, and its existing key is returned.
     */
    public static long insert(Realm realm, LearningConfigRealm object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((proxy.N5().f() != null) && proxy.N5().f().getPath().equals(realm.getPath())) {
                return proxy.N5().g().K();
            }
        }
        Table table = realm.e1(LearningConfigRealm.class);
        long tableNativePtr = table.getNativePtr();
        LearnActionConfigLocalColumnInfo columnInfo = (LearnActionConfigLocalColumnInfo) realm.b0().e(LearningConfigRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the links are written so that cycles through linked objects
        // end at this row.
        cache.put(object, Long.valueOf(rowIndex));
        Number realmGet$index = object.getIndex();
        // A null value clears the cell to null instead of writing 0.
        if (realmGet$index != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.learningMinimumDelayIndex, rowIndex, realmGet$index.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.learningMinimumDelayIndex, rowIndex, false);
        }
        Number realmGet$count = object.getCount();
        if (realmGet$count != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.learnActionTimerIntervalIndex, rowIndex, realmGet$count.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.learnActionTimerIntervalIndex, rowIndex, false);
        }
        VodZonesConfigRealm profileObj = object.getProfile();
        if (profileObj != null) {
            // A linked object that was already inserted in this call is reused by key, so shared
            // links point to one row.
            Long cacheprofileObj = cache.get(profileObj);
            if (cacheprofileObj == null) {
                cacheprofileObj = Long.valueOf(ZoneConifgLocalRealmProxy.insert(realm, profileObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vodLocalIndex, rowIndex, cacheprofileObj.longValue(), false);
        } else {
            // With no linked object the link is cleared explicitly, so the row never holds a stale
            // target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.vodLocalIndex, rowIndex);
        }
        VodZonesConfigRealm accountObj = object.getAccount();
        if (accountObj != null) {
            Long cacheaccountObj = cache.get(accountObj);
            if (cacheaccountObj == null) {
                cacheaccountObj = Long.valueOf(ZoneConifgLocalRealmProxy.insert(realm, accountObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linearLocalIndex, rowIndex, cacheaccountObj.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.linearLocalIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Inserts many objects of this type, sharing one table lookup and one key cache across all of
     * them.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(LearningConfigRealm.class);
        long tableNativePtr = table.getNativePtr();
        LearnActionConfigLocalColumnInfo columnInfo = (LearnActionConfigLocalColumnInfo) realm.b0().e(LearningConfigRealm.class);
        while (objects.hasNext()) {
            LearningConfigRealm object = (LearningConfigRealm) objects.next();
            // Objects already in the cache, for example as links from earlier items, are skipped
            // so no duplicate rows are made.
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if ((proxy.N5().f() != null) && proxy.N5().f().getPath().equals(realm.getPath())) {
                        // A managed object from the same Realm path is recorded under its existing
                        // key and no row is written.
                        cache.put(object, Long.valueOf(proxy.N5().g().K()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                Number realmGet$index = object.getIndex();
                if (realmGet$index != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.learningMinimumDelayIndex, rowIndex, realmGet$index.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.learningMinimumDelayIndex, rowIndex, false);
                }
                Number realmGet$count = object.getCount();
                if (realmGet$count != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.learnActionTimerIntervalIndex, rowIndex, realmGet$count.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.learnActionTimerIntervalIndex, rowIndex, false);
                }
                VodZonesConfigRealm profileObj = object.getProfile();
                if (profileObj != null) {
                    Long cacheprofileObj = cache.get(profileObj);
                    if (cacheprofileObj == null) {
                        cacheprofileObj = Long.valueOf(ZoneConifgLocalRealmProxy.insert(realm, profileObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.vodLocalIndex, rowIndex, cacheprofileObj.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.vodLocalIndex, rowIndex);
                }
                VodZonesConfigRealm accountObj = object.getAccount();
                if (accountObj != null) {
                    Long cacheaccountObj = cache.get(accountObj);
                    if (cacheaccountObj == null) {
                        cacheaccountObj = Long.valueOf(ZoneConifgLocalRealmProxy.insert(realm, accountObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.linearLocalIndex, rowIndex, cacheaccountObj.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.linearLocalIndex, rowIndex);
                }
            }
        }
    }

    /**
     * The object context is filled before the proxy is constructed, because Aa reads its state
     * from it, and it is cleared afterwards so it cannot leak into the next proxy.
     */
    static LearnActionConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        objectContext.g(realm, row, realm.b0().e(LearningConfigRealm.class), false, Collections.emptyList());
        LearnActionConfigLocalRealmProxy obj = new LearnActionConfigLocalRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Sets the proxy state only once. Later calls return early and keep the existing state.
     */
    @Override
    public void Aa() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.r.get();
        this.columnInfo = (LearnActionConfigLocalColumnInfo) objectContext.c();
        this.proxyState = new ProxyState(this);
        this.proxyState.r(objectContext.e());
        this.proxyState.s(objectContext.f());
        this.proxyState.o(objectContext.b());
        this.proxyState.q(objectContext.d());
    }

    /**
     * Stores the link in linearLocal. A null value clears the link.
     */
    @Override
    public void setAccount(VodZonesConfigRealm value) {
        VodZonesConfigRealm accountObj;
        Realm realm = (Realm) this.proxyState.f();
        if (!this.proxyState.i()) {
            this.proxyState.f().e();
            if (value == null) {
                this.proxyState.g().v(this.columnInfo.linearLocalIndex);
                return;
            }
            accountObj = value;
            this.proxyState.c(accountObj);
            // The target must already be a managed proxy, since its row key is read directly.
            this.proxyState.g().d(this.columnInfo.linearLocalIndex, ((RealmObjectProxy) accountObj).N5().g().K());
        } else if (this.proxyState.d() && !this.proxyState.e().contains("linearLocal")) {
            accountObj = value;
            if (!(value == null || RealmObject.isManaged(value))) {
                accountObj = realm.L0(value);
            }
            Row row = this.proxyState.g();
            if (accountObj == null) {
                row.v(this.columnInfo.linearLocalIndex);
                return;
            }
            this.proxyState.c(accountObj);
            row.b().F(this.columnInfo.linearLocalIndex, row.K(), ((RealmObjectProxy) accountObj).N5().g().K(), true);
        }
    }

    @Override
    public Integer getCount() {
        this.proxyState.f().e();
        // A null cell reads back as null rather than 0.
        if (this.proxyState.g().f(this.columnInfo.learnActionTimerIntervalIndex)) {
            return null;
        }
        // The stored long is cast to int, so a value outside the int range wraps around.
        return Integer.valueOf((int) this.proxyState.g().s(this.columnInfo.learnActionTimerIntervalIndex));
    }

    @Override
    public void setCount(Integer value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().e();
            if (value == null) {
                this.proxyState.g().g(this.columnInfo.learnActionTimerIntervalIndex);
            } else {
                this.proxyState.g().e(this.columnInfo.learnActionTimerIntervalIndex, (long) value.intValue());
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.b().H(this.columnInfo.learnActionTimerIntervalIndex, row.K(), true);
            } else {
                row.b().G(this.columnInfo.learnActionTimerIntervalIndex, row.K(), (long) value.intValue(), true);
            }
        }
    }

    @Override
    public ProxyState<?> N5() {
        return this.proxyState;
    }

    @Override
    public void setIndex(Integer value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().e();
            if (value == null) {
                this.proxyState.g().g(this.columnInfo.learningMinimumDelayIndex);
            } else {
                this.proxyState.g().e(this.columnInfo.learningMinimumDelayIndex, (long) value.intValue());
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.b().H(this.columnInfo.learningMinimumDelayIndex, row.K(), true);
            } else {
                row.b().G(this.columnInfo.learningMinimumDelayIndex, row.K(), (long) value.intValue(), true);
            }
        }
    }

    @Override
    public void setProfile(VodZonesConfigRealm value) {
        VodZonesConfigRealm profileObj;
        Realm realm = (Realm) this.proxyState.f();
        if (!this.proxyState.i()) {
            this.proxyState.f().e();
            if (value == null) {
                this.proxyState.g().v(this.columnInfo.vodLocalIndex);
                return;
            }
            profileObj = value;
            this.proxyState.c(profileObj);
            this.proxyState.g().d(this.columnInfo.vodLocalIndex, ((RealmObjectProxy) profileObj).N5().g().K());
        } else if (this.proxyState.d() && !this.proxyState.e().contains("vodLocal")) {
            profileObj = value;
            if (!(value == null || RealmObject.isManaged(value))) {
                profileObj = realm.L0(value);
            }
            Row row = this.proxyState.g();
            if (profileObj == null) {
                row.v(this.columnInfo.vodLocalIndex);
                return;
            }
            this.proxyState.c(profileObj);
            row.b().F(this.columnInfo.vodLocalIndex, row.K(), ((RealmObjectProxy) profileObj).N5().g().K(), true);
        }
    }

    /**
     * Two proxies are equal only if they share the Realm path, the check on z0, the version and
     * the table, and point to the same row key. Unmanaged copies never equal a proxy, because the
     * classes differ.
     */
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
        BaseRealm otherRealm = this.proxyState.f();
        BaseRealm thisRealm = aLearnActionConfigLocal.proxyState.f();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        if (path1 != null) {
            if (!path1.equals(path2)) {
                isSameClass = false;
            }
        } else if (path2 != null) {
            isSameClass = false;
        }
        if (isSameClass && otherRealm.z0() == thisRealm.z0()) {
            if (otherRealm.l.getVersionID().equals(thisRealm.l.getVersionID())) {
                String tableName1 = this.proxyState.g().b().r();
                String tableName2 = aLearnActionConfigLocal.proxyState.g().b().r();
                if (tableName1 != null) {
                    if (!tableName1.equals(tableName2)) {
                        isSameClass = false;
                    }
                } else if (tableName2 != null) {
                    isSameClass = false;
                }
                if (isSameClass && this.proxyState.g().K() == aLearnActionConfigLocal.proxyState.g().K()) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().b().r();
        long rowIndex = this.proxyState.g().K();
        // Mixes path, table name and row key. For example, a null path and a null table name with
        // row key 5 give ((0 + 527) * 31) * 31 + 5 = 506452.
        int result = ((realmName != null ? realmName.hashCode() : 0) + 527) * 31;
        if (tableName != null) {
            result += tableName.hashCode();
        }
        // The high and low halves of the row key are folded together into an int.
        return (result * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override
    public VodZonesConfigRealm getAccount() {
        this.proxyState.f().e();
        // An empty link returns null instead of a proxy.
        if (this.proxyState.g().F(this.columnInfo.linearLocalIndex)) {
            return null;
        }
        return this.proxyState.f().L(VodZonesConfigRealm.class, this.proxyState.g().j(this.columnInfo.linearLocalIndex), false, Collections.emptyList());
    }

    @Override
    public Integer getIndex() {
        this.proxyState.f().e();
        if (this.proxyState.g().f(this.columnInfo.learningMinimumDelayIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.g().s(this.columnInfo.learningMinimumDelayIndex));
    }

    @Override
    public VodZonesConfigRealm getProfile() {
        this.proxyState.f().e();
        if (this.proxyState.g().F(this.columnInfo.vodLocalIndex)) {
            return null;
        }
        return this.proxyState.f().L(VodZonesConfigRealm.class, this.proxyState.g().j(this.columnInfo.vodLocalIndex), false, Collections.emptyList());
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links are shown only by their target type name and not their contents, so cycles cannot
        // recurse.
        return "LearnActionConfigLocal = proxy[" + "{learningMinimumDelay:" + (getIndex() != null ? getIndex() : "null") + "}" + "," + "{learnActionTimerInterval:" + (getCount() != null ? getCount() : "null") + "}" + "," + "{vodLocal:" + (getProfile() != null ? "ZoneConifgLocal" : "null") + "}" + "," + "{linearLocal:" + (getAccount() != null ? "ZoneConifgLocal" : "null") + "}" + "]";
    }
}
