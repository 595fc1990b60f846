/*
 * Binds the UiFilterConfigRealm model to the native "UiFilterConfigLocal" table, which holds a
 * nullable boolean "applyFilter" and a list of strings "operators" that may contain null elements.
 * newProxyInstance() fills a thread-local context, and realm$injectObjectContext() copies it into
 * j and k. The accessors then work on the row through j and k, and getOperators() keeps one list
 * view in l. copy(), insertOrUpdate() and createDetachedCopy() move objects into or out of a realm
 * with a cache keyed by source object. Because neither field links to another object, each of them
 * copies only plain values.
 */
package io.realm;

import app.config.realm.UiFilterConfigRealm;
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

public class UiFilterConfigLocalRealmProxy extends UiFilterConfigRealm implements RealmObjectProxy {

    /**
     * Keys are looked up by name in "UiFilterConfigLocal"; the names must match the ones in createExpectedObjectSchemaInfo().
     */
    static final class UiFilterConfigLocalColumnInfo extends ColumnInfo {
        // column key of "applyFilter"
        long e;
        // column key of "operators"
        long f;

        /**
         * super(2) sizes the info for two columns, and each addColumnDetails() call resolves one
         * key from the schema looked up just above.
         */
        UiFilterConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UiFilterConfigLocal");
            this.e = addColumnDetails("applyFilter", "applyFilter", objectSchemaInfo);
            this.f = addColumnDetails("operators", "operators", objectSchemaInfo);
        }

        /**
         * Copies both keys, so a copied column info resolves the same columns as its source.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UiFilterConfigLocalColumnInfo src = (UiFilterConfigLocalColumnInfo) rawSrc;
            final UiFilterConfigLocalColumnInfo dst = (UiFilterConfigLocalColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    // column info of this object
    private UiFilterConfigLocalColumnInfo j;
    // proxy state of this object
    private ProxyState<UiFilterConfigRealm> k;
    // lazily created list of "operators"
    private RealmList<String> l;

    /**
     * Ends the construction phase. After it, the setters take their checked branch that writes
     * straight to the row.
     */
    UiFilterConfigLocalRealmProxy() {
        k.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The body runs once, and later calls keep the state and column info already set. Values
        // come from the thread-local that newProxyInstance() sets around construction.
        if (this.k != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.j = (UiFilterConfigLocalColumnInfo) context.getColumnInfo();
        this.k = new ProxyState<>(this);
        k.setRealm$realm(context.getRealm());
        k.setRow$realm(context.getRow());
        k.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        k.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return k;
    }

    /**
     * A null column gives a null Boolean, so an unset flag is told apart from false.
     * checkIfValid() reports an invalid realm before the row is read.
     */
    @Override
    public Boolean getApplyFilter() {
        k.getRealm$realm().checkIfValid();
        if (k.getRow$realm().isNull(j.e)) {
            return null;
        }
        return (boolean) k.getRow$realm().getBoolean(j.e);
    }

    @Override
    public void setApplyFilter(Boolean value) {
        // Construction-time writes happen only when defaults are accepted; unlike setOperators(),
        // this setter does not consult the exclude list.
        if (k.isUnderConstruction()) {
            if (!k.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.k.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.j.e, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.j.e, row.getObjectKey(), value, true);
            }
        } else {
            this.k.getRealm$realm().checkIfValid();
            if (value == null) {
                this.k.getRow$realm().setNull(j.e);
            } else {
                this.k.getRow$realm().setBoolean(j.e, value);
            }
        }
    }

    /**
     * The list view is built once and kept in l, so every later call returns the same RealmList,
     * though checkIfValid() still runs on each call.
     */
    @Override
    public RealmList<String> getOperators() {
        k.getRealm$realm().checkIfValid();
        if (l != null) {
            return l;
        } else {
            OsList osList = k.getRow$realm().getValueList(j.f, RealmFieldType.STRING_LIST);
            l = new RealmList<String>(String.class, osList, k.getRealm$realm());
            return l;
        }
    }

