/*
 * Maps the KidsSection model onto the "KidsSectionConfigLocal" table. The nested column-info class
 * looks up each field's column key by name in the schema. The accessors read and write the bound
 * row through proxyState, whose realm, row and column info come from the per-thread object context
 * that newProxyInstance fills before constructing a proxy and clears afterwards. copyOrUpdate/copy
 * and insertOrUpdate write a model object into the realm and resolve its three link lists through
 * a per-call cache, so an object reached twice yields one row. createDetachedCopy builds unmanaged
 * objects down to a depth limit. equals and hashCode identify a proxy by realm path, table name
 * and object key.
 */
package io.realm;

import app.config.realm.GenreRealm;
import app.config.realm.HeaderItemRealm;
import app.config.realm.KidsSection;
import app.config.realm.MoreItemRealm;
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
 * Managed proxy of KidsSection, stored as the Realm class "KidsSectionConfigLocal":
 * every accessor reads or writes the object's row.
 */
@SuppressWarnings("all")
public class KidsSectionConfigLocalRealmProxy extends KidsSection
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the six persisted fields of "KidsSectionConfigLocal". Every
     * accessor and static helper below addresses the row through these keys rather than through
     * fixed positions.
     */
    static final class KidsSectionConfigLocalColumnInfo extends ColumnInfo {
        long enableKidsSectionIndex;
        long iconUrlIndex;
        long headerTitleIndex;
        long moreSettingsMenuIndex;
        long homeHeaderMenuIndex;
        long searchLandingGenresIndex;

        KidsSectionConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument is the number of columns this info tracks, matching the six
            // addColumnDetails calls that follow; adding a field means raising it.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KidsSectionConfigLocal");
            // addColumnDetails returns the column key registered in the schema under the given
            // name; here the Java field name and the stored column name are passed identically.
            this.enableKidsSectionIndex = addColumnDetails("enableKidsSection", "enableKidsSection", objectSchemaInfo);
            this.iconUrlIndex = addColumnDetails("iconUrl", "iconUrl", objectSchemaInfo);
            this.headerTitleIndex = addColumnDetails("headerTitle", "headerTitle", objectSchemaInfo);
            this.moreSettingsMenuIndex = addColumnDetails("moreSettingsMenu", "moreSettingsMenu", objectSchemaInfo);
            this.homeHeaderMenuIndex = addColumnDetails("homeHeaderMenu", "homeHeaderMenu", objectSchemaInfo);
            this.searchLandingGenresIndex = addColumnDetails("searchLandingGenres", "searchLandingGenres", objectSchemaInfo);
        }

        /**
         * Copies every column key from one info object into another. Both arguments are cast to
         * this class, so info of another class throws ClassCastException; a new field needs a line
         * here as well as in the constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final KidsSectionConfigLocalColumnInfo src = (KidsSectionConfigLocalColumnInfo) rawSrc;
            final KidsSectionConfigLocalColumnInfo dst = (KidsSectionConfigLocalColumnInfo) rawDst;
            dst.enableKidsSectionIndex = src.enableKidsSectionIndex;
            dst.iconUrlIndex = src.iconUrlIndex;
            dst.headerTitleIndex = src.headerTitleIndex;
            dst.moreSettingsMenuIndex = src.moreSettingsMenuIndex;
            dst.homeHeaderMenuIndex = src.homeHeaderMenuIndex;
            dst.searchLandingGenresIndex = src.searchLandingGenresIndex;
        }
    }

    /**
     * Built once when the class loads and then handed out by getExpectedObjectSchemaInfo, so every
     * caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set once by realm$injectObjectContext together with proxyState; both stay null until that
     * call.
     */
    private KidsSectionConfigLocalColumnInfo columnInfo;
    private ProxyState<KidsSection> proxyState;
    /**
     * Live list wrappers created on first get and reused afterwards; they stay null until the
     * matching getter first runs.
     */
    private RealmList<MoreItemRealm> moreSettingsMenuRealmList;
    private RealmList<HeaderItemRealm> homeHeaderMenuRealmList;
    private RealmList<GenreRealm> searchLandingGenresRealmList;

    /**
     * Needs proxyState to be set before this line, which realm$injectObjectContext does from the
     * thread's object context. Marking construction finished sends every later setter call down
     * the managed path instead of the default-value branch.
     */
    KidsSectionConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so an already bound proxy keeps its realm, row and column
        // info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context, which must already be filled, as newProxyInstance does
        // just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (KidsSectionConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<KidsSection>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values drive the construction-time branch of the setters; newProxyInstance
        // always passes false and an empty exclude list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public boolean getEnableKidsSection() {
        // checkIfValid runs before the row is read, so a read through a realm instance that is no
        // longer valid fails instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.enableKidsSectionIndex);
    }

    @Override
    public void setEnableKidsSection(boolean value) {
        // While the proxy is under construction, a write counts as a default value. It is dropped
        // unless acceptDefaultValue is set; otherwise it goes through the table with the final
        // true flag marking it as a default. Because newProxyInstance passes false, writes during
        // that construction never overwrite the stored value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableKidsSectionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enableKidsSectionIndex, value);
    }

    @Override
    public String getIconUrl() {
        // Returns null when the column holds null, which setIconUrl allows.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconUrlIndex);
    }

    @Override
    public void setIconUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The string columns are nullable, so null is stored with setNull rather than passed
            // to setString; after setIconUrl(null), getIconUrl() returns null.
            if (value == null) {
                row.getTable().setNull(columnInfo.iconUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconUrlIndex, value);
    }

    @Override
    public String getHeaderTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headerTitleIndex);
    }

    @Override
    public void setHeaderTitle(String value) {
        // Follows the same default-value rule and null handling as setIconUrl, on the headerTitle
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerTitleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headerTitleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerTitleIndex, value);
    }

    @Override
    public RealmList<MoreItemRealm> getMoreSettingsMenu() {
        // The first call wraps the row's link list in a RealmList and caches it. The wrapper reads
        // through the OsList, so later calls see the current contents without being rebuilt.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (moreSettingsMenuRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.moreSettingsMenuIndex);
            moreSettingsMenuRealmList = new RealmList<MoreItemRealm>(MoreItemRealm.class, osList, proxyState.getRealm$realm());
        }
        return moreSettingsMenuRealmList;
    }

    @Override
    public void setMoreSettingsMenu(RealmList<MoreItemRealm> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, the whole assignment is skipped when defaults are not accepted
            // or when "moreSettingsMenu" is in the exclude list.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("moreSettingsMenu")) {
                return;
            }
            // Unmanaged items are copied into the realm first, because a link can only point at a managed row.
            if (value != null && !value.isManaged()) {
                // The cast requires the proxy's realm to be a Realm. Null and already managed
                // items are kept as they are and the rest are copied in; for example, [managedA,
                // unmanagedB] becomes [managedA, copy of B].
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MoreItemRealm> original = value;
                value = new RealmList<MoreItemRealm>();
                for (MoreItemRealm item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.moreSettingsMenuIndex);
        // The items are snapshotted into an ArrayList before removeAll. This lets the list
        // returned by getMoreSettingsMenu be passed back in: without the snapshot, clearing the
        // stored list would empty value before the loop reads it.
        List<MoreItemRealm> items = (value == null) ? null : new ArrayList<MoreItemRealm>(value);
        // The stored list is rebuilt in the order of value; a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (MoreItemRealm item : items) {
            // Each item passes checkValidObject before its object key is appended, so the links
            // follow the order of value. An item that appears twice in value is linked twice.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<HeaderItemRealm> getHomeHeaderMenu() {
        // Uses the same caching as getMoreSettingsMenu, over the homeHeaderMenu column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (homeHeaderMenuRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.homeHeaderMenuIndex);
            homeHeaderMenuRealmList = new RealmList<HeaderItemRealm>(HeaderItemRealm.class, osList, proxyState.getRealm$realm());
        }
        return homeHeaderMenuRealmList;
    }

    @Override
    public void setHomeHeaderMenu(RealmList<HeaderItemRealm> value) {
        // Takes the same steps as setMoreSettingsMenu, applied to the homeHeaderMenu links. These
        // are the exclude check, copying unmanaged items, snapshotting before removeAll and
        // checking each item.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("homeHeaderMenu")) {
                return;
            }
            // Unmanaged items are copied into the realm first, because a link can only point at a managed row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<HeaderItemRealm> original = value;
                value = new RealmList<HeaderItemRealm>();
                for (HeaderItemRealm item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.homeHeaderMenuIndex);
        List<HeaderItemRealm> items = (value == null) ? null : new ArrayList<HeaderItemRealm>(value);
        // The stored list is rebuilt in the order of value; a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (HeaderItemRealm item : items) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<GenreRealm> getSearchLandingGenres() {
        // Uses the same caching as getMoreSettingsMenu, over the searchLandingGenres column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (searchLandingGenresRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.searchLandingGenresIndex);
            searchLandingGenresRealmList = new RealmList<GenreRealm>(GenreRealm.class, osList, proxyState.getRealm$realm());
        }
        return searchLandingGenresRealmList;
    }

    @Override
    public void setSearchLandingGenres(RealmList<GenreRealm> value) {
        // Takes the same steps as setMoreSettingsMenu, applied to the searchLandingGenres links
        // and the "searchLandingGenres" exclude entry.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("searchLandingGenres")) {
                return;
            }
            // Unmanaged items are copied into the realm first, because a link can only point at a managed row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GenreRealm> original = value;
                value = new RealmList<GenreRealm>();
                for (GenreRealm item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.searchLandingGenresIndex);
        List<GenreRealm> items = (value == null) ? null : new ArrayList<GenreRealm>(value);
        // The stored list is rebuilt in the order of value; a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (GenreRealm item : items) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares six persisted and zero computed properties. Only the boolean gets a true final
        // flag, consistent with its setter never writing null while the two string setters accept
        // null. The three lists link to the stored class names that toString also prints.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("KidsSectionConfigLocal", false, 6, 0);
        builder.addPersistedProperty("enableKidsSection", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("iconUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("headerTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("moreSettingsMenu", RealmFieldType.LIST, "MoreSettingsMenuLocal");
        builder.addPersistedLinkProperty("homeHeaderMenu", RealmFieldType.LIST, "HomeHeaderMenuLocal");
        builder.addPersistedLinkProperty("searchLandingGenres", RealmFieldType.LIST, "GenreConfigLocal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-key lookup against the given schema; see the nested column-info class
     * for the keys it resolves.
     */
    public static KidsSectionConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KidsSectionConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Puts realm, row and this class's column info on the thread's object context, constructs the
     * proxy so it binds to them, and then clears the context so no later construction picks up
     * this row.
     */
    static KidsSectionConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(KidsSection.class), false, Collections.<String>emptyList());
        KidsSectionConfigLocalRealmProxy obj = new KidsSectionConfigLocalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A non-frozen managed object from a Realm instance on another thread throws
     * IllegalArgumentException, and one from the same realm path is returned unchanged. Otherwise
     * a copy already made in this call is reused from cache, and only then does copy create a new
     * row. Unmanaged and frozen objects always reach the cache or copy step.
     */
    public static KidsSection copyOrUpdate(Realm realm, KidsSectionConfigLocalColumnInfo columnInfo, KidsSection object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (KidsSection) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the three scalar fields into a new row through an OsObjectBuilder, then fills each
     * link list in source order. An item already in cache is linked directly; any other goes
     * through its own proxy's copyOrUpdate with the same realm, cache and flags. For example, two
     * genres of which one was copied earlier in this call produce one new genre row and two links.
     */
    public static KidsSection copy(Realm realm, KidsSectionConfigLocalColumnInfo columnInfo, KidsSection newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy is public and can be called without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (KidsSection) cachedRealmObject;
        }
        Table table = realm.getTable(KidsSection.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.enableKidsSectionIndex, newObject.getEnableKidsSection());
        builder.addString(columnInfo.iconUrlIndex, newObject.getIconUrl());
        builder.addString(columnInfo.headerTitleIndex, newObject.getHeaderTitle());

        // The row is cached before its links are set, so a cycle finds this copy.
        KidsSectionConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<MoreItemRealm> moreSettingsMenuList = newObject.getMoreSettingsMenu();
        RealmList<MoreItemRealm> moreSettingsMenuRealmList = realmObjectCopy.getMoreSettingsMenu();
        // Clearing first guarantees the new row's list holds only the links appended below; a null
        // source list leaves it empty.
        moreSettingsMenuRealmList.clear();
        if (moreSettingsMenuList != null) {
            for (int i = 0; i < moreSettingsMenuList.size(); i++) {
                MoreItemRealm item = moreSettingsMenuList.get(i);
                MoreItemRealm cacheItem = (MoreItemRealm) cache.get(item);
                moreSettingsMenuRealmList.add(cacheItem != null ? cacheItem : MoreSettingsMenuLocalRealmProxy.copyOrUpdate(realm, (MoreSettingsMenuLocalRealmProxy.MoreSettingsMenuLocalColumnInfo) realm.getSchema().getColumnInfo(MoreItemRealm.class), item, update, cache, flags));
            }
        }

        RealmList<HeaderItemRealm> homeHeaderMenuList = newObject.getHomeHeaderMenu();
        RealmList<HeaderItemRealm> homeHeaderMenuRealmList = realmObjectCopy.getHomeHeaderMenu();
        // Gives homeHeaderMenu the same treatment as the list above, resolving items through
        // HomeHeaderMenuLocalRealmProxy.
        homeHeaderMenuRealmList.clear();
        if (homeHeaderMenuList != null) {
            for (int i = 0; i < homeHeaderMenuList.size(); i++) {
                HeaderItemRealm item = homeHeaderMenuList.get(i);
                HeaderItemRealm cacheItem = (HeaderItemRealm) cache.get(item);
                homeHeaderMenuRealmList.add(cacheItem != null ? cacheItem : HomeHeaderMenuLocalRealmProxy.copyOrUpdate(realm, (HomeHeaderMenuLocalRealmProxy.HomeHeaderMenuLocalColumnInfo) realm.getSchema().getColumnInfo(HeaderItemRealm.class), item, update, cache, flags));
            }
        }

        RealmList<GenreRealm> searchLandingGenresList = newObject.getSearchLandingGenres();
        RealmList<GenreRealm> searchLandingGenresRealmList = realmObjectCopy.getSearchLandingGenres();
        // Gives searchLandingGenres the same treatment, resolving items through
        // GenreConfigLocalRealmProxy.
        searchLandingGenresRealmList.clear();
        if (searchLandingGenresList != null) {
            for (int i = 0; i < searchLandingGenresList.size(); i++) {
                GenreRealm item = searchLandingGenresList.get(i);
                GenreRealm cacheItem = (GenreRealm) cache.get(item);
                searchLandingGenresRealmList.add(cacheItem != null ? cacheItem : GenreConfigLocalRealmProxy.copyOrUpdate(realm, (GenreConfigLocalRealmProxy.GenreRealmColumnInfo) realm.getSchema().getColumnInfo(GenreRealm.class), item, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Works like copy, but it writes through native table calls and returns the object key instead
     * of a proxy. A non-frozen managed object of the same realm path returns its existing key and
     * writes nothing. The new key enters cache before the lists are written, so an item linking
     * back to this object reuses this row.
     */
    public static long insertOrUpdate(Realm realm, KidsSection object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(KidsSection.class);
        long tableNativePtr = table.getNativePtr();
        KidsSectionConfigLocalColumnInfo columnInfo = (KidsSectionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(KidsSection.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The final false on these native setters writes ordinary, non-default values. A null
        // string goes through nativeSetNull because nativeSetString is only called with a value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableKidsSectionIndex, rowIndex, object.getEnableKidsSection(), false);
        String iconUrlValue = object.getIconUrl();
        if (iconUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, iconUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, false);
        }
        String headerTitleValue = object.getHeaderTitle();
        if (headerTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerTitleIndex, rowIndex, headerTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerTitleIndex, rowIndex, false);
        }
        // Each list column is cleared and rebuilt from the object's current list. An item's key
        // comes from cache when present; otherwise its own proxy's insertOrUpdate inserts it with
        // the shared cache.
        OsList moreSettingsMenuOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moreSettingsMenuIndex);
        moreSettingsMenuOsList.removeAll();
        if (object.getMoreSettingsMenu() != null) {
            for (MoreItemRealm item : object.getMoreSettingsMenu()) {
                Long cacheKey = cache.get(item);
                if (cacheKey == null) {
                    cacheKey = MoreSettingsMenuLocalRealmProxy.insertOrUpdate(realm, item, cache);
                }
                moreSettingsMenuOsList.addRow(cacheKey);
            }
        }
        OsList homeHeaderMenuOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.homeHeaderMenuIndex);
        homeHeaderMenuOsList.removeAll();
        if (object.getHomeHeaderMenu() != null) {
            for (HeaderItemRealm item : object.getHomeHeaderMenu()) {
                Long cacheKey = cache.get(item);
                if (cacheKey == null) {
                    cacheKey = HomeHeaderMenuLocalRealmProxy.insertOrUpdate(realm, item, cache);
                }
                homeHeaderMenuOsList.addRow(cacheKey);
            }
        }
        OsList searchLandingGenresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.searchLandingGenresIndex);
        searchLandingGenresOsList.removeAll();
        if (object.getSearchLandingGenres() != null) {
            for (GenreRealm item : object.getSearchLandingGenres()) {
                Long cacheKey = cache.get(item);
                if (cacheKey == null) {
                    cacheKey = GenreConfigLocalRealmProxy.insertOrUpdate(realm, item, cache);
                }
                searchLandingGenresOsList.addRow(cacheKey);
            }
        }
        return rowIndex;
    }

    /**
     * Processes the iterator in order with one cache shared by all objects, so links between
     * objects of the batch resolve to the same rows. An element that is not a KidsSection makes
     * the cast throw ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            KidsSection object = (KidsSection) objects.next();
            // Objects already handled in this batch are skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Builds an unmanaged KidsSection from a managed one, following links at most maxDepth levels
     * deep; a null object or a depth past maxDepth yields null. With maxDepth 0 the three scalars
     * are copied and all three lists are set to null. With maxDepth 1 each list holds detached
     * items copied at depth 1.
     */
    public static KidsSection createDetachedCopy(KidsSection realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        KidsSection unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new KidsSection();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (KidsSection) cachedObject.object;
            }
            // For example, an object first reached at depth 3 and then again at depth 1 keeps the
            // same instance. Its minDepth drops to 1 and its fields and lists are refilled, so its
            // links are followed from the shallower depth.
            unmanagedObject = (KidsSection) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setEnableKidsSection(realmObject.getEnableKidsSection());
        unmanagedObject.setIconUrl(realmObject.getIconUrl());
        unmanagedObject.setHeaderTitle(realmObject.getHeaderTitle());
        // At the depth limit each list is set to null, not to an empty list. Otherwise a new list
        // is attached before it is filled, and each item is detached at currentDepth + 1 by its
        // own proxy, sharing the cache.
        if (currentDepth == maxDepth) {
            unmanagedObject.setMoreSettingsMenu(null);
        } else {
            RealmList<MoreItemRealm> managedList = realmObject.getMoreSettingsMenu();
            RealmList<MoreItemRealm> unmanagedList = new RealmList<MoreItemRealm>();
            unmanagedObject.setMoreSettingsMenu(unmanagedList);
            for (int i = 0; i < managedList.size(); i++) {
                unmanagedList.add(MoreSettingsMenuLocalRealmProxy.createDetachedCopy(managedList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.setHomeHeaderMenu(null);
        } else {
            RealmList<HeaderItemRealm> managedList = realmObject.getHomeHeaderMenu();
            RealmList<HeaderItemRealm> unmanagedList = new RealmList<HeaderItemRealm>();
            unmanagedObject.setHomeHeaderMenu(unmanagedList);
            for (int i = 0; i < managedList.size(); i++) {
                unmanagedList.add(HomeHeaderMenuLocalRealmProxy.createDetachedCopy(managedList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.setSearchLandingGenres(null);
        } else {
            RealmList<GenreRealm> managedList = realmObject.getSearchLandingGenres();
            RealmList<GenreRealm> unmanagedList = new RealmList<GenreRealm>();
            unmanagedObject.setSearchLandingGenres(unmanagedList);
            for (int i = 0; i < managedList.size(); i++) {
                unmanagedList.add(GenreConfigLocalRealmProxy.createDetachedCopy(managedList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // The validity check comes first because every getter below calls checkIfValid, which
        // would throw on an invalid object. Lists are printed only by size, for example
        // "{homeHeaderMenu:RealmList<HomeHeaderMenuLocal>[2]}".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("KidsSectionConfigLocal = proxy[");
        stringBuilder.append("{enableKidsSection:").append(getEnableKidsSection()).append("}");
        stringBuilder.append(",{iconUrl:").append(getIconUrl()).append("}");
        stringBuilder.append(",{headerTitle:").append(getHeaderTitle()).append("}");
        stringBuilder.append(",{moreSettingsMenu:RealmList<MoreSettingsMenuLocal>[").append(getMoreSettingsMenu().size()).append("]}");
        stringBuilder.append(",{homeHeaderMenu:RealmList<HomeHeaderMenuLocal>[").append(getHomeHeaderMenu().size()).append("]}");
        stringBuilder.append(",{searchLandingGenres:RealmList<GenreConfigLocal>[").append(getSearchLandingGenres().size()).append("]}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key, all of which equals also compares, so
        // equal proxies hash alike. The key is folded into an int by XORing its high 32 bits into
        // its low ones; a key of 5 contributes 5.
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
        // Two proxies are equal only when class, realm path, frozen state, realm version, table
        // name and object key all match. The same row seen through a frozen and a live instance,
        // or at two versions, compares unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        KidsSectionConfigLocalRealmProxy other = (KidsSectionConfigLocalRealmProxy) o;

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
