/*
 * Maps the HomeLayoutItem model onto a Realm table stored under the schema name "HomeLayoutLocal",
 * which has one link column, layoutContent, pointing to LayoutContentLocal. Instance accessors
 * read and write that link on the managed row held in ProxyState. Static helpers build the schema
 * and column info, copy unmanaged graphs into a Realm, insert rows directly, and make unmanaged
 * detached copies. The insert and copy helpers share an identity cache with
 * LayoutContentLocalRealmProxy, so each source object maps to one row and cycles end.
 * newProxyInstance must fill the thread-local object context before the constructor runs, because
 * injection reads the row and column info from it.
 */
package io.realm;

import app.config.realm.HomeLayoutItem;
import app.config.realm.LayoutContentLocal;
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
 * Overrides the model's getter and setter so that on a managed instance they go to the row instead
 * of the inherited fields.
 */
public class HomeLayoutLocalRealmProxy extends HomeLayoutItem
    implements RealmObjectProxy {

    /**
     * Holds the column key of layoutContent in e, and copy moves that single key from one instance
     * to another.
     */
    static final class HomeLayoutLocalColumnInfo extends ColumnInfo {
        long e;

        HomeLayoutLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 1 matches the single addColumnDetails call below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeLayoutLocal");
            this.e = this.addColumnDetails("layoutContent", "layoutContent", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            HomeLayoutLocalColumnInfo src = (HomeLayoutLocalColumnInfo) rawSrc;
            HomeLayoutLocalColumnInfo dst = (HomeLayoutLocalColumnInfo) rawDst;
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo k = createExpectedObjectSchemaInfo();

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The type name has to match the lookup in HomeLayoutLocalColumnInfo. The capacities are sized for one persisted
        // property and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HomeLayoutLocal", false, 1, 0);
        // The target name must match the schema name used for LayoutContentLocal, or the link
        // cannot be resolved.
        builder.addPersistedLinkProperty("layoutContent", RealmFieldType.OBJECT, "LayoutContentLocal");
        return builder.build();
    }

    /**
     * Column keys (i) and proxy state (j) are both null until realm$injectObjectContext fills them
     * from the thread-local context.
     */
    private HomeLayoutLocalColumnInfo i;
    private ProxyState<HomeLayoutItem> j;

    // The proxy state is already injected when this constructor body runs.
    HomeLayoutLocalRealmProxy() {
        j.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when state exists makes injection idempotent, so a second call cannot
        // swap the row or Realm of a live proxy.
        if (this.j != null) {
            return;
        }
        // The context is per thread, and newProxyInstance fills it just before constructing the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.i = (HomeLayoutLocalColumnInfo) context.getColumnInfo();
        this.j = new ProxyState<HomeLayoutItem>(this);
        j.setRealm$realm(context.getRealm());
        j.setRow$realm(context.getRow());
        j.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        j.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public LayoutContentLocal getLayoutContent() {
        j.getRealm$realm().checkIfValid();
        // A null link returns null without asking the Realm for an object.
        if (j.getRow$realm().isNullLink(i.e)) {
            return null;
        }
        // Resolves the target by the object key stored in the link column; false and the empty
        // list mean the fetched proxy takes no default values and excludes no fields.
        return (LayoutContentLocal) j.getRealm$realm().get(LayoutContentLocal.class, j.getRow$realm().getLink(i.e), false, Collections.<String>emptyList());
    }

    @Override
    public void setLayoutContent(LayoutContentLocal value) {
        Realm realm = (Realm) j.getRealm$realm();
        // While under construction, the value is written only if default values are accepted and
        // layoutContent is not excluded; otherwise the call does nothing.
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            if (j.getExcludeFields$realm().contains("layoutContent")) {
                return;
            }
            final io.realm.internal.Row row = j.getRow$realm();
            if (value == null) {
                row.nullifyLink(i.e);
                return;
            }
            // An unmanaged target is copied into the Realm first, so it has an object key that the
            // link can hold.
            if (!RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            j.checkValidObject(value);
            final RealmObjectProxy valueProxy = (RealmObjectProxy) value;
            row.getTable().setLink(i.e, row.getObjectKey(), valueProxy.realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // After construction the Realm is checked first, and a null value just clears the
            // link.
            j.getRealm$realm().checkIfValid();
            if (value == null) {
                j.getRow$realm().nullifyLink(i.e);
                return;
            }
            // This branch casts straight to RealmObjectProxy, so the value must already be a
            // managed proxy; unlike the construction branch it does not copy unmanaged values.
            j.checkValidObject(value);
            j.getRow$realm().setLink(i.e, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return j;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return k;
    }

    public static HomeLayoutLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeLayoutLocalColumnInfo(schemaInfo);
    }

    /**
     * Sets the context, constructs, then clears it, so a later construction on this thread cannot
     * pick up this row; acceptDefaultValue is false, so setter calls during construction are
     * dropped.
     */
    static HomeLayoutLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HomeLayoutItem.class), false, Collections.<String>emptyList());
        HomeLayoutLocalRealmProxy obj = new HomeLayoutLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static HomeLayoutItem copyOrUpdate(Realm realm, HomeLayoutLocalColumnInfo columnInfo, HomeLayoutItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already in a Realm with the same path is returned as is; one from
                // another path on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same operation, so that copy
        // is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeLayoutItem) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static HomeLayoutItem copy(Realm realm, HomeLayoutLocalColumnInfo columnInfo, HomeLayoutItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HomeLayoutItem) cachedRealmObject;
        } else {
            // The builder creates the new row in the HomeLayoutItem table, using the given import
            // flags.
            final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(HomeLayoutItem.class), flags);

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            final HomeLayoutLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);


            // Finally handle relationships
            LayoutContentLocal layoutContentObj = newObject.getLayoutContent();
            // The proxy's constructor already marked construction finished, so these setter calls
            // take the managed branch, which is why a non-null target must be a managed cached
            // copy or the result of copyOrUpdate.
            if (layoutContentObj == null) {
                ((HomeLayoutItem) realmObjectCopy).setLayoutContent(null);
            } else {
                LayoutContentLocal cachelayoutContent = (LayoutContentLocal) cache.get(layoutContentObj);
                if (cachelayoutContent != null) {
                    ((HomeLayoutItem) realmObjectCopy).setLayoutContent(cachelayoutContent);
                } else {
                    ((HomeLayoutItem) realmObjectCopy).setLayoutContent(LayoutContentLocalRealmProxy.copyOrUpdate(realm, (LayoutContentLocalRealmProxy.LayoutContentLocalColumnInfo) realm.getSchema().getColumnInfo(LayoutContentLocal.class), layoutContentObj, update, cache, flags));
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Returns the existing object key for an object already managed in a Realm with this path; any
     * other object gets a new row whose key is returned.
     */
    public static long insertOrUpdate(Realm realm, HomeLayoutItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomeLayoutItem.class);
        long tableNativePtr = table.getNativePtr();
        HomeLayoutLocalColumnInfo columnInfo = (HomeLayoutLocalColumnInfo) realm.getSchema().getColumnInfo(HomeLayoutItem.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the link is followed, so a cycle back to this object resolves
        // to this row instead of inserting again.
        cache.put(object, rowIndex);
        LayoutContentLocal layoutContentObj = object.getLayoutContent();
        if (layoutContentObj != null) {
            // The target's key comes from the cache or from a recursive insert that shares the
            // same cache.
            Long cacheitem = cache.get(layoutContentObj);
            if (cacheitem == null) {
                cacheitem = LayoutContentLocalRealmProxy.insertOrUpdate(realm, layoutContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheitem, false);
        } else {
            // A null layoutContent clears the link on the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Handles a batch the same way as the single-object version, but looks up the table and column
     * info once for all elements.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeLayoutItem.class);
        long tableNativePtr = table.getNativePtr();
        HomeLayoutLocalColumnInfo columnInfo = (HomeLayoutLocalColumnInfo) realm.getSchema().getColumnInfo(HomeLayoutItem.class);
        HomeLayoutItem object = null;
        while (objects.hasNext()) {
            // Each element is cast to HomeLayoutItem, so any other RealmModel in the iterator
            // throws ClassCastException.
            object = (HomeLayoutItem) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice, or was
            // inserted as a link target earlier, gets one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same path only has its key recorded and gets no
                    // new row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            LayoutContentLocal layoutContentObj = object.getLayoutContent();
            if (layoutContentObj != null) {
                Long cacheitem = cache.get(layoutContentObj);
                if (cacheitem == null) {
                    cacheitem = LayoutContentLocalRealmProxy.insertOrUpdate(realm, layoutContentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheitem, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
            }
        }
    }

    /**
     * Depth limits how far links are followed; with maxDepth 0, the copy at depth 0 calls the
     * child at depth 1, which is above 0, so layoutContent ends up null.
     */
    public static HomeLayoutItem createDetachedCopy(HomeLayoutItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HomeLayoutItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HomeLayoutItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already filled at the same or a shallower depth is returned as is; one
                // first reached at depth 2 and now at depth 1 is refilled, so its link gets one
                // more level.
                return (HomeLayoutItem) cachedObject.object;
            }
            unmanagedObject = (HomeLayoutItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of layoutContent
        unmanagedObject.setLayoutContent(LayoutContentLocalRealmProxy.createDetachedCopy(realmObject.getLayoutContent(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HomeLayoutLocal = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("layoutContent");
        stringBuilder.append(":");
        // Prints only the target type name or null, never the target's contents.
        stringBuilder.append(getLayoutContent() != null ? "LayoutContentLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses Realm path, table name and object key, the same fields equals compares, so
        // equal proxies have equal hashes.
        String realmName = j.getRealm$realm().getPath();
        String tableName = j.getRow$realm().getTable().getName();
        long rowIndex = j.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain HomeLayoutItem is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        HomeLayoutLocalRealmProxy aHomeLayoutLocal = (HomeLayoutLocalRealmProxy)o;

        BaseRealm realm = j.getRealm$realm();
        BaseRealm otherRealm = aHomeLayoutLocal.j.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen state and the shared Realm version must also match, so two proxies of one row
        // read at different versions are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = j.getRow$realm().getTable().getName();
        String otherTableName = aHomeLayoutLocal.j.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys must match for the proxies to name the same row.
        if (j.getRow$realm().getObjectKey() != aHomeLayoutLocal.j.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