    @Override
    public void setOperators(RealmList<String> value) {
        // Under construction, the write goes ahead only if defaults are accepted and "operators"
        // is not excluded. When it does, and at any time after construction, it reaches the same
        // replacement below.
        if (k.isUnderConstruction()) {
            if (!k.getAcceptDefaultValue$realm()) {
                return;
            }
            if (k.getExcludeFields$realm().contains("operators")) {
                return;
            }
        }
        k.getRealm$realm().checkIfValid();
        OsList osList = k.getRow$realm().getValueList(j.f, RealmFieldType.STRING_LIST);
        // The stored list is emptied before copying, so the call replaces rather than appends, and
        // a null value leaves the list empty. Example: a stored [x, y] and a value [a, null, b]
        // leave exactly a, null, b in that order.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Null elements are kept as null entries rather than skipped.
        for (String linkedObject : (RealmList<String>) value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Returns the schema built once into m when the class loads.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return m;
    }

    public static UiFilterConfigLocalRealmProxy.UiFilterConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UiFilterConfigLocalRealmProxy.UiFilterConfigLocalColumnInfo(schemaInfo);
    }

    public static UiFilterConfigRealm copyOrUpdate(Realm realm, UiFilterConfigLocalRealmProxy.UiFilterConfigLocalColumnInfo columnInfo, UiFilterConfigRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // A live, non-frozen proxy from this thread is returned as is only when its realm has the
        // same path. A proxy from another thread throws, and any other object goes on to the cache
        // and copy().
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lets one source object reached twice during a single copy share one new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UiFilterConfigRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static UiFilterConfigRealm copy(Realm realm, UiFilterConfigLocalRealmProxy.UiFilterConfigLocalColumnInfo columnInfo, UiFilterConfigRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UiFilterConfigRealm) cachedRealmObject;
        }

