/*
 * Maps BgImageLocal objects onto rows of a four-column string table in a Realm database, so each
 * getter and setter reads or writes the bound row instead of a Java field. Column keys are
 * resolved once into BgImageLocalColumnInfo from the live schema. A ProxyState holding the realm,
 * the row and the construction flags is taken from the thread-local BaseRealm.objectContext, which
 * newProxyInstance fills before building a proxy and clears afterwards. Static helpers move data
 * in both directions: createDetachedCopy builds plain objects, copyOrUpdate and copy create rows
 * through OsObjectBuilder, and both insertOrUpdate overloads write rows directly with native table
 * calls.
 */
package io.realm;

import app.config.realm.BgImageLocal;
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
 * Realm proxy for {@link BgImageLocal}, backed by the "BgImageLocal" table with four string image columns.
 */
@SuppressWarnings("all")
public class BgImageLocalRealmProxy extends BgImageLocal
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the four string properties, looked up by name in the BgImageLocal
     * object schema. Every accessor and write path addresses columns through these keys, not
     * through names.
     */
    static final class BgImageLocalColumnInfo extends ColumnInfo {
        long imagepdfColKey;
        long imagepdfTabletColKey;
        long imagepngColKey;
        long imagepngTabletColKey;

        BgImageLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BgImageLocal");
            // The internal and public names are the same, so each property is stored under its own
            // field name.
            this.imagepdfColKey = addColumnDetails("imagepdf", "imagepdf", objectSchemaInfo);
            this.imagepdfTabletColKey = addColumnDetails("imagepdfTablet", "imagepdfTablet", objectSchemaInfo);
            this.imagepngColKey = addColumnDetails("imagepng", "imagepng", objectSchemaInfo);
            this.imagepngTabletColKey = addColumnDetails("imagepngTablet", "imagepngTablet", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // type; afterwards dst points at exactly the same four columns as src.
            final BgImageLocalColumnInfo srcInfo = (BgImageLocalColumnInfo) src;
            final BgImageLocalColumnInfo dstInfo = (BgImageLocalColumnInfo) dst;
            dstInfo.imagepdfColKey = srcInfo.imagepdfColKey;
            dstInfo.imagepdfTabletColKey = srcInfo.imagepdfTabletColKey;
            dstInfo.imagepngColKey = srcInfo.imagepngColKey;
            dstInfo.imagepngTabletColKey = srcInfo.imagepngTabletColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors dereference
     * them without null checks.
     */
    private BgImageLocalColumnInfo columnInfo;
    private ProxyState<BgImageLocal> proxyState;

    BgImageLocalRealmProxy() {
        // proxyState must already be non-null here, set by realm$injectObjectContext from the
        // context that newProxyInstance fills; otherwise this throws NullPointerException. Once
        // construction is marked finished, setters write through the row.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing an existing state and row binding.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so only a realm and row set on this same thread are picked
        // up.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BgImageLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BgImageLocal>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getImagepdf() {
        // Each read first checks that the owning realm is still valid, so a read on an invalid
        // realm fails instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null comes back as null.
        return proxyState.getRow$realm().getString(columnInfo.imagepdfColKey);
    }

    @Override
    public void setImagepdf(String value) {
        // During construction the write goes through the table with the default-value flag true.
        // After construction it goes through the row, following a validity check.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets acceptDefaultValue to false, so an assignment made while the
            // proxy is being built is dropped and the row's stored data is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null and non-null values take separate calls; null is a valid stored value because
            // the column is declared nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.imagepdfColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imagepdfColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Only writes after construction are guarded by the validity check.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imagepdfColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.imagepdfColKey, value);
            }
        }
    }

    /**
     * Reads the imagepngTablet column of the bound row after the same validity check as
     * getImagepdf.
     */
    @Override
    public String getImagepngTablet() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imagepngTabletColKey);
    }

    /**
     * Reads the imagepdfTablet column of the bound row after a validity check.
     */
    @Override
    public String getImagepdfTablet() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imagepdfTabletColKey);
    }

    /**
     * Same two-phase write as setImagepdf, applied to the imagepdfTablet column.
     */
    @Override
    public void setImagepdfTablet(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagepdfTabletColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imagepdfTabletColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imagepdfTabletColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.imagepdfTabletColKey, value);
            }
        }
    }

    /**
     * Same two-phase write as setImagepdf, applied to the imagepngTablet column.
     */
    @Override
    public void setImagepngTablet(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagepngTabletColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imagepngTabletColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imagepngTabletColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.imagepngTabletColKey, value);
            }
        }
    }

    /**
     * Reads the imagepng column of the bound row after a validity check.
     */
    @Override
    public String getImagepng() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imagepngColKey);
    }

    /**
     * Same two-phase write as setImagepdf, applied to the imagepng column.
     */
    @Override
    public void setImagepng(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagepngColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imagepngColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imagepngColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.imagepngColKey, value);
            }
        }
    }

    /**
     * Exposes the per-instance state that the static helpers below use to find this object's realm
     * and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds an unmanaged BgImageLocal from a managed one, or returns null when currentDepth
     * exceeds maxDepth or the input is null. The cache maps each source to its copy and the
     * smallest depth it was reached at. A hit at an equal or greater depth returns the cached copy
     * as it is. A hit at a smaller depth reuses the same instance, lowers minDepth and copies the
     * fields again. Example: first reached at depth 2 and then at depth 1, the second call sets
     * minDepth to 1 and refreshes all four strings.
     */
    @SuppressWarnings("all")
    public static BgImageLocal createDetachedCopy(BgImageLocal realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BgImageLocal unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BgImageLocal)cachedObject.object;
            }
            unmanagedObject = (BgImageLocal)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new BgImageLocal();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // On a managed source each getter reads the row, so the copy takes the currently stored
        // values, nulls included.
        unmanagedObject.setImagepdf(realmObject.getImagepdf());
        unmanagedObject.setImagepdfTablet(realmObject.getImagepdfTablet());
        unmanagedObject.setImagepng(realmObject.getImagepng());
        unmanagedObject.setImagepngTablet(realmObject.getImagepngTablet());
        return unmanagedObject;
    }

    /**
     * Two proxies are equal only if their realms share file path, frozen state and version, their
     * tables share a name, and their rows share an object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a plain BgImageLocal is never equal to a proxy, even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;

        BgImageLocalRealmProxy aBgImageLocal = (BgImageLocalRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBgImageLocal.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps two objects from different snapshots of the same file unequal,
        // for example two frozen objects taken before and after a write.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBgImageLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within one table an object key identifies a single row, so matching keys mean the same
        // stored object.
        return proxyState.getRow$realm().getObjectKey() == aBgImageLocal.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines the path, table name and object key with the 17/31 multiply-and-add scheme. It
     * leaves out frozen state and version, which equals also checks, so objects that are equal
     * still hash alike. XORing the key with its upper 32 bits keeps the high half in the int
     * result.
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
    public String toString() {
        // Checked first because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as BgImageLocal =
        // proxy[{imagepdf:a.pdf},{imagepdfTablet:null},{imagepng:b.png},{imagepngTablet:null}],
        // where a null field prints as the word null.
        StringBuilder stringBuilder = new StringBuilder("BgImageLocal = proxy[");
        stringBuilder.append("{imagepdf:");
        stringBuilder.append(getImagepdf() != null ? getImagepdf() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagepdfTablet:");
        stringBuilder.append(getImagepdfTablet() != null ? getImagepdfTablet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagepng:");
        stringBuilder.append(getImagepng() != null ? getImagepng() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagepngTablet:");
        stringBuilder.append(getImagepngTablet() != null ? getImagepngTablet() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Declares the expected table as the BgImageLocal class: not embedded, four persisted
     * properties and no computed ones. The three false flags on each string property mean it is
     * not a primary key, not indexed and not required, so every column accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BgImageLocal", false, 4, 0);
        builder.addPersistedProperty("imagepdf", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imagepdfTablet", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imagepng", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imagepngTablet", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Resolves column keys against the given live schema; the result is the columnInfo the
     * accessors and static copy methods work with.
     */
    public static BgImageLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BgImageLocalColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is an unfrozen proxy of a realm with the same path on the
     * same thread. Throws IllegalArgumentException when it belongs to a realm on another thread.
     * Otherwise returns the proxy already cached for it, or makes a new row through copy, passing
     * update and flags on unchanged.
     */
    public static BgImageLocal copyOrUpdate(Realm realm, BgImageLocalColumnInfo columnInfo, BgImageLocal object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) { // Owned by another thread
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BgImageLocal) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all four strings into a new row in a single createNewObject call, wraps that row in a
     * proxy and caches the proxy under the source object. A later copy of the same source then
     * returns that proxy instead of creating a second row.
     */
    public static BgImageLocal copy(Realm realm, BgImageLocalColumnInfo columnInfo, BgImageLocal newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BgImageLocal) cachedRealmObject;
        }

        Table table = realm.getTable(BgImageLocal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.imagepdfColKey, newObject.getImagepdf());
        builder.addString(columnInfo.imagepdfTabletColKey, newObject.getImagepdfTablet());
        builder.addString(columnInfo.imagepngColKey, newObject.getImagepng());
        builder.addString(columnInfo.imagepngTabletColKey, newObject.getImagepngTablet());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance reads the column info from the realm's schema, not from the columnInfo
        // argument.
        BgImageLocalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the row key for the object. An unfrozen proxy already in a realm with the same path
     * returns its own key with no write. Any other object gets a new row, which is cached under
     * the object and then has its four columns set, nulls included.
     */
    public static long insertOrUpdate(Realm realm, BgImageLocal object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BgImageLocal.class);
        long tableNativePtr = table.getNativePtr();
        BgImageLocalColumnInfo columnInfo = (BgImageLocalColumnInfo) realm.getSchema().getColumnInfo(BgImageLocal.class);
        // createRow adds an empty row; recording its key in the cache right away lets callers map
        // the source object to the row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$imagepdf = object.getImagepdf();
        if (realmGet$imagepdf != null) {
            // The trailing false is the default-value flag, so these are ordinary writes.
            Table.nativeSetString(tableNativePtr, columnInfo.imagepdfColKey, rowIndex, realmGet$imagepdf, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagepdfColKey, rowIndex, false);
        }
        String realmGet$imagepdfTablet = object.getImagepdfTablet();
        if (realmGet$imagepdfTablet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagepdfTabletColKey, rowIndex, realmGet$imagepdfTablet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagepdfTabletColKey, rowIndex, false);
        }
        String realmGet$imagepng = object.getImagepng();
        if (realmGet$imagepng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagepngColKey, rowIndex, realmGet$imagepng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagepngColKey, rowIndex, false);
        }
        String realmGet$imagepngTablet = object.getImagepngTablet();
        if (realmGet$imagepngTablet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagepngTabletColKey, rowIndex, realmGet$imagepngTablet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagepngTabletColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Fetches the table, native pointer and column info once, then walks the iterator. Any object
     * already in the cache is skipped, so a duplicate element yields only one row. An unfrozen
     * proxy in a realm with the same path is mapped to its existing key. Every other object gets a
     * new row filled the same way as in the single-object overload. Each element is cast to
     * BgImageLocal, so another model type throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BgImageLocal.class);
        long tableNativePtr = table.getNativePtr();
        BgImageLocalColumnInfo columnInfo = (BgImageLocalColumnInfo) realm.getSchema().getColumnInfo(BgImageLocal.class);
        BgImageLocal object = null;
        while (objects.hasNext()) {
            object = (BgImageLocal) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$imagepdf = object.getImagepdf();
                if (realmGet$imagepdf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imagepdfColKey, rowIndex, realmGet$imagepdf, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imagepdfColKey, rowIndex, false);
                }
                String realmGet$imagepdfTablet = object.getImagepdfTablet();
                if (realmGet$imagepdfTablet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imagepdfTabletColKey, rowIndex, realmGet$imagepdfTablet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imagepdfTabletColKey, rowIndex, false);
                }
                String realmGet$imagepng = object.getImagepng();
                if (realmGet$imagepng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imagepngColKey, rowIndex, realmGet$imagepng, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imagepngColKey, rowIndex, false);
                }
                String realmGet$imagepngTablet = object.getImagepngTablet();
                if (realmGet$imagepngTablet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imagepngTabletColKey, rowIndex, realmGet$imagepngTablet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imagepngTabletColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Binds a new proxy to a row. It fills the thread-local object context with the realm, row and
     * schema column info, then constructs the proxy while that context is set.
     */
    static BgImageLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is constructed
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The empty list means no fields are excluded.
        context.set(realm, row, realm.getSchema().getColumnInfo(BgImageLocal.class), false, Collections.<String>emptyList());
        BgImageLocalRealmProxy obj = new BgImageLocalRealmProxy();
        // Cleared right after construction so the realm and row cannot carry over into another
        // proxy built later on this thread.
        context.clear();
        return obj;
    }
}
