/*
 * Maps the InAppPurchaseRealm model onto the "InAppPurchaseConfigLocal" table of a Realm, so that
 * each managed instance reads and writes one row. Column keys are resolved by name into a
 * ColumnInfo subclass, and the overridden getters and setters use those keys on the row held by a
 * ProxyState. Proxies are built by newProxyInstance, which first fills the thread-local
 * BaseRealm.objectContext; realm$injectObjectContext then copies realm, row, column info and flags
 * from it, and the context is cleared afterwards. The static helpers move unmanaged objects into a
 * Realm (copyOrUpdate then copy, or insertOrUpdate writing native cells directly) and make
 * unmanaged copies back out (createDetachedCopy), all sharing identity maps so an object reached
 * twice yields one result.
 */
package io.realm;

import app.config.realm.InAppPurchaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses the model type so callers keep using InAppPurchaseRealm, while every accessor is
 * overridden to go through proxyState to the backing row instead of Java fields.
 */
public class InAppPurchaseConfigLocalRealmProxy extends InAppPurchaseRealm
    implements RealmObjectProxy {

    /**
     * Column indices for the five "InAppPurchaseConfigLocal" fields, each resolved by name from
     * the schema. The 5 passed to super must equal the number of addColumnDetails calls below.
     */
    static final class InAppPurchaseConfigLocalColumnInfo extends ColumnInfo {
        /**
         * Each index holds the column key that addColumnDetails returned; every accessor and
         * static helper addresses cells only through these five values.
         */
        long apiKeyIndex;
        long productIdIndex;
        long oldProductIdsIndex;
        long serviceIdIndex;
        long operatorIndex;

        /**
         * Both name arguments are the same string for every column, so the Java property name and
         * the stored column name are identical here.
         */
        InAppPurchaseConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InAppPurchaseConfigLocal");
            this.apiKeyIndex = addColumnDetails("apiKey", "apiKey", objectSchemaInfo);
            this.productIdIndex = addColumnDetails("productId", "productId", objectSchemaInfo);
            this.oldProductIdsIndex = addColumnDetails("oldProductIds", "oldProductIds", objectSchemaInfo);
            this.serviceIdIndex = addColumnDetails("serviceId", "serviceId", objectSchemaInfo);
            this.operatorIndex = addColumnDetails("operator", "operator", objectSchemaInfo);
        }

        @Override
        protected final void copy(final ColumnInfo src, final ColumnInfo dst) {
            final InAppPurchaseConfigLocalColumnInfo srcInfo = (InAppPurchaseConfigLocalColumnInfo) src;
            final InAppPurchaseConfigLocalColumnInfo dstInfo = (InAppPurchaseConfigLocalColumnInfo) dst;
            dstInfo.apiKeyIndex = srcInfo.apiKeyIndex;
            dstInfo.productIdIndex = srcInfo.productIdIndex;
            dstInfo.oldProductIdsIndex = srcInfo.oldProductIdsIndex;
            dstInfo.serviceIdIndex = srcInfo.serviceIdIndex;
            dstInfo.operatorIndex = srcInfo.operatorIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext, from the column info placed in the thread-local
     * context.
     */
    private InAppPurchaseConfigLocalColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every getter, setter, hashCode and equals
     * dereferences it.
     */
    private ProxyState<InAppPurchaseRealm> proxyState;
    /**
     * Filled lazily by the first getOldProductIds call and never reset in this class, so later
     * calls return that same list object.
     */
    private RealmList<String> oldProductIdsCache;

    InAppPurchaseConfigLocalRealmProxy() {
        // Requires proxyState to be non-null at this point; realm$injectObjectContext is the only
        // shown place that assigns it, from the context that newProxyInstance sets up.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen once, so a second call keeps the first realm and
        // row instead of taking whatever the context holds then.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context, which must already hold this object's realm, row and
        // column info; newProxyInstance sets it just before the constructor and clears it just
        // after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (InAppPurchaseConfigLocalColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<InAppPurchaseRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false, so for proxies built there every setter called while
        // still under construction returns without writing anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // newProxyInstance passes an empty list, so the exclusion check in setOldProductIds never
        // matches for those proxies.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getApiKey() {
        // The Realm is checked before every read, so a read on an unusable Realm fails at this
        // call rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.apiKeyIndex);
    }

    @Override
    public void setApiKey(String value) {
        // During construction a set counts as a default-value write: it is dropped unless default
        // values are accepted, and otherwise goes through the Table with the trailing true flag
        // marking it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The schema declares this string column not required, so null is stored as a real
            // null cell rather than rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.apiKeyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.apiKeyIndex, row.getObjectKey(), value, true);
            }
        } else {
            // After construction the write is a normal one: validity is checked first, then the
            // row cell is set directly, with null routed to setNull.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.apiKeyIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.apiKeyIndex, value);
        }
    }

    @Override
    public String getProductId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.productIdIndex);
    }

    @Override
    public void setProductId(String value) {
        // Follows the same two branches as setApiKey, applied to productIdIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.productIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.productIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.productIdIndex, value);
        }
    }

    @Override
    public RealmList<String> getOldProductIds() {
        // The validity check runs on every call, including calls answered from the cache.
        proxyState.getRealm$realm().checkIfValid();

        // use the cached value if available
        if (oldProductIdsCache != null) {
            return oldProductIdsCache;
        } else {
            // The OsList wraps the row's string-list column, and the RealmList built on it reads
            // and writes that column through the same Realm.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.oldProductIdsIndex, RealmFieldType.STRING_LIST);
            oldProductIdsCache = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return oldProductIdsCache;
        }
    }

    @Override
    public void setOldProductIds(RealmList<String> value) {
        // During construction two early returns apply: no write unless defaults are accepted, and
        // none if this field name is in the exclusion list; otherwise construction falls through
        // to the same replace path as a normal call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("oldProductIds")) {
                return;
            }
        }

        // Unlike the string setters, this path writes no default flag; it always replaces the
        // whole list through a freshly fetched OsList.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.oldProductIdsIndex, RealmFieldType.STRING_LIST);
        // Clearing happens before the null check, so a null argument leaves the column empty
        // rather than unchanged.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Elements are appended in iteration order; for example ["a", null, "b"] becomes three
        // entries with a null cell in the middle.
        Iterator<String> it = value.iterator();
        String linkedObject;
        while (it.hasNext()) {
            linkedObject = it.next();
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(((String) linkedObject));
            }
        }
    }

    @Override
    public String getServiceId() {
        // Same validity-then-read pattern as getApiKey, on serviceIdIndex.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceIdIndex);
    }

    @Override
    public void setServiceId(String value) {
        // Same two branches as setApiKey, applied to serviceIdIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serviceIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.serviceIdIndex, value);
        }
    }

    @Override
    public String getOperator() {
        // Same validity-then-read pattern as getApiKey, on operatorIndex.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operatorIndex);
    }

    @Override
    public void setOperator(String value) {
        // Same two branches as setApiKey, applied to operatorIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operatorIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.operatorIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.operatorIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.operatorIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five properties added below. Names and order must agree with the
        // columns InAppPurchaseConfigLocalColumnInfo looks up.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InAppPurchaseConfigLocal", false, 5, 0);
        // In each call the three false flags mean not primary key, not indexed and not required,
        // so all four string columns accept null and the table has no primary key.
        builder.addPersistedProperty("apiKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productId", RealmFieldType.STRING, false, false, false);
        // The list property is likewise not required, which lets list writers append null elements
        // with addNull.
        builder.addPersistedValueListProperty("oldProductIds",
                RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("serviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("operator", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance created at class load, not a fresh schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info on each call, resolving keys from the schema passed in rather than
     * from the expected schema above.
     */
    public static InAppPurchaseConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InAppPurchaseConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * A non-frozen proxy whose Realm has the same path is returned unchanged, without a copy. A
     * proxy from a Realm with a different i is rejected with IllegalArgumentException. Otherwise
     * the cache is consulted first, so an object already copied in this pass maps to the same
     * result.
     */
    public static InAppPurchaseRealm copyOrUpdate(Realm realm,
                                                  InAppPurchaseConfigLocalColumnInfo columnInfo,
                                                  InAppPurchaseRealm object, boolean update,
                                                  Map<RealmModel, RealmObjectProxy> cache,
                                                  Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a live proxy from another
                // thread is rejected even when its Realm file has the same path.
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
        // The cache maps source objects to proxies already created during this copy pass, so a
        // repeated reference returns the earlier proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InAppPurchaseRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * The cache is checked again because this can be called directly. All five fields go into one
     * builder, so the row is created with every value at once. The new proxy is cached under the
     * source object, so later references to that object reuse this row instead of making another.
     */
    public static InAppPurchaseRealm copy(Realm realm, InAppPurchaseConfigLocalColumnInfo columnInfo,
                                          InAppPurchaseRealm newObject, boolean update,
                                          Map<RealmModel, RealmObjectProxy> cache,
                                          Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InAppPurchaseRealm) cachedRealmObject;
        }

        // The table is looked up by model class; the builder collects column values against it and
        // writes them all when the row is created.
        Table table = realm.getTable(InAppPurchaseRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.apiKeyIndex, newObject.getApiKey());
        builder.addString(columnInfo.productIdIndex, newObject.getProductId());
        // The builder receives the source list as a whole, including any null elements it holds.
        builder.addStringList(columnInfo.oldProductIdsIndex, newObject.getOldProductIds());
        builder.addString(columnInfo.serviceIdIndex, newObject.getServiceId());
        builder.addString(columnInfo.operatorIndex, newObject.getOperator());

        // Create the underlying object and cache its proxy
        Row row = builder.createNewObject();
        InAppPurchaseConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The cache entry is keyed by the source object and points to the new managed proxy, which
        // is what the cache checks in copy and copyOrUpdate find later.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns null for a null object or once currentDepth exceeds maxDepth. The cache keeps the
     * shallowest depth at which each object was reached. Example: first seen at depth 2, later at
     * depth 1, the entry drops to 1 and the same unmanaged object is filled again. Reached at
     * depth 2 or deeper the second time, the cached object is returned as it is.
     */
    public static InAppPurchaseRealm createDetachedCopy(InAppPurchaseRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, for example, a call at depth 0 copies the object and any call at depth
        // 1 or deeper returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InAppPurchaseRealm unmanagedObject;
        if (cachedObject == null) {
            // The new object is a plain model instance, not a proxy, so the setters below are the
            // model's own and touch no Realm.
            unmanagedObject = new InAppPurchaseRealm();
            // The entry is stored before any field is copied, so a second arrival at this object
            // during the same pass finds it already in the cache.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (InAppPurchaseRealm) cachedObject.object;
            } else {
                // The existing unmanaged object is reused and filled again, so callers that
                // already hold it see the refreshed values.
                unmanagedObject = (InAppPurchaseRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // Strings are copied by reference from the managed getters; each getter checks the source
        // Realm's validity before it reads.
        unmanagedObject.setApiKey(realmObject.getApiKey());
        unmanagedObject.setProductId(realmObject.getProductId());
        // A fresh RealmList takes the elements, so the detached object never holds the managed
        // list itself.
        unmanagedObject.setOldProductIds(new RealmList<String>());
        unmanagedObject.getOldProductIds().addAll(realmObject.getOldProductIds());
        unmanagedObject.setServiceId(realmObject.getServiceId());
        unmanagedObject.setOperator(realmObject.getOperator());

        return unmanagedObject;
    }

    static InAppPurchaseConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Expose realm and row to the new proxy through the thread-local context
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Column info comes from the Realm's schema cache rather than a new lookup; false and the
        // empty list disable default-value writes and field exclusion for this proxy.
        context.set(realm, row, realm.getSchema().getColumnInfo(InAppPurchaseRealm.class), false, Collections.<String>emptyList());
        InAppPurchaseConfigLocalRealmProxy obj = new InAppPurchaseConfigLocalRealmProxy();
        // Called only after the constructor, so the context filled by g(...) is in place while
        // this one proxy is built.
        context.clear();
        return obj;
    }

    /**
     * An object already held by a non-frozen proxy in a Realm with the same path is not copied,
     * and its existing row key is returned. Otherwise a new row is made, and each null string is
     * written as an explicit null.
     */
    public static long insertOrUpdate(Realm realm, InAppPurchaseRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(realmObjectProxy) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The existing row key is returned and nothing is written, and unlike the iterator
                // overload this path does not record the object in the cache.
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InAppPurchaseRealm.class);
        // The native table pointer is read once and reused for every cell write below.
        long tableNativePtr = table.getNativePtr();
        InAppPurchaseConfigLocalColumnInfo columnInfo = (InAppPurchaseConfigLocalColumnInfo) realm.getSchema().getColumnInfo(InAppPurchaseRealm.class);
        // A new row is always created, since the table has no primary key to match on; calling
        // this twice for the same unmanaged object with fresh caches therefore produces two rows.
        long rowIndex = OsObject.createRow(table);
        // The row key is recorded right after the row is created, before any field is written.
        cache.put(object, rowIndex);
        String realmGet$apiKey = object.getApiKey();
        if (realmGet$apiKey != null) {
            // The trailing false marks an ordinary write, in contrast to the true that setters
            // pass while a proxy is under construction.
            Table.nativeSetString(tableNativePtr, columnInfo.apiKeyIndex, rowIndex, realmGet$apiKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiKeyIndex, rowIndex, false);
        }
        String realmGet$productId = object.getProductId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
        }

        // The list is reached through an unchecked row built from the new key, so no extra row
        // validation happens here.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.oldProductIdsIndex);
        // The list column is cleared and then refilled. A null list leaves it empty, and null
        // elements become null entries.
        osList.removeAll();
        RealmList<String> oldProductIdsList = object.getOldProductIds();
        if (oldProductIdsList != null) {
            Iterator<String> it = oldProductIdsList.iterator();
            String item;
            while (it.hasNext()) {
                item = it.next();
                if (item == null) {
                    osList.addNull();
                } else {
                    osList.addString(item);
                }
            }
        }

        String realmGet$serviceId = object.getServiceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, realmGet$serviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, false);
        }
        String realmGet$operator = object.getOperator();
        if (realmGet$operator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorIndex, rowIndex, realmGet$operator, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatorIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Every element is cast to InAppPurchaseRealm, so another model type throws
     * ClassCastException. Objects already in the cache are skipped, so an object that appears
     * twice in the iterator gets one row. Objects already managed in this Realm are recorded under
     * their existing key and nothing is written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are fetched once before the loop and shared by
        // every object written.
        Table table = realm.getTable(InAppPurchaseRealm.class);
        long tableNativePtr = table.getNativePtr();
        InAppPurchaseConfigLocalColumnInfo columnInfo = (InAppPurchaseConfigLocalColumnInfo) realm.getSchema().getColumnInfo(InAppPurchaseRealm.class);
        InAppPurchaseRealm object = null;
        while (objects.hasNext()) {
            object = (InAppPurchaseRealm) objects.next();
            // Checked first, so an object that already has a row key from earlier in this pass, or
            // from a cache the caller passed in, is skipped without being written again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (!RealmObject.isFrozen(realmObjectProxy) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object is recorded with its existing key, so a later duplicate in
                    // the iterator takes the cache-hit branch above.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on each object gets a new row, written exactly as in the single-object
            // overload.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$apiKey = object.getApiKey();
            if (realmGet$apiKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiKeyIndex, rowIndex, realmGet$apiKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiKeyIndex, rowIndex, false);
            }
            String realmGet$productId = object.getProductId();
            if (realmGet$productId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
            }

            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.oldProductIdsIndex);
            osList.removeAll();
            RealmList<String> oldProductIdsList = object.getOldProductIds();
            if (oldProductIdsList != null) {
                Iterator<String> localObjectIterator = oldProductIdsList.iterator();
                String item;
                while (localObjectIterator.hasNext()) {
                    item = localObjectIterator.next();
                    if (item == null) {
                        osList.addNull();
                    } else {
                        osList.addString(item);
                    }
                }
            }

            String realmGet$serviceId = object.getServiceId();
            if (realmGet$serviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, realmGet$serviceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, false);
            }
            String realmGet$operator = object.getOperator();
            if (realmGet$operator != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operatorIndex, rowIndex, realmGet$operator, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operatorIndex, rowIndex, false);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and row key, so two proxies for the same row in the same
        // Realm hash alike; frozen state and version are left out, which keeps it consistent with
        // equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for a key of 0x100000002 the shift gives 0x1, the xor
        // gives 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so an unmanaged InAppPurchaseRealm never equals a proxy
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        InAppPurchaseConfigLocalRealmProxy aInAppPurchaseConfigLocal = (InAppPurchaseConfigLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aInAppPurchaseConfigLocal.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with null allowed on either side; differing paths end the comparison
        // as unequal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both Realms must also be at the same version, so two frozen snapshots taken at different
        // versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInAppPurchaseConfigLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Only when path, frozen state, version and table name all agree does the row key decide
        // equality.
        return proxyState.getRow$realm().getObjectKey() == aInAppPurchaseConfigLocal.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public String toString() {
        // Validity is checked before any field is read. The list is shown only by its size, for
        // example "RealmList<String>[3]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InAppPurchaseConfigLocal = proxy[");
        stringBuilder.append("{apiKey:");
        // Each present string is read twice, once for the null test and once for appending, so
        // each field causes two row reads.
        stringBuilder.append(getApiKey() != null ? getApiKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(getProductId() != null ? getProductId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldProductIds:");
        stringBuilder.append("RealmList<String>[").append(getOldProductIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceId:");
        stringBuilder.append(getServiceId() != null ? getServiceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operator:");
        stringBuilder.append(getOperator() != null ? getOperator() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
