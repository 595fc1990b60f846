/*
 * Maps ConvivaConfigRealm objects onto rows of the stored class "ConvivaConfigLocal", which has
 * four nullable columns: enabled, customerKey, appName and huaweiAppName. Unmanaged objects become
 * rows in one of two ways: copyOrUpdate/copy go through OsObjectBuilder and return a managed
 * proxy, while insertOrUpdate writes straight to the table and returns only object keys.
 * createDetachedCopy goes the other way and builds a plain unmanaged object from a row. Each proxy
 * is created by newProxyInstance, which fills the thread-local BaseRealm.objectContext that
 * realm$injectObjectContext reads to bind the proxy to its row. After that, the getters and
 * setters read and write that row through the column keys held in ConvivaConfigLocalColumnInfo.
 */
package io.realm;

import app.config.realm.ConvivaConfigRealm;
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
 * Each instance stands for exactly one stored row: proxyState holds the Realm and row, and
 * columnInfo supplies the keys used to address the four columns of that row.
 */
public class ConvivaConfigLocalRealmProxy extends ConvivaConfigRealm implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned in realm$injectObjectContext from the thread-local context; every getter and setter
     * indexes the row with these keys.
     */
    private ConvivaConfigLocalColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, which is also what lets that method detect
     * a second injection and return early.
     */
    private ProxyState<ConvivaConfigRealm> proxyState;

    /**
     * The setters check isUnderConstruction, so any setter calls made before the line below takes
     * the construction branch rather than a normal row write.
     */
    ConvivaConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The cache check makes the same unmanaged object within one operation map to one row: a
     * second copy of the same object returns the first proxy instead of creating another row.
     */
    public static ConvivaConfigRealm copy(Realm realm, ConvivaConfigLocalColumnInfo columnInfo, ConvivaConfigRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (ConvivaConfigRealm) realmObjectProxy;
        } else {
            // All four values are collected in the builder and written together when the object is
            // created, rather than set one field at a time on a live row.
            Table table = realm.getTable(ConvivaConfigRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addBoolean(columnInfo.enabledColKey, object.getEnabled());
            builder.addString(columnInfo.customerKeyColKey, object.getCustomerKey());
            builder.addString(columnInfo.appNameColKey, object.getAppName());
            builder.addString(columnInfo.huaweiAppNameColKey, object.getHuaweiAppName());

            // The new object's row is wrapped through newProxyInstance, so the returned proxy is
            // bound to it exactly as any other managed instance would be.
            ConvivaConfigLocalRealmProxy realmObjectProxy1 = newProxyInstance(realm, builder.createNewObject());
            // Recorded before returning so later lookups in the same operation reuse this proxy.
            cache.put(object, realmObjectProxy1);
            return realmObjectProxy1;
        }
    }

    /**
     * Only a live (not frozen) managed object from this thread and this Realm file is returned
     * unchanged; everything else is copied into a new row, unless the cache already holds a proxy
     * for it.
     */
    public static ConvivaConfigRealm copyOrUpdate(Realm realm, ConvivaConfigLocalRealmProxy.ConvivaConfigLocalColumnInfo columnInfo, ConvivaConfigRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this whole block, so even a frozen object from this same Realm file
        // is copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm baseRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it belongs to the same file.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in this Realm and needs
                // no copy.
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return  object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConvivaConfigRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Column keys depend on the schema they are resolved from, so a fresh instance is built from
     * the given schemaInfo.
     */
    public static ConvivaConfigLocalRealmProxy.ConvivaConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConvivaConfigLocalRealmProxy.ConvivaConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Depth limits how far copying goes. For example, with maxDepth 0 a call at depth 0 returns a
     * copy, while a call at depth 1 returns null. A null input also yields null.
     */
    public static ConvivaConfigRealm createDetachedCopy(ConvivaConfigRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            ConvivaConfigRealm unmanagedObject;
            // First sighting: the new unmanaged object is cached together with the depth it was
            // reached at.
            if (cachedObject == null) {
                unmanagedObject = new ConvivaConfigRealm();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // If the object was cached at minDepth 2 and is met again at depth 3, the cached
                // copy is returned as is. If it is met at depth 1 instead, the same object is
                // refilled below and minDepth drops to 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (ConvivaConfigRealm) cachedObject.object;
                }
                unmanagedObject = (ConvivaConfigRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // Only the four plain values are copied, since this class has no links; depth
            // therefore matters only for the cache and the null cutoff.
            unmanagedObject.setEnabled(realmObject.getEnabled());
            unmanagedObject.setCustomerKey(realmObject.getCustomerKey());
            unmanagedObject.setAppName(realmObject.getAppName());
            unmanagedObject.setHuaweiAppName(realmObject.getHuaweiAppName());
            return unmanagedObject;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // "ConvivaConfigLocal" is the stored class name, not the Java class name. It must match
        // the name looked up in ConvivaConfigLocalColumnInfo and shown by toString. The 4 matches the four properties added
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConvivaConfigLocal", false, 4, 0);
        // The three false flags mean that none of the four properties is a primary key, indexed or
        // required. That leaves every column nullable, which the setNull branches in the writers
        // and setters rely on.
        builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("customerKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("huaweiAppName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * When the object is a live proxy already stored in this Realm file, its existing object key
     * is returned and nothing is written or cached. Otherwise a new row is always created, because
     * this class has no primary key to match an existing row against.
     */
    public static long insertOrUpdate(Realm realm, ConvivaConfigRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        } else {
            Table table = realm.getTable(ConvivaConfigRealm.class);
            // The native table pointer is fetched once, because the static Table.native* setters
            // below take it on every call.
            long tableNativePtr = table.getNativePtr();
            ConvivaConfigLocalRealmProxy.ConvivaConfigLocalColumnInfo columnInfo = (ConvivaConfigLocalRealmProxy.ConvivaConfigLocalColumnInfo) realm.getSchema().getColumnInfo(ConvivaConfigRealm.class);
            // The returned key names the new row. The cache entry lets other calls resolve this
            // object to that key.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // enabled is a boxed Boolean; passing null to the boolean setter would fail on
            // unboxing, so null takes the setNull branch.
            Boolean enabled = object.getEnabled();
            if (enabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, enabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enabledColKey, rowIndex, false);
            }
            // Each string column follows the same rule: null clears the column and anything else
            // is stored as given.
            String realmGet$customerKey = object.getCustomerKey();
            if (realmGet$customerKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerKeyColKey, rowIndex, realmGet$customerKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerKeyColKey, rowIndex, false);
            }
            String realmGet$appName = object.getAppName();
            if (realmGet$appName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appNameColKey, rowIndex, realmGet$appName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appNameColKey, rowIndex, false);
            }
            String realmGet$huaweiAppName = object.getHuaweiAppName();
            if (realmGet$huaweiAppName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.huaweiAppNameColKey, rowIndex, realmGet$huaweiAppName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.huaweiAppNameColKey, rowIndex, false);
            }
            // The caller receives the key of the row just created, which is the same value now
            // held in the cache.
            return rowIndex;
        }
    }

    /**
     * Table, pointer and column info are resolved once for the whole iterator. An empty iterator
     * writes nothing, and any element that is not a ConvivaConfigRealm fails the cast below.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConvivaConfigRealm.class);
        long tableNativePtr = table.getNativePtr();
        ConvivaConfigLocalRealmProxy.ConvivaConfigLocalColumnInfo columnInfo = (ConvivaConfigLocalRealmProxy.ConvivaConfigLocalColumnInfo) realm.getSchema().getColumnInfo(ConvivaConfigRealm.class);
        while (objects.hasNext()) {
            ConvivaConfigRealm object = (ConvivaConfigRealm) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator produces only one row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy from this Realm file is not copied again; only its existing key
                    // is recorded for the caller.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    // Same write sequence as the single-object insertOrUpdate: create the row
                    // first, cache its key, then set or clear each of the four columns.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    Boolean enabled = object.getEnabled();
                    if (enabled != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, enabled, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.enabledColKey, rowIndex, false);
                    }
                    String realmGet$customerKey = object.getCustomerKey();
                    if (realmGet$customerKey != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.customerKeyColKey, rowIndex, realmGet$customerKey, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.customerKeyColKey, rowIndex, false);
                    }
                    String realmGet$appName = object.getAppName();
                    if (realmGet$appName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.appNameColKey, rowIndex, realmGet$appName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.appNameColKey, rowIndex, false);
                    }
                    String realmGet$huaweiAppName = object.getHuaweiAppName();
                    if (realmGet$huaweiAppName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.huaweiAppNameColKey, rowIndex, realmGet$huaweiAppName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.huaweiAppNameColKey, rowIndex, false);
                    }
                }
            }
        }
    }

    static ConvivaConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy instance
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The final arguments are the accept-default flag and an empty exclude list;
        // realm$injectObjectContext copies both into the new proxy's state.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConvivaConfigRealm.class), false, Collections.<String>emptyList());
        ConvivaConfigLocalRealmProxy obj = new ConvivaConfigLocalRealmProxy();
        // Cleared right after construction so that a later proxy built on this thread cannot pick
        // up this row by mistake.
        objectContext.clear();
        return obj;
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once per proxy; a repeated call keeps the existing binding.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must carry this class's column info, otherwise this cast fails.
        columnInfo = (ConvivaConfigLocalRealmProxy.ConvivaConfigLocalColumnInfo) objectContext.getColumnInfo();

        proxyState = new ProxyState<ConvivaConfigRealm>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // With false, as newProxyInstance passes, the setters ignore every write made while
        // construction is still running.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getHuaweiAppName() {
        // The Realm's validity is checked before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null column comes back as a null String.
        return proxyState.getRow$realm().getString(columnInfo.huaweiAppNameColKey);
    }

    @Override
    public void setHuaweiAppName(String value) {
        // A write made before construction finishes is dropped unless default values are accepted.
        // When accepted, it goes straight to the table with the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.huaweiAppNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.huaweiAppNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, the Realm's validity is checked, and then the row is written
        // directly; null clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.huaweiAppNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.huaweiAppNameColKey, value);
        }
    }

    @Override
    public String getAppName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appNameColKey);
    }

    /**
     * Same construction and write rules as setHuaweiAppName, applied to the appName column.
     */
    @Override
    public void setAppName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.appNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.appNameColKey, value);
        }
    }

    @Override
    public Boolean getEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check must come first, because getBoolean returns a primitive and cannot
        // express an empty column.
        if (proxyState.getRow$realm().isNull(columnInfo.enabledColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
    }

    /**
     * Follows the same rules as the string setters; a null Boolean clears the column instead of
     * being unboxed.
     */
    @Override
    public void setEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enabledColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enabledColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.enabledColKey, value);
        }
    }

    @Override
    public String getCustomerKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customerKeyColKey);
    }

    /**
     * Same construction and write rules as setHuaweiAppName, applied to the customerKey column.
     */
    @Override
    public void setCustomerKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerKeyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customerKeyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerKeyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.customerKeyColKey, value);
        }
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text without reading any columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix uses the stored class name, not the Java class name.
        StringBuilder stringBuilder = new StringBuilder("ConvivaConfigLocal = proxy[");
        stringBuilder.append("{enabled:");
        // Each getter is called twice, and a null value is printed as the text "null".
        stringBuilder.append(getEnabled() != null ? getEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerKey:");
        stringBuilder.append(getCustomerKey() != null ? getCustomerKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appName:");
        stringBuilder.append(getAppName() != null ? getAppName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{huaweiAppName:");
        stringBuilder.append(getHuaweiAppName() != null ? getHuaweiAppName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the file path, table name and object key, not from field values,
        // so proxies for the same row hash alike and a field change leaves the hash unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 5 the high half is 0, so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same proxy class, so a plain unmanaged ConvivaConfigRealm never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ConvivaConfigLocalRealmProxy aRealmObject = (ConvivaConfigLocalRealmProxy)o;

        BaseRealm otherRealm = aRealmObject.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Two proxies are equal only when file path, frozen state, Realm version, table name and
        // object key all match.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps proxies for the same row but taken at different versions
        // unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmObject.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        if (proxyState.getRow$realm().getObjectKey() != aRealmObject.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Holds the four column keys. The 4 passed to super matches the four columns added in the
     * constructor.
     */
    static final class ConvivaConfigLocalColumnInfo extends ColumnInfo {
        long enabledColKey;
        long customerKeyColKey;
        long appNameColKey;
        long huaweiAppNameColKey;

        ConvivaConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            // Looks up the schema by the stored class name, which must match the name used in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConvivaConfigLocal");
            // Each call pairs a Java field name with a stored column name, which are identical
            // here, and returns that column's key.
            this.enabledColKey = this.addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.customerKeyColKey = this.addColumnDetails("customerKey", "customerKey", objectSchemaInfo);
            this.appNameColKey = this.addColumnDetails("appName", "appName", objectSchemaInfo);
            this.huaweiAppNameColKey = this.addColumnDetails("huaweiAppName", "huaweiAppName", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ConvivaConfigLocalRealmProxy.ConvivaConfigLocalColumnInfo srcInfo = (ConvivaConfigLocalRealmProxy.ConvivaConfigLocalColumnInfo) src;
            final ConvivaConfigLocalRealmProxy.ConvivaConfigLocalColumnInfo dstInfo = (ConvivaConfigLocalRealmProxy.ConvivaConfigLocalColumnInfo) dst;
            dstInfo.enabledColKey = srcInfo.enabledColKey;
            dstInfo.customerKeyColKey = srcInfo.customerKeyColKey;
            dstInfo.appNameColKey = srcInfo.appNameColKey;
            dstInfo.huaweiAppNameColKey = srcInfo.huaweiAppNameColKey;
        }
    }
}
