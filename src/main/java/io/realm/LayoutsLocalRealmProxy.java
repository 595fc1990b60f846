/*
 * Binds the LayoutsRealm model to the native "LayoutsLocal" table, whose only column, "home",
 * links to one HomeLayoutItem row. newProxyInstance() puts the realm, row and column info into a
 * thread-local context, and realm$injectObjectContext() copies them into i and j. getHome() and
 * setHome() then read and write the row through i and j. The static copy(), insertOrUpdate() and
 * createDetachedCopy() move objects into or out of a realm. Each carries a cache keyed by source
 * object, so a shared home is written once and cycles end, and each hands the home to
 * HomeLayoutLocalRealmProxy.
 */
package io.realm;

import app.config.realm.HomeLayoutItem;
import app.config.realm.LayoutsRealm;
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

public class LayoutsLocalRealmProxy extends LayoutsRealm implements RealmObjectProxy {

    /**
     * Column keys are looked up by name in the "LayoutsLocal" schema, so the table and column
     * names must match the ones registered in createExpectedObjectSchemaInfo().
     */
    static final class LayoutsLocalColumnInfo extends ColumnInfo {
        // column key of "home"
        long e;

        /**
         * super(1) sizes the info for the single column, and addColumnDetails() resolves the key
         * of "home" from the schema looked up just above, using the same name for the Java field
         * and the stored column.
         */
        LayoutsLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LayoutsLocal");
            this.e = addColumnDetails("home", "home", objectSchemaInfo);
        }

        /**
         * Copies the key of "home", so a copied column info resolves the same column as its
         * source.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LayoutsLocalColumnInfo src = (LayoutsLocalColumnInfo) rawSrc;
            final LayoutsLocalColumnInfo dst = (LayoutsLocalColumnInfo) rawDst;
            dst.e = src.e;
        }
    }

    // column info of this object
    private LayoutsLocalColumnInfo i;
    // proxy state of this object
    private ProxyState<LayoutsRealm> j;

    /**
     * Ends the construction phase. From here on setHome() takes its checked branch instead of the
     * default-value branch guarded by getAcceptDefaultValue$realm().
     */
    LayoutsLocalRealmProxy() {
        j.setConstructionFinished();
    }

    /**
     * The body runs at most once. Once j is set, later calls return without replacing the state or
     * the column info. Everything is read from the thread-local context that newProxyInstance() fills.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.j != null) {
            return;
        }
        // The context is the thread-local that newProxyInstance() sets just before constructing a
        // proxy and clears just after, so this only finds values while that window is open.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.i = (LayoutsLocalColumnInfo) context.getColumnInfo();
        this.j = new ProxyState<>(this);
        j.setRealm$realm(context.getRealm());
        j.setRow$realm(context.getRow());
        j.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        j.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes j so copy helpers and other proxies can reach this object's realm and row, as
     * setHome() and copyOrUpdate() do with the values they receive.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return j;
    }

    /**
     * Each call fetches a new object for the linked row through realm.get(), and a null link gives
     * null. checkIfValid() runs first, so an invalid realm is reported before the row is read.
     */
    @Override
    public HomeLayoutItem getHome() {
        j.getRealm$realm().checkIfValid();
        if (j.getRow$realm().isNullLink(i.e)) {
            return null;
        }
        return j.getRealm$realm().get(HomeLayoutItem.class, j.getRow$realm().getLink(i.e), false, Collections.<String>emptyList());
    }

