/*
 * Binds the CountryCodeTrimmingRealm model to the "CountryCodeTrimmingLocal" table, which holds a
 * nullable boolean and an ordered list of links to "CountryCodeTrimmingCountriesLocal" rows. A
 * proxy instance reads and writes its own row through a ProxyState, which
 * realm$injectObjectContext fills from the thread's BaseRealm.objectContext that newProxyInstance
 * sets just before construction and clears just after. The static methods move whole object
 * graphs. copyOrUpdate and copy build managed copies, insertOrUpdate writes rows straight to the
 * native table, and createDetachedCopy builds plain objects up to a depth. Each of these recurses
 * into the linked type's proxy with one shared identity map, so an object reached twice maps to
 * one result and cycles stop.
 */
package io.realm;

import app.config.realm.CountryCodeTrimmingCountriesRealm;
import app.config.realm.CountryCodeTrimmingRealm;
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

public class CountryCodeTrimmingLocalRealmProxy extends CountryCodeTrimmingRealm
    implements RealmObjectProxy {

    /**
     * Resolves the two property names to column keys in the "CountryCodeTrimmingLocal" object
     * schema; super(2) sizes the base class for exactly these two columns.
     */
    static final class CountryCodeTrimmingLocalColumnInfo extends ColumnInfo {
        /**
         * Column keys returned by addColumnDetails; every row read and write in the proxy goes
         * through these values rather than through property names.
         */
        long trimmingEnableIndex;
        long countryCodeTrimmingCountriesIndex;

        CountryCodeTrimmingLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CountryCodeTrimmingLocal");
            this.trimmingEnableIndex = this.addColumnDetails("trimmingEnable", "trimmingEnable", objectSchemaInfo);
            this.countryCodeTrimmingCountriesIndex = this.addColumnDetails("countryCodeTrimmingCountries", "countryCodeTrimmingCountries", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final CountryCodeTrimmingLocalColumnInfo src2 = (CountryCodeTrimmingLocalColumnInfo) src;
            final CountryCodeTrimmingLocalColumnInfo dst2 = (CountryCodeTrimmingLocalColumnInfo) dst;
            dst2.trimmingEnableIndex = src2.trimmingEnableIndex;
            dst2.countryCodeTrimmingCountriesIndex = src2.countryCodeTrimmingCountriesIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private CountryCodeTrimmingLocalColumnInfo columnInfo;
    private ProxyState<CountryCodeTrimmingRealm> proxyState;
    /**
     * Lazily created wrapper over the row's link list, kept so repeated getter calls return the
     * same RealmList instance.
     */
    private RealmList<CountryCodeTrimmingCountriesRealm> countryCodeTrimmingCountriesList;

    /**
     * proxyState must already be non-null when this body runs, otherwise the call throws
     * NullPointerException; after this point the setters write through the live row instead of the
     * construction-time default path.
     */
    CountryCodeTrimmingLocalRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CountryCodeTrimmingLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CountryCodeTrimmingRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public Boolean getTrimmingEnable() {
        // Validity is checked on every read so a closed realm or wrong thread fails before the row
        // is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so null is tested first; getBoolean yields a primitive and
        // cannot represent a missing value.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.trimmingEnableIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.trimmingEnableIndex);
    }

    @Override
    public void setTrimmingEnable(Boolean value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.trimmingEnableIndex);
                return;
            }
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.trimmingEnableIndex, value);
            return;
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.trimmingEnableIndex, row.getObjectKey(), true);
            return;
        }
        row.getTable().setBoolean(this.columnInfo.trimmingEnableIndex, row.getObjectKey(), value, true);
    }

    @Override
    public RealmList<CountryCodeTrimmingCountriesRealm> getCountryCodeTrimmingCountries() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.countryCodeTrimmingCountriesList != null) {
            return this.countryCodeTrimmingCountriesList;
        }
        final Class clazz = CountryCodeTrimmingCountriesRealm.class;
        final OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.countryCodeTrimmingCountriesIndex);
        return this.countryCodeTrimmingCountriesList = new RealmList<CountryCodeTrimmingCountriesRealm>(clazz, osList, this.proxyState.getRealm$realm());
    }

    @Override
    public void setCountryCodeTrimmingCountries(RealmList<CountryCodeTrimmingCountriesRealm> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("countryCodeTrimmingCountries")) {
                return;
            }
            // Items not yet managed by a Realm are copied into it before being linked
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<CountryCodeTrimmingCountriesRealm> managedList = new RealmList<CountryCodeTrimmingCountriesRealm>();
                for (CountryCodeTrimmingCountriesRealm item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.copyToRealm(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        // Reached both after construction and by the construction path once unmanaged items have
        // been copied in.
        this.proxyState.getRealm$realm().checkIfValid();
        final OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.countryCodeTrimmingCountriesIndex);
        // Example: the stored list has 3 links. A 3-item value gives three setRow calls and no
        // removal, while a 2-item value gives removeAll followed by two addRow calls.
        if (value != null && value.size() == osList.size()) {
            for (int i = 0, objects = value.size(); i < objects; ++i) {
                final RealmModel linkedObject = value.get(i);
                // checkValidObject runs on each element before its key is linked, so an element
                // that fails it stops the loop part way.
                this.proxyState.checkValidObject((RealmModel)linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0, objects = value.size(); i < objects; ++i) {
                final RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject((RealmModel)linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Installs realm, row and column info in the thread context with acceptDefaultValue false and
     * no excluded fields, then constructs the proxy. The context is cleared afterwards so a later
     * construction on this thread cannot pick up this row.
     */
    static CountryCodeTrimmingLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(CountryCodeTrimmingRealm.class), false, Collections.emptyList());
        CountryCodeTrimmingLocalRealmProxy obj = new CountryCodeTrimmingLocalRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * The cache is checked first, so an object already copied in this pass returns its existing
     * proxy. A new row is built with only the boolean, and the proxy is put in the cache before
     * the list is walked. A linked item that refers back to this object then finds it instead of
     * copying it again. Each item comes from the cache or from the linked type's copyOrUpdate,
     * which is the only place the update flag is used.
     */
    public static CountryCodeTrimmingRealm copy(Realm realm, CountryCodeTrimmingLocalColumnInfo columnInfo, CountryCodeTrimmingRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (CountryCodeTrimmingRealm) realmObjectProxy;
        }
        final Table table = realm.getTable(CountryCodeTrimmingRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.trimmingEnableIndex, ((CountryCodeTrimmingRealm) newObject).getTrimmingEnable());
        CountryCodeTrimmingLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        RealmList<CountryCodeTrimmingCountriesRealm> countryCodeTrimmingCountriesList = ((CountryCodeTrimmingRealm) newObject).getCountryCodeTrimmingCountries();
        int i;
        // A null source list skips linking entirely, leaving the new row's list as created.
        if (countryCodeTrimmingCountriesList != null) {
            final RealmList<CountryCodeTrimmingCountriesRealm> countryCodeTrimmingCountriesRealmList = realmObjectCopy.getCountryCodeTrimmingCountries();
            // The list is read from the new row, so it is cleared before items are appended to
            // guarantee it holds exactly the source items in order.
            countryCodeTrimmingCountriesRealmList.clear();
            for (i = 0; i < countryCodeTrimmingCountriesList.size(); ++i) {
                final CountryCodeTrimmingCountriesRealm countryCodeTrimmingCountriesRealmItem = countryCodeTrimmingCountriesList.get(i);
                CountryCodeTrimmingCountriesRealm cachecountryCodeTrimmingCountriesRealm = (CountryCodeTrimmingCountriesRealm)cache.get(countryCodeTrimmingCountriesRealmItem);
                if (cachecountryCodeTrimmingCountriesRealm != null) {
                    countryCodeTrimmingCountriesRealmList.add(cachecountryCodeTrimmingCountriesRealm);
                }
                else {
                    countryCodeTrimmingCountriesRealmList.add(CountryCodeTrimmingCountriesLocalRealmProxy.copyOrUpdate(realm, (CountryCodeTrimmingCountriesLocalRealmProxy.CountryCodeTrimmingCountriesLocalColumnInfo)realm.getSchema().getColumnInfo(CountryCodeTrimmingCountriesRealm.class), countryCodeTrimmingCountriesRealmItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    public static CountryCodeTrimmingLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountryCodeTrimmingLocalColumnInfo(schemaInfo);
    }

    /**
     * A non-frozen proxy already bound to a realm on another thread is rejected with
     * IllegalArgumentException. One bound to a realm at the same path is returned unchanged with
     * no copy. Frozen objects and objects from a different path fall through to the cache lookup
     * and then to copy.
     */
    public static CountryCodeTrimmingRealm copyOrUpdate(Realm realm, CountryCodeTrimmingLocalColumnInfo columnInfo, CountryCodeTrimmingRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm2 = proxy.realmGet$proxyState().getRealm$realm();
                if (realm2.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm2.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        final RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (CountryCodeTrimmingRealm) realmObjectProxy;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each managed object to its
     * plain copy and the shallowest depth at which it was filled. An object reached again at the
     * same or a deeper level reuses that copy as is, while one reached shallower is refilled in
     * place. Example with maxDepth 1: first seen at depth 1, its list is set to null and minDepth
     * is 1. Later reached at depth 0, the check 0 >= 1 fails, so minDepth becomes 0 and the list
     * is rebuilt with items at depth 1.
     */
    public static CountryCodeTrimmingRealm createDetachedCopy(CountryCodeTrimmingRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cacheData = (RealmObjectProxy.CacheData<RealmModel>)cache.get(realmObject);
        CountryCodeTrimmingRealm unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new CountryCodeTrimmingRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        else {
            if (currentDepth >= cacheData.minDepth) {
                return (CountryCodeTrimmingRealm)cacheData.object;
            }
            unmanagedObject = (CountryCodeTrimmingRealm)cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        unmanagedObject.setTrimmingEnable(((CountryCodeTrimmingRealm)realmObject).getTrimmingEnable());
        // At the depth limit the list is set to null rather than to an empty list, so the caller
        // can tell the links were not loaded from links that are really empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.setCountryCodeTrimmingCountries(null);
        }
        else {
            final RealmList<CountryCodeTrimmingCountriesRealm> managedCountryCodeTrimmingCountriesList = ((CountryCodeTrimmingRealm)realmObject).getCountryCodeTrimmingCountries();
            final RealmList<CountryCodeTrimmingCountriesRealm> unmanagedCountryCodeTrimmingCountriesList = new RealmList<CountryCodeTrimmingCountriesRealm>();
            // The plain list is attached before its items are copied, and children that lead back
            // to this object receive this same instance from the cache.
            unmanagedObject.setCountryCodeTrimmingCountries(unmanagedCountryCodeTrimmingCountriesList);
            // Items are copied one level deeper, so the depth limit bounds how far the link graph
            // is followed.
            int nextDepth = currentDepth + 1;
            for (int i = 0, size = managedCountryCodeTrimmingCountriesList.size(); i < size; ++i) {
                final CountryCodeTrimmingCountriesRealm item = CountryCodeTrimmingCountriesLocalRealmProxy.createDetachedCopy(managedCountryCodeTrimmingCountriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedCountryCodeTrimmingCountriesList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("CountryCodeTrimmingLocal = proxy[");
        stringBuilder.append("{trimmingEnable:");
        stringBuilder.append((this.getTrimmingEnable() != null) ? this.getTrimmingEnable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCodeTrimmingCountries:");
        stringBuilder.append("RealmList<CountryCodeTrimmingCountriesLocal>[").append(this.getCountryCodeTrimmingCountries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return CountryCodeTrimmingLocalRealmProxy.expectedObjectSchemaInfo;
    }

    /**
     * Declares two persisted properties and no computed ones. The boolean gets three false flags,
     * leaving it without primary key, index or required constraint, which matches the null
     * handling in the getter and setter.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CountryCodeTrimmingLocal", false, 2, 0);
        builder.addPersistedProperty("trimmingEnable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("countryCodeTrimmingCountries", RealmFieldType.LIST, "CountryCodeTrimmingCountriesLocal");
        return builder.build();
    }

    /**
     * A non-frozen proxy already in a realm at the same path returns its existing object key and
     * nothing is written. Otherwise a new row is created every time and cached before the list is
     * processed, so cyclic references resolve to this row. The return value is that row's key.
     */
    public static long insertOrUpdate(Realm realm, CountryCodeTrimmingRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(CountryCodeTrimmingRealm.class);
        final long nativePtr = table.getNativePtr();
        final CountryCodeTrimmingLocalColumnInfo columnInfo = (CountryCodeTrimmingLocalColumnInfo)realm.getSchema().getColumnInfo(CountryCodeTrimmingRealm.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final Boolean trimmingEnable = object.getTrimmingEnable();
        // A null boolean is stored as null. The last argument false marks these as ordinary
        // writes, not default values.
        if (trimmingEnable != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.trimmingEnableIndex, rowIndex, trimmingEnable, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.trimmingEnableIndex, rowIndex, false);
        }
        // Opens the link list of the new row directly by row key and column key.
        final OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countryCodeTrimmingCountriesIndex);
        final RealmList<CountryCodeTrimmingCountriesRealm> countryCodeTrimmingCountriesList = object.getCountryCodeTrimmingCountries();
        // Links are resolved through the cache, falling back to the linked type's insertOrUpdate,
        // which adds its own rows to the same cache. Equal sizes overwrite in place; otherwise the
        // list is cleared and appended.
        if (countryCodeTrimmingCountriesList != null && countryCodeTrimmingCountriesList.size() == osList.size()) {
            for (int i = 0, objects = countryCodeTrimmingCountriesList.size(); i < objects; ++i) {
                final CountryCodeTrimmingCountriesRealm countryCodeTrimmingCountriesRealmItem = countryCodeTrimmingCountriesList.get(i);
                Long cacheItemIndexcountryCodeTrimmingCountriesRealm = cache.get(countryCodeTrimmingCountriesRealmItem);
                if (cacheItemIndexcountryCodeTrimmingCountriesRealm == null) {
                    cacheItemIndexcountryCodeTrimmingCountriesRealm = CountryCodeTrimmingCountriesLocalRealmProxy.insertOrUpdate(realm, countryCodeTrimmingCountriesRealmItem, cache);
                }
                osList.setRow(i, cacheItemIndexcountryCodeTrimmingCountriesRealm);
            }
        }
        else {
            osList.removeAll();
            if (countryCodeTrimmingCountriesList != null) {
                for (final CountryCodeTrimmingCountriesRealm countryCodeTrimmingCountriesRealmItem : countryCodeTrimmingCountriesList) {
                    Long cacheItemIndexcountryCodeTrimmingCountriesRealm = cache.get(countryCodeTrimmingCountriesRealmItem);
                    if (cacheItemIndexcountryCodeTrimmingCountriesRealm == null) {
                        cacheItemIndexcountryCodeTrimmingCountriesRealm = CountryCodeTrimmingCountriesLocalRealmProxy.insertOrUpdate(realm, countryCodeTrimmingCountriesRealmItem, cache);
                    }
                    osList.addRow(cacheItemIndexcountryCodeTrimmingCountriesRealm);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of the single-object insert. The table, native pointer and column info are looked
     * up once for the whole iterator. An object already in the cache is skipped, so duplicates in
     * the iterator are written once. A same-path managed proxy only records its existing key.
     * Every element must be a CountryCodeTrimmingRealm or the cast throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(CountryCodeTrimmingRealm.class);
        final long nativePtr = table.getNativePtr();
        final CountryCodeTrimmingLocalColumnInfo columnInfo = (CountryCodeTrimmingLocalColumnInfo)realm.getSchema().getColumnInfo(CountryCodeTrimmingRealm.class);
        while (objects.hasNext()) {
            final CountryCodeTrimmingRealm object = (CountryCodeTrimmingRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later links to this object reuse its row
                    // instead of inserting it again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            final long rowIndex = OsObject.createRow(table);
            // Cached before the list is processed, for the same cycle reason as in the
            // single-object form.
            cache.put(object, rowIndex);
            final Boolean trimmingEnable = object.getTrimmingEnable();
            if (trimmingEnable != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.trimmingEnableIndex, rowIndex, trimmingEnable, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.trimmingEnableIndex, rowIndex, false);
            }
            final OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countryCodeTrimmingCountriesIndex);
            final RealmList<CountryCodeTrimmingCountriesRealm> countryCodeTrimmingCountriesList = object.getCountryCodeTrimmingCountries();
            if (countryCodeTrimmingCountriesList != null && countryCodeTrimmingCountriesList.size() == osList.size()) {
                for (int i = 0, itemObjects = countryCodeTrimmingCountriesList.size(); i < itemObjects; ++i) {
                    final CountryCodeTrimmingCountriesRealm countryCodeTrimmingCountriesRealmItem = countryCodeTrimmingCountriesList.get(i);
                    Long cacheItemIndexcountryCodeTrimmingCountriesRealm = cache.get(countryCodeTrimmingCountriesRealmItem);
                    if (cacheItemIndexcountryCodeTrimmingCountriesRealm == null) {
                        cacheItemIndexcountryCodeTrimmingCountriesRealm = CountryCodeTrimmingCountriesLocalRealmProxy.insertOrUpdate(realm, countryCodeTrimmingCountriesRealmItem, cache);
                    }
                    osList.setRow(i, cacheItemIndexcountryCodeTrimmingCountriesRealm);
                }
            }
            else {
                osList.removeAll();
                // With a null source list the cleared list stays empty, and the loop moves on to
                // the next object.
                if (countryCodeTrimmingCountriesList == null) {
                    continue;
                }
                for (final CountryCodeTrimmingCountriesRealm countryCodeTrimmingCountriesRealmItem : countryCodeTrimmingCountriesList) {
                    Long cacheItemIndexcountryCodeTrimmingCountriesRealm2 = cache.get(countryCodeTrimmingCountriesRealmItem);
                    if (cacheItemIndexcountryCodeTrimmingCountriesRealm2 == null) {
                        cacheItemIndexcountryCodeTrimmingCountriesRealm2 = CountryCodeTrimmingCountriesLocalRealmProxy.insertOrUpdate(realm, countryCodeTrimmingCountriesRealmItem, cache);
                    }
                    osList.addRow(cacheItemIndexcountryCodeTrimmingCountriesRealm2);
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final CountryCodeTrimmingLocalRealmProxy aCountryCodeTrimmingLocal = (CountryCodeTrimmingLocalRealmProxy)o;
        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCountryCodeTrimmingLocal.proxyState.getRealm$realm();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        }
        else if (otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        final String tableName = this.proxyState.getRow$realm().getTable().getName();
        final String otherTableName = aCountryCodeTrimmingLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        }
        else if (otherTableName != null) {
            return false;
        }
        return this.proxyState.getRow$realm().getObjectKey() == aCountryCodeTrimmingLocal.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        final String realmName = this.proxyState.getRealm$realm().getPath();
        final String tableName = this.proxyState.getRow$realm().getTable().getName();
        final long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

}
