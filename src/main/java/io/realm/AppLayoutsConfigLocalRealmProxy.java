/*
 * Backs the AppLayoutsRealm model with a row of a Realm table, so that every getter and setter
 * reads or writes the row's link columns instead of Java fields. The table holds six single-object
 * links and two object lists. Their column keys are resolved once into
 * AppLayoutsConfigLocalColumnInfo and reached through the proxy's ProxyState. newProxyInstance
 * fills a thread-local context that realm$injectObjectContext then reads to build a proxy. copy
 * and insertOrUpdate write unmanaged object graphs into the Realm by recursing into the linked
 * types' proxies, while createDetachedCopy builds unmanaged copies back out to a depth limit, each
 * sharing a cache map so that repeated or cyclic references resolve to one row or one copy.
 */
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

    /**
     * Maps each of the eight property names to its column key in the table named
     * AppLayoutsConfigLocal, and the accessors index the row through these keys on every call. The
     * count passed to super matches the eight addColumnDetails calls below, so adding a property
     * means raising that number as well.
     */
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
         * Resolves every key from the given schema info when constructed. Each call passes the
         * same name twice, once as the field name and once as the name in the schema, because the
         * two coincide for all eight properties of this class.
         */
        AppLayoutsConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppLayoutsConfigLocal");
            this.uiAppConfigLocalColKey = addColumnDetails("uiAppConfigLocal", "uiAppConfigLocal", objectSchemaInfo);
            this.exploreMoreConfigColKey = addColumnDetails("exploreMoreConfig", "exploreMoreConfig", objectSchemaInfo);
            this.tvodsConfigLocalColKey = addColumnDetails("tvodsConfigLocal", "tvodsConfigLocal", objectSchemaInfo);
            this.signInLocalColKey = addColumnDetails("signInLocal", "signInLocal", objectSchemaInfo);
            this.kidsSectionLocalColKey = addColumnDetails("kidsSectionLocal", "kidsSectionLocal", objectSchemaInfo);
            this.sportsSectionLocalColKey = addColumnDetails("sportsSectionLocal", "sportsSectionLocal", objectSchemaInfo);
            this.assetDetailsScreenConfigLocalColKey = addColumnDetails("assetDetailsScreenConfigLocal", "assetDetailsScreenConfigLocal", objectSchemaInfo);
            this.groupedAddOnsConfigLocalColKey = addColumnDetails("groupedAddOnsConfigLocal", "groupedAddOnsConfigLocal", objectSchemaInfo);
        }

        /**
         * Moves all eight keys from one info object to another. Both arguments are cast to this
         * class, so any other ColumnInfo type fails with ClassCastException. A column added to the
         * class must be copied here too, or the destination would keep a stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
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

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets the same description object.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context, and every accessor reads its
     * column keys from here.
     */
    private AppLayoutsConfigLocalColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags for this object. It stays null until
     * realm$injectObjectContext runs, and the accessors dereference it without a null check.
     */
    private ProxyState<app.config.realm.AppLayoutsRealm> proxyState;
    /**
     * Created lazily by the getter and then kept, so repeated calls return the same RealmList
     * wrapper instead of wrapping the native list again; the field below does the same for the
     * grouped add-ons column.
     */
    private RealmList<app.config.realm.LayoutSectionRealm> assetDetailsScreenConfigLocalList;
    private RealmList<app.config.realm.GroupedAddonConfigRealm> groupedAddOnsConfigLocalList;

    /**
     * proxyState must already be in place here, since it is dereferenced. Once construction is
     * marked finished, every setter leaves the default-value branch and writes straight to the
     * row.
     */
    AppLayoutsConfigLocalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info and flags that newProxyInstance stored in
     * the thread-local object context. The early return makes a second call keep the first
     * binding, even if the context has changed since.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context holding this class's column info, which newProxyInstance
        // supplies by asking the schema for the info of AppLayoutsRealm.
        this.columnInfo = (AppLayoutsConfigLocalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<app.config.realm.AppLayoutsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two flags decide later whether a setter called while the proxy is under
        // construction writes anything at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the Realm for a managed
     * UiAppConfigRealm at the stored object key, with false and an empty list meaning that object
     * gets no default values and no excluded fields. The validity check comes first, so a Realm
     * that fails it is rejected before the row is touched.
     */
    @Override
    public UiAppConfigRealm getUiAppConfigLocal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.uiAppConfigLocalColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UiAppConfigRealm.class, proxyState.getRow$realm().getLink(columnInfo.uiAppConfigLocalColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the link in one of two ways. While the proxy is under construction, the value counts
     * as a default: it is dropped unless defaults are accepted and this field is not excluded, an
     * unmanaged value is first copied into the Realm, and the link is set through the table with
     * the default flag true. After construction, the Realm is checked and the link is set or
     * cleared on the row directly, with nothing copied, so the value must already be managed.
     */
    @Override
    public void setUiAppConfigLocal(UiAppConfigRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // A rejected default or an excluded field returns silently, leaving the column as the
            // new row already had it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("uiAppConfigLocal")) {
                return;
            }
            // copyToRealm returns the managed counterpart, which replaces the argument so that the
            // link below can use its object key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            // A null value clears only the link; nothing here deletes the row it pointed to.
            if (value == null) {
                row.nullifyLink(columnInfo.uiAppConfigLocalColKey);
            } else {
                // checkValidObject is relied on to reject objects that are not managed by this
                // proxy's Realm, so the object key read next refers to a row in the same database.
                proxyState.checkValidObject(value);
                // The table-level setLink takes this row's key explicitly, and its final true
                // marks the write as a default value, unlike the row-level call in the other
                // branch.
                row.getTable().setLink(columnInfo.uiAppConfigLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.uiAppConfigLocalColKey);
            } else {
                proxyState.checkValidObject(value);
                // After construction the link is written through the row itself with no default
                // marker, as an ordinary change to an existing object.
                proxyState.getRow$realm().setLink(columnInfo.uiAppConfigLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Uses the same read path as getUiAppConfigLocal, for the exploreMoreConfig column, and
     * returns null when nothing is linked.
     */
    @Override
    public ExploreMoreConfigRealm getExploreMoreConfig() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.exploreMoreConfigColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ExploreMoreConfigRealm.class, proxyState.getRow$realm().getLink(columnInfo.exploreMoreConfigColKey), false, Collections.<String>emptyList());
    }

    /**
     * Uses the same two-branch write as setUiAppConfigLocal. The excluded-field test compares
     * against the string exploreMoreConfig, which has to equal the property name registered in the
     * schema.
     */
    @Override
    public void setExploreMoreConfig(ExploreMoreConfigRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("exploreMoreConfig")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.exploreMoreConfigColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.exploreMoreConfigColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.exploreMoreConfigColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.exploreMoreConfigColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the tvodsConfigLocal link as a managed TvodsHolder, or null for an empty column.
     */
    @Override
    public TvodsHolder getTvodsConfigLocal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tvodsConfigLocalColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TvodsHolder.class, proxyState.getRow$realm().getLink(columnInfo.tvodsConfigLocalColKey), false, Collections.<String>emptyList());
    }

    /**
     * Uses the same default-versus-direct write as the other link setters, keyed by the
     * tvodsConfigLocal column and excluded-field name.
     */
    @Override
    public void setTvodsConfigLocal(TvodsHolder value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tvodsConfigLocal")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tvodsConfigLocalColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tvodsConfigLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.tvodsConfigLocalColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.tvodsConfigLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the signInLocal link in the same way, returning a managed SignInAppLayoutItem or null.
     */
    @Override
    public SignInAppLayoutItem getSignInLocal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.signInLocalColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SignInAppLayoutItem.class, proxyState.getRow$realm().getLink(columnInfo.signInLocalColKey), false, Collections.<String>emptyList());
    }

    /**
     * Under construction, an unmanaged SignInAppLayoutItem is copied into the Realm before
     * linking. After construction it must already be managed.
     */
    @Override
    public void setSignInLocal(SignInAppLayoutItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("signInLocal")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.signInLocalColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.signInLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.signInLocalColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.signInLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the kidsSectionLocal link and returns a managed KidsSection, or null when the column
     * is empty.
     */
    @Override
    public KidsSection getKidsSectionLocal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.kidsSectionLocalColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(KidsSection.class, proxyState.getRow$realm().getLink(columnInfo.kidsSectionLocalColKey), false, Collections.<String>emptyList());
    }

    /**
     * Uses the same two-path write for the kidsSectionLocal column. A null value clears the link
     * in either path.
     */
    @Override
    public void setKidsSectionLocal(KidsSection value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("kidsSectionLocal")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.kidsSectionLocalColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.kidsSectionLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.kidsSectionLocalColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.kidsSectionLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the sportsSectionLocal link, which is the last single-object link of the table.
     */
    @Override
    public SportsSectionEntity getSportsSectionLocal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sportsSectionLocalColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SportsSectionEntity.class, proxyState.getRow$realm().getLink(columnInfo.sportsSectionLocalColKey), false, Collections.<String>emptyList());
    }

    /**
     * Uses the same two-path write for sportsSectionLocal, the last single link setter.
     */
    @Override
    public void setSportsSectionLocal(SportsSectionEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sportsSectionLocal")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sportsSectionLocalColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.sportsSectionLocalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.sportsSectionLocalColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.sportsSectionLocalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the cached wrapper if one exists. Otherwise it wraps the native list of the row's
     * column and keeps the wrapper. The wrapper is backed by the row, so changes through it reach
     * the database and changes to the row show through it. A valid proxy never gets null here,
     * even when the column holds no links.
     */
    @Override
    public RealmList<app.config.realm.LayoutSectionRealm> getAssetDetailsScreenConfigLocal() {
        proxyState.getRealm$realm().checkIfValid();
        if (assetDetailsScreenConfigLocalList != null) {
            return assetDetailsScreenConfigLocalList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assetDetailsScreenConfigLocalColKey);
            assetDetailsScreenConfigLocalList = new RealmList<app.config.realm.LayoutSectionRealm>(app.config.realm.LayoutSectionRealm.class, osList, proxyState.getRealm$realm());
            return assetDetailsScreenConfigLocalList;
        }
    }

    /**
     * Replaces the whole contents of the list column. Under construction the call is ignored
     * unless defaults are accepted and the field is not excluded, and an unmanaged list is rebuilt
     * with each unmanaged item copied into the Realm, while null and already managed items pass
     * through as they are. After construction nothing is copied, so every item has to be managed
     * by this Realm already.
     */
    @Override
    public void setAssetDetailsScreenConfigLocal(RealmList<app.config.realm.LayoutSectionRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assetDetailsScreenConfigLocal")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<app.config.realm.LayoutSectionRealm> original = value;
                // A new list is filled instead of editing the caller's list, so the argument keeps
                // its own unmanaged items.
                value = new RealmList<app.config.realm.LayoutSectionRealm>();
                for (app.config.realm.LayoutSectionRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both branches meet here. The native list is fetched fresh from the row rather than taken
        // from the getter's cached wrapper.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assetDetailsScreenConfigLocalColKey);
        // With equal sizes each slot can be overwritten in place, and any other size empties the
        // list and appends. For example, three stored links and a three-item value rewrite slots 0
        // to 2, while a two-item value removes all three and adds two. A null value takes the
        // second branch and returns right after removeAll, leaving the list empty.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                app.config.realm.LayoutSectionRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                app.config.realm.LayoutSectionRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Has the same lazy wrapping and caching as the asset details getter, for the grouped add-ons
     * column.
     */
    @Override
    public RealmList<app.config.realm.GroupedAddonConfigRealm> getGroupedAddOnsConfigLocal() {
        proxyState.getRealm$realm().checkIfValid();
        if (groupedAddOnsConfigLocalList != null) {
            return groupedAddOnsConfigLocalList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupedAddOnsConfigLocalColKey);
            groupedAddOnsConfigLocalList = new RealmList<app.config.realm.GroupedAddonConfigRealm>(app.config.realm.GroupedAddonConfigRealm.class, osList, proxyState.getRealm$realm());
            return groupedAddOnsConfigLocalList;
        }
    }

    /**
     * Follows the same replace-all rules as setAssetDetailsScreenConfigLocal, for
     * GroupedAddonConfigRealm items and the excluded-field name groupedAddOnsConfigLocal.
     */
    @Override
    public void setGroupedAddOnsConfigLocal(RealmList<app.config.realm.GroupedAddonConfigRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("groupedAddOnsConfigLocal")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<app.config.realm.GroupedAddonConfigRealm> original = value;
                value = new RealmList<app.config.realm.GroupedAddonConfigRealm>();
                for (app.config.realm.GroupedAddonConfigRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupedAddOnsConfigLocalColKey);
        // Five stored links against an empty value differ in size, so the list is cleared and the
        // append loop runs zero times. An empty value against an empty column takes the first
        // branch and changes nothing.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                app.config.realm.GroupedAddonConfigRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                app.config.realm.GroupedAddonConfigRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table as this class expects it: the name AppLayoutsConfigLocal, six
     * single-object links and two list links, each naming the schema class it points to. The
     * arguments 8 and 0 size the builder for the eight persisted properties added below and no
     * computed ones. The link targets are schema names, which differ from the Java class names
     * used elsewhere in this class.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppLayoutsConfigLocal", false, 8, 0);
        builder.addPersistedLinkProperty("uiAppConfigLocal", RealmFieldType.OBJECT, "UiAppConfigLocal");
        builder.addPersistedLinkProperty("exploreMoreConfig", RealmFieldType.OBJECT, "ExploreMoreConfigLocal");
        builder.addPersistedLinkProperty("tvodsConfigLocal", RealmFieldType.OBJECT, "TVODConfigLocal");
        builder.addPersistedLinkProperty("signInLocal", RealmFieldType.OBJECT, "SignInAppLayoutLocal");
        builder.addPersistedLinkProperty("kidsSectionLocal", RealmFieldType.OBJECT, "KidsSectionConfigLocal");
        builder.addPersistedLinkProperty("sportsSectionLocal", RealmFieldType.OBJECT, "SportsSectionConfigLocal");
        // LIST properties keep an ordered sequence of links, which the list getters expose and the
        // list setters rewrite slot by slot.
        builder.addPersistedLinkProperty("assetDetailsScreenConfigLocal", RealmFieldType.LIST, "LayoutSectionDataLocal");
        builder.addPersistedLinkProperty("groupedAddOnsConfigLocal", RealmFieldType.LIST, "GroupedAddonConfigLocal");
        return builder.build();
    }

    /**
     * Returns the description built once at class load rather than building a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Creates a new info object on each call, resolving the keys from the schema passed in rather
     * than from the static expected description.
     */
    public static AppLayoutsConfigLocalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppLayoutsConfigLocalColumnInfo(schemaInfo);
    }

    /**
     * Creates a proxy for an existing row. The context has to be filled before the constructor,
     * because realm$injectObjectContext reads the Realm, row and column info from it. It is
     * cleared right after, so a later construction on this thread cannot pick up these values. The
     * proxy gets no defaults and no excluded fields.
     */
    static AppLayoutsConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(app.config.realm.AppLayoutsRealm.class), false, Collections.<String> emptyList());
        AppLayoutsConfigLocalRealmProxy obj = new AppLayoutsConfigLocalRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Returns the argument itself when it is a non-frozen proxy of a Realm at the same path, and
     * throws when that proxy's Realm belongs to another thread. Otherwise it returns the copy
     * already cached for this object or makes one through copy. A frozen proxy is never returned
     * as is; it is read through its getters and copied like an unmanaged object.
     */
    @SuppressWarnings("cast")
    public static app.config.realm.AppLayoutsRealm copyOrUpdate(Realm realm, AppLayoutsConfigLocalColumnInfo columnInfo, app.config.realm.AppLayoutsRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a proxy from another thread
                // throws even when both Realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm, so no row is written
                // and the caller gets the very object it passed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same operation, so that copy
        // is reused instead of a second row being made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (app.config.realm.AppLayoutsRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row. The table has only link properties and so no primary key, which
     * means update never merges with an existing row here; it is only passed on to the linked
     * types' copyOrUpdate calls.
     */
    @SuppressWarnings("cast")
    public static app.config.realm.AppLayoutsRealm copy(Realm realm, AppLayoutsConfigLocalColumnInfo columnInfo, app.config.realm.AppLayoutsRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (app.config.realm.AppLayoutsRealm) cachedRealmObject;
        }

        Table table = realm.getTable(app.config.realm.AppLayoutsRealm.class);
        // The builder receives the import flags but no field values, since every property is a
        // link that is set afterwards through the proxy's setters.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy has finished construction by the time the setters below run, so they take the
        // direct write path, not the default-value path.
        AppLayoutsConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        app.config.realm.UiAppConfigRealm uiAppConfigObj = newObject.getUiAppConfigLocal();
        if (uiAppConfigObj == null) {
            realmObjectCopy.setUiAppConfigLocal(null);
        } else {
            app.config.realm.UiAppConfigRealm cachedUiAppConfigObj = (app.config.realm.UiAppConfigRealm) cache.get(uiAppConfigObj);
            if (cachedUiAppConfigObj != null) {
                realmObjectCopy.setUiAppConfigLocal(cachedUiAppConfigObj);
            } else {
                // The column info for the linked class is taken from this Realm's schema and cast
                // to that class's own info type, which it must match.
                UiAppConfigLocalRealmProxy.UiAppConfigLocalColumnInfo columnInfo4 = (UiAppConfigLocalRealmProxy.UiAppConfigLocalColumnInfo) realm.getSchema().getColumnInfo(app.config.realm.UiAppConfigRealm.class);
                realmObjectCopy.setUiAppConfigLocal(UiAppConfigLocalRealmProxy.copyOrUpdate(realm, columnInfo4, uiAppConfigObj, update, cache, flags));
            }
        }

        // Handles the exploreMoreConfig link with the same null, cached or copy choice.
        app.config.realm.ExploreMoreConfigRealm exploreMoreObj = newObject.getExploreMoreConfig();
        if (exploreMoreObj == null) {
            realmObjectCopy.setExploreMoreConfig(null);
        } else {
            app.config.realm.ExploreMoreConfigRealm cachedExploreMoreObj = (app.config.realm.ExploreMoreConfigRealm) cache.get(exploreMoreObj);
            if (cachedExploreMoreObj != null) {
                realmObjectCopy.setExploreMoreConfig(cachedExploreMoreObj);
            } else {
                ExploreMoreConfigLocalRealmProxy.ExploreMoreConfigLocalColumnInfo columnInfo4 = (ExploreMoreConfigLocalRealmProxy.ExploreMoreConfigLocalColumnInfo) realm.getSchema().getColumnInfo(app.config.realm.ExploreMoreConfigRealm.class);
                realmObjectCopy.setExploreMoreConfig(ExploreMoreConfigLocalRealmProxy.copyOrUpdate(realm, columnInfo4, exploreMoreObj, update, cache, flags));
            }
        }

        // Handles the tvodsConfigLocal link the same way, delegating uncached objects to the
        // TVODConfigLocal proxy.
        app.config.realm.TvodsHolder tvodsObj = newObject.getTvodsConfigLocal();
        if (tvodsObj == null) {
            realmObjectCopy.setTvodsConfigLocal(null);
        } else {
            app.config.realm.TvodsHolder cachedTvodsObj = (app.config.realm.TvodsHolder) cache.get(tvodsObj);
            if (cachedTvodsObj != null) {
                realmObjectCopy.setTvodsConfigLocal(cachedTvodsObj);
            } else {
                TVODConfigLocalRealmProxy.TVODConfigLocalColumnInfo columnInfo4 = (TVODConfigLocalRealmProxy.TVODConfigLocalColumnInfo) realm.getSchema().getColumnInfo(app.config.realm.TvodsHolder.class);
                realmObjectCopy.setTvodsConfigLocal(TVODConfigLocalRealmProxy.copyOrUpdate(realm, columnInfo4, tvodsObj, update, cache, flags));
            }
        }

        app.config.realm.SignInAppLayoutItem signInAppLayoutObj = newObject.getSignInLocal();
        if (signInAppLayoutObj == null) {
            realmObjectCopy.setSignInLocal(null);
        } else {
            app.config.realm.SignInAppLayoutItem cachedSignInAppLayoutObj = (app.config.realm.SignInAppLayoutItem) cache.get(signInAppLayoutObj);
            if (cachedSignInAppLayoutObj != null) {
                realmObjectCopy.setSignInLocal(cachedSignInAppLayoutObj);
            } else {
                SignInAppLayoutLocalRealmProxy.SignInAppLayoutLocalColumnInfo columnInfo4 = (SignInAppLayoutLocalRealmProxy.SignInAppLayoutLocalColumnInfo) realm.getSchema().getColumnInfo(app.config.realm.SignInAppLayoutItem.class);
                realmObjectCopy.setSignInLocal(SignInAppLayoutLocalRealmProxy.copyOrUpdate(realm, columnInfo4, signInAppLayoutObj, update, cache, flags));
            }
        }

        app.config.realm.KidsSection kidsSectionObj = newObject.getKidsSectionLocal();
        if (kidsSectionObj == null) {
            realmObjectCopy.setKidsSectionLocal(null);
        } else {
            app.config.realm.KidsSection cachedKidsSectionObj = (app.config.realm.KidsSection) cache.get(kidsSectionObj);
            if (cachedKidsSectionObj != null) {
                realmObjectCopy.setKidsSectionLocal(cachedKidsSectionObj);
            } else {
                KidsSectionConfigLocalRealmProxy.KidsSectionConfigLocalColumnInfo columnInfo4 = (KidsSectionConfigLocalRealmProxy.KidsSectionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(app.config.realm.KidsSection.class);
                realmObjectCopy.setKidsSectionLocal(KidsSectionConfigLocalRealmProxy.copyOrUpdate(realm, columnInfo4, kidsSectionObj, update, cache, flags));
            }
        }

        app.config.realm.SportsSectionEntity sportsSectionObj = newObject.getSportsSectionLocal();
        if (sportsSectionObj == null) {
            realmObjectCopy.setSportsSectionLocal(null);
        } else {
            app.config.realm.SportsSectionEntity cachedSportsSectionObj = (app.config.realm.SportsSectionEntity) cache.get(sportsSectionObj);
            if (cachedSportsSectionObj != null) {
                realmObjectCopy.setSportsSectionLocal(cachedSportsSectionObj);
            } else {
                SportsSectionConfigLocalRealmProxy.SportsSectionConfigLocalColumnInfo columnInfo4 = (SportsSectionConfigLocalRealmProxy.SportsSectionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(app.config.realm.SportsSectionEntity.class);
                realmObjectCopy.setSportsSectionLocal(SportsSectionConfigLocalRealmProxy.copyOrUpdate(realm, columnInfo4, sportsSectionObj, update, cache, flags));
            }
        }

        // A null source list is skipped, leaving the new row's list empty. Otherwise the target is
        // cleared and refilled in source order, each element reusing its cached copy or being
        // copied by the element type's copyOrUpdate. For a three-item source whose second item was
        // copied earlier, two new copies are made and the middle slot links to the cached one.
        RealmList<app.config.realm.LayoutSectionRealm> assetDetailsScreenConfigLocalList = newObject.getAssetDetailsScreenConfigLocal();
        if (assetDetailsScreenConfigLocalList != null) {
            RealmList<app.config.realm.LayoutSectionRealm> assetDetailsScreenConfigLocalRealmList = realmObjectCopy.getAssetDetailsScreenConfigLocal();
            assetDetailsScreenConfigLocalRealmList.clear();
            for (int i = 0; i < assetDetailsScreenConfigLocalList.size(); i++) {
                app.config.realm.LayoutSectionRealm itemObj = assetDetailsScreenConfigLocalList.get(i);
                app.config.realm.LayoutSectionRealm cachedItemObj = (app.config.realm.LayoutSectionRealm) cache.get(itemObj);
                if (cachedItemObj != null) {
                    assetDetailsScreenConfigLocalRealmList.add(cachedItemObj);
                } else {
                    assetDetailsScreenConfigLocalRealmList.add(LayoutSectionDataLocalRealmProxy.copyOrUpdate(realm, (LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo) realm.getSchema().getColumnInfo(app.config.realm.LayoutSectionRealm.class), itemObj, update, cache, flags));
                }
            }
        }

        // Copies the grouped add-on items with the same clear-and-refill rule as the asset details
        // list.
        RealmList<app.config.realm.GroupedAddonConfigRealm> groupedAddOnsConfigLocalList = newObject.getGroupedAddOnsConfigLocal();
        if (groupedAddOnsConfigLocalList != null) {
            RealmList<app.config.realm.GroupedAddonConfigRealm> groupedAddOnsConfigLocalRealmList = realmObjectCopy.getGroupedAddOnsConfigLocal();
            groupedAddOnsConfigLocalRealmList.clear();
            for (int i = 0; i < groupedAddOnsConfigLocalList.size(); i++) {
                app.config.realm.GroupedAddonConfigRealm itemObj = groupedAddOnsConfigLocalList.get(i);
                app.config.realm.GroupedAddonConfigRealm cachedItemObj = (app.config.realm.GroupedAddonConfigRealm) cache.get(itemObj);
                if (cachedItemObj != null) {
                    groupedAddOnsConfigLocalRealmList.add(cachedItemObj);
                } else {
                    groupedAddOnsConfigLocalRealmList.add(GroupedAddonConfigLocalRealmProxy.copyOrUpdate(realm, (GroupedAddonConfigLocalRealmProxy.GroupedAddonConfigLocalColumnInfo) realm.getSchema().getColumnInfo(app.config.realm.GroupedAddonConfigRealm.class), itemObj, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object and its links through native table calls and returns the object key of its
     * row. A non-frozen proxy already in a Realm at the same path is not rewritten, and its
     * existing key is returned. Anything else, including a frozen proxy, gets a new row, which is
     * cached before the links are written so that a cycle leading back to this object reuses the
     * key.
     */
    public static long insertOrUpdate(Realm realm, app.config.realm.AppLayoutsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(app.config.realm.AppLayoutsRealm.class);
        long tableNativePtr = table.getNativePtr();
        AppLayoutsConfigLocalColumnInfo columnInfo = (AppLayoutsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(app.config.realm.AppLayoutsRealm.class);
        // The value from createRow is used as the new row's key for every link write below and is
        // what the method returns.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        app.config.realm.UiAppConfigRealm uiAppConfigObj =
                object.getUiAppConfigLocal();
        // Each single link reuses a key already in the cache or inserts the linked object through
        // its own insertOrUpdate, which caches it too. The final false writes the link as a
        // non-default value. A null source clears the column.
        if (uiAppConfigObj != null) {
            Long cacheuiAppConfigObjIndex = cache.get(uiAppConfigObj);
            if (cacheuiAppConfigObjIndex == null) {
                cacheuiAppConfigObjIndex = UiAppConfigLocalRealmProxy.insertOrUpdate(realm, uiAppConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.uiAppConfigLocalColKey, rowIndex, cacheuiAppConfigObjIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.uiAppConfigLocalColKey, rowIndex);
        }

        app.config.realm.ExploreMoreConfigRealm exploreMoreObj =
                object.getExploreMoreConfig();
        if (exploreMoreObj != null) {
            Long cacheexploreMoreObjIndex = cache.get(exploreMoreObj);
            if (cacheexploreMoreObjIndex == null) {
                cacheexploreMoreObjIndex = ExploreMoreConfigLocalRealmProxy.insertOrUpdate(realm, exploreMoreObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exploreMoreConfigColKey, rowIndex, cacheexploreMoreObjIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.exploreMoreConfigColKey, rowIndex);
        }

        app.config.realm.TvodsHolder tvodsObj =
                object.getTvodsConfigLocal();
        if (tvodsObj != null) {
            Long cachetvodsObjIndex = cache.get(tvodsObj);
            if (cachetvodsObjIndex == null) {
                cachetvodsObjIndex = TVODConfigLocalRealmProxy.insertOrUpdate(realm, tvodsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tvodsConfigLocalColKey, rowIndex, cachetvodsObjIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tvodsConfigLocalColKey, rowIndex);
        }

        app.config.realm.SignInAppLayoutItem signInAppLayoutObj =
                object.getSignInLocal();
        if (signInAppLayoutObj != null) {
            Long cachesignInAppLayoutObjIndex = cache.get(signInAppLayoutObj);
            if (cachesignInAppLayoutObjIndex == null) {
                cachesignInAppLayoutObjIndex = SignInAppLayoutLocalRealmProxy.insertOrUpdate(realm, signInAppLayoutObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.signInLocalColKey, rowIndex, cachesignInAppLayoutObjIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.signInLocalColKey, rowIndex);
        }

        app.config.realm.KidsSection kidsSectionObj =
                object.getKidsSectionLocal();
        if (kidsSectionObj != null) {
            Long cachekidsSectionObjIndex = cache.get(kidsSectionObj);
            if (cachekidsSectionObjIndex == null) {
                cachekidsSectionObjIndex = KidsSectionConfigLocalRealmProxy.insertOrUpdate(realm, kidsSectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.kidsSectionLocalColKey, rowIndex, cachekidsSectionObjIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.kidsSectionLocalColKey, rowIndex);
        }

        app.config.realm.SportsSectionEntity sportsSectionObj =
                object.getSportsSectionLocal();
        if (sportsSectionObj != null) {
            Long cachesportsSectionObjIndex = cache.get(sportsSectionObj);
            if (cachesportsSectionObjIndex == null) {
                cachesportsSectionObjIndex = SportsSectionConfigLocalRealmProxy.insertOrUpdate(realm, sportsSectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sportsSectionLocalColKey, rowIndex, cachesportsSectionObjIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sportsSectionLocalColKey, rowIndex);
        }

        // The list is opened on the row just created, which has no links yet. An empty source
        // therefore matches size 0 and the loop does nothing. A source of, say, two items differs
        // from 0, so the list is emptied and both keys are appended in source order, each reused
        // from the cache or inserted by the element type's insertOrUpdate.
        OsList assetDetailsScreenConfigLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assetDetailsScreenConfigLocalColKey);
        RealmList<app.config.realm.LayoutSectionRealm> assetDetailsScreenConfigLocalList =
                object.getAssetDetailsScreenConfigLocal();
        if (assetDetailsScreenConfigLocalList != null && assetDetailsScreenConfigLocalList.size() == assetDetailsScreenConfigLocalOsList.size()) {
            int objectCount = assetDetailsScreenConfigLocalList.size();
            for (int i = 0; i < objectCount; i++) {
                app.config.realm.LayoutSectionRealm assetDetailsScreenConfigLocalItem = assetDetailsScreenConfigLocalList.get(i);
                Long cacheitemIndex = cache.get(assetDetailsScreenConfigLocalItem);
                if (cacheitemIndex == null) {
                    cacheitemIndex = LayoutSectionDataLocalRealmProxy.insertOrUpdate(realm, assetDetailsScreenConfigLocalItem, cache);
                }
                assetDetailsScreenConfigLocalOsList.setRow(i, cacheitemIndex);
            }
        } else {
            assetDetailsScreenConfigLocalOsList.removeAll();
            if (assetDetailsScreenConfigLocalList != null) {
                for (app.config.realm.LayoutSectionRealm assetDetailsScreenConfigLocalItem : assetDetailsScreenConfigLocalList) {
                    Long cacheitemIndex = cache.get(assetDetailsScreenConfigLocalItem);
                    if (cacheitemIndex == null) {
                        cacheitemIndex = LayoutSectionDataLocalRealmProxy.insertOrUpdate(realm, assetDetailsScreenConfigLocalItem, cache);
                    }
                    assetDetailsScreenConfigLocalOsList.addRow(cacheitemIndex);
                }
            }
        }

        // Fills the grouped add-ons list with the same steps as the asset details list above.
        OsList groupedAddOnsConfigLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupedAddOnsConfigLocalColKey);
        RealmList<app.config.realm.GroupedAddonConfigRealm> groupedAddOnsConfigLocalList =
                object.getGroupedAddOnsConfigLocal();
        if (groupedAddOnsConfigLocalList != null && groupedAddOnsConfigLocalList.size() == groupedAddOnsConfigLocalOsList.size()) {
            int objectCount = groupedAddOnsConfigLocalList.size();
            for (int i = 0; i < objectCount; i++) {
                app.config.realm.GroupedAddonConfigRealm groupedAddOnsConfigLocalItem = groupedAddOnsConfigLocalList.get(i);
                Long cacheitemIndex = cache.get(groupedAddOnsConfigLocalItem);
                if (cacheitemIndex == null) {
                    cacheitemIndex = GroupedAddonConfigLocalRealmProxy.insertOrUpdate(realm, groupedAddOnsConfigLocalItem, cache);
                }
                groupedAddOnsConfigLocalOsList.setRow(i, cacheitemIndex);
            }
        } else {
            groupedAddOnsConfigLocalOsList.removeAll();
            if (groupedAddOnsConfigLocalList != null) {
                for (app.config.realm.GroupedAddonConfigRealm groupedAddOnsConfigLocalItem : groupedAddOnsConfigLocalList) {
                    Long cacheitemIndex = cache.get(groupedAddOnsConfigLocalItem);
                    if (cacheitemIndex == null) {
                        cacheitemIndex = GroupedAddonConfigLocalRealmProxy.insertOrUpdate(realm, groupedAddOnsConfigLocalItem, cache);
                    }
                    groupedAddOnsConfigLocalOsList.addRow(cacheitemIndex);
                }
            }
        }

        // Returns the same key that was stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table, its native pointer and the column info are looked
     * up once and reused for every object. Objects already in the cache are skipped. A non-frozen
     * proxy of a Realm at the same path is only recorded with its existing key, and every other
     * object gets a new row written as in the single-object method. Nothing is returned, so the
     * keys are available only through the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(app.config.realm.AppLayoutsRealm.class);
        long tableNativePtr = table.getNativePtr();
        AppLayoutsConfigLocalColumnInfo columnInfo = (AppLayoutsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(app.config.realm.AppLayoutsRealm.class);
        app.config.realm.AppLayoutsRealm object = null;
        while (objects.hasNext()) {
            // The cast requires the iterator to yield only AppLayoutsRealm objects, and any other
            // model type fails here with ClassCastException.
            object = (app.config.realm.AppLayoutsRealm) objects.next();
            // This skip also catches an object that appears twice in the iterator, since the first
            // pass cached its key.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later objects that link to this one reuse it
                    // instead of inserting it again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // The new key is cached before any link is written, for the same cycle reason as in
            // the single-object method.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);


            app.config.realm.UiAppConfigRealm uiAppConfigObj =
                    object.getUiAppConfigLocal();
            if (uiAppConfigObj != null) {
                Long cacheuiAppConfigObjIndex = cache.get(uiAppConfigObj);
                if (cacheuiAppConfigObjIndex == null) {
                    cacheuiAppConfigObjIndex = UiAppConfigLocalRealmProxy.insertOrUpdate(realm, uiAppConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.uiAppConfigLocalColKey, rowIndex, cacheuiAppConfigObjIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.uiAppConfigLocalColKey, rowIndex);
            }

            app.config.realm.ExploreMoreConfigRealm exploreMoreObj =
                    object.getExploreMoreConfig();
            if (exploreMoreObj != null) {
                Long cacheexploreMoreObjIndex = cache.get(exploreMoreObj);
                if (cacheexploreMoreObjIndex == null) {
                    cacheexploreMoreObjIndex = ExploreMoreConfigLocalRealmProxy.insertOrUpdate(realm, exploreMoreObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exploreMoreConfigColKey, rowIndex, cacheexploreMoreObjIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.exploreMoreConfigColKey, rowIndex);
            }

            app.config.realm.TvodsHolder tvodsObj =
                    object.getTvodsConfigLocal();
            if (tvodsObj != null) {
                Long cachetvodsObjIndex = cache.get(tvodsObj);
                if (cachetvodsObjIndex == null) {
                    cachetvodsObjIndex = TVODConfigLocalRealmProxy.insertOrUpdate(realm, tvodsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tvodsConfigLocalColKey, rowIndex, cachetvodsObjIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tvodsConfigLocalColKey, rowIndex);
            }

            app.config.realm.SignInAppLayoutItem signInAppLayoutObj =
                    object.getSignInLocal();
            if (signInAppLayoutObj != null) {
                Long cachesignInAppLayoutObjIndex = cache.get(signInAppLayoutObj);
                if (cachesignInAppLayoutObjIndex == null) {
                    cachesignInAppLayoutObjIndex = SignInAppLayoutLocalRealmProxy.insertOrUpdate(realm, signInAppLayoutObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.signInLocalColKey, rowIndex, cachesignInAppLayoutObjIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.signInLocalColKey, rowIndex);
            }

            app.config.realm.KidsSection kidsSectionObj =
                    object.getKidsSectionLocal();
            if (kidsSectionObj != null) {
                Long cachekidsSectionObjIndex = cache.get(kidsSectionObj);
                if (cachekidsSectionObjIndex == null) {
                    cachekidsSectionObjIndex = KidsSectionConfigLocalRealmProxy.insertOrUpdate(realm, kidsSectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.kidsSectionLocalColKey, rowIndex, cachekidsSectionObjIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.kidsSectionLocalColKey, rowIndex);
            }

            app.config.realm.SportsSectionEntity sportsSectionObj =
                    object.getSportsSectionLocal();
            if (sportsSectionObj != null) {
                Long cachesportsSectionObjIndex = cache.get(sportsSectionObj);
                if (cachesportsSectionObjIndex == null) {
                    cachesportsSectionObjIndex = SportsSectionConfigLocalRealmProxy.insertOrUpdate(realm, sportsSectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sportsSectionLocalColKey, rowIndex, cachesportsSectionObjIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sportsSectionLocalColKey, rowIndex);
            }

            // This list also starts empty on the new row, so only an empty source takes the
            // same-size branch, and a non-empty source is appended in order after removeAll.
            OsList assetDetailsScreenConfigLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assetDetailsScreenConfigLocalColKey);
            RealmList<app.config.realm.LayoutSectionRealm> assetDetailsScreenConfigLocalList =
                    object.getAssetDetailsScreenConfigLocal();
            if (assetDetailsScreenConfigLocalList != null && assetDetailsScreenConfigLocalList.size() == assetDetailsScreenConfigLocalOsList.size()) {
                int objectCount = assetDetailsScreenConfigLocalList.size();
                for (int i = 0; i < objectCount; i++) {
                    app.config.realm.LayoutSectionRealm assetDetailsScreenConfigLocalItem = assetDetailsScreenConfigLocalList.get(i);
                    Long cacheitemIndex = cache.get(assetDetailsScreenConfigLocalItem);
                    if (cacheitemIndex == null) {
                        cacheitemIndex = LayoutSectionDataLocalRealmProxy.insertOrUpdate(realm, assetDetailsScreenConfigLocalItem, cache);
                    }
                    assetDetailsScreenConfigLocalOsList.setRow(i, cacheitemIndex);
                }
            } else {
                assetDetailsScreenConfigLocalOsList.removeAll();
                if (assetDetailsScreenConfigLocalList != null) {
                    for (app.config.realm.LayoutSectionRealm assetDetailsScreenConfigLocalItem : assetDetailsScreenConfigLocalList) {
                        Long cacheitemIndex = cache.get(assetDetailsScreenConfigLocalItem);
                        if (cacheitemIndex == null) {
                            cacheitemIndex = LayoutSectionDataLocalRealmProxy.insertOrUpdate(realm, assetDetailsScreenConfigLocalItem, cache);
                        }
                        assetDetailsScreenConfigLocalOsList.addRow(cacheitemIndex);
                    }
                }
            }

            // Fills the grouped add-ons list the same way, reusing cached keys where present.
            OsList groupedAddOnsConfigLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupedAddOnsConfigLocalColKey);
            RealmList<app.config.realm.GroupedAddonConfigRealm> groupedAddOnsConfigLocalList =
                    object.getGroupedAddOnsConfigLocal();
            if (groupedAddOnsConfigLocalList != null && groupedAddOnsConfigLocalList.size() == groupedAddOnsConfigLocalOsList.size()) {
                int objectCount = groupedAddOnsConfigLocalList.size();
                for (int i = 0; i < objectCount; i++) {
                    app.config.realm.GroupedAddonConfigRealm groupedAddOnsConfigLocalItem = groupedAddOnsConfigLocalList.get(i);
                    Long cacheitemIndex = cache.get(groupedAddOnsConfigLocalItem);
                    if (cacheitemIndex == null) {
                        cacheitemIndex = GroupedAddonConfigLocalRealmProxy.insertOrUpdate(realm, groupedAddOnsConfigLocalItem, cache);
                    }
                    groupedAddOnsConfigLocalOsList.setRow(i, cacheitemIndex);
                }
            } else {
                groupedAddOnsConfigLocalOsList.removeAll();
                if (groupedAddOnsConfigLocalList != null) {
                    for (app.config.realm.GroupedAddonConfigRealm groupedAddOnsConfigLocalItem : groupedAddOnsConfigLocalList) {
                        Long cacheitemIndex = cache.get(groupedAddOnsConfigLocalItem);
                        if (cacheitemIndex == null) {
                            cacheitemIndex = GroupedAddonConfigLocalRealmProxy.insertOrUpdate(realm, groupedAddOnsConfigLocalItem, cache);
                        }
                        groupedAddOnsConfigLocalOsList.addRow(cacheitemIndex);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links to at most maxDepth levels
     * counted from the caller's object. Single links are handed currentDepth + 1 and left to the
     * linked type's createDetachedCopy, while both lists are set to null here once currentDepth
     * equals maxDepth. With maxDepth 1 and currentDepth 0, each link is handed depth 1 and both
     * lists are filled with element copies made at depth 1.
     */
    public static app.config.realm.AppLayoutsRealm createDetachedCopy(app.config.realm.AppLayoutsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input and a depth beyond the limit both give null, which ends this type's share
        // of the recursion.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        app.config.realm.AppLayoutsRealm unmanagedObject;
        // The cache holds one unmanaged copy per managed object, together with the shallowest
        // depth it was reached at. A first visit creates and records the copy. A later visit at
        // the same or a greater depth returns that copy unchanged, since its fields already reach
        // at least as far.
        if (cachedObject == null) {
            unmanagedObject = new app.config.realm.AppLayoutsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (app.config.realm.AppLayoutsRealm) cachedObject.object;
            } else {
                unmanagedObject = (app.config.realm.AppLayoutsRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Deep copy of uiAppConfigLocal
        unmanagedObject.setUiAppConfigLocal(UiAppConfigLocalRealmProxy.createDetachedCopy(realmObject.getUiAppConfigLocal(), currentDepth + 1, maxDepth, cache));

        // Deep copy of exploreMoreConfig
        unmanagedObject.setExploreMoreConfig(ExploreMoreConfigLocalRealmProxy.createDetachedCopy(realmObject.getExploreMoreConfig(), currentDepth + 1, maxDepth, cache));

        // Deep copy of tvodsConfigLocal
        unmanagedObject.setTvodsConfigLocal(TVODConfigLocalRealmProxy.createDetachedCopy(realmObject.getTvodsConfigLocal(), currentDepth + 1, maxDepth, cache));

        // Deep copy of signInLocal
        unmanagedObject.setSignInLocal(SignInAppLayoutLocalRealmProxy.createDetachedCopy(realmObject.getSignInLocal(), currentDepth + 1, maxDepth, cache));

        // Deep copy of kidsSectionLocal
        unmanagedObject.setKidsSectionLocal(KidsSectionConfigLocalRealmProxy.createDetachedCopy(realmObject.getKidsSectionLocal(), currentDepth + 1, maxDepth, cache));

        // Deep copy of sportsSectionLocal
        unmanagedObject.setSportsSectionLocal(SportsSectionConfigLocalRealmProxy.createDetachedCopy(realmObject.getSportsSectionLocal(), currentDepth + 1, maxDepth, cache));

        // Deep copy of assetDetailsScreenConfigLocal
        if (currentDepth == maxDepth) {
            // At the limit the list is set to null rather than to an empty list, so a copy cut
            // here can be told apart from one whose managed list was simply empty.
            unmanagedObject.setAssetDetailsScreenConfigLocal(null);
        } else {
            // The unmanaged list is attached to the copy before it is filled, so a later revisit
            // through the cache already sees the list on that copy.
            RealmList<app.config.realm.LayoutSectionRealm> managedassetDetailsList = realmObject.getAssetDetailsScreenConfigLocal();
            RealmList<app.config.realm.LayoutSectionRealm> unmanagedassetDetailsList = new RealmList<app.config.realm.LayoutSectionRealm>();
            unmanagedObject.setAssetDetailsScreenConfigLocal(unmanagedassetDetailsList);
            int nextDepth = currentDepth + 1;
            int size = managedassetDetailsList.size();
            for (int i = 0; i < size; i++) {
                // Elements are copied one level deeper, and a null returned for an element is
                // still added, so the unmanaged list keeps the managed list's length.
                app.config.realm.LayoutSectionRealm item = LayoutSectionDataLocalRealmProxy.createDetachedCopy(managedassetDetailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedassetDetailsList.add(item);
            }
        }

        // Deep copy of groupedAddOnsConfigLocal
        if (currentDepth == maxDepth) {
            unmanagedObject.setGroupedAddOnsConfigLocal(null);
        } else {
            RealmList<app.config.realm.GroupedAddonConfigRealm> managedgroupedAddOnsList = realmObject.getGroupedAddOnsConfigLocal();
            RealmList<app.config.realm.GroupedAddonConfigRealm> unmanagedgroupedAddOnsList = new RealmList<app.config.realm.GroupedAddonConfigRealm>();
            unmanagedObject.setGroupedAddOnsConfigLocal(unmanagedgroupedAddOnsList);
            int nextDepth = currentDepth + 1;
            int size = managedgroupedAddOnsList.size();
            for (int i = 0; i < size; i++) {
                app.config.realm.GroupedAddonConfigRealm item = GroupedAddonConfigLocalRealmProxy.createDetachedCopy(managedgroupedAddOnsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgroupedAddOnsList.add(item);
            }
        }

        // Through the cache the same copy may also be linked from other objects in this call, so
        // the copy is shared rather than duplicated.
        return unmanagedObject;
    }

    /**
     * Describes the object without following its links: each single link shows only the linked
     * schema name or null, and each list shows its size. For a row with only the kids section
     * linked and two asset details items, the text reads AppLayoutsConfigLocal =
     * proxy[{uiAppConfigLocal:null},...,{kidsSectionLocal:KidsSectionConfigLocal},...,{assetDetailsScreenConfigLocal:RealmList<LayoutSectionDataLocal>[2]},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // This check comes first because the getters below read the Realm and the row, which an
        // invalid object cannot serve.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppLayoutsConfigLocal = proxy[");
        {
            stringBuilder.append("{uiAppConfigLocal:");
            stringBuilder.append(getUiAppConfigLocal() != null ? "UiAppConfigLocal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{exploreMoreConfig:");
            stringBuilder.append(getExploreMoreConfig() != null ? "ExploreMoreConfigLocal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{tvodsConfigLocal:");
            stringBuilder.append(getTvodsConfigLocal() != null ? "TVODConfigLocal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{signInLocal:");
            stringBuilder.append(getSignInLocal() != null ? "SignInAppLayoutLocal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{kidsSectionLocal:");
            stringBuilder.append(getKidsSectionLocal() != null ? "KidsSectionConfigLocal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{sportsSectionLocal:");
            stringBuilder.append(getSportsSectionLocal() != null ? "SportsSectionConfigLocal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{assetDetailsScreenConfigLocal:");
            // Calling the list getter here also creates and caches its wrapper if none existed
            // yet.
            stringBuilder.append("RealmList<LayoutSectionDataLocal>[").append(getAssetDetailsScreenConfigLocal().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{groupedAddOnsConfigLocal:");
            stringBuilder.append("RealmList<GroupedAddonConfigLocal>[").append(getGroupedAddOnsConfigLocal().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row behind this object to other code, as copy and insertOrUpdate do
     * with linked objects when they read their object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in Realms at
     * the same path, in the same frozen state and at the same version. So a frozen and a live
     * proxy, or two frozen snapshots of different versions, never compare equal even for one row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so an unmanaged AppLayoutsRealm is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        AppLayoutsConfigLocalRealmProxy aAppLayoutsConfigLocal = (AppLayoutsConfigLocalRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAppLayoutsConfigLocal.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared with nulls handled: two null paths count as equal, while a null
        // against a non-null path counts as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps apart proxies read at different points in the Realm's
        // history, even when they name the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppLayoutsConfigLocal.proxyState.getRow$realm().getTable().getName();
        // The table name is compared because an object key identifies a row only within its own
        // table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aAppLayoutsConfigLocal.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines the path, table name and object key with the usual 17 and 31 multipliers. The
     * frozen state and version are left out, and equal proxies still hash alike because equals
     * demands the same path, table and key.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves before the int cast.
        // For example, a key of 2^32 + 5 has a high half of 1 and a low half of 5, so it
        // contributes 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
