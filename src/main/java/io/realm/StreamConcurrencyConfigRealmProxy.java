/*
 * Binds StreamConcurrencyConfig objects to rows of the StreamConcurrencyConfig table, which has
 * two required columns: a boolean streamConcurrencyEnabled and an integer lockQuota. A managed
 * instance gets its realm, row and column indices in realm$injectObjectContext. That method reads
 * a thread-local context, which newProxyInstance fills just before constructing the proxy and
 * clears right after. The getters and setters then read and write that row directly. The static
 * helpers move data between plain objects and rows: copyOrUpdate and copy build a row through
 * OsObjectBuilder, insertOrUpdate writes native cells directly, and createDetachedCopy makes an
 * unmanaged copy, with caches keyed by source object so nothing is written twice in one pass.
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

import net.telmeria.rockettv.model.subscriptions.StreamConcurrencyConfig;

@SuppressWarnings("all")
public class StreamConcurrencyConfigRealmProxy extends StreamConcurrencyConfig
    implements RealmObjectProxy {

    /**
     * Holds the column indices of the two persisted fields, looked up by name in the
     * StreamConcurrencyConfig object schema; the 2 passed to super matches the two columns added
     * below.
     */
    static final class StreamConcurrencyConfigColumnInfo extends ColumnInfo {
        long streamConcurrencyEnabledIndex;
        long lockQuotaIndex;

        StreamConcurrencyConfigColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StreamConcurrencyConfig");
            this.streamConcurrencyEnabledIndex = addColumnDetails("streamConcurrencyEnabled", "streamConcurrencyEnabled", objectSchemaInfo);
            this.lockQuotaIndex = addColumnDetails("lockQuota", "lockQuota", objectSchemaInfo);
        }

        /**
         * Copies both indices field by field. Both arguments must be instances of this subclass,
         * or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final StreamConcurrencyConfigColumnInfo src_ = (StreamConcurrencyConfigColumnInfo) src;
            final StreamConcurrencyConfigColumnInfo dst_ = (StreamConcurrencyConfigColumnInfo) dst;
            dst_.streamConcurrencyEnabledIndex = src_.streamConcurrencyEnabledIndex;
            dst_.lockQuotaIndex = src_.lockQuotaIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every instance; describes the table layout
     * this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set only in realm$injectObjectContext, and every accessor reaches the row
     * and its column indices through them.
     */
    private StreamConcurrencyConfigColumnInfo columnInfo;
    private ProxyState<StreamConcurrencyConfig> proxyState;

    /**
     * Requires realm$injectObjectContext to have already set proxyState. Setters that run before
     * this line see the proxy as under construction.
     */
    StreamConcurrencyConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early once initialised, so a repeated call never rebinds the proxy to a
        // different row.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context must already be filled on this thread, as newProxyInstance
        // does. Realm, row, column info, the default-value permission and the excluded fields all
        // come from it.
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        columnInfo = (StreamConcurrencyConfigColumnInfo) realmContext.getColumnInfo();
        proxyState = new ProxyState<StreamConcurrencyConfig>(this);
        proxyState.setRealm$realm(realmContext.getRealm());
        proxyState.setRow$realm(realmContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean getStreamConcurrencyEnabled() {
        // checkIfValid on the owning realm fails fast before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.streamConcurrencyEnabledIndex);
    }

    @Override
    public void setStreamConcurrencyEnabled(boolean value) {
        // During construction an assignment counts as a default value. It is dropped when the
        // context refuses defaults; otherwise it is written through the table, with the trailing
        // true marking it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.streamConcurrencyEnabledIndex, row.getObjectKey(), value, true);
        } else {
            // Normal path once construction is finished: validate the realm, then write straight
            // to the row.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.streamConcurrencyEnabledIndex, value);
        }
    }

    @Override
    public int getLockQuota() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only the low 32 bits, so a stored
        // 4294967297 would read back as 1; values written by setLockQuota always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.lockQuotaIndex);
    }

    @Override
    public void setLockQuota(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lockQuotaIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lockQuotaIndex, value);
        }
    }

    /**
     * The 2 and 0 are the persisted and computed property capacities. Each property is not a
     * primary key, not indexed and required (the final true), so neither column accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StreamConcurrencyConfig", false, 2, 0);
        builder.addPersistedProperty("streamConcurrencyEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("lockQuota", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static StreamConcurrencyConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StreamConcurrencyConfigColumnInfo(schemaInfo);
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each managed object to its
     * unmanaged copy and the shallowest depth at which it was copied. A repeat visit at the same
     * or a deeper depth reuses the copy unchanged, while a shallower visit refills it and lowers
     * minDepth. Example: copied at depth 2 and then met at depth 1, the same copy is refilled and
     * minDepth becomes 1.
     */
    public static StreamConcurrencyConfig createDetachedCopy(StreamConcurrencyConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StreamConcurrencyConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StreamConcurrencyConfig();
            // The copy is registered before its fields are filled, so a later lookup of the same
            // object during this pass finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (StreamConcurrencyConfig) cachedObject.object;
            }
            unmanagedObject = (StreamConcurrencyConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setStreamConcurrencyEnabled(realmObject.getStreamConcurrencyEnabled());
        unmanagedObject.setLockQuota(realmObject.getLockQuota());
        return unmanagedObject;
    }

    /**
     * Defaults are refused and no fields are excluded, so assignments made while the proxy is
     * constructed leave the existing row untouched. Clearing the context afterwards keeps a later
     * construction on this thread from reusing it.
     */
    static StreamConcurrencyConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        realmContext.set(realm, row, realm.getSchema().getColumnInfo(StreamConcurrencyConfig.class), false, Collections.<String>emptyList());
        StreamConcurrencyConfigRealmProxy obj = new StreamConcurrencyConfigRealmProxy();
        realmContext.clear();
        return obj;
    }

    /**
     * An object managed by a realm on another thread is rejected. An unfrozen object managed by a
     * realm at the same path is returned unchanged. Frozen or unmanaged objects, and those from a
     * realm at another path, go on to copy.
     */
    public static StreamConcurrencyConfig copyOrUpdate(Realm realm, StreamConcurrencyConfigColumnInfo columnInfo, StreamConcurrencyConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied during this pass returns its existing managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StreamConcurrencyConfig) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects both column values in an OsObjectBuilder and creates the row in one step, then
     * wraps it in a proxy. Caching by the source object makes a second request for the same object
     * in this pass return the first result.
     */
    public static StreamConcurrencyConfig copy(Realm realm, StreamConcurrencyConfigColumnInfo columnInfo, StreamConcurrencyConfig pojo, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy obj = cache.get(pojo);
        if (obj != null) {
            return (StreamConcurrencyConfig) obj;
        }

        Table table = realm.getTable(StreamConcurrencyConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.streamConcurrencyEnabledIndex, pojo.getStreamConcurrencyEnabled());
        builder.addInteger(columnInfo.lockQuotaIndex, pojo.getLockQuota());

        // Create the underlying object and cache it
        StreamConcurrencyConfigRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(pojo, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * An unfrozen object already managed by a realm at this path is left alone and its object key
     * returned. Otherwise a new row is created, and the false passed to the native setters marks
     * both values as non-default.
     */
    public static long insertOrUpdate(Realm realm, StreamConcurrencyConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StreamConcurrencyConfig.class);
        long tableNativePtr = table.getNativePtr();
        StreamConcurrencyConfigColumnInfo columnInfo = (StreamConcurrencyConfigColumnInfo) realm.getSchema().getColumnInfo(StreamConcurrencyConfig.class);
        long rowIndex = OsObject.createRow(table);
        // The new key is cached before the cells are written and is also the return value.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.streamConcurrencyEnabledIndex, rowIndex, object.getStreamConcurrencyEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lockQuotaIndex, rowIndex, object.getLockQuota(), false);
        return rowIndex;
    }

    /**
     * Same per-object rules as the single-object version, but the table, native pointer and column
     * info are looked up once for the whole iterator. Objects already in the cache are skipped, so
     * an object that appears twice yields one row. Every element must be a
     * StreamConcurrencyConfig, or the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StreamConcurrencyConfig.class);
        long tableNativePtr = table.getNativePtr();
        StreamConcurrencyConfigColumnInfo columnInfo = (StreamConcurrencyConfigColumnInfo) realm.getSchema().getColumnInfo(StreamConcurrencyConfig.class);
        StreamConcurrencyConfig object = null;
        while (objects.hasNext()) {
            object = (StreamConcurrencyConfig) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.streamConcurrencyEnabledIndex, rowIndex, object.getStreamConcurrencyEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lockQuotaIndex, rowIndex, object.getLockQuota(), false);
        }
    }

    @Override
    public String toString() {
        // Deleted objects or closed realms get a fixed marker instead of a row read. A valid row
        // prints as, for example, StreamConcurrencyConfig =
        // proxy[{streamConcurrencyEnabled:true},{lockQuota:3}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StreamConcurrencyConfig = proxy[");
        stringBuilder.append("{streamConcurrencyEnabled:");
        stringBuilder.append(getStreamConcurrencyEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lockQuota:");
        stringBuilder.append(getLockQuota());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes row identity rather than field values: realm path, table name and object key,
     * combined with the 17/31 scheme. The 64-bit key is folded to 32 bits by XOR of its halves, so
     * changing a field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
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
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an unmanaged StreamConcurrencyConfig is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        StreamConcurrencyConfigRealmProxy aStreamConcurrencyConfig = (StreamConcurrencyConfigRealmProxy)o;

        BaseRealm otherRealm = aStreamConcurrencyConfig.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStreamConcurrencyConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aStreamConcurrencyConfig.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
