/*
 * Binds a managed row with two nullable string columns and one list of strings to the
 * CountryCodeTrimmingCountriesRealm model, and copies such objects between memory and the
 * database. The nested column-info class resolves the three column keys by name.
 * realm$injectObjectContext moves the column info, Realm and row from the thread's object context
 * into k and the ProxyState l, and every accessor then goes through them. The list column is read
 * through a RealmList built on first access and kept in m, while setLandlineInitials replaces the
 * stored entries. copy, copyOrUpdate and both insertOrUpdate overloads write unmanaged objects
 * into new rows, and createDetachedCopy builds unmanaged copies with the list copied into a fresh
 * RealmList.
 */
package io.realm;

import app.config.realm.CountryCodeTrimmingCountriesRealm;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CountryCodeTrimmingCountriesLocalRealmProxy extends CountryCodeTrimmingCountriesRealm
    implements RealmObjectProxy {

    // Column keys of the "countryShortName" (e), "countryCode" (f) and "landlineInitials" (g) fields
    static final class CountryCodeTrimmingCountriesLocalColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;

        CountryCodeTrimmingCountriesLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // super(3) sizes the base for three columns. Each name must match one declared in
            // createExpectedObjectSchemaInfo, including the list column landlineInitials.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CountryCodeTrimmingCountriesLocal");
            this.e = addColumnDetails("countryShortName", "countryShortName", objectSchemaInfo);
            this.f = addColumnDetails("countryCode", "countryCode", objectSchemaInfo);
            this.g = addColumnDetails("landlineInitials", "landlineInitials", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be CountryCodeTrimmingCountriesLocalColumnInfo instances of this class; other ColumnInfo subtypes throw
            // ClassCastException.
            CountryCodeTrimmingCountriesLocalColumnInfo src = (CountryCodeTrimmingCountriesLocalColumnInfo) rawSrc;
            CountryCodeTrimmingCountriesLocalColumnInfo dst = (CountryCodeTrimmingCountriesLocalColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    // Column keys of this table
    private CountryCodeTrimmingCountriesLocalColumnInfo k;
    // State of this managed proxy
    private ProxyState<CountryCodeTrimmingCountriesRealm> l;
    // Cached list of the "landlineInitials" field
    private RealmList<java.lang.String> m;

    /**
     * Expects l to be set by realm$injectObjectContext before this body runs; if l were still
     * null, the call would throw NullPointerException.
     */
    CountryCodeTrimmingCountriesLocalRealmProxy() {
        l.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once once l is set, so later context contents never replace the state bound
        // the first time.
        if (l != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's ColumnInfo to be this table's nested class.
        k = (CountryCodeTrimmingCountriesLocalColumnInfo) context.getColumnInfo();
        l = new ProxyState<CountryCodeTrimmingCountriesRealm>(this);
        l.setRealm$realm(context.getRealm());
        l.setRow$realm(context.getRow());
        l.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        l.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return l;
    }

    // Expected schema of the table
    private static final OsObjectSchemaInfo n = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 matches the three persisted properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CountryCodeTrimmingCountriesLocal", false, 3, 0);
        // The false flags leave the string column neither primary key, indexed nor required, so it
        // can hold null.
        builder.addPersistedProperty("countryShortName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("countryCode", RealmFieldType.STRING, false, false, false);
        // The false flag leaves list elements not required, so null entries are allowed, matching
        // the addNull calls in the setter and insertOrUpdate.
        builder.addPersistedValueListProperty("landlineInitials", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the one schema instance built when the class is initialised, shared by all
        // callers.
        return n;
    }

    public static CountryCodeTrimmingCountriesLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountryCodeTrimmingCountriesLocalColumnInfo(schemaInfo);
    }

    @Override
    public String getCountryShortName() {
        // getString yields an object reference, so no separate null test is made, unlike the
        // boolean getters of other proxies.
        l.getRealm$realm().checkIfValid();
        return (java.lang.String) l.getRow$realm().getString(k.e);
    }

    @Override
    public void setCountryShortName(String value) {
        // While under construction, the write goes through the table with the final flag true and
        // skips checkIfValid. After construction it goes through the row once the Realm is
        // checked. A null value becomes a null cell on both paths.
        if (l.isUnderConstruction()) {
            // While under construction the value is only stored as a default value.
            if (!l.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = l.getRow$realm();
            if (value == null) {
                row.getTable().setNull(k.e, row.getObjectKey(), true);
            } else {
                row.getTable().setString(k.e, row.getObjectKey(), value, true);
            }
            return;
        }

        l.getRealm$realm().checkIfValid();
        if (value == null) {
            l.getRow$realm().setNull(k.e);
        } else {
            l.getRow$realm().setString(k.e, value);
        }
    }

    @Override
    public String getCountryCode() {
        // Reads column f after the same validity check as getCountryShortName.
        l.getRealm$realm().checkIfValid();
        return (java.lang.String) l.getRow$realm().getString(k.f);
    }

    @Override
    public void setCountryCode(String value) {
        // Same two paths as setCountryShortName, writing column f.
        if (l.isUnderConstruction()) {
            // While under construction the value is only stored as a default value.
            if (!l.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = l.getRow$realm();
            if (value == null) {
                row.getTable().setNull(k.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(k.f, row.getObjectKey(), value, true);
            }
            return;
        }

        l.getRealm$realm().checkIfValid();
        if (value == null) {
            l.getRow$realm().setNull(k.f);
        } else {
            l.getRow$realm().setString(k.f, value);
        }
    }

    @Override
    public RealmList<java.lang.String> getLandlineInitials() {
        l.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (m != null) {
            return m;
        } else {
            // Built lazily from the OsList of column g and the proxy's Realm, then kept in m.
            OsList osList = l.getRow$realm().getValueList(k.g, RealmFieldType.STRING_LIST);
            m = new RealmList<java.lang.String>(java.lang.String.class, osList, l.getRealm$realm());
            return m;
        }
    }

    @Override
    public void setLandlineInitials(RealmList<java.lang.String> value) {
        // Under construction, the list is left alone when defaults are refused or when
        // landlineInitials is among the excluded fields. Otherwise it falls through and is written
        // as after construction.
        if (l.isUnderConstruction()) {
            if (!l.getAcceptDefaultValue$realm()) {
                return;
            }
            if (l.getExcludeFields$realm().contains("landlineInitials")) {
                return;
            }
        }

        l.getRealm$realm().checkIfValid();
        // Replaces rather than merges: the stored list is emptied first, so a null value leaves an
        // empty list, not a null one.
        OsList osList = l.getRow$realm().getValueList(k.g, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<java.lang.String> it = value.iterator();
        // Items are appended in iteration order, with null items stored as null entries. Example:
        // ["A", null] stores two entries, the second null.
        while (it.hasNext()) {
            java.lang.String item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    // Creates an unmanaged copy of the object, up to the given depth
    @SuppressWarnings("cast")
    public static CountryCodeTrimmingCountriesRealm createDetachedCopy(CountryCodeTrimmingCountriesRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 0 the top object at currentDepth 0 is copied, while anything
        // reached at depth 1 returns null. A null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the smallest depth it was reached at,
        // so an object met twice yields one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CountryCodeTrimmingCountriesRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CountryCodeTrimmingCountriesRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 1 and met again at depth 3, the cached copy is
                // returned without refilling.
                return (CountryCodeTrimmingCountriesRealm) cachedObject.object;
            }
            // Reached at a smaller depth than before: the same instance is refilled, and minDepth
            // drops to the current depth.
            unmanagedObject = (CountryCodeTrimmingCountriesRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setCountryShortName(realmObject.getCountryShortName());
        unmanagedObject.setCountryCode(realmObject.getCountryCode());

        // The copy gets a new standalone RealmList, and addAll puts the current strings into it,
        // so the copy does not hold the managed list itself.
        unmanagedObject.setLandlineInitials(new RealmList<java.lang.String>());
        unmanagedObject.getLandlineInitials().addAll(realmObject.getLandlineInitials());

        return unmanagedObject;
    }

    // Creates a proxy bound to the given row
    static CountryCodeTrimmingCountriesLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context holds this realm, row and column info, with defaults refused and no excluded
        // fields, only for the constructor call; clear empties it afterwards.
        context.set(realm, row, realm.getSchema().getColumnInfo(CountryCodeTrimmingCountriesRealm.class), false, Collections.<String>emptyList());
        CountryCodeTrimmingCountriesLocalRealmProxy obj = new CountryCodeTrimmingCountriesLocalRealmProxy();
        context.clear();
        return obj;
    }

    // Returns the object itself if this Realm already manages it, otherwise a managed copy
    public static CountryCodeTrimmingCountriesRealm copyOrUpdate(Realm realm, CountryCodeTrimmingCountriesLocalColumnInfo columnInfo, CountryCodeTrimmingCountriesRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy whose Realm runs on another thread is rejected. One whose Realm has the
        // same path is returned unchanged. Frozen proxies and unmanaged objects are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy)object).realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        CountryCodeTrimmingCountriesRealm realmObject = null;
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

        // A copy already recorded in cache is reused; otherwise copy creates a new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (CountryCodeTrimmingCountriesRealm) cachedRealmObject;
        } else {
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }

        return realmObject;
    }

    // Creates a new managed copy of the object
    public static CountryCodeTrimmingCountriesRealm copy(Realm realm, CountryCodeTrimmingCountriesLocalColumnInfo columnInfo, CountryCodeTrimmingCountriesRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // If this source was already copied with the same cache, its proxy is returned, so one
        // source never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CountryCodeTrimmingCountriesRealm) cachedRealmObject;
        }

        Table table = realm.getTable(CountryCodeTrimmingCountriesRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.e, newObject.getCountryShortName());
        builder.addString(columnInfo.f, newObject.getCountryCode());
        // The list goes to the builder with the two strings, so all three columns are set together
        // when createNewObject builds the row.
        builder.addStringList(columnInfo.g, newObject.getLandlineInitials());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        CountryCodeTrimmingCountriesLocalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The new proxy is cached under the unmanaged source before it is returned.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Writes the object into a new row, storing nulls explicitly, and returns the row key
    public static long insertOrUpdate(Realm realm, CountryCodeTrimmingCountriesRealm object, Map<RealmModel,Long> cache) {
        // A live object already managed by a Realm at the same path is not written again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CountryCodeTrimmingCountriesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CountryCodeTrimmingCountriesLocalColumnInfo columnInfo = (CountryCodeTrimmingCountriesLocalColumnInfo) realm.getSchema().getColumnInfo(CountryCodeTrimmingCountriesRealm.class);
        // Every other object gets a brand-new row, and its key is cached before the fields are
        // written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$countryShortName = object.getCountryShortName();
        // A null string is written as an explicit null cell; the final false marks these as
        // ordinary writes, not defaults.
        if (realmGet$countryShortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$countryShortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$countryCode = object.getCountryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        // The list column is written through an OsList opened on the freshly created row.
        // removeAll empties it before items are appended.
        OsList landlineInitialsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.g);
        landlineInitialsOsList.removeAll();
        RealmList<java.lang.String> landlineInitialsList = object.getLandlineInitials();
        // A null source list leaves the column as an empty list. Null items become null entries,
        // in source order.
        if (landlineInitialsList != null) {
            for (java.lang.String landlineInitialsItem : landlineInitialsList) {
                if (landlineInitialsItem == null) {
                    landlineInitialsOsList.addNull();
                } else {
                    landlineInitialsOsList.addString(landlineInitialsItem);
                }
            }
        }

        return rowIndex;
    }

    // Same as se for several objects; objects already in the cache are skipped
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are looked up once for the whole iterator.
        Table table = realm.getTable(CountryCodeTrimmingCountriesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CountryCodeTrimmingCountriesLocalColumnInfo columnInfo = (CountryCodeTrimmingCountriesLocalColumnInfo) realm.getSchema().getColumnInfo(CountryCodeTrimmingCountriesRealm.class);
        CountryCodeTrimmingCountriesRealm object = null;
        while (objects.hasNext()) {
            // Every element must be a CountryCodeTrimmingCountriesRealm, or this cast throws
            // ClassCastException.
            object = (CountryCodeTrimmingCountriesRealm) objects.next();
            // An object already in cache was handled earlier, so a duplicate in the iterator
            // yields one row only.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Objects managed by this Realm are only recorded with their existing key.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // The remaining objects get the same null-aware string writes as the single-object
            // overload.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$countryShortName = object.getCountryShortName();
            if (realmGet$countryShortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$countryShortName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$countryCode = object.getCountryCode();
            if (realmGet$countryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$countryCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            // A new OsList is opened for each row's list column, emptied, then filled from the
            // source list if that is not null.
            OsList landlineInitialsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.g);
            landlineInitialsOsList.removeAll();
            RealmList<java.lang.String> landlineInitialsList = object.getLandlineInitials();
            if (landlineInitialsList != null) {
                for (java.lang.String landlineInitialsItem : landlineInitialsList) {
                    if (landlineInitialsItem == null) {
                        landlineInitialsOsList.addNull();
                    } else {
                        landlineInitialsOsList.addString(landlineInitialsItem);
                    }
                }
            }

        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy prints a fixed text instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CountryCodeTrimmingCountriesLocal = proxy[");
        stringBuilder.append("{countryShortName:");
        stringBuilder.append(getCountryShortName() != null ? getCountryShortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(getCountryCode() != null ? getCountryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{landlineInitials:");
        // Only the list size is printed, e.g. RealmList<String>[3] for three entries. This call
        // also builds and caches m if it was not yet set.
        stringBuilder.append("RealmList<String>[").append(getLandlineInitials().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and object key, all of which equals also compares, so
        // equal proxies get equal hashes.
        String realmName = l.getRealm$realm().getPath();
        String tableName = l.getRow$realm().getTable().getName();
        long rowIndex = l.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 7 has no high bits, so 7 ^ 0 = 7 is
        // added unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality goes by the stored row, not by field values: same class, Realm path, frozen
        // state, version, table name and object key.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CountryCodeTrimmingCountriesLocalRealmProxy aCountryCodeTrimmingCountriesLocal = (CountryCodeTrimmingCountriesLocalRealmProxy)o;

        BaseRealm realm = l.getRealm$realm();
        BaseRealm otherRealm = aCountryCodeTrimmingCountriesLocal.l.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies of the same file at different versions are unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = l.getRow$realm().getTable().getName();
        String otherTableName = aCountryCodeTrimmingCountriesLocal.l.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct Java proxies of one row in one Realm version pass every check and are
        // equal.
        if (l.getRow$realm().getObjectKey() != aCountryCodeTrimmingCountriesLocal.l.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
