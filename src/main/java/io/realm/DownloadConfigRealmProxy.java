/*
 * Wraps one row of the DownloadConfig table so that reads and writes of its single boolean go
 * straight to the stored object. It also supplies static helpers that build the schema, copy plain
 * objects into a realm, bulk-insert them and detach managed ones. newProxyInstance fills the
 * thread-local object context, realm$injectObjectContext turns that context into proxyState and
 * columnInfo, and every accessor then works through those two fields. The copy and insert helpers
 * share a cache map with their callers, so an object met twice in one operation maps to one row.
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

import net.telmeria.rockettv.model.subscriptions.DownloadConfig;

public class DownloadConfigRealmProxy extends DownloadConfig
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance to
     * every caller.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Holds the column key for the current schema; it is set only by realm$injectObjectContext and
     * read by every accessor.
     */
    private DownloadConfigColumnInfo columnInfo;
    /**
     * Links this proxy to its realm, row and construction flags; it stays null until
     * realm$injectObjectContext copies them from the thread-local context.
     */
    private ProxyState<DownloadConfig> proxyState;

    DownloadConfigRealmProxy() {
        // This line needs proxyState to exist already; realm$injectObjectContext builds it from
        // the context that newProxyInstance sets before calling this constructor. Once
        // construction is marked finished, setter calls write through to the row instead of being
        // filtered.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so a proxy that is already bound is not rebound to whatever
        // context the thread holds now.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values that newProxyInstance placed in the thread-local context. That method
        // clears the context right after construction, so this must run while the context is still
        // set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DownloadConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DownloadConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public boolean getDownloadEnabled() {
        // Fails fast on a realm that is no longer valid for use, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.downloadEnabledIndex);
    }

    @Override
    public void setDownloadEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // While construction is unfinished, writes are dropped unless the context accepted
            // default values. newProxyInstance passes false, so a value set during construction
            // never overwrites what the row already stores.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.downloadEnabledIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.downloadEnabledIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts after the name are one persisted property and no computed ones, which
        // matches the single property added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DownloadConfig", false, 1, 0);
        builder.addPersistedProperty("downloadEnabled", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static DownloadConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DownloadConfigColumnInfo(schemaInfo);
    }

    public static DownloadConfig copyOrUpdate(Realm realm, DownloadConfigColumnInfo columnInfo, DownloadConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and go on to the cache lookup and copy. A live proxy from
        // another thread is rejected, and one already stored in the same realm file is returned
        // unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied in the current operation, so the
        // earlier copy is reused instead of making a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DownloadConfig) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * update is not read in this method, so each call that misses the cache creates a new row
     * filled from the source object's getter.
     */
    public static DownloadConfig copy(Realm realm, DownloadConfigColumnInfo columnInfo, DownloadConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DownloadConfig) cachedRealmObject;
        } else {
            Table table = realm.getTable(DownloadConfig.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addBoolean(columnInfo.downloadEnabledIndex, newObject.getDownloadEnabled());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            DownloadConfigRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Caching the new proxy under the source object lets later references to the same
            // source reuse this row.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Returns the object key of the row that holds the object. A live proxy of the same realm file
     * gives its existing key; any other object gets a new row filled from its getter. Either way
     * the cache records the key so that callers resolving links can find it.
     */
    public static long insertOrUpdate(Realm realm, DownloadConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DownloadConfig.class);
        long tableNativePtr = table.getNativePtr();
        DownloadConfigColumnInfo columnInfo = (DownloadConfigColumnInfo) realm.getSchema().getColumnInfo(DownloadConfig.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadEnabledIndex, rowIndex, object.getDownloadEnabled(), false);
        return rowIndex;
    }

    /**
     * Batch form of the method above that reuses one table pointer and one column info for all
     * objects. Objects already in the cache are skipped, and live proxies of the same realm file
     * only record their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DownloadConfig.class);
        long tableNativePtr = table.getNativePtr();
        DownloadConfigColumnInfo columnInfo = (DownloadConfigColumnInfo) realm.getSchema().getColumnInfo(DownloadConfig.class);
        DownloadConfig object = null;
        while (objects.hasNext()) {
            object = (DownloadConfig) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
             Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadEnabledIndex, rowIndex, object.getDownloadEnabled(), false);
        }
    }

    /**
     * Returns a plain DownloadConfig that carries the stored value, or null when the depth limit
     * is passed or the input is null. The cache maps each managed object to its copy and to the
     * lowest depth at which it was reached.
     */
    public static DownloadConfig createDetachedCopy(DownloadConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DownloadConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DownloadConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (DownloadConfig) cachedObject.object;
            }
            unmanagedObject = (DownloadConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setDownloadEnabled(realmObject.getDownloadEnabled());
        return unmanagedObject;
    }

    /**
     * Sets the thread-local context, constructs the proxy so that it binds to that realm and row,
     * then clears the context so that no later construction picks up stale values. Passing false
     * for default values keeps construction from overwriting stored data.
     */
    static DownloadConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(DownloadConfig.class), false, Collections.<String>emptyList());
        DownloadConfigRealmProxy obj = new DownloadConfigRealmProxy();
        context.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DownloadConfigRealmProxy aDownloadConfig = (DownloadConfigRealmProxy)o;

        BaseRealm otherRealm = aDownloadConfig.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDownloadConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDownloadConfig.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same path, table name and key as equals but not the version or frozen state, so
        // equal proxies always hash alike. The last step folds the 64-bit key: for key 5 the high
        // half is 0, so 5 is added.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // The field of an invalid object cannot be read, so a fixed text is returned instead. A
        // valid object prints like DownloadConfig = proxy[{downloadEnabled:true}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DownloadConfig = proxy[");
        stringBuilder.append("{downloadEnabled:");
        stringBuilder.append(getDownloadEnabled());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Maps the DownloadConfig class in the schema to the column key that the accessors and static
     * helpers use.
     */
    static final class DownloadConfigColumnInfo extends ColumnInfo {
        long downloadEnabledIndex;

        DownloadConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for one column, the only property of this class.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DownloadConfig");
            // Looks up the downloadEnabled column in the schema's DownloadConfig class and keeps
            // its key for row access.
            this.downloadEnabledIndex = addColumnDetails("downloadEnabled", "downloadEnabled", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final DownloadConfigColumnInfo srcInfo = (DownloadConfigColumnInfo) src;
            final DownloadConfigColumnInfo dstInfo = (DownloadConfigColumnInfo) dst;
            dstInfo.downloadEnabledIndex = srcInfo.downloadEnabledIndex;
        }
    }
}
