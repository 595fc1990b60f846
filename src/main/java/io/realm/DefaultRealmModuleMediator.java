package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import models.AddOnSectionFilterListConfigLocal;
import models.AddOnSectionFilterListDataSourceConfigLocal;
import models.AddOnSectionFilterListDataSourceUrlParamConfigLocal;
import models.AddOnSectionSortingListConfigLocal;
import models.AddOnSectionSortingListSortingUrlParamConfigLocal;
import models.AddOnSectionsConfigLocal;
import models.AddOnsActionConfigLocal;
import models.AddOnsConfigLocal;
import models.AddOnsDefaultActionActiveConfigLocal;
import models.AddOnsDefaultActionConfigLocal;
import models.AddOnsSubDetailsScreenConfigLocal;
import models.AddOnsSubDetailsScreenTabsConfigLocal;
import models.AppConfigLocal;
import models.AppLayoutsConfigLocal;
import models.AppsConfigLocal;
import models.AssetDetailsConfigLocal;
import models.AutoPlayTrailerConfigLocal;
import models.BgImageLocal;
import models.BitmovinAnalyticsConfigLocal;
import models.ConvivaConfigLocal;
import models.CountriesLocal;
import models.CountryCodeTrimmingCountriesLocal;
import models.CountryCodeTrimmingLocal;
import models.CountrySignInOptionsLocal;
import models.DetailedConfigLocal;
import models.DeviceIconsLocal;
import models.DisplayPointsLocal;
import models.ExploreMoreConfigLocal;
import models.ExtraVodParamLocal;
import models.FeedbackPopupV2ConfigLocal;
import models.GenreConfigLocal;
import models.GroupedAddonConfigLocal;
import models.HomeHeaderMenuLocal;
import models.HomeLayoutLocal;
import models.ImageUrlsLocal;
import models.InAppPurchaseConfigLocal;
import models.InlineDataConfigLocal;
import models.InlineDataContentLocal;
import models.InlineDataImageUrlLocal;
import models.JawwyApiConfigLocal;
import models.JawwyTiersConfigLocal;
import models.KidsSectionConfigLocal;
import models.LandingScreenConfigLocal;
import models.LayoutContentLocal;
import models.LayoutSectionDataLocal;
import models.LayoutsLocal;
import models.LearnActionConfigLocal;
import models.MoreSettingsMenuLocal;
import models.ProgramOrderObjectLocal;
import models.PromoBannerConfigLocal;
import models.PromotionsConfigLocal;
import models.PurchaseConfigLocal;
import models.ReminderConfigLocal;
import models.ReminderRealmModel;
import models.SectionFilterLocal;
import models.SectionSortLocal;
import models.SeeAllLocal;
import models.SeeAllNewCarousalsLocal;
import models.SegmentConfigLocal;
import models.SegmentLocal;
import models.SignInAppLayoutLocal;
import models.SignInConfigLocal;
import models.SignInOptionsConfigLocal;
import models.SportsSectionConfigLocal;
import models.SubGroupLocal;
import models.SwitchEncryptionConfigLocal;
import models.TVODBeginTxnSuccessData;
import models.TVODConfigLocal;
import models.TVODEndTxnFailureData;
import models.TVODPurchaseConfigLocal;
import models.UiAppConfigLocal;
import models.UiFilterConfigLocal;
import models.UserContextLocal;
import models.VideoCodecDataLocal;
import models.VideoCodecHeightLocal;
import models.VideoCodecLocal;
import models.VideoCodecSectionLocal;
import models.WaterMarkConfigLocal;
import models.WaterMarkingLocal;
import models.ZoneConifgLocal;
import models.ZoneTypeLocal;
import models.ZonesLocal;

import net.telmeria.rockettv.model.SearchHistoryRealm;
import net.telmeria.rockettv.model.config.ConfigRealmModel;
import net.telmeria.rockettv.model.config.DataPair;
import net.telmeria.rockettv.model.config.LocalizationConfigObject;
import net.telmeria.rockettv.model.subscriptions.DevicesConfig;
import net.telmeria.rockettv.model.subscriptions.DownloadConfig;
import net.telmeria.rockettv.model.subscriptions.StreamConcurrencyConfig;
import net.telmeria.rockettv.model.subscriptions.SubscriptionDetails;
import net.telmeria.rockettv.model.subscriptions.Tier;
import net.telmeria.rockettv.model.subscriptions.Tvod;
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatusLocal;
import net.telmeria.rockettv.model.userprofile.UserProfileRModel;

