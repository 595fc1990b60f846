/*
 * Maps the LandingScreen model onto the "LandingScreenConfigLocal" table, which holds six scalar
 * columns and no links. The nested column-info class looks up each column key by name in the
 * schema. The accessors read and write the bound row through proxyState, filled from the
 * per-thread object context that newProxyInstance sets before construction and clears afterwards.
 * copyOrUpdate/copy and insertOrUpdate create rows from a model object with a per-call cache, so
 * one source object yields one row. createDetachedCopy builds an unmanaged copy, and equals and
 * hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import app.config.realm.LandingScreen;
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
 * Managed proxy of LandingScreen, stored as the Realm class "LandingScreenConfigLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class LandingScreenConfigLocalRealmProxy extends LandingScreen
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the six fields of "LandingScreenConfigLocal", which every
     * accessor and static helper uses to address the row.
     */
    static final class LandingScreenConfigLocalColumnInfo extends ColumnInfo {
        long idIndex;
        long titleResKeyIndex;
        long orderIndex;
        long activeIndex;
        long actionIndex;
        long typeIndex;

        LandingScreenConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument is the number of tracked columns, matching the six addColumnDetails
            // calls that follow.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LandingScreenConfigLocal");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleResKeyIndex = addColumnDetails("titleResKey", "titleResKey", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", "active", objectSchemaInfo);
            this.actionIndex = addColumnDetails("action", "action", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Copies every column key between two info objects of this class; the casts throw
         * ClassCastException for info of another class. A new field needs a line here as well as
         * in the constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LandingScreenConfigLocalColumnInfo src = (LandingScreenConfigLocalColumnInfo) rawSrc;
            final LandingScreenConfigLocalColumnInfo dst = (LandingScreenConfigLocalColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleResKeyIndex = src.titleResKeyIndex;
            dst.orderIndex = src.orderIndex;
            dst.activeIndex = src.activeIndex;
            dst.actionIndex = src.actionIndex;
            dst.typeIndex = src.typeIndex;
        }
    }

    /**
     * Built once when the class loads and shared through getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are both set once by realm$injectObjectContext and are null until
     * then.
     */
    private LandingScreenConfigLocalColumnInfo columnInfo;
    private ProxyState<LandingScreen> proxyState;

    /**
     * Needs proxyState to be set before this line, which realm$injectObjectContext does from the
     * thread's object context. After this call the setters take the managed path instead of the
     * default-value branch.
     */
    LandingScreenConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so an already bound proxy keeps its realm, row and column
        // info.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LandingScreenConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LandingScreen>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The two construction flags come from the context; newProxyInstance passes false and an
        // empty exclude list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getId() {
        // checkIfValid runs before the read, so a realm instance that is no longer valid fails
        // here. A null id reads back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // Under construction, a write is a default value. It is dropped unless acceptDefaultValue
        // is set, and otherwise written with the final true flag that marks it as a default. Since
        // newProxyInstance passes false, the stored value survives construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The id column is nullable, so null goes through setNull instead of setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @Override
    public String getTitleResKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleResKeyIndex);
    }

    @Override
    public void setTitleResKey(String value) {
        // Follows the same default-value rule and null handling as setId, on the titleResKey
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleResKeyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleResKeyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleResKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleResKeyIndex, value);
    }

    @Override
    public int getOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is cast to int, which keeps only its low 32 bits; a stored 4294967301
        // (2^32 + 5) would read as 5. Values written through setOrder come from an int, so they
        // read back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderIndex);
    }

    @Override
    public void setOrder(int value) {
        // Uses the same default-value rule as the string setters; the int is widened to long for
        // the integer column, and there is no null case.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderIndex, value);
    }

    @Override
    public boolean getActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    @Override
    public void setActive(boolean value) {
        // Uses the same default-value rule; a boolean column has no null case.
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

    @Override
    public String getAction() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actionIndex);
    }

    @Override
    public void setAction(String value) {
        // Follows the same default-value rule and null handling as setId, on the action column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.actionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actionIndex, value);
    }

    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        // Follows the same default-value rule and null handling as setId, on the type column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares six persisted and zero computed properties and no links. Only order and active
        // get a true final flag, consistent with their setters never writing null while the four
        // string setters accept null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LandingScreenConfigLocal", false, 6, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("titleResKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("action", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-key lookup against the given schema.
     */
    public static LandingScreenConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LandingScreenConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Puts realm, row and this class's column info on the thread's object context, constructs the
     * proxy so it binds to them, and clears the context afterwards so no later construction reuses
     * this row.
     */
    static LandingScreenConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LandingScreen.class), false, Collections.<String>emptyList());
        LandingScreenConfigLocalRealmProxy obj = new LandingScreenConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A non-frozen managed object from another thread's Realm instance throws
     * IllegalArgumentException, and one from the same realm path is returned unchanged. Otherwise
     * a copy already made in this call is reused from cache before copy creates a new row.
     */
    public static LandingScreen copyOrUpdate(Realm realm, LandingScreenConfigLocalColumnInfo columnInfo, LandingScreen object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (LandingScreen) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * All six values are added to the builder first, so createNewObject makes the row with every
     * column already filled. The update flag is not read here.
     */
    public static LandingScreen copy(Realm realm, LandingScreenConfigLocalColumnInfo columnInfo, LandingScreen newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy is public and can be called without
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LandingScreen) cachedRealmObject;
        }
        Table table = realm.getTable(LandingScreen.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.titleResKeyIndex, newObject.getTitleResKey());
        builder.addInteger(columnInfo.orderIndex, newObject.getOrder());
        builder.addBoolean(columnInfo.activeIndex, newObject.getActive());
        builder.addString(columnInfo.actionIndex, newObject.getAction());
        builder.addString(columnInfo.typeIndex, newObject.getType());

        // The row is cached before its links are set, so a cycle finds this copy.
        LandingScreenConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy lets a later copyOrUpdate of the same source object in this call
        // return this row instead of creating another.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * A non-frozen managed object of the same realm path returns its existing key without writing.
     * Otherwise a new row is created, its key is cached, and each column is written through native
     * table calls.
     */
    public static long insertOrUpdate(Realm realm, LandingScreen object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LandingScreen.class);
        long tableNativePtr = table.getNativePtr();
        LandingScreenConfigLocalColumnInfo columnInfo = (LandingScreenConfigLocalColumnInfo) realm.getSchema().getColumnInfo(LandingScreen.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the columns are written, so the batch variant skips this object
        // if it appears again.
        cache.put(object, rowIndex);
        String idValue = object.getId();
        // A null string is written with nativeSetNull; the final false on every native setter
        // writes ordinary, non-default values.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String titleResKeyValue = object.getTitleResKey();
        if (titleResKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleResKeyIndex, rowIndex, titleResKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleResKeyIndex, rowIndex, false);
        }
        // The int order is widened to long for the integer column.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, object.getOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, object.getActive(), false);
        String actionValue = object.getAction();
        if (actionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, actionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionIndex, rowIndex, false);
        }
        String typeValue = object.getType();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Processes the iterator in order with one shared cache. An element that is not a
     * LandingScreen makes the cast throw ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            LandingScreen object = (LandingScreen) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * With no links, maxDepth only decides whether a copy is made at all. For example,
     * currentDepth 1 with maxDepth 0 returns null, while currentDepth 0 with maxDepth 0 copies all
     * six fields.
     */
    public static LandingScreen createDetachedCopy(LandingScreen realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LandingScreen unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LandingScreen();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LandingScreen) cachedObject.object;
            }
            // When the object was first reached deeper, the cached instance is kept, its minDepth
            // is lowered and its six fields are written again.
            unmanagedObject = (LandingScreen) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setTitleResKey(realmObject.getTitleResKey());
        unmanagedObject.setOrder(realmObject.getOrder());
        unmanagedObject.setActive(realmObject.getActive());
        unmanagedObject.setAction(realmObject.getAction());
        unmanagedObject.setType(realmObject.getType());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // The validity check comes first because each getter below calls checkIfValid, which would
        // throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LandingScreenConfigLocal = proxy[");
        stringBuilder.append("{id:").append(getId()).append("}");
        stringBuilder.append(",{titleResKey:").append(getTitleResKey()).append("}");
        stringBuilder.append(",{order:").append(getOrder()).append("}");
        stringBuilder.append(",{active:").append(getActive()).append("}");
        stringBuilder.append(",{action:").append(getAction()).append("}");
        stringBuilder.append(",{type:").append(getType()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key, all of which equals also compares. The
        // key is folded into an int by XORing its high 32 bits into its low ones; a key of 5
        // contributes 5.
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
        // Two proxies are equal only when class, realm path, frozen state, realm version, table
        // name and object key all match. The same row read through two versions compares unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LandingScreenConfigLocalRealmProxy other = (LandingScreenConfigLocalRealmProxy) o;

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
