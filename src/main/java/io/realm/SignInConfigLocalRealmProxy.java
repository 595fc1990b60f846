/*
 * Connects one Realm table of sign-in settings (two link lists and one single object link) to the
 * SignInRealm model class, so that reading or writing a field on the Java object reads or writes
 * the stored row. Each instance is bound to a Realm and a row through a thread-local object
 * context that newProxyInstance sets just before construction and clears after it; the getters and
 * setters then go through proxyState and the column keys in columnInfo. Static helpers move whole
 * object graphs in both directions: copy, copyOrUpdate and insertOrUpdate write unmanaged graphs
 * into a Realm, and createDetachedCopy reads a managed graph back into plain objects up to a depth
 * limit. Each of these walks shares an identity map so that an object reached twice, including
 * through a cycle, is handled once.
 */
package io.realm;

import app.config.realm.CountryCodeTrimmingRealm;
import app.config.realm.CountryRealm;
import app.config.realm.LandingScreen;
import app.config.realm.SignInRealm;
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
 * Overrides every accessor of SignInRealm so the field values live in the database row rather than
 * in the superclass fields; the schema name it registers is SignInConfigLocal, not the Java class
 * name.
 */
public class SignInConfigLocalRealmProxy extends SignInRealm
    implements RealmObjectProxy {

    @Override
    @SuppressWarnings("cast")
    public void setCountries(RealmList<CountryRealm> value) {
        // While the proxy is being built, a default value coming from the model's field
        // initialisers is ignored when the context does not accept defaults or this field is
        // excluded; newProxyInstance passes false for acceptance, so a proxy made there keeps the
        // stored list untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("countries")) {
                return;
            }

            // A list that is not managed can hold plain objects that have no row yet; each such
            // item is copied into the Realm so its key can be linked below, while nulls and
            // already-managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<CountryRealm> original = value;
                value = new RealmList<>();
                for (CountryRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Every path that writes to the row checks first that the Realm is still open and in use
        // on the right thread.
        proxyState.getRealm$realm().checkIfValid();
        OsList list = proxyState.getRow$realm().getModelList(columnInfo.countriesIndex);
        // For example, with 3 stored links and a new list of 3, each slot is overwritten by
        // setRow; with a new list of 2 the stored list is emptied and both keys are appended. Each
        // linked object passes checkValidObject before it is cast to RealmObjectProxy and its row
        // key is read.
        if (value != null && value.size() == list.size()) {
            // Equal sizes: replace the elements in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CountryRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                list.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            list.removeAll();
            // A null value leaves the stored list empty after removeAll rather than keeping the
            // old links.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CountryRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                list.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void setLandingScreenConfigDefault(RealmList<LandingScreen> value) {
        // Follows the same construction rule as setCountries: a default is dropped unless defaults
        // are accepted and this field is not excluded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("landingScreenConfigDefault")) {
                return;
            }

            // Plain LandingScreen items are copied into the Realm so they have row keys; managed
            // items and nulls pass through.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<LandingScreen> original = value;
                value = new RealmList<>();
                for (LandingScreen item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList list = proxyState.getRow$realm().getModelList(columnInfo.landingScreenConfigDefaultIndex);
        // Same size as the stored list means the links are overwritten slot by slot; any other
        // size, or null, clears the list first and then appends.
        if (value != null && value.size() == list.size()) {
            // Equal sizes: replace the elements in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LandingScreen linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                list.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            list.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LandingScreen linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                list.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void setCountryCodeTrimmingLocal(CountryCodeTrimmingRealm value) {
        // The Realm is fetched up front because copyToRealm may be needed during construction.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("countryCodeTrimmingLocal")) {
                return;
            }
            // An unmanaged object has no row key to link to, so it is copied into the Realm first
            // and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.countryCodeTrimmingLocalIndex);
            } else {
                proxyState.checkValidObject(value);
                // During construction the link is set on the table with the default flag set to
                // true, unlike the plain row.setLink used after construction.
                row.getTable().setLink(columnInfo.countryCodeTrimmingLocalIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction, null clears the link; otherwise the object must already be a
            // valid managed object, since it is cast to RealmObjectProxy for its row key with no
            // copy step.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.countryCodeTrimmingLocalIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.countryCodeTrimmingLocalIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Exposes the binding of this proxy to its Realm and row; other proxies read it to fetch this
     * object's row key when linking to it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<CountryRealm> getCountries() {
        proxyState.getRealm$realm().checkIfValid();
        // The list wrapper is built on first use and then cached in countriesList, so later calls
        // return the same live RealmList over the stored links.
        if (countriesList != null) {
            return countriesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countriesIndex);
            countriesList = new RealmList<>(CountryRealm.class, osList, proxyState.getRealm$realm());
            return countriesList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<LandingScreen> getLandingScreenConfigDefault() {
        // As with getCountries, the RealmList wrapper is created once and reused, reflecting the
        // stored list rather than a snapshot.
        proxyState.getRealm$realm().checkIfValid();
        if (landingScreenConfigDefaultList != null) {
            return landingScreenConfigDefaultList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.landingScreenConfigDefaultIndex);
            landingScreenConfigDefaultList = new RealmList<>(LandingScreen.class, osList, proxyState.getRealm$realm());
            return landingScreenConfigDefaultList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public CountryCodeTrimmingRealm getCountryCodeTrimmingLocal() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null; otherwise a new proxy for the linked row is built by key on
        // each call, with defaults not accepted and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.countryCodeTrimmingLocalIndex)) {
            return null;
        }

        return proxyState.getRealm$realm().get(
            CountryCodeTrimmingRealm.class,
            proxyState.getRow$realm().getLink(columnInfo.countryCodeTrimmingLocalIndex),
            false,
            Collections.<String>emptyList());
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the three fields, taken from the object context in
     * realm$injectObjectContext.
     */
    private SignInConfigLocalColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-acceptance flag and excluded field names; every accessor reads
     * through it and null means no context has been injected yet.
     */
    private ProxyState<SignInRealm> proxyState;
    /**
     * Lazily created wrapper returned by getCountries; stays null until that getter first runs.
     */
    private RealmList<CountryRealm> countriesList;
    /**
     * Lazily created wrapper returned by getLandingScreenConfigDefault; stays null until that
     * getter first runs.
     */
    private RealmList<LandingScreen> landingScreenConfigDefaultList;

    /**
     * Package-private so instances come through newProxyInstance, which sets up the object context
     * before construction. Marking construction finished turns off the default-value handling in
     * the setters.
     */
    SignInConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Running it twice would replace the binding, so a proxy that already has a proxyState
        // keeps it.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance filled just before construction;
        // the Realm, row, column info, default flag and excluded fields are all copied out of it
        // here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SignInConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SignInRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Two proxies are equal only when they point at the same row in the same file, frozen state
     * and version, so the same row seen at two versions, or frozen versus live, gives two unequal
     * objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignInConfigLocalRealmProxy aSignInConfigLocal = (SignInConfigLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSignInConfigLocal.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths, and table names below, are compared with null allowed on either side; two nulls
        // count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSignInConfigLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last; by this point both proxies are known to use the same
        // file and table.
        if (proxyState.getRow$realm().getObjectKey() != aSignInConfigLocal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Built from the path, table name and object key, all of which equals also requires to match,
     * so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for a key of 2^32 + 1, the high half is 1 and the XOR
        // gives 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the table SignInConfigLocal as not embedded, with three persisted link properties
     * and no computed ones; the target names are schema table names, not Java class names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SignInConfigLocal", false, 3, 0);

        builder.addPersistedLinkProperty("countries", RealmFieldType.LIST, "CountriesLocal");
        builder.addPersistedLinkProperty("landingScreenConfigDefault", RealmFieldType.LIST, "LandingScreenConfigLocal");
        builder.addPersistedLinkProperty("countryCodeTrimmingLocal", RealmFieldType.OBJECT, "CountryCodeTrimmingLocal");

        return builder.build();
    }

    /**
     * Resolves the column keys for this table against the given schema; called once per schema,
     * not per object.
     */
    public static SignInConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SignInConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain SignInRealm from a managed one, descending at most maxDepth levels; the cache
     * maps each source object to its copy and the shallowest depth it was copied at.
     */
    public static SignInRealm createDetachedCopy(SignInRealm realmSource, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Create unmanaged copy (or return an already cached value if this object has already been seen before.
        if (currentDepth > maxDepth || realmSource == null) {
            // Past the depth limit, or for a null source, no copy is made and the caller stores
            // null in its field.
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmSource);
        SignInRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SignInRealm();
            // Reference the merged result to handle correctly self referencing graphs.
            cache.put(realmSource, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Found before at the same or a shallower depth, the copy is already at least as
                // deep as needed and is returned unchanged.
                return (SignInRealm)cachedObject.object;
            }
            // Seen before only deeper down, the existing copy is refilled from this shallower
            // depth so it can hold more levels; the cached depth is lowered to match.
            unmanagedObject = (SignInRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // At exactly maxDepth the lists are set to null; with maxDepth 1, a top object at depth 0
        // gets its lists filled with copies made at depth 1, whose own lists are null.
        if (currentDepth == maxDepth) {
            unmanagedObject.setCountries(null);
        } else {
            // The empty list is attached to the copy before its items are filled in, so a cycle
            // that leads back here finds the same list instance.
            RealmList<CountryRealm> managedcountriesList = ((SignInRealm) realmSource).getCountries();
            RealmList<CountryRealm> unmanagedcountriesList = new RealmList<CountryRealm>();
            unmanagedObject.setCountries(unmanagedcountriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcountriesList.size();
            for (int i = 0; i < size; i++) {
                // Items at nextDepth beyond maxDepth come back as null and are still added, so the
                // copied list keeps its original length.
                CountryRealm item = CountriesLocalRealmProxy.createDetachedCopy(managedcountriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcountriesList.add(item);
            }
        }
        // Same depth rule for the landing screen list: null at the limit, else each item copied
        // one level deeper.
        if (currentDepth == maxDepth) {
            unmanagedObject.setLandingScreenConfigDefault(null);
        } else {
            RealmList<LandingScreen> managedlandingScreenConfigDefaultList = ((SignInRealm) realmSource).getLandingScreenConfigDefault();
            RealmList<LandingScreen> unmanagedlandingScreenConfigDefaultList = new RealmList<LandingScreen>();
            unmanagedObject.setLandingScreenConfigDefault(unmanagedlandingScreenConfigDefaultList);
            int nextDepth = currentDepth + 1;
            int size = managedlandingScreenConfigDefaultList.size();
            for (int i = 0; i < size; i++) {
                LandingScreen item = LandingScreenConfigLocalRealmProxy.createDetachedCopy(managedlandingScreenConfigDefaultList.get(i), nextDepth, maxDepth, cache);
                unmanagedlandingScreenConfigDefaultList.add(item);
            }
        }

        // Deep copy of countryCodeTrimmingLocal
        unmanagedObject.setCountryCodeTrimmingLocal(CountryCodeTrimmingLocalRealmProxy.createDetachedCopy(((SignInRealm) realmSource).getCountryCodeTrimmingLocal(), currentDepth + 1, maxDepth, cache));
        // The single link is copied one level deeper too, so at maxDepth it is null because the
        // child call sees a depth past the limit.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm yields a fixed text instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With two countries, no landing screens and no trimming link this yields
        // SignInConfigLocal =
        // proxy[{countries:RealmList<CountriesLocal>[2]},{landingScreenConfigDefault:RealmList<LandingScreenConfigLocal>[0]},{countryCodeTrimmingLocal:null}];
        // the getters also create and cache the list wrappers.
        StringBuilder stringBuilder = new StringBuilder("SignInConfigLocal = proxy[");
        stringBuilder.append("{countries:");
        stringBuilder.append("RealmList<CountriesLocal>[").append(getCountries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{landingScreenConfigDefault:");
        stringBuilder.append("RealmList<LandingScreenConfigLocal>[").append(getLandingScreenConfigDefault().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCodeTrimmingLocal:");
        stringBuilder.append(getCountryCodeTrimmingLocal() != null ? "CountryCodeTrimmingLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Binds a new proxy to an existing row; the context must be set before the constructor runs,
     * because construction reads it through realm$injectObjectContext.
     */
    static SignInConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SignInRealm.class), false, Collections.emptyList());
        SignInConfigLocalRealmProxy obj = new SignInConfigLocalRealmProxy();
        // Clearing straight after construction keeps the next object built on this thread from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of object in the given Realm, reusing a managed object already
     * in that file or an entry in the cache before making a new copy.
     */
    public static SignInRealm copyOrUpdate(Realm realm, SignInConfigLocalColumnInfo columnInfo, SignInRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied, since they cannot be used as
        // live rows here.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object bound to a Realm on another thread cannot be read here, so the
                // call fails rather than copying it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already managed by this Realm, so it is
                // returned as is and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // The cache maps source objects to the managed copies already made during this call tree,
        // so an object reached twice is linked to one row.
        if (cachedRealmObject != null) {
            return (SignInRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject and copies its links, recursing into the proxies of the
     * linked types; the update flag and import flags are passed on to those calls.
     */
    public static SignInRealm copy(Realm realm, SignInConfigLocalColumnInfo columnInfo, SignInRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SignInRealm) cachedRealmObject;
        }

        Table table = realm.getTable(SignInRealm.class);
        // The row is built through OsObjectBuilder with the import flags and wrapped in a proxy
        // without defaults, so the fields start empty.
        SignInConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, new OsObjectBuilder(table, flags).createNewObject());
        // Registering the copy before the children are visited lets a cycle that returns to
        // newObject link to this row instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        RealmList<CountryRealm> countriesList = newObject.getCountries();
        if (countriesList != null) {
            RealmList<CountryRealm> countriesManagedCopy = realmObjectCopy.getCountries();
            // Clears whatever the new row's list holds before appending the copied items.
            countriesManagedCopy.clear();
            for (int i =0; i < countriesList.size(); i++) {
                CountryRealm countriesItem = countriesList.get(i);
                // Items already copied in this call tree are linked directly; otherwise the
                // CountryRealm proxy copies or reuses the item and returns its managed version.
                CountryRealm cachecountries = (CountryRealm) cache.get(countriesItem);
                if (cachecountries != null) {
                    countriesManagedCopy.add(cachecountries);
                } else {
                    countriesManagedCopy.add(CountriesLocalRealmProxy.copyOrUpdate(realm, (CountriesLocalRealmProxy.CountriesLocalColumnInfo) realm.getSchema().getColumnInfo(CountryRealm.class), countriesItem, update, cache, flags));
                }
            }
        }

        // Copied the same way as countries: cached items are reused, the rest go through the
        // LandingScreen proxy.
        RealmList<LandingScreen> defaultLandingScreenConfigList = newObject.getLandingScreenConfigDefault();
        if (defaultLandingScreenConfigList != null) {
            RealmList<LandingScreen> defaultLandingScreenConfigManagedCopy = realmObjectCopy.getLandingScreenConfigDefault();
            defaultLandingScreenConfigManagedCopy.clear();
            for (int i =0; i < defaultLandingScreenConfigList.size(); i++) {
                LandingScreen defaultLandingScreenConfigItem = defaultLandingScreenConfigList.get(i);
                LandingScreen cachedefaultLandingScreenConfig = (LandingScreen) cache.get(defaultLandingScreenConfigItem);
                if (cachedefaultLandingScreenConfig != null) {
                    defaultLandingScreenConfigManagedCopy.add(cachedefaultLandingScreenConfig);
                } else {
                    defaultLandingScreenConfigManagedCopy.add(LandingScreenConfigLocalRealmProxy.copyOrUpdate(realm, (LandingScreenConfigLocalRealmProxy.LandingScreenConfigLocalColumnInfo) realm.getSchema().getColumnInfo(LandingScreen.class), defaultLandingScreenConfigItem, update, cache, flags));
                }
            }
        }

        CountryCodeTrimmingRealm countryCodeTrimmingLocalObj = newObject.getCountryCodeTrimmingLocal();
        // A null source link leaves the copy with a cleared link.
        if (countryCodeTrimmingLocalObj == null) {
                realmObjectCopy.setCountryCodeTrimmingLocal(null);
        } else {
            // A linked object copied earlier in this call tree is reused; otherwise the linked
            // type's proxy copies it, passing the same update flag and flags down.
            CountryCodeTrimmingRealm cachecountryCodeTrimmingLocal = (CountryCodeTrimmingRealm) cache.get(countryCodeTrimmingLocalObj);
            if (cachecountryCodeTrimmingLocal != null) {
                realmObjectCopy.setCountryCodeTrimmingLocal(cachecountryCodeTrimmingLocal);
            } else {
                realmObjectCopy.setCountryCodeTrimmingLocal(CountryCodeTrimmingLocalRealmProxy.copyOrUpdate(realm, (CountryCodeTrimmingLocalRealmProxy.CountryCodeTrimmingLocalColumnInfo) realm.getSchema().getColumnInfo(CountryCodeTrimmingRealm.class), countryCodeTrimmingLocalObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into the Realm through low-level table calls without building proxies, and
     * returns the row key; the cache maps each model object already handled to its row key.
     */
    public static long insertOrUpdate(Realm realm, SignInRealm object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with this path is not written again; its existing
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SignInRealm.class);
        long tableNativePtr = table.getNativePtr();
        SignInConfigLocalColumnInfo columnInfo = (SignInConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SignInRealm.class);
        // A new row is created for every other object; its key goes into the cache before the
        // links are walked so cycles resolve to this row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Each list is written through an OsList over the new row; items missing from the cache
        // are inserted recursively and their returned keys are stored.
        OsList countriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.countriesIndex);
        RealmList<CountryRealm> countriesList = object.getCountries();
        // Equal sizes overwrite slots in place; otherwise the list is emptied and each key
        // appended. A null source list leaves the stored list empty.
        if (countriesList != null && countriesList.size() == countriesOsList.size()) {
            int objectCount = countriesList.size();
            for (int i = 0; i < objectCount; i++) {
                CountryRealm countriesItem = countriesList.get(i);
                Long cacheItemIndextries = cache.get(countriesItem);
                if (cacheItemIndextries == null) {
                    cacheItemIndextries = CountriesLocalRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                }
                countriesOsList.setRow(i, cacheItemIndextries);
            }
        } else {
            countriesOsList.removeAll();
            if (countriesList != null) {
                for (CountryRealm countriesItem : countriesList) {
                    Long cacheItemIndextries = cache.get(countriesItem);
                    if (cacheItemIndextries == null) {
                        cacheItemIndextries = CountriesLocalRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                    }
                    countriesOsList.addRow(cacheItemIndextries);
                }
            }
        }
        // Same pattern for the landing screen list, inserting LandingScreen items through their
        // proxy.
        OsList landingScreenConfigDefaultOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.landingScreenConfigDefaultIndex);
        RealmList<LandingScreen> landingScreenConfigDefaultList = object.getLandingScreenConfigDefault();
        if (landingScreenConfigDefaultList != null && landingScreenConfigDefaultList.size() == landingScreenConfigDefaultOsList.size()) {
            int objectCount = landingScreenConfigDefaultList.size();
            for (int i = 0; i < objectCount; i++) {
                LandingScreen defaultLandingScreenConfigItem = landingScreenConfigDefaultList.get(i);
                Long cacheItemIndexdefaultLandingScreenConfig = cache.get(defaultLandingScreenConfigItem);
                if (cacheItemIndexdefaultLandingScreenConfig == null) {
                    cacheItemIndexdefaultLandingScreenConfig = LandingScreenConfigLocalRealmProxy.insertOrUpdate(realm, defaultLandingScreenConfigItem, cache);
                }
                landingScreenConfigDefaultOsList.setRow(i, cacheItemIndexdefaultLandingScreenConfig);
            }
        } else {
            landingScreenConfigDefaultOsList.removeAll();
            if (landingScreenConfigDefaultList != null) {
                for (LandingScreen defaultLandingScreenConfigItem : landingScreenConfigDefaultList) {
                    Long cacheItemIndexdefaultLandingScreenConfig = cache.get(defaultLandingScreenConfigItem);
                    if (cacheItemIndexdefaultLandingScreenConfig == null) {
                        cacheItemIndexdefaultLandingScreenConfig = LandingScreenConfigLocalRealmProxy.insertOrUpdate(realm, defaultLandingScreenConfigItem, cache);
                    }
                    landingScreenConfigDefaultOsList.addRow(cacheItemIndexdefaultLandingScreenConfig);
                }
            }
        }

        // The single link is set from the cached or newly inserted key, or nullified when the
        // source field is null.
        CountryCodeTrimmingRealm countryCodeTrimmingLocalObj = object.getCountryCodeTrimmingLocal();
        if (countryCodeTrimmingLocalObj != null) {
            Long cachecountryCodeTrimmingLocal = cache.get(countryCodeTrimmingLocalObj);
            if (cachecountryCodeTrimmingLocal == null) {
                long countryCodeTrimmingLocalIndex = CountryCodeTrimmingLocalRealmProxy.insertOrUpdate(realm, countryCodeTrimmingLocalObj, cache);
                cachecountryCodeTrimmingLocal = Long.valueOf(countryCodeTrimmingLocalIndex);
            }
            // The last argument is the default flag, passed as false here.
            Table.nativeSetLink(tableNativePtr, columnInfo.countryCodeTrimmingLocalIndex, objKey, cachecountryCodeTrimmingLocal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.countryCodeTrimmingLocalIndex, objKey);
        }
        // Returned so a parent insert can link to this row.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate; table, native pointer and column info are looked up once and
     * reused for every object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SignInRealm.class);
        long tableNativePtr = table.getNativePtr();
        SignInConfigLocalColumnInfo columnInfo = (SignInConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SignInRealm.class);
        SignInRealm object = null;
        while (objects.hasNext()) {
            object = (SignInRealm) objects.next();
            // Objects already in the cache, whether written earlier in this loop or reached
            // through links of earlier objects, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object managed by a Realm with this path gets its existing key recorded in the
            // cache, so later links to it resolve without a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object is handled as in the single-object insertOrUpdate: new row,
            // cache entry, then the two lists and the single link.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList countriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.countriesIndex);
            RealmList<CountryRealm> countriesList = object.getCountries();
            if (countriesList != null && countriesList.size() == countriesOsList.size()) {
                int objectCount = countriesList.size();
                for (int i = 0; i < objectCount; i++) {
                    CountryRealm countriesItem = countriesList.get(i);
                    Long cacheItemIndextries = cache.get(countriesItem);
                    if (cacheItemIndextries == null) {
                        cacheItemIndextries = CountriesLocalRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                    }
                    countriesOsList.setRow(i, cacheItemIndextries);
                }
            } else {
                countriesOsList.removeAll();
                if (countriesList != null) {
                    for (CountryRealm countriesItem : countriesList) {
                        Long cacheItemIndextries = cache.get(countriesItem);
                        if (cacheItemIndextries == null) {
                            cacheItemIndextries = CountriesLocalRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                        }
                        countriesOsList.addRow(cacheItemIndextries);
                    }
                }
            }
            // Landing screen links follow the same in-place or clear-and-append rule as countries.
            OsList landingScreenConfigDefaultOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.landingScreenConfigDefaultIndex);
            RealmList<LandingScreen> landingScreenConfigDefaultList = object.getLandingScreenConfigDefault();
            if (landingScreenConfigDefaultList != null && landingScreenConfigDefaultList.size() == landingScreenConfigDefaultOsList.size()) {
                int objectCount = landingScreenConfigDefaultList.size();
                for (int i = 0; i < objectCount; i++) {
                    LandingScreen defaultLandingScreenConfigItem = landingScreenConfigDefaultList.get(i);
                    Long cacheItemIndexdefaultLandingScreenConfig = cache.get(defaultLandingScreenConfigItem);
                    if (cacheItemIndexdefaultLandingScreenConfig == null) {
                        cacheItemIndexdefaultLandingScreenConfig = LandingScreenConfigLocalRealmProxy.insertOrUpdate(realm, defaultLandingScreenConfigItem, cache);
                    }
                    landingScreenConfigDefaultOsList.setRow(i, cacheItemIndexdefaultLandingScreenConfig);
                }
            } else {
                landingScreenConfigDefaultOsList.removeAll();
                if (landingScreenConfigDefaultList != null) {
                    for (LandingScreen defaultLandingScreenConfigItem : landingScreenConfigDefaultList) {
                        Long cacheItemIndexdefaultLandingScreenConfig = cache.get(defaultLandingScreenConfigItem);
                        if (cacheItemIndexdefaultLandingScreenConfig == null) {
                            cacheItemIndexdefaultLandingScreenConfig = LandingScreenConfigLocalRealmProxy.insertOrUpdate(realm, defaultLandingScreenConfigItem, cache);
                        }
                        landingScreenConfigDefaultOsList.addRow(cacheItemIndexdefaultLandingScreenConfig);
                    }
                }
            }

            // A null link is cleared, a non-null one is pointed at the cached or newly inserted
            // row.
            CountryCodeTrimmingRealm countryCodeTrimmingLocalObj = object.getCountryCodeTrimmingLocal();
            if (countryCodeTrimmingLocalObj != null) {
                Long cachecountryCodeTrimmingLocal = cache.get(countryCodeTrimmingLocalObj);
                if (cachecountryCodeTrimmingLocal == null) {
                    long countryCodeTrimmingLocalIndex = CountryCodeTrimmingLocalRealmProxy.insertOrUpdate(realm, countryCodeTrimmingLocalObj, cache);
                    cachecountryCodeTrimmingLocal = Long.valueOf(countryCodeTrimmingLocalIndex);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.countryCodeTrimmingLocalIndex, objKey, cachecountryCodeTrimmingLocal, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.countryCodeTrimmingLocalIndex, objKey);
            }
        }
    }

    /**
     * Maps the three Java fields of this model to the column keys of the SignInConfigLocal table
     * in a given schema.
     */
    static final class SignInConfigLocalColumnInfo extends ColumnInfo {
        /**
         * Column keys read from the schema; the accessors and insert paths use them to address the
         * row.
         */
        long countriesIndex;
        long landingScreenConfigDefaultIndex;
        long countryCodeTrimmingLocalIndex;

        /**
         * The 3 passed to super matches the three columns registered below; each addColumnDetails
         * call records the field and column names, which are the same here, and returns the column
         * key.
         */
        SignInConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SignInConfigLocal");
            this.countriesIndex = addColumnDetails("countries", "countries", objectSchemaInfo);
            this.landingScreenConfigDefaultIndex = addColumnDetails("landingScreenConfigDefault", "landingScreenConfigDefault", objectSchemaInfo);
            this.countryCodeTrimmingLocalIndex = addColumnDetails("countryCodeTrimmingLocal", "countryCodeTrimmingLocal", objectSchemaInfo);
        }

        /**
         * Copies the column keys from one instance to another; both must be
         * SignInConfigLocalColumnInfo, since the casts are not checked.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SignInConfigLocalColumnInfo src1 = (SignInConfigLocalColumnInfo) src;
            final SignInConfigLocalColumnInfo dst1 = (SignInConfigLocalColumnInfo) dst;
            dst1.countriesIndex = src1.countriesIndex;
            dst1.landingScreenConfigDefaultIndex = src1.landingScreenConfigDefaultIndex;
            dst1.countryCodeTrimmingLocalIndex = src1.countryCodeTrimmingLocalIndex;
        }
    }
}