@RealmModule
@SuppressWarnings("all")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set has 94 classes. A HashSet asked for 94 rounds its table up to 128 buckets, which
        // at the default 0.75 load factor holds 96 entries, so filling it never triggers a rehash.
        // If the class count passes 96, raise this number.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(94);
        // Each class added here also needs a branch in every dispatch method below. A class listed
        // here but missing from one of those methods reaches getMissingProxyClassException at run
        // time instead of failing at compile time.
        modelClasses.add(ConfigRealmModel.class);
        modelClasses.add(DataPair.class);
        modelClasses.add(LocalizationConfigObject.class);
        modelClasses.add(DownloadConfig.class);
        modelClasses.add(SubscriptionDetails.class);
        modelClasses.add(StreamConcurrencyConfig.class);
        modelClasses.add(UserSubscriptionStatusLocal.class);
        modelClasses.add(Tier.class);
        modelClasses.add(Tvod.class);
        modelClasses.add(DevicesConfig.class);
        modelClasses.add(SearchHistoryRealm.class);
        modelClasses.add(UserProfileRModel.class);
        modelClasses.add(LearnActionConfigLocal.class);
        modelClasses.add(AddOnSectionSortingListSortingUrlParamConfigLocal.class);
        modelClasses.add(UiFilterConfigLocal.class);
        modelClasses.add(SwitchEncryptionConfigLocal.class);
        modelClasses.add(SignInConfigLocal.class);
        modelClasses.add(SeeAllNewCarousalsLocal.class);
        modelClasses.add(SegmentLocal.class);
        modelClasses.add(AddOnsDefaultActionActiveConfigLocal.class);
        modelClasses.add(VideoCodecDataLocal.class);
        modelClasses.add(UiAppConfigLocal.class);
        modelClasses.add(PromotionsConfigLocal.class);
        modelClasses.add(FeedbackPopupV2ConfigLocal.class);
        modelClasses.add(BgImageLocal.class);
        modelClasses.add(VideoCodecHeightLocal.class);
        modelClasses.add(CountryCodeTrimmingLocal.class);
        modelClasses.add(AddOnSectionFilterListDataSourceConfigLocal.class);
        modelClasses.add(ZonesLocal.class);
        modelClasses.add(LayoutSectionDataLocal.class);
        modelClasses.add(CountriesLocal.class);
        modelClasses.add(SeeAllLocal.class);
        modelClasses.add(HomeHeaderMenuLocal.class);
        modelClasses.add(SegmentConfigLocal.class);
        modelClasses.add(DeviceIconsLocal.class);
        modelClasses.add(VideoCodecSectionLocal.class);
        modelClasses.add(SectionSortLocal.class);
        modelClasses.add(SignInOptionsConfigLocal.class);
        modelClasses.add(GroupedAddonConfigLocal.class);
        modelClasses.add(VideoCodecLocal.class);
        modelClasses.add(SportsSectionConfigLocal.class);
        modelClasses.add(TVODEndTxnFailureData.class);
        modelClasses.add(InlineDataImageUrlLocal.class);
        modelClasses.add(InlineDataConfigLocal.class);
        modelClasses.add(SignInAppLayoutLocal.class);
        modelClasses.add(WaterMarkConfigLocal.class);
        modelClasses.add(LayoutsLocal.class);
        modelClasses.add(BitmovinAnalyticsConfigLocal.class);
        modelClasses.add(ConvivaConfigLocal.class);
        modelClasses.add(ExploreMoreConfigLocal.class);
        modelClasses.add(ReminderConfigLocal.class);
        modelClasses.add(ReminderRealmModel.class);
        modelClasses.add(AddOnsConfigLocal.class);
        modelClasses.add(InAppPurchaseConfigLocal.class);
        modelClasses.add(ImageUrlsLocal.class);
        modelClasses.add(JawwyTiersConfigLocal.class);
        modelClasses.add(DisplayPointsLocal.class);
        modelClasses.add(AddOnSectionsConfigLocal.class);
        modelClasses.add(AddOnsSubDetailsScreenTabsConfigLocal.class);
        modelClasses.add(SectionFilterLocal.class);
        modelClasses.add(ZoneConifgLocal.class);
        modelClasses.add(WaterMarkingLocal.class);
        modelClasses.add(HomeLayoutLocal.class);
        modelClasses.add(AddOnSectionFilterListDataSourceUrlParamConfigLocal.class);
        modelClasses.add(UserContextLocal.class);
        modelClasses.add(ZoneTypeLocal.class);
        modelClasses.add(PurchaseConfigLocal.class);
        modelClasses.add(LayoutContentLocal.class);
        modelClasses.add(AppsConfigLocal.class);
        modelClasses.add(ProgramOrderObjectLocal.class);
        modelClasses.add(SubGroupLocal.class);
        modelClasses.add(CountrySignInOptionsLocal.class);
        modelClasses.add(DetailedConfigLocal.class);
        modelClasses.add(MoreSettingsMenuLocal.class);
        modelClasses.add(CountryCodeTrimmingCountriesLocal.class);
        modelClasses.add(AssetDetailsConfigLocal.class);
        modelClasses.add(AddOnsDefaultActionConfigLocal.class);
        modelClasses.add(JawwyApiConfigLocal.class);
        modelClasses.add(AutoPlayTrailerConfigLocal.class);
        modelClasses.add(AppLayoutsConfigLocal.class);
        modelClasses.add(AddOnsSubDetailsScreenConfigLocal.class);
        modelClasses.add(KidsSectionConfigLocal.class);
        modelClasses.add(TVODConfigLocal.class);
        modelClasses.add(AppConfigLocal.class);
        modelClasses.add(ExtraVodParamLocal.class);
        modelClasses.add(TVODPurchaseConfigLocal.class);
        modelClasses.add(AddOnSectionFilterListConfigLocal.class);
        modelClasses.add(TVODBeginTxnSuccessData.class);
        modelClasses.add(LandingScreenConfigLocal.class);
        modelClasses.add(GenreConfigLocal.class);
        modelClasses.add(InlineDataContentLocal.class);
        modelClasses.add(AddOnSectionSortingListConfigLocal.class);
        modelClasses.add(PromoBannerConfigLocal.class);
        modelClasses.add(AddOnsActionConfigLocal.class);
        // Wrapped as unmodifiable because getModelClasses hands this same instance to every
        // caller. A caller that tried to add or remove a class would otherwise change the schema
        // seen by all realms.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies obj into the realm, or updates the existing row when update is set. The copy goes
     * through the helper that matches obj's model class, using the column info that the realm's
     * schema holds for that class.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Each branch matches on exact class equality, so the order of branches does not change
        // the result. A subclass of a model class matches no branch and throws at the end.
        if (clazz.equals(ConfigRealmModel.class)) {
            // Column info is fetched from the realm's schema on every call, so the realm must
            // already have that class in its schema.
            return clazz.cast(d7_2.copyOrUpdate(realm, (d7_2.a_2) realm.getSchema().getColumnInfo(ConfigRealmModel.class), (ConfigRealmModel) obj, update, cache, flags));
        } else if (clazz.equals(DataPair.class)) {
            return clazz.cast(f7_2.copyOrUpdate(realm, (f7_2.a_2) realm.getSchema().getColumnInfo(DataPair.class), (DataPair) obj, update, cache, flags));
        } else if (clazz.equals(LocalizationConfigObject.class)) {
            return clazz.cast(h7_2.copyOrUpdate(realm, (h7_2.a_2) realm.getSchema().getColumnInfo(LocalizationConfigObject.class), (LocalizationConfigObject) obj, update, cache, flags));
        } else if (clazz.equals(DownloadConfig.class)) {
            return clazz.cast(l7_2.copyOrUpdate(realm, (l7_2.a_2) realm.getSchema().getColumnInfo(DownloadConfig.class), (DownloadConfig) obj, update, cache, flags));
        } else if (clazz.equals(SubscriptionDetails.class)) {
            return clazz.cast(p7_2.copyOrUpdate(realm, (p7_2.a_2) realm.getSchema().getColumnInfo(SubscriptionDetails.class), (SubscriptionDetails) obj, update, cache, flags));
        } else if (clazz.equals(StreamConcurrencyConfig.class)) {
            return clazz.cast(n7_2.copyOrUpdate(realm, (n7_2.a_2) realm.getSchema().getColumnInfo(StreamConcurrencyConfig.class), (StreamConcurrencyConfig) obj, update, cache, flags));
        } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
            return clazz.cast(v7_2.copyOrUpdate(realm, (v7_2.a_2) realm.getSchema().getColumnInfo(UserSubscriptionStatusLocal.class), (UserSubscriptionStatusLocal) obj, update, cache, flags));
        } else if (clazz.equals(Tier.class)) {
            return clazz.cast(r7_2.copyOrUpdate(realm, (r7_2.a_2) realm.getSchema().getColumnInfo(Tier.class), (Tier) obj, update, cache, flags));
        } else if (clazz.equals(Tvod.class)) {
            return clazz.cast(t7_2.copyOrUpdate(realm, (t7_2.a_2) realm.getSchema().getColumnInfo(Tvod.class), (Tvod) obj, update, cache, flags));
        } else if (clazz.equals(DevicesConfig.class)) {
            return clazz.cast(j7_2.copyOrUpdate(realm, (j7_2.a_2) realm.getSchema().getColumnInfo(DevicesConfig.class), (DevicesConfig) obj, update, cache, flags));
        } else if (clazz.equals(SearchHistoryRealm.class)) {
            return clazz.cast(b7_2.copyOrUpdate(realm, (b7_2.a_2) realm.getSchema().getColumnInfo(SearchHistoryRealm.class), (SearchHistoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(UserProfileRModel.class)) {
            return clazz.cast(x7_2.copyOrUpdate(realm, (x7_2.a_2) realm.getSchema().getColumnInfo(UserProfileRModel.class), (UserProfileRModel) obj, update, cache, flags));
        } else if (clazz.equals(LearnActionConfigLocal.class)) {
            return clazz.cast(h4_2.copyOrUpdate(realm, (h4_2.a_2) realm.getSchema().getColumnInfo(LearnActionConfigLocal.class), (LearnActionConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(AddOnSectionSortingListSortingUrlParamConfigLocal.class)) {
            return clazz.cast(b1_2.copyOrUpdate(realm, (b1_2.a_2) realm.getSchema().getColumnInfo(AddOnSectionSortingListSortingUrlParamConfigLocal.class), (AddOnSectionSortingListSortingUrlParamConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(UiFilterConfigLocal.class)) {
            return clazz.cast(f6_2.copyOrUpdate(realm, (f6_2.a_2) realm.getSchema().getColumnInfo(UiFilterConfigLocal.class), (UiFilterConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(SwitchEncryptionConfigLocal.class)) {
            return clazz.cast(t5_2.copyOrUpdate(realm, (t5_2.a_2) realm.getSchema().getColumnInfo(SwitchEncryptionConfigLocal.class), (SwitchEncryptionConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(SignInConfigLocal.class)) {
            return clazz.cast(l5_2.copyOrUpdate(realm, (l5_2.a_2) realm.getSchema().getColumnInfo(SignInConfigLocal.class), (SignInConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(SeeAllNewCarousalsLocal.class)) {
            return clazz.cast(d5_2.copyOrUpdate(realm, (d5_2.a_2) realm.getSchema().getColumnInfo(SeeAllNewCarousalsLocal.class), (SeeAllNewCarousalsLocal) obj, update, cache, flags));
        } else if (clazz.equals(SegmentLocal.class)) {
            return clazz.cast(h5_2.copyOrUpdate(realm, (h5_2.a_2) realm.getSchema().getColumnInfo(SegmentLocal.class), (SegmentLocal) obj, update, cache, flags));
        } else if (clazz.equals(AddOnsDefaultActionActiveConfigLocal.class)) {
            return clazz.cast(j1_2.copyOrUpdate(realm, (j1_2.a_2) realm.getSchema().getColumnInfo(AddOnsDefaultActionActiveConfigLocal.class), (AddOnsDefaultActionActiveConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(VideoCodecDataLocal.class)) {
            return clazz.cast(j6_2.copyOrUpdate(realm, (j6_2.a_2) realm.getSchema().getColumnInfo(VideoCodecDataLocal.class), (VideoCodecDataLocal) obj, update, cache, flags));
        } else if (clazz.equals(UiAppConfigLocal.class)) {
            return clazz.cast(d6_2.copyOrUpdate(realm, (d6_2.a_2) realm.getSchema().getColumnInfo(UiAppConfigLocal.class), (UiAppConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(PromotionsConfigLocal.class)) {
            return clazz.cast(p4_2.copyOrUpdate(realm, (p4_2.a_2) realm.getSchema().getColumnInfo(PromotionsConfigLocal.class), (PromotionsConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(FeedbackPopupV2ConfigLocal.class)) {
            return clazz.cast(z2_2.copyOrUpdate(realm, (z2_2.a_2) realm.getSchema().getColumnInfo(FeedbackPopupV2ConfigLocal.class), (FeedbackPopupV2ConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(BgImageLocal.class)) {
            return clazz.cast(b2_2.copyOrUpdate(realm, (b2_2.a_2) realm.getSchema().getColumnInfo(BgImageLocal.class), (BgImageLocal) obj, update, cache, flags));
        } else if (clazz.equals(VideoCodecHeightLocal.class)) {
            return clazz.cast(l6_2.copyOrUpdate(realm, (l6_2.a_2) realm.getSchema().getColumnInfo(VideoCodecHeightLocal.class), (VideoCodecHeightLocal) obj, update, cache, flags));
        } else if (clazz.equals(CountryCodeTrimmingLocal.class)) {
            return clazz.cast(l2_2.copyOrUpdate(realm, (l2_2.a_2) realm.getSchema().getColumnInfo(CountryCodeTrimmingLocal.class), (CountryCodeTrimmingLocal) obj, update, cache, flags));
        } else if (clazz.equals(AddOnSectionFilterListDataSourceConfigLocal.class)) {
            return clazz.cast(v0_2.copyOrUpdate(realm, (v0_2.a_2) realm.getSchema().getColumnInfo(AddOnSectionFilterListDataSourceConfigLocal.class), (AddOnSectionFilterListDataSourceConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(ZonesLocal.class)) {
            return clazz.cast(z6_2.copyOrUpdate(realm, (z6_2.a_2) realm.getSchema().getColumnInfo(ZonesLocal.class), (ZonesLocal) obj, update, cache, flags));
        } else if (clazz.equals(LayoutSectionDataLocal.class)) {
            return clazz.cast(d4_2.copyOrUpdate(realm, (d4_2.a_2) realm.getSchema().getColumnInfo(LayoutSectionDataLocal.class), (LayoutSectionDataLocal) obj, update, cache, flags));
        } else if (clazz.equals(CountriesLocal.class)) {
            return clazz.cast(h2_2.copyOrUpdate(realm, (h2_2.a_2) realm.getSchema().getColumnInfo(CountriesLocal.class), (CountriesLocal) obj, update, cache, flags));
        } else if (clazz.equals(SeeAllLocal.class)) {
            return clazz.cast(b5_2.copyOrUpdate(realm, (b5_2.a_2) realm.getSchema().getColumnInfo(SeeAllLocal.class), (SeeAllLocal) obj, update, cache, flags));
        } else if (clazz.equals(HomeHeaderMenuLocal.class)) {
            return clazz.cast(f3_2.copyOrUpdate(realm, (f3_2.a_2) realm.getSchema().getColumnInfo(HomeHeaderMenuLocal.class), (HomeHeaderMenuLocal) obj, update, cache, flags));
        } else if (clazz.equals(SegmentConfigLocal.class)) {
            return clazz.cast(f5_2.copyOrUpdate(realm, (f5_2.a_2) realm.getSchema().getColumnInfo(SegmentConfigLocal.class), (SegmentConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(DeviceIconsLocal.class)) {
            return clazz.cast(r2_2.copyOrUpdate(realm, (r2_2.a_2) realm.getSchema().getColumnInfo(DeviceIconsLocal.class), (DeviceIconsLocal) obj, update, cache, flags));
        } else if (clazz.equals(VideoCodecSectionLocal.class)) {
            return clazz.cast(p6_2.copyOrUpdate(realm, (p6_2.a_2) realm.getSchema().getColumnInfo(VideoCodecSectionLocal.class), (VideoCodecSectionLocal) obj, update, cache, flags));
        } else if (clazz.equals(SectionSortLocal.class)) {
            return clazz.cast(z4_2.copyOrUpdate(realm, (z4_2.a_2) realm.getSchema().getColumnInfo(SectionSortLocal.class), (SectionSortLocal) obj, update, cache, flags));
        } else if (clazz.equals(SignInOptionsConfigLocal.class)) {
            return clazz.cast(n5_2.copyOrUpdate(realm, (n5_2.a_2) realm.getSchema().getColumnInfo(SignInOptionsConfigLocal.class), (SignInOptionsConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(GroupedAddonConfigLocal.class)) {
            return clazz.cast(d3.copyOrUpdate(realm, (d3.a_2) realm.getSchema().getColumnInfo(GroupedAddonConfigLocal.class), (GroupedAddonConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(VideoCodecLocal.class)) {
            return clazz.cast(n6_2.copyOrUpdate(realm, (n6_2.a_2) realm.getSchema().getColumnInfo(VideoCodecLocal.class), (VideoCodecLocal) obj, update, cache, flags));
        } else if (clazz.equals(SportsSectionConfigLocal.class)) {
            return clazz.cast(p5_2.copyOrUpdate(realm, (p5_2.a_2) realm.getSchema().getColumnInfo(SportsSectionConfigLocal.class), (SportsSectionConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(TVODEndTxnFailureData.class)) {
            return clazz.cast(z5_2.copyOrUpdate(realm, (z5_2.a_2) realm.getSchema().getColumnInfo(TVODEndTxnFailureData.class), (TVODEndTxnFailureData) obj, update, cache, flags));
        } else if (clazz.equals(InlineDataImageUrlLocal.class)) {
            return clazz.cast(r3_2.copyOrUpdate(realm, (r3_2.a_2) realm.getSchema().getColumnInfo(InlineDataImageUrlLocal.class), (InlineDataImageUrlLocal) obj, update, cache, flags));
        } else if (clazz.equals(InlineDataConfigLocal.class)) {
            return clazz.cast(n3_2.copyOrUpdate(realm, (n3_2.a_2) realm.getSchema().getColumnInfo(InlineDataConfigLocal.class), (InlineDataConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(SignInAppLayoutLocal.class)) {
            return clazz.cast(j5_2.copyOrUpdate(realm, (j5_2.a_2) realm.getSchema().getColumnInfo(SignInAppLayoutLocal.class), (SignInAppLayoutLocal) obj, update, cache, flags));
        } else if (clazz.equals(WaterMarkConfigLocal.class)) {
            return clazz.cast(r6_2.copyOrUpdate(realm, (r6_2.a_2) realm.getSchema().getColumnInfo(WaterMarkConfigLocal.class), (WaterMarkConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(LayoutsLocal.class)) {
            return clazz.cast(f4_2.copyOrUpdate(realm, (f4_2.a_2) realm.getSchema().getColumnInfo(LayoutsLocal.class), (LayoutsLocal) obj, update, cache, flags));
        } else if (clazz.equals(BitmovinAnalyticsConfigLocal.class)) {
            return clazz.cast(d2_2.copyOrUpdate(realm, (d2_2.a_2) realm.getSchema().getColumnInfo(BitmovinAnalyticsConfigLocal.class), (BitmovinAnalyticsConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(ConvivaConfigLocal.class)) {
            return clazz.cast(f2_2.copyOrUpdate(realm, (f2_2.a_2) realm.getSchema().getColumnInfo(ConvivaConfigLocal.class), (ConvivaConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(ExploreMoreConfigLocal.class)) {
            return clazz.cast(v2.copyOrUpdate(realm, (v2.a_2) realm.getSchema().getColumnInfo(ExploreMoreConfigLocal.class), (ExploreMoreConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(ReminderConfigLocal.class)) {
            return clazz.cast(t4_2.copyOrUpdate(realm, (t4_2.a_2) realm.getSchema().getColumnInfo(ReminderConfigLocal.class), (ReminderConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(ReminderRealmModel.class)) {
            return clazz.cast(v4_2.copyOrUpdate(realm, (v4_2.a_2) realm.getSchema().getColumnInfo(ReminderRealmModel.class), (ReminderRealmModel) obj, update, cache, flags));
        } else if (clazz.equals(AddOnsConfigLocal.class)) {
            return clazz.cast(h1_2.copyOrUpdate(realm, (h1_2.a_2) realm.getSchema().getColumnInfo(AddOnsConfigLocal.class), (AddOnsConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(InAppPurchaseConfigLocal.class)) {
            return clazz.cast(l3_2.copyOrUpdate(realm, (l3_2.a_2) realm.getSchema().getColumnInfo(InAppPurchaseConfigLocal.class), (InAppPurchaseConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(ImageUrlsLocal.class)) {
            return clazz.cast(j3_2.copyOrUpdate(realm, (j3_2.a_2) realm.getSchema().getColumnInfo(ImageUrlsLocal.class), (ImageUrlsLocal) obj, update, cache, flags));
        } else if (clazz.equals(JawwyTiersConfigLocal.class)) {
            return clazz.cast(v3_2.copyOrUpdate(realm, (v3_2.a_2) realm.getSchema().getColumnInfo(JawwyTiersConfigLocal.class), (JawwyTiersConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(DisplayPointsLocal.class)) {
            return clazz.cast(t2.copyOrUpdate(realm, (t2.a_2) realm.getSchema().getColumnInfo(DisplayPointsLocal.class), (DisplayPointsLocal) obj, update, cache, flags));
        } else if (clazz.equals(AddOnSectionsConfigLocal.class)) {
            return clazz.cast(d1_2.copyOrUpdate(realm, (d1_2.a_2) realm.getSchema().getColumnInfo(AddOnSectionsConfigLocal.class), (AddOnSectionsConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(AddOnsSubDetailsScreenTabsConfigLocal.class)) {
            return clazz.cast(p1_2.copyOrUpdate(realm, (p1_2.a_2) realm.getSchema().getColumnInfo(AddOnsSubDetailsScreenTabsConfigLocal.class), (AddOnsSubDetailsScreenTabsConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(SectionFilterLocal.class)) {
            return clazz.cast(x4_2.copyOrUpdate(realm, (x4_2.a_2) realm.getSchema().getColumnInfo(SectionFilterLocal.class), (SectionFilterLocal) obj, update, cache, flags));
        } else if (clazz.equals(ZoneConifgLocal.class)) {
            return clazz.cast(v6_2.copyOrUpdate(realm, (v6_2.a_2) realm.getSchema().getColumnInfo(ZoneConifgLocal.class), (ZoneConifgLocal) obj, update, cache, flags));
        } else if (clazz.equals(WaterMarkingLocal.class)) {
            return clazz.cast(t6_2.copyOrUpdate(realm, (t6_2.a_2) realm.getSchema().getColumnInfo(WaterMarkingLocal.class), (WaterMarkingLocal) obj, update, cache, flags));
        } else if (clazz.equals(HomeLayoutLocal.class)) {
            return clazz.cast(h3.copyOrUpdate(realm, (h3.a_2) realm.getSchema().getColumnInfo(HomeLayoutLocal.class), (HomeLayoutLocal) obj, update, cache, flags));
        } else if (clazz.equals(AddOnSectionFilterListDataSourceUrlParamConfigLocal.class)) {
            return clazz.cast(x0_2.copyOrUpdate(realm, (x0_2.a_2) realm.getSchema().getColumnInfo(AddOnSectionFilterListDataSourceUrlParamConfigLocal.class), (AddOnSectionFilterListDataSourceUrlParamConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(UserContextLocal.class)) {
            return clazz.cast(h6_2.copyOrUpdate(realm, (h6_2.a_2) realm.getSchema().getColumnInfo(UserContextLocal.class), (UserContextLocal) obj, update, cache, flags));
        } else if (clazz.equals(ZoneTypeLocal.class)) {
            return clazz.cast(x6_2.copyOrUpdate(realm, (x6_2.a_2) realm.getSchema().getColumnInfo(ZoneTypeLocal.class), (ZoneTypeLocal) obj, update, cache, flags));
        } else if (clazz.equals(PurchaseConfigLocal.class)) {
            return clazz.cast(r4_2.copyOrUpdate(realm, (r4_2.a_2) realm.getSchema().getColumnInfo(PurchaseConfigLocal.class), (PurchaseConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(LayoutContentLocal.class)) {
            return clazz.cast(b4_2.copyOrUpdate(realm, (b4_2.a_2) realm.getSchema().getColumnInfo(LayoutContentLocal.class), (LayoutContentLocal) obj, update, cache, flags));
        } else if (clazz.equals(AppsConfigLocal.class)) {
            return clazz.cast(v1_2.copyOrUpdate(realm, (v1_2.a_2) realm.getSchema().getColumnInfo(AppsConfigLocal.class), (AppsConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(ProgramOrderObjectLocal.class)) {
            return clazz.cast(l4_2.copyOrUpdate(realm, (l4_2.a_2) realm.getSchema().getColumnInfo(ProgramOrderObjectLocal.class), (ProgramOrderObjectLocal) obj, update, cache, flags));
        } else if (clazz.equals(SubGroupLocal.class)) {
            return clazz.cast(r5_2.copyOrUpdate(realm, (r5_2.a_2) realm.getSchema().getColumnInfo(SubGroupLocal.class), (SubGroupLocal) obj, update, cache, flags));
        } else if (clazz.equals(CountrySignInOptionsLocal.class)) {
            return clazz.cast(n2_2.copyOrUpdate(realm, (n2_2.a_2) realm.getSchema().getColumnInfo(CountrySignInOptionsLocal.class), (CountrySignInOptionsLocal) obj, update, cache, flags));
        } else if (clazz.equals(DetailedConfigLocal.class)) {
            return clazz.cast(p2_2.copyOrUpdate(realm, (p2_2.a_2) realm.getSchema().getColumnInfo(DetailedConfigLocal.class), (DetailedConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(MoreSettingsMenuLocal.class)) {
            return clazz.cast(j4_2.copyOrUpdate(realm, (j4_2.a_2) realm.getSchema().getColumnInfo(MoreSettingsMenuLocal.class), (MoreSettingsMenuLocal) obj, update, cache, flags));
        } else if (clazz.equals(CountryCodeTrimmingCountriesLocal.class)) {
            return clazz.cast(j2_2.copyOrUpdate(realm, (j2_2.a_2) realm.getSchema().getColumnInfo(CountryCodeTrimmingCountriesLocal.class), (CountryCodeTrimmingCountriesLocal) obj, update, cache, flags));
        } else if (clazz.equals(AssetDetailsConfigLocal.class)) {
            return clazz.cast(x1_2.copyOrUpdate(realm, (x1_2.a_2) realm.getSchema().getColumnInfo(AssetDetailsConfigLocal.class), (AssetDetailsConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(AddOnsDefaultActionConfigLocal.class)) {
            return clazz.cast(l1_2.copyOrUpdate(realm, (l1_2.a_2) realm.getSchema().getColumnInfo(AddOnsDefaultActionConfigLocal.class), (AddOnsDefaultActionConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(JawwyApiConfigLocal.class)) {
            return clazz.cast(t3_2.copyOrUpdate(realm, (t3_2.a_2) realm.getSchema().getColumnInfo(JawwyApiConfigLocal.class), (JawwyApiConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(AutoPlayTrailerConfigLocal.class)) {
            return clazz.cast(z1_2.copyOrUpdate(realm, (z1_2.a_2) realm.getSchema().getColumnInfo(AutoPlayTrailerConfigLocal.class), (AutoPlayTrailerConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(AppLayoutsConfigLocal.class)) {
            return clazz.cast(t1_2.copyOrUpdate(realm, (t1_2.a_2) realm.getSchema().getColumnInfo(AppLayoutsConfigLocal.class), (AppLayoutsConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(AddOnsSubDetailsScreenConfigLocal.class)) {
            return clazz.cast(n1_2.copyOrUpdate(realm, (n1_2.a_2) realm.getSchema().getColumnInfo(AddOnsSubDetailsScreenConfigLocal.class), (AddOnsSubDetailsScreenConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(KidsSectionConfigLocal.class)) {
            return clazz.cast(x3_2.copyOrUpdate(realm, (x3_2.a_2) realm.getSchema().getColumnInfo(KidsSectionConfigLocal.class), (KidsSectionConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(TVODConfigLocal.class)) {
            return clazz.cast(x5_2.copyOrUpdate(realm, (x5_2.a_2) realm.getSchema().getColumnInfo(TVODConfigLocal.class), (TVODConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(AppConfigLocal.class)) {
            return clazz.cast(r1_2.copyOrUpdate(realm, (r1_2.a_2) realm.getSchema().getColumnInfo(AppConfigLocal.class), (AppConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(ExtraVodParamLocal.class)) {
            return clazz.cast(x2_2.copyOrUpdate(realm, (x2_2.a_2) realm.getSchema().getColumnInfo(ExtraVodParamLocal.class), (ExtraVodParamLocal) obj, update, cache, flags));
        } else if (clazz.equals(TVODPurchaseConfigLocal.class)) {
            return clazz.cast(b6_2.copyOrUpdate(realm, (b6_2.a_2) realm.getSchema().getColumnInfo(TVODPurchaseConfigLocal.class), (TVODPurchaseConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(AddOnSectionFilterListConfigLocal.class)) {
            return clazz.cast(t0_2.copyOrUpdate(realm, (t0_2.a_2) realm.getSchema().getColumnInfo(AddOnSectionFilterListConfigLocal.class), (AddOnSectionFilterListConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(TVODBeginTxnSuccessData.class)) {
            return clazz.cast(v5_2.copyOrUpdate(realm, (v5_2.a_2) realm.getSchema().getColumnInfo(TVODBeginTxnSuccessData.class), (TVODBeginTxnSuccessData) obj, update, cache, flags));
        } else if (clazz.equals(LandingScreenConfigLocal.class)) {
            return clazz.cast(z3_2.copyOrUpdate(realm, (z3_2.a_2) realm.getSchema().getColumnInfo(LandingScreenConfigLocal.class), (LandingScreenConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(GenreConfigLocal.class)) {
            return clazz.cast(b3.copyOrUpdate(realm, (b3.a_2) realm.getSchema().getColumnInfo(GenreConfigLocal.class), (GenreConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(InlineDataContentLocal.class)) {
            return clazz.cast(p3_2.copyOrUpdate(realm, (p3_2.a_2) realm.getSchema().getColumnInfo(InlineDataContentLocal.class), (InlineDataContentLocal) obj, update, cache, flags));
        } else if (clazz.equals(AddOnSectionSortingListConfigLocal.class)) {
            return clazz.cast(z0_2.copyOrUpdate(realm, (z0_2.a_2) realm.getSchema().getColumnInfo(AddOnSectionSortingListConfigLocal.class), (AddOnSectionSortingListConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(PromoBannerConfigLocal.class)) {
            return clazz.cast(n4_2.copyOrUpdate(realm, (n4_2.a_2) realm.getSchema().getColumnInfo(PromoBannerConfigLocal.class), (PromoBannerConfigLocal) obj, update, cache, flags));
        } else if (clazz.equals(AddOnsActionConfigLocal.class)) {
            return clazz.cast(f1_2.copyOrUpdate(realm, (f1_2.a_2) realm.getSchema().getColumnInfo(AddOnsActionConfigLocal.class), (AddOnsActionConfigLocal) obj, update, cache, flags));
        } else {
            // A class outside this module reaches here. The call throws rather than returning
            // null, so callers never receive a missing copy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column info for one model class from the schema info.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Rejects a null or unknown class before the dispatch, so the final else below is reached
        // only if a class passes checkClass but has no branch here.
        checkClass(clazz);
        if (clazz.equals(ConfigRealmModel.class)) {
            return d7_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DataPair.class)) {
            return f7_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalizationConfigObject.class)) {
            return h7_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DownloadConfig.class)) {
            return l7_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubscriptionDetails.class)) {
            return p7_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StreamConcurrencyConfig.class)) {
            return n7_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
            return v7_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Tier.class)) {
            return r7_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Tvod.class)) {
            return t7_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DevicesConfig.class)) {
            return j7_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchHistoryRealm.class)) {
            return b7_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserProfileRModel.class)) {
            return x7_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LearnActionConfigLocal.class)) {
            return h4_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnSectionSortingListSortingUrlParamConfigLocal.class)) {
            return b1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UiFilterConfigLocal.class)) {
            return f6_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SwitchEncryptionConfigLocal.class)) {
            return t5_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SignInConfigLocal.class)) {
            return l5_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SeeAllNewCarousalsLocal.class)) {
            return d5_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SegmentLocal.class)) {
            return h5_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnsDefaultActionActiveConfigLocal.class)) {
            return j1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoCodecDataLocal.class)) {
            return j6_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UiAppConfigLocal.class)) {
            return d6_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PromotionsConfigLocal.class)) {
            return p4_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeedbackPopupV2ConfigLocal.class)) {
            return z2_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BgImageLocal.class)) {
            return b2_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoCodecHeightLocal.class)) {
            return l6_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountryCodeTrimmingLocal.class)) {
            return l2_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnSectionFilterListDataSourceConfigLocal.class)) {
            return v0_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ZonesLocal.class)) {
            return z6_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LayoutSectionDataLocal.class)) {
            return d4_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountriesLocal.class)) {
            return h2_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SeeAllLocal.class)) {
            return b5_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeHeaderMenuLocal.class)) {
            return f3_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SegmentConfigLocal.class)) {
            return f5_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceIconsLocal.class)) {
            return r2_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoCodecSectionLocal.class)) {
            return p6_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SectionSortLocal.class)) {
            return z4_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SignInOptionsConfigLocal.class)) {
            return n5_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GroupedAddonConfigLocal.class)) {
            return d3.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoCodecLocal.class)) {
            return n6_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SportsSectionConfigLocal.class)) {
            return p5_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TVODEndTxnFailureData.class)) {
            return z5_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InlineDataImageUrlLocal.class)) {
            return r3_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InlineDataConfigLocal.class)) {
            return n3_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SignInAppLayoutLocal.class)) {
            return j5_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WaterMarkConfigLocal.class)) {
            return r6_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LayoutsLocal.class)) {
            return f4_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BitmovinAnalyticsConfigLocal.class)) {
            return d2_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConvivaConfigLocal.class)) {
            return f2_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExploreMoreConfigLocal.class)) {
            return v2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReminderConfigLocal.class)) {
            return t4_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReminderRealmModel.class)) {
            return v4_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnsConfigLocal.class)) {
            return h1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InAppPurchaseConfigLocal.class)) {
            return l3_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ImageUrlsLocal.class)) {
            return j3_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JawwyTiersConfigLocal.class)) {
            return v3_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DisplayPointsLocal.class)) {
            return t2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnSectionsConfigLocal.class)) {
            return d1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnsSubDetailsScreenTabsConfigLocal.class)) {
            return p1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SectionFilterLocal.class)) {
            return x4_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ZoneConifgLocal.class)) {
            return v6_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WaterMarkingLocal.class)) {
            return t6_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeLayoutLocal.class)) {
            return h3.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnSectionFilterListDataSourceUrlParamConfigLocal.class)) {
            return x0_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserContextLocal.class)) {
            return h6_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ZoneTypeLocal.class)) {
            return x6_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PurchaseConfigLocal.class)) {
            return r4_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LayoutContentLocal.class)) {
            return b4_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppsConfigLocal.class)) {
            return v1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProgramOrderObjectLocal.class)) {
            return l4_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubGroupLocal.class)) {
            return r5_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountrySignInOptionsLocal.class)) {
            return n2_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DetailedConfigLocal.class)) {
            return p2_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MoreSettingsMenuLocal.class)) {
            return j4_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountryCodeTrimmingCountriesLocal.class)) {
            return j2_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssetDetailsConfigLocal.class)) {
            return x1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnsDefaultActionConfigLocal.class)) {
            return l1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JawwyApiConfigLocal.class)) {
            return t3_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AutoPlayTrailerConfigLocal.class)) {
            return z1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppLayoutsConfigLocal.class)) {
            return t1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnsSubDetailsScreenConfigLocal.class)) {
            return n1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KidsSectionConfigLocal.class)) {
            return x3_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TVODConfigLocal.class)) {
            return x5_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppConfigLocal.class)) {
            return r1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExtraVodParamLocal.class)) {
            return x2_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TVODPurchaseConfigLocal.class)) {
            return b6_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnSectionFilterListConfigLocal.class)) {
            return t0_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TVODBeginTxnSuccessData.class)) {
            return v5_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LandingScreenConfigLocal.class)) {
            return z3_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GenreConfigLocal.class)) {
            return b3.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InlineDataContentLocal.class)) {
            return p3_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnSectionSortingListConfigLocal.class)) {
            return z0_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PromoBannerConfigLocal.class)) {
            return n4_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnsActionConfigLocal.class)) {
            return f1_2.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a copy of a managed object that is not attached to the realm, following links down to
     * maxDepth levels. The cache lets an object reached twice map to a single copy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, this takes the superclass without checking for RealmObjectProxy.
        // realmObject must therefore be a managed proxy instance. A plain model instance would
        // resolve to its own parent class and fall through to the exception.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(ConfigRealmModel.class)) {
            // The current depth starts at 0 for the top-level object. Deeper levels are counted
            // against maxDepth.
            return (E) clazz.cast(d7_2.createDetachedCopy((ConfigRealmModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DataPair.class)) {
            return (E) clazz.cast(f7_2.createDetachedCopy((DataPair) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocalizationConfigObject.class)) {
            return (E) clazz.cast(h7_2.createDetachedCopy((LocalizationConfigObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DownloadConfig.class)) {
            return (E) clazz.cast(l7_2.createDetachedCopy((DownloadConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscriptionDetails.class)) {
            return (E) clazz.cast(p7_2.createDetachedCopy((SubscriptionDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StreamConcurrencyConfig.class)) {
            return (E) clazz.cast(n7_2.createDetachedCopy((StreamConcurrencyConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
            return (E) clazz.cast(v7_2.createDetachedCopy((UserSubscriptionStatusLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Tier.class)) {
            return (E) clazz.cast(r7_2.createDetachedCopy((Tier) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Tvod.class)) {
            return (E) clazz.cast(t7_2.createDetachedCopy((Tvod) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DevicesConfig.class)) {
            return (E) clazz.cast(j7_2.createDetachedCopy((DevicesConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchHistoryRealm.class)) {
            return (E) clazz.cast(b7_2.createDetachedCopy((SearchHistoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserProfileRModel.class)) {
            return (E) clazz.cast(x7_2.createDetachedCopy((UserProfileRModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LearnActionConfigLocal.class)) {
            return (E) clazz.cast(h4_2.createDetachedCopy((LearnActionConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnSectionSortingListSortingUrlParamConfigLocal.class)) {
            return (E) clazz.cast(b1_2.createDetachedCopy((AddOnSectionSortingListSortingUrlParamConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UiFilterConfigLocal.class)) {
            return (E) clazz.cast(f6_2.createDetachedCopy((UiFilterConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SwitchEncryptionConfigLocal.class)) {
            return (E) clazz.cast(t5_2.createDetachedCopy((SwitchEncryptionConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SignInConfigLocal.class)) {
            return (E) clazz.cast(l5_2.createDetachedCopy((SignInConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SeeAllNewCarousalsLocal.class)) {
            return (E) clazz.cast(d5_2.createDetachedCopy((SeeAllNewCarousalsLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SegmentLocal.class)) {
            return (E) clazz.cast(h5_2.createDetachedCopy((SegmentLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnsDefaultActionActiveConfigLocal.class)) {
            return (E) clazz.cast(j1_2.createDetachedCopy((AddOnsDefaultActionActiveConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoCodecDataLocal.class)) {
            return (E) clazz.cast(j6_2.createDetachedCopy((VideoCodecDataLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UiAppConfigLocal.class)) {
            return (E) clazz.cast(d6_2.createDetachedCopy((UiAppConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PromotionsConfigLocal.class)) {
            return (E) clazz.cast(p4_2.createDetachedCopy((PromotionsConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeedbackPopupV2ConfigLocal.class)) {
            return (E) clazz.cast(z2_2.createDetachedCopy((FeedbackPopupV2ConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BgImageLocal.class)) {
            return (E) clazz.cast(b2_2.createDetachedCopy((BgImageLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoCodecHeightLocal.class)) {
            return (E) clazz.cast(l6_2.createDetachedCopy((VideoCodecHeightLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CountryCodeTrimmingLocal.class)) {
            return (E) clazz.cast(l2_2.createDetachedCopy((CountryCodeTrimmingLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnSectionFilterListDataSourceConfigLocal.class)) {
            return (E) clazz.cast(v0_2.createDetachedCopy((AddOnSectionFilterListDataSourceConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ZonesLocal.class)) {
            return (E) clazz.cast(z6_2.createDetachedCopy((ZonesLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LayoutSectionDataLocal.class)) {
            return (E) clazz.cast(d4_2.createDetachedCopy((LayoutSectionDataLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CountriesLocal.class)) {
            return (E) clazz.cast(h2_2.createDetachedCopy((CountriesLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SeeAllLocal.class)) {
            return (E) clazz.cast(b5_2.createDetachedCopy((SeeAllLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HomeHeaderMenuLocal.class)) {
            return (E) clazz.cast(f3_2.createDetachedCopy((HomeHeaderMenuLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SegmentConfigLocal.class)) {
            return (E) clazz.cast(f5_2.createDetachedCopy((SegmentConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceIconsLocal.class)) {
            return (E) clazz.cast(r2_2.createDetachedCopy((DeviceIconsLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoCodecSectionLocal.class)) {
            return (E) clazz.cast(p6_2.createDetachedCopy((VideoCodecSectionLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SectionSortLocal.class)) {
            return (E) clazz.cast(z4_2.createDetachedCopy((SectionSortLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SignInOptionsConfigLocal.class)) {
            return (E) clazz.cast(n5_2.createDetachedCopy((SignInOptionsConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupedAddonConfigLocal.class)) {
            return (E) clazz.cast(d3.createDetachedCopy((GroupedAddonConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoCodecLocal.class)) {
            return (E) clazz.cast(n6_2.createDetachedCopy((VideoCodecLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SportsSectionConfigLocal.class)) {
            return (E) clazz.cast(p5_2.createDetachedCopy((SportsSectionConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TVODEndTxnFailureData.class)) {
            return (E) clazz.cast(z5_2.createDetachedCopy((TVODEndTxnFailureData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InlineDataImageUrlLocal.class)) {
            return (E) clazz.cast(r3_2.createDetachedCopy((InlineDataImageUrlLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InlineDataConfigLocal.class)) {
            return (E) clazz.cast(n3_2.createDetachedCopy((InlineDataConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SignInAppLayoutLocal.class)) {
            return (E) clazz.cast(j5_2.createDetachedCopy((SignInAppLayoutLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WaterMarkConfigLocal.class)) {
            return (E) clazz.cast(r6_2.createDetachedCopy((WaterMarkConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LayoutsLocal.class)) {
            return (E) clazz.cast(f4_2.createDetachedCopy((LayoutsLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BitmovinAnalyticsConfigLocal.class)) {
            return (E) clazz.cast(d2_2.createDetachedCopy((BitmovinAnalyticsConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConvivaConfigLocal.class)) {
            return (E) clazz.cast(f2_2.createDetachedCopy((ConvivaConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExploreMoreConfigLocal.class)) {
            return (E) clazz.cast(v2.createDetachedCopy((ExploreMoreConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReminderConfigLocal.class)) {
            return (E) clazz.cast(t4_2.createDetachedCopy((ReminderConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReminderRealmModel.class)) {
            return (E) clazz.cast(v4_2.createDetachedCopy((ReminderRealmModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnsConfigLocal.class)) {
            return (E) clazz.cast(h1_2.createDetachedCopy((AddOnsConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InAppPurchaseConfigLocal.class)) {
            return (E) clazz.cast(l3_2.createDetachedCopy((InAppPurchaseConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageUrlsLocal.class)) {
            return (E) clazz.cast(j3_2.createDetachedCopy((ImageUrlsLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(JawwyTiersConfigLocal.class)) {
            return (E) clazz.cast(v3_2.createDetachedCopy((JawwyTiersConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DisplayPointsLocal.class)) {
            return (E) clazz.cast(t2.createDetachedCopy((DisplayPointsLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnSectionsConfigLocal.class)) {
            return (E) clazz.cast(d1_2.createDetachedCopy((AddOnSectionsConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnsSubDetailsScreenTabsConfigLocal.class)) {
            return (E) clazz.cast(p1_2.createDetachedCopy((AddOnsSubDetailsScreenTabsConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SectionFilterLocal.class)) {
            return (E) clazz.cast(x4_2.createDetachedCopy((SectionFilterLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ZoneConifgLocal.class)) {
            return (E) clazz.cast(v6_2.createDetachedCopy((ZoneConifgLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WaterMarkingLocal.class)) {
            return (E) clazz.cast(t6_2.createDetachedCopy((WaterMarkingLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HomeLayoutLocal.class)) {
            return (E) clazz.cast(h3.createDetachedCopy((HomeLayoutLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnSectionFilterListDataSourceUrlParamConfigLocal.class)) {
            return (E) clazz.cast(x0_2.createDetachedCopy((AddOnSectionFilterListDataSourceUrlParamConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserContextLocal.class)) {
            return (E) clazz.cast(h6_2.createDetachedCopy((UserContextLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ZoneTypeLocal.class)) {
            return (E) clazz.cast(x6_2.createDetachedCopy((ZoneTypeLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PurchaseConfigLocal.class)) {
            return (E) clazz.cast(r4_2.createDetachedCopy((PurchaseConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LayoutContentLocal.class)) {
            return (E) clazz.cast(b4_2.createDetachedCopy((LayoutContentLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppsConfigLocal.class)) {
            return (E) clazz.cast(v1_2.createDetachedCopy((AppsConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProgramOrderObjectLocal.class)) {
            return (E) clazz.cast(l4_2.createDetachedCopy((ProgramOrderObjectLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubGroupLocal.class)) {
            return (E) clazz.cast(r5_2.createDetachedCopy((SubGroupLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CountrySignInOptionsLocal.class)) {
            return (E) clazz.cast(n2_2.createDetachedCopy((CountrySignInOptionsLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DetailedConfigLocal.class)) {
            return (E) clazz.cast(p2_2.createDetachedCopy((DetailedConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MoreSettingsMenuLocal.class)) {
            return (E) clazz.cast(j4_2.createDetachedCopy((MoreSettingsMenuLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CountryCodeTrimmingCountriesLocal.class)) {
            return (E) clazz.cast(j2_2.createDetachedCopy((CountryCodeTrimmingCountriesLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssetDetailsConfigLocal.class)) {
            return (E) clazz.cast(x1_2.createDetachedCopy((AssetDetailsConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnsDefaultActionConfigLocal.class)) {
            return (E) clazz.cast(l1_2.createDetachedCopy((AddOnsDefaultActionConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(JawwyApiConfigLocal.class)) {
            return (E) clazz.cast(t3_2.createDetachedCopy((JawwyApiConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AutoPlayTrailerConfigLocal.class)) {
            return (E) clazz.cast(z1_2.createDetachedCopy((AutoPlayTrailerConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppLayoutsConfigLocal.class)) {
            return (E) clazz.cast(t1_2.createDetachedCopy((AppLayoutsConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnsSubDetailsScreenConfigLocal.class)) {
            return (E) clazz.cast(n1_2.createDetachedCopy((AddOnsSubDetailsScreenConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KidsSectionConfigLocal.class)) {
            return (E) clazz.cast(x3_2.createDetachedCopy((KidsSectionConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TVODConfigLocal.class)) {
            return (E) clazz.cast(x5_2.createDetachedCopy((TVODConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppConfigLocal.class)) {
            return (E) clazz.cast(r1_2.createDetachedCopy((AppConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExtraVodParamLocal.class)) {
            return (E) clazz.cast(x2_2.createDetachedCopy((ExtraVodParamLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TVODPurchaseConfigLocal.class)) {
            return (E) clazz.cast(b6_2.createDetachedCopy((TVODPurchaseConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnSectionFilterListConfigLocal.class)) {
            return (E) clazz.cast(t0_2.createDetachedCopy((AddOnSectionFilterListConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TVODBeginTxnSuccessData.class)) {
            return (E) clazz.cast(v5_2.createDetachedCopy((TVODBeginTxnSuccessData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LandingScreenConfigLocal.class)) {
            return (E) clazz.cast(z3_2.createDetachedCopy((LandingScreenConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GenreConfigLocal.class)) {
            return (E) clazz.cast(b3.createDetachedCopy((GenreConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InlineDataContentLocal.class)) {
            return (E) clazz.cast(p3_2.createDetachedCopy((InlineDataContentLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnSectionSortingListConfigLocal.class)) {
            return (E) clazz.cast(z0_2.createDetachedCopy((AddOnSectionSortingListConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PromoBannerConfigLocal.class)) {
            return (E) clazz.cast(n4_2.createDetachedCopy((PromoBannerConfigLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnsActionConfigLocal.class)) {
            return (E) clazz.cast(f1_2.createDetachedCopy((AddOnsActionConfigLocal) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a new map on each call, so callers may change it without affecting this class.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // 94 entries, sized like MODEL_CLASSES so the map never rehashes while it fills (128
        // buckets, threshold 96).
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(94);
        map.put(ConfigRealmModel.class, d7_2.getExpectedObjectSchemaInfo());
        map.put(DataPair.class, f7_2.getExpectedObjectSchemaInfo());
        map.put(LocalizationConfigObject.class, h7_2.getExpectedObjectSchemaInfo());
        map.put(DownloadConfig.class, l7_2.getExpectedObjectSchemaInfo());
        map.put(SubscriptionDetails.class, p7_2.getExpectedObjectSchemaInfo());
        map.put(StreamConcurrencyConfig.class, n7_2.getExpectedObjectSchemaInfo());
        map.put(UserSubscriptionStatusLocal.class, v7_2.getExpectedObjectSchemaInfo());
        map.put(Tier.class, r7_2.getExpectedObjectSchemaInfo());
        map.put(Tvod.class, t7_2.getExpectedObjectSchemaInfo());
        map.put(DevicesConfig.class, j7_2.getExpectedObjectSchemaInfo());
        map.put(SearchHistoryRealm.class, b7_2.getExpectedObjectSchemaInfo());
        map.put(UserProfileRModel.class, x7_2.getExpectedObjectSchemaInfo());
        map.put(LearnActionConfigLocal.class, h4_2.getExpectedObjectSchemaInfo());
        map.put(AddOnSectionSortingListSortingUrlParamConfigLocal.class, b1_2.getExpectedObjectSchemaInfo());
        map.put(UiFilterConfigLocal.class, f6_2.getExpectedObjectSchemaInfo());
        map.put(SwitchEncryptionConfigLocal.class, t5_2.getExpectedObjectSchemaInfo());
        map.put(SignInConfigLocal.class, l5_2.getExpectedObjectSchemaInfo());
        map.put(SeeAllNewCarousalsLocal.class, d5_2.getExpectedObjectSchemaInfo());
        map.put(SegmentLocal.class, h5_2.getExpectedObjectSchemaInfo());
        map.put(AddOnsDefaultActionActiveConfigLocal.class, j1_2.getExpectedObjectSchemaInfo());
        map.put(VideoCodecDataLocal.class, j6_2.getExpectedObjectSchemaInfo());
        map.put(UiAppConfigLocal.class, d6_2.getExpectedObjectSchemaInfo());
        map.put(PromotionsConfigLocal.class, p4_2.getExpectedObjectSchemaInfo());
        map.put(FeedbackPopupV2ConfigLocal.class, z2_2.getExpectedObjectSchemaInfo());
        map.put(BgImageLocal.class, b2_2.getExpectedObjectSchemaInfo());
        map.put(VideoCodecHeightLocal.class, l6_2.getExpectedObjectSchemaInfo());
        map.put(CountryCodeTrimmingLocal.class, l2_2.getExpectedObjectSchemaInfo());
        map.put(AddOnSectionFilterListDataSourceConfigLocal.class, v0_2.getExpectedObjectSchemaInfo());
        map.put(ZonesLocal.class, z6_2.getExpectedObjectSchemaInfo());
        map.put(LayoutSectionDataLocal.class, d4_2.getExpectedObjectSchemaInfo());
        map.put(CountriesLocal.class, h2_2.getExpectedObjectSchemaInfo());
        map.put(SeeAllLocal.class, b5_2.getExpectedObjectSchemaInfo());
        map.put(HomeHeaderMenuLocal.class, f3_2.getExpectedObjectSchemaInfo());
        map.put(SegmentConfigLocal.class, f5_2.getExpectedObjectSchemaInfo());
        map.put(DeviceIconsLocal.class, r2_2.getExpectedObjectSchemaInfo());
        map.put(VideoCodecSectionLocal.class, p6_2.getExpectedObjectSchemaInfo());
        map.put(SectionSortLocal.class, z4_2.getExpectedObjectSchemaInfo());
        map.put(SignInOptionsConfigLocal.class, n5_2.getExpectedObjectSchemaInfo());
        map.put(GroupedAddonConfigLocal.class, d3.getExpectedObjectSchemaInfo());
        map.put(VideoCodecLocal.class, n6_2.getExpectedObjectSchemaInfo());
        map.put(SportsSectionConfigLocal.class, p5_2.getExpectedObjectSchemaInfo());
        map.put(TVODEndTxnFailureData.class, z5_2.getExpectedObjectSchemaInfo());
        map.put(InlineDataImageUrlLocal.class, r3_2.getExpectedObjectSchemaInfo());
        map.put(InlineDataConfigLocal.class, n3_2.getExpectedObjectSchemaInfo());
        map.put(SignInAppLayoutLocal.class, j5_2.getExpectedObjectSchemaInfo());
        map.put(WaterMarkConfigLocal.class, r6_2.getExpectedObjectSchemaInfo());
        map.put(LayoutsLocal.class, f4_2.getExpectedObjectSchemaInfo());
        map.put(BitmovinAnalyticsConfigLocal.class, d2_2.getExpectedObjectSchemaInfo());
        map.put(ConvivaConfigLocal.class, f2_2.getExpectedObjectSchemaInfo());
        map.put(ExploreMoreConfigLocal.class, v2.getExpectedObjectSchemaInfo());
        map.put(ReminderConfigLocal.class, t4_2.getExpectedObjectSchemaInfo());
        map.put(ReminderRealmModel.class, v4_2.getExpectedObjectSchemaInfo());
        map.put(AddOnsConfigLocal.class, h1_2.getExpectedObjectSchemaInfo());
        map.put(InAppPurchaseConfigLocal.class, l3_2.getExpectedObjectSchemaInfo());
        map.put(ImageUrlsLocal.class, j3_2.getExpectedObjectSchemaInfo());
        map.put(JawwyTiersConfigLocal.class, v3_2.getExpectedObjectSchemaInfo());
        map.put(DisplayPointsLocal.class, t2.getExpectedObjectSchemaInfo());
        map.put(AddOnSectionsConfigLocal.class, d1_2.getExpectedObjectSchemaInfo());
        map.put(AddOnsSubDetailsScreenTabsConfigLocal.class, p1_2.getExpectedObjectSchemaInfo());
        map.put(SectionFilterLocal.class, x4_2.getExpectedObjectSchemaInfo());
        map.put(ZoneConifgLocal.class, v6_2.getExpectedObjectSchemaInfo());
        map.put(WaterMarkingLocal.class, t6_2.getExpectedObjectSchemaInfo());
        map.put(HomeLayoutLocal.class, h3.getExpectedObjectSchemaInfo());
        map.put(AddOnSectionFilterListDataSourceUrlParamConfigLocal.class, x0_2.getExpectedObjectSchemaInfo());
        map.put(UserContextLocal.class, h6_2.getExpectedObjectSchemaInfo());
        map.put(ZoneTypeLocal.class, x6_2.getExpectedObjectSchemaInfo());
        map.put(PurchaseConfigLocal.class, r4_2.getExpectedObjectSchemaInfo());
        map.put(LayoutContentLocal.class, b4_2.getExpectedObjectSchemaInfo());
        map.put(AppsConfigLocal.class, v1_2.getExpectedObjectSchemaInfo());
        map.put(ProgramOrderObjectLocal.class, l4_2.getExpectedObjectSchemaInfo());
        map.put(SubGroupLocal.class, r5_2.getExpectedObjectSchemaInfo());
        map.put(CountrySignInOptionsLocal.class, n2_2.getExpectedObjectSchemaInfo());
        map.put(DetailedConfigLocal.class, p2_2.getExpectedObjectSchemaInfo());
        map.put(MoreSettingsMenuLocal.class, j4_2.getExpectedObjectSchemaInfo());
        map.put(CountryCodeTrimmingCountriesLocal.class, j2_2.getExpectedObjectSchemaInfo());
        map.put(AssetDetailsConfigLocal.class, x1_2.getExpectedObjectSchemaInfo());
        map.put(AddOnsDefaultActionConfigLocal.class, l1_2.getExpectedObjectSchemaInfo());
        map.put(JawwyApiConfigLocal.class, t3_2.getExpectedObjectSchemaInfo());
        map.put(AutoPlayTrailerConfigLocal.class, z1_2.getExpectedObjectSchemaInfo());
        map.put(AppLayoutsConfigLocal.class, t1_2.getExpectedObjectSchemaInfo());
        map.put(AddOnsSubDetailsScreenConfigLocal.class, n1_2.getExpectedObjectSchemaInfo());
        map.put(KidsSectionConfigLocal.class, x3_2.getExpectedObjectSchemaInfo());
        map.put(TVODConfigLocal.class, x5_2.getExpectedObjectSchemaInfo());
        map.put(AppConfigLocal.class, r1_2.getExpectedObjectSchemaInfo());
        map.put(ExtraVodParamLocal.class, x2_2.getExpectedObjectSchemaInfo());
        map.put(TVODPurchaseConfigLocal.class, b6_2.getExpectedObjectSchemaInfo());
        map.put(AddOnSectionFilterListConfigLocal.class, t0_2.getExpectedObjectSchemaInfo());
        map.put(TVODBeginTxnSuccessData.class, v5_2.getExpectedObjectSchemaInfo());
        map.put(LandingScreenConfigLocal.class, z3_2.getExpectedObjectSchemaInfo());
        map.put(GenreConfigLocal.class, b3.getExpectedObjectSchemaInfo());
        map.put(InlineDataContentLocal.class, p3_2.getExpectedObjectSchemaInfo());
        map.put(AddOnSectionSortingListConfigLocal.class, z0_2.getExpectedObjectSchemaInfo());
        map.put(PromoBannerConfigLocal.class, n4_2.getExpectedObjectSchemaInfo());
        map.put(AddOnsActionConfigLocal.class, f1_2.getExpectedObjectSchemaInfo());
        return map;
    }

    /**
     * Returns the shared unmodifiable set built in the static block.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps each model class to its simple name. The name is written as a literal rather than read
     * from Class.getSimpleName, so it stays fixed if the class is renamed.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Unknown or null classes are rejected here, before any comparison.
        checkClass(clazz);

        if (clazz.equals(ConfigRealmModel.class)) {
            return "ConfigRealmModel";
        } else if (clazz.equals(DataPair.class)) {
            return "DataPair";
        } else if (clazz.equals(LocalizationConfigObject.class)) {
            return "LocalizationConfigObject";
        } else if (clazz.equals(DownloadConfig.class)) {
            return "DownloadConfig";
        } else if (clazz.equals(SubscriptionDetails.class)) {
            return "SubscriptionDetails";
        } else if (clazz.equals(StreamConcurrencyConfig.class)) {
            return "StreamConcurrencyConfig";
        } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
            return "UserSubscriptionStatusLocal";
        } else if (clazz.equals(Tier.class)) {
            return "Tier";
        } else if (clazz.equals(Tvod.class)) {
            return "Tvod";
        } else if (clazz.equals(DevicesConfig.class)) {
            return "DevicesConfig";
        } else if (clazz.equals(SearchHistoryRealm.class)) {
            return "SearchHistoryRealm";
        } else if (clazz.equals(UserProfileRModel.class)) {
            return "UserProfileRModel";
        } else if (clazz.equals(LearnActionConfigLocal.class)) {
            return "LearnActionConfigLocal";
        } else if (clazz.equals(AddOnSectionSortingListSortingUrlParamConfigLocal.class)) {
            return "AddOnSectionSortingListSortingUrlParamConfigLocal";
        } else if (clazz.equals(UiFilterConfigLocal.class)) {
            return "UiFilterConfigLocal";
        } else if (clazz.equals(SwitchEncryptionConfigLocal.class)) {
            return "SwitchEncryptionConfigLocal";
        } else if (clazz.equals(SignInConfigLocal.class)) {
            return "SignInConfigLocal";
        } else if (clazz.equals(SeeAllNewCarousalsLocal.class)) {
            return "SeeAllNewCarousalsLocal";
        } else if (clazz.equals(SegmentLocal.class)) {
            return "SegmentLocal";
        } else if (clazz.equals(AddOnsDefaultActionActiveConfigLocal.class)) {
            return "AddOnsDefaultActionActiveConfigLocal";
        } else if (clazz.equals(VideoCodecDataLocal.class)) {
            return "VideoCodecDataLocal";
        } else if (clazz.equals(UiAppConfigLocal.class)) {
            return "UiAppConfigLocal";
        } else if (clazz.equals(PromotionsConfigLocal.class)) {
            return "PromotionsConfigLocal";
        } else if (clazz.equals(FeedbackPopupV2ConfigLocal.class)) {
            return "FeedbackPopupV2ConfigLocal";
        } else if (clazz.equals(BgImageLocal.class)) {
            return "BgImageLocal";
        } else if (clazz.equals(VideoCodecHeightLocal.class)) {
            return "VideoCodecHeightLocal";
        } else if (clazz.equals(CountryCodeTrimmingLocal.class)) {
            return "CountryCodeTrimmingLocal";
        } else if (clazz.equals(AddOnSectionFilterListDataSourceConfigLocal.class)) {
            return "AddOnSectionFilterListDataSourceConfigLocal";
        } else if (clazz.equals(ZonesLocal.class)) {
            return "ZonesLocal";
        } else if (clazz.equals(LayoutSectionDataLocal.class)) {
            return "LayoutSectionDataLocal";
        } else if (clazz.equals(CountriesLocal.class)) {
            return "CountriesLocal";
        } else if (clazz.equals(SeeAllLocal.class)) {
            return "SeeAllLocal";
        } else if (clazz.equals(HomeHeaderMenuLocal.class)) {
            return "HomeHeaderMenuLocal";
        } else if (clazz.equals(SegmentConfigLocal.class)) {
            return "SegmentConfigLocal";
        } else if (clazz.equals(DeviceIconsLocal.class)) {
            return "DeviceIconsLocal";
        } else if (clazz.equals(VideoCodecSectionLocal.class)) {
            return "VideoCodecSectionLocal";
        } else if (clazz.equals(SectionSortLocal.class)) {
            return "SectionSortLocal";
        } else if (clazz.equals(SignInOptionsConfigLocal.class)) {
            return "SignInOptionsConfigLocal";
        } else if (clazz.equals(GroupedAddonConfigLocal.class)) {
            return "GroupedAddonConfigLocal";
        } else if (clazz.equals(VideoCodecLocal.class)) {
            return "VideoCodecLocal";
        } else if (clazz.equals(SportsSectionConfigLocal.class)) {
            return "SportsSectionConfigLocal";
        } else if (clazz.equals(TVODEndTxnFailureData.class)) {
            return "TVODEndTxnFailureData";
        } else if (clazz.equals(InlineDataImageUrlLocal.class)) {
            return "InlineDataImageUrlLocal";
        } else if (clazz.equals(InlineDataConfigLocal.class)) {
            return "InlineDataConfigLocal";
        } else if (clazz.equals(SignInAppLayoutLocal.class)) {
            return "SignInAppLayoutLocal";
        } else if (clazz.equals(WaterMarkConfigLocal.class)) {
            return "WaterMarkConfigLocal";
        } else if (clazz.equals(LayoutsLocal.class)) {
            return "LayoutsLocal";
        } else if (clazz.equals(BitmovinAnalyticsConfigLocal.class)) {
            return "BitmovinAnalyticsConfigLocal";
        } else if (clazz.equals(ConvivaConfigLocal.class)) {
            return "ConvivaConfigLocal";
        } else if (clazz.equals(ExploreMoreConfigLocal.class)) {
            return "ExploreMoreConfigLocal";
        } else if (clazz.equals(ReminderConfigLocal.class)) {
            return "ReminderConfigLocal";
        } else if (clazz.equals(ReminderRealmModel.class)) {
            return "ReminderRealmModel";
        } else if (clazz.equals(AddOnsConfigLocal.class)) {
            return "AddOnsConfigLocal";
        } else if (clazz.equals(InAppPurchaseConfigLocal.class)) {
            return "InAppPurchaseConfigLocal";
        } else if (clazz.equals(ImageUrlsLocal.class)) {
            return "ImageUrlsLocal";
        } else if (clazz.equals(JawwyTiersConfigLocal.class)) {
            return "JawwyTiersConfigLocal";
        } else if (clazz.equals(DisplayPointsLocal.class)) {
            return "DisplayPointsLocal";
        } else if (clazz.equals(AddOnSectionsConfigLocal.class)) {
            return "AddOnSectionsConfigLocal";
        } else if (clazz.equals(AddOnsSubDetailsScreenTabsConfigLocal.class)) {
            return "AddOnsSubDetailsScreenTabsConfigLocal";
        } else if (clazz.equals(SectionFilterLocal.class)) {
            return "SectionFilterLocal";
        } else if (clazz.equals(ZoneConifgLocal.class)) {
            return "ZoneConifgLocal";
        } else if (clazz.equals(WaterMarkingLocal.class)) {
            return "WaterMarkingLocal";
        } else if (clazz.equals(HomeLayoutLocal.class)) {
            return "HomeLayoutLocal";
        } else if (clazz.equals(AddOnSectionFilterListDataSourceUrlParamConfigLocal.class)) {
            return "AddOnSectionFilterListDataSourceUrlParamConfigLocal";
        } else if (clazz.equals(UserContextLocal.class)) {
            return "UserContextLocal";
        } else if (clazz.equals(ZoneTypeLocal.class)) {
            return "ZoneTypeLocal";
        } else if (clazz.equals(PurchaseConfigLocal.class)) {
            return "PurchaseConfigLocal";
        } else if (clazz.equals(LayoutContentLocal.class)) {
            return "LayoutContentLocal";
        } else if (clazz.equals(AppsConfigLocal.class)) {
            return "AppsConfigLocal";
        } else if (clazz.equals(ProgramOrderObjectLocal.class)) {
            return "ProgramOrderObjectLocal";
        } else if (clazz.equals(SubGroupLocal.class)) {
            return "SubGroupLocal";
        } else if (clazz.equals(CountrySignInOptionsLocal.class)) {
            return "CountrySignInOptionsLocal";
        } else if (clazz.equals(DetailedConfigLocal.class)) {
            return "DetailedConfigLocal";
        } else if (clazz.equals(MoreSettingsMenuLocal.class)) {
            return "MoreSettingsMenuLocal";
        } else if (clazz.equals(CountryCodeTrimmingCountriesLocal.class)) {
            return "CountryCodeTrimmingCountriesLocal";
        } else if (clazz.equals(AssetDetailsConfigLocal.class)) {
            return "AssetDetailsConfigLocal";
        } else if (clazz.equals(AddOnsDefaultActionConfigLocal.class)) {
            return "AddOnsDefaultActionConfigLocal";
        } else if (clazz.equals(JawwyApiConfigLocal.class)) {
            return "JawwyApiConfigLocal";
        } else if (clazz.equals(AutoPlayTrailerConfigLocal.class)) {
            return "AutoPlayTrailerConfigLocal";
        } else if (clazz.equals(AppLayoutsConfigLocal.class)) {
            return "AppLayoutsConfigLocal";
        } else if (clazz.equals(AddOnsSubDetailsScreenConfigLocal.class)) {
            return "AddOnsSubDetailsScreenConfigLocal";
        } else if (clazz.equals(KidsSectionConfigLocal.class)) {
            return "KidsSectionConfigLocal";
        } else if (clazz.equals(TVODConfigLocal.class)) {
            return "TVODConfigLocal";
        } else if (clazz.equals(AppConfigLocal.class)) {
            return "AppConfigLocal";
        } else if (clazz.equals(ExtraVodParamLocal.class)) {
            return "ExtraVodParamLocal";
        } else if (clazz.equals(TVODPurchaseConfigLocal.class)) {
            return "TVODPurchaseConfigLocal";
        } else if (clazz.equals(AddOnSectionFilterListConfigLocal.class)) {
            return "AddOnSectionFilterListConfigLocal";
        } else if (clazz.equals(TVODBeginTxnSuccessData.class)) {
            return "TVODBeginTxnSuccessData";
        } else if (clazz.equals(LandingScreenConfigLocal.class)) {
            return "LandingScreenConfigLocal";
        } else if (clazz.equals(GenreConfigLocal.class)) {
            return "GenreConfigLocal";
        } else if (clazz.equals(InlineDataContentLocal.class)) {
            return "InlineDataContentLocal";
        } else if (clazz.equals(AddOnSectionSortingListConfigLocal.class)) {
            return "AddOnSectionSortingListConfigLocal";
        } else if (clazz.equals(PromoBannerConfigLocal.class)) {
            return "PromoBannerConfigLocal";
        } else if (clazz.equals(AddOnsActionConfigLocal.class)) {
            return "AddOnsActionConfigLocal";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    // Writes a single object into the realm through the proxy of its model class
    @Override
    public void k(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is a runtime subclass of its model, so its superclass is taken. An
        // unmanaged object is used as it is.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The cache passed in is shared with nested writes, so an object reached twice through
        // links is written only once.
        if (clazz.equals(ConfigRealmModel.class)) {
            d7_2.re(realm, (ConfigRealmModel) object, cache);
        } else if (clazz.equals(DataPair.class)) {
            f7_2.re(realm, (DataPair) object, cache);
        } else if (clazz.equals(LocalizationConfigObject.class)) {
            h7_2.re(realm, (LocalizationConfigObject) object, cache);
        } else if (clazz.equals(DownloadConfig.class)) {
            l7_2.re(realm, (DownloadConfig) object, cache);
        } else if (clazz.equals(SubscriptionDetails.class)) {
            p7_2.re(realm, (SubscriptionDetails) object, cache);
        } else if (clazz.equals(StreamConcurrencyConfig.class)) {
            n7_2.re(realm, (StreamConcurrencyConfig) object, cache);
        } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
            v7_2.re(realm, (UserSubscriptionStatusLocal) object, cache);
        } else if (clazz.equals(Tier.class)) {
            r7_2.re(realm, (Tier) object, cache);
        } else if (clazz.equals(Tvod.class)) {
            t7_2.re(realm, (Tvod) object, cache);
        } else if (clazz.equals(DevicesConfig.class)) {
            j7_2.re(realm, (DevicesConfig) object, cache);
        } else if (clazz.equals(SearchHistoryRealm.class)) {
            b7_2.re(realm, (SearchHistoryRealm) object, cache);
        } else if (clazz.equals(UserProfileRModel.class)) {
            x7_2.re(realm, (UserProfileRModel) object, cache);
        } else if (clazz.equals(LearnActionConfigLocal.class)) {
            h4_2.re(realm, (LearnActionConfigLocal) object, cache);
        } else if (clazz.equals(AddOnSectionSortingListSortingUrlParamConfigLocal.class)) {
            b1_2.se(realm, (AddOnSectionSortingListSortingUrlParamConfigLocal) object, cache);
        } else if (clazz.equals(UiFilterConfigLocal.class)) {
            f6_2.ue(realm, (UiFilterConfigLocal) object, cache);
        } else if (clazz.equals(SwitchEncryptionConfigLocal.class)) {
            t5_2.se(realm, (SwitchEncryptionConfigLocal) object, cache);
        } else if (clazz.equals(SignInConfigLocal.class)) {
            l5_2.se(realm, (SignInConfigLocal) object, cache);
        } else if (clazz.equals(SeeAllNewCarousalsLocal.class)) {
            d5_2.se(realm, (SeeAllNewCarousalsLocal) object, cache);
        } else if (clazz.equals(SegmentLocal.class)) {
            h5_2.se(realm, (SegmentLocal) object, cache);
        } else if (clazz.equals(AddOnsDefaultActionActiveConfigLocal.class)) {
            j1_2.se(realm, (AddOnsDefaultActionActiveConfigLocal) object, cache);
        } else if (clazz.equals(VideoCodecDataLocal.class)) {
            j6_2.se(realm, (VideoCodecDataLocal) object, cache);
        } else if (clazz.equals(UiAppConfigLocal.class)) {
            d6_2.se(realm, (UiAppConfigLocal) object, cache);
        } else if (clazz.equals(PromotionsConfigLocal.class)) {
            p4_2.se(realm, (PromotionsConfigLocal) object, cache);
        } else if (clazz.equals(FeedbackPopupV2ConfigLocal.class)) {
            z2_2.se(realm, (FeedbackPopupV2ConfigLocal) object, cache);
        } else if (clazz.equals(BgImageLocal.class)) {
            b2_2.se(realm, (BgImageLocal) object, cache);
        } else if (clazz.equals(VideoCodecHeightLocal.class)) {
            l6_2.se(realm, (VideoCodecHeightLocal) object, cache);
        } else if (clazz.equals(CountryCodeTrimmingLocal.class)) {
            l2_2.se(realm, (CountryCodeTrimmingLocal) object, cache);
        } else if (clazz.equals(AddOnSectionFilterListDataSourceConfigLocal.class)) {
            v0_2.se(realm, (AddOnSectionFilterListDataSourceConfigLocal) object, cache);
        } else if (clazz.equals(ZonesLocal.class)) {
            z6_2.re(realm, (ZonesLocal) object, cache);
        } else if (clazz.equals(LayoutSectionDataLocal.class)) {
            d4_2.se(realm, (LayoutSectionDataLocal) object, cache);
        } else if (clazz.equals(CountriesLocal.class)) {
            h2_2.se(realm, (CountriesLocal) object, cache);
        } else if (clazz.equals(SeeAllLocal.class)) {
            b5_2.se(realm, (SeeAllLocal) object, cache);
        } else if (clazz.equals(HomeHeaderMenuLocal.class)) {
            f3_2.se(realm, (HomeHeaderMenuLocal) object, cache);
        } else if (clazz.equals(SegmentConfigLocal.class)) {
            f5_2.Fe(realm, (SegmentConfigLocal) object, cache);
        } else if (clazz.equals(DeviceIconsLocal.class)) {
            r2_2.se(realm, (DeviceIconsLocal) object, cache);
        } else if (clazz.equals(VideoCodecSectionLocal.class)) {
            p6_2.se(realm, (VideoCodecSectionLocal) object, cache);
        } else if (clazz.equals(SectionSortLocal.class)) {
            z4_2.se(realm, (SectionSortLocal) object, cache);
        } else if (clazz.equals(SignInOptionsConfigLocal.class)) {
            n5_2.se(realm, (SignInOptionsConfigLocal) object, cache);
        } else if (clazz.equals(GroupedAddonConfigLocal.class)) {
            d3.se(realm, (GroupedAddonConfigLocal) object, cache);
        } else if (clazz.equals(VideoCodecLocal.class)) {
            n6_2.se(realm, (VideoCodecLocal) object, cache);
        } else if (clazz.equals(SportsSectionConfigLocal.class)) {
            p5_2.se(realm, (SportsSectionConfigLocal) object, cache);
        } else if (clazz.equals(TVODEndTxnFailureData.class)) {
            z5_2.we(realm, (TVODEndTxnFailureData) object, cache);
        } else if (clazz.equals(InlineDataImageUrlLocal.class)) {
            r3_2.se(realm, (InlineDataImageUrlLocal) object, cache);
        } else if (clazz.equals(InlineDataConfigLocal.class)) {
            n3_2.se(realm, (InlineDataConfigLocal) object, cache);
        } else if (clazz.equals(SignInAppLayoutLocal.class)) {
            j5_2.se(realm, (SignInAppLayoutLocal) object, cache);
        } else if (clazz.equals(WaterMarkConfigLocal.class)) {
            r6_2.se(realm, (WaterMarkConfigLocal) object, cache);
        } else if (clazz.equals(LayoutsLocal.class)) {
            f4_2.te(realm, (LayoutsLocal) object, cache);
        } else if (clazz.equals(BitmovinAnalyticsConfigLocal.class)) {
            d2_2.se(realm, (BitmovinAnalyticsConfigLocal) object, cache);
        } else if (clazz.equals(ConvivaConfigLocal.class)) {
            f2_2.se(realm, (ConvivaConfigLocal) object, cache);
        } else if (clazz.equals(ExploreMoreConfigLocal.class)) {
            v2.se(realm, (ExploreMoreConfigLocal) object, cache);
        } else if (clazz.equals(ReminderConfigLocal.class)) {
            t4_2.se(realm, (ReminderConfigLocal) object, cache);
        } else if (clazz.equals(ReminderRealmModel.class)) {
            v4_2.se(realm, (ReminderRealmModel) object, cache);
        } else if (clazz.equals(AddOnsConfigLocal.class)) {
            h1_2.se(realm, (AddOnsConfigLocal) object, cache);
        } else if (clazz.equals(InAppPurchaseConfigLocal.class)) {
            l3_2.se(realm, (InAppPurchaseConfigLocal) object, cache);
        } else if (clazz.equals(ImageUrlsLocal.class)) {
            j3_2.se(realm, (ImageUrlsLocal) object, cache);
        } else if (clazz.equals(JawwyTiersConfigLocal.class)) {
            v3_2.se(realm, (JawwyTiersConfigLocal) object, cache);
        } else if (clazz.equals(DisplayPointsLocal.class)) {
            t2.se(realm, (DisplayPointsLocal) object, cache);
        } else if (clazz.equals(AddOnSectionsConfigLocal.class)) {
            d1_2.se(realm, (AddOnSectionsConfigLocal) object, cache);
        } else if (clazz.equals(AddOnsSubDetailsScreenTabsConfigLocal.class)) {
            p1_2.se(realm, (AddOnsSubDetailsScreenTabsConfigLocal) object, cache);
        } else if (clazz.equals(SectionFilterLocal.class)) {
            x4_2.ue(realm, (SectionFilterLocal) object, cache);
        } else if (clazz.equals(ZoneConifgLocal.class)) {
            v6_2.re(realm, (ZoneConifgLocal) object, cache);
        } else if (clazz.equals(WaterMarkingLocal.class)) {
            t6_2.se(realm, (WaterMarkingLocal) object, cache);
        } else if (clazz.equals(HomeLayoutLocal.class)) {
            h3.se(realm, (HomeLayoutLocal) object, cache);
        } else if (clazz.equals(AddOnSectionFilterListDataSourceUrlParamConfigLocal.class)) {
            x0_2.se(realm, (AddOnSectionFilterListDataSourceUrlParamConfigLocal) object, cache);
        } else if (clazz.equals(UserContextLocal.class)) {
            h6_2.se(realm, (UserContextLocal) object, cache);
        } else if (clazz.equals(ZoneTypeLocal.class)) {
            x6_2.re(realm, (ZoneTypeLocal) object, cache);
        } else if (clazz.equals(PurchaseConfigLocal.class)) {
            r4_2.se(realm, (PurchaseConfigLocal) object, cache);
        } else if (clazz.equals(LayoutContentLocal.class)) {
            b4_2.se(realm, (LayoutContentLocal) object, cache);
        } else if (clazz.equals(AppsConfigLocal.class)) {
            v1_2.se(realm, (AppsConfigLocal) object, cache);
        } else if (clazz.equals(ProgramOrderObjectLocal.class)) {
            l4_2.se(realm, (ProgramOrderObjectLocal) object, cache);
        } else if (clazz.equals(SubGroupLocal.class)) {
            r5_2.se(realm, (SubGroupLocal) object, cache);
        } else if (clazz.equals(CountrySignInOptionsLocal.class)) {
            n2_2.se(realm, (CountrySignInOptionsLocal) object, cache);
        } else if (clazz.equals(DetailedConfigLocal.class)) {
            p2_2.ve(realm, (DetailedConfigLocal) object, cache);
        } else if (clazz.equals(MoreSettingsMenuLocal.class)) {
            j4_2.se(realm, (MoreSettingsMenuLocal) object, cache);
        } else if (clazz.equals(CountryCodeTrimmingCountriesLocal.class)) {
            j2_2.se(realm, (CountryCodeTrimmingCountriesLocal) object, cache);
        } else if (clazz.equals(AssetDetailsConfigLocal.class)) {
            x1_2.se(realm, (AssetDetailsConfigLocal) object, cache);
        } else if (clazz.equals(AddOnsDefaultActionConfigLocal.class)) {
            l1_2.se(realm, (AddOnsDefaultActionConfigLocal) object, cache);
        } else if (clazz.equals(JawwyApiConfigLocal.class)) {
            t3_2.se(realm, (JawwyApiConfigLocal) object, cache);
        } else if (clazz.equals(AutoPlayTrailerConfigLocal.class)) {
            z1_2.se(realm, (AutoPlayTrailerConfigLocal) object, cache);
        } else if (clazz.equals(AppLayoutsConfigLocal.class)) {
            t1_2.se(realm, (AppLayoutsConfigLocal) object, cache);
        } else if (clazz.equals(AddOnsSubDetailsScreenConfigLocal.class)) {
            n1_2.se(realm, (AddOnsSubDetailsScreenConfigLocal) object, cache);
        } else if (clazz.equals(KidsSectionConfigLocal.class)) {
            x3_2.se(realm, (KidsSectionConfigLocal) object, cache);
        } else if (clazz.equals(TVODConfigLocal.class)) {
            x5_2.se(realm, (TVODConfigLocal) object, cache);
        } else if (clazz.equals(AppConfigLocal.class)) {
            r1_2.se(realm, (AppConfigLocal) object, cache);
        } else if (clazz.equals(ExtraVodParamLocal.class)) {
            x2_2.te(realm, (ExtraVodParamLocal) object, cache);
        } else if (clazz.equals(TVODPurchaseConfigLocal.class)) {
            b6_2.se(realm, (TVODPurchaseConfigLocal) object, cache);
        } else if (clazz.equals(AddOnSectionFilterListConfigLocal.class)) {
            t0_2.se(realm, (AddOnSectionFilterListConfigLocal) object, cache);
        } else if (clazz.equals(TVODBeginTxnSuccessData.class)) {
            v5_2.te(realm, (TVODBeginTxnSuccessData) object, cache);
        } else if (clazz.equals(LandingScreenConfigLocal.class)) {
            z3_2.se(realm, (LandingScreenConfigLocal) object, cache);
        } else if (clazz.equals(GenreConfigLocal.class)) {
            b3.se(realm, (GenreConfigLocal) object, cache);
        } else if (clazz.equals(InlineDataContentLocal.class)) {
            p3_2.se(realm, (InlineDataContentLocal) object, cache);
        } else if (clazz.equals(AddOnSectionSortingListConfigLocal.class)) {
            z0_2.se(realm, (AddOnSectionSortingListConfigLocal) object, cache);
        } else if (clazz.equals(PromoBannerConfigLocal.class)) {
            n4_2.se(realm, (PromoBannerConfigLocal) object, cache);
        } else if (clazz.equals(AddOnsActionConfigLocal.class)) {
            f1_2.se(realm, (AddOnsActionConfigLocal) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    // Writes a collection of objects of one model class into the realm
    @Override
    public void l(Realm realm, Collection<? extends RealmModel> objects) {
        // The cache is sized to the collection, giving one slot per object written at the top
        // level. Objects reached through links can still grow it.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection writes nothing and throws nothing.
        if (iterator.hasNext()) {
            // The first element's class selects the proxy that also handles the remaining elements
            RealmModel first = iterator.next();
            // Only the first element's class is checked. Later elements are not checked here and
            // go to the same class's bulk method.
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass());

            if (clazz.equals(ConfigRealmModel.class)) {
                d7_2.re(realm, (ConfigRealmModel) first, cache);
            } else if (clazz.equals(DataPair.class)) {
                f7_2.re(realm, (DataPair) first, cache);
            } else if (clazz.equals(LocalizationConfigObject.class)) {
                h7_2.re(realm, (LocalizationConfigObject) first, cache);
            } else if (clazz.equals(DownloadConfig.class)) {
                l7_2.re(realm, (DownloadConfig) first, cache);
            } else if (clazz.equals(SubscriptionDetails.class)) {
                p7_2.re(realm, (SubscriptionDetails) first, cache);
            } else if (clazz.equals(StreamConcurrencyConfig.class)) {
                n7_2.re(realm, (StreamConcurrencyConfig) first, cache);
            } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
                v7_2.re(realm, (UserSubscriptionStatusLocal) first, cache);
            } else if (clazz.equals(Tier.class)) {
                r7_2.re(realm, (Tier) first, cache);
            } else if (clazz.equals(Tvod.class)) {
                t7_2.re(realm, (Tvod) first, cache);
            } else if (clazz.equals(DevicesConfig.class)) {
                j7_2.re(realm, (DevicesConfig) first, cache);
            } else if (clazz.equals(SearchHistoryRealm.class)) {
                b7_2.re(realm, (SearchHistoryRealm) first, cache);
            } else if (clazz.equals(UserProfileRModel.class)) {
                x7_2.re(realm, (UserProfileRModel) first, cache);
            } else if (clazz.equals(LearnActionConfigLocal.class)) {
                h4_2.re(realm, (LearnActionConfigLocal) first, cache);
            } else if (clazz.equals(AddOnSectionSortingListSortingUrlParamConfigLocal.class)) {
                b1_2.se(realm, (AddOnSectionSortingListSortingUrlParamConfigLocal) first, cache);
            } else if (clazz.equals(UiFilterConfigLocal.class)) {
                f6_2.ue(realm, (UiFilterConfigLocal) first, cache);
            } else if (clazz.equals(SwitchEncryptionConfigLocal.class)) {
                t5_2.se(realm, (SwitchEncryptionConfigLocal) first, cache);
            } else if (clazz.equals(SignInConfigLocal.class)) {
                l5_2.se(realm, (SignInConfigLocal) first, cache);
            } else if (clazz.equals(SeeAllNewCarousalsLocal.class)) {
                d5_2.se(realm, (SeeAllNewCarousalsLocal) first, cache);
            } else if (clazz.equals(SegmentLocal.class)) {
                h5_2.se(realm, (SegmentLocal) first, cache);
            } else if (clazz.equals(AddOnsDefaultActionActiveConfigLocal.class)) {
                j1_2.se(realm, (AddOnsDefaultActionActiveConfigLocal) first, cache);
            } else if (clazz.equals(VideoCodecDataLocal.class)) {
                j6_2.se(realm, (VideoCodecDataLocal) first, cache);
            } else if (clazz.equals(UiAppConfigLocal.class)) {
                d6_2.se(realm, (UiAppConfigLocal) first, cache);
            } else if (clazz.equals(PromotionsConfigLocal.class)) {
                p4_2.se(realm, (PromotionsConfigLocal) first, cache);
            } else if (clazz.equals(FeedbackPopupV2ConfigLocal.class)) {
                z2_2.se(realm, (FeedbackPopupV2ConfigLocal) first, cache);
            } else if (clazz.equals(BgImageLocal.class)) {
                b2_2.se(realm, (BgImageLocal) first, cache);
            } else if (clazz.equals(VideoCodecHeightLocal.class)) {
                l6_2.se(realm, (VideoCodecHeightLocal) first, cache);
            } else if (clazz.equals(CountryCodeTrimmingLocal.class)) {
                l2_2.se(realm, (CountryCodeTrimmingLocal) first, cache);
            } else if (clazz.equals(AddOnSectionFilterListDataSourceConfigLocal.class)) {
                v0_2.se(realm, (AddOnSectionFilterListDataSourceConfigLocal) first, cache);
            } else if (clazz.equals(ZonesLocal.class)) {
                z6_2.re(realm, (ZonesLocal) first, cache);
            } else if (clazz.equals(LayoutSectionDataLocal.class)) {
                d4_2.se(realm, (LayoutSectionDataLocal) first, cache);
            } else if (clazz.equals(CountriesLocal.class)) {
                h2_2.se(realm, (CountriesLocal) first, cache);
            } else if (clazz.equals(SeeAllLocal.class)) {
                b5_2.se(realm, (SeeAllLocal) first, cache);
            } else if (clazz.equals(HomeHeaderMenuLocal.class)) {
                f3_2.se(realm, (HomeHeaderMenuLocal) first, cache);
            } else if (clazz.equals(SegmentConfigLocal.class)) {
                f5_2.Fe(realm, (SegmentConfigLocal) first, cache);
            } else if (clazz.equals(DeviceIconsLocal.class)) {
                r2_2.se(realm, (DeviceIconsLocal) first, cache);
            } else if (clazz.equals(VideoCodecSectionLocal.class)) {
                p6_2.se(realm, (VideoCodecSectionLocal) first, cache);
            } else if (clazz.equals(SectionSortLocal.class)) {
                z4_2.se(realm, (SectionSortLocal) first, cache);
            } else if (clazz.equals(SignInOptionsConfigLocal.class)) {
                n5_2.se(realm, (SignInOptionsConfigLocal) first, cache);
            } else if (clazz.equals(GroupedAddonConfigLocal.class)) {
                d3.se(realm, (GroupedAddonConfigLocal) first, cache);
            } else if (clazz.equals(VideoCodecLocal.class)) {
                n6_2.se(realm, (VideoCodecLocal) first, cache);
            } else if (clazz.equals(SportsSectionConfigLocal.class)) {
                p5_2.se(realm, (SportsSectionConfigLocal) first, cache);
            } else if (clazz.equals(TVODEndTxnFailureData.class)) {
                z5_2.we(realm, (TVODEndTxnFailureData) first, cache);
            } else if (clazz.equals(InlineDataImageUrlLocal.class)) {
                r3_2.se(realm, (InlineDataImageUrlLocal) first, cache);
            } else if (clazz.equals(InlineDataConfigLocal.class)) {
                n3_2.se(realm, (InlineDataConfigLocal) first, cache);
            } else if (clazz.equals(SignInAppLayoutLocal.class)) {
                j5_2.se(realm, (SignInAppLayoutLocal) first, cache);
            } else if (clazz.equals(WaterMarkConfigLocal.class)) {
                r6_2.se(realm, (WaterMarkConfigLocal) first, cache);
            } else if (clazz.equals(LayoutsLocal.class)) {
                f4_2.te(realm, (LayoutsLocal) first, cache);
            } else if (clazz.equals(BitmovinAnalyticsConfigLocal.class)) {
                d2_2.se(realm, (BitmovinAnalyticsConfigLocal) first, cache);
            } else if (clazz.equals(ConvivaConfigLocal.class)) {
                f2_2.se(realm, (ConvivaConfigLocal) first, cache);
            } else if (clazz.equals(ExploreMoreConfigLocal.class)) {
                v2.se(realm, (ExploreMoreConfigLocal) first, cache);
            } else if (clazz.equals(ReminderConfigLocal.class)) {
                t4_2.se(realm, (ReminderConfigLocal) first, cache);
            } else if (clazz.equals(ReminderRealmModel.class)) {
                v4_2.se(realm, (ReminderRealmModel) first, cache);
            } else if (clazz.equals(AddOnsConfigLocal.class)) {
                h1_2.se(realm, (AddOnsConfigLocal) first, cache);
            } else if (clazz.equals(InAppPurchaseConfigLocal.class)) {
                l3_2.se(realm, (InAppPurchaseConfigLocal) first, cache);
            } else if (clazz.equals(ImageUrlsLocal.class)) {
                j3_2.se(realm, (ImageUrlsLocal) first, cache);
            } else if (clazz.equals(JawwyTiersConfigLocal.class)) {
                v3_2.se(realm, (JawwyTiersConfigLocal) first, cache);
            } else if (clazz.equals(DisplayPointsLocal.class)) {
                t2.se(realm, (DisplayPointsLocal) first, cache);
            } else if (clazz.equals(AddOnSectionsConfigLocal.class)) {
                d1_2.se(realm, (AddOnSectionsConfigLocal) first, cache);
            } else if (clazz.equals(AddOnsSubDetailsScreenTabsConfigLocal.class)) {
                p1_2.se(realm, (AddOnsSubDetailsScreenTabsConfigLocal) first, cache);
            } else if (clazz.equals(SectionFilterLocal.class)) {
                x4_2.ue(realm, (SectionFilterLocal) first, cache);
            } else if (clazz.equals(ZoneConifgLocal.class)) {
                v6_2.re(realm, (ZoneConifgLocal) first, cache);
            } else if (clazz.equals(WaterMarkingLocal.class)) {
                t6_2.se(realm, (WaterMarkingLocal) first, cache);
            } else if (clazz.equals(HomeLayoutLocal.class)) {
                h3.se(realm, (HomeLayoutLocal) first, cache);
            } else if (clazz.equals(AddOnSectionFilterListDataSourceUrlParamConfigLocal.class)) {
                x0_2.se(realm, (AddOnSectionFilterListDataSourceUrlParamConfigLocal) first, cache);
            } else if (clazz.equals(UserContextLocal.class)) {
                h6_2.se(realm, (UserContextLocal) first, cache);
            } else if (clazz.equals(ZoneTypeLocal.class)) {
                x6_2.re(realm, (ZoneTypeLocal) first, cache);
            } else if (clazz.equals(PurchaseConfigLocal.class)) {
                r4_2.se(realm, (PurchaseConfigLocal) first, cache);
            } else if (clazz.equals(LayoutContentLocal.class)) {
                b4_2.se(realm, (LayoutContentLocal) first, cache);
            } else if (clazz.equals(AppsConfigLocal.class)) {
                v1_2.se(realm, (AppsConfigLocal) first, cache);
            } else if (clazz.equals(ProgramOrderObjectLocal.class)) {
                l4_2.se(realm, (ProgramOrderObjectLocal) first, cache);
            } else if (clazz.equals(SubGroupLocal.class)) {
                r5_2.se(realm, (SubGroupLocal) first, cache);
            } else if (clazz.equals(CountrySignInOptionsLocal.class)) {
                n2_2.se(realm, (CountrySignInOptionsLocal) first, cache);
            } else if (clazz.equals(DetailedConfigLocal.class)) {
                p2_2.ve(realm, (DetailedConfigLocal) first, cache);
            } else if (clazz.equals(MoreSettingsMenuLocal.class)) {
                j4_2.se(realm, (MoreSettingsMenuLocal) first, cache);
            } else if (clazz.equals(CountryCodeTrimmingCountriesLocal.class)) {
                j2_2.se(realm, (CountryCodeTrimmingCountriesLocal) first, cache);
            } else if (clazz.equals(AssetDetailsConfigLocal.class)) {
                x1_2.se(realm, (AssetDetailsConfigLocal) first, cache);
            } else if (clazz.equals(AddOnsDefaultActionConfigLocal.class)) {
                l1_2.se(realm, (AddOnsDefaultActionConfigLocal) first, cache);
            } else if (clazz.equals(JawwyApiConfigLocal.class)) {
                t3_2.se(realm, (JawwyApiConfigLocal) first, cache);
            } else if (clazz.equals(AutoPlayTrailerConfigLocal.class)) {
                z1_2.se(realm, (AutoPlayTrailerConfigLocal) first, cache);
            } else if (clazz.equals(AppLayoutsConfigLocal.class)) {
                t1_2.se(realm, (AppLayoutsConfigLocal) first, cache);
            } else if (clazz.equals(AddOnsSubDetailsScreenConfigLocal.class)) {
                n1_2.se(realm, (AddOnsSubDetailsScreenConfigLocal) first, cache);
            } else if (clazz.equals(KidsSectionConfigLocal.class)) {
                x3_2.se(realm, (KidsSectionConfigLocal) first, cache);
            } else if (clazz.equals(TVODConfigLocal.class)) {
                x5_2.se(realm, (TVODConfigLocal) first, cache);
            } else if (clazz.equals(AppConfigLocal.class)) {
                r1_2.se(realm, (AppConfigLocal) first, cache);
            } else if (clazz.equals(ExtraVodParamLocal.class)) {
                x2_2.te(realm, (ExtraVodParamLocal) first, cache);
            } else if (clazz.equals(TVODPurchaseConfigLocal.class)) {
                b6_2.se(realm, (TVODPurchaseConfigLocal) first, cache);
            } else if (clazz.equals(AddOnSectionFilterListConfigLocal.class)) {
                t0_2.se(realm, (AddOnSectionFilterListConfigLocal) first, cache);
            } else if (clazz.equals(TVODBeginTxnSuccessData.class)) {
                v5_2.te(realm, (TVODBeginTxnSuccessData) first, cache);
            } else if (clazz.equals(LandingScreenConfigLocal.class)) {
                z3_2.se(realm, (LandingScreenConfigLocal) first, cache);
            } else if (clazz.equals(GenreConfigLocal.class)) {
                b3.se(realm, (GenreConfigLocal) first, cache);
            } else if (clazz.equals(InlineDataContentLocal.class)) {
                p3_2.se(realm, (InlineDataContentLocal) first, cache);
            } else if (clazz.equals(AddOnSectionSortingListConfigLocal.class)) {
                z0_2.se(realm, (AddOnSectionSortingListConfigLocal) first, cache);
            } else if (clazz.equals(PromoBannerConfigLocal.class)) {
                n4_2.se(realm, (PromoBannerConfigLocal) first, cache);
            } else if (clazz.equals(AddOnsActionConfigLocal.class)) {
                f1_2.se(realm, (AddOnsActionConfigLocal) first, cache);
            } else {
                // When the first element's class is unknown, this throws before anything else is
                // written, so the remaining elements are left untouched.
                throw getMissingProxyClassException(clazz);
            }
            // The first element has already been written, so the bulk call receives the iterator
            // positioned at the second element and the same cache. A single-element collection
            // stops here.
            if (iterator.hasNext()) {
                if (clazz.equals(ConfigRealmModel.class)) {
                    d7_2.se(realm, iterator, cache);
                } else if (clazz.equals(DataPair.class)) {
                    f7_2.se(realm, iterator, cache);
                } else if (clazz.equals(LocalizationConfigObject.class)) {
                    h7_2.se(realm, iterator, cache);
                } else if (clazz.equals(DownloadConfig.class)) {
                    l7_2.se(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionDetails.class)) {
                    p7_2.se(realm, iterator, cache);
                } else if (clazz.equals(StreamConcurrencyConfig.class)) {
                    n7_2.se(realm, iterator, cache);
                } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
                    v7_2.se(realm, iterator, cache);
                } else if (clazz.equals(Tier.class)) {
                    r7_2.se(realm, iterator, cache);
                } else if (clazz.equals(Tvod.class)) {
                    t7_2.se(realm, iterator, cache);
                } else if (clazz.equals(DevicesConfig.class)) {
                    j7_2.se(realm, iterator, cache);
                } else if (clazz.equals(SearchHistoryRealm.class)) {
                    b7_2.se(realm, iterator, cache);
                } else if (clazz.equals(UserProfileRModel.class)) {
                    x7_2.se(realm, iterator, cache);
                } else if (clazz.equals(LearnActionConfigLocal.class)) {
                    h4_2.se(realm, iterator, cache);
                } else if (clazz.equals(AddOnSectionSortingListSortingUrlParamConfigLocal.class)) {
                    b1_2.te(realm, iterator, cache);
                } else if (clazz.equals(UiFilterConfigLocal.class)) {
                    f6_2.ve(realm, iterator, cache);
                } else if (clazz.equals(SwitchEncryptionConfigLocal.class)) {
                    t5_2.te(realm, iterator, cache);
                } else if (clazz.equals(SignInConfigLocal.class)) {
                    l5_2.te(realm, iterator, cache);
                } else if (clazz.equals(SeeAllNewCarousalsLocal.class)) {
                    d5_2.te(realm, iterator, cache);
                } else if (clazz.equals(SegmentLocal.class)) {
                    h5_2.te(realm, iterator, cache);
                } else if (clazz.equals(AddOnsDefaultActionActiveConfigLocal.class)) {
                    j1_2.te(realm, iterator, cache);
                } else if (clazz.equals(VideoCodecDataLocal.class)) {
                    j6_2.te(realm, iterator, cache);
                } else if (clazz.equals(UiAppConfigLocal.class)) {
                    d6_2.te(realm, iterator, cache);
                } else if (clazz.equals(PromotionsConfigLocal.class)) {
                    p4_2.te(realm, iterator, cache);
                } else if (clazz.equals(FeedbackPopupV2ConfigLocal.class)) {
                    z2_2.te(realm, iterator, cache);
                } else if (clazz.equals(BgImageLocal.class)) {
                    b2_2.te(realm, iterator, cache);
                } else if (clazz.equals(VideoCodecHeightLocal.class)) {
                    l6_2.te(realm, iterator, cache);
                } else if (clazz.equals(CountryCodeTrimmingLocal.class)) {
                    l2_2.te(realm, iterator, cache);
                } else if (clazz.equals(AddOnSectionFilterListDataSourceConfigLocal.class)) {
                    v0_2.te(realm, iterator, cache);
                } else if (clazz.equals(ZonesLocal.class)) {
                    z6_2.se(realm, iterator, cache);
                } else if (clazz.equals(LayoutSectionDataLocal.class)) {
                    d4_2.te(realm, iterator, cache);
                } else if (clazz.equals(CountriesLocal.class)) {
                    h2_2.te(realm, iterator, cache);
                } else if (clazz.equals(SeeAllLocal.class)) {
                    b5_2.te(realm, iterator, cache);
                } else if (clazz.equals(HomeHeaderMenuLocal.class)) {
                    f3_2.te(realm, iterator, cache);
                } else if (clazz.equals(SegmentConfigLocal.class)) {
                    f5_2.Ge(realm, iterator, cache);
                } else if (clazz.equals(DeviceIconsLocal.class)) {
                    r2_2.te(realm, iterator, cache);
                } else if (clazz.equals(VideoCodecSectionLocal.class)) {
                    p6_2.te(realm, iterator, cache);
                } else if (clazz.equals(SectionSortLocal.class)) {
                    z4_2.te(realm, iterator, cache);
                } else if (clazz.equals(SignInOptionsConfigLocal.class)) {
                    n5_2.te(realm, iterator, cache);
                } else if (clazz.equals(GroupedAddonConfigLocal.class)) {
                    d3.te(realm, iterator, cache);
                } else if (clazz.equals(VideoCodecLocal.class)) {
                    n6_2.te(realm, iterator, cache);
                } else if (clazz.equals(SportsSectionConfigLocal.class)) {
                    p5_2.te(realm, iterator, cache);
                } else if (clazz.equals(TVODEndTxnFailureData.class)) {
                    z5_2.xe(realm, iterator, cache);
                } else if (clazz.equals(InlineDataImageUrlLocal.class)) {
                    r3_2.te(realm, iterator, cache);
                } else if (clazz.equals(InlineDataConfigLocal.class)) {
                    n3_2.te(realm, iterator, cache);
                } else if (clazz.equals(SignInAppLayoutLocal.class)) {
                    j5_2.te(realm, iterator, cache);
                } else if (clazz.equals(WaterMarkConfigLocal.class)) {
                    r6_2.te(realm, iterator, cache);
                } else if (clazz.equals(LayoutsLocal.class)) {
                    f4_2.ue(realm, iterator, cache);
                } else if (clazz.equals(BitmovinAnalyticsConfigLocal.class)) {
                    d2_2.te(realm, iterator, cache);
                } else if (clazz.equals(ConvivaConfigLocal.class)) {
                    f2_2.te(realm, iterator, cache);
                } else if (clazz.equals(ExploreMoreConfigLocal.class)) {
                    v2.te(realm, iterator, cache);
                } else if (clazz.equals(ReminderConfigLocal.class)) {
                    t4_2.te(realm, iterator, cache);
                } else if (clazz.equals(ReminderRealmModel.class)) {
                    v4_2.te(realm, iterator, cache);
                } else if (clazz.equals(AddOnsConfigLocal.class)) {
                    h1_2.te(realm, iterator, cache);
                } else if (clazz.equals(InAppPurchaseConfigLocal.class)) {
                    l3_2.te(realm, iterator, cache);
                } else if (clazz.equals(ImageUrlsLocal.class)) {
                    j3_2.te(realm, iterator, cache);
                } else if (clazz.equals(JawwyTiersConfigLocal.class)) {
                    v3_2.te(realm, iterator, cache);
                } else if (clazz.equals(DisplayPointsLocal.class)) {
                    t2.te(realm, iterator, cache);
                } else if (clazz.equals(AddOnSectionsConfigLocal.class)) {
                    d1_2.te(realm, iterator, cache);
                } else if (clazz.equals(AddOnsSubDetailsScreenTabsConfigLocal.class)) {
                    p1_2.te(realm, iterator, cache);
                } else if (clazz.equals(SectionFilterLocal.class)) {
                    x4_2.ve(realm, iterator, cache);
                } else if (clazz.equals(ZoneConifgLocal.class)) {
                    v6_2.se(realm, iterator, cache);
                } else if (clazz.equals(WaterMarkingLocal.class)) {
                    t6_2.te(realm, iterator, cache);
                } else if (clazz.equals(HomeLayoutLocal.class)) {
                    h3.te(realm, iterator, cache);
                } else if (clazz.equals(AddOnSectionFilterListDataSourceUrlParamConfigLocal.class)) {
                    x0_2.te(realm, iterator, cache);
                } else if (clazz.equals(UserContextLocal.class)) {
                    h6_2.te(realm, iterator, cache);
                } else if (clazz.equals(ZoneTypeLocal.class)) {
                    x6_2.se(realm, iterator, cache);
                } else if (clazz.equals(PurchaseConfigLocal.class)) {
                    r4_2.te(realm, iterator, cache);
                } else if (clazz.equals(LayoutContentLocal.class)) {
                    b4_2.te(realm, iterator, cache);
                } else if (clazz.equals(AppsConfigLocal.class)) {
                    v1_2.te(realm, iterator, cache);
                } else if (clazz.equals(ProgramOrderObjectLocal.class)) {
                    l4_2.te(realm, iterator, cache);
                } else if (clazz.equals(SubGroupLocal.class)) {
                    r5_2.te(realm, iterator, cache);
                } else if (clazz.equals(CountrySignInOptionsLocal.class)) {
                    n2_2.te(realm, iterator, cache);
                } else if (clazz.equals(DetailedConfigLocal.class)) {
                    p2_2.we(realm, iterator, cache);
                } else if (clazz.equals(MoreSettingsMenuLocal.class)) {
                    j4_2.te(realm, iterator, cache);
                } else if (clazz.equals(CountryCodeTrimmingCountriesLocal.class)) {
                    j2_2.te(realm, iterator, cache);
                } else if (clazz.equals(AssetDetailsConfigLocal.class)) {
                    x1_2.te(realm, iterator, cache);
                } else if (clazz.equals(AddOnsDefaultActionConfigLocal.class)) {
                    l1_2.te(realm, iterator, cache);
                } else if (clazz.equals(JawwyApiConfigLocal.class)) {
                    t3_2.te(realm, iterator, cache);
                } else if (clazz.equals(AutoPlayTrailerConfigLocal.class)) {
                    z1_2.te(realm, iterator, cache);
                } else if (clazz.equals(AppLayoutsConfigLocal.class)) {
                    t1_2.te(realm, iterator, cache);
                } else if (clazz.equals(AddOnsSubDetailsScreenConfigLocal.class)) {
                    n1_2.te(realm, iterator, cache);
                } else if (clazz.equals(KidsSectionConfigLocal.class)) {
                    x3_2.te(realm, iterator, cache);
                } else if (clazz.equals(TVODConfigLocal.class)) {
                    x5_2.te(realm, iterator, cache);
                } else if (clazz.equals(AppConfigLocal.class)) {
                    r1_2.te(realm, iterator, cache);
                } else if (clazz.equals(ExtraVodParamLocal.class)) {
                    x2_2.ue(realm, iterator, cache);
                } else if (clazz.equals(TVODPurchaseConfigLocal.class)) {
                    b6_2.te(realm, iterator, cache);
                } else if (clazz.equals(AddOnSectionFilterListConfigLocal.class)) {
                    t0_2.te(realm, iterator, cache);
                } else if (clazz.equals(TVODBeginTxnSuccessData.class)) {
                    v5_2.ue(realm, iterator, cache);
                } else if (clazz.equals(LandingScreenConfigLocal.class)) {
                    z3_2.te(realm, iterator, cache);
                } else if (clazz.equals(GenreConfigLocal.class)) {
                    b3.te(realm, iterator, cache);
                } else if (clazz.equals(InlineDataContentLocal.class)) {
                    p3_2.te(realm, iterator, cache);
                } else if (clazz.equals(AddOnSectionSortingListConfigLocal.class)) {
                    z0_2.te(realm, iterator, cache);
                } else if (clazz.equals(PromoBannerConfigLocal.class)) {
                    n4_2.te(realm, iterator, cache);
                } else if (clazz.equals(AddOnsActionConfigLocal.class)) {
                    f1_2.te(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * No class in this module is embedded, so every known class answers false. Only an unknown
     * class reaches the exception.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(ConfigRealmModel.class)) {
            return false;
        } else if (clazz.equals(DataPair.class)) {
            return false;
        } else if (clazz.equals(LocalizationConfigObject.class)) {
            return false;
        } else if (clazz.equals(DownloadConfig.class)) {
            return false;
        } else if (clazz.equals(SubscriptionDetails.class)) {
            return false;
        } else if (clazz.equals(StreamConcurrencyConfig.class)) {
            return false;
        } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
            return false;
        } else if (clazz.equals(Tier.class)) {
            return false;
        } else if (clazz.equals(Tvod.class)) {
            return false;
        } else if (clazz.equals(DevicesConfig.class)) {
            return false;
        } else if (clazz.equals(SearchHistoryRealm.class)) {
            return false;
        } else if (clazz.equals(UserProfileRModel.class)) {
            return false;
        } else if (clazz.equals(LearnActionConfigLocal.class)) {
            return false;
        } else if (clazz.equals(AddOnSectionSortingListSortingUrlParamConfigLocal.class)) {
            return false;
        } else if (clazz.equals(UiFilterConfigLocal.class)) {
            return false;
        } else if (clazz.equals(SwitchEncryptionConfigLocal.class)) {
            return false;
        } else if (clazz.equals(SignInConfigLocal.class)) {
            return false;
        } else if (clazz.equals(SeeAllNewCarousalsLocal.class)) {
            return false;
        } else if (clazz.equals(SegmentLocal.class)) {
            return false;
        } else if (clazz.equals(AddOnsDefaultActionActiveConfigLocal.class)) {
            return false;
        } else if (clazz.equals(VideoCodecDataLocal.class)) {
            return false;
        } else if (clazz.equals(UiAppConfigLocal.class)) {
            return false;
        } else if (clazz.equals(PromotionsConfigLocal.class)) {
            return false;
        } else if (clazz.equals(FeedbackPopupV2ConfigLocal.class)) {
            return false;
        } else if (clazz.equals(BgImageLocal.class)) {
            return false;
        } else if (clazz.equals(VideoCodecHeightLocal.class)) {
            return false;
        } else if (clazz.equals(CountryCodeTrimmingLocal.class)) {
            return false;
        } else if (clazz.equals(AddOnSectionFilterListDataSourceConfigLocal.class)) {
            return false;
        } else if (clazz.equals(ZonesLocal.class)) {
            return false;
        } else if (clazz.equals(LayoutSectionDataLocal.class)) {
            return false;
        } else if (clazz.equals(CountriesLocal.class)) {
            return false;
        } else if (clazz.equals(SeeAllLocal.class)) {
            return false;
        } else if (clazz.equals(HomeHeaderMenuLocal.class)) {
            return false;
        } else if (clazz.equals(SegmentConfigLocal.class)) {
            return false;
        } else if (clazz.equals(DeviceIconsLocal.class)) {
            return false;
        } else if (clazz.equals(VideoCodecSectionLocal.class)) {
            return false;
        } else if (clazz.equals(SectionSortLocal.class)) {
            return false;
        } else if (clazz.equals(SignInOptionsConfigLocal.class)) {
            return false;
        } else if (clazz.equals(GroupedAddonConfigLocal.class)) {
            return false;
        } else if (clazz.equals(VideoCodecLocal.class)) {
            return false;
        } else if (clazz.equals(SportsSectionConfigLocal.class)) {
            return false;
        } else if (clazz.equals(TVODEndTxnFailureData.class)) {
            return false;
        } else if (clazz.equals(InlineDataImageUrlLocal.class)) {
            return false;
        } else if (clazz.equals(InlineDataConfigLocal.class)) {
            return false;
        } else if (clazz.equals(SignInAppLayoutLocal.class)) {
            return false;
        } else if (clazz.equals(WaterMarkConfigLocal.class)) {
            return false;
        } else if (clazz.equals(LayoutsLocal.class)) {
            return false;
        } else if (clazz.equals(BitmovinAnalyticsConfigLocal.class)) {
            return false;
        } else if (clazz.equals(ConvivaConfigLocal.class)) {
            return false;
        } else if (clazz.equals(ExploreMoreConfigLocal.class)) {
            return false;
        } else if (clazz.equals(ReminderConfigLocal.class)) {
            return false;
        } else if (clazz.equals(ReminderRealmModel.class)) {
            return false;
        } else if (clazz.equals(AddOnsConfigLocal.class)) {
            return false;
        } else if (clazz.equals(InAppPurchaseConfigLocal.class)) {
            return false;
        } else if (clazz.equals(ImageUrlsLocal.class)) {
            return false;
        } else if (clazz.equals(JawwyTiersConfigLocal.class)) {
            return false;
        } else if (clazz.equals(DisplayPointsLocal.class)) {
            return false;
        } else if (clazz.equals(AddOnSectionsConfigLocal.class)) {
            return false;
        } else if (clazz.equals(AddOnsSubDetailsScreenTabsConfigLocal.class)) {
            return false;
        } else if (clazz.equals(SectionFilterLocal.class)) {
            return false;
        } else if (clazz.equals(ZoneConifgLocal.class)) {
            return false;
        } else if (clazz.equals(WaterMarkingLocal.class)) {
            return false;
        } else if (clazz.equals(HomeLayoutLocal.class)) {
            return false;
        } else if (clazz.equals(AddOnSectionFilterListDataSourceUrlParamConfigLocal.class)) {
            return false;
        } else if (clazz.equals(UserContextLocal.class)) {
            return false;
        } else if (clazz.equals(ZoneTypeLocal.class)) {
            return false;
        } else if (clazz.equals(PurchaseConfigLocal.class)) {
            return false;
        } else if (clazz.equals(LayoutContentLocal.class)) {
            return false;
        } else if (clazz.equals(AppsConfigLocal.class)) {
            return false;
        } else if (clazz.equals(ProgramOrderObjectLocal.class)) {
            return false;
        } else if (clazz.equals(SubGroupLocal.class)) {
            return false;
        } else if (clazz.equals(CountrySignInOptionsLocal.class)) {
            return false;
        } else if (clazz.equals(DetailedConfigLocal.class)) {
            return false;
        } else if (clazz.equals(MoreSettingsMenuLocal.class)) {
            return false;
        } else if (clazz.equals(CountryCodeTrimmingCountriesLocal.class)) {
            return false;
        } else if (clazz.equals(AssetDetailsConfigLocal.class)) {
            return false;
        } else if (clazz.equals(AddOnsDefaultActionConfigLocal.class)) {
            return false;
        } else if (clazz.equals(JawwyApiConfigLocal.class)) {
            return false;
        } else if (clazz.equals(AutoPlayTrailerConfigLocal.class)) {
            return false;
        } else if (clazz.equals(AppLayoutsConfigLocal.class)) {
            return false;
        } else if (clazz.equals(AddOnsSubDetailsScreenConfigLocal.class)) {
            return false;
        } else if (clazz.equals(KidsSectionConfigLocal.class)) {
            return false;
        } else if (clazz.equals(TVODConfigLocal.class)) {
            return false;
        } else if (clazz.equals(AppConfigLocal.class)) {
            return false;
        } else if (clazz.equals(ExtraVodParamLocal.class)) {
            return false;
        } else if (clazz.equals(TVODPurchaseConfigLocal.class)) {
            return false;
        } else if (clazz.equals(AddOnSectionFilterListConfigLocal.class)) {
            return false;
        } else if (clazz.equals(TVODBeginTxnSuccessData.class)) {
            return false;
        } else if (clazz.equals(LandingScreenConfigLocal.class)) {
            return false;
        } else if (clazz.equals(GenreConfigLocal.class)) {
            return false;
        } else if (clazz.equals(InlineDataContentLocal.class)) {
            return false;
        } else if (clazz.equals(AddOnSectionSortingListConfigLocal.class)) {
            return false;
        } else if (clazz.equals(PromoBannerConfigLocal.class)) {
            return false;
        } else if (clazz.equals(AddOnsActionConfigLocal.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an instance for a row through the thread-local object context, which must hold the
     * realm, row and column info while the constructor runs.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is thread-local, so concurrent calls on different threads do not share these
        // values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Set before the constructor runs, because construction reads the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs after the context has been set. If the class is rejected, the finally block
            // still clears the context.
            checkClass(clazz);

            if (clazz.equals(ConfigRealmModel.class)) {
                return clazz.cast(new d7_2());
            } else if (clazz.equals(DataPair.class)) {
                return clazz.cast(new f7_2());
            } else if (clazz.equals(LocalizationConfigObject.class)) {
                return clazz.cast(new h7_2());
            } else if (clazz.equals(DownloadConfig.class)) {
                return clazz.cast(new l7_2());
            } else if (clazz.equals(SubscriptionDetails.class)) {
                return clazz.cast(new p7_2());
            } else if (clazz.equals(StreamConcurrencyConfig.class)) {
                return clazz.cast(new n7_2());
            } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
                return clazz.cast(new v7_2());
            } else if (clazz.equals(Tier.class)) {
                return clazz.cast(new r7_2());
            } else if (clazz.equals(Tvod.class)) {
                return clazz.cast(new t7_2());
            } else if (clazz.equals(DevicesConfig.class)) {
                return clazz.cast(new j7_2());
            } else if (clazz.equals(SearchHistoryRealm.class)) {
                return clazz.cast(new b7_2());
            } else if (clazz.equals(UserProfileRModel.class)) {
                return clazz.cast(new x7_2());
            } else if (clazz.equals(LearnActionConfigLocal.class)) {
                return clazz.cast(new h4_2());
            } else if (clazz.equals(AddOnSectionSortingListSortingUrlParamConfigLocal.class)) {
                return clazz.cast(new b1_2());
            } else if (clazz.equals(UiFilterConfigLocal.class)) {
                return clazz.cast(new f6_2());
            } else if (clazz.equals(SwitchEncryptionConfigLocal.class)) {
                return clazz.cast(new t5_2());
            } else if (clazz.equals(SignInConfigLocal.class)) {
                return clazz.cast(new l5_2());
            } else if (clazz.equals(SeeAllNewCarousalsLocal.class)) {
                return clazz.cast(new d5_2());
            } else if (clazz.equals(SegmentLocal.class)) {
                return clazz.cast(new h5_2());
            } else if (clazz.equals(AddOnsDefaultActionActiveConfigLocal.class)) {
                return clazz.cast(new j1_2());
            } else if (clazz.equals(VideoCodecDataLocal.class)) {
                return clazz.cast(new j6_2());
            } else if (clazz.equals(UiAppConfigLocal.class)) {
                return clazz.cast(new d6_2());
            } else if (clazz.equals(PromotionsConfigLocal.class)) {
                return clazz.cast(new p4_2());
            } else if (clazz.equals(FeedbackPopupV2ConfigLocal.class)) {
                return clazz.cast(new z2_2());
            } else if (clazz.equals(BgImageLocal.class)) {
                return clazz.cast(new b2_2());
            } else if (clazz.equals(VideoCodecHeightLocal.class)) {
                return clazz.cast(new l6_2());
            } else if (clazz.equals(CountryCodeTrimmingLocal.class)) {
                return clazz.cast(new l2_2());
            } else if (clazz.equals(AddOnSectionFilterListDataSourceConfigLocal.class)) {
                return clazz.cast(new v0_2());
            } else if (clazz.equals(ZonesLocal.class)) {
                return clazz.cast(new z6_2());
            } else if (clazz.equals(LayoutSectionDataLocal.class)) {
                return clazz.cast(new d4_2());
            } else if (clazz.equals(CountriesLocal.class)) {
                return clazz.cast(new h2_2());
            } else if (clazz.equals(SeeAllLocal.class)) {
                return clazz.cast(new b5_2());
            } else if (clazz.equals(HomeHeaderMenuLocal.class)) {
                return clazz.cast(new f3_2());
            } else if (clazz.equals(SegmentConfigLocal.class)) {
                return clazz.cast(new f5_2());
            } else if (clazz.equals(DeviceIconsLocal.class)) {
                return clazz.cast(new r2_2());
            } else if (clazz.equals(VideoCodecSectionLocal.class)) {
                return clazz.cast(new p6_2());
            } else if (clazz.equals(SectionSortLocal.class)) {
                return clazz.cast(new z4_2());
            } else if (clazz.equals(SignInOptionsConfigLocal.class)) {
                return clazz.cast(new n5_2());
            } else if (clazz.equals(GroupedAddonConfigLocal.class)) {
                return clazz.cast(new d3());
            } else if (clazz.equals(VideoCodecLocal.class)) {
                return clazz.cast(new n6_2());
            } else if (clazz.equals(SportsSectionConfigLocal.class)) {
                return clazz.cast(new p5_2());
            } else if (clazz.equals(TVODEndTxnFailureData.class)) {
                return clazz.cast(new z5_2());
            } else if (clazz.equals(InlineDataImageUrlLocal.class)) {
                return clazz.cast(new r3_2());
            } else if (clazz.equals(InlineDataConfigLocal.class)) {
                return clazz.cast(new n3_2());
            } else if (clazz.equals(SignInAppLayoutLocal.class)) {
                return clazz.cast(new j5_2());
            } else if (clazz.equals(WaterMarkConfigLocal.class)) {
                return clazz.cast(new r6_2());
            } else if (clazz.equals(LayoutsLocal.class)) {
                return clazz.cast(new f4_2());
            } else if (clazz.equals(BitmovinAnalyticsConfigLocal.class)) {
                return clazz.cast(new d2_2());
            } else if (clazz.equals(ConvivaConfigLocal.class)) {
                return clazz.cast(new f2_2());
            } else if (clazz.equals(ExploreMoreConfigLocal.class)) {
                return clazz.cast(new v2());
            } else if (clazz.equals(ReminderConfigLocal.class)) {
                return clazz.cast(new t4_2());
            } else if (clazz.equals(ReminderRealmModel.class)) {
                return clazz.cast(new v4_2());
            } else if (clazz.equals(AddOnsConfigLocal.class)) {
                return clazz.cast(new h1_2());
            } else if (clazz.equals(InAppPurchaseConfigLocal.class)) {
                return clazz.cast(new l3_2());
            } else if (clazz.equals(ImageUrlsLocal.class)) {
                return clazz.cast(new j3_2());
            } else if (clazz.equals(JawwyTiersConfigLocal.class)) {
                return clazz.cast(new v3_2());
            } else if (clazz.equals(DisplayPointsLocal.class)) {
                return clazz.cast(new t2());
            } else if (clazz.equals(AddOnSectionsConfigLocal.class)) {
                return clazz.cast(new d1_2());
            } else if (clazz.equals(AddOnsSubDetailsScreenTabsConfigLocal.class)) {
                return clazz.cast(new p1_2());
            } else if (clazz.equals(SectionFilterLocal.class)) {
                return clazz.cast(new x4_2());
            } else if (clazz.equals(ZoneConifgLocal.class)) {
                return clazz.cast(new v6_2());
            } else if (clazz.equals(WaterMarkingLocal.class)) {
                return clazz.cast(new t6_2());
            } else if (clazz.equals(HomeLayoutLocal.class)) {
                return clazz.cast(new h3());
            } else if (clazz.equals(AddOnSectionFilterListDataSourceUrlParamConfigLocal.class)) {
                return clazz.cast(new x0_2());
            } else if (clazz.equals(UserContextLocal.class)) {
                return clazz.cast(new h6_2());
            } else if (clazz.equals(ZoneTypeLocal.class)) {
                return clazz.cast(new x6_2());
            } else if (clazz.equals(PurchaseConfigLocal.class)) {
                return clazz.cast(new r4_2());
            } else if (clazz.equals(LayoutContentLocal.class)) {
                return clazz.cast(new b4_2());
            } else if (clazz.equals(AppsConfigLocal.class)) {
                return clazz.cast(new v1_2());
            } else if (clazz.equals(ProgramOrderObjectLocal.class)) {
                return clazz.cast(new l4_2());
            } else if (clazz.equals(SubGroupLocal.class)) {
                return clazz.cast(new r5_2());
            } else if (clazz.equals(CountrySignInOptionsLocal.class)) {
                return clazz.cast(new n2_2());
            } else if (clazz.equals(DetailedConfigLocal.class)) {
                return clazz.cast(new p2_2());
            } else if (clazz.equals(MoreSettingsMenuLocal.class)) {
                return clazz.cast(new j4_2());
            } else if (clazz.equals(CountryCodeTrimmingCountriesLocal.class)) {
                return clazz.cast(new j2_2());
            } else if (clazz.equals(AssetDetailsConfigLocal.class)) {
                return clazz.cast(new x1_2());
            } else if (clazz.equals(AddOnsDefaultActionConfigLocal.class)) {
                return clazz.cast(new l1_2());
            } else if (clazz.equals(JawwyApiConfigLocal.class)) {
                return clazz.cast(new t3_2());
            } else if (clazz.equals(AutoPlayTrailerConfigLocal.class)) {
                return clazz.cast(new z1_2());
            } else if (clazz.equals(AppLayoutsConfigLocal.class)) {
                return clazz.cast(new t1_2());
            } else if (clazz.equals(AddOnsSubDetailsScreenConfigLocal.class)) {
                return clazz.cast(new n1_2());
            } else if (clazz.equals(KidsSectionConfigLocal.class)) {
                return clazz.cast(new x3_2());
            } else if (clazz.equals(TVODConfigLocal.class)) {
                return clazz.cast(new x5_2());
            } else if (clazz.equals(AppConfigLocal.class)) {
                return clazz.cast(new r1_2());
            } else if (clazz.equals(ExtraVodParamLocal.class)) {
                return clazz.cast(new x2_2());
            } else if (clazz.equals(TVODPurchaseConfigLocal.class)) {
                return clazz.cast(new b6_2());
            } else if (clazz.equals(AddOnSectionFilterListConfigLocal.class)) {
                return clazz.cast(new t0_2());
            } else if (clazz.equals(TVODBeginTxnSuccessData.class)) {
                return clazz.cast(new v5_2());
            } else if (clazz.equals(LandingScreenConfigLocal.class)) {
                return clazz.cast(new z3_2());
            } else if (clazz.equals(GenreConfigLocal.class)) {
                return clazz.cast(new b3());
            } else if (clazz.equals(InlineDataContentLocal.class)) {
                return clazz.cast(new p3_2());
            } else if (clazz.equals(AddOnSectionSortingListConfigLocal.class)) {
                return clazz.cast(new z0_2());
            } else if (clazz.equals(PromoBannerConfigLocal.class)) {
                return clazz.cast(new n4_2());
            } else if (clazz.equals(AddOnsActionConfigLocal.class)) {
                return clazz.cast(new f1_2());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Cleared on every path, including thrown exceptions. Otherwise the next instance
            // created on this thread could pick up a stale row and realm.
            objectContext.clear();
        }
    }

    /**
     * This always returns true, with no condition.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // No class of this module is embedded, so every known class is rejected here
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // Every branch throws, so this method never returns normally. Any caller that reaches it
        // with one of these classes ends in an exception naming that class.
        if (clazz.equals(ConfigRealmModel.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.model.config.ConfigRealmModel");
        } else if (clazz.equals(DataPair.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.model.config.DataPair");
        } else if (clazz.equals(LocalizationConfigObject.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.model.config.LocalizationConfigObject");
        } else if (clazz.equals(DownloadConfig.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.model.subscriptions.DownloadConfig");
        } else if (clazz.equals(SubscriptionDetails.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.model.subscriptions.SubscriptionDetails");
        } else if (clazz.equals(StreamConcurrencyConfig.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.model.subscriptions.StreamConcurrencyConfig");
        } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatusLocal");
        } else if (clazz.equals(Tier.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.model.subscriptions.Tier");
        } else if (clazz.equals(Tvod.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.model.subscriptions.Tvod");
        } else if (clazz.equals(DevicesConfig.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.model.subscriptions.DevicesConfig");
        } else if (clazz.equals(SearchHistoryRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.model.SearchHistoryRealm");
        } else if (clazz.equals(UserProfileRModel.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.model.userprofile.UserProfileRModel");
        } else if (clazz.equals(LearnActionConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.LearnActionConfigLocal");
        } else if (clazz.equals(AddOnSectionSortingListSortingUrlParamConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnSectionSortingListSortingUrlParamConfigLocal");
        } else if (clazz.equals(UiFilterConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.UiFilterConfigLocal");
        } else if (clazz.equals(SwitchEncryptionConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SwitchEncryptionConfigLocal");
        } else if (clazz.equals(SignInConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SignInConfigLocal");
        } else if (clazz.equals(SeeAllNewCarousalsLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SeeAllNewCarousalsLocal");
        } else if (clazz.equals(SegmentLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SegmentLocal");
        } else if (clazz.equals(AddOnsDefaultActionActiveConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnsDefaultActionActiveConfigLocal");
        } else if (clazz.equals(VideoCodecDataLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.VideoCodecDataLocal");
        } else if (clazz.equals(UiAppConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.UiAppConfigLocal");
        } else if (clazz.equals(PromotionsConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.PromotionsConfigLocal");
        } else if (clazz.equals(FeedbackPopupV2ConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.FeedbackPopupV2ConfigLocal");
        } else if (clazz.equals(BgImageLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.BgImageLocal");
        } else if (clazz.equals(VideoCodecHeightLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.VideoCodecHeightLocal");
        } else if (clazz.equals(CountryCodeTrimmingLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.CountryCodeTrimmingLocal");
        } else if (clazz.equals(AddOnSectionFilterListDataSourceConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnSectionFilterListDataSourceConfigLocal");
        } else if (clazz.equals(ZonesLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ZonesLocal");
        } else if (clazz.equals(LayoutSectionDataLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.LayoutSectionDataLocal");
        } else if (clazz.equals(CountriesLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.CountriesLocal");
        } else if (clazz.equals(SeeAllLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SeeAllLocal");
        } else if (clazz.equals(HomeHeaderMenuLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.HomeHeaderMenuLocal");
        } else if (clazz.equals(SegmentConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SegmentConfigLocal");
        } else if (clazz.equals(DeviceIconsLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.DeviceIconsLocal");
        } else if (clazz.equals(VideoCodecSectionLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.VideoCodecSectionLocal");
        } else if (clazz.equals(SectionSortLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SectionSortLocal");
        } else if (clazz.equals(SignInOptionsConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SignInOptionsConfigLocal");
        } else if (clazz.equals(GroupedAddonConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.GroupedAddonConfigLocal");
        } else if (clazz.equals(VideoCodecLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.VideoCodecLocal");
        } else if (clazz.equals(SportsSectionConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SportsSectionConfigLocal");
        } else if (clazz.equals(TVODEndTxnFailureData.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.TVODEndTxnFailureData");
        } else if (clazz.equals(InlineDataImageUrlLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.InlineDataImageUrlLocal");
        } else if (clazz.equals(InlineDataConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.InlineDataConfigLocal");
        } else if (clazz.equals(SignInAppLayoutLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SignInAppLayoutLocal");
        } else if (clazz.equals(WaterMarkConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.WaterMarkConfigLocal");
        } else if (clazz.equals(LayoutsLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.LayoutsLocal");
        } else if (clazz.equals(BitmovinAnalyticsConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.BitmovinAnalyticsConfigLocal");
        } else if (clazz.equals(ConvivaConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ConvivaConfigLocal");
        } else if (clazz.equals(ExploreMoreConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ExploreMoreConfigLocal");
        } else if (clazz.equals(ReminderConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ReminderConfigLocal");
        } else if (clazz.equals(ReminderRealmModel.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ReminderRealmModel");
        } else if (clazz.equals(AddOnsConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnsConfigLocal");
        } else if (clazz.equals(InAppPurchaseConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.InAppPurchaseConfigLocal");
        } else if (clazz.equals(ImageUrlsLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ImageUrlsLocal");
        } else if (clazz.equals(JawwyTiersConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.JawwyTiersConfigLocal");
        } else if (clazz.equals(DisplayPointsLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.DisplayPointsLocal");
        } else if (clazz.equals(AddOnSectionsConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnSectionsConfigLocal");
        } else if (clazz.equals(AddOnsSubDetailsScreenTabsConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnsSubDetailsScreenTabsConfigLocal");
        } else if (clazz.equals(SectionFilterLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SectionFilterLocal");
        } else if (clazz.equals(ZoneConifgLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ZoneConifgLocal");
        } else if (clazz.equals(WaterMarkingLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.WaterMarkingLocal");
        } else if (clazz.equals(HomeLayoutLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.HomeLayoutLocal");
        } else if (clazz.equals(AddOnSectionFilterListDataSourceUrlParamConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnSectionFilterListDataSourceUrlParamConfigLocal");
        } else if (clazz.equals(UserContextLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.UserContextLocal");
        } else if (clazz.equals(ZoneTypeLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ZoneTypeLocal");
        } else if (clazz.equals(PurchaseConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.PurchaseConfigLocal");
        } else if (clazz.equals(LayoutContentLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.LayoutContentLocal");
        } else if (clazz.equals(AppsConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AppsConfigLocal");
        } else if (clazz.equals(ProgramOrderObjectLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ProgramOrderObjectLocal");
        } else if (clazz.equals(SubGroupLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SubGroupLocal");
        } else if (clazz.equals(CountrySignInOptionsLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.CountrySignInOptionsLocal");
        } else if (clazz.equals(DetailedConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.DetailedConfigLocal");
        } else if (clazz.equals(MoreSettingsMenuLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.MoreSettingsMenuLocal");
        } else if (clazz.equals(CountryCodeTrimmingCountriesLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.CountryCodeTrimmingCountriesLocal");
        } else if (clazz.equals(AssetDetailsConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AssetDetailsConfigLocal");
        } else if (clazz.equals(AddOnsDefaultActionConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnsDefaultActionConfigLocal");
        } else if (clazz.equals(JawwyApiConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.JawwyApiConfigLocal");
        } else if (clazz.equals(AutoPlayTrailerConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AutoPlayTrailerConfigLocal");
        } else if (clazz.equals(AppLayoutsConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AppLayoutsConfigLocal");
        } else if (clazz.equals(AddOnsSubDetailsScreenConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnsSubDetailsScreenConfigLocal");
        } else if (clazz.equals(KidsSectionConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.KidsSectionConfigLocal");
        } else if (clazz.equals(TVODConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.TVODConfigLocal");
        } else if (clazz.equals(AppConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AppConfigLocal");
        } else if (clazz.equals(ExtraVodParamLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ExtraVodParamLocal");
        } else if (clazz.equals(TVODPurchaseConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.TVODPurchaseConfigLocal");
        } else if (clazz.equals(AddOnSectionFilterListConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnSectionFilterListConfigLocal");
        } else if (clazz.equals(TVODBeginTxnSuccessData.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.TVODBeginTxnSuccessData");
        } else if (clazz.equals(LandingScreenConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.LandingScreenConfigLocal");
        } else if (clazz.equals(GenreConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.GenreConfigLocal");
        } else if (clazz.equals(InlineDataContentLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.InlineDataContentLocal");
        } else if (clazz.equals(AddOnSectionSortingListConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnSectionSortingListConfigLocal");
        } else if (clazz.equals(PromoBannerConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.PromoBannerConfigLocal");
        } else if (clazz.equals(AddOnsActionConfigLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnsActionConfigLocal");
        } else {
            // Classes outside this module give the missing-proxy exception instead of the
            // not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }
}
