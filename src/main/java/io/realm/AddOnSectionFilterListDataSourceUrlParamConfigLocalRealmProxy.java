/*
 * Binds the UrlParamsRealm model to a Realm table named
 * "AddOnSectionFilterListDataSourceUrlParamConfigLocal" with five nullable string columns. The
 * nested ColumnInfo resolves the column keys once from the schema, and every accessor uses them to
 * read or write the row held in proxyState. Unmanaged objects become managed either through
 * copyOrUpdate, then copy, then newProxyInstance, or through the insertOrUpdate overloads, which
 * write fields directly with native setters. createDetachedCopy runs the other way and builds
 * plain UrlParamsRealm objects from managed ones. newProxyInstance must fill the thread-local
 * object context before constructing a proxy, because realm$injectObjectContext reads that
 * context.
 */
package io.realm;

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

import app.config.realm.UrlParamsRealm;

public class AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy extends UrlParamsRealm implements RealmObjectProxy {

    // Column keys of the five string fields in the schema table.
    static final class AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo extends ColumnInfo {
        /**
         * Each key is the schema's identifier for one column and is only valid for the schema it
         * was looked up in.
         */
        long byTagsColKey;
        long sortColKey;
        long byProgramTypeColKey;
        long byCategoryColKey;
        long qColKey;

        /**
         * Looks up each property in the schema entry for this class name, keyed by property name.
         * A schema lacking one of these properties cannot yield a usable key here.
         */
        AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity of 5 matches the five addColumnDetails calls below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddOnSectionFilterListDataSourceUrlParamConfigLocal");
            this.byTagsColKey = addColumnDetails("byTags", "byTags", objectSchemaInfo);
            this.sortColKey = addColumnDetails("sort", "sort", objectSchemaInfo);
            this.byProgramTypeColKey = addColumnDetails("byProgramType", "byProgramType", objectSchemaInfo);
            this.byCategoryColKey = addColumnDetails("byCategory", "byCategory", objectSchemaInfo);
            this.qColKey = addColumnDetails("q", "q", objectSchemaInfo);
        }

        /**
         * Overwrites every key in the destination with the source's key, so a reused ColumnInfo
         * can follow a new schema without being rebuilt. Both arguments must be this subclass, or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo src = (AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo) rawSrc;
            final AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo dst = (AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo) rawDst;
            dst.byTagsColKey = src.byTagsColKey;
            dst.sortColKey = src.sortColKey;
            dst.byProgramTypeColKey = src.byProgramTypeColKey;
            dst.byCategoryColKey = src.byCategoryColKey;
            dst.qColKey = src.qColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext. Every getter and setter indexes the row through these
     * keys.
     */
    private AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. The non-null check there keeps a second
     * call from rebinding the proxy to a different row.
     */
    private ProxyState<UrlParamsRealm> proxyState;