    @Override
    public void setHome(HomeLayoutItem value) {
        // The cast to Realm is needed only for copyToRealm() in the construction branch.
        Realm realm = (Realm) this.j.getRealm$realm();
        if (j.isUnderConstruction()) {
            // During construction the value is dropped when defaults are not accepted or "home" is
            // excluded. newProxyInstance() passes false for accepting defaults, so a proxy it
            // makes ignores any setter call made while it is being built.
            if (!j.getAcceptDefaultValue$realm() || j.getExcludeFields$realm().contains("home")) {
                return;
            }
            // An unmanaged value is first copied into this realm, so the link always targets a
            // managed row whose key can be read below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = this.j.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.i.e);
            } else {
                this.j.checkValidObject(value);
                row.getTable().setLink(this.i.e, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction the value is used as given: checkValidObject() runs on it, and
            // then it is cast to RealmObjectProxy to read its row key.
            this.j.getRealm$realm().checkIfValid();
            if (value == null) {
                this.j.getRow$realm().nullifyLink(i.e);
            } else {
                this.j.checkValidObject(value);
                this.j.getRow$realm().setLink(i.e, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the schema built once into k when the class loads.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return k;
    }

    public static LayoutsLocalRealmProxy.LayoutsLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LayoutsLocalRealmProxy.LayoutsLocalColumnInfo(schemaInfo);
    }

    /**
     * Returns object unchanged if it is a non-frozen proxy already in a realm at this path. Throws
     * if that realm's i differs from this realm's; the message treats that as another thread.
     * Otherwise returns the cached copy or makes one with copy(). Frozen objects always take the
     * copy path.
     */
    public static LayoutsRealm copyOrUpdate(Realm realm, LayoutsLocalRealmProxy.LayoutsLocalColumnInfo columnInfo, LayoutsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // Example: a proxy from a realm at a different path on the same thread passes both checks
        // without returning, so it is copied as a new row in this realm.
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
        // Checking the cache before copy() lets one source object reached twice during the same
        // copy share a single new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LayoutsRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static LayoutsRealm copy(Realm realm, LayoutsLocalRealmProxy.LayoutsLocalColumnInfo columnInfo, LayoutsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LayoutsRealm) cachedRealmObject;
        }

        // There are no plain fields, so the builder holds no values and createNewObject() makes a
        // row whose only column, the link, is filled afterwards.
        final Table table = realm.getTable(LayoutsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        LayoutsLocalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm objects
        HomeLayoutItem homeObj = newObject.getHome();
        // setHome() runs after construction has finished, so it writes through its checked branch.
        // A null source link leaves the new link cleared.
        if (homeObj == null) {
            realmObjectCopy.setHome(null);
        } else {
            // A home already copied in this pass is reused from the cache. Otherwise
            // HomeLayoutLocalRealmProxy copies it, sharing the same cache, update flag and import
            // flags.
            HomeLayoutItem cachehome = (HomeLayoutItem) cache.get(homeObj);
            if (cachehome != null) {
                realmObjectCopy.setHome(cachehome);
            } else {
                realmObjectCopy.setHome(HomeLayoutLocalRealmProxy.copyOrUpdate(realm, (HomeLayoutLocalRealmProxy.HomeLayoutLocalColumnInfo) realm.getSchema().getColumnInfo(HomeLayoutItem.class), homeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static long insertOrUpdate(Realm realm, LayoutsRealm object, Map<RealmModel,Long> cache) {
        // A live, non-frozen proxy already in a realm at this path keeps its row, and its existing
        // key is returned with nothing written. Any other object gets a new row, even if an equal
        // one exists.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LayoutsRealm.class);
        long tableNativePtr = table.getNativePtr();
        LayoutsLocalColumnInfo columnInfo = (LayoutsLocalColumnInfo) realm.getSchema().getColumnInfo(LayoutsRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The new key is cached before the home is followed, so a link chain leading back to this
        // object finds the key instead of inserting it again.
        cache.put(object, rowIndex);
        HomeLayoutItem homeObj = object.getHome();
        if (homeObj != null) {
            // Example: two layouts sharing one home and passed with the same cache insert that
            // home once; the second layout finds its key here.
            Long cacheHome = cache.get(homeObj);
            if (cacheHome == null) {
                cacheHome = HomeLayoutLocalRealmProxy.insertOrUpdate(realm, homeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheHome, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate(). Objects already in the cache are skipped, so a duplicate in the iterator
     * yields one row. Objects already in this realm only record their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are looked up once and reused for every object
        // in the loop.
        Table table = realm.getTable(LayoutsRealm.class);
        long tableNativePtr = table.getNativePtr();
        LayoutsLocalColumnInfo columnInfo = (LayoutsLocalColumnInfo) realm.getSchema().getColumnInfo(LayoutsRealm.class);
        LayoutsRealm object = null;
        while (objects.hasNext()) {
            object = (LayoutsRealm) objects.next();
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
            // cached first, then the home link taken from the cache, inserted recursively, or
            // cleared.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            HomeLayoutItem homeObj = object.getHome();
            if (homeObj != null) {
                Long cacheHome = cache.get(homeObj);
                if (cacheHome == null) {
                    cacheHome = HomeLayoutLocalRealmProxy.insertOrUpdate(realm, homeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheHome, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
            }
        }
    }

    public static LayoutsRealm createDetachedCopy(LayoutsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts links from the top object. Example: with maxDepth 0 the layout itself is
        // copied at depth 0, but its home is asked for at depth 1, which exceeds 0, so the copy's
        // home is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        LayoutsRealm unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new LayoutsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at an equal or smaller depth already reached at least as far down, so
            // it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (LayoutsRealm) cachedObject.object;
            } else {
                // Reuse cached object because it was encountered at a lower depth.
                unmanagedObject = (LayoutsRealm) cachedObject.object;
                // Lowering minDepth and refilling home below lets this copy reach links deeper
                // than the earlier, deeper visit allowed.
                cachedObject.minDepth = currentDepth;
            }
        }

        // Deep copy of home
        unmanagedObject.setHome(HomeLayoutLocalRealmProxy.createDetachedCopy(realmObject.getHome(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * realm$injectObjectContext() reads the thread-local set here. Clearing it after construction
     * keeps this realm and row from being picked up by a later proxy built on the same thread. The
     * false and the empty list mean setters called during the build write nothing and no field is
     * excluded.
     */
    static LayoutsLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LayoutsRealm.class), false, Collections.<String>emptyList());
        LayoutsLocalRealmProxy obj = new LayoutsLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Built at class load, before getExpectedObjectSchemaInfo() can return it.
     */
    private static final OsObjectSchemaInfo k = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The link names its target by the schema name "HomeLayoutLocal", and the class name must
        // equal the one LayoutsLocalColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LayoutsLocal", false, 1, 0);
        builder.addPersistedLinkProperty("home", RealmFieldType.OBJECT, "HomeLayoutLocal");
        return builder.build();
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reading its row, and a set home prints
        // only its class name, so the linked object is never read. Example: no home gives
        // "LayoutsLocal = proxy[{home:null}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LayoutsLocal = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("home:");
        stringBuilder.append(getHome() != null ? "HomeLayoutLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same path, table name and key that equals() compares, but not frozen state or
        // version, so equal objects always share a hash. Example: a null path and table name give
        // 17, then 527, then 16337, and the result is 31 * 16337 plus the key folded by XOR of its
        // halves; key 5 adds 5, while key 2^32 + 1 folds to 0.
        String realmName = j.getRealm$realm().getPath();
        String tableName = j.getRow$realm().getTable().getName();
        long rowIndex = j.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies of one row are equal only when their realms share a path, are both frozen or
        // both live, and are at the same version. A proxy from a live realm and one from a frozen
        // snapshot of the same row compare unequal. getClass() keeps equality to this exact proxy
        // class.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LayoutsLocalRealmProxy aLayoutsLocal = (LayoutsLocalRealmProxy)o;

        BaseRealm otherRealm = aLayoutsLocal.j.getRealm$realm();
        BaseRealm realm = j.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = j.getRow$realm().getTable().getName();
        String otherTableName = aLayoutsLocal.j.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Within the same table name, equal object keys mean the same row.
        if (j.getRow$realm().getObjectKey() != aLayoutsLocal.j.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
