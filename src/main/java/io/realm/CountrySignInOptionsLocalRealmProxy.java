/*
 * Maps one row of the CountrySignInOptionsLocal table onto the RealmCountrySignInOptions model;
 * the row holds a nullable boolean and a list of strings. The nested column-info class resolves
 * the two column keys from the schema. newProxyInstance fills the thread's object context,
 * realm$injectObjectContext copies that context into proxyState, and every accessor then works
 * through proxyState and those keys. copy and copyOrUpdate turn a source object into a new row via
 * an object builder, and insertOrUpdate writes rows through native table calls. createDetachedCopy
 * goes the other way, to an unmanaged object, while equals and hashCode identify a proxy by Realm
 * path, table name and object key.
 */
package io.realm;

import app.config.realm.RealmCountrySignInOptions;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Managed proxy of RealmCountrySignInOptions, stored as the Realm class "CountrySignInOptionsLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class CountrySignInOptionsLocalRealmProxy extends RealmCountrySignInOptions
        implements RealmObjectProxy {

    /**
     * Holds the column keys of the two persisted fields, looked up by property name in the schema;
     * every row read or write in this class indexes by these keys.
     */
    static final class CountrySignInOptionsLocalColumnInfo extends ColumnInfo {
        long applyFilterIndex;
        long countryListIndex;

        CountrySignInOptionsLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 sizes the base for exactly the two columns registered below, so adding a field
            // means raising it and adding another addColumnDetails call.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CountrySignInOptionsLocal");
            this.applyFilterIndex = addColumnDetails("applyFilter", "applyFilter", objectSchemaInfo);
            this.countryListIndex = addColumnDetails("countryList", "countryList", objectSchemaInfo);
        }

        /**
         * Copies both keys between two instances of this type; the casts throw ClassCastException
         * if either argument is another ColumnInfo subclass.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CountrySignInOptionsLocalColumnInfo src = (CountrySignInOptionsLocalColumnInfo) rawSrc;
            final CountrySignInOptionsLocalColumnInfo dst = (CountrySignInOptionsLocalColumnInfo) rawDst;
            dst.applyFilterIndex = src.applyFilterIndex;
            dst.countryListIndex = src.countryListIndex;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands out this same instance
     * on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private CountrySignInOptionsLocalColumnInfo columnInfo;
    private ProxyState<RealmCountrySignInOptions> proxyState;
    /**
     * Wrapper for the stored string list, created on the first getCountryList call and returned
     * unchanged afterwards.
     */
    private RealmList<String> countryListRealmList;

    CountrySignInOptionsLocalRealmProxy() {
        // proxyState must already be non-null here, meaning realm$injectObjectContext has run
        // against the context that newProxyInstance set up.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens only once; a later call keeps the first realm and row instead of
        // rebinding to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and is cleared by newProxyInstance right after construction,
        // so it has to be read during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CountrySignInOptionsLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmCountrySignInOptions>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Boolean getApplyFilter() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so the null check comes first; getBoolean alone has no way to
        // report a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.applyFilterIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.applyFilterIndex);
    }

    @Override
    public void setApplyFilter(Boolean value) {
        // During construction a write counts only when default values are accepted; accepted
        // writes go through the table with the trailing true flag and skip the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.applyFilterIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.applyFilterIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction every write first checks that the realm is still valid.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.applyFilterIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.applyFilterIndex, value);
    }

    @Override
    public RealmList<String> getCountryList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (countryListRealmList == null) {
            // The RealmList wraps this row's own OsList, so reads through it reach storage and the
            // same wrapper serves later calls.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.countryListIndex, RealmFieldType.STRING_LIST);
            countryListRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        }
        return countryListRealmList;
    }

    @Override
    public void setCountryList(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction countryList is skipped when defaults are refused or when it is
            // named in the excluded fields; otherwise construction falls through to the normal
            // write below.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("countryList")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.countryListIndex, RealmFieldType.STRING_LIST);
        // The stored list is replaced; a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Null elements are kept as null entries, so a value of ["a", null] is stored as two
        // elements.
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CountrySignInOptionsLocal", false, 2, 0);
        // The final false marks applyFilter as not required, which is why its getter and setter
        // handle null.
        builder.addPersistedProperty("applyFilter", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedValueListProperty("countryList", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CountrySignInOptionsLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountrySignInOptionsLocalColumnInfo(schemaInfo);
    }

    static CountrySignInOptionsLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false refuses default values and the empty list excludes no fields, so both
        // setters return without writing while this proxy is being built.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmCountrySignInOptions.class), false, Collections.<String>emptyList());
        CountrySignInOptionsLocalRealmProxy obj = new CountrySignInOptionsLocalRealmProxy();
        // Clearing right after construction keeps the next proxy made on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    public static RealmCountrySignInOptions copyOrUpdate(Realm realm, CountrySignInOptionsLocalColumnInfo columnInfo, RealmCountrySignInOptions object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed proxies take this shortcut; frozen or unmanaged objects fall through
        // to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a realm with another threadId is refused rather than read
            // across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching file path means the object is already stored in this Realm, so it is
            // returned without a copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source already copied in this same operation returns its earlier copy, so repeated
        // references share one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCountrySignInOptions) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RealmCountrySignInOptions copy(Realm realm, CountrySignInOptionsLocalColumnInfo columnInfo, RealmCountrySignInOptions newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmCountrySignInOptions) cachedRealmObject;
        }
        Table table = realm.getTable(RealmCountrySignInOptions.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Both values are read through the source's getters, so it may be unmanaged or a proxy
        // from another Realm file.
        builder.addBoolean(columnInfo.applyFilterIndex, newObject.getApplyFilter());
        builder.addStringList(columnInfo.countryListIndex, newObject.getCountryList());

        // The row is cached before its links are set, so a cycle finds this copy.
        CountrySignInOptionsLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Maps the source to its new managed copy, so the cache checks above find it on later
        // references.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insertOrUpdate(Realm realm, RealmCountrySignInOptions object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The existing object key is returned and no new row is inserted.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmCountrySignInOptions.class);
        long tableNativePtr = table.getNativePtr();
        CountrySignInOptionsLocalColumnInfo columnInfo = (CountrySignInOptionsLocalColumnInfo) realm.getSchema().getColumnInfo(RealmCountrySignInOptions.class);
        // Every object reaching this point gets a fresh row, and its key is what this method
        // returns.
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, so the batch overload skips this object if it
        // appears again.
        cache.put(object, rowIndex);
        Boolean applyFilterValue = object.getApplyFilter();
        if (applyFilterValue != null) {
            // The trailing false marks these native writes as ordinary values, not defaults,
            // unlike the construction path in setApplyFilter.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.applyFilterIndex, rowIndex, applyFilterValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.applyFilterIndex, rowIndex, false);
        }
        OsList countryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countryListIndex);
        // The new row's list is cleared and then refilled, so a null source list leaves it empty.
        countryListOsList.removeAll();
        if (object.getCountryList() != null) {
            for (String item : object.getCountryList()) {
                if (item == null) {
                    countryListOsList.addNull();
                } else {
                    countryListOsList.addString(item);
                }
            }
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            RealmCountrySignInOptions object = (RealmCountrySignInOptions) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    public static RealmCountrySignInOptions createDetachedCopy(RealmCountrySignInOptions realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Anything deeper than maxDepth comes back as null; for example, maxDepth 1 with
        // currentDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCountrySignInOptions unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCountrySignInOptions();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy was filled at this depth or a shallower one, so it is returned
                // as it is.
                return (RealmCountrySignInOptions) cachedObject.object;
            }
            unmanagedObject = (RealmCountrySignInOptions) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setApplyFilter(realmObject.getApplyFilter());
        // A fresh unmanaged RealmList receives the strings, so the detached copy does not share
        // the managed row's list.
        unmanagedObject.setCountryList(new RealmList<String>());
        unmanagedObject.getCountryList().addAll(realmObject.getCountryList());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text and reads no fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CountrySignInOptionsLocal = proxy[");
        stringBuilder.append("{applyFilter:").append(getApplyFilter()).append("}");
        // Only the list's size is printed; three entries appear as RealmList<String>[3].
        stringBuilder.append(",{countryList:RealmList<String>[").append(getCountryList().size()).append("]}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Combines path, table name and object key with the 17/31 scheme, all values equals also
        // compares, so equal proxies hash alike; a key of 9 adds 9, and 2^32 + 9 folds to 1 ^ 9 =
        // 8.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CountrySignInOptionsLocalRealmProxy other = (CountrySignInOptionsLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen state and version ID must also match, so the same row seen at two different
        // versions is not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, as the paths are above, before the object keys.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
