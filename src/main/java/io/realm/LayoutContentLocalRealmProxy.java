/*
 * Binds a LayoutContentLocal object to one row of the "LayoutContentLocal" table, whose only
 * column is a list of links to section rows. The nested column info resolves that column's key
 * from the schema. newProxyInstance fills the thread's object context so that the proxy can pick
 * up its realm, row and column info, and the accessors then read and write the list through that
 * state. The static copy, insertOrUpdate and createDetachedCopy methods move object graphs into or
 * out of a Realm. They share a cache map so that one source object gives one result per operation
 * and cycles end. Section items are copied, inserted and detached through
 * LayoutSectionDataLocalRealmProxy.
 */
package io.realm;

import app.config.realm.LayoutContentLocal;
import app.config.realm.LayoutSectionRealm;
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
 * Managed proxy of LayoutContentLocal, stored as the Realm class "LayoutContentLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class LayoutContentLocalRealmProxy extends LayoutContentLocal
        implements RealmObjectProxy {

    /**
     * Holds the column key for "layoutSections", and super(1) sizes it for that one column.
     */
    static final class LayoutContentLocalColumnInfo extends ColumnInfo {
        long layoutSectionsIndex;

        LayoutContentLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LayoutContentLocal");
            this.layoutSectionsIndex = addColumnDetails("layoutSections", "layoutSections", objectSchemaInfo);
        }

        /**
         * Copies the key from another instance of this class. Both casts throw ClassCastException
         * if either argument is some other ColumnInfo.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LayoutContentLocalColumnInfo src = (LayoutContentLocalColumnInfo) rawSrc;
            final LayoutContentLocalColumnInfo dst = (LayoutContentLocalColumnInfo) rawDst;
            dst.layoutSectionsIndex = src.layoutSectionsIndex;
        }
    }

    /**
     * Built once when the class loads. It declares one list property whose targets are rows of
     * "LayoutSectionDataLocal".
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private LayoutContentLocalColumnInfo columnInfo;
    private ProxyState<LayoutContentLocal> proxyState;
    /**
     * Wrapper over the stored list, created on the first getLayoutSections call and reused after
     * that.
     */
    private RealmList<LayoutSectionRealm> layoutSectionsRealmList;

    LayoutContentLocalRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext when this runs, or this line
        // dereferences null. Marking construction finished moves setters from their
        // under-construction branch to direct writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the first binding is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so newProxyInstance must fill it on this same thread before
        // the proxy is built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LayoutContentLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LayoutContentLocal>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<LayoutSectionRealm> getLayoutSections() {
        // Throws before any row access if the Realm cannot be used from here, for example after it
        // is closed.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (layoutSectionsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.layoutSectionsIndex);
            // The wrapper reads the live OsList, so later writes to the column show through this
            // cached instance.
            layoutSectionsRealmList = new RealmList<LayoutSectionRealm>(LayoutSectionRealm.class, osList, proxyState.getRealm$realm());
        }
        return layoutSectionsRealmList;
    }

    @Override
    public void setLayoutSections(RealmList<LayoutSectionRealm> value) {
        if (proxyState.isUnderConstruction()) {
            // With accept-default false, which newProxyInstance passes, or with the field
            // excluded, nothing is written during construction.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("layoutSections")) {
                return;
            }
            // Unmanaged items are copied into the realm first, because a link can only point at a managed row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LayoutSectionRealm> original = value;
                value = new RealmList<LayoutSectionRealm>();
                for (LayoutSectionRealm item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.layoutSectionsIndex);
        // The items are copied out before removeAll because value may be the managed list that
        // backs this column, as in setLayoutSections(getLayoutSections()). Clearing first would
        // empty that list before it is read.
        List<LayoutSectionRealm> items = (value == null) ? null : new ArrayList<LayoutSectionRealm>(value);
        // The stored list is rebuilt in the order of value; a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (LayoutSectionRealm item : items) {
            // Each item must be a managed object of this Realm before its object key is used as a
            // link target.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LayoutContentLocal", false, 1, 0);
        builder.addPersistedLinkProperty("layoutSections", RealmFieldType.LIST, "LayoutSectionDataLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LayoutContentLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LayoutContentLocalColumnInfo(schemaInfo);
    }

    static LayoutContentLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for accept-default makes setters called during construction return without
        // writing. The clear after construction keeps this context from carrying over to the next
        // proxy built on this thread.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LayoutContentLocal.class), false, Collections.<String>emptyList());
        LayoutContentLocalRealmProxy obj = new LayoutContentLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static LayoutContentLocal copyOrUpdate(Realm realm, LayoutContentLocalColumnInfo columnInfo, LayoutContentLocal object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and are copied. A live object from another
        // thread is rejected, and one from the same file is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // If the same source object is passed twice in one operation, the second call gets the
        // copy made by the first.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LayoutContentLocal) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LayoutContentLocal copy(Realm realm, LayoutContentLocalColumnInfo columnInfo, LayoutContentLocal newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LayoutContentLocal) cachedRealmObject;
        }
        Table table = realm.getTable(LayoutContentLocal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The row is cached before its links are set, so a cycle finds this copy.
        LayoutContentLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Source items are resolved one by one. A cache hit reuses an earlier copy, and otherwise
        // LayoutSectionDataLocalRealmProxy.copyOrUpdate produces one. For an unmanaged source [a,
        // b, a], the second a comes from the cache, giving three list entries but only two new
        // section rows.
        RealmList<LayoutSectionRealm> layoutSectionsList = newObject.getLayoutSections();
        RealmList<LayoutSectionRealm> layoutSectionsRealmList = realmObjectCopy.getLayoutSections();
        // The new row's list is emptied first so that it ends with exactly the source items, in
        // source order.
        layoutSectionsRealmList.clear();
        if (layoutSectionsList != null) {
            for (int i = 0; i < layoutSectionsList.size(); i++) {
                LayoutSectionRealm item = layoutSectionsList.get(i);
                LayoutSectionRealm cacheItem = (LayoutSectionRealm) cache.get(item);
                layoutSectionsRealmList.add(cacheItem != null ? cacheItem : LayoutSectionDataLocalRealmProxy.copyOrUpdate(realm, (LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo) realm.getSchema().getColumnInfo(LayoutSectionRealm.class), item, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    public static long insertOrUpdate(Realm realm, LayoutContentLocal object, Map<RealmModel,Long> cache) {
        // A live object already in this Realm file is not rewritten, and its own object key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LayoutContentLocal.class);
        long tableNativePtr = table.getNativePtr();
        LayoutContentLocalColumnInfo columnInfo = (LayoutContentLocalColumnInfo) realm.getSchema().getColumnInfo(LayoutContentLocal.class);
        // Any object that does not match gets a fresh row, so inserting the same unmanaged object
        // with two separate caches gives two rows.
        long rowIndex = OsObject.createRow(table);
        // Cached before the list is filled, so a section graph that leads back here reuses this
        // row key.
        cache.put(object, rowIndex);
        OsList layoutSectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layoutSectionsIndex);
        layoutSectionsOsList.removeAll();
        if (object.getLayoutSections() != null) {
            for (LayoutSectionRealm item : object.getLayoutSections()) {
                // A section already written in this operation reuses its key. Any other section is
                // written by the section proxy, which caches it as well.
                Long cacheKey = cache.get(item);
                if (cacheKey == null) {
                    cacheKey = LayoutSectionDataLocalRealmProxy.insertOrUpdate(realm, item, cache);
                }
                layoutSectionsOsList.addRow(cacheKey);
            }
        }
        return rowIndex;
    }

    /**
     * One cache is shared across the whole iterator, so a section linked from several layouts is
     * written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            LayoutContentLocal object = (LayoutContentLocal) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null past maxDepth or for null input. With maxDepth 0 the copy is still made, but
     * its list is set to null.
     */
    public static LayoutContentLocal createDetachedCopy(LayoutContentLocal realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LayoutContentLocal unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LayoutContentLocal();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LayoutContentLocal) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same instance is filled again from
            // here and its list can reach further, and the recorded depth is lowered.
            unmanagedObject = (LayoutContentLocal) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.setLayoutSections(null);
        } else {
            // With maxDepth 1, this object at depth 0 gets a fresh list whose sections are copied
            // at depth 1, where their own object lists are set to null.
            RealmList<LayoutSectionRealm> managedList = realmObject.getLayoutSections();
            RealmList<LayoutSectionRealm> unmanagedList = new RealmList<LayoutSectionRealm>();
            unmanagedObject.setLayoutSections(unmanagedList);
            for (int i = 0; i < managedList.size(); i++) {
                unmanagedList.add(LayoutSectionDataLocalRealmProxy.createDetachedCopy(managedList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first because getLayoutSections would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LayoutContentLocal = proxy[");
        // Only the list size is printed, not the items.
        stringBuilder.append("{layoutSections:RealmList<LayoutSectionDataLocal>[").append(getLayoutSections().size()).append("]}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Version and frozen state are left out. equals checks them too, which only narrows
        // equality, so equal proxies still share a hash. An object key of 2^32 + 3 folds to (2^32
        // + 3) XOR 1, which narrows to 2.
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
        if (this == o) return true;
        // An exact class match is required, so a plain LayoutContentLocal is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        LayoutContentLocalRealmProxy other = (LayoutContentLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies of one row are unequal if only one is frozen or if they are at different
        // Realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after path and table name, because keys are only unique
        // within one table.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
