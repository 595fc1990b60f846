/*
 * Backs the CountryRealm model with a row in the Realm table named CountriesLocal. That row has
 * six nullable scalar columns and one list of links to LandingScreenConfigLocal rows, and all
 * reads and writes go through cached column keys. newProxyInstance fills the thread-local object
 * context, realm$injectObjectContext pulls it into the proxy, and each accessor then checks the
 * Realm and works on the row. copy, copyOrUpdate and insertOrUpdate move unmanaged objects in,
 * sharing an identity cache so one source object becomes one row. createDetachedCopy builds
 * unmanaged copies back out, down to a depth limit.
 */
package io.realm;

import app.config.realm.CountryRealm;
import app.config.realm.LandingScreen;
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
 * Every getter and setter here works on the database row held in proxyState, not on fields
 * inherited from CountryRealm. So values set on an instance of this class are stored in Realm, and
 * reading them again requires the owning Realm to be open and valid.
 */
public class CountriesLocalRealmProxy extends CountryRealm
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the seven persisted properties, looked up by name in the
     * CountriesLocal schema. The keys are resolved once and reused, so accessors never search for
     * a column by name on each call.
     */
    @SuppressWarnings("all")
    static final class CountriesLocalColumnInfo extends ColumnInfo {
        long countryNameIndex;
        long shortNameIndex;
        long flagUrlIndex;
        long countryCodeIndex;
        long isDefaultIndex;
        long loginCampaignMsgIndex;
        long landingScreenConfigIndex;

        CountriesLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 7 matches the seven addColumnDetails calls below; a property added
            // to the schema needs both a new field and a new call here.
            super(7);
            // The schema name CountriesLocal differs from the Java class CountryRealm, so the
            // lookup must use this name and not the class's simple name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CountriesLocal");
            this.countryNameIndex = addColumnDetails("countryName", "countryName", objectSchemaInfo);
            this.shortNameIndex = addColumnDetails("shortName", "shortName", objectSchemaInfo);
            this.flagUrlIndex = addColumnDetails("flagUrl", "flagUrl", objectSchemaInfo);
            this.countryCodeIndex = addColumnDetails("countryCode", "countryCode", objectSchemaInfo);
            this.isDefaultIndex = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
            this.loginCampaignMsgIndex = addColumnDetails("loginCampaignMsg", "loginCampaignMsg", objectSchemaInfo);
            this.landingScreenConfigIndex = addColumnDetails("landingScreenConfig", "landingScreenConfig", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dest) {
            final CountriesLocalColumnInfo src = (CountriesLocalColumnInfo) other;
            final CountriesLocalColumnInfo dst = (CountriesLocalColumnInfo) dest;
            dst.countryNameIndex = src.countryNameIndex;
            dst.shortNameIndex = src.shortNameIndex;
            dst.flagUrlIndex = src.flagUrlIndex;
            dst.countryCodeIndex = src.countryCodeIndex;
            dst.isDefaultIndex = src.isDefaultIndex;
            dst.loginCampaignMsgIndex = src.loginCampaignMsgIndex;
            dst.landingScreenConfigIndex = src.landingScreenConfigIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * each caller gets the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and shared by every accessor; it stays null until that
     * call has run.
     */
    private CountriesLocalColumnInfo columnInfo;
    private ProxyState<CountryRealm> proxyState;
    /**
     * Caches the live list wrapper built by getLandingScreenConfig, so repeated calls return the
     * same RealmList instance over the same OsList.
     */
    private RealmList<LandingScreen> landingScreenConfigList2;

    CountriesLocalRealmProxy() {
        // This line dereferences proxyState, so realm$injectObjectContext must already have
        // assigned it by the time this constructor body runs. Marking construction finished
        // switches the setters from their construction path to their normal checked path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CountriesLocalColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getCountryName() {
        // checkIfValid runs before the row is touched, so a read from a closed or otherwise
        // unusable Realm fails here rather than deeper in the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryNameIndex);
    }

    @Override
    public void setCountryName(String value) {
        // While the object is still being built, a write is dropped unless default values are
        // accepted. newProxyInstance turns them off, so construction-time assignments cannot
        // overwrite a row it wraps.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the write goes straight to the table by object key, with the
                // default-value flag set, and returns without the validity check used by the
                // normal path.
                row.getTable().setNull(columnInfo.countryNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column instead of writing a string; the schema declares this
        // column optional, so null is an allowed stored value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryNameIndex, value);
    }

    @Override
    public void setCountryCode(String value) {
        // Follows the same two-path pattern as setCountryName: construction-time writes honour the
        // accept-default flag and go through the table, and later writes check the Realm and then
        // set the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryCodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getCountryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryCodeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getLoginCampaignMsg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.loginCampaignMsgIndex);
    }

    @Override
    public void setLoginCampaignMsg(String value) {
        // Same construction and normal paths as the other string setters; a null value stores a
        // null in the loginCampaignMsg column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loginCampaignMsgIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.loginCampaignMsgIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loginCampaignMsgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.loginCampaignMsgIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<LandingScreen> getLandingScreenConfig() {
        // The validity check runs on every call, including calls that return the cached list, so a
        // closed Realm still fails here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (landingScreenConfigList2 != null) {
            return landingScreenConfigList2;
        } else {
            // On the first call the row's link list for landingScreenConfig is wrapped in a
            // managed RealmList typed to LandingScreen, and that wrapper is cached. Changes made
            // through it write to the same OsList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.landingScreenConfigIndex);
            landingScreenConfigList2 = new RealmList<LandingScreen>(LandingScreen.class, osList, proxyState.getRealm$realm());
            return landingScreenConfigList2;
        }
    }

    @Override
    public void setLandingScreenConfig(RealmList<LandingScreen> value) {
        // During construction the write is skipped if default values are refused or the field is
        // excluded; otherwise the code falls through to the link-writing path below without
        // returning.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("landingScreenConfig")) {
                return;
            }
            // An unmanaged list is rebuilt so each entry is managed before its key is read. Null
            // or already managed items are kept as they are, and each unmanaged item is replaced
            // by its copyToRealm result. Example: a list of [managed A, new B] becomes [A, copy of
            // B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LandingScreen> original = value;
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

        // Both the construction path and a normal call reach this point, so the Realm is checked
        // before the row's link list is fetched.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.landingScreenConfigIndex);
        // When the new list has as many entries as the stored links, each slot is overwritten in
        // place with setRow. Example: 3 stored links and 3 new items gives setRow at 0, 1 and 2,
        // with no removals.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject is called on each item before its proxy state is read, and the
                // cast below requires the item to be a managed proxy.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the sizes differ, or the value is null, every existing link is removed first. A
            // null value leaves the list empty; otherwise the items are appended in order.
            // Example: 3 stored links and 2 new items gives removeAll, then two addRow calls.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getShortName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortNameIndex);
    }

    @Override
    public void setShortName(String value) {
        // Same pattern as the other string setters, writing to the shortName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getFlagUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.flagUrlIndex);
    }

    @Override
    public void setFlagUrl(String value) {
        // Same pattern as the other string setters, writing to the flagUrl column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flagUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.flagUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flagUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.flagUrlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean isDefault() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so the getter returns a Boolean with three states: null when the
        // column holds null, otherwise the stored true or false.
        if (proxyState.getRow$realm().isNull(columnInfo.isDefaultIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDefaultIndex);
    }

    @Override
    public void setDefault(Boolean value) {
        // Mirrors the string setters but writes a boolean. Auto-unboxing of value happens only
        // after the null branch has returned, so a null Boolean never reaches setBoolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
        proxyState.getRow$realm().setBoolean(columnInfo.isDefaultIndex, value);
    }

    /**
     * Describes the expected shape of the CountriesLocal table. The builder is sized for seven
     * persisted properties and no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CountriesLocal", false, 7, 0);
        // The three false flags mark each property as not a primary key, not indexed and not
        // required. So every scalar column accepts null, which matches the null branches in the
        // setters.
        builder.addPersistedProperty("countryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shortName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("flagUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("countryCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isDefault", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("loginCampaignMsg", RealmFieldType.STRING, false, false, false);
        // Declares landingScreenConfig as a list of links to rows of the LandingScreenConfigLocal
        // schema, the table that LandingScreen objects map to.
        builder.addPersistedLinkProperty("landingScreenConfig", RealmFieldType.LIST, "LandingScreenConfigLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info by looking up this class's column keys in the given schema; see
     * CountriesLocalColumnInfo.
     */
    public static CountriesLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountriesLocalColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy by staging the Realm, row and column info in the
     * thread-local context just for the duration of the constructor call.
     */
    static CountriesLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for accept-default-value makes construction-time setter calls no-ops, and
        // the empty list means no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CountryRealm.class), false, Collections.<String> emptyList());
        CountriesLocalRealmProxy obj = new CountriesLocalRealmProxy();
        // The context is cleared right after construction, so a later proxy built on this thread
        // cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is already a live, unfrozen object of a Realm at the
     * same path. It throws when that object's Realm belongs to another thread. Frozen or unmanaged
     * objects, and objects from a Realm at another path, are never returned as they are.
     */
    public static CountryRealm copyOrUpdate(Realm realm, CountriesLocalColumnInfo columnInfo, CountryRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied during this operation maps to its existing proxy, so an
        // object reached twice, such as through a cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CountryRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the six scalar getters of newObject and then fills its
     * landingScreenConfig links. The returned proxy is the managed copy, and cache records it
     * under the source object.
     */
    public static CountryRealm copy(Realm realm, CountriesLocalColumnInfo columnInfo, CountryRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CountryRealm) cachedRealmObject;
        }

        Table table = realm.getTable(CountryRealm.class);
        // The import flags go to the builder, which writes all scalar columns together when the
        // object is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.countryNameIndex, newObject.getCountryName());
        builder.addString(columnInfo.shortNameIndex, newObject.getShortName());
        builder.addString(columnInfo.flagUrlIndex, newObject.getFlagUrl());
        builder.addString(columnInfo.countryCodeIndex, newObject.getCountryCode());
        builder.addBoolean(columnInfo.isDefaultIndex, newObject.isDefault());
        builder.addString(columnInfo.loginCampaignMsgIndex, newObject.getLoginCampaignMsg());

        CountriesLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached before the list is processed, so a LandingScreen that links back
        // to this object resolves to this copy instead of being copied again.
        cache.put(newObject, realmObjectCopy);

        // A null list leaves the new row's link list untouched; a non-null list is copied in
        // order.
        RealmList<LandingScreen> landingScreenList = newObject.getLandingScreenConfig();
        if (landingScreenList != null) {
            RealmList<LandingScreen> landingScreenRealmList = realmObjectCopy.getLandingScreenConfig();
            // The fresh row's list is cleared before any items are added, so it ends up holding
            // exactly the items added below.
            landingScreenRealmList.clear();
            for (int i = 0; i < landingScreenList.size(); i++) {
                LandingScreen landingScreenItem = landingScreenList.get(i);
                // Items already copied in this operation are reused from the cache; the rest are
                // passed to LandingScreenConfigLocalRealmProxy.copyOrUpdate with this Realm's
                // column info for LandingScreen.
                LandingScreen cachelandingScreen = (LandingScreen) cache.get(landingScreenItem);
                if (cachelandingScreen != null) {
                    landingScreenRealmList.add(cachelandingScreen);
                } else {
                    landingScreenRealmList.add(LandingScreenConfigLocalRealmProxy.copyOrUpdate(realm, (LandingScreenConfigLocalRealmProxy.LandingScreenConfigLocalColumnInfo) realm.getSchema().getColumnInfo(LandingScreen.class), landingScreenItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row through native table calls and returns the row's object
     * key. An unfrozen managed object already in a Realm at this path is not written again; its
     * existing key is returned.
     */
    public static long insertOrUpdate(Realm realm, CountryRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CountryRealm.class);
        long tableNativePtr = table.getNativePtr();
        CountriesLocalColumnInfo columnInfo = (CountriesLocalColumnInfo) realm.getSchema().getColumnInfo(CountryRealm.class);
        // Each call that gets past the check above creates a new row, and the key returned here is
        // what the method returns.
        long rowIndex = OsObject.createRow(table);
        // The new key is cached before the list is written, so a LandingScreen that leads back to
        // this object gets this key instead of triggering another insert.
        cache.put(object, rowIndex);
        String realmGet$footer = object.getCountryName();
        if (realmGet$footer != null) {
            // The trailing false writes the value as an ordinary value, not a default; each column
            // is set to either its value or null, so no column keeps a leftover value.
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$footer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryNameIndex, rowIndex, false);
        }
        String realmGet$color = object.getShortName();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowIndex, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortNameIndex, rowIndex, false);
        }
        String realmGet$subtitle = object.getFlagUrl();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flagUrlIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flagUrlIndex, rowIndex, false);
        }
        String realmGet$caption = object.getCountryCode();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$caption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, false);
        }
        Boolean realmGet$isEnabled = object.isDefault();
        if (realmGet$isEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, realmGet$isEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, false);
        }
        String realmGet$headline = object.getLoginCampaignMsg();
        if (realmGet$headline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginCampaignMsgIndex, rowIndex, realmGet$headline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loginCampaignMsgIndex, rowIndex, false);
        }

        // Opens the new row's landingScreenConfig link list so linked items can be written by
        // their object keys.
        OsList landingScreenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.landingScreenConfigIndex);
        RealmList<LandingScreen> landingScreenList = object.getLandingScreenConfig();
        // Equal sizes overwrite links in place; otherwise the list is emptied and refilled, and a
        // null source list leaves it empty. Each item's key comes from the cache, or from
        // LandingScreenConfigLocalRealmProxy.insertOrUpdate, which also records it in the cache.
        if (landingScreenList != null && landingScreenList.size() == landingScreenOsList.size()) {
            int objects = landingScreenList.size();
            for (int i = 0; i < objects; i++) {
                LandingScreen landingScreenItem = landingScreenList.get(i);
                Long cacheItemIndex = cache.get(landingScreenItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = LandingScreenConfigLocalRealmProxy.insertOrUpdate(realm, landingScreenItem, cache);
                }
                landingScreenOsList.setRow(i, cacheItemIndex);
            }
        } else {
            landingScreenOsList.removeAll();
            if (landingScreenList != null) {
                for (LandingScreen landingScreenItem : landingScreenList) {
                    Long cacheItemIndex = cache.get(landingScreenItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = LandingScreenConfigLocalRealmProxy.insertOrUpdate(realm, landingScreenItem, cache);
                    }
                    landingScreenOsList.addRow(cacheItemIndex);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that looks up the table, native pointer and column info once
     * for the whole iterator. Every element is cast to CountryRealm, so the iterator must yield
     * only that type.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CountryRealm.class);
        long tableNativePtr = table.getNativePtr();
        CountriesLocalColumnInfo columnInfo = (CountriesLocalColumnInfo) realm.getSchema().getColumnInfo(CountryRealm.class);
        CountryRealm object = null;
        while (objects.hasNext()) {
            object = (CountryRealm) objects.next();
            // Objects already in the cache are skipped entirely, so an object repeated in the
            // iterator, or already reached through a link, is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live, unfrozen managed object of a Realm at the same path is only recorded with
            // its existing key, and no new row is created for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here each object is handled exactly as in the single-object insertOrUpdate: new
            // row, key cached first, scalars written, then links.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$footer = object.getCountryName();
            if (realmGet$footer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$footer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryNameIndex, rowIndex, false);
            }
            String realmGet$color = object.getShortName();
            if (realmGet$color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowIndex, realmGet$color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shortNameIndex, rowIndex, false);
            }
            String realmGet$subtitle = object.getFlagUrl();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flagUrlIndex, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.flagUrlIndex, rowIndex, false);
            }
            String realmGet$caption = object.getCountryCode();
            if (realmGet$caption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$caption, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, false);
            }
            Boolean realmGet$isEnabled = object.isDefault();
            if (realmGet$isEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, realmGet$isEnabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, false);
            }
            String realmGet$headline = object.getLoginCampaignMsg();
            if (realmGet$headline != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginCampaignMsgIndex, rowIndex, realmGet$headline, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loginCampaignMsgIndex, rowIndex, false);
            }

            // Same link-writing rules as the single-object version, sharing the one cache across
            // the whole batch so a LandingScreen linked from several countries is inserted once.
            OsList landingScreenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.landingScreenConfigIndex);
            RealmList<LandingScreen> landingScreenList = object.getLandingScreenConfig();
            if (landingScreenList != null && landingScreenList.size() == landingScreenOsList.size()) {
                int size = landingScreenList.size();
                for (int i = 0; i < size; i++) {
                    LandingScreen landingScreenItem = landingScreenList.get(i);
                    Long cacheItemIndex = cache.get(landingScreenItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = LandingScreenConfigLocalRealmProxy.insertOrUpdate(realm, landingScreenItem, cache);
                    }
                    landingScreenOsList.setRow(i, cacheItemIndex);
                }
            } else {
                landingScreenOsList.removeAll();
                if (landingScreenList != null) {
                    for (LandingScreen landingScreenItem : landingScreenList) {
                        Long cacheItemIndex = cache.get(landingScreenItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = LandingScreenConfigLocalRealmProxy.insertOrUpdate(realm, landingScreenItem, cache);
                        }
                        landingScreenOsList.addRow(cacheItemIndex);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged CountryRealm from realmObject, following links only down to maxDepth. It
     * returns null when the depth is already past the limit or the input is null.
     */
    public static CountryRealm createDetachedCopy(CountryRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth it was
        // reached at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CountryRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CountryRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy reached again at the same or a greater depth is returned unchanged. If
            // it is reached at a shallower depth, it is refilled and its minDepth lowered so its
            // links are followed further. Example: cached at depth 2, now reached at depth 1 with
            // maxDepth 3, so its list is rebuilt from depth 2.
            if (currentDepth >= cachedObject.minDepth){
                return (CountryRealm) cachedObject.object;
            }
            unmanagedObject = (CountryRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setCountryName(realmObject.getCountryName());
        unmanagedObject.setShortName(realmObject.getShortName());
        unmanagedObject.setFlagUrl(realmObject.getFlagUrl());
        unmanagedObject.setCountryCode(realmObject.getCountryCode());
        unmanagedObject.setDefault(realmObject.isDefault());
        unmanagedObject.setLoginCampaignMsg(realmObject.getLoginCampaignMsg());

        // Deep copy of landingScreenConfig
        if (currentDepth == maxDepth) {
            unmanagedObject.setLandingScreenConfig(null);
        } else {
            RealmList<LandingScreen> managedlandingScreenConfigList = realmObject.getLandingScreenConfig();
            RealmList<LandingScreen> unmanagedlandingScreenConfigList = new RealmList<LandingScreen>();
            // The new list is attached before it is filled; items are appended in the managed
            // list's order, each copied one level deeper through
            // LandingScreenConfigLocalRealmProxy.
            unmanagedObject.setLandingScreenConfig(unmanagedlandingScreenConfigList);
            int nextDepth = currentDepth + 1;
            int size = managedlandingScreenConfigList.size();
            for (int i = 0; i < size; i++) {
                LandingScreen item = LandingScreenConfigLocalRealmProxy.createDetachedCopy(managedlandingScreenConfigList.get(i), nextDepth, maxDepth, cache);
                unmanagedlandingScreenConfigList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy, such as one whose row was deleted or whose Realm was closed, returns a
        // fixed text before any getter runs. So toString does not throw for such objects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field appears as {name:value}, with null printed as the word null. The list is
        // shown only by its size, as RealmList<LandingScreenConfigLocal>[n], so linked objects are
        // not expanded.
        StringBuilder stringBuilder = new StringBuilder("CountriesLocal = proxy[");
        stringBuilder.append("{countryName:");
        stringBuilder.append(getCountryName() != null ? getCountryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortName:");
        stringBuilder.append(getShortName() != null ? getShortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagUrl:");
        stringBuilder.append(getFlagUrl() != null ? getFlagUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(getCountryCode() != null ? getCountryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefault:");
        stringBuilder.append(isDefault() != null ? isDefault() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginCampaignMsg:");
        stringBuilder.append(getLoginCampaignMsg() != null ? getLoginCampaignMsg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{landingScreenConfig:");
        stringBuilder.append("RealmList<LandingScreenConfigLocal>[").append(getLandingScreenConfig().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CountriesLocalRealmProxy aCountriesLocal = (CountriesLocalRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCountriesLocal.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing versions keeps proxies from different snapshots of the same file apart, even
        // when they share a table and key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCountriesLocal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The last test compares object keys; the table name check above keeps equal keys in
        // different tables from matching.
        if (proxyState.getRow$realm().getObjectKey() != aCountriesLocal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing. Example: with null path and table name and key 5, the result is
        // 17*31*31 + 5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; a small
        // non-negative key contributes its own value.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
