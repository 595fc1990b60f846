/*
 * Maps AddOnSectionSortingListRealm objects to rows of the "AddOnSectionSortingListConfigLocal"
 * table and copies them in and out of a Realm. A managed instance gets its Realm, row and column
 * keys from the thread's BaseRealm.objectContext, which newProxyInstance sets just before the
 * constructor runs and clears right after. Getters and setters then read and write that row
 * through the column keys in the nested ColumnInfo. The static methods copy an unmanaged graph
 * into the Realm, either through proxies (copyOrUpdate, copy) or through raw native table writes
 * (insertOrUpdate). They also build detached unmanaged copies down to a depth limit, and describe
 * the expected schema. Each path shares a cache map keyed by source object, so an object reached
 * twice in one call is written or copied once.
 */
package io.realm;

import app.config.realm.AddOnSectionSortingListRealm;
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
 * Managed proxy of {@link AddOnSectionSortingListRealm}.
 * Note that {@link #Aa()} must be called before any fields are accessed.
 */
@SuppressWarnings("all")
public class AddOnSectionSortingListConfigLocalRealmProxy extends AddOnSectionSortingListRealm
        implements RealmObjectProxy {

    /**
     * Holds the six column keys of the table, resolved by field name against the live schema, so
     * that accessors never look up columns by name.
     */
    static final class AddOnSectionSortingListConfigLocalColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long titleResourceKeyColumnIndex;
        long imageResourceKeyColumnIndex;
        long isDefaultColumnIndex;
        long orderColumnIndex;
        long sortingUrlParamsColumnIndex;

        AddOnSectionSortingListConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity must match the number of addColumnDetails calls below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddOnSectionSortingListConfigLocal");
            // addColumnDetails registers the Java field name against the table column of the same
            // name and returns that column's key, which every accessor passes to Row and Table.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleResourceKeyColumnIndex = addColumnDetails("titleResourceKey", "titleResourceKey", objectSchemaInfo);
            this.imageResourceKeyColumnIndex = addColumnDetails("imageResourceKey", "imageResourceKey", objectSchemaInfo);
            this.isDefaultColumnIndex = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
            this.orderColumnIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.sortingUrlParamsColumnIndex = addColumnDetails("sortingUrlParams", "sortingUrlParams", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the matching key from src, so one instance can take
         * over another's resolved keys. Both arguments must be this exact subclass, or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final AddOnSectionSortingListConfigLocalColumnInfo src2 = (AddOnSectionSortingListConfigLocalColumnInfo) src;
            final AddOnSectionSortingListConfigLocalColumnInfo dst2 = (AddOnSectionSortingListConfigLocalColumnInfo) dst;
            dst2.idColumnIndex = src2.idColumnIndex;
            dst2.titleResourceKeyColumnIndex = src2.titleResourceKeyColumnIndex;
            dst2.imageResourceKeyColumnIndex = src2.imageResourceKeyColumnIndex;
            dst2.isDefaultColumnIndex = src2.isDefaultColumnIndex;
            dst2.orderColumnIndex = src2.orderColumnIndex;
            dst2.sortingUrlParamsColumnIndex = src2.sortingUrlParamsColumnIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext. It holds the owning Realm, the backing row and the
     * construction flags that every accessor checks.
     */
    private ProxyState<AddOnSectionSortingListRealm> proxyState;
    /**
     * The column keys of the Realm that owns this row, taken from the object context when the
     * proxy is built.
     */
    private AddOnSectionSortingListConfigLocalColumnInfo columnInfo;

    /**
     * Marking construction finished moves every setter from the default-value branch to the
     * checked branch, which validates the Realm and writes through the row.
     */
    AddOnSectionSortingListConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, column info, default-value permission and excluded fields out of the
     * thread-local context that newProxyInstance fills in. The early return keeps a second call
     * from replacing state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so it has to be read on the thread that filled it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AddOnSectionSortingListConfigLocalColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<AddOnSectionSortingListRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks that the Realm is still open on this thread before reading; a null column value comes
     * back as null.
     */
    @Override
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    /**
     * Each setter in this class has two branches. While construction is unfinished, the value is
     * written only if the context allowed default values, and it goes straight to the table with
     * the default flag set. Once construction is finished, the Realm is validated and the value is
     * written through the row.
     */
    @Override
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, the write is dropped and the row keeps whatever it
            // already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the column rather than storing an empty string; the schema declares
                // this string column optional.
                row.getTable().setNull(columnInfo.idColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction, writing on a closed Realm or from another thread fails here
            // before the row is touched.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.idColumnIndex, value);
            }
        }
    }

    @Override
    public String getTitleResourceKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleResourceKeyColumnIndex);
    }

    /**
     * Same two-branch write as setId, on the titleResourceKey column.
     */
    @Override
    public void setTitleResourceKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleResourceKeyColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleResourceKeyColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleResourceKeyColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleResourceKeyColumnIndex, value);
            }
        }
    }

    @Override
    public String getImageResourceKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageResourceKeyColumnIndex);
    }

    /**
     * Same two-branch write as setId, on the imageResourceKey column.
     */
    @Override
    public void setImageResourceKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageResourceKeyColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageResourceKeyColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imageResourceKeyColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.imageResourceKeyColumnIndex, value);
            }
        }
    }

    @Override
    public boolean isDefault() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDefaultColumnIndex);
    }

    /**
     * A primitive boolean cannot be null, so both branches write the value directly without a null
     * case.
     */
    @Override
    public void setDefault(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDefaultColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDefaultColumnIndex, value);
        }
    }

    /**
     * The column is a 64-bit integer and the cast keeps the low 32 bits. Values written through
     * setOrder come from an int and read back unchanged, but a stored 4294967301 (2^32 + 5) would
     * read as 5.
     */
    @Override
    public int getOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderColumnIndex);
    }

    /**
     * Widens the int to a long for storage, so every int value round-trips exactly.
     */
    @Override
    public void setOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.orderColumnIndex, value);
        }
    }

    /**
     * Returns null for an empty link. Otherwise it returns a managed SortUrlParamRealm for the
     * linked row, built with no default values and no excluded fields.
     */
    @Override
    public SortUrlParamRealm getSortingUrlParams() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sortingUrlParamsColumnIndex)) {
            return null;
        }
        // Each call creates a new proxy object for the linked row, so two calls return different
        // instances that equal() treats as the same row.
        return proxyState.getRealm$realm().get(SortUrlParamRealm.class, proxyState.getRow$realm().getLink(columnInfo.sortingUrlParamsColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to another row by object key. The linked object must end up managed by this
     * Realm, which the construction branch ensures by copying it in first.
     */
    @Override
    public void setSortingUrlParams(SortUrlParamRealm value) {
        // The cast assumes the owner is a Realm, not some other BaseRealm; copyToRealm below needs
        // that type.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field excluded by the context is left unset while the object is being built.
            if (proxyState.getExcludeFields$realm().contains("sortingUrlParams")) {
                return;
            }
            // An unmanaged value is copied into the Realm first, because a link can only point at
            // an existing row; the managed copy then replaces value.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sortingUrlParamsColumnIndex);
            } else {
                // Rejects an object that is unmanaged, invalid, or owned by a different Realm
                // before its key is used.
                proxyState.checkValidObject(value);
                final RealmObjectProxy linkedObject = (RealmObjectProxy) value;
                // Stores the target's object key in the link column with the default flag set, the
                // same way the scalar setters write during construction.
                row.getTable().setLink(columnInfo.sortingUrlParamsColumnIndex, row.getObjectKey(), linkedObject.realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction the value is not copied in, so it must already be a valid
            // managed object in this Realm, or checkValidObject fails.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.sortingUrlParamsColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                RealmObjectProxy linkedObject = (RealmObjectProxy) value;
                proxyState.getRow$realm().setLink(columnInfo.sortingUrlParamsColumnIndex, linkedObject.realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: six persisted properties, no computed ones, and one
     * link to the "AddOnSectionSortingListSortingUrlParamConfigLocal" table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddOnSectionSortingListConfigLocal", false, 6, 0);
        // The flags after the type are primary key, indexed and required. The three strings are
        // neither keyed nor indexed and may be null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("titleResourceKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imageResourceKey", RealmFieldType.STRING, false, false, false);
        // Boolean and integer are marked required, which matches the primitive Java types that can
        // never supply null.
        builder.addPersistedProperty("isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, true);
        // A single-object link, which may be empty as getSortingUrlParams shows.
        builder.addPersistedLinkProperty("sortingUrlParams", RealmFieldType.OBJECT, "AddOnSectionSortingListSortingUrlParamConfigLocal");
        return builder.build();
    }

    /**
     * Built once when the class loads and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo CLASS_INFO = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return CLASS_INFO;
    }

    /**
     * Resolves the column keys against the given schema; the table must already exist in that
     * schema.
     */
    public static AddOnSectionSortingListConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddOnSectionSortingListConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Returns object unchanged when it is already managed, not frozen, and owned by a Realm at the
     * same path. Otherwise it returns the copy already made in this call, or makes a new one
     * through copy.
     */
    public static AddOnSectionSortingListRealm copyOrUpdate(Realm realm, AddOnSectionSortingListConfigLocalColumnInfo columnInfo, AddOnSectionSortingListRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the ownership checks and are always copied as data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread cannot be read here, so the copy
                // fails instead.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path on the same thread means the object already lives in this Realm,
                // so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole call, so shared or
        // cyclic references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddOnSectionSortingListRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar values, registers the result, and then resolves
     * the link. The update flag is only passed on to the linked object's copy.
     */
    public static AddOnSectionSortingListRealm copy(Realm realm, AddOnSectionSortingListConfigLocalColumnInfo columnInfo, AddOnSectionSortingListRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can also be reached without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddOnSectionSortingListRealm) cachedRealmObject;
        }
        Table table = realm.getTable(AddOnSectionSortingListRealm.class);
        // The builder gathers the column values and writes them in one row creation; the link
        // column is left out and set afterwards through the proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumnIndex, newObject.getId());
        builder.addString(columnInfo.titleResourceKeyColumnIndex, newObject.getTitleResourceKey());
        builder.addString(columnInfo.imageResourceKeyColumnIndex, newObject.getImageResourceKey());
        builder.addBoolean(columnInfo.isDefaultColumnIndex, newObject.isDefault());
        builder.addInteger(columnInfo.orderColumnIndex, newObject.getOrder());
        // The new proxy comes back under construction, with default values not accepted.
        AddOnSectionSortingListConfigLocalRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the link is followed lets a cycle leading back to newObject reuse this
        // copy instead of recursing forever.
        cache.put(newObject, managedCopy);

        // Copy of sortingUrlParams, reusing objects already copied
        SortUrlParamRealm sortingUrlParamsObj = newObject.getSortingUrlParams();
        // A null link is written as an empty link through the setter.
        if (sortingUrlParamsObj == null) {
            managedCopy.setSortingUrlParams(null);
        } else {
            // If the linked object was already copied earlier in this call, that copy is reused so
            // both rows point at one target row.
            SortUrlParamRealm cachesortingUrlParams = (SortUrlParamRealm) cache.get(sortingUrlParamsObj);
            if (cachesortingUrlParams != null) {
                managedCopy.setSortingUrlParams(cachesortingUrlParams);
            } else {
                // Otherwise the linked object goes through its own copyOrUpdate with the same
                // cache, flags and update flag.
                managedCopy.setSortingUrlParams(AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy.AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SortUrlParamRealm.class), sortingUrlParamsObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes object straight into the table with native setters, returns the new row's object key,
     * and records it in the cache. An object already managed by a Realm at the same path is not
     * written again; its existing key is returned.
     */
    public static long insertOrUpdate(Realm realm, AddOnSectionSortingListRealm object, Map<RealmModel, Long> cache) {
        // Frozen objects and objects from Realms at other paths fall through and are written as
        // new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AddOnSectionSortingListRealm.class);
        long tableNativePtr = table.getNativePtr();
        AddOnSectionSortingListConfigLocalColumnInfo columnInfo = (AddOnSectionSortingListConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnSectionSortingListRealm.class);
        // Always creates a new row; this class has no primary key to find an existing one by.
        long rowIndex = OsObject.createRow(table);
        // Recorded before the link is followed, so a cycle back to object finds its key instead of
        // creating another row.
        cache.put(object, rowIndex);
        String realmGet$id = object.getId();
        if (realmGet$id != null) {
            // The trailing false writes these values as ordinary values rather than defaults,
            // unlike the setter path during construction.
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        String realmGet$titleResourceKey = object.getTitleResourceKey();
        if (realmGet$titleResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleResourceKeyColumnIndex, rowIndex, realmGet$titleResourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleResourceKeyColumnIndex, rowIndex, false);
        }
        String realmGet$imageResourceKey = object.getImageResourceKey();
        if (realmGet$imageResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageResourceKeyColumnIndex, rowIndex, realmGet$imageResourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageResourceKeyColumnIndex, rowIndex, false);
        }
        // Primitive columns need no null branch; the getter values are written as they are.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColumnIndex, rowIndex, object.isDefault(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColumnIndex, rowIndex, object.getOrder(), false);
        SortUrlParamRealm sortingUrlParamsObj = object.getSortingUrlParams();
        // A linked object already in the cache reuses its row key. Otherwise it is inserted first
        // through its own insertOrUpdate, which also adds it to the cache.
        if (sortingUrlParamsObj != null) {
            Long cachesortingUrlParams = cache.get(sortingUrlParamsObj);
            if (cachesortingUrlParams == null) {
                cachesortingUrlParams = AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy.insertOrUpdate(realm, sortingUrlParamsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sortingUrlParamsColumnIndex, rowIndex, cachesortingUrlParams, false);
        } else {
            // A null link is cleared explicitly on the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sortingUrlParamsColumnIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table, native pointer and column info are looked up once
     * for all objects. Each element must be an AddOnSectionSortingListRealm, or the cast throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AddOnSectionSortingListRealm.class);
        long tableNativePtr = table.getNativePtr();
        AddOnSectionSortingListConfigLocalColumnInfo columnInfo = (AddOnSectionSortingListConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnSectionSortingListRealm.class);
        AddOnSectionSortingListRealm object = null;
        while (objects.hasNext()) {
            object = (AddOnSectionSortingListRealm) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or that was written as someone's link, gets only one row.
            if(!cache.containsKey(object)) {
                // An object already managed by this Realm's path is recorded with its existing key
                // and no row is written for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here on, each field is written the same way as in the single-object
                // insertOrUpdate.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$id = object.getId();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
                }
                String realmGet$titleResourceKey = object.getTitleResourceKey();
                if (realmGet$titleResourceKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleResourceKeyColumnIndex, rowIndex, realmGet$titleResourceKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleResourceKeyColumnIndex, rowIndex, false);
                }
                String realmGet$imageResourceKey = object.getImageResourceKey();
                if (realmGet$imageResourceKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageResourceKeyColumnIndex, rowIndex, realmGet$imageResourceKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageResourceKeyColumnIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColumnIndex, rowIndex, object.isDefault(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderColumnIndex, rowIndex, object.getOrder(), false);
                SortUrlParamRealm sortingUrlParamsObj = object.getSortingUrlParams();
                if (sortingUrlParamsObj != null) {
                    Long cachesortingUrlParams = cache.get(sortingUrlParamsObj);
                    if (cachesortingUrlParams == null) {
                        cachesortingUrlParams = AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy.insertOrUpdate(realm, sortingUrlParamsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sortingUrlParamsColumnIndex, rowIndex, cachesortingUrlParams, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sortingUrlParamsColumnIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows links down to maxDepth. The cache
     * maps each source object to its copy and the shallowest depth at which it was copied. Returns
     * null for a null input or once the depth passes maxDepth.
     */
    public static AddOnSectionSortingListRealm createDetachedCopy(AddOnSectionSortingListRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 1, the top object is copied at depth 0, its link at depth 1, and anything
        // the link points to at depth 2 becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddOnSectionSortingListRealm unmanagedObject;
        // First visit: create and register the copy before filling it, so cycles return this
        // instance.
        if (cachedObject == null) {
            unmanagedObject = new AddOnSectionSortingListRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AddOnSectionSortingListRealm) cachedObject.object;
            }
            // The object was first copied deeper than now, so its links were cut off earlier than
            // this depth allows. With maxDepth 2, an object first met at depth 2 had its link
            // dropped at depth 3; met again at depth 1, it is refilled and its link is copied at
            // depth 2.
            unmanagedObject = (AddOnSectionSortingListRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setTitleResourceKey(realmObject.getTitleResourceKey());
        unmanagedObject.setImageResourceKey(realmObject.getImageResourceKey());
        unmanagedObject.setDefault(realmObject.isDefault());
        unmanagedObject.setOrder(realmObject.getOrder());

        // Deep copy of sortingUrlParams
        unmanagedObject.setSortingUrlParams(AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy.createDetachedCopy(realmObject.getSortingUrlParams(), currentDepth + 1, maxDepth, cache));

        // Returns an object that is filled in, or the same instance filled again at a shallower
        // depth; the shallower pass overwrites every field.
        return unmanagedObject;
    }

    /**
     * Builds a proxy bound to row. The context must be set before the constructor runs, because
     * realm$injectObjectContext reads it from there. Clearing it afterwards keeps a later
     * construction on this thread from picking up this Realm and row.
     */
    static AddOnSectionSortingListConfigLocalRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are not accepted and no fields are excluded, so setters called during
        // construction leave the new row unchanged.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(AddOnSectionSortingListRealm.class), false, Collections.<String>emptyList());
        AddOnSectionSortingListConfigLocalRealmProxy proxy = new AddOnSectionSortingListConfigLocalRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Produces text of the form AddOnSectionSortingListConfigLocal =
     * proxy[{id:a},{titleResourceKey:null},...]. Each field is read through its getter, so each
     * one is validated on access.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is not read at all, so this method stays usable after its row is
        // deleted or its Realm is closed.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddOnSectionSortingListConfigLocal = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("titleResourceKey:");
        stringBuilder.append(getTitleResourceKey() != null ? getTitleResourceKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imageResourceKey:");
        stringBuilder.append(getImageResourceKey() != null ? getImageResourceKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isDefault:");
        stringBuilder.append(isDefault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("order:");
        stringBuilder.append(getOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sortingUrlParams:");
        // Only the linked type name or "null" is printed, not the linked object's fields.
        stringBuilder.append(getSortingUrlParams() != null ? "AddOnSectionSortingListSortingUrlParamConfigLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity (Realm path, table name and object key), not its field values, so
     * changing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves, so key 5 adds 5, and
        // key 2^32 + 1 adds 1 XOR 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in a Realm at the
     * same path, with the same frozen state and the same version. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so an unmanaged AddOnSectionSortingListRealm
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        AddOnSectionSortingListConfigLocalRealmProxy aAddOnSectionSortingListConfigLocalRealmProxy = (AddOnSectionSortingListConfigLocalRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAddOnSectionSortingListConfigLocalRealmProxy.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same row are not equal. hashCode leaves version and frozen
        // state out, so equal objects still share a hash.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAddOnSectionSortingListConfigLocalRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys identify rows within a table, so a match here, after the path and table
        // checks, means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aAddOnSectionSortingListConfigLocalRealmProxy.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
