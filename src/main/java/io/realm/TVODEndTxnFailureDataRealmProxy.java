/*
 * Maps PurchaseDetails objects onto rows of the Realm class "TVODEndTxnFailureData", which has
 * seven string properties and no links to other objects. Column keys are resolved by name once per
 * schema into the nested column info, and newProxyInstance hands a proxy its Realm, row and column
 * info through the thread's object context. Getters and setters then read and write that row
 * directly. copyOrUpdate and copy build a managed row from another object, and insertOrUpdate
 * writes rows through native table calls and returns row keys. createDetachedCopy does the
 * reverse, building unmanaged copies, and equals and hashCode identify a proxy by Realm path,
 * table name and row key.
 */
package io.realm;

import app.config.realm.PurchaseDetails;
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
 * Managed proxy of PurchaseDetails, stored as the Realm class "TVODEndTxnFailureData":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class TVODEndTxnFailureDataRealmProxy extends PurchaseDetails
        implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property, each looked up by its name in the schema entry
     * for "TVODEndTxnFailureData", so the names here must match those in
     * createExpectedObjectSchemaInfo exactly.
     */
    static final class TVODEndTxnFailureDataColumnInfo extends ColumnInfo {
        long assetIdIndex;
        long priceIndex;
        long currencyIndex;
        long storeProductIdIndex;
        long storeBundleIdIndex;
        long txRefIndex;
        long receiptIndex;

        TVODEndTxnFailureDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 is the number of column keys this info holds, one for each addColumnDetails
            // call below; adding a property means raising it.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TVODEndTxnFailureData");
            this.assetIdIndex = addColumnDetails("assetId", "assetId", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
            this.currencyIndex = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.storeProductIdIndex = addColumnDetails("storeProductId", "storeProductId", objectSchemaInfo);
            this.storeBundleIdIndex = addColumnDetails("storeBundleId", "storeBundleId", objectSchemaInfo);
            this.txRefIndex = addColumnDetails("txRef", "txRef", objectSchemaInfo);
            this.receiptIndex = addColumnDetails("receipt", "receipt", objectSchemaInfo);
        }

        /**
         * Both arguments are cast to this class, so any other ColumnInfo subtype throws
         * ClassCastException. Each of the seven keys is copied from src to dst; a key left out
         * here would keep its old value in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TVODEndTxnFailureDataColumnInfo src = (TVODEndTxnFailureDataColumnInfo) rawSrc;
            final TVODEndTxnFailureDataColumnInfo dst = (TVODEndTxnFailureDataColumnInfo) rawDst;
            dst.assetIdIndex = src.assetIdIndex;
            dst.priceIndex = src.priceIndex;
            dst.currencyIndex = src.currencyIndex;
            dst.storeProductIdIndex = src.storeProductIdIndex;
            dst.storeBundleIdIndex = src.storeBundleIdIndex;
            dst.txRefIndex = src.txRefIndex;
            dst.receiptIndex = src.receiptIndex;
        }
    }

    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private TVODEndTxnFailureDataColumnInfo columnInfo;
    private ProxyState<PurchaseDetails> proxyState;

    /**
     * proxyState must already be set when this body runs, or the call below throws
     * NullPointerException, so realm$injectObjectContext has to run first with the thread's object
     * context filled. Marking construction finished moves every setter from its under-construction
     * path to its checked path.
     */
    TVODEndTxnFailureDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes this run once per proxy, keeping the first state. Column info, Realm,
     * row and the default-value settings come from the thread's object context, which
     * newProxyInstance fills just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TVODEndTxnFailureDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PurchaseDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getAssetId() {
        // The Realm is checked before the row is read, so use of an invalid Realm fails here
        // instead of returning a value.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assetIdIndex);
    }

    /**
     * Has two paths. While the proxy is under construction, writes go through the row's table by
     * object key and are dropped entirely when default values are not accepted, which
     * newProxyInstance always sets. After construction, the Realm is checked first and the row is
     * written directly. A null value becomes setNull on either path instead of a string write.
     */
    @Override
    public void setAssetId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assetIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetIdIndex, value);
    }

    @Override
    public String getPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.priceIndex);
    }

    /**
     * Same two paths as setAssetId, applied to the price column.
     */
    @Override
    public void setPrice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.priceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.priceIndex, value);
    }

    @Override
    public String getCurrency() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currencyIndex);
    }

    /**
     * Same two paths as setAssetId, applied to the currency column.
     */
    @Override
    public void setCurrency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currencyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyIndex, value);
    }

    @Override
    public String getStoreProductId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storeProductIdIndex);
    }

    /**
     * Same two paths as setAssetId, applied to the storeProductId column.
     */
    @Override
    public void setStoreProductId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeProductIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storeProductIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeProductIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeProductIdIndex, value);
    }

    @Override
    public String getStoreBundleId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storeBundleIdIndex);
    }

    /**
     * Same two paths as setAssetId, applied to the storeBundleId column.
     */
    @Override
    public void setStoreBundleId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeBundleIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storeBundleIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeBundleIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeBundleIdIndex, value);
    }

    @Override
    public String getTxRef() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.txRefIndex);
    }

    /**
     * Same two paths as setAssetId, applied to the txRef column.
     */
    @Override
    public void setTxRef(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.txRefIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.txRefIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.txRefIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.txRefIndex, value);
    }

    @Override
    public String getReceipt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.receiptIndex);
    }

    /**
     * Same two paths as setAssetId, applied to the receipt column.
     */
    @Override
    public void setReceipt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiptIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.receiptIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiptIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiptIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 matches the seven properties added below, and the class name must equal the one
        // the column info constructor looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TVODEndTxnFailureData", false, 7, 0);
        builder.addPersistedProperty("assetId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("price", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("currency", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("storeProductId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("storeBundleId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("txRef", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("receipt", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TVODEndTxnFailureDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TVODEndTxnFailureDataColumnInfo(schemaInfo);
    }

    static TVODEndTxnFailureDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for acceptDefaultValue makes every setter called during construction
        // return without writing, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PurchaseDetails.class), false, Collections.<String>emptyList());
        TVODEndTxnFailureDataRealmProxy obj = new TVODEndTxnFailureDataRealmProxy();
        // Clearing right after construction keeps this realm and row from being picked up by the
        // next proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy from a Realm on another thread is rejected with IllegalArgumentException, and
     * one from a Realm at the same path is returned unchanged. Unmanaged objects, frozen objects
     * and proxies of other paths go on to the cache check and then copy.
     */
    public static PurchaseDetails copyOrUpdate(Realm realm, TVODEndTxnFailureDataColumnInfo columnInfo, PurchaseDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // An object already copied in this pass comes back from the cache, so an object met twice
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PurchaseDetails) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all seven values from newObject through its getters into an OsObjectBuilder, then
     * creates the row with those values in one step and wraps it in a new proxy. A managed source
     * from another Realm is therefore read from its own row.
     */
    public static PurchaseDetails copy(Realm realm, TVODEndTxnFailureDataColumnInfo columnInfo, PurchaseDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PurchaseDetails) cachedRealmObject;
        }
        Table table = realm.getTable(PurchaseDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.assetIdIndex, newObject.getAssetId());
        builder.addString(columnInfo.priceIndex, newObject.getPrice());
        builder.addString(columnInfo.currencyIndex, newObject.getCurrency());
        builder.addString(columnInfo.storeProductIdIndex, newObject.getStoreProductId());
        builder.addString(columnInfo.storeBundleIdIndex, newObject.getStoreBundleId());
        builder.addString(columnInfo.txRefIndex, newObject.getTxRef());
        builder.addString(columnInfo.receiptIndex, newObject.getReceipt());

        // The row is cached before its links are set, so a cycle finds this copy.
        TVODEndTxnFailureDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns a row key instead of a proxy. A live proxy at the same Realm path is not written
     * again; its existing key is returned, and it is not put in the cache.
     */
    public static long insertOrUpdate(Realm realm, PurchaseDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PurchaseDetails.class);
        long tableNativePtr = table.getNativePtr();
        TVODEndTxnFailureDataColumnInfo columnInfo = (TVODEndTxnFailureDataColumnInfo) realm.getSchema().getColumnInfo(PurchaseDetails.class);
        // Every other object, unmanaged or from another Realm, gets a new row; caching its key
        // lets the batch form skip it if it appears again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each property is written as a string when present and cleared with nativeSetNull when
        // null, so no column keeps a value from an earlier write.
        String assetIdValue = object.getAssetId();
        if (assetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetIdIndex, rowIndex, assetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetIdIndex, rowIndex, false);
        }
        String priceValue = object.getPrice();
        if (priceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, priceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
        }
        String currencyValue = object.getCurrency();
        if (currencyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, currencyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
        }
        String storeProductIdValue = object.getStoreProductId();
        if (storeProductIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeProductIdIndex, rowIndex, storeProductIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeProductIdIndex, rowIndex, false);
        }
        String storeBundleIdValue = object.getStoreBundleId();
        if (storeBundleIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeBundleIdIndex, rowIndex, storeBundleIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeBundleIdIndex, rowIndex, false);
        }
        String txRefValue = object.getTxRef();
        if (txRefValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.txRefIndex, rowIndex, txRefValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.txRefIndex, rowIndex, false);
        }
        String receiptValue = object.getReceipt();
        if (receiptValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptIndex, rowIndex, receiptValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiptIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The cast throws ClassCastException if the iterator yields any model that is not a
     * PurchaseDetails.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            PurchaseDetails object = (PurchaseDetails) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy at the same path is not cached by this call, so a repeat of it reaches
            // this call again, which returns the same key without creating a row.
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Builds an unmanaged PurchaseDetails holding the seven values. The object has no links, so
     * maxDepth only decides whether it is copied at all: with maxDepth 1, a call at depth 2
     * returns null.
     */
    public static PurchaseDetails createDetachedCopy(PurchaseDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PurchaseDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PurchaseDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PurchaseDetails) cachedObject.object;
            }
            // Met again at a smaller depth, the same cached instance is refilled below and its
            // recorded depth lowered, so every earlier reference to it sees the same object.
            unmanagedObject = (PurchaseDetails) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each read goes through the source's getter, so a source whose Realm is no longer valid
        // fails here.
        unmanagedObject.setAssetId(realmObject.getAssetId());
        unmanagedObject.setPrice(realmObject.getPrice());
        unmanagedObject.setCurrency(realmObject.getCurrency());
        unmanagedObject.setStoreProductId(realmObject.getStoreProductId());
        unmanagedObject.setStoreBundleId(realmObject.getStoreBundleId());
        unmanagedObject.setTxRef(realmObject.getTxRef());
        unmanagedObject.setReceipt(realmObject.getReceipt());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TVODEndTxnFailureData = proxy[");
        // StringBuilder writes a null value as the text "null", so an empty column prints as
        // {assetId:null}.
        stringBuilder.append("{assetId:").append(getAssetId()).append("}");
        stringBuilder.append(",{price:").append(getPrice()).append("}");
        stringBuilder.append(",{currency:").append(getCurrency()).append("}");
        stringBuilder.append(",{storeProductId:").append(getStoreProductId()).append("}");
        stringBuilder.append(",{storeBundleId:").append(getStoreBundleId()).append("}");
        stringBuilder.append(",{txRef:").append(getTxRef()).append("}");
        stringBuilder.append(",{receipt:").append(getReceipt()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row key. Version and frozen state are left out and
     * equals compares more, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 4294967301 (high half 1, low half 5) gives 1 ^ 5 =
        // 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Only two proxies of this exact class can be equal; an unmanaged PurchaseDetails or a
     * subclass gives false at the class check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TVODEndTxnFailureDataRealmProxy other = (TVODEndTxnFailureDataRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Path, frozen state and version ID must all match, so the same row read at two versions
        // is not equal even though both hash alike.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, after path, version and table name have all matched.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