        final Table table = realm.getTable(UiFilterConfigRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.e, newObject.getApplyFilter());
        builder.addStringList(columnInfo.f, newObject.getOperators());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        UiFilterConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // No field links to another object, so caching here only lets later lookups with the same
        // cache find this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insertOrUpdate(Realm realm, UiFilterConfigRealm object, Map<RealmModel,Long> cache) {
        // A live, non-frozen proxy already in a realm at this path keeps its row, and its key is
        // returned. Anything else gets a new row, even if an equal one exists.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UiFilterConfigRealm.class);
        long tableNativePtr = table.getNativePtr();
        UiFilterConfigLocalColumnInfo columnInfo = (UiFilterConfigLocalColumnInfo) realm.getSchema().getColumnInfo(UiFilterConfigRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached as soon as the row exists, the same as in the batch form, which skips
        // objects it finds in the cache.
        cache.put(object, rowIndex);
        // A null flag is written as a null cell rather than false, so the column keeps all three
        // states.
        Boolean realmGet$applyFilter = object.getApplyFilter();
        if (realmGet$applyFilter != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGet$applyFilter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        // The list is reached through an OsList over the new row. removeAll() runs before filling,
        // and a null source list leaves it empty.
        OsList operatorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
        operatorsOsList.removeAll();
        RealmList<String> operatorsList = object.getOperators();
        if (operatorsList != null) {
            for (String operatorsItem : operatorsList) {
                if (operatorsItem == null) {
                    operatorsOsList.addNull();
                } else {
                    operatorsOsList.addString(operatorsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate(). Objects already cached are skipped, so duplicates give one row. Objects
     * already in this realm only record their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are looked up once and reused for every object
        // in the loop.
        Table table = realm.getTable(UiFilterConfigRealm.class);
        long tableNativePtr = table.getNativePtr();
        UiFilterConfigLocalColumnInfo columnInfo = (UiFilterConfigLocalColumnInfo) realm.getSchema().getColumnInfo(UiFilterConfigRealm.class);
        UiFilterConfigRealm object = null;
        while (objects.hasNext()) {
            object = (UiFilterConfigRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object is written as in the single-object form: a new row, its key
            // cached, the flag or a null set, then the string list refilled in order, keeping null
            // entries.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Boolean realmGet$applyFilter = object.getApplyFilter();
            if (realmGet$applyFilter != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGet$applyFilter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            OsList operatorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
            operatorsOsList.removeAll();
            RealmList<String> operatorsList = object.getOperators();
            if (operatorsList != null) {
                for (String operatorsItem : operatorsList) {
                    if (operatorsItem == null) {
                        operatorsOsList.addNull();
                    } else {
                        operatorsOsList.addString(operatorsItem);
                    }
                }
            }
        }
    }

    public static UiFilterConfigRealm createDetachedCopy(UiFilterConfigRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth matters only for this check, since neither field leads to another object. Example:
        // with maxDepth 0, a call at currentDepth 0 copies the object and a call at currentDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        UiFilterConfigRealm unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new UiFilterConfigRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at an equal or smaller depth is returned unchanged. A copy first made
            // deeper is refilled below, with minDepth lowered.
            if (currentDepth >= cachedObject.minDepth) {
                return (UiFilterConfigRealm) cachedObject.object;
            } else {
                // Reuse cached object because it was encountered at a lower depth.
                unmanagedObject = (UiFilterConfigRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // Deep copy of applyFilter
        unmanagedObject.setApplyFilter(realmObject.getApplyFilter());

        // Deep copy of operators
        unmanagedObject.setOperators(new RealmList<String>());
        // The strings go into a fresh unmanaged RealmList, so the detached copy holds its own
        // list, unaffected by later changes to the stored one.
        unmanagedObject.getOperators().addAll(realmObject.getOperators());
        return unmanagedObject;
    }

    /**
     * The thread-local is set so realm$injectObjectContext() can read the realm, row and column
     * info, then cleared so a later proxy built on this thread cannot pick them up. Because
     * accept-default is false, setter calls made while the proxy is under construction write
     * nothing.
     */
    static UiFilterConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UiFilterConfigRealm.class), false, Collections.<String>emptyList());
        UiFilterConfigLocalRealmProxy obj = new UiFilterConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Built once at class load, before getExpectedObjectSchemaInfo() can return it.
     */
    private static final OsObjectSchemaInfo m = createExpectedObjectSchemaInfo();

    /**
     * The class name here must match the lookup in UiFilterConfigLocalColumnInfo, or its column keys cannot be resolved.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // applyFilter is declared with primary key, indexed and required all false, so its column
        // can hold the null that getApplyFilter() returns as null. The string list is likewise not
        // required, which fits the null entries that setOperators() stores.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UiFilterConfigLocal", false, 2, 0);
        builder.addPersistedProperty("applyFilter", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedValueListProperty("operators", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text, and operators print only their count. Example:
        // applyFilter true with two operators gives "UiFilterConfigLocal =
        // proxy[{applyFilter:true},{operators:RealmList<String>[2]}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UiFilterConfigLocal = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("applyFilter:");
        stringBuilder.append(getApplyFilter() != null ? getApplyFilter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operators:");
        stringBuilder.append("RealmList<String>[").append(getOperators().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from the same path, table name and key that equals() compares, but without frozen
        // state or version, so equal objects share a hash. Example: with path hash p and table
        // hash t, the result is 31 * (31 * (31 * 17 + p) + t) plus the key folded by XOR of its
        // high and low halves.
        String realmName = k.getRealm$realm().getPath();
        String tableName = k.getRow$realm().getTable().getName();
        long rowIndex = k.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality also requires the same frozen state and version, so two proxies of one row read
        // at different versions are unequal.
        if (o == null || getClass() != o.getClass()) return false;
        UiFilterConfigLocalRealmProxy aUiFilterConfigLocal = (UiFilterConfigLocalRealmProxy)o;

        BaseRealm otherRealm = aUiFilterConfigLocal.k.getRealm$realm();
        BaseRealm realm = k.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = k.getRow$realm().getTable().getName();
        String otherTableName = aUiFilterConfigLocal.k.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Within the same table name, equal object keys mean the same row.
        if (k.getRow$realm().getObjectKey() != aUiFilterConfigLocal.k.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
