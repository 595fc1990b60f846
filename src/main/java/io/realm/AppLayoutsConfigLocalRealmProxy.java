package io.realm;

import app.config.realm.ExploreMoreConfigRealm;
import app.config.realm.KidsSection;
import app.config.realm.SignInAppLayoutItem;
import app.config.realm.SportsSectionEntity;
import app.config.realm.TvodsHolder;
import app.config.realm.UiAppConfigRealm;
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

public class AppLayoutsConfigLocalRealmProxy extends app.config.realm.AppLayoutsRealm
    implements RealmObjectProxy {

    static final class AppLayoutsConfigLocalColumnInfo extends ColumnInfo {
        long uiAppConfigLocalColKey;
        long exploreMoreConfigColKey;
        long tvodsConfigLocalColKey;
        long signInLocalColKey;
        long kidsSectionLocalColKey;
        long sportsSectionLocalColKey;
        long assetDetailsScreenConfigLocalColKey;
        long groupedAddOnsConfigLocalColKey;

        /**
         * Column keys are looked up by name from the live schema, so the order of these lookups
         * does not have to match the order in the builder.
         */
        AppLayoutsConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 8 matches the eight fields declared in
            // createExpectedObjectSchemaInfo; both must be changed together when a field is added.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AppLayoutsConfigLocal");
            this.uiAppConfigLocalColKey = a("uiAppConfigLocal", "uiAppConfigLocal", objectSchemaInfo);
            this.exploreMoreConfigColKey = a("exploreMoreConfig", "exploreMoreConfig", objectSchemaInfo);
            this.tvodsConfigLocalColKey = a("tvodsConfigLocal", "tvodsConfigLocal", objectSchemaInfo);
            this.signInLocalColKey = a("signInLocal", "signInLocal", objectSchemaInfo);
            this.kidsSectionLocalColKey = a("kidsSectionLocal", "kidsSectionLocal", objectSchemaInfo);
            this.sportsSectionLocalColKey = a("sportsSectionLocal", "sportsSectionLocal", objectSchemaInfo);
            this.assetDetailsScreenConfigLocalColKey = a("assetDetailsScreenConfigLocal", "assetDetailsScreenConfigLocal", objectSchemaInfo);
            this.groupedAddOnsConfigLocalColKey = a("groupedAddOnsConfigLocal", "groupedAddOnsConfigLocal", objectSchemaInfo);
        }

        /**
         * Copies every column key from another info object of the same class; the cast fails if
         * the classes differ.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppLayoutsConfigLocalColumnInfo src = (AppLayoutsConfigLocalColumnInfo) rawSrc;
            final AppLayoutsConfigLocalColumnInfo dst = (AppLayoutsConfigLocalColumnInfo) rawDst;
            dst.uiAppConfigLocalColKey = src.uiAppConfigLocalColKey;
            dst.exploreMoreConfigColKey = src.exploreMoreConfigColKey;
            dst.tvodsConfigLocalColKey = src.tvodsConfigLocalColKey;
            dst.signInLocalColKey = src.signInLocalColKey;
            dst.kidsSectionLocalColKey = src.kidsSectionLocalColKey;
            dst.sportsSectionLocalColKey = src.sportsSectionLocalColKey;
            dst.assetDetailsScreenConfigLocalColKey = src.assetDetailsScreenConfigLocalColKey;
            dst.groupedAddOnsConfigLocalColKey = src.groupedAddOnsConfigLocalColKey;
        }
    }

    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private AppLayoutsConfigLocalColumnInfo columnInfo;
    private ProxyState<app.config.realm.AppLayoutsRealm> proxyState;
    private RealmList<app.config.realm.LayoutSectionRealm> assetDetailsScreenConfigLocalList;
    private RealmList<app.config.realm.GroupedAddonConfigRealm> groupedAddOnsConfigLocalList;

    AppLayoutsConfigLocalRealmProxy() {
        proxyState.p();
    }

    /**
     * Lazy setup: the first call takes the column info, Realm, row and exclusion list from the
     * thread-local context that newProxyInstance fills in just before construction; later calls
     * return at once.
     */
    @Override
    public void Aa() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        this.columnInfo = (AppLayoutsConfigLocalColumnInfo) context.c();
        this.proxyState = new ProxyState<app.config.realm.AppLayoutsRealm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public UiAppConfigRealm getUiAppConfig() {
        // The thread and state check comes before the row is read; a null link gives null, and no
        // empty object is made in its place.
        proxyState.f().e();
        if (proxyState.g().F(columnInfo.uiAppConfigLocalColKey)) {
            return null;
        }
        // The linked row is wrapped in a new proxy on each call, so repeated calls return equal
        // objects, not the same instance.
        return proxyState.f().L(UiAppConfigRealm.class, proxyState.g().j(columnInfo.uiAppConfigLocalColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void setUiAppConfig(UiAppConfigRealm value) {
        Realm realm = (Realm) proxyState.f();
        // While the object is still under construction, a field listed as excluded is left alone,
        // and a value that is not managed is copied into the Realm before it is linked.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("uiAppConfigLocal")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.L0(value);
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.v(columnInfo.uiAppConfigLocalColKey);
            } else {
                proxyState.c(value);
                // During construction the link is written through the table with the default flag
                // set, not through the row, so it counts as an initial value.
                row.b().F(columnInfo.uiAppConfigLocalColKey, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
            }
        } else {
            // Normal writes first check the thread and the write transaction, then set or clear
            // the link on the row directly.
            proxyState.f().e();
            if (value == null) {
                proxyState.g().v(columnInfo.uiAppConfigLocalColKey);
            } else {
                // The target must belong to this same Realm before its row key is stored as the
                // link.
                proxyState.c(value);
                proxyState.g().d(columnInfo.uiAppConfigLocalColKey, ((RealmObjectProxy) value).N5().g().K());
            }
        }
    }

    @Override
    public ExploreMoreConfigRealm getExploreMore() {
        proxyState.f().e();
        if (proxyState.g().F(columnInfo.exploreMoreConfigColKey)) {
            return null;
        }
        return proxyState.f().L(ExploreMoreConfigRealm.class, proxyState.g().j(columnInfo.exploreMoreConfigColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void setExploreMore(ExploreMoreConfigRealm value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("exploreMoreConfig")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.L0(value);
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.v(columnInfo.exploreMoreConfigColKey);
            } else {
                proxyState.c(value);
                row.b().F(columnInfo.exploreMoreConfigColKey, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().v(columnInfo.exploreMoreConfigColKey);
            } else {
                proxyState.c(value);
                proxyState.g().d(columnInfo.exploreMoreConfigColKey, ((RealmObjectProxy) value).N5().g().K());
            }
        }
    }

    @Override
    public TvodsHolder getTvods() {
        proxyState.f().e();
        if (proxyState.g().F(columnInfo.tvodsConfigLocalColKey)) {
            return null;
        }
        return proxyState.f().L(TvodsHolder.class, proxyState.g().j(columnInfo.tvodsConfigLocalColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void setTvods(TvodsHolder value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("tvodsConfigLocal")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.L0(value);
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.v(columnInfo.tvodsConfigLocalColKey);
            } else {
                proxyState.c(value);
                row.b().F(columnInfo.tvodsConfigLocalColKey, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().v(columnInfo.tvodsConfigLocalColKey);
            } else {
                proxyState.c(value);
                proxyState.g().d(columnInfo.tvodsConfigLocalColKey, ((RealmObjectProxy) value).N5().g().K());
            }
        }
    }

    @Override
    public SignInAppLayoutItem getSignInAppLayout() {
        proxyState.f().e();
        if (proxyState.g().F(columnInfo.signInLocalColKey)) {
            return null;
        }
        return proxyState.f().L(SignInAppLayoutItem.class, proxyState.g().j(columnInfo.signInLocalColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void setSignInAppLayout(SignInAppLayoutItem value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("signInLocal")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.L0(value);
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.v(columnInfo.signInLocalColKey);
            } else {
                proxyState.c(value);
                row.b().F(columnInfo.signInLocalColKey, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().v(columnInfo.signInLocalColKey);
            } else {
                proxyState.c(value);
                proxyState.g().d(columnInfo.signInLocalColKey, ((RealmObjectProxy) value).N5().g().K());
            }
        }
    }

    @Override
    public KidsSection getKidsSection() {
        proxyState.f().e();
        if (proxyState.g().F(columnInfo.kidsSectionLocalColKey)) {
            return null;
        }
        return proxyState.f().L(KidsSection.class, proxyState.g().j(columnInfo.kidsSectionLocalColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void setKidsSection(KidsSection value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("kidsSectionLocal")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.L0(value);
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.v(columnInfo.kidsSectionLocalColKey);
            } else {
                proxyState.c(value);
                row.b().F(columnInfo.kidsSectionLocalColKey, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().v(columnInfo.kidsSectionLocalColKey);
            } else {
                proxyState.c(value);
                proxyState.g().d(columnInfo.kidsSectionLocalColKey, ((RealmObjectProxy) value).N5().g().K());
            }
        }
    }

    @Override
    public SportsSectionEntity getSportsSection() {
        proxyState.f().e();
        if (proxyState.g().F(columnInfo.sportsSectionLocalColKey)) {
            return null;
        }
        return proxyState.f().L(SportsSectionEntity.class, proxyState.g().j(columnInfo.sportsSectionLocalColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void setSportsSection(SportsSectionEntity value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("sportsSectionLocal")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.L0(value);
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.v(columnInfo.sportsSectionLocalColKey);
            } else {
                proxyState.c(value);
                row.b().F(columnInfo.sportsSectionLocalColKey, row.K(), ((RealmObjectProxy) value).N5().g().K(), true);
            }
        } else {
            proxyState.f().e();
            if (value == null) {
                proxyState.g().v(columnInfo.sportsSectionLocalColKey);
            } else {
                proxyState.c(value);
                proxyState.g().d(columnInfo.sportsSectionLocalColKey, ((RealmObjectProxy) value).N5().g().K());
            }
        }
    }

    @Override
    public RealmList<app.config.realm.LayoutSectionRealm> getAssetDetails() {
        proxyState.f().e();
        // The managed list is created once and cached; later calls return the same live view over
        // the list column.
        if (assetDetailsScreenConfigLocalList != null) {
            return assetDetailsScreenConfigLocalList;
        } else {
            // The wrapper sits over the stored list, so changes made through it are written
            // straight to this row.
            OsList osList = proxyState.g().t(columnInfo.assetDetailsScreenConfigLocalColKey);
            assetDetailsScreenConfigLocalList = new RealmList<app.config.realm.LayoutSectionRealm>(app.config.realm.LayoutSectionRealm.class, osList, proxyState.f());
            return assetDetailsScreenConfigLocalList;
        }
    }

    @Override
    public void setAssetDetails(RealmList<app.config.realm.LayoutSectionRealm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("assetDetailsScreenConfigLocal")) {
                return;
            }
            // During a create call with default values, unmanaged items are copied into the Realm
            // first, because only managed rows can be linked; null and already managed items are
            // kept as they are.
            if (value != null && !value.I()) {
                final Realm realm = (Realm) proxyState.f();
                RealmList<app.config.realm.LayoutSectionRealm> original = value;
                value = new RealmList<app.config.realm.LayoutSectionRealm>();
                for (app.config.realm.LayoutSectionRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.L0(item));
                    }
                }
            }
        }

        // This runs outside the create branch too, so that normal writes are checked against the
        // current thread and transaction.
        proxyState.f().e();
        OsList osList = proxyState.g().t(columnInfo.assetDetailsScreenConfigLocalColKey);
        // When the new list has the same length as the stored one, each slot is overwritten so the
        // list keeps its identity; when the lengths differ, the list is cleared and refilled. A
        // null value only clears the list.
        if (value != null && value.size() == osList.P()) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                app.config.realm.LayoutSectionRealm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.N(i, ((RealmObjectProxy) linkedObject).N5().g().K());
            }
        } else {
            // The clear runs before the null check, so passing null empties the stored list.
            osList.D();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                app.config.realm.LayoutSectionRealm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.j(((RealmObjectProxy) linkedObject).N5().g().K());
            }
        }
    }

    @Override
    public RealmList<app.config.realm.GroupedAddonConfigRealm> getGroupedAddOns() {
        proxyState.f().e();
        if (groupedAddOnsConfigLocalList != null) {
            return groupedAddOnsConfigLocalList;
        } else {
            OsList osList = proxyState.g().t(columnInfo.groupedAddOnsConfigLocalColKey);
            groupedAddOnsConfigLocalList = new RealmList<app.config.realm.GroupedAddonConfigRealm>(app.config.realm.GroupedAddonConfigRealm.class, osList, proxyState.f());
            return groupedAddOnsConfigLocalList;
        }
    }

    @Override
    public void setGroupedAddOns(RealmList<app.config.realm.GroupedAddonConfigRealm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("groupedAddOnsConfigLocal")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked; null and managed
            // entries pass through unchanged.
            if (value != null && !value.I()) {
                final Realm realm = (Realm) proxyState.f();
                RealmList<app.config.realm.GroupedAddonConfigRealm> original = value;
                value = new RealmList<app.config.realm.GroupedAddonConfigRealm>();
                for (app.config.realm.GroupedAddonConfigRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.L0(item));
                    }
                }
            }
        }

        proxyState.f().e();
        OsList osList = proxyState.g().t(columnInfo.groupedAddOnsConfigLocalColKey);
        // Same length keeps the list and overwrites its slots; any other length clears the list
        // and rebuilds it by appending, and null leaves it empty.
        if (value != null && value.size() == osList.P()) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                app.config.realm.GroupedAddonConfigRealm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.N(i, ((RealmObjectProxy) linkedObject).N5().g().K());
            }
        } else {
            osList.D();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                app.config.realm.GroupedAddonConfigRealm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.j(((RealmObjectProxy) linkedObject).N5().g().K());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The stored class name differs from the Java class name, and the field names are the
        // stored column names, not the getter names; the values 8 and 0 give the counts of
        // persisted and computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppLayoutsConfigLocal", false, 8, 0);
        builder.a("uiAppConfigLocal", RealmFieldType.OBJECT, "UiAppConfigLocal");
        builder.a("exploreMoreConfig", RealmFieldType.OBJECT, "ExploreMoreConfigLocal");
        builder.a("tvodsConfigLocal", RealmFieldType.OBJECT, "TVODConfigLocal");
        builder.a("signInLocal", RealmFieldType.OBJECT, "SignInAppLayoutLocal");
        builder.a("kidsSectionLocal", RealmFieldType.OBJECT, "KidsSectionConfigLocal");
        builder.a("sportsSectionLocal", RealmFieldType.OBJECT, "SportsSectionConfigLocal");
        // The two list columns hold links to other stored classes, never to plain values.
        builder.a("assetDetailsScreenConfigLocal", RealmFieldType.LIST, "LayoutSectionDataLocal");
        builder.a("groupedAddOnsConfigLocal", RealmFieldType.LIST, "GroupedAddonConfigLocal");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static AppLayoutsConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppLayoutsConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * The context must be set before the constructor runs and cleared afterwards, or a later proxy
     * on this thread would pick up this row.
     */
    static AppLayoutsConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        context.g(realm, row, realm.b0().e(app.config.realm.AppLayoutsRealm.class), false, Collections.<String> emptyList());
        AppLayoutsConfigLocalRealmProxy obj = new AppLayoutsConfigLocalRealmProxy();
        context.a();
        return obj;
    }

    @SuppressWarnings("cast")
    public static app.config.realm.AppLayoutsRealm copyOrUpdate(Realm realm, AppLayoutsConfigLocalColumnInfo columnInfo, app.config.realm.AppLayoutsRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the same-Realm shortcut and are always copied, because their proxy
        // state cannot be written through.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.N5().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).N5().f();
                // Copying a managed object that belongs to a Realm on another thread is refused
                // outright; objects in the same file are returned as they are, with no copy made.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.r.get();
        // The cache is checked only after the thread and path checks, so an object already copied
        // in this pass keeps its first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (app.config.realm.AppLayoutsRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static app.config.realm.AppLayoutsRealm copy(Realm realm, AppLayoutsConfigLocalColumnInfo columnInfo, app.config.realm.AppLayoutsRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (app.config.realm.AppLayoutsRealm) cachedRealmObject;
        }

        Table table = realm.e1(app.config.realm.AppLayoutsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.C0();
        AppLayoutsConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The cache is keyed by the source object, so a second reference to the same source during
        // this copy reuses this proxy instead of making a duplicate row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        app.config.realm.UiAppConfigRealm uiAppConfigObj = newObject.getUiAppConfig();
        if (uiAppConfigObj == null) {
            realmObjectCopy.setUiAppConfig(null);
        } else {
            app.config.realm.UiAppConfigRealm cachedUiAppConfigObj = (app.config.realm.UiAppConfigRealm) cache.get(uiAppConfigObj);
            if (cachedUiAppConfigObj != null) {
                realmObjectCopy.setUiAppConfig(cachedUiAppConfigObj);
            } else {
                UiAppConfigLocalRealmProxy.UiAppConfigLocalColumnInfo columnInfo4 = (UiAppConfigLocalRealmProxy.UiAppConfigLocalColumnInfo) realm.b0().e(app.config.realm.UiAppConfigRealm.class);
                realmObjectCopy.setUiAppConfig(UiAppConfigLocalRealmProxy.copyOrUpdate(realm, columnInfo4, uiAppConfigObj, update, cache, flags));
            }
        }

        app.config.realm.ExploreMoreConfigRealm exploreMoreObj = newObject.getExploreMore();
        if (exploreMoreObj == null) {
            realmObjectCopy.setExploreMore(null);
        } else {
            app.config.realm.ExploreMoreConfigRealm cachedExploreMoreObj = (app.config.realm.ExploreMoreConfigRealm) cache.get(exploreMoreObj);
            if (cachedExploreMoreObj != null) {
                realmObjectCopy.setExploreMore(cachedExploreMoreObj);
            } else {
                ExploreMoreConfigLocalRealmProxy.ExploreMoreConfigLocalColumnInfo columnInfo4 = (ExploreMoreConfigLocalRealmProxy.ExploreMoreConfigLocalColumnInfo) realm.b0().e(app.config.realm.ExploreMoreConfigRealm.class);
                realmObjectCopy.setExploreMore(ExploreMoreConfigLocalRealmProxy.copyOrUpdate(realm, columnInfo4, exploreMoreObj, update, cache, flags));
            }
        }

        app.config.realm.TvodsHolder tvodsObj = newObject.getTvods();
        if (tvodsObj == null) {
            realmObjectCopy.setTvods(null);
        } else {
            app.config.realm.TvodsHolder cachedTvodsObj = (app.config.realm.TvodsHolder) cache.get(tvodsObj);
            if (cachedTvodsObj != null) {
                realmObjectCopy.setTvods(cachedTvodsObj);
            } else {
                TVODConfigLocalRealmProxy.TVODConfigLocalColumnInfo columnInfo4 = (TVODConfigLocalRealmProxy.TVODConfigLocalColumnInfo) realm.b0().e(app.config.realm.TvodsHolder.class);
                realmObjectCopy.setTvods(TVODConfigLocalRealmProxy.copyOrUpdate(realm, columnInfo4, tvodsObj, update, cache, flags));
            }
        }

        app.config.realm.SignInAppLayoutItem signInAppLayoutObj = newObject.getSignInAppLayout();
        if (signInAppLayoutObj == null) {
            realmObjectCopy.setSignInAppLayout(null);
        } else {
            app.config.realm.SignInAppLayoutItem cachedSignInAppLayoutObj = (app.config.realm.SignInAppLayoutItem) cache.get(signInAppLayoutObj);
            if (cachedSignInAppLayoutObj != null) {
                realmObjectCopy.setSignInAppLayout(cachedSignInAppLayoutObj);
            } else {
                SignInAppLayoutLocalRealmProxy.SignInAppLayoutLocalColumnInfo columnInfo4 = (SignInAppLayoutLocalRealmProxy.SignInAppLayoutLocalColumnInfo) realm.b0().e(app.config.realm.SignInAppLayoutItem.class);
                realmObjectCopy.setSignInAppLayout(SignInAppLayoutLocalRealmProxy.copyOrUpdate(realm, columnInfo4, signInAppLayoutObj, update, cache, flags));
            }
        }

        app.config.realm.KidsSection kidsSectionObj = newObject.getKidsSection();
        if (kidsSectionObj == null) {
            realmObjectCopy.setKidsSection(null);
        } else {
            app.config.realm.KidsSection cachedKidsSectionObj = (app.config.realm.KidsSection) cache.get(kidsSectionObj);
            if (cachedKidsSectionObj != null) {
                realmObjectCopy.setKidsSection(cachedKidsSectionObj);
            } else {
                KidsSectionConfigLocalRealmProxy.KidsSectionConfigLocalColumnInfo columnInfo4 = (KidsSectionConfigLocalRealmProxy.KidsSectionConfigLocalColumnInfo) realm.b0().e(app.config.realm.KidsSection.class);
                realmObjectCopy.setKidsSection(KidsSectionConfigLocalRealmProxy.copyOrUpdate(realm, columnInfo4, kidsSectionObj, update, cache, flags));
            }
        }

        app.config.realm.SportsSectionEntity sportsSectionObj = newObject.getSportsSection();
        if (sportsSectionObj == null) {
            realmObjectCopy.setSportsSection(null);
        } else {
            app.config.realm.SportsSectionEntity cachedSportsSectionObj = (app.config.realm.SportsSectionEntity) cache.get(sportsSectionObj);
            if (cachedSportsSectionObj != null) {
                realmObjectCopy.setSportsSection(cachedSportsSectionObj);
            } else {
                SportsSectionConfigLocalRealmProxy.SportsSectionConfigLocalColumnInfo columnInfo4 = (SportsSectionConfigLocalRealmProxy.SportsSectionConfigLocalColumnInfo) realm.b0().e(app.config.realm.SportsSectionEntity.class);
                realmObjectCopy.setSportsSection(SportsSectionConfigLocalRealmProxy.copyOrUpdate(realm, columnInfo4, sportsSectionObj, update, cache, flags));
            }
        }

        RealmList<app.config.realm.LayoutSectionRealm> assetDetailsScreenConfigLocalList = newObject.getAssetDetails();
        if (assetDetailsScreenConfigLocalList != null) {
            // The destination list on the new row is cleared and then filled in order, reusing
            // cached copies so shared items keep a single row.
            RealmList<app.config.realm.LayoutSectionRealm> assetDetailsScreenConfigLocalRealmList = realmObjectCopy.getAssetDetails();
            assetDetailsScreenConfigLocalRealmList.clear();
            for (int i = 0; i < assetDetailsScreenConfigLocalList.size(); i++) {
                app.config.realm.LayoutSectionRealm itemObj = assetDetailsScreenConfigLocalList.get(i);
                app.config.realm.LayoutSectionRealm cachedItemObj = (app.config.realm.LayoutSectionRealm) cache.get(itemObj);
                if (cachedItemObj != null) {
                    assetDetailsScreenConfigLocalRealmList.add(cachedItemObj);
                } else {
                    assetDetailsScreenConfigLocalRealmList.add(LayoutSectionDataLocalRealmProxy.copyOrUpdate(realm, (LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo) realm.b0().e(app.config.realm.LayoutSectionRealm.class), itemObj, update, cache, flags));
                }
            }
        }

        RealmList<app.config.realm.GroupedAddonConfigRealm> groupedAddOnsConfigLocalList = newObject.getGroupedAddOns();
        if (groupedAddOnsConfigLocalList != null) {
            RealmList<app.config.realm.GroupedAddonConfigRealm> groupedAddOnsConfigLocalRealmList = realmObjectCopy.getGroupedAddOns();
            groupedAddOnsConfigLocalRealmList.clear();
            for (int i = 0; i < groupedAddOnsConfigLocalList.size(); i++) {
                app.config.realm.GroupedAddonConfigRealm itemObj = groupedAddOnsConfigLocalList.get(i);
                app.config.realm.GroupedAddonConfigRealm cachedItemObj = (app.config.realm.GroupedAddonConfigRealm) cache.get(itemObj);
                if (cachedItemObj != null) {
                    groupedAddOnsConfigLocalRealmList.add(cachedItemObj);
                } else {
                    groupedAddOnsConfigLocalRealmList.add(GroupedAddonConfigLocalRealmProxy.copyOrUpdate(realm, (GroupedAddonConfigLocalRealmProxy.GroupedAddonConfigLocalColumnInfo) realm.b0().e(app.config.realm.GroupedAddonConfigRealm.class), itemObj, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, app.config.realm.AppLayoutsRealm object, Map<RealmModel,Long> cache) {
        // A live object already managed by this same file is not inserted again; its existing row
        // key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.N5().f() != null && proxy.N5().f().getPath().equals(realm.getPath())) {
                return proxy.N5().g().K();
            }
        }
        Table table = realm.e1(app.config.realm.AppLayoutsRealm.class);
        long tableNativePtr = table.getNativePtr();
        AppLayoutsConfigLocalColumnInfo columnInfo = (AppLayoutsConfigLocalColumnInfo) realm.b0().e(app.config.realm.AppLayoutsRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The new row key is cached before the links are written, so cycles back to this object
        // resolve to this row and are not inserted a second time.
        cache.put(object, rowIndex);

        app.config.realm.UiAppConfigRealm uiAppConfigObj =
                object.getUiAppConfig();
        if (uiAppConfigObj != null) {
            Long cacheuiAppConfigObjIndex = cache.get(uiAppConfigObj);
            if (cacheuiAppConfigObjIndex == null) {
                cacheuiAppConfigObjIndex = UiAppConfigLocalRealmProxy.insert(realm, uiAppConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.uiAppConfigLocalColKey, rowIndex, cacheuiAppConfigObjIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.uiAppConfigLocalColKey, rowIndex);
        }

        app.config.realm.ExploreMoreConfigRealm exploreMoreObj =
                object.getExploreMore();
        if (exploreMoreObj != null) {
            Long cacheexploreMoreObjIndex = cache.get(exploreMoreObj);
            if (cacheexploreMoreObjIndex == null) {
                cacheexploreMoreObjIndex = ExploreMoreConfigLocalRealmProxy.insert(realm, exploreMoreObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exploreMoreConfigColKey, rowIndex, cacheexploreMoreObjIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.exploreMoreConfigColKey, rowIndex);
        }

        app.config.realm.TvodsHolder tvodsObj =
                object.getTvods();
        if (tvodsObj != null) {
            Long cachetvodsObjIndex = cache.get(tvodsObj);
            if (cachetvodsObjIndex == null) {
                cachetvodsObjIndex = TVODConfigLocalRealmProxy.insert(realm, tvodsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tvodsConfigLocalColKey, rowIndex, cachetvodsObjIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tvodsConfigLocalColKey, rowIndex);
        }

        app.config.realm.SignInAppLayoutItem signInAppLayoutObj =
                object.getSignInAppLayout();
        if (signInAppLayoutObj != null) {
            Long cachesignInAppLayoutObjIndex = cache.get(signInAppLayoutObj);
            if (cachesignInAppLayoutObjIndex == null) {
                cachesignInAppLayoutObjIndex = SignInAppLayoutLocalRealmProxy.insert(realm, signInAppLayoutObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.signInLocalColKey, rowIndex, cachesignInAppLayoutObjIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.signInLocalColKey, rowIndex);
        }

        app.config.realm.KidsSection kidsSectionObj =
                object.getKidsSection();
        if (kidsSectionObj != null) {
            Long cachekidsSectionObjIndex = cache.get(kidsSectionObj);
            if (cachekidsSectionObjIndex == null) {
                cachekidsSectionObjIndex = KidsSectionConfigLocalRealmProxy.insert(realm, kidsSectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.kidsSectionLocalColKey, rowIndex, cachekidsSectionObjIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.kidsSectionLocalColKey, rowIndex);
        }

        app.config.realm.SportsSectionEntity sportsSectionObj =
                object.getSportsSection();
        if (sportsSectionObj != null) {
            Long cachesportsSectionObjIndex = cache.get(sportsSectionObj);
            if (cachesportsSectionObjIndex == null) {
                cachesportsSectionObjIndex = SportsSectionConfigLocalRealmProxy.insert(realm, sportsSectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sportsSectionLocalColKey, rowIndex, cachesportsSectionObjIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sportsSectionLocalColKey, rowIndex);
        }

        OsList assetDetailsScreenConfigLocalOsList = new OsList(table.u(rowIndex), columnInfo.assetDetailsScreenConfigLocalColKey);
        RealmList<app.config.realm.LayoutSectionRealm> assetDetailsScreenConfigLocalList =
                object.getAssetDetails();
        // A freshly created row normally has an empty list, so this in-place branch applies only
        // when the source list is also empty; otherwise the list is cleared and rebuilt by
        // appending.
        if (assetDetailsScreenConfigLocalList != null && assetDetailsScreenConfigLocalList.size() == assetDetailsScreenConfigLocalOsList.P()) {
            int objectCount = assetDetailsScreenConfigLocalList.size();
            for (int i = 0; i < objectCount; i++) {
                app.config.realm.LayoutSectionRealm assetDetailsScreenConfigLocalItem = assetDetailsScreenConfigLocalList.get(i);
                Long cacheitemIndex = cache.get(assetDetailsScreenConfigLocalItem);
                if (cacheitemIndex == null) {
                    cacheitemIndex = LayoutSectionDataLocalRealmProxy.insert(realm, assetDetailsScreenConfigLocalItem, cache);
                }
                assetDetailsScreenConfigLocalOsList.N(i, cacheitemIndex);
            }
        } else {
            // A null source list leaves the stored list empty rather than missing, because a list
            // column cannot hold null.
            assetDetailsScreenConfigLocalOsList.D();
            if (assetDetailsScreenConfigLocalList != null) {
                for (app.config.realm.LayoutSectionRealm assetDetailsScreenConfigLocalItem : assetDetailsScreenConfigLocalList) {
                    Long cacheitemIndex = cache.get(assetDetailsScreenConfigLocalItem);
                    if (cacheitemIndex == null) {
                        cacheitemIndex = LayoutSectionDataLocalRealmProxy.insert(realm, assetDetailsScreenConfigLocalItem, cache);
                    }
                    assetDetailsScreenConfigLocalOsList.j(cacheitemIndex);
                }
            }
        }

        OsList groupedAddOnsConfigLocalOsList = new OsList(table.u(rowIndex), columnInfo.groupedAddOnsConfigLocalColKey);
        RealmList<app.config.realm.GroupedAddonConfigRealm> groupedAddOnsConfigLocalList =
                object.getGroupedAddOns();
        // Same rule as the asset details list: when the sizes match the slots are overwritten in
        // place, and in every other case the list is cleared and appended.
        if (groupedAddOnsConfigLocalList != null && groupedAddOnsConfigLocalList.size() == groupedAddOnsConfigLocalOsList.P()) {
            int objectCount = groupedAddOnsConfigLocalList.size();
            for (int i = 0; i < objectCount; i++) {
                app.config.realm.GroupedAddonConfigRealm groupedAddOnsConfigLocalItem = groupedAddOnsConfigLocalList.get(i);
                Long cacheitemIndex = cache.get(groupedAddOnsConfigLocalItem);
                if (cacheitemIndex == null) {
                    cacheitemIndex = GroupedAddonConfigLocalRealmProxy.insert(realm, groupedAddOnsConfigLocalItem, cache);
                }
                groupedAddOnsConfigLocalOsList.N(i, cacheitemIndex);
            }
        } else {
            groupedAddOnsConfigLocalOsList.D();
            if (groupedAddOnsConfigLocalList != null) {
                for (app.config.realm.GroupedAddonConfigRealm groupedAddOnsConfigLocalItem : groupedAddOnsConfigLocalList) {
                    Long cacheitemIndex = cache.get(groupedAddOnsConfigLocalItem);
                    if (cacheitemIndex == null) {
                        cacheitemIndex = GroupedAddonConfigLocalRealmProxy.insert(realm, groupedAddOnsConfigLocalItem, cache);
                    }
                    groupedAddOnsConfigLocalOsList.j(cacheitemIndex);
                }
            }
        }

        return rowIndex;
    }

    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e1(app.config.realm.AppLayoutsRealm.class);
        long tableNativePtr = table.getNativePtr();
        AppLayoutsConfigLocalColumnInfo columnInfo = (AppLayoutsConfigLocalColumnInfo) realm.b0().e(app.config.realm.AppLayoutsRealm.class);
        app.config.realm.AppLayoutsRealm object = null;
        while (objects.hasNext()) {
            object = (app.config.realm.AppLayoutsRealm) objects.next();
            // Objects already in the cache, whether they were inserted earlier in this batch or
            // reached as a child of one, are skipped so each source maps to exactly one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.N5().f() != null && proxy.N5().f().getPath().equals(realm.getPath())) {
                    // Objects managed by this file are recorded under their existing row key, so
                    // later links from other objects point at that row.
                    cache.put(object, proxy.N5().g().K());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);


            app.config.realm.UiAppConfigRealm uiAppConfigObj =
                    object.getUiAppConfig();
            if (uiAppConfigObj != null) {
                Long cacheuiAppConfigObjIndex = cache.get(uiAppConfigObj);
                if (cacheuiAppConfigObjIndex == null) {
                    cacheuiAppConfigObjIndex = UiAppConfigLocalRealmProxy.insert(realm, uiAppConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.uiAppConfigLocalColKey, rowIndex, cacheuiAppConfigObjIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.uiAppConfigLocalColKey, rowIndex);
            }

            app.config.realm.ExploreMoreConfigRealm exploreMoreObj =
                    object.getExploreMore();
            if (exploreMoreObj != null) {
                Long cacheexploreMoreObjIndex = cache.get(exploreMoreObj);
                if (cacheexploreMoreObjIndex == null) {
                    cacheexploreMoreObjIndex = ExploreMoreConfigLocalRealmProxy.insert(realm, exploreMoreObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exploreMoreConfigColKey, rowIndex, cacheexploreMoreObjIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.exploreMoreConfigColKey, rowIndex);
            }

            app.config.realm.TvodsHolder tvodsObj =
                    object.getTvods();
            if (tvodsObj != null) {
                Long cachetvodsObjIndex = cache.get(tvodsObj);
                if (cachetvodsObjIndex == null) {
                    cachetvodsObjIndex = TVODConfigLocalRealmProxy.insert(realm, tvodsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tvodsConfigLocalColKey, rowIndex, cachetvodsObjIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tvodsConfigLocalColKey, rowIndex);
            }

            app.config.realm.SignInAppLayoutItem signInAppLayoutObj =
                    object.getSignInAppLayout();
            if (signInAppLayoutObj != null) {
                Long cachesignInAppLayoutObjIndex = cache.get(signInAppLayoutObj);
                if (cachesignInAppLayoutObjIndex == null) {
                    cachesignInAppLayoutObjIndex = SignInAppLayoutLocalRealmProxy.insert(realm, signInAppLayoutObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.signInLocalColKey, rowIndex, cachesignInAppLayoutObjIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.signInLocalColKey, rowIndex);
            }

            app.config.realm.KidsSection kidsSectionObj =
                    object.getKidsSection();
            if (kidsSectionObj != null) {
                Long cachekidsSectionObjIndex = cache.get(kidsSectionObj);
                if (cachekidsSectionObjIndex == null) {
                    cachekidsSectionObjIndex = KidsSectionConfigLocalRealmProxy.insert(realm, kidsSectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.kidsSectionLocalColKey, rowIndex, cachekidsSectionObjIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.kidsSectionLocalColKey, rowIndex);
            }

            app.config.realm.SportsSectionEntity sportsSectionObj =
                    object.getSportsSection();
            if (sportsSectionObj != null) {
                Long cachesportsSectionObjIndex = cache.get(sportsSectionObj);
                if (cachesportsSectionObjIndex == null) {
                    cachesportsSectionObjIndex = SportsSectionConfigLocalRealmProxy.insert(realm, sportsSectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sportsSectionLocalColKey, rowIndex, cachesportsSectionObjIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sportsSectionLocalColKey, rowIndex);
            }

            OsList assetDetailsScreenConfigLocalOsList = new OsList(table.u(rowIndex), columnInfo.assetDetailsScreenConfigLocalColKey);
            RealmList<app.config.realm.LayoutSectionRealm> assetDetailsScreenConfigLocalList =
                    object.getAssetDetails();
            if (assetDetailsScreenConfigLocalList != null && assetDetailsScreenConfigLocalList.size() == assetDetailsScreenConfigLocalOsList.P()) {
                int objectCount = assetDetailsScreenConfigLocalList.size();
                for (int i = 0; i < objectCount; i++) {
                    app.config.realm.LayoutSectionRealm assetDetailsScreenConfigLocalItem = assetDetailsScreenConfigLocalList.get(i);
                    Long cacheitemIndex = cache.get(assetDetailsScreenConfigLocalItem);
                    if (cacheitemIndex == null) {
                        cacheitemIndex = LayoutSectionDataLocalRealmProxy.insert(realm, assetDetailsScreenConfigLocalItem, cache);
                    }
                    assetDetailsScreenConfigLocalOsList.N(i, cacheitemIndex);
                }
            } else {
                assetDetailsScreenConfigLocalOsList.D();
                if (assetDetailsScreenConfigLocalList != null) {
                    for (app.config.realm.LayoutSectionRealm assetDetailsScreenConfigLocalItem : assetDetailsScreenConfigLocalList) {
                        Long cacheitemIndex = cache.get(assetDetailsScreenConfigLocalItem);
                        if (cacheitemIndex == null) {
                            cacheitemIndex = LayoutSectionDataLocalRealmProxy.insert(realm, assetDetailsScreenConfigLocalItem, cache);
                        }
                        assetDetailsScreenConfigLocalOsList.j(cacheitemIndex);
                    }
                }
            }

            OsList groupedAddOnsConfigLocalOsList = new OsList(table.u(rowIndex), columnInfo.groupedAddOnsConfigLocalColKey);
            RealmList<app.config.realm.GroupedAddonConfigRealm> groupedAddOnsConfigLocalList =
                    object.getGroupedAddOns();
            if (groupedAddOnsConfigLocalList != null && groupedAddOnsConfigLocalList.size() == groupedAddOnsConfigLocalOsList.P()) {
                int objectCount = groupedAddOnsConfigLocalList.size();
                for (int i = 0; i < objectCount; i++) {
                    app.config.realm.GroupedAddonConfigRealm groupedAddOnsConfigLocalItem = groupedAddOnsConfigLocalList.get(i);
                    Long cacheitemIndex = cache.get(groupedAddOnsConfigLocalItem);
                    if (cacheitemIndex == null) {
                        cacheitemIndex = GroupedAddonConfigLocalRealmProxy.insert(realm, groupedAddOnsConfigLocalItem, cache);
                    }
                    groupedAddOnsConfigLocalOsList.N(i, cacheitemIndex);
                }
            } else {
                groupedAddOnsConfigLocalOsList.D();
                if (groupedAddOnsConfigLocalList != null) {
                    for (app.config.realm.GroupedAddonConfigRealm groupedAddOnsConfigLocalItem : groupedAddOnsConfigLocalList) {
                        Long cacheitemIndex = cache.get(groupedAddOnsConfigLocalItem);
                        // Items not yet in the cache are inserted here, and that inserts their own
                        // children in turn, before the link is appended.
                        if (cacheitemIndex == null) {
                            cacheitemIndex = GroupedAddonConfigLocalRealmProxy.insert(realm, groupedAddOnsConfigLocalItem, cache);
                        }
                        groupedAddOnsConfigLocalOsList.j(cacheitemIndex);
                    }
                }
            }

        }
    }

    public static app.config.realm.AppLayoutsRealm createDetachedCopy(app.config.realm.AppLayoutsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Going past maxDepth, or a null source, gives null, so links deeper than the limit come
        // back as null in the detached graph.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        app.config.realm.AppLayoutsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new app.config.realm.AppLayoutsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused. If this visit is
            // shallower, the cached copy is filled again with the smaller depth so its children
            // can go deeper; for example, a copy first made at depth 3 and reached again at depth
            // 1 is refilled.
            if (currentDepth >= cachedObject.a) {
                return (app.config.realm.AppLayoutsRealm) cachedObject.b;
            } else {
                unmanagedObject = (app.config.realm.AppLayoutsRealm) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Deep copy of uiAppConfigLocal
        unmanagedObject.setUiAppConfig(UiAppConfigLocalRealmProxy.createDetachedCopy(realmObject.getUiAppConfig(), currentDepth + 1, maxDepth, cache));

        // Deep copy of exploreMoreConfig
        unmanagedObject.setExploreMore(ExploreMoreConfigLocalRealmProxy.createDetachedCopy(realmObject.getExploreMore(), currentDepth + 1, maxDepth, cache));

        // Deep copy of tvodsConfigLocal
        unmanagedObject.setTvods(TVODConfigLocalRealmProxy.createDetachedCopy(realmObject.getTvods(), currentDepth + 1, maxDepth, cache));

        // Deep copy of signInLocal
        unmanagedObject.setSignInAppLayout(SignInAppLayoutLocalRealmProxy.createDetachedCopy(realmObject.getSignInAppLayout(), currentDepth + 1, maxDepth, cache));

        // Deep copy of kidsSectionLocal
        unmanagedObject.setKidsSection(KidsSectionConfigLocalRealmProxy.createDetachedCopy(realmObject.getKidsSection(), currentDepth + 1, maxDepth, cache));

        // Deep copy of sportsSectionLocal
        unmanagedObject.setSportsSection(SportsSectionConfigLocalRealmProxy.createDetachedCopy(realmObject.getSportsSection(), currentDepth + 1, maxDepth, cache));

        // Deep copy of assetDetailsScreenConfigLocal
        if (currentDepth == maxDepth) {
            unmanagedObject.setAssetDetails(null);
        } else {
            RealmList<app.config.realm.LayoutSectionRealm> managedassetDetailsList = realmObject.getAssetDetails();
            RealmList<app.config.realm.LayoutSectionRealm> unmanagedassetDetailsList = new RealmList<app.config.realm.LayoutSectionRealm>();
            // The empty list is attached before it is filled, so items that point back to this
            // object see the same list instance.
            unmanagedObject.setAssetDetails(unmanagedassetDetailsList);
            int nextDepth = currentDepth + 1;
            int size = managedassetDetailsList.size();
            for (int i = 0; i < size; i++) {
                app.config.realm.LayoutSectionRealm item = LayoutSectionDataLocalRealmProxy.createDetachedCopy(managedassetDetailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedassetDetailsList.add(item);
            }
        }

        // Deep copy of groupedAddOnsConfigLocal
        if (currentDepth == maxDepth) {
            unmanagedObject.setGroupedAddOns(null);
        } else {
            RealmList<app.config.realm.GroupedAddonConfigRealm> managedgroupedAddOnsList = realmObject.getGroupedAddOns();
            RealmList<app.config.realm.GroupedAddonConfigRealm> unmanagedgroupedAddOnsList = new RealmList<app.config.realm.GroupedAddonConfigRealm>();
            unmanagedObject.setGroupedAddOns(unmanagedgroupedAddOnsList);
            int nextDepth = currentDepth + 1;
            int size = managedgroupedAddOnsList.size();
            for (int i = 0; i < size; i++) {
                app.config.realm.GroupedAddonConfigRealm item = GroupedAddonConfigLocalRealmProxy.createDetachedCopy(managedgroupedAddOnsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgroupedAddOnsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints a fixed marker, because reading its links would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppLayoutsConfigLocal = proxy[");
        {
            stringBuilder.append("{uiAppConfigLocal:");
            stringBuilder.append(getUiAppConfig() != null ? "UiAppConfigLocal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{exploreMoreConfig:");
            stringBuilder.append(getExploreMore() != null ? "ExploreMoreConfigLocal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{tvodsConfigLocal:");
            stringBuilder.append(getTvods() != null ? "TVODConfigLocal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{signInLocal:");
            stringBuilder.append(getSignInAppLayout() != null ? "SignInAppLayoutLocal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{kidsSectionLocal:");
            stringBuilder.append(getKidsSection() != null ? "KidsSectionConfigLocal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{sportsSectionLocal:");
            stringBuilder.append(getSportsSection() != null ? "SportsSectionConfigLocal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{assetDetailsScreenConfigLocal:");
            // Lists print only their size, not their contents, which keeps the output short and
            // avoids following cycles.
            stringBuilder.append("RealmList<LayoutSectionDataLocal>[").append(getAssetDetails().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{groupedAddOnsConfigLocal:");
            stringBuilder.append("RealmList<GroupedAddonConfigLocal>[").append(getGroupedAddOns().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> N5() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppLayoutsConfigLocalRealmProxy aAppLayoutsConfigLocal = (AppLayoutsConfigLocalRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aAppLayoutsConfigLocal.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on one side equals only a null path on the other side.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object are never equal, even when they point at the same row.
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.l.getVersionID().equals(otherRealm.l.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().b().r();
        String otherTableName = aAppLayoutsConfigLocal.proxyState.g().b().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point at the same row key in the same table of the
        // same file, with the same frozen state and the same snapshot version; field contents are
        // never compared.
        return proxyState.g().K() == aAppLayoutsConfigLocal.proxyState.g().K();
    }

    /**
     * The hash uses only the path, the table name and the row key, which keeps it consistent with
     * equals; version and frozen state are left out, which is allowed because equal objects still
     * hash alike.
     */
    @Override
    public int hashCode() {
        String path = proxyState.f().getPath();
        String tableName = proxyState.g().b().r();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded into an int by XOR-ing its high half into its low half, the
        // same way Long.hashCode does; for example, key 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
