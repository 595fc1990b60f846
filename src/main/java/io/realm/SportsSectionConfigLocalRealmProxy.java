/*
 * Maps SportsSectionEntity onto the Realm class "SportsSectionConfigLocal", which has one nullable
 * boolean column. The schema is built once per class load, and the column key is resolved per
 * schema through the nested ColumnInfo. newProxyInstance fills the thread-local object context,
 * builds the proxy, and clears the context again. copyOrUpdate/copy and insertOrUpdate turn plain
 * entities into rows. createDetachedCopy goes the other way, while the accessors read and write
 * the bound row.
 */
package io.realm;

import app.config.realm.SportsSectionEntity;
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
 * Managed proxy of SportsSectionEntity, stored as the Realm class "SportsSectionConfigLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class SportsSectionConfigLocalRealmProxy extends SportsSectionEntity
        implements RealmObjectProxy {

    /**
     * Holds the table column key for "enableSportsSection", looked up by property name in this
     * class's schema; the key can differ between schemas, so it is never hard-coded.
     */
    static final class SportsSectionConfigLocalColumnInfo extends ColumnInfo {
        long enableSportsSectionIndex;

        SportsSectionConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 1 matches the single persisted property added below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SportsSectionConfigLocal");
            this.enableSportsSectionIndex = addColumnDetails("enableSportsSection", "enableSportsSection", objectSchemaInfo);
        }

        /**
         * Copies only the resolved key; both arguments must be this subclass, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SportsSectionConfigLocalColumnInfo src = (SportsSectionConfigLocalColumnInfo) rawSrc;
            final SportsSectionConfigLocalColumnInfo dst = (SportsSectionConfigLocalColumnInfo) rawDst;
            dst.enableSportsSectionIndex = src.enableSportsSectionIndex;
        }
    }

    /**
     * Built eagerly in the static initializer, so every caller of getExpectedObjectSchemaInfo gets
     * the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private SportsSectionConfigLocalColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; it then carries the realm, the row and the
     * default-value flag that every accessor relies on.
     */
    private ProxyState<SportsSectionEntity> proxyState;

    /**
     * Assumes proxyState is already set, which realm$injectObjectContext does from the context
     * newProxyInstance installs; marking construction finished switches the setter to its normal
     * write path.
     */
    SportsSectionConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once initialised, so repeated calls keep the first binding; it copies whatever
     * the thread's object context currently holds, so it must run before newProxyInstance clears
     * it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SportsSectionConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SportsSectionEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm before touching the row; a null column yields null rather than false,
     * matching the nullable Boolean type.
     */
    @Override
    public Boolean getEnableSportsSection() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enableSportsSectionIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.enableSportsSectionIndex);
    }

    /**
     * While under construction, writes go through the Table with the default flag set, and are
     * skipped entirely when defaults are not accepted; newProxyInstance always passes false, so
     * such writes never reach the row.
     */
    @Override
    public void setEnableSportsSection(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enableSportsSectionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.enableSportsSectionIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction, a null value clears the column instead of storing false.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enableSportsSectionIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.enableSportsSectionIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SportsSectionConfigLocal", false, 1, 0);
        // Name and type must agree with the lookup in the ColumnInfo constructor, or the column
        // key cannot be resolved.
        builder.addPersistedProperty("enableSportsSection", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SportsSectionConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SportsSectionConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * The context is thread-local, so set, construct and clear must happen in this order on one
     * thread; clearing stops the next proxy on that thread from picking up this row.
     */
    static SportsSectionConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SportsSectionEntity.class), false, Collections.<String>emptyList());
        SportsSectionConfigLocalRealmProxy obj = new SportsSectionConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object from another thread throws; one from the same file is returned as is.
     * Frozen or unmanaged objects, and managed ones from a different path, fall through to the
     * cache check and then to a fresh copy.
     */
    public static SportsSectionEntity copyOrUpdate(Realm realm, SportsSectionConfigLocalColumnInfo columnInfo, SportsSectionEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (SportsSectionEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the single boolean (null allowed) and wraps it in a proxy; the
     * update flag has no effect here because nothing is matched against existing rows.
     */
    public static SportsSectionEntity copy(Realm realm, SportsSectionConfigLocalColumnInfo columnInfo, SportsSectionEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SportsSectionEntity) cachedRealmObject;
        }
        Table table = realm.getTable(SportsSectionEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.enableSportsSectionIndex, newObject.getEnableSportsSection());

        // The row is cached before its links are set, so a cycle finds this copy.
        SportsSectionConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing key for a live object already in this file; otherwise it always creates
     * a new row. Calling it twice with the same unmanaged object therefore yields two rows, even
     * though the key is recorded in the cache.
     */
    public static long insertOrUpdate(Realm realm, SportsSectionEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SportsSectionEntity.class);
        long tableNativePtr = table.getNativePtr();
        SportsSectionConfigLocalColumnInfo columnInfo = (SportsSectionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SportsSectionEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean enableSportsSectionValue = object.getEnableSportsSection();
        if (enableSportsSectionValue != null) {
            // The trailing false writes the value as an explicit value, not as a default.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableSportsSectionIndex, rowIndex, enableSportsSectionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enableSportsSectionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Every element must be a SportsSectionEntity, or the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            SportsSectionEntity object = (SportsSectionEntity) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null past maxDepth: with maxDepth 0, depth 0 is copied and depth 1 returns null. The
     * cache keeps the shallowest depth each source was seen at, so cycles and shared references
     * map to one unmanaged object.
     */
    public static SportsSectionEntity createDetachedCopy(SportsSectionEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SportsSectionEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SportsSectionEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen at depth 1 and now met at depth 2: the earlier copy is returned unchanged.
                // Met again at depth 0, the copy is refilled and minDepth drops to 0.
                return (SportsSectionEntity) cachedObject.object;
            }
            unmanagedObject = (SportsSectionEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Also runs for reused copies, so a shallower visit refreshes the value.
        unmanagedObject.setEnableSportsSection(realmObject.getEnableSportsSection());
        return unmanagedObject;
    }

    /**
     * A valid true value prints as "SportsSectionConfigLocal = proxy[{enableSportsSection:true}]",
     * and a null column prints "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SportsSectionConfigLocal = proxy[");
        stringBuilder.append("{enableSportsSection:").append(getEnableSportsSection()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 31-multiplier scheme; the
     * key's 64 bits are folded by XOR of its high and low halves. Equal proxies always hash alike
     * because equals compares all three.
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
     * Equal only for the same proxy class, realm path, frozen state, snapshot version, table and
     * object key; two proxies of one row read at different versions are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SportsSectionConfigLocalRealmProxy other = (SportsSectionConfigLocalRealmProxy) o;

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
