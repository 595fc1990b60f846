/*
 * Maps the SignInOptionsRealm model onto a Realm table named "SignInOptionsConfigLocal" with five
 * nullable scalar columns and one link to a "CountrySignInOptionsLocal" row. A proxy instance
 * reads and writes its row through the column keys held in SignInOptionsConfigLocalColumnInfo.
 * Those keys and the row are handed over through the thread-local object context that
 * newProxyInstance fills before construction. The static copy, copyOrUpdate, insertOrUpdate and
 * createDetachedCopy methods move objects between unmanaged and managed form. Each of them keeps
 * an identity cache so that shared or circular links map to a single row or a single detached
 * object.
 */
package io.realm;

import app.config.realm.RealmCountrySignInOptions;
import app.config.realm.SignInOptionsRealm;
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
 * Managed proxy for SignInOptionsRealm. Every accessor is overridden so that values come from and
 * go to the underlying Row instead of Java fields.
 */
public class SignInOptionsConfigLocalRealmProxy extends SignInOptionsRealm
        implements RealmObjectProxy {

    /**
     * Built once when the class is loaded, and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table. Both fields are set only in realm$injectObjectContext, and every
     * accessor dereferences them without a null check.
     */
    private SignInOptionsConfigLocalColumnInfo columnInfo;
    private ProxyState<SignInOptionsRealm> proxyState;

    /**
     * newProxyInstance fills the thread-local object context before calling this constructor and
     * clears it afterwards. While the object is being built, proxyState reports
     * isUnderConstruction, which routes setter calls into their construction branch.
     */
    SignInOptionsConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls harmless, so the context is bound at most once and
        // a later context cannot rebind an existing proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads the realm, row, column info, default-value flag and excluded fields that
        // newProxyInstance stored for the current thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SignInOptionsConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SignInOptionsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String getId() {
        // checkIfValid runs before the row is touched, so a call on a closed or wrong-thread Realm
        // fails there instead of inside the row read. Every getter in this class starts the same
        // way.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // During construction the row is written through its Table with the object key rather than
        // through the Row accessor, and the realm validity check is skipped.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the value is written straight to the live row. A null clears the
        // column, which the schema allows because no column is marked required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer getOrder() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.orderIndex)) {
            return null;
        }
        // The column holds a 64-bit integer and is narrowed to int here. The setters write
        // value.intValue(), so a value written through this class comes back unchanged; for
        // example, 3 is stored as 3L and read as 3.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderIndex);
    }

    @Override
    public void setOrder(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderIndex, row.getObjectKey(), true);
                return;
            }
            // Integer is widened to the row's long type. Null takes the setNull path above, so it
            // never reaches intValue.
            row.getTable().setLong(columnInfo.orderIndex, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.orderIndex, value.intValue());
    }

    @SuppressWarnings("cast")
    @Override
    public String getTitleResourceKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleResourceKeyIndex);
    }

    @Override
    public void setTitleResourceKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleResourceKeyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleResourceKeyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleResourceKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleResourceKeyIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean isDefault() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDefaultIndex)) {
            return null;
        }
        // A null column maps to a null Boolean instead of false, so callers must handle three
        // states.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDefaultIndex);
    }

    @Override
    public void setDefault(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDefaultIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isDefaultIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDefaultIndex);
            return;
        }
        // The explicit unboxing is safe here because the null case has already returned.
        proxyState.getRow$realm().setBoolean(columnInfo.isDefaultIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean getEnable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enableIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableIndex);
    }

    @Override
    public void setEnable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enableIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.enableIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enableIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.enableIndex, (boolean) value);
    }

    @Override
    public RealmCountrySignInOptions getCountrySignInOptionsLocal() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null before getLink is called, so a missing link never reaches the
        // lookup.
        if (proxyState.getRow$realm().isNullLink(columnInfo.countrySignInOptionsLocalIndex)) {
            return null;
        }
        // Looks up the linked row by its object key and returns it as a managed
        // RealmCountrySignInOptions, with no excluded fields.
        return proxyState.getRealm$realm().get(RealmCountrySignInOptions.class, proxyState.getRow$realm().getLink(columnInfo.countrySignInOptionsLocalIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setCountrySignInOptionsLocal(RealmCountrySignInOptions value) {
        // The cast assumes the proxy belongs to a Realm instance, since copyToRealm is only
        // available there.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclusion list are left untouched while the object is being
            // built.
            if (proxyState.getExcludeFields$realm().contains("countrySignInOptionsLocal")) {
                return;
            }
            RealmModel linkedObject = value;
            // An unmanaged value is first copied into this Realm so that there is a row key to
            // link to. A value that is already managed is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                linkedObject = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (linkedObject == null) {
                row.nullifyLink(columnInfo.countrySignInOptionsLocalIndex);
                return;
            }
            // Runs on the managed linkedObject, which may be a fresh copy, and only then is it
            // cast to RealmObjectProxy to read its object key.
            proxyState.checkValidObject(linkedObject);
            row.getTable().setLink(columnInfo.countrySignInOptionsLocalIndex, row.getObjectKey(), ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.countrySignInOptionsLocalIndex);
            return;
        }
        // Unlike the construction branch, no copyToRealm happens here. The value must already be a
        // managed proxy, because its row key is read through RealmObjectProxy.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.countrySignInOptionsLocalIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The name passed here is the table name in the file, which differs from the Java class
        // name. The 6 is the count of persisted properties below, and 0 is the count of computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SignInOptionsConfigLocal", false, 6, 0);
        // None of the five scalar properties is a primary key, indexed or required, so every
        // column accepts null, matching the boxed types that the getters return.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("titleResourceKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isDefault", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("enable", RealmFieldType.BOOLEAN, false, false, false);
        // The link column targets the "CountrySignInOptionsLocal" table, whose rows
        // CountrySignInOptionsLocalRealmProxy handles.
        builder.addPersistedLinkProperty("countrySignInOptionsLocal", RealmFieldType.OBJECT, "CountrySignInOptionsLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a live schema, as opposed to the expected schema built
     * above.
     */
    public static SignInOptionsConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SignInOptionsConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed row from newObject and returns its proxy. The cache maps source
     * objects to the proxies already created in this operation.
     */
    public static SignInOptionsRealm copy(Realm realm, SignInOptionsConfigLocalColumnInfo columnInfo, SignInOptionsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy when the same source object is reached again, for example
        // through a second path or a cycle, so no duplicate row is made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SignInOptionsRealm) cachedRealmObject;
        }
        final Table table = realm.getTable(SignInOptionsRealm.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.getId());
        // Each value is read through the source object's getters, so the source may be unmanaged
        // or a proxy from another Realm.
        builder.addInteger(columnInfo.orderIndex, newObject.getOrder());
        builder.addString(columnInfo.titleResourceKeyIndex, newObject.getTitleResourceKey());
        builder.addBoolean(columnInfo.isDefaultIndex, newObject.isDefault());
        builder.addBoolean(columnInfo.enableIndex, newObject.getEnable());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        SignInOptionsConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmCountrySignInOptions signInOptionsRealmCountrySignInOptionsLocal = newObject.getCountrySignInOptionsLocal();
        if (signInOptionsRealmCountrySignInOptionsLocal == null) {
            // After construction the proxy's setter takes its normal branch, so validity checks
            // run on every link written here.
            realmObjectCopy.setCountrySignInOptionsLocal(null);
        } else {
            // Reuses a linked object already copied earlier in this same operation.
            RealmCountrySignInOptions cachesigninoptionsrealmcountrysigninoptionsLocal = (RealmCountrySignInOptions) cache.get(signInOptionsRealmCountrySignInOptionsLocal);
            if (cachesigninoptionsrealmcountrysigninoptionsLocal != null) {
                realmObjectCopy.setCountrySignInOptionsLocal(cachesigninoptionsrealmcountrysigninoptionsLocal);
            } else {
                // Otherwise the linked object is copied or updated with the same update flag,
                // cache and import flags. That call may in turn reach this table again through the
                // shared cache.
                realmObjectCopy.setCountrySignInOptionsLocal(CountrySignInOptionsLocalRealmProxy.copyOrUpdate(realm, (CountrySignInOptionsLocalRealmProxy.CountrySignInOptionsLocalColumnInfo) realm.getSchema().getColumnInfo(RealmCountrySignInOptions.class), signInOptionsRealmCountrySignInOptionsLocal, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path;
     * otherwise it returns a cached or freshly made copy.
     */
    public static SignInOptionsRealm copyOrUpdate(Realm realm, SignInOptionsConfigLocalColumnInfo columnInfo, SignInOptionsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this short-cut and are always copied, even when their path matches.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's instance is rejected with
                // IllegalArgumentException rather than being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SignInOptionsRealm) cachedRealmObject;
        }
        // Reached for unmanaged objects, frozen objects, and managed objects from a Realm at a
        // different path.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes one object straight into the table through native setters without building a proxy,
     * and returns the row's object key. The cache maps each model to its key.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, SignInOptionsRealm object, Map<RealmModel, Long> cache) {
        // An object already managed in this same file needs no new row, so its existing key is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SignInOptionsRealm.class);
        long tableNativePtr = table.getNativePtr();
        SignInOptionsConfigLocalColumnInfo columnInfo = (SignInOptionsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SignInOptionsRealm.class);
        // Always creates a new row; this method does not look up an existing row to update.
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is followed, so a cycle that leads back to this object
        // finds it in the cache instead of recursing forever.
        cache.put(object, objKey);
        String realmGet$id = object.getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        // Read as Number so that longValue can feed the native long setter directly; null takes
        // the nativeSetNull branch.
        Number n_order = object.getOrder();
        if (n_order != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, objKey, n_order.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, objKey, false);
        }
        String realmGet$titleResourceKey = object.getTitleResourceKey();
        if (realmGet$titleResourceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleResourceKeyIndex, objKey, realmGet$titleResourceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleResourceKeyIndex, objKey, false);
        }
        Boolean realmGet$isDefault = object.isDefault();
        if (realmGet$isDefault != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, objKey, realmGet$isDefault, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultIndex, objKey, false);
        }
        Boolean realmGet$enable = object.getEnable();
        if (realmGet$enable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, objKey, realmGet$enable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enableIndex, objKey, false);
        }

        RealmCountrySignInOptions signInOptionsRealmCountrySignInOptionsLocal = object.getCountrySignInOptionsLocal();
        if (signInOptionsRealmCountrySignInOptionsLocal != null) {
            // Reuses the key of a linked object inserted earlier in this batch. Otherwise the
            // linked object is inserted first, and its key becomes the link target.
            Long cachecountrysigninoptionsLocal = cache.get(signInOptionsRealmCountrySignInOptionsLocal);
            if (cachecountrysigninoptionsLocal == null) {
                cachecountrysigninoptionsLocal = CountrySignInOptionsLocalRealmProxy.insertOrUpdate(realm, signInOptionsRealmCountrySignInOptionsLocal, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.countrySignInOptionsLocalIndex, objKey, cachecountrysigninoptionsLocal, false);
        } else {
            // An empty link is cleared explicitly, keeping the fresh row's link column empty when
            // the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.countrySignInOptionsLocalIndex, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The table, native pointer and column info are looked up once
     * and then shared by every object in the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SignInOptionsRealm.class);
        long tableNativePtr = table.getNativePtr();
        SignInOptionsConfigLocalColumnInfo columnInfo = (SignInOptionsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SignInOptionsRealm.class);
        SignInOptionsRealm object = null;
        while (objects.hasNext()) {
            object = (SignInOptionsRealm) objects.next();
            // Skips objects already written in this batch, including ones reached earlier as
            // links, so a repeated object gets one row. Unlike the single-object form, nothing is
            // returned per object; callers read keys from the cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object in the same file is recorded under its existing key, so later
                // links to it point at that row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = object.getId();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
            }
            Number n_order = object.getOrder();
            if (n_order != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, objKey, n_order.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, objKey, false);
            }
            String realmGet$titleResourceKey = object.getTitleResourceKey();
            if (realmGet$titleResourceKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleResourceKeyIndex, objKey, realmGet$titleResourceKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleResourceKeyIndex, objKey, false);
            }
            Boolean realmGet$isDefault = object.isDefault();
            if (realmGet$isDefault != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, objKey, realmGet$isDefault, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultIndex, objKey, false);
            }
            Boolean realmGet$enable = object.getEnable();
            if (realmGet$enable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, objKey, realmGet$enable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enableIndex, objKey, false);
            }

            RealmCountrySignInOptions signInOptionsRealmCountrySignInOptionsLocal = object.getCountrySignInOptionsLocal();
            if (signInOptionsRealmCountrySignInOptionsLocal != null) {
                Long cachecountrysigninoptionsLocal = cache.get(signInOptionsRealmCountrySignInOptionsLocal);
                if (cachecountrysigninoptionsLocal == null) {
                    cachecountrysigninoptionsLocal = CountrySignInOptionsLocalRealmProxy.insertOrUpdate(realm, signInOptionsRealmCountrySignInOptionsLocal, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.countrySignInOptionsLocalIndex, objKey, cachecountrysigninoptionsLocal, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.countrySignInOptionsLocalIndex, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy, following links down to maxDepth. The cache maps each managed
     * object to its copy and the shallowest depth at which it was filled.
     */
    public static SignInOptionsRealm createDetachedCopy(SignInOptionsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, this object is copied at depth 0, while the link call below
        // runs at depth 1 and returns null. The copy's link is therefore null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SignInOptionsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SignInOptionsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SignInOptionsRealm) cachedObject.object;
            }
            unmanagedObject = (SignInOptionsRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setOrder(realmObject.getOrder());
        unmanagedObject.setTitleResourceKey(realmObject.getTitleResourceKey());
        unmanagedObject.setDefault(realmObject.isDefault());
        unmanagedObject.setEnable(realmObject.getEnable());
        // The depth grows by one per link, so chains and cycles stop once maxDepth is passed.
        unmanagedObject.setCountrySignInOptionsLocal(CountrySignInOptionsLocalRealmProxy.createDetachedCopy(realmObject.getCountrySignInOptionsLocal(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to the given row. The context is set immediately before construction,
     * which then reads it through realm$injectObjectContext.
     */
    static SignInOptionsConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false here is the acceptDefaultValue flag, which makes setters ignore assignments
        // from field initializers during construction. The empty list means no fields are
        // excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SignInOptionsRealm.class), false, Collections.<String> emptyList());
        SignInOptionsConfigLocalRealmProxy obj = new SignInOptionsConfigLocalRealmProxy();
        // Clearing the context prevents the next proxy built on this thread from picking up this
        // realm and row.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For key 5, 5 ^ (5 >>> 32) is 5 ^ 0 = 5, and the result
        // is 31 × (31 × (31 × 17 + pathHash) + tableHash) + 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignInOptionsConfigLocalRealmProxy aSignInOptionsConfigLocal = (SignInOptionsConfigLocalRealmProxy)o;

        BaseRealm otherRealm = aSignInOptionsConfigLocal.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies for the same row read at different Realm versions compare unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSignInOptionsConfigLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aSignInOptionsConfigLocal.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching the row, because the getters would fail
        // their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SignInOptionsConfigLocal = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(getOrder() != null ? getOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleResourceKey:");
        stringBuilder.append(getTitleResourceKey() != null ? getTitleResourceKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefault:");
        stringBuilder.append(isDefault() != null ? isDefault() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enable:");
        stringBuilder.append(getEnable() != null ? getEnable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countrySignInOptionsLocal:");
        // Only a fixed label is printed for the link, so the output never recurses into the linked
        // object or follows a cycle.
        stringBuilder.append(getCountrySignInOptionsLocal() != null ? "CountrySignInOptionsLocal" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column key of each property. The keys are looked up by name from the live schema,
     * because the schema fixes the column order, not the Java class.
     */
    static final class SignInOptionsConfigLocalColumnInfo extends ColumnInfo {
        long idIndex;
        long orderIndex;
        long titleResourceKeyIndex;
        long isDefaultIndex;
        long enableIndex;
        long countrySignInOptionsLocalIndex;

        SignInOptionsConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the number of columns registered below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SignInOptionsConfigLocal");
            // The first argument is the Java field name and the second is the column name in the
            // file. Here each pair is identical.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.titleResourceKeyIndex = addColumnDetails("titleResourceKey", "titleResourceKey", objectSchemaInfo);
            this.isDefaultIndex = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
            this.enableIndex = addColumnDetails("enable", "enable", objectSchemaInfo);
            this.countrySignInOptionsLocalIndex = addColumnDetails("countrySignInOptionsLocal", "countrySignInOptionsLocal", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SignInOptionsConfigLocalColumnInfo src1 = (SignInOptionsConfigLocalColumnInfo) src;
            final SignInOptionsConfigLocalColumnInfo dst1 = (SignInOptionsConfigLocalColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.orderIndex = src1.orderIndex;
            dst1.titleResourceKeyIndex = src1.titleResourceKeyIndex;
            dst1.isDefaultIndex = src1.isDefaultIndex;
            dst1.enableIndex = src1.enableIndex;
            dst1.countrySignInOptionsLocalIndex = src1.countrySignInOptionsLocalIndex;
        }
    }
}
