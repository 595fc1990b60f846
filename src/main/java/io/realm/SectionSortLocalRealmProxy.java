/*
 * Maps the SectionSortRealm model's three nullable strings (key, value, titleResourceKey) onto
 * rows of the Realm table "SectionSortLocal". Column info resolves each field to a column key from
 * the live schema. newProxyInstance puts a Realm, a row and that column info into the thread-local
 * object context, and the proxy pulls them in while it is constructed. After that, every getter
 * and setter checks the Realm is still valid and then reads or writes the row. Unmanaged objects
 * enter the Realm through copyOrUpdate/copy (one builder call) or insertOrUpdate (direct native
 * setters), and createDetachedCopy turns a managed object back into a plain one.
 */
package io.realm;

import app.config.realm.SectionSortRealm;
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
 * Managed proxy of SectionSortRealm, stored as the Realm class "SectionSortLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class SectionSortLocalRealmProxy extends SectionSortRealm
        implements RealmObjectProxy {

    /**
     * Caches the column key of each of the three fields, looked up by name in the
     * "SectionSortLocal" object schema; super(3) matches the three columns registered in the
     * constructor.
     */
    static final class SectionSortLocalColumnInfo extends ColumnInfo {
        long keyIndex;
        long valueIndex;
        long titleResourceKeyIndex;

        SectionSortLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SectionSortLocal");
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.titleResourceKeyIndex = addColumnDetails("titleResourceKey", "titleResourceKey", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SectionSortLocalColumnInfo src = (SectionSortLocalColumnInfo) rawSrc;
            final SectionSortLocalColumnInfo dst = (SectionSortLocalColumnInfo) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.valueIndex = src.valueIndex;
            dst.titleResourceKeyIndex = src.titleResourceKeyIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private SectionSortLocalColumnInfo columnInfo;
    private ProxyState<SectionSortRealm> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run during
     * construction with a context in place, as newProxyInstance arranges; otherwise this line
     * throws NullPointerException.
     */
    SectionSortLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen once, so a later call cannot swap the row or
        // column info for whatever context is current on the thread.
        if (this.proxyState != null) {
            return;
        }
        // The context is only populated between objectContext.set and objectContext.clear in
        // newProxyInstance, so injection must happen inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SectionSortLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SectionSortRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getKey() {
        // checkIfValid throws if the Realm is closed or used from the wrong thread, before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    @Override
    public void setKey(String value) {
        // While the proxy is being constructed, values assigned by field initializers are dropped
        // unless default values are accepted; newProxyInstance passes false, so an existing row
        // keeps its stored string instead of being overwritten by a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks the write as a default value, written through the table
                // because the row accessor is not used during construction.
                row.getTable().setNull(columnInfo.keyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the write must happen inside a write transaction on a valid Realm;
        // a null value stores an explicit null, since the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyIndex, value);
    }

    @Override
    public String getValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    @Override
    public void setValue(String value) {
        // Same construction rule as setKey: ignored unless default values are accepted, otherwise
        // written through the table as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
    }

    @Override
    public String getTitleResourceKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleResourceKeyIndex);
    }

    @Override
    public void setTitleResourceKey(String value) {
        // Same construction rule as setKey, applied to the titleResourceKey column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleResourceKeyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleResourceKeyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleResourceKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleResourceKeyIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for three persisted properties and no computed ones, matching the
        // three calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SectionSortLocal", false, 3, 0);
        // The three false flags mark the column as not a primary key, not indexed and not
        // required, so null is allowed; the other two columns are declared the same way.
        builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("titleResourceKey", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SectionSortLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SectionSortLocalColumnInfo(schemaInfo);
    }

    /**
     * Fills the thread-local context, constructs the proxy so it injects that context, then clears
     * it so a later construction on this thread cannot pick up a stale row.
     */
    static SectionSortLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SectionSortRealm.class), false, Collections.<String>emptyList());
        SectionSortLocalRealmProxy obj = new SectionSortLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static SectionSortRealm copyOrUpdate(Realm realm, SectionSortLocalColumnInfo columnInfo, SectionSortRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object from another thread is rejected, and one already in a Realm
        // at the same path is returned unchanged; frozen or unmanaged objects, and managed ones
        // from a Realm at another path, fall through to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Within one call tree the same source object maps to a single copy, so copying it twice
        // does not create two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SectionSortRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SectionSortRealm copy(Realm realm, SectionSortLocalColumnInfo columnInfo, SectionSortRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly, without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SectionSortRealm) cachedRealmObject;
        }
        Table table = realm.getTable(SectionSortRealm.class);
        // The builder collects all three values so createNewObject creates the row with them set
        // in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.keyIndex, newObject.getKey());
        builder.addString(columnInfo.valueIndex, newObject.getValue());
        builder.addString(columnInfo.titleResourceKeyIndex, newObject.getTitleResourceKey());

        // The row is cached before its links are set, so a cycle finds this copy.
        SectionSortLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insertOrUpdate(Realm realm, SectionSortRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm keeps its row; its object key is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SectionSortRealm.class);
        long tableNativePtr = table.getNativePtr();
        SectionSortLocalColumnInfo columnInfo = (SectionSortLocalColumnInfo) realm.getSchema().getColumnInfo(SectionSortRealm.class);
        // Each object that reaches this point gets a fresh row; the schema has no primary key, so
        // there is no existing row to match against.
        long rowIndex = OsObject.createRow(table);
        // The cache entry is made before the values are written, so the iterator overload skips
        // this object if it appears again in the batch.
        cache.put(object, rowIndex);
        String keyValue = object.getKey();
        // Nulls are written explicitly rather than skipped; the final false marks each write as a
        // real value, not a default.
        if (keyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, keyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }
        String valueValue = object.getValue();
        if (valueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, valueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        String titleResourceKeyValue = object.getTitleResourceKey();
        if (titleResourceKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleResourceKeyIndex, rowIndex, titleResourceKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleResourceKeyIndex, rowIndex, false);
        }
        // Holds the new row's object key, the same kind of value returned for already-managed
        // objects.
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            SectionSortRealm object = (SectionSortRealm) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    public static SectionSortRealm createDetachedCopy(SectionSortRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limits the copy: with maxDepth 0, a call at depth 0 copies the object and one at
        // depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SectionSortRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SectionSortRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SectionSortRealm) cachedObject.object;
            }
            // Example: an object first cached at depth 2 and now reached at depth 1 keeps the same
            // unmanaged instance, its minDepth drops to 1, and its fields are copied again below.
            unmanagedObject = (SectionSortRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each getter reads from the managed row, so the Realm must still be valid while this
        // runs.
        unmanagedObject.setKey(realmObject.getKey());
        unmanagedObject.setValue(realmObject.getValue());
        unmanagedObject.setTitleResourceKey(realmObject.getTitleResourceKey());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm would make the getters throw, so a fixed placeholder is
        // returned instead; a valid one prints like SectionSortLocal =
        // proxy[{key:a},{value:b},{titleResourceKey:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SectionSortLocal = proxy[");
        stringBuilder.append("{key:").append(getKey()).append("}");
        stringBuilder.append(",{value:").append(getValue()).append("}");
        stringBuilder.append(",{titleResourceKey:").append(getTitleResourceKey()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, table name and object key, the same values equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; for objKey 5 the
        // high half is 0, so 5 is added.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged SectionSortRealm with the
        // same fields is not.
        if (o == null || getClass() != o.getClass()) return false;
        SectionSortLocalRealmProxy other = (SectionSortLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of one row are unequal if one is frozen and the other live, or if their Realms
        // sit at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, state, version and table matching, the object key alone decides identity.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
