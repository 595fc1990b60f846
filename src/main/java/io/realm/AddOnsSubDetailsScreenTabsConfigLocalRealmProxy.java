/*
 * Maps an AddOnsSubDetailsTab onto rows of the Realm table
 * "AddOnsSubDetailsScreenTabsConfigLocal". The table has seven scalar columns and one link,
 * action, to an AddOnsDefaultActionRealm row. A column-info object resolves each field's column
 * key from the schema once. Every getter and setter then reads or writes the bound row through
 * those keys, after checking the realm. Objects enter the table two ways: copy builds a row with
 * OsObjectBuilder and wraps it in a new proxy, while insertOrUpdate writes through native table
 * calls and returns only the row key. Both share an identity cache with the linked type, so a
 * repeated or cyclic action becomes one row; createDetachedCopy goes the other way, into plain
 * objects, up to a depth limit.
 */
package io.realm;

import app.config.realm.AddOnsDefaultActionRealm;
import app.config.realm.AddOnsSubDetailsTab;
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
 * Managed proxy of AddOnsSubDetailsTab, stored as the Realm class "AddOnsSubDetailsScreenTabsConfigLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class AddOnsSubDetailsScreenTabsConfigLocalRealmProxy extends AddOnsSubDetailsTab
        implements RealmObjectProxy {

    /**
     * Holds the column key of each persisted field. The keys are looked up by name in the open
     * file's schema at runtime rather than fixed in code.
     */
    static final class AddOnsSubDetailsScreenTabsConfigLocalColumnInfo extends ColumnInfo {
        long idIndex;
        long titleResKeyIndex;
        long isDefaultIndex;
        long activeIndex;
        long orderIndex;
        long dataSourceIdIndex;
        long viewTypeIndex;
        long actionIndex;

        AddOnsSubDetailsScreenTabsConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 8 must match the eight addColumnDetails calls below and the eight
            // properties in createExpectedObjectSchemaInfo, so all three change together when a
            // field is added.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddOnsSubDetailsScreenTabsConfigLocal");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleResKeyIndex = addColumnDetails("titleResKey", "titleResKey", objectSchemaInfo);
            this.isDefaultIndex = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", "active", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.dataSourceIdIndex = addColumnDetails("dataSourceId", "dataSourceId", objectSchemaInfo);
            this.viewTypeIndex = addColumnDetails("viewType", "viewType", objectSchemaInfo);
            this.actionIndex = addColumnDetails("action", "action", objectSchemaInfo);
        }

        /**
         * Copies every key so an existing info object can be refreshed in place. A key left out
         * here would keep its old value after a schema refresh.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AddOnsSubDetailsScreenTabsConfigLocalColumnInfo src = (AddOnsSubDetailsScreenTabsConfigLocalColumnInfo) rawSrc;
            final AddOnsSubDetailsScreenTabsConfigLocalColumnInfo dst = (AddOnsSubDetailsScreenTabsConfigLocalColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleResKeyIndex = src.titleResKeyIndex;
            dst.isDefaultIndex = src.isDefaultIndex;
            dst.activeIndex = src.activeIndex;
            dst.orderIndex = src.orderIndex;
            dst.dataSourceIdIndex = src.dataSourceIdIndex;
            dst.viewTypeIndex = src.viewTypeIndex;
            dst.actionIndex = src.actionIndex;
        }
    }

    /**
     * Built once when the class loads; it describes the layout this proxy expects, including which
     * columns may hold null and where the link points.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the thread's object context in
     * realm$injectObjectContext.
     */
    private AddOnsSubDetailsScreenTabsConfigLocalColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; it then carries the realm, the bound row,
     * and the flags that steer setters during construction.
     */
    private ProxyState<AddOnsSubDetailsTab> proxyState;

    AddOnsSubDetailsScreenTabsConfigLocalRealmProxy() {
        // proxyState must already be filled from the object context that newProxyInstance sets.
        // Marking construction finished moves every setter from the under-construction branch to
        // the direct row-write branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return means a second call cannot rebind the proxy to whatever context the
        // thread holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread slot filled just before construction. This must therefore
        // run on that thread, before newProxyInstance clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddOnsSubDetailsScreenTabsConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AddOnsSubDetailsTab>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getId() {
        // Each getter validates the realm before touching the row, so a closed realm fails here
        // rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // While under construction, a write lands only if the context accepted default values.
        // newProxyInstance passes false, so writes made during its construction are dropped.
        // Otherwise the write goes to the table by object key, and null takes the setNull call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction, a write checks the realm first, then writes the row. As in the
        // branch above, null and non-null values take separate calls because id is a nullable
        // string column.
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
        // Follows the same two-phase rule as setId: the write is dropped during construction
        // unless defaults are accepted; otherwise null clears the column and any other string is
        // stored.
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
    public boolean isDefault() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDefaultIndex);
    }

    @Override
    public void setDefault(boolean value) {
        // The argument is a primitive boolean, so there is no null branch; the schema declares
        // this column required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDefaultIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDefaultIndex, value);
    }

    @Override
    public boolean getActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    @Override
    public void setActive(boolean value) {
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
    public int getOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer that is narrowed to int, keeping only its low 32 bits.
        // For example, a stored 4294967303 reads back as 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderIndex);
    }

    @Override
    public void setOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // An int widens to long without loss, so a value written here reads back unchanged
            // through getOrder.
            row.getTable().setLong(columnInfo.orderIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderIndex, value);
    }

    @Override
    public String getDataSourceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataSourceIdIndex);
    }

    @Override
    public void setDataSourceId(String value) {
        // Applies the same construction gate and null handling as the other nullable string
        // columns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataSourceIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataSourceIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataSourceIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataSourceIdIndex, value);
    }

    @Override
    public String getViewType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.viewTypeIndex);
    }

    @Override
    public void setViewType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.viewTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.viewTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.viewTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.viewTypeIndex, value);
    }

    @Override
    public AddOnsDefaultActionRealm getAction() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link means no action is attached. Otherwise the linked object key becomes a
        // managed AddOnsDefaultActionRealm of the same realm, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.actionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AddOnsDefaultActionRealm.class, proxyState.getRow$realm().getLink(columnInfo.actionIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setAction(AddOnsDefaultActionRealm value) {
        if (proxyState.isUnderConstruction()) {
            // Unlike the scalar setters, the action link can also be skipped by name through the
            // context's excluded fields.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("action")) {
                return;
            }
            // An unmanaged value is copied into the realm first, because a link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.actionIndex);
                return;
            }
            // The value is checked before its row's object key is read and stored as the link
            // target.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.actionIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Unlike the construction branch, no copyToRealm happens here, so the value must already
        // be a managed object that checkValidObject accepts.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.actionIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.actionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * No property is a primary key or indexed. The last flag marks isDefault, active and order as
     * required, while the four strings accept null, which matches the setters' null branches.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddOnsSubDetailsScreenTabsConfigLocal", false, 8, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("titleResKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dataSourceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("viewType", RealmFieldType.STRING, false, false, false);
        // The link target is named by its stored class name, "AddOnsDefaultActionConfigLocal",
        // which differs from the Java type that getAction returns.
        builder.addPersistedLinkProperty("action", RealmFieldType.OBJECT, "AddOnsDefaultActionConfigLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AddOnsSubDetailsScreenTabsConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddOnsSubDetailsScreenTabsConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Fills the per-thread object context, constructs the proxy so it binds to that row, and then
     * clears the context. The clear must follow construction, or a later construction on this
     * thread could pick up this row.
     */
    static AddOnsSubDetailsScreenTabsConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AddOnsSubDetailsTab.class), false, Collections.<String>emptyList());
        AddOnsSubDetailsScreenTabsConfigLocalRealmProxy obj = new AddOnsSubDetailsScreenTabsConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static AddOnsSubDetailsTab copyOrUpdate(Realm realm, AddOnsSubDetailsScreenTabsConfigLocalColumnInfo columnInfo, AddOnsSubDetailsTab object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object is checked first: one from another thread throws, and one
        // from the same file is returned as is with no new row. A frozen or unmanaged object, or
        // one from a different file, goes on to the cache and then copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its copy for one whole call tree, so an object met
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddOnsSubDetailsTab) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AddOnsSubDetailsTab copy(Realm realm, AddOnsSubDetailsScreenTabsConfigLocalColumnInfo columnInfo, AddOnsSubDetailsTab newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and can be entered without copyOrUpdate, so it repeats the cache lookup.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddOnsSubDetailsTab) cachedRealmObject;
        }
        Table table = realm.getTable(AddOnsSubDetailsTab.class);
        // The seven scalars are collected first and written as one new row by createNewObject; the
        // link is set afterward on the resulting proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.titleResKeyIndex, newObject.getTitleResKey());
        builder.addBoolean(columnInfo.isDefaultIndex, newObject.isDefault());
        builder.addBoolean(columnInfo.activeIndex, newObject.getActive());
        builder.addInteger(columnInfo.orderIndex, newObject.getOrder());
        builder.addString(columnInfo.dataSourceIdIndex, newObject.getDataSourceId());
        builder.addString(columnInfo.viewTypeIndex, newObject.getViewType());

        // The row is cached before its links are set, so a cycle finds this copy.
        AddOnsSubDetailsScreenTabsConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A cached action copy is reused. Otherwise the linked type's copyOrUpdate handles the
        // action and may return it unchanged if it is already managed here. Construction has
        // finished at this point, so setAction writes the link directly.
        AddOnsDefaultActionRealm actionObj = newObject.getAction();
        if (actionObj == null) {
            realmObjectCopy.setAction(null);
        } else {
            AddOnsDefaultActionRealm cacheaction = (AddOnsDefaultActionRealm) cache.get(actionObj);
            realmObjectCopy.setAction(cacheaction != null ? cacheaction : AddOnsDefaultActionConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsDefaultActionRealm.class), actionObj, update, cache, flags));
        }
        return realmObjectCopy;
    }

    public static long insertOrUpdate(Realm realm, AddOnsSubDetailsTab object, Map<RealmModel,Long> cache) {
        // An object already managed by this same file, and not frozen, returns its existing key
        // without its fields being rewritten. Any other object gets a brand-new row, since the
        // schema has no primary key to match against. The returned long is that row's object key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AddOnsSubDetailsTab.class);
        long tableNativePtr = table.getNativePtr();
        AddOnsSubDetailsScreenTabsConfigLocalColumnInfo columnInfo = (AddOnsSubDetailsScreenTabsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsSubDetailsTab.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the link is written, so a cycle through action back to this
        // object resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        String idValue = object.getId();
        // Each nullable string column gets an explicit null when the field is null, so the new row
        // never keeps a value that was not asked for.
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
        // The three primitive columns have no null branch; their values are written as they are.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, object.isDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, object.getActive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, object.getOrder(), false);
        String dataSourceIdValue = object.getDataSourceId();
        if (dataSourceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataSourceIdIndex, rowIndex, dataSourceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataSourceIdIndex, rowIndex, false);
        }
        String viewTypeValue = object.getViewType();
        if (viewTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewTypeIndex, rowIndex, viewTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viewTypeIndex, rowIndex, false);
        }
        AddOnsDefaultActionRealm actionValue = object.getAction();
        if (actionValue != null) {
            // An action already inserted in this batch reuses its key. Otherwise the linked type's
            // insertOrUpdate inserts it and returns the key that becomes the link.
            Long cacheKey = cache.get(actionValue);
            if (cacheKey == null) {
                cacheKey = AddOnsDefaultActionConfigLocalRealmProxy.insertOrUpdate(realm, actionValue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.actionIndex, rowIndex, cacheKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * One cache is shared across the whole iterator, so an action referenced by several tabs is
     * inserted once. Every element must be an AddOnsSubDetailsTab, or the cast throws
     * ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            AddOnsSubDetailsTab object = (AddOnsSubDetailsTab) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache records each managed object's
     * unmanaged copy and the smallest depth at which it was reached. For example, with maxDepth 0
     * the scalars are copied, but the action call runs at depth 1, which is above 0, so action is
     * set to null.
     */
    public static AddOnsSubDetailsTab createDetachedCopy(AddOnsSubDetailsTab realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddOnsSubDetailsTab unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AddOnsSubDetailsTab();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AddOnsSubDetailsTab) cachedObject.object;
            }
            unmanagedObject = (AddOnsSubDetailsTab) cachedObject.object;
            // minDepth is lowered before the copy is refilled, so later visits at this depth or
            // deeper reuse the refreshed copy.
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setTitleResKey(realmObject.getTitleResKey());
        unmanagedObject.setDefault(realmObject.isDefault());
        unmanagedObject.setActive(realmObject.getActive());
        unmanagedObject.setOrder(realmObject.getOrder());
        unmanagedObject.setDataSourceId(realmObject.getDataSourceId());
        unmanagedObject.setViewType(realmObject.getViewType());
        unmanagedObject.setAction(AddOnsDefaultActionConfigLocalRealmProxy.createDetachedCopy(realmObject.getAction(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a marker instead of reaching getters that would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddOnsSubDetailsScreenTabsConfigLocal = proxy[");
        stringBuilder.append("{id:").append(getId()).append("}");
        stringBuilder.append(",{titleResKey:").append(getTitleResKey()).append("}");
        stringBuilder.append(",{isDefault:").append(isDefault()).append("}");
        stringBuilder.append(",{active:").append(getActive()).append("}");
        stringBuilder.append(",{order:").append(getOrder()).append("}");
        stringBuilder.append(",{dataSourceId:").append(getDataSourceId()).append("}");
        stringBuilder.append(",{viewType:").append(getViewType()).append("}");
        // Only whether an action exists is shown, by its stored class name, so printing never
        // walks into the linked object's fields.
        stringBuilder.append(",{action:").append(getAction() != null ? "AddOnsDefaultActionConfigLocal" : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from realm path, table name and object key rather than field values,
        // so it stays stable while the row's contents change. For example, key 5 contributes 5,
        // and key 4294967297 folds to (int)(4294967297 ^ 1) = 0.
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
        // The getClass check means a proxy never equals a plain AddOnsSubDetailsTab or a proxy of
        // a different type.
        if (o == null || getClass() != o.getClass()) return false;
        AddOnsSubDetailsScreenTabsConfigLocalRealmProxy other = (AddOnsSubDetailsScreenTabsConfigLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are unequal, and so are views at different
        // versions. The hash ignores both, so such objects may share a hash.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
