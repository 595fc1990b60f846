/*
 * Wraps one stored row of the Realm class "AddOnSectionSortingListSortingUrlParamConfigLocal",
 * which has a single string column "sort", and moves such objects into and out of a realm.
 * newProxyInstance fills a thread-local object context, and the constructor reads that context to
 * bind this proxy to a realm, a row and the column keys. After that, getSort and setSort read and
 * write the row directly. copyOrUpdate and copy turn a plain object into a new row through an
 * OsObjectBuilder. insertOrUpdate writes rows through native table calls. createDetachedCopy
 * builds an unmanaged copy. Each of these takes a cache map that ties a source object to its
 * result for the length of one call chain.
 */
package io.realm;

import app.config.realm.SortUrlParamRealm;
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
 * Managed proxy of SortUrlParamRealm, stored as the Realm class "AddOnSectionSortingListSortingUrlParamConfigLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy extends SortUrlParamRealm
        implements RealmObjectProxy {

    /**
     * Holds the column key of "sort", looked up by name in the schema of
     * "AddOnSectionSortingListSortingUrlParamConfigLocal". copy lets an existing instance take
     * over the key from another instance.
     */
    static final class AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo extends ColumnInfo {
        long sortIndex;

        AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 1 passed to super matches the one column registered below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddOnSectionSortingListSortingUrlParamConfigLocal");
            this.sortIndex = addColumnDetails("sort", "sort", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo src = (AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo) rawSrc;
            final AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo dst = (AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo) rawDst;
            dst.sortIndex = src.sortIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * gets the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo columnInfo;
    private ProxyState<SortUrlParamRealm> proxyState;

    /**
     * proxyState must already be non-null here. realm$injectObjectContext sets it from the
     * thread's object context, which newProxyInstance fills before it calls this constructor. Once
     * construction is marked finished, setters write through the row instead of taking their
     * under-construction branch.
     */
    AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the realm, row and column keys are taken from the
        // context only once per proxy.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SortUrlParamRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getSort() {
        // checkIfValid runs before the row is read, so a read on a realm that is no longer usable
        // fails before any column access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sortIndex);
    }

    @Override
    public void setSort(String value) {
        // While the proxy is being built, a value is written only if the context accepts defaults.
        // newProxyInstance passes false, so a setter called during that construction does nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sortIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sortIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sortIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sortIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 1 matches the single property added next. "sort" is declared as a STRING column, and
        // setSort and insertOrUpdate also write null into it.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddOnSectionSortingListSortingUrlParamConfigLocal", false, 1, 0);
        builder.addPersistedProperty("sort", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Fills the thread-local context, runs the constructor that reads it, then clears it. Without
     * the clear, a later construction on this thread could pick up this realm and row.
     */
    static AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SortUrlParamRealm.class), false, Collections.<String>emptyList());
        AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy obj = new AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, non-frozen object whose realm is on another thread causes an exception. One whose
     * realm has the same path is returned unchanged. Anything else, including a frozen object, is
     * looked up in cache and otherwise copied, so one source object yields one managed copy per
     * call chain. update is only passed on.
     */
    public static SortUrlParamRealm copyOrUpdate(Realm realm, AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo columnInfo, SortUrlParamRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SortUrlParamRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SortUrlParamRealm copy(Realm realm, AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo columnInfo, SortUrlParamRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SortUrlParamRealm) cachedRealmObject;
        }
        // The value is first staged in an OsObjectBuilder, and createNewObject then makes the row.
        // Every call that the cache does not answer adds a new row.
        Table table = realm.getTable(SortUrlParamRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.sortIndex, newObject.getSort());

        // The row is cached before its links are set, so a cycle finds this copy.
        AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insertOrUpdate(Realm realm, SortUrlParamRealm object, Map<RealmModel,Long> cache) {
        // A managed object from a realm with the same path returns its existing object key and
        // nothing is written. Otherwise a new row is made and registered in cache before its value
        // is set. A null sort is written as an explicit null.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SortUrlParamRealm.class);
        long tableNativePtr = table.getNativePtr();
        AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo columnInfo = (AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SortUrlParamRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String sortValue = object.getSort();
        if (sortValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortIndex, rowIndex, sortValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            SortUrlParamRealm object = (SortUrlParamRealm) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null past maxDepth or for a null object. A cache entry records the smallest depth at
     * which its object was reached. If it was first reached at depth 3 and is now reached at depth
     * 1, the same unmanaged object is refilled and minDepth becomes 1. Reaching it again at depth
     * 1 or deeper returns it unchanged.
     */
    public static SortUrlParamRealm createDetachedCopy(SortUrlParamRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SortUrlParamRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SortUrlParamRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SortUrlParamRealm) cachedObject.object;
            }
            unmanagedObject = (SortUrlParamRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setSort(realmObject.getSort());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // For a proxy that RealmObject.isValid rejects, a fixed marker is returned and the row is
        // never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddOnSectionSortingListSortingUrlParamConfigLocal = proxy[");
        stringBuilder.append("{sort:").append(getSort()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name and the object key. The key is folded
        // to 32 bits: 0x100000001 gives 0x100000001 ^ 0x1 = 0x100000000, which casts to 0. Proxies
        // that equals accepts share all three inputs, so they hash alike.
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
        // Proxies are equal only if they have the same class, realm path, frozen state, realm
        // version, table name and object key. So the same row seen from a frozen and a live realm,
        // or at two versions, is not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy other = (AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