    /**
     * proxyState must already be set when this line runs, and it is assigned only in
     * realm$injectObjectContext. Marking construction finished switches the setters from the
     * default-value path to the checked row-write path.
     */
    AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so the first context seen wins.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so the proxy can only be bound on the thread that called
        // objectContext.set, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must hold an AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo here. Any other ColumnInfo fails this cast.
        columnInfo = (AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<UrlParamsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write default values or are
        // ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm for validity before every read, then returns the raw column value. A null
     * stored in the column comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getByTags() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.byTagsColKey);
    }

    /**
     * Two paths depending on construction state. During construction, writes go to the table with
     * the default flag set to true, or are skipped entirely when defaults are not accepted. After
     * construction, writes go to the row after a validity check.
     */
    @Override
    public void setByTags(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, values assigned by field initialisers or constructors
            // in the model during proxy creation are dropped, so the stored row is left as it is.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table by object key because the row is written as a default here,
            // which the plain Row setters used below do not express.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is stored through setNull, since the column is nullable and setString is
                // only called with a non-null value.
                row.getTable().setNull(columnInfo.byTagsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.byTagsColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction, each write first checks that the Realm is valid.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.byTagsColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.byTagsColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getSort() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sortColKey);
    }

    /**
     * Same two-path logic as setByTags, applied to the sort column.
     */
    @Override
    public void setSort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sortColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sortColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sortColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.sortColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getByProgramType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.byProgramTypeColKey);
    }

    /**
     * Same two-path logic as setByTags, applied to the byProgramType column.
     */
    @Override
    public void setByProgramType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.byProgramTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.byProgramTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.byProgramTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.byProgramTypeColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getByCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.byCategoryColKey);
    }

    /**
     * Same two-path logic as setByTags, applied to the byCategory column.
     */
    @Override
    public void setByCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.byCategoryColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.byCategoryColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.byCategoryColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.byCategoryColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getQ() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qColKey);
    }

    /**
     * Same two-path logic as setByTags, applied to the q column.
     */
    @Override
    public void setQ(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.qColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.qColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.qColKey, value);
            }
        }
    }

    /**
     * Exposes the binding so static helpers can compare Realm paths, thread ids and object keys
     * across proxies.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 must equal the number of b calls below. Adding a field means changing this count,
        // super(5) in AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo, and every copy, insert and toString path.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddOnSectionFilterListDataSourceUrlParamConfigLocal", false, 5, 0);
        // Each property is added with none of primary key, indexed or required set, so every
        // column accepts null. Without a primary key, insertOrUpdate can only add rows, never
        // match existing ones.
        builder.addPersistedProperty("byTags", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sort", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("byProgramType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("byCategory", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("q", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh builder result.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new key set each time it is called. Callers that need the cached one go through
     * realm.getSchema().getColumnInfo.
     */
    public static AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Produces a plain UrlParamsRealm holding the current field values. The cache maps each
     * managed source to its copy and the shallowest depth it was filled at, so one source reached
     * twice yields one copy.
     */
    public static UrlParamsRealm createDetachedCopy(UrlParamsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth yields null, as does a null object, so the caller's field gets
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UrlParamsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UrlParamsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a source first copied at depth 2 has minDepth 2. Met again at depth 3, the
            // check 3 >= 2 holds and the cached copy is returned unchanged. Met at depth 1, it
            // falls through, refills the same copy and lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (UrlParamsRealm) cachedObject.object;
            } else {
                unmanagedObject = (UrlParamsRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Fields are read through the source's getters, so a managed source is checked for
        // validity on each read.
        unmanagedObject.setByTags(realmObject.getByTags());
        unmanagedObject.setSort(realmObject.getSort());
        unmanagedObject.setByProgramType(realmObject.getByProgramType());
        unmanagedObject.setByCategory(realmObject.getByCategory());
        unmanagedObject.setQ(realmObject.getQ());
        return unmanagedObject;
    }

    /**
     * Returns the object itself when it is an unfrozen proxy already managed by a Realm at the
     * same path. Otherwise it returns a cached or newly created managed copy.
     */
    public static UrlParamsRealm copyOrUpdate(Realm realm, AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo columnInfo, UrlParamsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip the thread and path checks and are always copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Throws IllegalArgumentException when the object's Realm belongs to another
                // thread, even if the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already in this Realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same operation maps to its existing managed copy
        // rather than to a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UrlParamsRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from the five field values in one OsObjectBuilder call, then wraps it in a
     * proxy. It does not look for an existing row, since the table has no primary key.
     */
    public static UrlParamsRealm copy(Realm realm, AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo columnInfo, UrlParamsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, bypassing copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UrlParamsRealm) cachedRealmObject;
        }
        Table table = realm.getTable(UrlParamsRealm.class);
        // The flags passed in are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.byTagsColKey, newObject.getByTags());
        builder.addString(columnInfo.sortColKey, newObject.getSort());
        builder.addString(columnInfo.byProgramTypeColKey, newObject.getByProgramType());
        builder.addString(columnInfo.byCategoryColKey, newObject.getByCategory());
        builder.addString(columnInfo.qColKey, newObject.getQ());
        // createNewObject inserts the row. newProxyInstance then binds a proxy to it through the
        // thread-local context.
        AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after creation so later references to newObject in the same operation reuse this
        // managed copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Example output: AddOnSectionFilterListDataSourceUrlParamConfigLocal =
     * proxy[{byTags:a},{sort:null},{byProgramType:b},{byCategory:null},{q:c}]. A null field prints
     * as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checks validity first so the getters below cannot throw on a deleted row or closed
        // Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddOnSectionFilterListDataSourceUrlParamConfigLocal = proxy[");
        stringBuilder.append("{byTags:");
        stringBuilder.append(getByTags() != null ? getByTags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sort:");
        stringBuilder.append(getSort() != null ? getSort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{byProgramType:");
        stringBuilder.append(getByProgramType() != null ? getByProgramType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{byCategory:");
        stringBuilder.append(getByCategory() != null ? getByCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{q:");
        stringBuilder.append(getQ() != null ? getQ() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and object key, which are the fields equals compares apart
     * from frozen state and version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 0x100000002 gives high word 1 and low
        // word 2, so (int)(key ^ key >>> 32) is 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in Realms with
     * the same path, frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact runtime classes, so an unmanaged UrlParamsRealm never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy aUrlParamsRealm = (AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy)o;

        BaseRealm otherRealm = aUrlParamsRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-aware comparison: two null paths match, and one null path against one non-null path
        // does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row are never equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions are treated as different objects even when the
        // row key matches.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUrlParamsRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once the Realm and table already match.
        if (proxyState.getRow$realm().getObjectKey() != aUrlParamsRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Writes one object as a new row and returns its object key. An object already managed by a
     * Realm at this path is not written again, and its existing key is returned.
     */
    public static long insertOrUpdate(Realm realm, UrlParamsRealm object, Map<RealmModel, Long> cache) {
        // Frozen objects fall through to the insert path, as in copyOrUpdate.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UrlParamsRealm.class);
        long tableNativePtr = table.getNativePtr();
        AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo columnInfo = (AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo) realm.getSchema().getColumnInfo(UrlParamsRealm.class);
        // A row is always created here, because the table has no primary key to match against.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are written, so the cache maps the object to its row
        // as soon as the row exists.
        cache.put(object, rowIndex);
        String realmGet$byTags = object.getByTags();
        if (realmGet$byTags != null) {
            // The final false writes the value as a normal value rather than as a default.
            Table.nativeSetString(tableNativePtr, columnInfo.byTagsColKey, rowIndex, realmGet$byTags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.byTagsColKey, rowIndex, false);
        }
        String realmGet$sort = object.getSort();
        if (realmGet$sort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortColKey, rowIndex, realmGet$sort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortColKey, rowIndex, false);
        }
        String realmGet$byProgramType = object.getByProgramType();
        if (realmGet$byProgramType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.byProgramTypeColKey, rowIndex, realmGet$byProgramType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.byProgramTypeColKey, rowIndex, false);
        }
        String realmGet$byCategory = object.getByCategory();
        if (realmGet$byCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.byCategoryColKey, rowIndex, realmGet$byCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.byCategoryColKey, rowIndex, false);
        }
        String realmGet$q = object.getQ();
        if (realmGet$q != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qColKey, rowIndex, realmGet$q, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate that resolves the table, native pointer and column keys once for
     * all objects. The cache is shared across the loop, so an object appearing twice in the
     * iterator gets one row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UrlParamsRealm.class);
        long tableNativePtr = table.getNativePtr();
        AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo columnInfo = (AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo) realm.getSchema().getColumnInfo(UrlParamsRealm.class);
        UrlParamsRealm object = null;
        while (objects.hasNext()) {
            object = (UrlParamsRealm) objects.next();
            // Objects already in the cache are skipped, whether they were written earlier in this
            // loop or by an earlier call sharing the map.
            if(!cache.containsKey(object)) {
                // Objects already managed at this path are recorded with their existing key and
                // are not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Each remaining object gets a fresh row, then every column is set explicitly,
                // with null where the getter returns null.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$byTags = object.getByTags();
                if (realmGet$byTags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.byTagsColKey, rowIndex, realmGet$byTags, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.byTagsColKey, rowIndex, false);
                }
                String realmGet$sort = object.getSort();
                if (realmGet$sort != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortColKey, rowIndex, realmGet$sort, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortColKey, rowIndex, false);
                }
                String realmGet$byProgramType = object.getByProgramType();
                if (realmGet$byProgramType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.byProgramTypeColKey, rowIndex, realmGet$byProgramType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.byProgramTypeColKey, rowIndex, false);
                }
                String realmGet$byCategory = object.getByCategory();
                if (realmGet$byCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.byCategoryColKey, rowIndex, realmGet$byCategory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.byCategoryColKey, rowIndex, false);
                }
                String realmGet$q = object.getQ();
                if (realmGet$q != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qColKey, rowIndex, realmGet$q, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a managed proxy for an existing row. The constructor reads the thread-local context
     * through realm$injectObjectContext, so the context must be set before construction.
     */
    static AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Uses the schema's cached ColumnInfo for UrlParamsRealm. acceptDefaultValue is false, so
        // setters called while the proxy is being built leave the existing row values alone. No
        // fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UrlParamsRealm.class), false, Collections.<String>emptyList());
        // realm$injectObjectContext must have set proxyState by the time the constructor body
        // runs, or that body fails with a null reference.
        AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy obj = new AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy();
        // Clearing the context stops a later construction on this thread from binding to this row.
        objectContext.clear();
        return obj;
    }
}
