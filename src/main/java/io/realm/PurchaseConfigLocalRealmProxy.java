/*
 * Stores the RealmPurchaseConfig model in a Realm table named "PurchaseConfigLocal", with one
 * nullable boolean column and four nullable string columns. Each instance is a managed proxy: its
 * getters and setters read and write the bound row through proxyState, using the column keys held
 * in the nested column-info class. Static helpers copy unmanaged objects into a realm
 * (copyOrUpdate, then copy, then newProxyInstance), write rows directly through native table
 * calls, and build detached unmanaged copies. A proxy takes its realm, row and column keys from
 * the thread's object context in realm$injectObjectContext, so newProxyInstance fills that context
 * before construction and clears it afterwards.
 */
package io.realm;

import app.config.realm.RealmPurchaseConfig;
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

public class PurchaseConfigLocalRealmProxy extends RealmPurchaseConfig implements
        RealmObjectProxy {

    /**
     * Writes staticBundleSaveRedirectionLink. It takes one of two paths, depending on whether the
     * constructor has already called setConstructionFinished.
     */
    @Override
    public void setStaticBundleSaveRedirectionLink(String value) {
        // While the proxy is being built, a write counts as a default value. It is dropped when
        // the context refused defaults, which newProxyInstance always does by passing false.
        // Otherwise it goes to the table with the last argument true, which marks it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.staticBundleSaveRedirectionLinkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.staticBundleSaveRedirectionLinkIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Once construction has finished, checkIfValid runs first, so a closed realm or a call
        // from the wrong thread fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a null column. The schema allows this because no property is declared
        // required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.staticBundleSaveRedirectionLinkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.staticBundleSaveRedirectionLinkIndex, value);
        }
    }

    /**
     * Reads purchaseDisabledMessage from the bound row after the realm validity check. A null
     * column comes back as null.
     */
    @Override
    public String getPurchaseDisabledMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.purchaseDisabledMessageIndex);
    }

    /**
     * Built once at class load by createExpectedObjectSchemaInfo and handed out as is by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext.
     * Every accessor indexes the row through these keys.
     */
    private PurchaseConfigLocalColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the construction state. It is null
     * until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<RealmPurchaseConfig> proxyState;

    /**
     * Lets the static helpers and other proxies reach this object's realm and row through the
     * RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }


    /**
     * Follows the same flow as setStaticBundleSaveRedirectionLink, for purchaseDisabledMessage.
     * During construction the value is dropped or written as a default; afterwards it is written
     * to the row after a validity check.
     */
    @Override
    public void setPurchaseDisabledMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchaseDisabledMessageIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.purchaseDisabledMessageIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchaseDisabledMessageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.purchaseDisabledMessageIndex, value);
        }
    }

    /**
     * Works like the string setters, except that a non-null Boolean is unboxed into setBoolean.
     * Null clears the column, so unset stays distinct from false.
     */
    @Override
    public void setPurchaseEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPurchaseEnabledIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isPurchaseEnabledIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPurchaseEnabledIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isPurchaseEnabledIndex, value);
        }
    }

    /**
     * Reads staticBundleSaveRedirectionLink from the bound row after the validity check. A null
     * column yields null.
     */
    @Override
    public String getStaticBundleSaveRedirectionLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.staticBundleSaveRedirectionLinkIndex);
    }

    /**
     * Same construction and validity flow as the other string setters, applied to the
     * redirectionDeeplink column.
     */
    @Override
    public void setRedirectionDeeplink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redirectionDeeplinkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.redirectionDeeplinkIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.redirectionDeeplinkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.redirectionDeeplinkIndex, value);
        }
    }

    /**
     * Same construction and validity flow as the other string setters, applied to the
     * staticPickChooseRedirectionLink column.
     */
    @Override
    public void setStaticPickChooseRedirectionLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.staticPickChooseRedirectionLinkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.staticPickChooseRedirectionLinkIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.staticPickChooseRedirectionLinkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.staticPickChooseRedirectionLinkIndex, value);
        }
    }

    /**
     * Reads staticPickChooseRedirectionLink from the bound row after the validity check. A null
     * column yields null.
     */
    @Override
    public String getStaticPickChooseRedirectionLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.staticPickChooseRedirectionLinkIndex);
    }

    /**
     * Binds proxyState and columnInfo from the thread's object context. It returns early once
     * proxyState exists, so a repeated call keeps the first binding. The values are whatever
     * newProxyInstance placed in the context just before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PurchaseConfigLocalColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Column keys for the five persisted properties of "PurchaseConfigLocal". Each long is the key
     * returned by addColumnDetails, not a position of a field in the Java class.
     */
    static final class PurchaseConfigLocalColumnInfo extends ColumnInfo {
        long isPurchaseEnabledIndex;
        long purchaseDisabledMessageIndex;
        long redirectionDeeplinkIndex;
        long staticBundleSaveRedirectionLinkIndex;
        long staticPickChooseRedirectionLinkIndex;

        /**
         * Looks up the "PurchaseConfigLocal" object schema and registers each field under the same
         * Java and column name. super(5) sizes the details for exactly these five columns.
         */
        PurchaseConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("PurchaseConfigLocal");
            this.isPurchaseEnabledIndex = addColumnDetails("isPurchaseEnabled", "isPurchaseEnabled", info);
            this.purchaseDisabledMessageIndex = addColumnDetails("purchaseDisabledMessage", "purchaseDisabledMessage", info);
            this.redirectionDeeplinkIndex = addColumnDetails("redirectionDeeplink", "redirectionDeeplink", info);
            this.staticBundleSaveRedirectionLinkIndex = addColumnDetails("staticBundleSaveRedirectionLink", "staticBundleSaveRedirectionLink", info);
            this.staticPickChooseRedirectionLinkIndex = addColumnDetails("staticPickChooseRedirectionLink", "staticPickChooseRedirectionLink", info);
        }

        /**
         * Copies all five column keys from src to dst. Both arguments must be of this class, or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PurchaseConfigLocalColumnInfo srcInfo = (PurchaseConfigLocalColumnInfo) src;
            final PurchaseConfigLocalColumnInfo dstInfo = (PurchaseConfigLocalColumnInfo) dst;
            dstInfo.isPurchaseEnabledIndex = srcInfo.isPurchaseEnabledIndex;
            dstInfo.purchaseDisabledMessageIndex = srcInfo.purchaseDisabledMessageIndex;
            dstInfo.redirectionDeeplinkIndex = srcInfo.redirectionDeeplinkIndex;
            dstInfo.staticBundleSaveRedirectionLinkIndex = srcInfo.staticBundleSaveRedirectionLinkIndex;
            dstInfo.staticPickChooseRedirectionLinkIndex = srcInfo.staticPickChooseRedirectionLinkIndex;
        }
    }

    /**
     * The body needs proxyState to be set already, which happens through the object context that
     * newProxyInstance fills. Marking construction finished moves the setters from the
     * default-value branch to normal row writes.
     */
    PurchaseConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns the object unchanged when it is a live proxy of a realm with the same path. It
     * throws IllegalArgumentException for a live proxy whose realm runs on another thread. In all
     * other cases it returns the copy already in cache, or makes a new one through copy. Frozen
     * objects skip the ownership checks.
     */
    public static RealmPurchaseConfig copyOrUpdate(Realm realm, PurchaseConfigLocalColumnInfo columnInfo, RealmPurchaseConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm currentRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (currentRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                                       " threads cannot be copied into this Realm instance.");
                }
                // Path equality is the test for the same realm. A proxy from a different realm
                // file on the same thread falls through and is copied as a new row.
                if (currentRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext ctx = BaseRealm.objectContext.get();
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (RealmPurchaseConfig) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row holding the five field values, wraps it in a proxy and records it in cache
     * under the source object. A second call with the same source therefore returns that proxy
     * instead of adding another row. Values are read through the source's getters, so a managed
     * source is read from its own row.
     */
    public static RealmPurchaseConfig copy(Realm realm, PurchaseConfigLocalColumnInfo columnInfo, RealmPurchaseConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RealmPurchaseConfig) realmObjectProxy;
        }

        Table table = realm.getTable(RealmPurchaseConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.isPurchaseEnabledIndex, newObject.isPurchaseEnabled());
        builder.addString(columnInfo.purchaseDisabledMessageIndex, newObject.getPurchaseDisabledMessage());
        builder.addString(columnInfo.redirectionDeeplinkIndex, newObject.getRedirectionDeeplink());
        builder.addString(columnInfo.staticBundleSaveRedirectionLinkIndex, newObject.getStaticBundleSaveRedirectionLink());
        builder.addString(columnInfo.staticPickChooseRedirectionLinkIndex, newObject.getStaticPickChooseRedirectionLink());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is created after createNewObject, so it binds to a row that already holds the
        // values.
        PurchaseConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts without making a proxy and returns the row's object key. A live proxy already in a
     * realm with this path is not written again; its existing key is returned. Otherwise a new row
     * is created, the object is mapped to that key in cache, and each field is written with a
     * native call.
     */
    public static long insertOrUpdate(Realm realm, RealmPurchaseConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmPurchaseConfig.class);
        long tableNativePtr = table.getNativePtr();
        PurchaseConfigLocalColumnInfo columnInfo = (PurchaseConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmPurchaseConfig.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean realmGet$isPurchaseEnabled = object.isPurchaseEnabled();
        // For every column, a non-null getter result is written with its typed native setter and
        // null becomes nativeSetNull. The last argument false marks each write as an explicit
        // value, not a default.
        if (realmGet$isPurchaseEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPurchaseEnabledIndex, rowIndex, realmGet$isPurchaseEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPurchaseEnabledIndex, rowIndex, false);
        }
        String realmGet$purchaseDisabledMessage = object.getPurchaseDisabledMessage();
        if (realmGet$purchaseDisabledMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchaseDisabledMessageIndex, rowIndex, realmGet$purchaseDisabledMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchaseDisabledMessageIndex, rowIndex, false);
        }
        String realmGet$redirectionDeeplink = object.getRedirectionDeeplink();
        if (realmGet$redirectionDeeplink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectionDeeplinkIndex, rowIndex, realmGet$redirectionDeeplink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redirectionDeeplinkIndex, rowIndex, false);
        }
        String realmGet$staticBundleSaveRedirectionLink = object.getStaticBundleSaveRedirectionLink();
        if (realmGet$staticBundleSaveRedirectionLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staticBundleSaveRedirectionLinkIndex, rowIndex, realmGet$staticBundleSaveRedirectionLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.staticBundleSaveRedirectionLinkIndex, rowIndex, false);
        }
        String realmGet$staticPickChooseRedirectionLink = object.getStaticPickChooseRedirectionLink();
        if (realmGet$staticPickChooseRedirectionLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staticPickChooseRedirectionLinkIndex, rowIndex, realmGet$staticPickChooseRedirectionLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.staticPickChooseRedirectionLinkIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object like insertOrUpdate(), but fetches the table, native pointer and column info
     * once for the whole batch. Objects already in the cache are skipped, so duplicates in the
     * iterator produce one row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmPurchaseConfig.class);
        long tableNativePtr = table.getNativePtr();
        PurchaseConfigLocalColumnInfo columnInfo = (PurchaseConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmPurchaseConfig.class);
        RealmPurchaseConfig object = null;
        while (objects.hasNext()) {
            // Each element is cast to RealmPurchaseConfig, so an element of any other model class
            // throws ClassCastException.
            object = (RealmPurchaseConfig) objects.next();
            // An object seen earlier in this batch, or in an earlier call that shared this cache,
            // is skipped. It keeps the one row it already has.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy in this realm is recorded under its existing key and not rewritten.
            // Later repeats of it in the iterator then hit the cache check above.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Only objects that reach this point get a new row. The row key goes into cache before
            // the fields are written, exactly as in the single-object version.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Boolean realmGet$isPurchaseEnabled = object.isPurchaseEnabled();
            if (realmGet$isPurchaseEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPurchaseEnabledIndex, rowIndex, realmGet$isPurchaseEnabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPurchaseEnabledIndex, rowIndex, false);
            }
            String realmGet$purchaseDisabledMessage = object.getPurchaseDisabledMessage();
            if (realmGet$purchaseDisabledMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purchaseDisabledMessageIndex, rowIndex, realmGet$purchaseDisabledMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.purchaseDisabledMessageIndex, rowIndex, false);
            }
            String realmGet$redirectionDeeplink = object.getRedirectionDeeplink();
            if (realmGet$redirectionDeeplink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redirectionDeeplinkIndex, rowIndex, realmGet$redirectionDeeplink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.redirectionDeeplinkIndex, rowIndex, false);
            }
            String realmGet$staticBundleSaveRedirectionLink = object.getStaticBundleSaveRedirectionLink();
            if (realmGet$staticBundleSaveRedirectionLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staticBundleSaveRedirectionLinkIndex, rowIndex, realmGet$staticBundleSaveRedirectionLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.staticBundleSaveRedirectionLinkIndex, rowIndex, false);
            }
            String realmGet$staticPickChooseRedirectionLink = object.getStaticPickChooseRedirectionLink();
            if (realmGet$staticPickChooseRedirectionLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staticPickChooseRedirectionLinkIndex, rowIndex, realmGet$staticPickChooseRedirectionLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.staticPickChooseRedirectionLinkIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged RealmPurchaseConfig with the same five values. It returns null beyond
     * maxDepth or for null input. cache maps each managed object to its copy together with the
     * shallowest depth at which it was reached.
     */
    public static RealmPurchaseConfig createDetachedCopy(RealmPurchaseConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmPurchaseConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmPurchaseConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or greater depth returns the cached copy. For example, an
            // object cached at depth 2 and met again at depth 3 is returned unchanged. Met again
            // at depth 1, it lowers minDepth to 1 and refills the same copy below.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmPurchaseConfig) cachedObject.object;
            }
            unmanagedObject = (RealmPurchaseConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The setters here belong to the unmanaged base class, so the values are copied into plain
        // fields, not into a row.
        unmanagedObject.setPurchaseEnabled(realmObject.isPurchaseEnabled());
        unmanagedObject.setPurchaseDisabledMessage(realmObject.getPurchaseDisabledMessage());
        unmanagedObject.setRedirectionDeeplink(realmObject.getRedirectionDeeplink());
        unmanagedObject.setStaticBundleSaveRedirectionLink(realmObject.getStaticBundleSaveRedirectionLink());
        unmanagedObject.setStaticPickChooseRedirectionLink(realmObject.getStaticPickChooseRedirectionLink());

        return unmanagedObject;
    }

    /**
     * Sets the realm, row and column info in the thread's object context, with defaults refused
     * and no excluded fields. It then constructs the proxy, which reads that state, and clears the
     * context so the next construction cannot pick up this binding.
     */
    static PurchaseConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(RealmPurchaseConfig.class), false, Collections.<String>emptyList());
        PurchaseConfigLocalRealmProxy obj = new PurchaseConfigLocalRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Two proxies are equal when they are the same class and point to the same object key in the
     * same table. Their realms must also share path, frozen state and version. Field values are
     * never compared, so two rows with equal contents are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PurchaseConfigLocalRealmProxy aPurchaseConfigLocal = (PurchaseConfigLocalRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aPurchaseConfigLocal.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version comparison keeps two frozen snapshots taken at different versions apart, even
        // when the path, table and key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // Table names are compared with null handling, following the same pattern as the path
        // check above.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPurchaseConfigLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPurchaseConfigLocal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the realm path, table name and object key with the 17/31 scheme. Version and frozen
     * state are left out, which stays consistent with equals because equal proxies always share
     * these three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. Key 5 gives 5. Key
        // 4294967297 (2^32+1) gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Declares the table "PurchaseConfigLocal" with five persisted properties and no computed
     * ones. The three flags on each property are primary key, indexed and required, all false.
     * Every column is therefore nullable, unindexed, and none serves as a key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PurchaseConfigLocal", false, 5, 0);
        builder.addPersistedProperty("isPurchaseEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("purchaseDisabledMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("redirectionDeeplink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("staticBundleSaveRedirectionLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("staticPickChooseRedirectionLink", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Creates fresh column info on each call, resolving the keys against the given schema.
     */
    public static PurchaseConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PurchaseConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Checks isNull before getBoolean and returns null for an unset column. The three states true,
     * false and unset therefore all survive a round trip.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean isPurchaseEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPurchaseEnabledIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPurchaseEnabledIndex);
    }

    @Override
    public String toString() {
        // A proxy that fails RealmObject.isValid yields "Invalid object" before any column is
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like PurchaseConfigLocal =
        // proxy[{isPurchaseEnabled:true},{purchaseDisabledMessage:null},...]. Each getter runs
        // twice, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("PurchaseConfigLocal = proxy[");
        stringBuilder.append("{isPurchaseEnabled:");
        stringBuilder.append(isPurchaseEnabled() != null ? isPurchaseEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchaseDisabledMessage:");
        stringBuilder.append(getPurchaseDisabledMessage() != null ? getPurchaseDisabledMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redirectionDeeplink:");
        stringBuilder.append(getRedirectionDeeplink() != null ? getRedirectionDeeplink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staticBundleSaveRedirectionLink:");
        stringBuilder.append(getStaticBundleSaveRedirectionLink() != null ? getStaticBundleSaveRedirectionLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staticPickChooseRedirectionLink:");
        stringBuilder.append(getStaticPickChooseRedirectionLink() != null ? getStaticPickChooseRedirectionLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Reads redirectionDeeplink from the bound row after the validity check. A null column yields
     * null.
     */
    @Override
    public String getRedirectionDeeplink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.redirectionDeeplinkIndex);
    }
}
