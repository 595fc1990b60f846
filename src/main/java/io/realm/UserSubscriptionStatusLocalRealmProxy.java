/*
 * Maps a UserSubscriptionStatusLocal onto one row of its Realm table, with a string primary key,
 * an integer, two single links and two link lists. Accessors read and write the bound row through
 * column keys held in the column-info object, and each checks first that the realm is still valid.
 * copyOrUpdate, copy and update move an object graph into the realm, and the insertOrUpdate
 * overloads write rows by native key without building proxies. createDetachedCopy goes the other
 * way and builds unmanaged objects down to a depth limit. Every copier carries an identity cache
 * through the recursion, so shared or cyclic references map to one row or copy.
 */
package io.realm;

import net.telmeria.rockettv.model.subscriptions.SubscriptionDetails;
import net.telmeria.rockettv.model.subscriptions.Tier;
import net.telmeria.rockettv.model.subscriptions.Tvod;
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatusLocal;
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
 * Managed proxy of UserSubscriptionStatusLocal, stored as the Realm class "UserSubscriptionStatusLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class UserSubscriptionStatusLocalRealmProxy extends UserSubscriptionStatusLocal
        implements RealmObjectProxy {

    /**
     * Holds the column key for each persisted field, found by name in the
     * "UserSubscriptionStatusLocal" object schema, so accessors can address row cells directly.
     */
    static final class UserSubscriptionStatusLocalColumnInfo extends ColumnInfo {
        /**
         * Each field is a column key that is only valid for the schema it was read from. Adding a
         * persisted field means adding a key here, in the constructor and in copy.
         */
        long idIndex;
        long subRevIndex;
        long tierIndex;
        long tierDetailsIndex;
        long subscriptionsListIndex;
        long tVodListIndex;

        UserSubscriptionStatusLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 is the number of columns registered below, one per persisted field.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserSubscriptionStatusLocal");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.subRevIndex = addColumnDetails("subRev", "subRev", objectSchemaInfo);
            this.tierIndex = addColumnDetails("tier", "tier", objectSchemaInfo);
            this.tierDetailsIndex = addColumnDetails("tierDetails", "tierDetails", objectSchemaInfo);
            this.subscriptionsListIndex = addColumnDetails("subscriptionsList", "subscriptionsList", objectSchemaInfo);
            this.tVodListIndex = addColumnDetails("tVodList", "tVodList", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src, so both describe the same column
         * layout. A field left out here would keep a stale key in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserSubscriptionStatusLocalColumnInfo src = (UserSubscriptionStatusLocalColumnInfo) rawSrc;
            final UserSubscriptionStatusLocalColumnInfo dst = (UserSubscriptionStatusLocalColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.subRevIndex = src.subRevIndex;
            dst.tierIndex = src.tierIndex;
            dst.tierDetailsIndex = src.tierDetailsIndex;
            dst.subscriptionsListIndex = src.subscriptionsListIndex;
            dst.tVodListIndex = src.tVodListIndex;
        }
    }

    /**
     * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys and binding for this instance. Both are set only in realm$injectObjectContext
     * and shared by every accessor below.
     */
    private UserSubscriptionStatusLocalColumnInfo columnInfo;
    private ProxyState<UserSubscriptionStatusLocal> proxyState;
    /**
     * Lazily built views over the row's list columns. They are cached so repeated getter calls
     * return the same RealmList instance.
     */
    private RealmList<SubscriptionDetails> subscriptionsListRealmList;
    private RealmList<Tvod> tVodListRealmList;

    UserSubscriptionStatusLocalRealmProxy() {
        // Marks the end of construction. Until then the setters take their isUnderConstruction
        // branch, which writes defaults or skips the field.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row and settings that a creator has placed in the thread-local
     * object context. The early return keeps an already bound proxy from being rebound by a second
     * call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a creator must set it and then construct the proxy on the
        // same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserSubscriptionStatusLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserSubscriptionStatusLocal>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * A proxy can never change its primary key. During construction the call is ignored, because
     * the key was already written when the row was created.
     */
    @Override
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the realm is checked first, so an invalid realm is reported before
        // the primary-key error.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int getSubRev() {
        proxyState.getRealm$realm().checkIfValid();
        // The cell is stored as a long and narrowed to int. Values written through setSubRev
        // always fit in an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.subRevIndex);
    }

    @Override
    public void setSubRev(int value) {
        if (proxyState.isUnderConstruction()) {
            // Without acceptDefaultValue, the value assigned during construction is dropped and
            // the row keeps what the creator already wrote.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true writes the value as a default through the table, keyed by the
            // row's object key.
            row.getTable().setLong(columnInfo.subRevIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.subRevIndex, value);
    }

    /**
     * A null link yields null. Otherwise a managed Tier is fetched from the realm by the linked
     * object key.
     */
    @Override
    public Tier getTier() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tierIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Tier.class, proxyState.getRow$realm().getLink(columnInfo.tierIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setTier(Tier value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a field is skipped when defaults are not accepted or when "tier"
            // is in the exclude list.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("tier")) {
                return;
            }
            // An unmanaged value is copied into the realm first, because a link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tierIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Links store the target row's object key, which is why value must be a managed proxy
            // by this point.
            row.getTable().setLink(columnInfo.tierIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // After construction no copy is made, so value must already be a managed object;
        // checkValidObject runs before its proxy state is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tierIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tierIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as getTier, but for the SubscriptionDetails link column.
     */
    @Override
    public SubscriptionDetails getTierDetails() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tierDetailsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SubscriptionDetails.class, proxyState.getRow$realm().getLink(columnInfo.tierDetailsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same steps as setTier for the tierDetails column, including copying an unmanaged
     * value during construction.
     */
    @Override
    public void setTierDetails(SubscriptionDetails value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("tierDetails")) {
                return;
            }
            // An unmanaged value is copied into the realm first, because a link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tierDetailsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tierDetailsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tierDetailsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tierDetailsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The returned list is a live view of the row's list column, so changes through it are written
     * to the realm directly.
     */
    @Override
    public RealmList<SubscriptionDetails> getSubscriptionsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subscriptionsListRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subscriptionsListIndex);
            subscriptionsListRealmList = new RealmList<SubscriptionDetails>(SubscriptionDetails.class, osList, proxyState.getRealm$realm());
        }
        return subscriptionsListRealmList;
    }

    /**
     * During construction an unmanaged list is replaced by a new list of managed items. Execution
     * then falls through to the shared write path, which replaces the stored list.
     */
    @Override
    public void setSubscriptionsList(RealmList<SubscriptionDetails> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("subscriptionsList")) {
                return;
            }
            // Unmanaged items are copied into the realm first, because a link can only point at a managed row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SubscriptionDetails> original = value;
                value = new RealmList<SubscriptionDetails>();
                for (SubscriptionDetails item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        // Outside construction, value's items must already be managed objects, since each is
        // passed to checkValidObject and its row key is read.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subscriptionsListIndex);
        // The items are snapshotted before removeAll. If value is this row's own live list, for
        // example setSubscriptionsList(getSubscriptionsList()), clearing first would otherwise
        // empty it before the loop reads it.
        List<SubscriptionDetails> items = (value == null) ? null : new ArrayList<SubscriptionDetails>(value);
        // The stored list is rebuilt in the order of value; a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Items are checked one at a time, so an invalid item stops the loop with the earlier
        // items already added.
        for (SubscriptionDetails item : items) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same cached live view as getSubscriptionsList, for the Tvod list column.
     */
    @Override
    public RealmList<Tvod> getTVodList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tVodListRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tVodListIndex);
            tVodListRealmList = new RealmList<Tvod>(Tvod.class, osList, proxyState.getRealm$realm());
        }
        return tVodListRealmList;
    }

    /**
     * Same steps as setSubscriptionsList, applied to the Tvod list column.
     */
    @Override
    public void setTVodList(RealmList<Tvod> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("tVodList")) {
                return;
            }
            // Unmanaged items are copied into the realm first, because a link can only point at a managed row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Tvod> original = value;
                value = new RealmList<Tvod>();
                for (Tvod item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tVodListIndex);
        // Snapshot taken for the same reason as in setSubscriptionsList, so assigning the row's
        // own list back keeps its items.
        List<Tvod> items = (value == null) ? null : new ArrayList<Tvod>(value);
        // The stored list is rebuilt in the order of value; a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Tvod item : items) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the layout this proxy expects: 6 persisted properties and no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserSubscriptionStatusLocal", false, 6, 0);
        // id is a string column flagged as the primary key and indexed, which the primary-key
        // lookups in copyOrUpdate and insertOrUpdate search.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // subRev is a plain required integer column with no index.
        builder.addPersistedProperty("subRev", RealmFieldType.INTEGER, false, false, true);
        // Each link property names its target Realm class, and LIST marks a to-many link.
        builder.addPersistedLinkProperty("tier", RealmFieldType.OBJECT, "Tier");
        builder.addPersistedLinkProperty("tierDetails", RealmFieldType.OBJECT, "SubscriptionDetails");
        builder.addPersistedLinkProperty("subscriptionsList", RealmFieldType.LIST, "SubscriptionDetails");
        builder.addPersistedLinkProperty("tVodList", RealmFieldType.LIST, "Tvod");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up all six column keys in the given schema. It throws through ColumnInfo if the class
     * or a column is absent, so a schema lacking them cannot be bound.
     */
    public static UserSubscriptionStatusLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserSubscriptionStatusLocalColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. The context is filled before construction so
     * realm$injectObjectContext can read it.
     */
    static UserSubscriptionStatusLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and the exclude list is empty, so setters called while
        // constructing do not overwrite the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserSubscriptionStatusLocal.class), false, Collections.<String>emptyList());
        UserSubscriptionStatusLocalRealmProxy obj = new UserSubscriptionStatusLocalRealmProxy();
        // Cleared right away so a later construction on this thread does not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object. A proxy of the same realm path is returned unchanged, a
     * cached copy is reused, an existing row with the same id is updated when update is true, and
     * a new row is created otherwise.
     */
    public static UserSubscriptionStatusLocal copyOrUpdate(Realm realm, UserSubscriptionStatusLocalColumnInfo columnInfo, UserSubscriptionStatusLocal object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unbound proxies skip this shortcut, so a frozen object from this
        // realm is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Cross-thread use is rejected before the path comparison, so the same file opened on
            // another thread still fails.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to managed copies made earlier in this call, which makes a
        // repeated reference in the graph resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserSubscriptionStatusLocal) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(UserSubscriptionStatusLocal.class);
            String value = object.getId();
            // A null id is looked up with findFirstNull, so a null primary key still matches at
            // most one existing row.
            long objKey = value == null ? table.findFirstNull(columnInfo.idIndex) : table.findFirstString(columnInfo.idIndex, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                UserSubscriptionStatusLocalRealmProxy realmObjectCopy;
                try {
                    // The try/finally clears the thread-local context even when constructing the
                    // proxy throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new UserSubscriptionStatusLocalRealmProxy();
                    // Cached before update runs, so links back to object inside the graph resolve
                    // to this proxy rather than recursing.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
                // update overwrites every field of the found row with object's values.
                return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
            }
        }
        // Reached when update is false or no row has this id. copy then creates a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar fields, then fills its links by recursing into the
     * related classes' copyOrUpdate with the same update flag and cache.
     */
    public static UserSubscriptionStatusLocal copy(Realm realm, UserSubscriptionStatusLocalColumnInfo columnInfo, UserSubscriptionStatusLocal newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is also entered directly, not only from copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserSubscriptionStatusLocal) cachedRealmObject;
        }
        Table table = realm.getTable(UserSubscriptionStatusLocal.class);
        // The builder collects id and subRev and writes them in one step when createNewObject
        // runs, with flags passed on from the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.subRevIndex, newObject.getSubRev());

        // The row is cached before its links are set, so a cycle finds this copy.
        UserSubscriptionStatusLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null link is written as null. Otherwise a cached copy is reused or the Tier is copied
        // first. The setters run after construction, so they require the managed value.
        Tier tierObj = newObject.getTier();
        if (tierObj == null) {
            realmObjectCopy.setTier(null);
        } else {
            Tier cachetier = (Tier) cache.get(tierObj);
            realmObjectCopy.setTier(cachetier != null ? cachetier : TierRealmProxy.copyOrUpdate(realm, (TierRealmProxy.TierColumnInfo) realm.getSchema().getColumnInfo(Tier.class), tierObj, update, cache, flags));
        }

        SubscriptionDetails tierDetailsObj = newObject.getTierDetails();
        if (tierDetailsObj == null) {
            realmObjectCopy.setTierDetails(null);
        } else {
            SubscriptionDetails cachetierDetails = (SubscriptionDetails) cache.get(tierDetailsObj);
            realmObjectCopy.setTierDetails(cachetierDetails != null ? cachetierDetails : SubscriptionDetailsRealmProxy.copyOrUpdate(realm, (SubscriptionDetailsRealmProxy.SubscriptionDetailsColumnInfo) realm.getSchema().getColumnInfo(SubscriptionDetails.class), tierDetailsObj, update, cache, flags));
        }

        RealmList<SubscriptionDetails> subscriptionsListList = newObject.getSubscriptionsList();
        RealmList<SubscriptionDetails> subscriptionsListRealmList = realmObjectCopy.getSubscriptionsList();
        // The new row's list is cleared before items are appended, so only newObject's items end
        // up in it.
        subscriptionsListRealmList.clear();
        if (subscriptionsListList != null) {
            for (int i = 0; i < subscriptionsListList.size(); i++) {
                SubscriptionDetails item = subscriptionsListList.get(i);
                SubscriptionDetails cacheItem = (SubscriptionDetails) cache.get(item);
                // List items are resolved in order, so for a source list [a, b, a] the cache maps
                // the second a to the copy made for the first, giving two entries that point at
                // one row.
                subscriptionsListRealmList.add(cacheItem != null ? cacheItem : SubscriptionDetailsRealmProxy.copyOrUpdate(realm, (SubscriptionDetailsRealmProxy.SubscriptionDetailsColumnInfo) realm.getSchema().getColumnInfo(SubscriptionDetails.class), item, update, cache, flags));
            }
        }

        RealmList<Tvod> tVodListList = newObject.getTVodList();
        RealmList<Tvod> tVodListRealmList = realmObjectCopy.getTVodList();
        tVodListRealmList.clear();
        if (tVodListList != null) {
            for (int i = 0; i < tVodListList.size(); i++) {
                Tvod item = tVodListList.get(i);
                Tvod cacheItem = (Tvod) cache.get(item);
                tVodListRealmList.add(cacheItem != null ? cacheItem : TvodRealmProxy.copyOrUpdate(realm, (TvodRealmProxy.TvodColumnInfo) realm.getSchema().getColumnInfo(Tvod.class), item, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes newObject's values onto the managed realmObject, which copyOrUpdate found by primary
     * key. Related objects are merged with update forced to true.
     */
    static UserSubscriptionStatusLocal update(Realm realm, UserSubscriptionStatusLocalColumnInfo columnInfo, UserSubscriptionStatusLocal realmObject, UserSubscriptionStatusLocal newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(UserSubscriptionStatusLocal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.subRevIndex, newObject.getSubRev());
        // Writes id and subRev into the existing row that has the same primary key instead of
        // inserting a new one.
        builder.updateExistingTopLevelObject();

        // Links are set through the proxy's own setters, which run outside construction and so
        // require managed values.
        Tier tierObj = newObject.getTier();
        if (tierObj == null) {
            ((UserSubscriptionStatusLocalRealmProxy) realmObject).setTier(null);
        } else {
            // A cached managed copy is preferred. Otherwise the Tier is merged into any existing
            // Tier row through copyOrUpdate.
            Tier cachetier = (Tier) cache.get(tierObj);
            ((UserSubscriptionStatusLocalRealmProxy) realmObject).setTier(cachetier != null ? cachetier : TierRealmProxy.copyOrUpdate(realm, (TierRealmProxy.TierColumnInfo) realm.getSchema().getColumnInfo(Tier.class), tierObj, true, cache, flags));
        }

        SubscriptionDetails tierDetailsObj = newObject.getTierDetails();
        if (tierDetailsObj == null) {
            ((UserSubscriptionStatusLocalRealmProxy) realmObject).setTierDetails(null);
        } else {
            SubscriptionDetails cachetierDetails = (SubscriptionDetails) cache.get(tierDetailsObj);
            ((UserSubscriptionStatusLocalRealmProxy) realmObject).setTierDetails(cachetierDetails != null ? cachetierDetails : SubscriptionDetailsRealmProxy.copyOrUpdate(realm, (SubscriptionDetailsRealmProxy.SubscriptionDetailsColumnInfo) realm.getSchema().getColumnInfo(SubscriptionDetails.class), tierDetailsObj, true, cache, flags));
        }

        // Lists are replaced, not merged: the stored list is cleared and refilled in newObject's
        // order.
        RealmList<SubscriptionDetails> subscriptionsListList = newObject.getSubscriptionsList();
        RealmList<SubscriptionDetails> subscriptionsListRealmList = ((UserSubscriptionStatusLocalRealmProxy) realmObject).getSubscriptionsList();
        subscriptionsListRealmList.clear();
        if (subscriptionsListList != null) {
            for (int i = 0; i < subscriptionsListList.size(); i++) {
                SubscriptionDetails item = subscriptionsListList.get(i);
                SubscriptionDetails cacheItem = (SubscriptionDetails) cache.get(item);
                subscriptionsListRealmList.add(cacheItem != null ? cacheItem : SubscriptionDetailsRealmProxy.copyOrUpdate(realm, (SubscriptionDetailsRealmProxy.SubscriptionDetailsColumnInfo) realm.getSchema().getColumnInfo(SubscriptionDetails.class), item, true, cache, flags));
            }
        }

        RealmList<Tvod> tVodListList = newObject.getTVodList();
        RealmList<Tvod> tVodListRealmList = ((UserSubscriptionStatusLocalRealmProxy) realmObject).getTVodList();
        tVodListRealmList.clear();
        if (tVodListList != null) {
            for (int i = 0; i < tVodListList.size(); i++) {
                Tvod item = tVodListList.get(i);
                Tvod cacheItem = (Tvod) cache.get(item);
                tVodListRealmList.add(cacheItem != null ? cacheItem : TvodRealmProxy.copyOrUpdate(realm, (TvodRealmProxy.TvodColumnInfo) realm.getSchema().getColumnInfo(Tvod.class), item, true, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Writes object into the table by primary key without building proxies and returns the object
     * key of the row written. A managed object of this realm path is not rewritten; its existing
     * key is returned.
     */
    public static long insertOrUpdate(Realm realm, UserSubscriptionStatusLocal object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserSubscriptionStatusLocal.class);
        // The native table pointer lets the static Table calls below write cells directly.
        long tableNativePtr = table.getNativePtr();
        UserSubscriptionStatusLocalColumnInfo columnInfo = (UserSubscriptionStatusLocalColumnInfo) realm.getSchema().getColumnInfo(UserSubscriptionStatusLocal.class);
        String primaryKeyValue = object.getId();
        // The row with the same id is reused when present. A null id is matched with
        // findFirstNull.
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, columnInfo.idIndex)
                : Table.nativeFindFirstString(tableNativePtr, columnInfo.idIndex, primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with the primary key already set, since id cannot be set
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, primaryKeyValue);
        }
        // Cached before links are written, so a link back to object from a nested insert finds
        // this row key instead of recursing.
        cache.put(object, rowIndex);
        // The trailing false writes a regular value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.subRevIndex, rowIndex, object.getSubRev(), false);
        Tier tierValue = object.getTier();
        // A linked object not yet written in this batch is inserted first so its key can be stored
        // in the link.
        if (tierValue != null) {
            Long cacheKey = cache.get(tierValue);
            if (cacheKey == null) {
                cacheKey = TierRealmProxy.insertOrUpdate(realm, tierValue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tierIndex, rowIndex, cacheKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tierIndex, rowIndex);
        }
        SubscriptionDetails tierDetailsValue = object.getTierDetails();
        if (tierDetailsValue != null) {
            Long cacheKey = cache.get(tierDetailsValue);
            if (cacheKey == null) {
                cacheKey = SubscriptionDetailsRealmProxy.insertOrUpdate(realm, tierDetailsValue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tierDetailsIndex, rowIndex, cacheKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tierDetailsIndex, rowIndex);
        }
        // The list column is addressed through an unchecked row by key and cleared before object's
        // items are added in order.
        OsList subscriptionsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subscriptionsListIndex);
        subscriptionsListOsList.removeAll();
        if (object.getSubscriptionsList() != null) {
            for (SubscriptionDetails item : object.getSubscriptionsList()) {
                Long cacheKey = cache.get(item);
                if (cacheKey == null) {
                    cacheKey = SubscriptionDetailsRealmProxy.insertOrUpdate(realm, item, cache);
                }
                subscriptionsListOsList.addRow(cacheKey);
            }
        }
        OsList tVodListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tVodListIndex);
        tVodListOsList.removeAll();
        if (object.getTVodList() != null) {
            for (Tvod item : object.getTVodList()) {
                Long cacheKey = cache.get(item);
                if (cacheKey == null) {
                    cacheKey = TvodRealmProxy.insertOrUpdate(realm, item, cache);
                }
                tVodListOsList.addRow(cacheKey);
            }
        }
        return rowIndex;
    }

    /**
     * Writes each object through the single-object insertOrUpdate, sharing one cache across the
     * whole iterator. Every element must be a UserSubscriptionStatusLocal or the cast throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            UserSubscriptionStatusLocal object = (UserSubscriptionStatusLocal) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object whose links reach at most maxDepth levels below
     * the top call. It returns null when called past the limit or with null.
     */
    public static UserSubscriptionStatusLocal createDetachedCopy(UserSubscriptionStatusLocal realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry records the shallowest depth at which each source object was copied so
        // far.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserSubscriptionStatusLocal unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserSubscriptionStatusLocal();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reused only when reached at the same or a greater depth. For example, an entry
                // made at depth 1 is reused as-is at depth 2, since the earlier copy already
                // reached at least as far.
                return (UserSubscriptionStatusLocal) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example depth 1 after depth 3, so the
            // same unmanaged object is refilled to reach further below it.
            unmanagedObject = (UserSubscriptionStatusLocal) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Scalar fields are copied at every depth that is within the limit.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setSubRev(realmObject.getSubRev());
        // Links are copied one level deeper. The linked class's createDetachedCopy decides from
        // currentDepth + 1 and maxDepth whether it returns null.
        unmanagedObject.setTier(TierRealmProxy.createDetachedCopy(realmObject.getTier(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setTierDetails(SubscriptionDetailsRealmProxy.createDetachedCopy(realmObject.getTierDetails(), currentDepth + 1, maxDepth, cache));
        // At the depth limit the list fields are left null instead of empty. With maxDepth 0, the
        // top object gets null for both lists.
        if (currentDepth == maxDepth) {
            unmanagedObject.setSubscriptionsList(null);
        } else {
            RealmList<SubscriptionDetails> managedList = realmObject.getSubscriptionsList();
            RealmList<SubscriptionDetails> unmanagedList = new RealmList<SubscriptionDetails>();
            // The list is attached before it is filled, so cycles that reach this object again
            // through the cache see the same list instance.
            unmanagedObject.setSubscriptionsList(unmanagedList);
            for (int i = 0; i < managedList.size(); i++) {
                unmanagedList.add(SubscriptionDetailsRealmProxy.createDetachedCopy(managedList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.setTVodList(null);
        } else {
            RealmList<Tvod> managedList = realmObject.getTVodList();
            RealmList<Tvod> unmanagedList = new RealmList<Tvod>();
            unmanagedObject.setTVodList(unmanagedList);
            for (int i = 0; i < managedList.size(); i++) {
                unmanagedList.add(TvodRealmProxy.createDetachedCopy(managedList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object rather than reading from an invalid
     * row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserSubscriptionStatusLocal = proxy[");
        stringBuilder.append("{id:").append(getId()).append("}");
        stringBuilder.append(",{subRev:").append(getSubRev()).append("}");
        // Links are shown only as the target class name or null, so printing does not recurse into
        // related objects.
        stringBuilder.append(",{tier:").append(getTier() != null ? "Tier" : "null").append("}");
        stringBuilder.append(",{tierDetails:").append(getTierDetails() != null ? "SubscriptionDetails" : "null").append("}");
        // Lists are shown only by their current size.
        stringBuilder.append(",{subscriptionsList:RealmList<SubscriptionDetails>[").append(getSubscriptionsList().size()).append("]}");
        stringBuilder.append(",{tVodList:RealmList<Tvod>[").append(getTVodList().size()).append("]}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the object key, so two proxies of the same row in
     * the same file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Combines the parts with the usual multiply-by-31 pattern, starting from 17.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For example, key 5
        // gives 5 and key 4294967296 gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm path, frozen state, realm version,
     * table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserSubscriptionStatusLocalRealmProxy other = (UserSubscriptionStatusLocalRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different versions of the same file are not equal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With realm and table matching, the row's object key decides equality.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
