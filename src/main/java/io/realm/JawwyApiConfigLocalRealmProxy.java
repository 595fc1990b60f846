/*
 * Maps an API configuration model onto one row of its table: four required strings (id, type,
 * feedType, url) and params, an ordered list of links to DataPair rows. The nested column-info
 * class looks up each property's column key in the live schema, and accessors check the realm
 * before touching the row. newProxyInstance binds a new proxy to a row through the thread-local
 * object context, which realm$injectObjectContext reads before the constructor body ends. copy,
 * insertOrUpdate and createDetachedCopy each handle the scalar columns first and then walk params,
 * handing every item to DataPairRealmProxy. A shared identity cache keeps one DataPair object from
 * producing more than one row within an operation.
 */
package io.realm;

import app.config.realm.JawwyApiRealm;
import net.telmeria.rockettv.model.config.DataPair;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy of JawwyApiRealm, stored as the Realm class "JawwyApiConfigLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class JawwyApiConfigLocalRealmProxy extends JawwyApiRealm
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the five properties, params included. The keys are read from
     * the schema at run time, so code must take them from here.
     */
    static final class JawwyApiConfigLocalColumnInfo extends ColumnInfo {
        long idIndex;
        long typeIndex;
        long feedTypeIndex;
        long urlIndex;
        long paramsIndex;

        JawwyApiConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for five column entries: four strings and the params list.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("JawwyApiConfigLocal");
            // Each addColumnDetails call maps a Java field name to the identical stored column
            // name and returns its column key.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.feedTypeIndex = addColumnDetails("feedType", "feedType", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.paramsIndex = addColumnDetails("params", "params", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final JawwyApiConfigLocalColumnInfo src = (JawwyApiConfigLocalColumnInfo) rawSrc;
            final JawwyApiConfigLocalColumnInfo dst = (JawwyApiConfigLocalColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeIndex = src.typeIndex;
            dst.feedTypeIndex = src.feedTypeIndex;
            dst.urlIndex = src.urlIndex;
            dst.paramsIndex = src.paramsIndex;
        }
    }

    /**
     * Built once, at class load, to describe the table this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, alongside proxyState.
     */
    private JawwyApiConfigLocalColumnInfo columnInfo;
    private ProxyState<JawwyApiRealm> proxyState;
    /**
     * Built on the first getParams call and reused afterwards. It reads the row's list live
     * instead of holding a snapshot.
     */
    private RealmList<DataPair> paramsRealmList;

    JawwyApiConfigLocalRealmProxy() {
        // proxyState is assigned only by realm$injectObjectContext, so that method must have run
        // before this line. After this call, setters write normally instead of taking the
        // construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once if the proxy is already bound, so the proxy is never rebound to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and flags that newProxyInstance placed in the
        // thread-local context just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (JawwyApiConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<JawwyApiRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getId() {
        // Returns the stored id string after checking the realm.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // During construction the write happens only if default values are accepted.
        // newProxyInstance turns that off, so values set while the model initialises do not
        // overwrite the row. Accepted writes go through the table by object key, with true as the
        // default-value flag.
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
        // Outside construction, the realm is checked and the column is set directly, or set to
        // null for a null value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @Override
    public String getType() {
        // Returns the stored type string.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        // Applies the setId rules to the type column.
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
    public String getFeedType() {
        // Returns the stored feedType string.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.feedTypeIndex);
    }

    @Override
    public void setFeedType(String value) {
        // Applies the setId rules to the feedType column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.feedTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.feedTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.feedTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.feedTypeIndex, value);
    }

    @Override
    public String getUrl() {
        // Returns the stored url string.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void setUrl(String value) {
        // Applies the setId rules to the url column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }

    @Override
    public RealmList<DataPair> getParams() {
        // The list returned is managed and backed by the row, so adding or removing items through
        // it changes the stored links.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (paramsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paramsIndex);
            paramsRealmList = new RealmList<DataPair>(DataPair.class, osList, proxyState.getRealm$realm());
        }
        return paramsRealmList;
    }

    @Override
    public void setParams(RealmList<DataPair> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the write goes ahead only if defaults are accepted and "params"
            // is not an excluded field. In that case the method does not return early; it falls
            // through to the common path below.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("params")) {
                return;
            }
            // Unmanaged items are copied into the realm first, because a link can only point at a managed row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DataPair> original = value;
                value = new RealmList<DataPair>();
                for (DataPair item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        // Every path that reaches this line checks the realm, including the construction path.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paramsIndex);
        // Items are read before the stored list is emptied, since value may be backed by that list.
        final List<DataPair> items = value == null ? null : new ArrayList<DataPair>(value);
        // The stored list is rebuilt in the order of value; a null value leaves it empty.
        osList.removeAll();
        if (items == null) {
            return;
        }
        for (DataPair item : items) {
            // Each item must be a managed object, because it is cast to RealmObjectProxy to read
            // its object key. checkValidObject runs on it before its key is added as a link.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("JawwyApiConfigLocal", false, 5, 0);
        // The final true on each string property marks it as required. params is declared as a
        // list of links to the "DataPair" class.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("feedType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("params", RealmFieldType.LIST, "DataPair");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the same description instance on every call.
        return expectedObjectSchemaInfo;
    }

    public static JawwyApiConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call resolves fresh column keys from the given schema.
        return new JawwyApiConfigLocalColumnInfo(schemaInfo);
    }

    static JawwyApiConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the thread-local context and constructs the proxy, which reads that context. The
        // context is then cleared at once so it does not carry over to the next object built on
        // this thread. No fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(JawwyApiRealm.class), false, Collections.<String>emptyList());
        JawwyApiConfigLocalRealmProxy obj = new JawwyApiConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static JawwyApiRealm copyOrUpdate(Realm realm, JawwyApiConfigLocalColumnInfo columnInfo, JawwyApiRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the argument unchanged when it is a live, unfrozen object of a realm at the same
        // path. An object from a realm owned by another thread throws. Anything else goes on to
        // the cache and then to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A hit means this object was already copied in the same operation, so its existing copy
        // is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (JawwyApiRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static JawwyApiRealm copy(Realm realm, JawwyApiConfigLocalColumnInfo columnInfo, JawwyApiRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy is also called directly. The four strings go into
        // the builder; params is filled only after the row exists.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (JawwyApiRealm) cachedRealmObject;
        }
        Table table = realm.getTable(JawwyApiRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.typeIndex, newObject.getType());
        builder.addString(columnInfo.feedTypeIndex, newObject.getFeedType());
        builder.addString(columnInfo.urlIndex, newObject.getUrl());

        // The row is cached before its links are set, so a cycle finds this copy.
        JawwyApiConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Because this entry is added before params is walked, any lookup of this object while the
        // items are copied finds this copy.
        cache.put(newObject, realmObjectCopy);

        RealmList<DataPair> paramsList = newObject.getParams();
        RealmList<DataPair> paramsRealmList = realmObjectCopy.getParams();
        // The new row's list is emptied and then filled in source order. Each item reuses its
        // cached copy if one exists, and otherwise is copied through
        // DataPairRealmProxy.copyOrUpdate with the same cache and flags. A null source list leaves
        // the stored list empty.
        paramsRealmList.clear();
        if (paramsList != null) {
            for (int i = 0; i < paramsList.size(); i++) {
                DataPair item = paramsList.get(i);
                DataPair cacheItem = (DataPair) cache.get(item);
                paramsRealmList.add(cacheItem != null ? cacheItem : DataPairRealmProxy.copyOrUpdate(realm, (DataPairRealmProxy.DataPairColumnInfo) realm.getSchema().getColumnInfo(DataPair.class), item, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    public static long insertOrUpdate(Realm realm, JawwyApiRealm object, Map<RealmModel,Long> cache) {
        // Returns the existing object key when the object is already a live object of a realm at
        // the same path. Frozen objects and objects from a realm at another path are written as
        // new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(JawwyApiRealm.class);
        long tableNativePtr = table.getNativePtr();
        JawwyApiConfigLocalColumnInfo columnInfo = (JawwyApiConfigLocalColumnInfo) realm.getSchema().getColumnInfo(JawwyApiRealm.class);
        // Creates a new row each time this point is reached, and caches its key before any column
        // or link is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String idValue = object.getId();
        // Each string column gets its value or an explicit null. The trailing false marks these as
        // ordinary, non-default writes.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String typeValue = object.getType();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String feedTypeValue = object.getFeedType();
        if (feedTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedTypeIndex, rowIndex, feedTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feedTypeIndex, rowIndex, false);
        }
        String urlValue = object.getUrl();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        // Opens the new row's params list by its column key and empties it before any links are
        // added.
        OsList paramsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paramsIndex);
        paramsOsList.removeAll();
        if (object.getParams() != null) {
            for (DataPair item : object.getParams()) {
                // An item already written in this batch reuses its cached key; any other item is
                // inserted first, and its new key is linked. For example, a params list holding
                // the same DataPair twice adds one key twice but creates only one DataPair row.
                Long cacheKey = cache.get(item);
                if (cacheKey == null) {
                    cacheKey = DataPairRealmProxy.insertOrUpdate(realm, item, cache);
                }
                paramsOsList.addRow(cacheKey);
            }
        }
        // Returns the new row's object key, the value stored in the cache for this object.
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Inserts the objects in iterator order. Each element must be a JawwyApiRealm, or the cast
        // throws ClassCastException.
        while (objects.hasNext()) {
            JawwyApiRealm object = (JawwyApiRealm) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    public static JawwyApiRealm createDetachedCopy(JawwyApiRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        JawwyApiRealm unmanagedObject;
        if (cachedObject == null) {
            // On the first visit a new unmanaged object is created and cached with the depth it
            // was reached at.
            unmanagedObject = new JawwyApiRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (JawwyApiRealm) cachedObject.object;
            }
            // For example, an object first reached at depth 2 and later at depth 0 is refilled,
            // and its minDepth drops to 0. The refill lets its params, which were cut off at the
            // deeper visit, be copied this time.
            unmanagedObject = (JawwyApiRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setFeedType(realmObject.getFeedType());
        unmanagedObject.setUrl(realmObject.getUrl());
        // At maxDepth, params is set to null rather than an empty list. Below maxDepth, each item
        // is detached at currentDepth + 1. For example, with maxDepth 1 a top-level call copies
        // the DataPair items at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.setParams(null);
        } else {
            RealmList<DataPair> managedList = realmObject.getParams();
            RealmList<DataPair> unmanagedList = new RealmList<DataPair>();
            // The new list is attached before it is filled, and items are added in the managed
            // list's order.
            unmanagedObject.setParams(unmanagedList);
            for (int i = 0; i < managedList.size(); i++) {
                unmanagedList.add(DataPairRealmProxy.createDetachedCopy(managedList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy returns fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("JawwyApiConfigLocal = proxy[");
        stringBuilder.append("{id:").append(getId()).append("}");
        stringBuilder.append(",{type:").append(getType()).append("}");
        stringBuilder.append(",{feedType:").append(getFeedType()).append("}");
        stringBuilder.append(",{url:").append(getUrl()).append("}");
        // Only the list's size is printed, for example "{params:RealmList<DataPair>[3]}". Calling
        // getParams here also builds the cached list wrapper if it does not exist yet.
        stringBuilder.append(",{params:RealmList<DataPair>[").append(getParams().size()).append("]}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and object key, all of which equals compares, so equal
        // proxies hash alike. The XOR with the key's upper 32 bits folds it into an int: key
        // 0x100000002 gives 3.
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
        // Two proxies are equal only if both are of this class and share realm path, frozen state,
        // realm version, table name and object key. The contents of params play no part.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        JawwyApiConfigLocalRealmProxy other = (JawwyApiConfigLocalRealmProxy) o;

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
