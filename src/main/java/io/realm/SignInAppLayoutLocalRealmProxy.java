/*
 * Maps the SignInAppLayoutItem model onto a Realm table named SignInAppLayoutLocal that holds two
 * link lists, countries and signInOptionsLocal, and lets a managed instance read and write those
 * lists through its row. newProxyInstance puts the realm, row and column keys into the
 * thread-local object context, and realm$injectObjectContext picks them up. The getters then wrap
 * the row's list columns in cached RealmLists. The static copyOrUpdate/copy, insertOrUpdate and
 * createDetachedCopy methods move object graphs into and out of the realm, sharing an identity
 * cache with the matching methods of the item proxies so an object reached twice is handled once.
 * equals and hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import app.config.realm.CountryRealm;
import app.config.realm.SignInAppLayoutItem;
import app.config.realm.SignInOptionsRealm;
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

@SuppressWarnings("all")
public class SignInAppLayoutLocalRealmProxy extends SignInAppLayoutItem
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the two list columns, looked up by name in the schema for
     * SignInAppLayoutLocal; the getters, setters and insert methods read their column key from
     * here rather than by name.
     */
    static final class SignInAppLayoutLocalColumnInfo extends ColumnInfo {
        long countriesColKey;
        long signInOptionsLocalColKey;

        SignInAppLayoutLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // Two is the number of columns this info describes, matching the two addColumnDetails
            // calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SignInAppLayoutLocal");
            this.countriesColKey = this.addColumnDetails("countries", "countries", objectSchemaInfo);
            this.signInOptionsLocalColKey = this.addColumnDetails("signInOptionsLocal", "signInOptionsLocal", objectSchemaInfo);
        }

        /**
         * Overwrites the destination's two keys with the source's; both arguments must be
         * SignInAppLayoutLocalColumnInfo or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SignInAppLayoutLocalColumnInfo src1 = (SignInAppLayoutLocalColumnInfo) src;
            final SignInAppLayoutLocalColumnInfo dst1 = (SignInAppLayoutLocalColumnInfo) dst;
            dst1.countriesColKey = src1.countriesColKey;
            dst1.signInOptionsLocalColKey = src1.signInOptionsLocalColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs; the two list
     * fields cache the RealmList wrappers that the getters build on first use.
     */
    private SignInAppLayoutLocalColumnInfo columnInfo;
    private ProxyState<SignInAppLayoutItem> proxyState;
    private RealmList<CountryRealm> countriesList;
    private RealmList<SignInOptionsRealm> signInOptionsLocalList;

    /**
     * Ends the construction phase, after which the setters skip their under-construction checks;
     * proxyState must already have been set by realm$injectObjectContext, otherwise this call
     * throws NullPointerException.
     */
    SignInAppLayoutLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the thread-local
     * context into a new ProxyState; the null check makes a second call a no-op, so the state set
     * first is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance filled on this thread; the cast fails if that
        // context holds column info for another class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SignInAppLayoutLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SignInAppLayoutItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable on this thread, then returns a RealmList backed by the
     * row's list column; the wrapper is built once and reused, and as a live view it reflects
     * later changes to the column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<CountryRealm> getCountries() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (countriesList != null) {
            return countriesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countriesColKey);
            countriesList = new RealmList<CountryRealm>(CountryRealm.class, osList, proxyState.getRealm$realm());
            return countriesList;
        }
    }

    /**
     * Replaces the contents of the countries column with the objects of the given list, which by
     * the time of the write below must all be managed by this realm.
     */
    @Override
    public void setCountries(RealmList<CountryRealm> value) {
        // During construction the value is ignored when default values are not accepted or the
        // field is excluded; otherwise an unmanaged list is rebuilt so each unmanaged item is
        // copied in with copyToRealm, while null and already managed items are kept as they are.
        if(proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("countries")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The cast requires the proxy's realm to be a Realm and not another BaseRealm
                // subtype.
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<CountryRealm> original = value;
                value = new RealmList<CountryRealm>();
                for (CountryRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.countriesColKey);
        // Equal sizes let each slot be overwritten by index; for example with three links and
        // three values, slots 0 to 2 get the new object keys through setRow. Any other size, such
        // as two values against three links, clears the column and appends, and a null value just
        // leaves the column empty.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CountryRealm linkedObject = value.get(i);
                // Throws if the item is not a valid object of this proxy's realm, so only such
                // objects reach the cast to RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CountryRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same as getCountries but for the signInOptionsLocal column, with its own cached wrapper.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<SignInOptionsRealm> getSignInOptionsLocal() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (signInOptionsLocalList != null) {
            return signInOptionsLocalList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.signInOptionsLocalColKey);
            signInOptionsLocalList = new RealmList<SignInOptionsRealm>(SignInOptionsRealm.class, osList, proxyState.getRealm$realm());
            return signInOptionsLocalList;
        }
    }

    /**
     * Follows the same construction-phase rules and overwrite-or-rebuild steps as setCountries,
     * applied to the signInOptionsLocal column.
     */
    @Override
    public void setSignInOptionsLocal(RealmList<SignInOptionsRealm> value) {
        if(proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("signInOptionsLocal")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<SignInOptionsRealm> original = value;
                value = new RealmList<SignInOptionsRealm>();
                for (SignInOptionsRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.signInOptionsLocalColKey);
        // An empty value against an already empty column matches sizes and the loop runs zero
        // times; against a non-empty column it goes to the else branch and only clears it.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SignInOptionsRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SignInOptionsRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lets other proxies and RealmObject helpers reach this object's realm and row; returns null
     * before realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the expected table: two persisted list properties linking to the CountriesLocal
     * and SignInOptionsConfigLocal classes, with the 2 and 0 sizing the builder for two persisted
     * and no computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SignInAppLayoutLocal", false, 2, 0);
        RealmFieldType type = RealmFieldType.LIST;
        builder.addPersistedLinkProperty("countries", type, "CountriesLocal");
        builder.addPersistedLinkProperty("signInOptionsLocal", type, "SignInOptionsConfigLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; copy and insertOrUpdate later read such
     * info back through realm.getSchema().getColumnInfo.
     */
    public static SignInAppLayoutLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SignInAppLayoutLocalColumnInfo(schemaInfo);
    }

    /**
     * Fills the thread-local context before constructing the proxy so realm$injectObjectContext
     * can pick it up, then clears it so the values do not carry over to the next object built on
     * this thread. Passing false for acceptDefaultValue makes the setters return early if they are
     * called during construction.
     */
    static SignInAppLayoutLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SignInAppLayoutItem.class), false, Collections.<String> emptyList());
        SignInAppLayoutLocalRealmProxy obj = new SignInAppLayoutLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: a live proxy already in a realm at the same path
     * is returned as is, one from another thread is rejected, and one already copied in this
     * operation comes from the cache; everything else goes to copy. Frozen proxies skip the first
     * checks and are copied.
     */
    public static SignInAppLayoutItem copyOrUpdate(Realm realm, SignInAppLayoutLocalColumnInfo columnInfo, SignInAppLayoutItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Live objects are tied to their thread, so crossing threads fails with
                // IllegalArgumentException before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SignInAppLayoutItem) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row through OsObjectBuilder and copies both lists into it; this table's row is
     * always newly created, and update is only passed on to the nested copyOrUpdate calls for the
     * list items.
     */
    public static SignInAppLayoutItem copy(Realm realm, SignInAppLayoutLocalColumnInfo columnInfo, SignInAppLayoutItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SignInAppLayoutItem) cachedRealmObject;
        }

        Table table = realm.getTable(SignInAppLayoutItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        SignInAppLayoutLocalRealmProxy realmObjectCopy = SignInAppLayoutLocalRealmProxy.newProxyInstance(realm, builder.createNewObject());

        // Registering the copy before walking the lists means a cycle that leads back to newObject
        // finds realmObjectCopy in the cache instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        RealmList<CountryRealm> countriesList = newObject.getCountries();
        if (countriesList != null) {
            // The new row's list is cleared first, then each item is taken from the cache if
            // already copied in this operation, or else copied through
            // CountriesLocalRealmProxy.copyOrUpdate, keeping the source order; a null source list
            // leaves the column untouched.
            RealmList<CountryRealm> countriesRealmList = realmObjectCopy.getCountries();
            countriesRealmList.clear();
            for (int i = 0; i < countriesList.size(); i++) {
                CountryRealm countriesItem = countriesList.get(i);
                CountryRealm cachecountries = (CountryRealm) cache.get(countriesItem);
                if (cachecountries != null) {
                    countriesRealmList.add(cachecountries);
                } else {
                    countriesRealmList.add(CountriesLocalRealmProxy.copyOrUpdate(realm, (CountriesLocalRealmProxy.CountriesLocalColumnInfo) realm.getSchema().getColumnInfo(CountryRealm.class), countriesItem, update, cache, flags));
                }
            }
        }

        // Same steps for signInOptionsLocal, handing unseen items to
        // SignInOptionsConfigLocalRealmProxy.copyOrUpdate.
        RealmList<SignInOptionsRealm> signInOptionsLocalList = newObject.getSignInOptionsLocal();
        if (signInOptionsLocalList != null) {
            RealmList<SignInOptionsRealm> signInOptionsLocalRealmList = realmObjectCopy.getSignInOptionsLocal();
            signInOptionsLocalRealmList.clear();
            for (int i = 0; i < signInOptionsLocalList.size(); i++) {
                SignInOptionsRealm signInOptionsLocalItem = signInOptionsLocalList.get(i);
                SignInOptionsRealm cachesignInOptionsLocal = (SignInOptionsRealm) cache.get(signInOptionsLocalItem);
                if (cachesignInOptionsLocal != null) {
                    signInOptionsLocalRealmList.add(cachesignInOptionsLocal);
                } else {
                    signInOptionsLocalRealmList.add(SignInOptionsConfigLocalRealmProxy.copyOrUpdate(realm, (SignInOptionsConfigLocalRealmProxy.SignInOptionsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SignInOptionsRealm.class), signInOptionsLocalItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object and its linked items without building proxies and returns the object key
     * of its row. A live object already in a realm at this path is not written again and its
     * existing key is returned. Otherwise a new row is created, and cache maps every written model
     * to its key so items shared between lists or objects are inserted once.
     */
    public static long insertOrUpdate(Realm realm, SignInAppLayoutItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SignInAppLayoutItem.class);
        long tableNativePtr = table.getNativePtr();
        SignInAppLayoutLocalColumnInfo columnInfo = (SignInAppLayoutLocalColumnInfo) realm.getSchema().getColumnInfo(SignInAppLayoutItem.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the lists are written so a nested item that links back to this object
        // reuses this key instead of creating another row.
        cache.put(object, rowIndex);
        OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesColKey);
            RealmList<CountryRealm> countriesList = object.getCountries();
            // When source and column sizes match, slots are overwritten by index; otherwise the
            // column is cleared and the items appended in order, and a null source list only
            // clears it. Each item's key comes from cache, or from
            // CountriesLocalRealmProxy.insertOrUpdate for items not yet written.
            if (countriesList != null && countriesList.size() == countriesOsList.size()) {
                int objectCount = countriesList.size();
                for (int i = 0; i < objectCount; i++) {
                    CountryRealm countriesItem = countriesList.get(i);
                    Long cacheItemIndexcountries = cache.get(countriesItem);
                    if (cacheItemIndexcountries == null) {
                        cacheItemIndexcountries = CountriesLocalRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                    }
                    countriesOsList.setRow(i, cacheItemIndexcountries);
                }
            } else {
                countriesOsList.removeAll();
                if (countriesList != null) {
                        for (CountryRealm countriesItem : countriesList) {
                        Long cacheItemIndexcountries = cache.get(countriesItem);
                        if (cacheItemIndexcountries == null) {
                            cacheItemIndexcountries = CountriesLocalRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                        }
                        countriesOsList.addRow(cacheItemIndexcountries);
                    }
                }
            }

        OsList signInOptionsLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.signInOptionsLocalColKey);
            RealmList<SignInOptionsRealm> signInOptionsLocalList = object.getSignInOptionsLocal();
            // Same pattern for signInOptionsLocal, writing unseen items through
            // SignInOptionsConfigLocalRealmProxy.insertOrUpdate.
            if (signInOptionsLocalList != null && signInOptionsLocalList.size() == signInOptionsLocalOsList.size()) {
                int objectCount = signInOptionsLocalList.size();
                for (int i = 0; i < objectCount; i++) {
                    SignInOptionsRealm signInOptionsLocalItem = signInOptionsLocalList.get(i);
                    Long cacheItemIndexsignInOptionsLocal = cache.get(signInOptionsLocalItem);
                    if (cacheItemIndexsignInOptionsLocal == null) {
                        cacheItemIndexsignInOptionsLocal = SignInOptionsConfigLocalRealmProxy.insertOrUpdate(realm, signInOptionsLocalItem, cache);
                    }
                    signInOptionsLocalOsList.setRow(i, cacheItemIndexsignInOptionsLocal);
                }
            } else {
                signInOptionsLocalOsList.removeAll();
                if (signInOptionsLocalList != null) {
                        for (SignInOptionsRealm signInOptionsLocalItem : signInOptionsLocalList) {
                        Long cacheItemIndexsignInOptionsLocal = cache.get(signInOptionsLocalItem);
                        if (cacheItemIndexsignInOptionsLocal == null) {
                            cacheItemIndexsignInOptionsLocal = SignInOptionsConfigLocalRealmProxy.insertOrUpdate(realm, signInOptionsLocalItem, cache);
                        }
                        signInOptionsLocalOsList.addRow(cacheItemIndexsignInOptionsLocal);
                    }
                }
            }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the table and column info are looked up once and reused for
     * every object, and each object from the iterator is cast to SignInAppLayoutItem, so the
     * iterator must yield only that type.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SignInAppLayoutItem.class);
        long tableNativePtr = table.getNativePtr();
        SignInAppLayoutLocalColumnInfo columnInfo = (SignInAppLayoutLocalColumnInfo) realm.getSchema().getColumnInfo(SignInAppLayoutItem.class);
        SignInAppLayoutItem object = null;
        while (objects.hasNext()) {
            object = (SignInAppLayoutItem) objects.next();
            // Objects already in cache, whether repeated in the iterator or written earlier as a
            // nested item, are skipped, so each gets one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live object already in this realm's file only has its existing key recorded, so
            // later items that link to it reuse that key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // The list handling below matches the single-object insertOrUpdate, using the row just
            // created.
            OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesColKey);
                RealmList<CountryRealm> countriesList = object.getCountries();
                if (countriesList != null && countriesList.size() == countriesOsList.size()) {
                    int objectCount = countriesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CountryRealm countriesItem = countriesList.get(i);
                        Long cacheItemIndexcountries = cache.get(countriesItem);
                        if (cacheItemIndexcountries == null) {
                            cacheItemIndexcountries = CountriesLocalRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                        }
                        countriesOsList.setRow(i, cacheItemIndexcountries);
                    }
                } else {
                    countriesOsList.removeAll();
                    if (countriesList != null) {
                            for (CountryRealm countriesItem : countriesList) {
                            Long cacheItemIndexcountries = cache.get(countriesItem);
                            if (cacheItemIndexcountries == null) {
                                cacheItemIndexcountries = CountriesLocalRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                            }
                            countriesOsList.addRow(cacheItemIndexcountries);
                        }
                    }
                }

            OsList signInOptionsLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.signInOptionsLocalColKey);
                RealmList<SignInOptionsRealm> signInOptionsLocalList = object.getSignInOptionsLocal();
                if (signInOptionsLocalList != null && signInOptionsLocalList.size() == signInOptionsLocalOsList.size()) {
                    int objectCount = signInOptionsLocalList.size();
                    for (int i = 0; i < objectCount; i++) {
                        SignInOptionsRealm signInOptionsLocalItem = signInOptionsLocalList.get(i);
                        Long cacheItemIndexsignInOptionsLocal = cache.get(signInOptionsLocalItem);
                        if (cacheItemIndexsignInOptionsLocal == null) {
                            cacheItemIndexsignInOptionsLocal = SignInOptionsConfigLocalRealmProxy.insertOrUpdate(realm, signInOptionsLocalItem, cache);
                        }
                        signInOptionsLocalOsList.setRow(i, cacheItemIndexsignInOptionsLocal);
                    }
                } else {
                    signInOptionsLocalOsList.removeAll();
                    if (signInOptionsLocalList != null) {
                            for (SignInOptionsRealm signInOptionsLocalItem : signInOptionsLocalList) {
                            Long cacheItemIndexsignInOptionsLocal = cache.get(signInOptionsLocalItem);
                            if (cacheItemIndexsignInOptionsLocal == null) {
                                cacheItemIndexsignInOptionsLocal = SignInOptionsConfigLocalRealmProxy.insertOrUpdate(realm, signInOptionsLocalItem, cache);
                            }
                            signInOptionsLocalOsList.addRow(cacheItemIndexsignInOptionsLocal);
                        }
                    }
                }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links at most maxDepth levels below
     * depth 0; past maxDepth or for a null object it returns null. cache records each copy with
     * the smallest depth at which it was reached, so a shared object is copied once and its lists
     * are refilled only when reached at a shallower depth, where more levels remain.
     */
    public static SignInAppLayoutItem createDetachedCopy(SignInAppLayoutItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SignInAppLayoutItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SignInAppLayoutItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first reached at depth 2 with maxDepth 2 got null lists; reaching
            // it again at depth 1 lands in the else branch, lowers minDepth to 1 and rebuilds its
            // lists below, while reaching it again at depth 2 or deeper returns the copy
            // unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (SignInAppLayoutItem) cachedObject.object;
            } else {
                unmanagedObject = (SignInAppLayoutItem) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // At the depth limit links are not followed and the list is set to null rather than to an
        // empty list.
        if (currentDepth == maxDepth) {
                unmanagedObject.setCountries(null);
        } else {
            RealmList<CountryRealm> managedcountriesList = realmObject.getCountries();
            RealmList<CountryRealm> unmanagedcountriesList = new RealmList<CountryRealm>();
            // The unmanaged list is attached before it is filled; each item is copied at
            // currentDepth + 1 through CountriesLocalRealmProxy.createDetachedCopy with the same
            // cache, so nextDepth never exceeds maxDepth here.
            unmanagedObject.setCountries(unmanagedcountriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcountriesList.size();
            for (int i = 0; i < size; i++) {
                CountryRealm item = CountriesLocalRealmProxy.createDetachedCopy(managedcountriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcountriesList.add(item);
            }
        }

        // Same depth rule for signInOptionsLocal, with items copied through
        // SignInOptionsConfigLocalRealmProxy.createDetachedCopy.
        if (currentDepth == maxDepth) {
                unmanagedObject.setSignInOptionsLocal(null);
        } else {
            RealmList<SignInOptionsRealm> managedsignInOptionsLocalList = realmObject.getSignInOptionsLocal();
            RealmList<SignInOptionsRealm> unmanagedsignInOptionsLocalList = new RealmList<SignInOptionsRealm>();
            unmanagedObject.setSignInOptionsLocal(unmanagedsignInOptionsLocalList);
            int nextDepth = currentDepth + 1;
            int size = managedsignInOptionsLocalList.size();
            for (int i = 0; i < size; i++) {
                SignInOptionsRealm item = SignInOptionsConfigLocalRealmProxy.createDetachedCopy(managedsignInOptionsLocalList.get(i), nextDepth, maxDepth, cache);
                unmanagedsignInOptionsLocalList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Shows list sizes only, not items; for two countries and one option it gives
     * SignInAppLayoutLocal =
     * proxy[{countries:RealmList<CountriesLocal>[2]},{signInOptionsLocal:RealmList<SignInOptionsConfigLocal>[1]}],
     * and an object that is no longer valid gives Invalid object.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SignInAppLayoutLocal = proxy[");
        {
            stringBuilder.append("{countries:");
            stringBuilder.append("RealmList<CountriesLocal>[").append(getCountries().size()).append("]");
        }
        stringBuilder.append("},");
        {
            stringBuilder.append("{signInOptionsLocal:");
            stringBuilder.append("RealmList<SignInOptionsConfigLocal>[").append(getSignInOptionsLocal().size()).append("]");
        }
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 scheme; the key is
     * folded to an int by xoring its high and low halves, so key 4294967299 (high 1, low 3)
     * contributes 2. It ignores frozen state and version, so proxies that equals accepts still
     * share a hash.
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

    /**
     * Two proxies are equal only if they are the same class, point at the same realm path with the
     * same frozen state and realm version, and refer to the same table and object key; the same
     * row seen at two versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignInAppLayoutLocalRealmProxy aSignInAppLayoutLocal = (SignInAppLayoutLocalRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSignInAppLayoutLocal.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSignInAppLayoutLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSignInAppLayoutLocal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
