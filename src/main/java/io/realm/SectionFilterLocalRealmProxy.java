/*
 * Maps a SectionFilterRealm model onto the Realm table "SectionFilterLocal", which has eight
 * scalar columns, one list of strings and no primary key. SectionFilterLocalColumnInfo resolves
 * the column keys once per schema. The getters and setters then read and write the bound row
 * through ProxyState, which realm$injectObjectContext fills from the per-thread object context
 * that newProxyInstance stages before construction. copyOrUpdate and copy turn a source object
 * into a new row through OsObjectBuilder, and insertOrUpdate writes rows directly through native
 * table calls. createDetachedCopy goes the other way and builds an unmanaged copy. With no key to
 * match, copies and inserts add a new row unless the object is a non-frozen managed object of the
 * same realm path or is already in the cache.
 */
package io.realm;

import app.config.realm.SectionFilterRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Managed proxy of SectionFilterRealm, stored as the Realm class "SectionFilterLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class SectionFilterLocalRealmProxy extends SectionFilterRealm
        implements RealmObjectProxy {

    /**
     * Holds the column key for each of the nine persisted properties, resolved by name from the
     * schema, so the accessors never look up a column per call.
     */
    static final class SectionFilterLocalColumnInfo extends ColumnInfo {
        long idIndex;
        long titleResourceKeyIndex;
        long typeIndex;
        long filterNameIndex;
        long mixpanelKeyIndex;
        long activeIndex;
        long defaultIndex;
        long paginationIndex;
        long dataSourcesIndex;

        SectionFilterLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given to super must equal the number of addColumnDetails calls below; here
            // both are nine.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SectionFilterLocal");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleResourceKeyIndex = addColumnDetails("titleResourceKey", "titleResourceKey", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.filterNameIndex = addColumnDetails("filterName", "filterName", objectSchemaInfo);
            this.mixpanelKeyIndex = addColumnDetails("mixpanelKey", "mixpanelKey", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", "active", objectSchemaInfo);
            this.defaultIndex = addColumnDetails("default", "default", objectSchemaInfo);
            this.paginationIndex = addColumnDetails("pagination", "pagination", objectSchemaInfo);
            this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SectionFilterLocalColumnInfo src = (SectionFilterLocalColumnInfo) rawSrc;
            final SectionFilterLocalColumnInfo dst = (SectionFilterLocalColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleResourceKeyIndex = src.titleResourceKeyIndex;
            dst.typeIndex = src.typeIndex;
            dst.filterNameIndex = src.filterNameIndex;
            dst.mixpanelKeyIndex = src.mixpanelKeyIndex;
            dst.activeIndex = src.activeIndex;
            dst.defaultIndex = src.defaultIndex;
            dst.paginationIndex = src.paginationIndex;
            dst.dataSourcesIndex = src.dataSourcesIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext binds the object;
     * dataSourcesRealmList is filled lazily by getDataSources.
     */
    private SectionFilterLocalColumnInfo columnInfo;
    private ProxyState<SectionFilterRealm> proxyState;
    private RealmList<String> dataSourcesRealmList;

    /**
     * proxyState is read here, so it must already be set by realm$injectObjectContext before this
     * body runs, which needs the context that newProxyInstance stages.
     */
    SectionFilterLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so a later call cannot rebind this object to a different row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info, default-value flag and excluded fields that were
        // placed in this thread's context just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SectionFilterLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SectionFilterRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getId() {
        // checkIfValid runs before every read, so a closed realm or a call from the wrong thread
        // raises an exception instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // While the object is still being built, a write is dropped unless the context accepts
        // default values; newProxyInstance passes false, so values set through this setter during
        // the model's construction never reach the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, because it happens during
                // construction.
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the write goes straight to the row, and a null value stores null in
        // the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @Override
    public String getTitleResourceKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleResourceKeyIndex);
    }

    @Override
    public void setTitleResourceKey(String value) {
        // Same construction rule as setId: the write is skipped when default values are not
        // accepted.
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

    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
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

    @Override
    public String getFilterName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.filterNameIndex);
    }

    @Override
    public void setFilterName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.filterNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.filterNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.filterNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.filterNameIndex, value);
    }

    @Override
    public String getMixpanelKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mixpanelKeyIndex);
    }

    @Override
    public void setMixpanelKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mixpanelKeyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mixpanelKeyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mixpanelKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mixpanelKeyIndex, value);
    }

    @Override
    public boolean getActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    @Override
    public void setActive(boolean value) {
        // Booleans have no null case, so both paths write the value directly, but during
        // construction the write is still dropped when default values are not accepted.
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
    public boolean getDefault() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.defaultIndex);
    }

    @Override
    public void setDefault(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.defaultIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.defaultIndex, value);
    }

    @Override
    public boolean getPagination() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.paginationIndex);
    }

    @Override
    public void setPagination(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.paginationIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.paginationIndex, value);
    }

    @Override
    public RealmList<String> getDataSources() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dataSourcesRealmList == null) {
            // The OsList reads the row's list column directly, so the wrapper built once here
            // keeps showing later changes to that column.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.dataSourcesIndex, RealmFieldType.STRING_LIST);
            dataSourcesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        }
        return dataSourcesRealmList;
    }

    @Override
    public void setDataSources(RealmList<String> value) {
        // Unlike the scalar setters, this one also honours the excluded-field list during
        // construction; outside construction it always replaces the list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("dataSources")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.dataSourcesIndex, RealmFieldType.STRING_LIST);
        // The stored list is replaced; a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Example: ["a", null, "b"] leaves a three-element list with a null in the middle, since
        // list elements may be null.
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name must match the one SectionFilterLocalColumnInfo looks up; 9 and 0 are the
        // capacities for persisted and computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SectionFilterLocal", false, 9, 0);
        // The flags after the type are primary key, indexed and required: no column is a key or
        // indexed, and every scalar column is marked required.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("titleResourceKey", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("filterName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("mixpanelKey", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("default", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("pagination", RealmFieldType.BOOLEAN, false, false, true);
        // The final false lets individual list elements be null, which matches the addNull calls
        // in setDataSources and insertOrUpdate.
        builder.addPersistedValueListProperty("dataSources", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every caller.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SectionFilterLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SectionFilterLocalColumnInfo(schemaInfo);
    }

    /**
     * Stages the row in this thread's object context so the proxy built on the next lines can bind
     * to it, then clears the context so a later construction on this thread cannot pick up this
     * row.
     */
    static SectionFilterLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SectionFilterRealm.class), false, Collections.<String>emptyList());
        SectionFilterLocalRealmProxy obj = new SectionFilterLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object managed by a realm on another thread is rejected, and one managed by a realm at
     * the same path is returned unchanged. Frozen objects skip both checks and are copied. There
     * is no key lookup here, so every other object without a cache hit goes to copy.
     */
    public static SectionFilterRealm copyOrUpdate(Realm realm, SectionFilterLocalColumnInfo columnInfo, SectionFilterRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to copies already made in this operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SectionFilterRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SectionFilterRealm copy(Realm realm, SectionFilterLocalColumnInfo columnInfo, SectionFilterRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SectionFilterRealm) cachedRealmObject;
        }
        // Each getter is read once into the builder, and createNewObject writes all nine columns
        // in one step and returns the new row.
        Table table = realm.getTable(SectionFilterRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.titleResourceKeyIndex, newObject.getTitleResourceKey());
        builder.addString(columnInfo.typeIndex, newObject.getType());
        builder.addString(columnInfo.filterNameIndex, newObject.getFilterName());
        builder.addString(columnInfo.mixpanelKeyIndex, newObject.getMixpanelKey());
        builder.addBoolean(columnInfo.activeIndex, newObject.getActive());
        builder.addBoolean(columnInfo.defaultIndex, newObject.getDefault());
        builder.addBoolean(columnInfo.paginationIndex, newObject.getPagination());
        builder.addStringList(columnInfo.dataSourcesIndex, newObject.getDataSources());

        // The row is cached before its links are set, so a cycle finds this copy.
        SectionFilterLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing object key when the object is a non-frozen managed object of this realm
     * path. Otherwise it creates a new row, since there is no key to match, and writes every
     * column through native calls.
     */
    public static long insertOrUpdate(Realm realm, SectionFilterRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SectionFilterRealm.class);
        long tableNativePtr = table.getNativePtr();
        SectionFilterLocalColumnInfo columnInfo = (SectionFilterLocalColumnInfo) realm.getSchema().getColumnInfo(SectionFilterRealm.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the columns are written, so the bulk overload skips this object if it
        // appears again in the same batch.
        cache.put(object, rowIndex);
        String idValue = object.getId();
        // A null string is written as an explicit null rather than skipped, so that column of the
        // new row ends up null.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String titleResourceKeyValue = object.getTitleResourceKey();
        if (titleResourceKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleResourceKeyIndex, rowIndex, titleResourceKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleResourceKeyIndex, rowIndex, false);
        }
        String typeValue = object.getType();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String filterNameValue = object.getFilterName();
        if (filterNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterNameIndex, rowIndex, filterNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterNameIndex, rowIndex, false);
        }
        String mixpanelKeyValue = object.getMixpanelKey();
        if (mixpanelKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mixpanelKeyIndex, rowIndex, mixpanelKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mixpanelKeyIndex, rowIndex, false);
        }
        // The final false on each native write marks it as a normal value rather than a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, object.getActive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultIndex, rowIndex, object.getDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.paginationIndex, rowIndex, object.getPagination(), false);
        // Clears the list before filling it, so the column ends up with exactly the source items
        // in their order, nulls included.
        OsList dataSourcesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataSourcesIndex);
        dataSourcesOsList.removeAll();
        // A null source list leaves the column empty; the getter is called again for the loop, so
        // it must return the same list both times.
        if (object.getDataSources() != null) {
            for (String item : object.getDataSources()) {
                if (item == null) {
                    dataSourcesOsList.addNull();
                } else {
                    dataSourcesOsList.addString(item);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Hands each object to the single-object overload, which fetches the table and column info
     * again on every call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            SectionFilterRealm object = (SectionFilterRealm) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null past maxDepth: with maxDepth 0, the top object is copied at depth 0 and
     * anything requested at depth 1 is null.
     */
    public static SectionFilterRealm createDetachedCopy(SectionFilterRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SectionFilterRealm unmanagedObject;
        if (cachedObject == null) {
            // The new object is cached before its fields are filled, keyed by the managed source
            // object.
            unmanagedObject = new SectionFilterRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SectionFilterRealm) cachedObject.object;
            }
            // Example: cached with minDepth 2 and reached again at depth 1, the same unmanaged
            // object is refilled and minDepth drops to 1.
            unmanagedObject = (SectionFilterRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values come from the managed getters, each of which checks that the realm is still valid
        // before reading.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setTitleResourceKey(realmObject.getTitleResourceKey());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setFilterName(realmObject.getFilterName());
        unmanagedObject.setMixpanelKey(realmObject.getMixpanelKey());
        unmanagedObject.setActive(realmObject.getActive());
        unmanagedObject.setDefault(realmObject.getDefault());
        unmanagedObject.setPagination(realmObject.getPagination());
        // A new unmanaged RealmList receives the strings of the managed list, so later changes to
        // the row do not reach the detached copy.
        unmanagedObject.setDataSources(new RealmList<String>());
        unmanagedObject.getDataSources().addAll(realmObject.getDataSources());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object whose row was deleted or whose realm was closed prints as "Invalid object"
        // instead of throwing from a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SectionFilterLocal = proxy[");
        stringBuilder.append("{id:").append(getId()).append("}");
        stringBuilder.append(",{titleResourceKey:").append(getTitleResourceKey()).append("}");
        stringBuilder.append(",{type:").append(getType()).append("}");
        stringBuilder.append(",{filterName:").append(getFilterName()).append("}");
        stringBuilder.append(",{mixpanelKey:").append(getMixpanelKey()).append("}");
        stringBuilder.append(",{active:").append(getActive()).append("}");
        stringBuilder.append(",{default:").append(getDefault()).append("}");
        stringBuilder.append(",{pagination:").append(getPagination()).append("}");
        // The list prints only its size, so a three-item list gives
        // {dataSources:RealmList<String>[3]}.
        stringBuilder.append(",{dataSources:RealmList<String>[").append(getDataSources().size()).append("]}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding; it is null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Uses only the path, table name and object key; equal objects share all three, so the
        // hash agrees with equals even though equals also checks frozen state and version.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; a key of 5 has a zero upper half, so it contributes 5
        // ^ 0 = 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two proxies of this exact class can be equal, so an unmanaged SectionFilterRealm
        // holding the same values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        SectionFilterLocalRealmProxy other = (SectionFilterLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of one row read at different realm versions compare as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, frozen state, version and table leave the object key as the final test of
        // identity.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
