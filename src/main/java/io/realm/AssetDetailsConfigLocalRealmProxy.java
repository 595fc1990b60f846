/*
 * Maps a TrailerConfig onto rows of the Realm table "AssetDetailsConfigLocal", which has three
 * nullable columns (two booleans and one integer) and no links. A column-info object resolves the
 * column keys from the schema. Each boxed getter and setter reads or writes the bound row, turning
 * a null column into a null value and back. copy builds a row through OsObjectBuilder and wraps it
 * in a new proxy; insertOrUpdate writes fields with native table calls and returns the new row
 * key; createDetachedCopy produces a plain TrailerConfig. The identity caches passed into these
 * calls make an object met twice map to one row or one copy.
 */
package io.realm;

import app.config.realm.TrailerConfig;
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
 * Managed proxy of TrailerConfig, stored as the Realm class "AssetDetailsConfigLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class AssetDetailsConfigLocalRealmProxy extends TrailerConfig
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the three fields, looked up by name in the open file's
     * schema.
     */
    static final class AssetDetailsConfigLocalColumnInfo extends ColumnInfo {
        long trailerEnabledIndex;
        long trailerStartTimeInSecIndex;
        long isAudioEnabledIndex;

        AssetDetailsConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 3 must match the addColumnDetails calls here and the properties in
            // createExpectedObjectSchemaInfo.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssetDetailsConfigLocal");
            this.trailerEnabledIndex = addColumnDetails("trailerEnabled", "trailerEnabled", objectSchemaInfo);
            this.trailerStartTimeInSecIndex = addColumnDetails("trailerStartTimeInSec", "trailerStartTimeInSec", objectSchemaInfo);
            this.isAudioEnabledIndex = addColumnDetails("isAudioEnabled", "isAudioEnabled", objectSchemaInfo);
        }

        /**
         * Refreshes every key in place; a field left out here would keep its old key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AssetDetailsConfigLocalColumnInfo src = (AssetDetailsConfigLocalColumnInfo) rawSrc;
            final AssetDetailsConfigLocalColumnInfo dst = (AssetDetailsConfigLocalColumnInfo) rawDst;
            dst.trailerEnabledIndex = src.trailerEnabledIndex;
            dst.trailerStartTimeInSecIndex = src.trailerStartTimeInSecIndex;
            dst.isAudioEnabledIndex = src.isAudioEnabledIndex;
        }
    }

    /**
     * Built once when the class loads; all three properties are declared optional, which the boxed
     * accessors rely on.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private AssetDetailsConfigLocalColumnInfo columnInfo;
    private ProxyState<TrailerConfig> proxyState;

    /**
     * proxyState must already be filled from the context that newProxyInstance sets; after this
     * line, setters write straight to the row.
     */
    AssetDetailsConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so a repeated call keeps the original row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread slot, so this must run on the thread that filled it and before the
        // slot is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AssetDetailsConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TrailerConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Boolean getTrailerEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // A null column returns null rather than false, so callers can tell an unset flag from one
        // set to false.
        if (proxyState.getRow$realm().isNull(columnInfo.trailerEnabledIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.trailerEnabledIndex);
    }

    @Override
    public void setTrailerEnabled(Boolean value) {
        // During construction the write is dropped unless default values are accepted, and
        // newProxyInstance passes false. Otherwise null clears the column and true or false is
        // stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trailerEnabledIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.trailerEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction, the realm is checked before the row is written; null and non-null
        // values take separate calls.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trailerEnabledIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.trailerEnabledIndex, value);
    }

    @Override
    public Integer getTrailerStartTimeInSec() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because this column may hold null and the getter returns a
        // boxed Integer.
        if (proxyState.getRow$realm().isNull(columnInfo.trailerStartTimeInSecIndex)) {
            return null;
        }
        // The stored 64-bit value is narrowed to int, keeping only its low 32 bits. For example, a
        // stored 4294967306 reads back as 10.
        return (int) proxyState.getRow$realm().getLong(columnInfo.trailerStartTimeInSecIndex);
    }

    @Override
    public void setTrailerStartTimeInSec(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trailerStartTimeInSecIndex, row.getObjectKey(), true);
                return;
            }
            // The Integer is unboxed and widened to long, so any int value is stored exactly.
            row.getTable().setLong(columnInfo.trailerStartTimeInSecIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trailerStartTimeInSecIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.trailerStartTimeInSecIndex, value);
    }

    @Override
    public Boolean isAudioEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // Like getTrailerEnabled, an unset column yields null rather than a default of false.
        if (proxyState.getRow$realm().isNull(columnInfo.isAudioEnabledIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isAudioEnabledIndex);
    }

    @Override
    public void setAudioEnabled(Boolean value) {
        // Follows the same construction gate and null handling as setTrailerEnabled.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAudioEnabledIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isAudioEnabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAudioEnabledIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isAudioEnabledIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is created with three persisted and no computed properties. In each
        // addPersistedProperty call, the last false leaves the column optional, and none is a
        // primary key or indexed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AssetDetailsConfigLocal", false, 3, 0);
        builder.addPersistedProperty("trailerEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("trailerStartTimeInSec", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isAudioEnabled", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AssetDetailsConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssetDetailsConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Fills the per-thread context, constructs the proxy so it binds to the row, then clears the
     * context so a later construction on this thread starts empty.
     */
    static AssetDetailsConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TrailerConfig.class), false, Collections.<String>emptyList());
        AssetDetailsConfigLocalRealmProxy obj = new AssetDetailsConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static TrailerConfig copyOrUpdate(Realm realm, AssetDetailsConfigLocalColumnInfo columnInfo, TrailerConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen source from another thread throws, and one already in this file is
        // returned with no new row. A frozen or unmanaged source, or one from another file, is
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source already copied earlier in this call tree returns that copy instead of a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrailerConfig) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static TrailerConfig copy(Realm realm, AssetDetailsConfigLocalColumnInfo columnInfo, TrailerConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it repeats the cache lookup for callers that skip copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TrailerConfig) cachedRealmObject;
        }
        Table table = realm.getTable(TrailerConfig.class);
        // The boxed values go to the builder as they are, null included, and become one new row in
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.trailerEnabledIndex, newObject.getTrailerEnabled());
        builder.addInteger(columnInfo.trailerStartTimeInSecIndex, newObject.getTrailerStartTimeInSec());
        builder.addBoolean(columnInfo.isAudioEnabledIndex, newObject.isAudioEnabled());

        // The row is cached before its links are set, so a cycle finds this copy.
        AssetDetailsConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // With no link columns, this entry only serves later lookups for the same source object in
        // this cache.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insertOrUpdate(Realm realm, TrailerConfig object, Map<RealmModel,Long> cache) {
        // Only a non-frozen object managed by this same file keeps its existing row and key.
        // Anything else gets a new row every call, since no column is a primary key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TrailerConfig.class);
        long tableNativePtr = table.getNativePtr();
        AssetDetailsConfigLocalColumnInfo columnInfo = (AssetDetailsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(TrailerConfig.class);
        long rowIndex = OsObject.createRow(table);
        // The new row's key is cached at once, so the batch overload skips this object if it
        // appears again.
        cache.put(object, rowIndex);
        // Each boxed field takes a null branch so an unset source value leaves the column
        // explicitly null.
        Boolean trailerEnabledValue = object.getTrailerEnabled();
        if (trailerEnabledValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.trailerEnabledIndex, rowIndex, trailerEnabledValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trailerEnabledIndex, rowIndex, false);
        }
        Integer trailerStartTimeInSecValue = object.getTrailerStartTimeInSec();
        if (trailerStartTimeInSecValue != null) {
            // The Integer is unboxed and widened to long before the native write.
            Table.nativeSetLong(tableNativePtr, columnInfo.trailerStartTimeInSecIndex, rowIndex, trailerStartTimeInSecValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trailerStartTimeInSecIndex, rowIndex, false);
        }
        Boolean isAudioEnabledValue = object.isAudioEnabled();
        if (isAudioEnabledValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAudioEnabledIndex, rowIndex, isAudioEnabledValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAudioEnabledIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * One cache is shared across the iterator, so a repeated object makes one row. Each element
     * must be a TrailerConfig, or the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            TrailerConfig object = (TrailerConfig) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the input is null, for example a call at
     * depth 1 with maxDepth 0. There are no links, so nothing here recurses deeper.
     */
    public static TrailerConfig createDetachedCopy(TrailerConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TrailerConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TrailerConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TrailerConfig) cachedObject.object;
            }
            // A shallower revisit refills the same unmanaged object and lowers minDepth; with only
            // scalars, this copies the same three values again.
            unmanagedObject = (TrailerConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setTrailerEnabled(realmObject.getTrailerEnabled());
        unmanagedObject.setTrailerStartTimeInSec(realmObject.getTrailerStartTimeInSec());
        unmanagedObject.setAudioEnabled(realmObject.isAudioEnabled());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a marker instead of reaching getters that would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AssetDetailsConfigLocal = proxy[");
        // Null columns print as "null" through StringBuilder.append, so an unset flag is visible
        // in the output.
        stringBuilder.append("{trailerEnabled:").append(getTrailerEnabled()).append("}");
        stringBuilder.append(",{trailerStartTimeInSec:").append(getTrailerStartTimeInSec()).append("}");
        stringBuilder.append(",{isAudioEnabled:").append(isAudioEnabled()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses realm path, table name and object key rather than field values, so edits
        // to the row leave it unchanged. For example, key 4294967298 folds to (int)(4294967298 ^
        // 1) = 3.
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
        if (this == o) return true;
        // The exact-class check means this proxy never equals a plain TrailerConfig or a proxy of
        // another type.
        if (o == null || getClass() != o.getClass()) return false;
        AssetDetailsConfigLocalRealmProxy other = (AssetDetailsConfigLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen and live views, or views at different versions, of the same row compare unequal
        // even though their hashes match.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        // Two rows can only match when they are in the same table; the object key is compared
        // last.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
