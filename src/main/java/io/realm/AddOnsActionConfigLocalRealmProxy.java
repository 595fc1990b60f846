/*
 * Maps the AddOnsActionConfigRealm model onto the Realm table "AddOnsActionConfigLocal", which has
 * four nullable string columns and one required boolean column. Static methods build the expected
 * schema and the column keys. They also copy unmanaged objects into new rows, through
 * OsObjectBuilder in copy and through native table setters in insertOrUpdate, and copy managed
 * objects back out as unmanaged instances in createDetachedCopy. newProxyInstance fills the
 * thread-local object context, constructs the proxy and then clears the context;
 * realm$injectObjectContext copies that context into proxyState and columnInfo, which every
 * accessor then uses. Getters check the Realm before reading the bound row, and setters called
 * during construction write only as default values.
 */
package io.realm;

import app.config.realm.AddOnsActionConfigRealm;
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
 * Managed proxy of AddOnsActionConfigRealm, stored as the Realm class "AddOnsActionConfigLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class AddOnsActionConfigLocalRealmProxy extends AddOnsActionConfigRealm
        implements RealmObjectProxy {

    /**
     * Holds the column keys of the five fields, looked up by name in the "AddOnsActionConfigLocal"
     * schema. Every accessor and the static copy and insert methods address row cells through
     * these keys.
     */
    static final class AddOnsActionConfigLocalColumnInfo extends ColumnInfo {
        long typeIndex;
        long ctaIndex;
        long title_key_package_subscribedIndex;
        long title_key_package_unsubscribedIndex;
        long activeIndex;

        AddOnsActionConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 5 matches the five columns registered below.
            super(5);
            // The schema name must be the same one createExpectedObjectSchemaInfo builds, or the
            // column lookups below fail.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddOnsActionConfigLocal");
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.ctaIndex = addColumnDetails("cta", "cta", objectSchemaInfo);
            this.title_key_package_subscribedIndex = addColumnDetails("title_key_package_subscribed", "title_key_package_subscribed", objectSchemaInfo);
            this.title_key_package_unsubscribedIndex = addColumnDetails("title_key_package_unsubscribed", "title_key_package_unsubscribed", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", "active", objectSchemaInfo);
        }

        /**
         * Both arguments must be instances of this subtype, or the casts throw ClassCastException.
         * A column added to this class also needs a line here, or dst keeps a stale key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AddOnsActionConfigLocalColumnInfo src = (AddOnsActionConfigLocalColumnInfo) rawSrc;
            final AddOnsActionConfigLocalColumnInfo dst = (AddOnsActionConfigLocalColumnInfo) rawDst;
            dst.typeIndex = src.typeIndex;
            dst.ctaIndex = src.ctaIndex;
            dst.title_key_package_subscribedIndex = src.title_key_package_subscribedIndex;
            dst.title_key_package_unsubscribedIndex = src.title_key_package_unsubscribedIndex;
            dst.activeIndex = src.activeIndex;
        }
    }

    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo hands out this same
     * instance each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, set by realm$injectObjectContext from the thread-local
     * context.
     */
    private AddOnsActionConfigLocalColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the Realm, the bound row, the
     * default-value flag and the excluded fields.
     */
    private ProxyState<AddOnsActionConfigRealm> proxyState;

    /**
     * proxyState must already be set when this body runs. Setter calls made before this line count
     * as under construction.
     */
    AddOnsActionConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy, so a second call keeps the first Realm, row and column
        // keys.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values newProxyInstance placed in the thread-local context just before
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddOnsActionConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AddOnsActionConfigRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getType() {
        // checkIfValid runs before the row is read, so a closed Realm fails here instead of at the
        // native read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        // During construction, newProxyInstance passes false for default values, so writes made
        // then are dropped. When default values are allowed, the write goes through the table with
        // the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as null, which the schema permits because the column is not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction this is an ordinary write to the bound row, made only once the Realm
        // is confirmed valid.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    @Override
    public String getCta() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ctaIndex);
    }

    @Override
    public void setCta(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ctaIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ctaIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ctaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ctaIndex, value);
    }

    @Override
    public String getTitle_key_package_subscribed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.title_key_package_subscribedIndex);
    }

    @Override
    public void setTitle_key_package_subscribed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.title_key_package_subscribedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.title_key_package_subscribedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.title_key_package_subscribedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.title_key_package_subscribedIndex, value);
    }

    @Override
    public String getTitle_key_package_unsubscribed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.title_key_package_unsubscribedIndex);
    }

    @Override
    public void setTitle_key_package_unsubscribed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.title_key_package_unsubscribedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.title_key_package_unsubscribedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.title_key_package_unsubscribedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.title_key_package_unsubscribedIndex, value);
    }

    @Override
    public boolean getActive() {
        proxyState.getRealm$realm().checkIfValid();
        // The active column is required, so there is no null check and the primitive value is
        // returned directly.
        return proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    @Override
    public void setActive(boolean value) {
        // Same construction rule as the string setters, but with no null branch because the value
        // is a primitive boolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.activeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.activeIndex, value);
    }

    /**
     * The counts 5 and 0 must agree with the persisted properties added below and the computed
     * ones, of which there are none.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddOnsActionConfigLocal", false, 5, 0);
        // The three false flags mean no primary key, no index and not required, so each string
        // column can hold null.
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cta", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title_key_package_subscribed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title_key_package_unsubscribed", RealmFieldType.STRING, false, false, false);
        // The final true marks the column as required, matching the primitive boolean accessors,
        // which have no null case.
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys by looking the five names up in the given schema.
     */
    public static AddOnsActionConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddOnsActionConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * The context is filled just before construction because realm$injectObjectContext reads it,
     * and cleared right after so the next object built on this thread cannot pick up this row. The
     * false argument turns off default-value writes for this proxy.
     */
    static AddOnsActionConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AddOnsActionConfigRealm.class), false, Collections.<String>emptyList());
        AddOnsActionConfigLocalRealmProxy obj = new AddOnsActionConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static AddOnsActionConfigRealm copyOrUpdate(Realm realm, AddOnsActionConfigLocalColumnInfo columnInfo, AddOnsActionConfigRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this block. A live managed object from another
        // thread's Realm throws, one already in this file is returned unchanged, and one from a
        // different file falls through and gets copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // With the cache, a source object met twice in one copy maps to a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddOnsActionConfigRealm) cachedRealmObject;
        }
        // This runs only when the object is neither managed by this file nor already cached.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AddOnsActionConfigRealm copy(Realm realm, AddOnsActionConfigLocalColumnInfo columnInfo, AddOnsActionConfigRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddOnsActionConfigRealm) cachedRealmObject;
        }
        Table table = realm.getTable(AddOnsActionConfigRealm.class);
        // Each field is read through the object's getters and staged in the builder. Nothing
        // reaches the table until createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.typeIndex, newObject.getType());
        builder.addString(columnInfo.ctaIndex, newObject.getCta());
        builder.addString(columnInfo.title_key_package_subscribedIndex, newObject.getTitle_key_package_subscribed());
        builder.addString(columnInfo.title_key_package_unsubscribedIndex, newObject.getTitle_key_package_unsubscribed());
        builder.addBoolean(columnInfo.activeIndex, newObject.getActive());

        // The row is cached before its links are set, so a cycle finds this copy.
        AddOnsActionConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The entry is added only after the row exists, so a failed build leaves no entry.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insertOrUpdate(Realm realm, AddOnsActionConfigRealm object, Map<RealmModel,Long> cache) {
        // A live object already managed by this file keeps its row, and its key is returned
        // without writing anything. Any other object always gets a new row, because the schema has
        // no primary key to match existing rows against.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AddOnsActionConfigRealm.class);
        long tableNativePtr = table.getNativePtr();
        AddOnsActionConfigLocalColumnInfo columnInfo = (AddOnsActionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsActionConfigRealm.class);
        // The key is cached before the fields are written, so it is recorded even if a later write
        // throws.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String typeValue = object.getType();
        if (typeValue != null) {
            // The final false marks an ordinary write, unlike the default-value writes the setters
            // make during construction.
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            // A null getter result is stored as an explicit null rather than being left unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String ctaValue = object.getCta();
        if (ctaValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ctaIndex, rowIndex, ctaValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ctaIndex, rowIndex, false);
        }
        String title_key_package_subscribedValue = object.getTitle_key_package_subscribed();
        if (title_key_package_subscribedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.title_key_package_subscribedIndex, rowIndex, title_key_package_subscribedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.title_key_package_subscribedIndex, rowIndex, false);
        }
        String title_key_package_unsubscribedValue = object.getTitle_key_package_unsubscribed();
        if (title_key_package_unsubscribedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.title_key_package_unsubscribedIndex, rowIndex, title_key_package_unsubscribedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.title_key_package_unsubscribedIndex, rowIndex, false);
        }
        // active is a primitive, so it is always written as a value and never as null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, object.getActive(), false);
        return rowIndex;
    }

    /**
     * Delegates each object to the single-object insertOrUpdate, which looks up the table and
     * column keys again for every object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            // Any element that is not an AddOnsActionConfigRealm throws ClassCastException here,
            // after earlier elements have already been written.
            AddOnsActionConfigRealm object = (AddOnsActionConfigRealm) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    public static AddOnsActionConfigRealm createDetachedCopy(AddOnsActionConfigRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth the result is null rather than a partial copy. A null source also gives
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddOnsActionConfigRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AddOnsActionConfigRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AddOnsActionConfigRealm) cachedObject.object;
            }
            // Example: an object first met at depth 3 and now reached at depth 1 keeps the same
            // unmanaged instance. It is refilled below and minDepth drops to 1.
            unmanagedObject = (AddOnsActionConfigRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values are read now, so later changes to the row do not reach the copy.
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setCta(realmObject.getCta());
        unmanagedObject.setTitle_key_package_subscribed(realmObject.getTitle_key_package_subscribed());
        unmanagedObject.setTitle_key_package_unsubscribed(realmObject.getTitle_key_package_unsubscribed());
        unmanagedObject.setActive(realmObject.getActive());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm prints a fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddOnsActionConfigLocal = proxy[");
        // StringBuilder.append prints a null String as "null", so null columns need no special
        // case here.
        stringBuilder.append("{type:").append(getType()).append("}");
        stringBuilder.append(",{cta:").append(getCta()).append("}");
        stringBuilder.append(",{title_key_package_subscribed:").append(getTitle_key_package_subscribed()).append("}");
        stringBuilder.append(",{title_key_package_unsubscribed:").append(getTitle_key_package_unsubscribed()).append("}");
        stringBuilder.append(",{active:").append(getActive()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Only path, table name and key feed the hash, not the version or frozen state. Objects
        // that equals accepts therefore always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 contributes 5, while key 0x100000001 gives
        // 0x100000000, whose low 32 bits are 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal. An unmanaged
        // AddOnsActionConfigRealm with the same values is not.
        if (o == null || getClass() != o.getClass()) return false;
        AddOnsActionConfigLocalRealmProxy other = (AddOnsActionConfigLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row seen from a frozen and a live Realm, or from two versions, counts as
        // different.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Keys are compared only after path, version and table match, because a key alone is not
        // unique across tables.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
