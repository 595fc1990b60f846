/*
 * Routes Realm's per-class operations for 94 persisted model classes to each class's generated
 * proxy. A static block builds a fixed, unmodifiable set of those classes, and getModelClasses
 * returns it. Every other method runs the same if/else chain over the same classes in the same
 * order, then calls the matching proxy's static method or constructor. Object-based methods first
 * work out the model class from the object's runtime class, and a class outside the chain ends in
 * getMissingProxyClassException. newInstance is the one method that uses shared state: it fills
 * the object context from BaseRealm before building a proxy and clears it in a finally block.
 */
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

import app.config.realm.RealmAddOnSectionFilter;
import app.config.realm.DataSourceRealm;
import app.config.realm.UrlParamsRealm;
import app.config.realm.AddOnSectionSortingListRealm;
import app.config.realm.SortUrlParamRealm;
import app.config.realm.AddOnSectionsRealm;
import app.config.realm.AddOnsActionConfigRealm;
import app.config.realm.AddOnsItem;
import app.config.realm.AddOnsDefaultActionActiveItem;
import app.config.realm.AddOnsDefaultActionRealm;
import app.config.realm.AddOnsSubDetailsScreenRealm;
import app.config.realm.AddOnsSubDetailsTab;
import app.config.realm.AppConfigEntity;
import app.config.realm.AppLayoutsRealm;
import app.config.realm.AppsRealm;
import app.config.realm.TrailerConfig;
import app.config.realm.AutoPlayTrailer;
import app.config.realm.BgImageLocal;
import app.config.realm.BitmovinAnalyticsConfigRealm;
import app.config.realm.ConvivaConfigRealm;
import app.config.realm.CountryRealm;
import app.config.realm.CountryCodeTrimmingCountriesRealm;
import app.config.realm.CountryCodeTrimmingRealm;
import app.config.realm.RealmCountrySignInOptions;
import app.config.realm.RealmDetailedConfig;
import app.config.realm.RealmDeviceIcons;
import app.config.realm.RealmDisplayPoints;
import app.config.realm.ExploreMoreConfigRealm;
import app.config.realm.ExtraVodParamRealm;
import app.config.realm.FeedbackPopupV2Realm;
import app.config.realm.GenreRealm;
import app.config.realm.GroupedAddonConfigRealm;
import app.config.realm.HeaderItemRealm;
import app.config.realm.HomeLayoutItem;
import app.config.realm.ImageUrlsItem;
import app.config.realm.InAppPurchaseRealm;
import app.config.realm.InlineDataRealm;
import app.config.realm.ContentEntity;
import app.config.realm.ImageUrlEntity;
import app.config.realm.JawwyApiRealm;
import app.config.realm.JawwyTiersRealm;
import app.config.realm.KidsSection;
import app.config.realm.LandingScreen;
import app.config.realm.LayoutContentLocal;
import app.config.realm.LayoutSectionRealm;
import app.config.realm.LayoutsRealm;
import app.config.realm.LearningConfigRealm;
import app.config.realm.MoreItemRealm;
import app.config.realm.ProgramOrderRealm;
import app.config.realm.RealmPromoBannerConfig;
import app.config.realm.PromotionsConfigRealm;
import app.config.realm.RealmPurchaseConfig;
import app.config.realm.RealmReminderConfig;
import app.config.realm.ReminderRealm;
import app.config.realm.SectionFilterRealm;
import app.config.realm.SectionSortRealm;
import app.config.realm.SeeAllRealm;
import app.config.realm.SeeAllNewCarousalsRealm;
import app.config.realm.SegmentConfigRealm;
import app.config.realm.SegmentItem;
import app.config.realm.SignInAppLayoutItem;
import app.config.realm.SignInRealm;
import app.config.realm.SignInOptionsRealm;
import app.config.realm.SportsSectionEntity;
import app.config.realm.SubGroupEntity;
import app.config.realm.SwitchEncryptionRealm;
import app.config.realm.AssetTransaction;
import app.config.realm.TvodsHolder;
import app.config.realm.PurchaseDetails;
import app.config.realm.TvodPurchaseConfigRealm;
import app.config.realm.UiAppConfigRealm;
import app.config.realm.UiFilterConfigRealm;
import app.config.realm.FeedbackUserContextRealm;
import app.config.realm.VideoCodecDataRealm;
import app.config.realm.VideoCodecHeightRealm;
import app.config.realm.RealmVideoCodec;
import app.config.realm.VideoCodecRealm;
import app.config.realm.RealmWaterMarkConfig;
import app.config.realm.RealmWaterMarking;
import app.config.realm.VodZonesConfigRealm;
import app.config.realm.PercentageEnabledRealm;
import app.config.realm.TimeRangeRealm;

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

/**
 * Extends RealmProxyMediator, so checkClass, getMissingProxyClassException and
 * getNotEmbeddedClassException come from that parent type and are not defined here. Each override
 * below pairs a model class with one proxy class. The same pairing must appear in every method,
 * because a class listed in one chain but not another would pass one operation and throw in the
 * next.
 */
@RealmModule
@SuppressWarnings("all")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed registry of the classes this mediator accepts. The dispatch chains below test classes
     * in the order this set is filled. The schema map built in getExpectedObjectSchemaInfoMap uses
     * the same 94 classes as keys.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 94 matches the number of add calls below. At the default 0.75
        // load factor, a HashSet of capacity 94 rounds up to 128 buckets with a resize threshold
        // of 96, so all 94 inserts fit without rehashing.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(94);
        // Insertion order here has no effect on how the finished set iterates, because HashSet
        // orders by hash. Callers of getModelClasses must not rely on seeing ConfigRealmModel
        // first.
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
        modelClasses.add(LearningConfigRealm.class);
        modelClasses.add(SortUrlParamRealm.class);
        modelClasses.add(UiFilterConfigRealm.class);
        modelClasses.add(SwitchEncryptionRealm.class);
        modelClasses.add(SignInRealm.class);
        modelClasses.add(SeeAllNewCarousalsRealm.class);
        modelClasses.add(SegmentItem.class);
        modelClasses.add(AddOnsDefaultActionActiveItem.class);
        modelClasses.add(VideoCodecDataRealm.class);
        modelClasses.add(UiAppConfigRealm.class);
        modelClasses.add(PromotionsConfigRealm.class);
        modelClasses.add(FeedbackPopupV2Realm.class);
        modelClasses.add(BgImageLocal.class);
        modelClasses.add(VideoCodecHeightRealm.class);
        modelClasses.add(CountryCodeTrimmingRealm.class);
        modelClasses.add(DataSourceRealm.class);
        modelClasses.add(TimeRangeRealm.class);
        modelClasses.add(LayoutSectionRealm.class);
        modelClasses.add(CountryRealm.class);
        modelClasses.add(SeeAllRealm.class);
        modelClasses.add(HeaderItemRealm.class);
        modelClasses.add(SegmentConfigRealm.class);
        modelClasses.add(RealmDeviceIcons.class);
        modelClasses.add(VideoCodecRealm.class);
        modelClasses.add(SectionSortRealm.class);
        modelClasses.add(SignInOptionsRealm.class);
        modelClasses.add(GroupedAddonConfigRealm.class);
        modelClasses.add(RealmVideoCodec.class);
        modelClasses.add(SportsSectionEntity.class);
        modelClasses.add(PurchaseDetails.class);
        modelClasses.add(ImageUrlEntity.class);
        modelClasses.add(InlineDataRealm.class);
        modelClasses.add(SignInAppLayoutItem.class);
        modelClasses.add(RealmWaterMarkConfig.class);
        modelClasses.add(LayoutsRealm.class);
        modelClasses.add(BitmovinAnalyticsConfigRealm.class);
        modelClasses.add(ConvivaConfigRealm.class);
        modelClasses.add(ExploreMoreConfigRealm.class);
        modelClasses.add(RealmReminderConfig.class);
        modelClasses.add(ReminderRealm.class);
        modelClasses.add(AddOnsItem.class);
        modelClasses.add(InAppPurchaseRealm.class);
        modelClasses.add(ImageUrlsItem.class);
        modelClasses.add(JawwyTiersRealm.class);
        modelClasses.add(RealmDisplayPoints.class);
        modelClasses.add(AddOnSectionsRealm.class);
        modelClasses.add(AddOnsSubDetailsTab.class);
        modelClasses.add(SectionFilterRealm.class);
        modelClasses.add(VodZonesConfigRealm.class);
        modelClasses.add(RealmWaterMarking.class);
        modelClasses.add(HomeLayoutItem.class);
        modelClasses.add(UrlParamsRealm.class);
        modelClasses.add(FeedbackUserContextRealm.class);
        modelClasses.add(PercentageEnabledRealm.class);
        modelClasses.add(RealmPurchaseConfig.class);
        modelClasses.add(LayoutContentLocal.class);
        modelClasses.add(AppsRealm.class);
        modelClasses.add(ProgramOrderRealm.class);
        modelClasses.add(SubGroupEntity.class);
        modelClasses.add(RealmCountrySignInOptions.class);
        modelClasses.add(RealmDetailedConfig.class);
        modelClasses.add(MoreItemRealm.class);
        modelClasses.add(CountryCodeTrimmingCountriesRealm.class);
        modelClasses.add(TrailerConfig.class);
        modelClasses.add(AddOnsDefaultActionRealm.class);
        modelClasses.add(JawwyApiRealm.class);
        modelClasses.add(AutoPlayTrailer.class);
        modelClasses.add(AppLayoutsRealm.class);
        modelClasses.add(AddOnsSubDetailsScreenRealm.class);
        modelClasses.add(KidsSection.class);
        modelClasses.add(TvodsHolder.class);
        modelClasses.add(AppConfigEntity.class);
        modelClasses.add(ExtraVodParamRealm.class);
        modelClasses.add(TvodPurchaseConfigRealm.class);
        modelClasses.add(RealmAddOnSectionFilter.class);
        modelClasses.add(AssetTransaction.class);
        modelClasses.add(LandingScreen.class);
        modelClasses.add(GenreRealm.class);
        modelClasses.add(ContentEntity.class);
        modelClasses.add(AddOnSectionSortingListRealm.class);
        modelClasses.add(RealmPromoBannerConfig.class);
        modelClasses.add(AddOnsActionConfigRealm.class);
        // Wrapped once as unmodifiable, so getModelClasses can return this one instance to every
        // caller. An add or remove through that view throws UnsupportedOperationException instead
        // of changing what the mediator accepts.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Hands obj to the static copyOrUpdate of the proxy chosen for its model class. Along with it
     * goes that class's column info, read from realm.getSchema() and cast to the proxy's nested
     * ColumnInfo type. The update flag, cache and import flags pass through untouched. Class.cast
     * then checks the proxy's result against the resolved class before it is returned as E.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The chain compares with Class.equals, which is exact identity. An object whose class
        // extends a listed model class, without being a RealmObjectProxy, matches no branch. After
        // 94 failed comparisons it reaches the final else.
        if (clazz.equals(ConfigRealmModel.class)) {
            // The column info cast is checked at run time. If the schema held column info of
            // another type for ConfigRealmModel, ClassCastException would be thrown before the
            // proxy is called and before anything is copied.
            return clazz.cast(ConfigRealmModelRealmProxy.copyOrUpdate(realm, (ConfigRealmModelRealmProxy.ConfigRealmModelColumnInfo) realm.getSchema().getColumnInfo(ConfigRealmModel.class), (ConfigRealmModel) obj, update, cache, flags));
        } else if (clazz.equals(DataPair.class)) {
            return clazz.cast(DataPairRealmProxy.copyOrUpdate(realm, (DataPairRealmProxy.DataPairColumnInfo) realm.getSchema().getColumnInfo(DataPair.class), (DataPair) obj, update, cache, flags));
        } else if (clazz.equals(LocalizationConfigObject.class)) {
            return clazz.cast(LocalizationConfigObjectRealmProxy.copyOrUpdate(realm, (LocalizationConfigObjectRealmProxy.LocalizationConfigObjectColumnInfo) realm.getSchema().getColumnInfo(LocalizationConfigObject.class), (LocalizationConfigObject) obj, update, cache, flags));
        } else if (clazz.equals(DownloadConfig.class)) {
            return clazz.cast(DownloadConfigRealmProxy.copyOrUpdate(realm, (DownloadConfigRealmProxy.DownloadConfigColumnInfo) realm.getSchema().getColumnInfo(DownloadConfig.class), (DownloadConfig) obj, update, cache, flags));
        } else if (clazz.equals(SubscriptionDetails.class)) {
            return clazz.cast(SubscriptionDetailsRealmProxy.copyOrUpdate(realm, (SubscriptionDetailsRealmProxy.SubscriptionDetailsColumnInfo) realm.getSchema().getColumnInfo(SubscriptionDetails.class), (SubscriptionDetails) obj, update, cache, flags));
        } else if (clazz.equals(StreamConcurrencyConfig.class)) {
            return clazz.cast(StreamConcurrencyConfigRealmProxy.copyOrUpdate(realm, (StreamConcurrencyConfigRealmProxy.StreamConcurrencyConfigColumnInfo) realm.getSchema().getColumnInfo(StreamConcurrencyConfig.class), (StreamConcurrencyConfig) obj, update, cache, flags));
        } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
            return clazz.cast(UserSubscriptionStatusLocalRealmProxy.copyOrUpdate(realm, (UserSubscriptionStatusLocalRealmProxy.UserSubscriptionStatusLocalColumnInfo) realm.getSchema().getColumnInfo(UserSubscriptionStatusLocal.class), (UserSubscriptionStatusLocal) obj, update, cache, flags));
        } else if (clazz.equals(Tier.class)) {
            return clazz.cast(TierRealmProxy.copyOrUpdate(realm, (TierRealmProxy.TierColumnInfo) realm.getSchema().getColumnInfo(Tier.class), (Tier) obj, update, cache, flags));
        } else if (clazz.equals(Tvod.class)) {
            return clazz.cast(TvodRealmProxy.copyOrUpdate(realm, (TvodRealmProxy.TvodColumnInfo) realm.getSchema().getColumnInfo(Tvod.class), (Tvod) obj, update, cache, flags));
        } else if (clazz.equals(DevicesConfig.class)) {
            return clazz.cast(DevicesConfigRealmProxy.copyOrUpdate(realm, (DevicesConfigRealmProxy.DevicesConfigColumnInfo) realm.getSchema().getColumnInfo(DevicesConfig.class), (DevicesConfig) obj, update, cache, flags));
        } else if (clazz.equals(SearchHistoryRealm.class)) {
            return clazz.cast(SearchHistoryRealmRealmProxy.copyOrUpdate(realm, (SearchHistoryRealmRealmProxy.SearchHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(SearchHistoryRealm.class), (SearchHistoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(UserProfileRModel.class)) {
            return clazz.cast(UserProfileRModelRealmProxy.copyOrUpdate(realm, (UserProfileRModelRealmProxy.UserProfileRModelColumnInfo) realm.getSchema().getColumnInfo(UserProfileRModel.class), (UserProfileRModel) obj, update, cache, flags));
        } else if (clazz.equals(LearningConfigRealm.class)) {
            // LearningConfigRealm is served by LearnActionConfigLocalRealmProxy, whose name shares
            // nothing with the model class. Every later chain repeats this exact pairing, and the
            // name LearnActionConfigLocal is what getSimpleClassNameImpl reports for it.
            return clazz.cast(LearnActionConfigLocalRealmProxy.copyOrUpdate(realm, (LearnActionConfigLocalRealmProxy.LearnActionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(LearningConfigRealm.class), (LearningConfigRealm) obj, update, cache, flags));
        } else if (clazz.equals(SortUrlParamRealm.class)) {
            // SortUrlParamRealm is paired with
            // AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy. The column info cast
            // names that proxy's nested type, so the schema entry for SortUrlParamRealm has to be
            // of that type.
            return clazz.cast(AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy.AddOnSectionSortingListSortingUrlParamConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SortUrlParamRealm.class), (SortUrlParamRealm) obj, update, cache, flags));
        } else if (clazz.equals(UiFilterConfigRealm.class)) {
            return clazz.cast(UiFilterConfigLocalRealmProxy.copyOrUpdate(realm, (UiFilterConfigLocalRealmProxy.UiFilterConfigLocalColumnInfo) realm.getSchema().getColumnInfo(UiFilterConfigRealm.class), (UiFilterConfigRealm) obj, update, cache, flags));
        } else if (clazz.equals(SwitchEncryptionRealm.class)) {
            return clazz.cast(SwitchEncryptionConfigLocalRealmProxy.copyOrUpdate(realm, (SwitchEncryptionConfigLocalRealmProxy.SwitchEncryptionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SwitchEncryptionRealm.class), (SwitchEncryptionRealm) obj, update, cache, flags));
        } else if (clazz.equals(SignInRealm.class)) {
            return clazz.cast(SignInConfigLocalRealmProxy.copyOrUpdate(realm, (SignInConfigLocalRealmProxy.SignInConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SignInRealm.class), (SignInRealm) obj, update, cache, flags));
        } else if (clazz.equals(SeeAllNewCarousalsRealm.class)) {
            return clazz.cast(SeeAllNewCarousalsLocalRealmProxy.copyOrUpdate(realm, (SeeAllNewCarousalsLocalRealmProxy.SeeAllNewCarousalsLocalColumnInfo) realm.getSchema().getColumnInfo(SeeAllNewCarousalsRealm.class), (SeeAllNewCarousalsRealm) obj, update, cache, flags));
        } else if (clazz.equals(SegmentItem.class)) {
            return clazz.cast(SegmentLocalRealmProxy.copyOrUpdate(realm, (SegmentLocalRealmProxy.SegmentLocalColumnInfo) realm.getSchema().getColumnInfo(SegmentItem.class), (SegmentItem) obj, update, cache, flags));
        } else if (clazz.equals(AddOnsDefaultActionActiveItem.class)) {
            return clazz.cast(AddOnsDefaultActionActiveConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnsDefaultActionActiveConfigLocalRealmProxy.AddOnsDefaultActionActiveConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsDefaultActionActiveItem.class), (AddOnsDefaultActionActiveItem) obj, update, cache, flags));
        } else if (clazz.equals(VideoCodecDataRealm.class)) {
            return clazz.cast(VideoCodecDataLocalRealmProxy.copyOrUpdate(realm, (VideoCodecDataLocalRealmProxy.VideoCodecDataLocalColumnInfo) realm.getSchema().getColumnInfo(VideoCodecDataRealm.class), (VideoCodecDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(UiAppConfigRealm.class)) {
            return clazz.cast(UiAppConfigLocalRealmProxy.copyOrUpdate(realm, (UiAppConfigLocalRealmProxy.UiAppConfigLocalColumnInfo) realm.getSchema().getColumnInfo(UiAppConfigRealm.class), (UiAppConfigRealm) obj, update, cache, flags));
        } else if (clazz.equals(PromotionsConfigRealm.class)) {
            return clazz.cast(PromotionsConfigLocalRealmProxy.copyOrUpdate(realm, (PromotionsConfigLocalRealmProxy.PromotionsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(PromotionsConfigRealm.class), (PromotionsConfigRealm) obj, update, cache, flags));
        } else if (clazz.equals(FeedbackPopupV2Realm.class)) {
            return clazz.cast(FeedbackPopupV2ConfigLocalRealmProxy.copyOrUpdate(realm, (FeedbackPopupV2ConfigLocalRealmProxy.FeedbackPopupV2ConfigLocalColumnInfo) realm.getSchema().getColumnInfo(FeedbackPopupV2Realm.class), (FeedbackPopupV2Realm) obj, update, cache, flags));
        } else if (clazz.equals(BgImageLocal.class)) {
            return clazz.cast(BgImageLocalRealmProxy.copyOrUpdate(realm, (BgImageLocalRealmProxy.BgImageLocalColumnInfo) realm.getSchema().getColumnInfo(BgImageLocal.class), (BgImageLocal) obj, update, cache, flags));
        } else if (clazz.equals(VideoCodecHeightRealm.class)) {
            return clazz.cast(VideoCodecHeightLocalRealmProxy.copyOrUpdate(realm, (VideoCodecHeightLocalRealmProxy.VideoCodecHeightLocalColumnInfo) realm.getSchema().getColumnInfo(VideoCodecHeightRealm.class), (VideoCodecHeightRealm) obj, update, cache, flags));
        } else if (clazz.equals(CountryCodeTrimmingRealm.class)) {
            return clazz.cast(CountryCodeTrimmingLocalRealmProxy.copyOrUpdate(realm, (CountryCodeTrimmingLocalRealmProxy.CountryCodeTrimmingLocalColumnInfo) realm.getSchema().getColumnInfo(CountryCodeTrimmingRealm.class), (CountryCodeTrimmingRealm) obj, update, cache, flags));
        } else if (clazz.equals(DataSourceRealm.class)) {
            // DataSourceRealm is served by AddOnSectionFilterListDataSourceConfigLocalRealmProxy.
            // The related UrlParamsRealm further down uses a separate proxy whose name carries the
            // extra UrlParam segment.
            return clazz.cast(AddOnSectionFilterListDataSourceConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnSectionFilterListDataSourceConfigLocalRealmProxy.AddOnSectionFilterListDataSourceConfigLocalColumnInfo) realm.getSchema().getColumnInfo(DataSourceRealm.class), (DataSourceRealm) obj, update, cache, flags));
        } else if (clazz.equals(TimeRangeRealm.class)) {
            // TimeRangeRealm is paired with ZonesLocalRealmProxy, and ZonesLocal is the name
            // reported for it. That proxy also supplies its expected schema and its column info.
            return clazz.cast(ZonesLocalRealmProxy.copyOrUpdate(realm, (ZonesLocalRealmProxy.ZonesLocalColumnInfo) realm.getSchema().getColumnInfo(TimeRangeRealm.class), (TimeRangeRealm) obj, update, cache, flags));
        } else if (clazz.equals(LayoutSectionRealm.class)) {
            return clazz.cast(LayoutSectionDataLocalRealmProxy.copyOrUpdate(realm, (LayoutSectionDataLocalRealmProxy.LayoutSectionDataLocalColumnInfo) realm.getSchema().getColumnInfo(LayoutSectionRealm.class), (LayoutSectionRealm) obj, update, cache, flags));
        } else if (clazz.equals(CountryRealm.class)) {
            return clazz.cast(CountriesLocalRealmProxy.copyOrUpdate(realm, (CountriesLocalRealmProxy.CountriesLocalColumnInfo) realm.getSchema().getColumnInfo(CountryRealm.class), (CountryRealm) obj, update, cache, flags));
        } else if (clazz.equals(SeeAllRealm.class)) {
            return clazz.cast(SeeAllLocalRealmProxy.copyOrUpdate(realm, (SeeAllLocalRealmProxy.SeeAllLocalColumnInfo) realm.getSchema().getColumnInfo(SeeAllRealm.class), (SeeAllRealm) obj, update, cache, flags));
        } else if (clazz.equals(HeaderItemRealm.class)) {
            return clazz.cast(HomeHeaderMenuLocalRealmProxy.copyOrUpdate(realm, (HomeHeaderMenuLocalRealmProxy.HomeHeaderMenuLocalColumnInfo) realm.getSchema().getColumnInfo(HeaderItemRealm.class), (HeaderItemRealm) obj, update, cache, flags));
        } else if (clazz.equals(SegmentConfigRealm.class)) {
            return clazz.cast(SegmentConfigLocalRealmProxy.copyOrUpdate(realm, (SegmentConfigLocalRealmProxy.SegmentConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SegmentConfigRealm.class), (SegmentConfigRealm) obj, update, cache, flags));
        } else if (clazz.equals(RealmDeviceIcons.class)) {
            return clazz.cast(DeviceIconsLocalRealmProxy.copyOrUpdate(realm, (DeviceIconsLocalRealmProxy.DeviceIconsLocalColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceIcons.class), (RealmDeviceIcons) obj, update, cache, flags));
        } else if (clazz.equals(VideoCodecRealm.class)) {
            return clazz.cast(VideoCodecSectionLocalRealmProxy.copyOrUpdate(realm, (VideoCodecSectionLocalRealmProxy.VideoCodecSectionLocalColumnInfo) realm.getSchema().getColumnInfo(VideoCodecRealm.class), (VideoCodecRealm) obj, update, cache, flags));
        } else if (clazz.equals(SectionSortRealm.class)) {
            return clazz.cast(SectionSortLocalRealmProxy.copyOrUpdate(realm, (SectionSortLocalRealmProxy.SectionSortLocalColumnInfo) realm.getSchema().getColumnInfo(SectionSortRealm.class), (SectionSortRealm) obj, update, cache, flags));
        } else if (clazz.equals(SignInOptionsRealm.class)) {
            return clazz.cast(SignInOptionsConfigLocalRealmProxy.copyOrUpdate(realm, (SignInOptionsConfigLocalRealmProxy.SignInOptionsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SignInOptionsRealm.class), (SignInOptionsRealm) obj, update, cache, flags));
        } else if (clazz.equals(GroupedAddonConfigRealm.class)) {
            return clazz.cast(GroupedAddonConfigLocalRealmProxy.copyOrUpdate(realm, (GroupedAddonConfigLocalRealmProxy.GroupedAddonConfigLocalColumnInfo) realm.getSchema().getColumnInfo(GroupedAddonConfigRealm.class), (GroupedAddonConfigRealm) obj, update, cache, flags));
        } else if (clazz.equals(RealmVideoCodec.class)) {
            return clazz.cast(VideoCodecLocalRealmProxy.copyOrUpdate(realm, (VideoCodecLocalRealmProxy.VideoCodecLocalColumnInfo) realm.getSchema().getColumnInfo(RealmVideoCodec.class), (RealmVideoCodec) obj, update, cache, flags));
        } else if (clazz.equals(SportsSectionEntity.class)) {
            return clazz.cast(SportsSectionConfigLocalRealmProxy.copyOrUpdate(realm, (SportsSectionConfigLocalRealmProxy.SportsSectionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(SportsSectionEntity.class), (SportsSectionEntity) obj, update, cache, flags));
        } else if (clazz.equals(PurchaseDetails.class)) {
            // PurchaseDetails goes to TVODEndTxnFailureDataRealmProxy. Its reported name,
            // TVODEndTxnFailureData, has no Local suffix, unlike most pairings in the app
            // configuration group.
            return clazz.cast(TVODEndTxnFailureDataRealmProxy.copyOrUpdate(realm, (TVODEndTxnFailureDataRealmProxy.TVODEndTxnFailureDataColumnInfo) realm.getSchema().getColumnInfo(PurchaseDetails.class), (PurchaseDetails) obj, update, cache, flags));
        } else if (clazz.equals(ImageUrlEntity.class)) {
            return clazz.cast(InlineDataImageUrlLocalRealmProxy.copyOrUpdate(realm, (InlineDataImageUrlLocalRealmProxy.InlineDataImageUrlLocalColumnInfo) realm.getSchema().getColumnInfo(ImageUrlEntity.class), (ImageUrlEntity) obj, update, cache, flags));
        } else if (clazz.equals(InlineDataRealm.class)) {
            return clazz.cast(InlineDataConfigLocalRealmProxy.copyOrUpdate(realm, (InlineDataConfigLocalRealmProxy.InlineDataConfigLocalColumnInfo) realm.getSchema().getColumnInfo(InlineDataRealm.class), (InlineDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(SignInAppLayoutItem.class)) {
            return clazz.cast(SignInAppLayoutLocalRealmProxy.copyOrUpdate(realm, (SignInAppLayoutLocalRealmProxy.SignInAppLayoutLocalColumnInfo) realm.getSchema().getColumnInfo(SignInAppLayoutItem.class), (SignInAppLayoutItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmWaterMarkConfig.class)) {
            return clazz.cast(WaterMarkConfigLocalRealmProxy.copyOrUpdate(realm, (WaterMarkConfigLocalRealmProxy.WaterMarkConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmWaterMarkConfig.class), (RealmWaterMarkConfig) obj, update, cache, flags));
        } else if (clazz.equals(LayoutsRealm.class)) {
            return clazz.cast(LayoutsLocalRealmProxy.copyOrUpdate(realm, (LayoutsLocalRealmProxy.LayoutsLocalColumnInfo) realm.getSchema().getColumnInfo(LayoutsRealm.class), (LayoutsRealm) obj, update, cache, flags));
        } else if (clazz.equals(BitmovinAnalyticsConfigRealm.class)) {
            return clazz.cast(BitmovinAnalyticsConfigLocalRealmProxy.copyOrUpdate(realm, (BitmovinAnalyticsConfigLocalRealmProxy.BitmovinAnalyticsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(BitmovinAnalyticsConfigRealm.class), (BitmovinAnalyticsConfigRealm) obj, update, cache, flags));
        } else if (clazz.equals(ConvivaConfigRealm.class)) {
            return clazz.cast(ConvivaConfigLocalRealmProxy.copyOrUpdate(realm, (ConvivaConfigLocalRealmProxy.ConvivaConfigLocalColumnInfo) realm.getSchema().getColumnInfo(ConvivaConfigRealm.class), (ConvivaConfigRealm) obj, update, cache, flags));
        } else if (clazz.equals(ExploreMoreConfigRealm.class)) {
            return clazz.cast(ExploreMoreConfigLocalRealmProxy.copyOrUpdate(realm, (ExploreMoreConfigLocalRealmProxy.ExploreMoreConfigLocalColumnInfo) realm.getSchema().getColumnInfo(ExploreMoreConfigRealm.class), (ExploreMoreConfigRealm) obj, update, cache, flags));
        } else if (clazz.equals(RealmReminderConfig.class)) {
            return clazz.cast(ReminderConfigLocalRealmProxy.copyOrUpdate(realm, (ReminderConfigLocalRealmProxy.ReminderConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmReminderConfig.class), (RealmReminderConfig) obj, update, cache, flags));
        } else if (clazz.equals(ReminderRealm.class)) {
            return clazz.cast(ReminderRealmModelRealmProxy.copyOrUpdate(realm, (ReminderRealmModelRealmProxy.ReminderRealmModelColumnInfo) realm.getSchema().getColumnInfo(ReminderRealm.class), (ReminderRealm) obj, update, cache, flags));
        } else if (clazz.equals(AddOnsItem.class)) {
            return clazz.cast(AddOnsConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnsConfigLocalRealmProxy.AddOnsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsItem.class), (AddOnsItem) obj, update, cache, flags));
        } else if (clazz.equals(InAppPurchaseRealm.class)) {
            return clazz.cast(InAppPurchaseConfigLocalRealmProxy.copyOrUpdate(realm, (InAppPurchaseConfigLocalRealmProxy.InAppPurchaseConfigLocalColumnInfo) realm.getSchema().getColumnInfo(InAppPurchaseRealm.class), (InAppPurchaseRealm) obj, update, cache, flags));
        } else if (clazz.equals(ImageUrlsItem.class)) {
            return clazz.cast(ImageUrlsLocalRealmProxy.copyOrUpdate(realm, (ImageUrlsLocalRealmProxy.ImageUrlsLocalColumnInfo) realm.getSchema().getColumnInfo(ImageUrlsItem.class), (ImageUrlsItem) obj, update, cache, flags));
        } else if (clazz.equals(JawwyTiersRealm.class)) {
            return clazz.cast(JawwyTiersConfigLocalRealmProxy.copyOrUpdate(realm, (JawwyTiersConfigLocalRealmProxy.JawwyTiersConfigLocalColumnInfo) realm.getSchema().getColumnInfo(JawwyTiersRealm.class), (JawwyTiersRealm) obj, update, cache, flags));
        } else if (clazz.equals(RealmDisplayPoints.class)) {
            return clazz.cast(DisplayPointsLocalRealmProxy.copyOrUpdate(realm, (DisplayPointsLocalRealmProxy.DisplayPointsLocalColumnInfo) realm.getSchema().getColumnInfo(RealmDisplayPoints.class), (RealmDisplayPoints) obj, update, cache, flags));
        } else if (clazz.equals(AddOnSectionsRealm.class)) {
            return clazz.cast(AddOnSectionsConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnSectionsConfigLocalRealmProxy.AddOnSectionsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnSectionsRealm.class), (AddOnSectionsRealm) obj, update, cache, flags));
        } else if (clazz.equals(AddOnsSubDetailsTab.class)) {
            return clazz.cast(AddOnsSubDetailsScreenTabsConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnsSubDetailsScreenTabsConfigLocalRealmProxy.AddOnsSubDetailsScreenTabsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsSubDetailsTab.class), (AddOnsSubDetailsTab) obj, update, cache, flags));
        } else if (clazz.equals(SectionFilterRealm.class)) {
            return clazz.cast(SectionFilterLocalRealmProxy.copyOrUpdate(realm, (SectionFilterLocalRealmProxy.SectionFilterLocalColumnInfo) realm.getSchema().getColumnInfo(SectionFilterRealm.class), (SectionFilterRealm) obj, update, cache, flags));
        } else if (clazz.equals(VodZonesConfigRealm.class)) {
            // VodZonesConfigRealm maps to ZoneConifgLocalRealmProxy, with the spelling used as it
            // stands. The reported name and the qualified name in updateEmbeddedObject use the
            // same spelling, so a change in one place alone would break the match.
            return clazz.cast(ZoneConifgLocalRealmProxy.copyOrUpdate(realm, (ZoneConifgLocalRealmProxy.ZoneConifgLocalColumnInfo) realm.getSchema().getColumnInfo(VodZonesConfigRealm.class), (VodZonesConfigRealm) obj, update, cache, flags));
        } else if (clazz.equals(RealmWaterMarking.class)) {
            return clazz.cast(WaterMarkingLocalRealmProxy.copyOrUpdate(realm, (WaterMarkingLocalRealmProxy.WaterMarkingLocalColumnInfo) realm.getSchema().getColumnInfo(RealmWaterMarking.class), (RealmWaterMarking) obj, update, cache, flags));
        } else if (clazz.equals(HomeLayoutItem.class)) {
            return clazz.cast(HomeLayoutLocalRealmProxy.copyOrUpdate(realm, (HomeLayoutLocalRealmProxy.HomeLayoutLocalColumnInfo) realm.getSchema().getColumnInfo(HomeLayoutItem.class), (HomeLayoutItem) obj, update, cache, flags));
        } else if (clazz.equals(UrlParamsRealm.class)) {
            // UrlParamsRealm is paired with
            // AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy. Its column info cast
            // names that proxy's nested type, which differs from the one used for DataSourceRealm.
            return clazz.cast(AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy.AddOnSectionFilterListDataSourceUrlParamConfigLocalColumnInfo) realm.getSchema().getColumnInfo(UrlParamsRealm.class), (UrlParamsRealm) obj, update, cache, flags));
        } else if (clazz.equals(FeedbackUserContextRealm.class)) {
            // FeedbackUserContextRealm is handled by UserContextLocalProxy. It is the one proxy in
            // these chains whose name ends in Proxy without a Realm segment before it, and its
            // reported name UserContextLocal drops only that Proxy suffix.
            return clazz.cast(UserContextLocalProxy.copyOrUpdate(realm, (UserContextLocalProxy.UserContextLocalColumnInfo) realm.getSchema().getColumnInfo(FeedbackUserContextRealm.class), (FeedbackUserContextRealm) obj, update, cache, flags));
        } else if (clazz.equals(PercentageEnabledRealm.class)) {
            // PercentageEnabledRealm is served by ZoneTypeLocalRealmProxy. The reported name
            // ZoneTypeLocal follows the proxy, not the model class.
            return clazz.cast(ZoneTypeLocalRealmProxy.copyOrUpdate(realm, (ZoneTypeLocalRealmProxy.ZoneTypeLocalColumnInfo) realm.getSchema().getColumnInfo(PercentageEnabledRealm.class), (PercentageEnabledRealm) obj, update, cache, flags));
        } else if (clazz.equals(RealmPurchaseConfig.class)) {
            return clazz.cast(PurchaseConfigLocalRealmProxy.copyOrUpdate(realm, (PurchaseConfigLocalRealmProxy.PurchaseConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmPurchaseConfig.class), (RealmPurchaseConfig) obj, update, cache, flags));
        } else if (clazz.equals(LayoutContentLocal.class)) {
            return clazz.cast(LayoutContentLocalRealmProxy.copyOrUpdate(realm, (LayoutContentLocalRealmProxy.LayoutContentLocalColumnInfo) realm.getSchema().getColumnInfo(LayoutContentLocal.class), (LayoutContentLocal) obj, update, cache, flags));
        } else if (clazz.equals(AppsRealm.class)) {
            return clazz.cast(AppsConfigLocalRealmProxy.copyOrUpdate(realm, (AppsConfigLocalRealmProxy.AppsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AppsRealm.class), (AppsRealm) obj, update, cache, flags));
        } else if (clazz.equals(ProgramOrderRealm.class)) {
            return clazz.cast(ProgramOrderObjectLocalRealmProxy.copyOrUpdate(realm, (ProgramOrderObjectLocalRealmProxy.ProgramOrderObjectLocalColumnInfo) realm.getSchema().getColumnInfo(ProgramOrderRealm.class), (ProgramOrderRealm) obj, update, cache, flags));
        } else if (clazz.equals(SubGroupEntity.class)) {
            return clazz.cast(SubGroupLocalRealmProxy.copyOrUpdate(realm, (SubGroupLocalRealmProxy.SubGroupLocalColumnInfo) realm.getSchema().getColumnInfo(SubGroupEntity.class), (SubGroupEntity) obj, update, cache, flags));
        } else if (clazz.equals(RealmCountrySignInOptions.class)) {
            return clazz.cast(CountrySignInOptionsLocalRealmProxy.copyOrUpdate(realm, (CountrySignInOptionsLocalRealmProxy.CountrySignInOptionsLocalColumnInfo) realm.getSchema().getColumnInfo(RealmCountrySignInOptions.class), (RealmCountrySignInOptions) obj, update, cache, flags));
        } else if (clazz.equals(RealmDetailedConfig.class)) {
            return clazz.cast(DetailedConfigLocalRealmProxy.copyOrUpdate(realm, (DetailedConfigLocalRealmProxy.DetailedConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmDetailedConfig.class), (RealmDetailedConfig) obj, update, cache, flags));
        } else if (clazz.equals(MoreItemRealm.class)) {
            return clazz.cast(MoreSettingsMenuLocalRealmProxy.copyOrUpdate(realm, (MoreSettingsMenuLocalRealmProxy.MoreSettingsMenuLocalColumnInfo) realm.getSchema().getColumnInfo(MoreItemRealm.class), (MoreItemRealm) obj, update, cache, flags));
        } else if (clazz.equals(CountryCodeTrimmingCountriesRealm.class)) {
            return clazz.cast(CountryCodeTrimmingCountriesLocalRealmProxy.copyOrUpdate(realm, (CountryCodeTrimmingCountriesLocalRealmProxy.CountryCodeTrimmingCountriesLocalColumnInfo) realm.getSchema().getColumnInfo(CountryCodeTrimmingCountriesRealm.class), (CountryCodeTrimmingCountriesRealm) obj, update, cache, flags));
        } else if (clazz.equals(TrailerConfig.class)) {
            // TrailerConfig is paired with AssetDetailsConfigLocalRealmProxy, while
            // AutoPlayTrailer a few branches below has its own
            // AutoPlayTrailerConfigLocalRealmProxy. The two classes are never routed to the same
            // proxy.
            return clazz.cast(AssetDetailsConfigLocalRealmProxy.copyOrUpdate(realm, (AssetDetailsConfigLocalRealmProxy.AssetDetailsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(TrailerConfig.class), (TrailerConfig) obj, update, cache, flags));
        } else if (clazz.equals(AddOnsDefaultActionRealm.class)) {
            return clazz.cast(AddOnsDefaultActionConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsDefaultActionRealm.class), (AddOnsDefaultActionRealm) obj, update, cache, flags));
        } else if (clazz.equals(JawwyApiRealm.class)) {
            return clazz.cast(JawwyApiConfigLocalRealmProxy.copyOrUpdate(realm, (JawwyApiConfigLocalRealmProxy.JawwyApiConfigLocalColumnInfo) realm.getSchema().getColumnInfo(JawwyApiRealm.class), (JawwyApiRealm) obj, update, cache, flags));
        } else if (clazz.equals(AutoPlayTrailer.class)) {
            return clazz.cast(AutoPlayTrailerConfigLocalRealmProxy.copyOrUpdate(realm, (AutoPlayTrailerConfigLocalRealmProxy.AutoPlayTrailerConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AutoPlayTrailer.class), (AutoPlayTrailer) obj, update, cache, flags));
        } else if (clazz.equals(AppLayoutsRealm.class)) {
            return clazz.cast(AppLayoutsConfigLocalRealmProxy.copyOrUpdate(realm, (AppLayoutsConfigLocalRealmProxy.AppLayoutsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AppLayoutsRealm.class), (AppLayoutsRealm) obj, update, cache, flags));
        } else if (clazz.equals(AddOnsSubDetailsScreenRealm.class)) {
            return clazz.cast(AddOnsSubDetailsScreenConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnsSubDetailsScreenConfigLocalRealmProxy.AddOnsSubDetailsScreenConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsSubDetailsScreenRealm.class), (AddOnsSubDetailsScreenRealm) obj, update, cache, flags));
        } else if (clazz.equals(KidsSection.class)) {
            return clazz.cast(KidsSectionConfigLocalRealmProxy.copyOrUpdate(realm, (KidsSectionConfigLocalRealmProxy.KidsSectionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(KidsSection.class), (KidsSection) obj, update, cache, flags));
        } else if (clazz.equals(TvodsHolder.class)) {
            return clazz.cast(TVODConfigLocalRealmProxy.copyOrUpdate(realm, (TVODConfigLocalRealmProxy.TVODConfigLocalColumnInfo) realm.getSchema().getColumnInfo(TvodsHolder.class), (TvodsHolder) obj, update, cache, flags));
        } else if (clazz.equals(AppConfigEntity.class)) {
            return clazz.cast(AppConfigLocalRealmProxy.copyOrUpdate(realm, (AppConfigLocalRealmProxy.AppConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AppConfigEntity.class), (AppConfigEntity) obj, update, cache, flags));
        } else if (clazz.equals(ExtraVodParamRealm.class)) {
            return clazz.cast(ExtraVodParamLocalRealmProxy.copyOrUpdate(realm, (ExtraVodParamLocalRealmProxy.ExtraVodParamLocalColumnInfo) realm.getSchema().getColumnInfo(ExtraVodParamRealm.class), (ExtraVodParamRealm) obj, update, cache, flags));
        } else if (clazz.equals(TvodPurchaseConfigRealm.class)) {
            return clazz.cast(TVODPurchaseConfigLocalRealmProxy.copyOrUpdate(realm, (TVODPurchaseConfigLocalRealmProxy.TVODPurchaseConfigLocalColumnInfo) realm.getSchema().getColumnInfo(TvodPurchaseConfigRealm.class), (TvodPurchaseConfigRealm) obj, update, cache, flags));
        } else if (clazz.equals(RealmAddOnSectionFilter.class)) {
            return clazz.cast(AddOnSectionFilterListConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnSectionFilterListConfigLocalRealmProxy.AddOnSectionFilterListConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmAddOnSectionFilter.class), (RealmAddOnSectionFilter) obj, update, cache, flags));
        } else if (clazz.equals(AssetTransaction.class)) {
            // AssetTransaction goes to TVODBeginTxnSuccessDataRealmProxy. Like PurchaseDetails,
            // its reported name ends in Data rather than Local.
            return clazz.cast(TVODBeginTxnSuccessDataRealmProxy.copyOrUpdate(realm, (TVODBeginTxnSuccessDataRealmProxy.TVODBeginTxnSuccessDataColumnInfo) realm.getSchema().getColumnInfo(AssetTransaction.class), (AssetTransaction) obj, update, cache, flags));
        } else if (clazz.equals(LandingScreen.class)) {
            return clazz.cast(LandingScreenConfigLocalRealmProxy.copyOrUpdate(realm, (LandingScreenConfigLocalRealmProxy.LandingScreenConfigLocalColumnInfo) realm.getSchema().getColumnInfo(LandingScreen.class), (LandingScreen) obj, update, cache, flags));
        } else if (clazz.equals(GenreRealm.class)) {
            // Unlike the other branches, the nested column info type here, GenreRealmColumnInfo,
            // is named after the model class rather than the proxy prefix. It is still looked up
            // inside GenreConfigLocalRealmProxy.
            return clazz.cast(GenreConfigLocalRealmProxy.copyOrUpdate(realm, (GenreConfigLocalRealmProxy.GenreRealmColumnInfo) realm.getSchema().getColumnInfo(GenreRealm.class), (GenreRealm) obj, update, cache, flags));
        } else if (clazz.equals(ContentEntity.class)) {
            return clazz.cast(InlineDataContentLocalRealmProxy.copyOrUpdate(realm, (InlineDataContentLocalRealmProxy.InlineDataContentLocalColumnInfo) realm.getSchema().getColumnInfo(ContentEntity.class), (ContentEntity) obj, update, cache, flags));
        } else if (clazz.equals(AddOnSectionSortingListRealm.class)) {
            return clazz.cast(AddOnSectionSortingListConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnSectionSortingListConfigLocalRealmProxy.AddOnSectionSortingListConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnSectionSortingListRealm.class), (AddOnSectionSortingListRealm) obj, update, cache, flags));
        } else if (clazz.equals(RealmPromoBannerConfig.class)) {
            return clazz.cast(PromoBannerConfigLocalRealmProxy.copyOrUpdate(realm, (PromoBannerConfigLocalRealmProxy.PromoBannerConfigLocalColumnInfo) realm.getSchema().getColumnInfo(RealmPromoBannerConfig.class), (RealmPromoBannerConfig) obj, update, cache, flags));
        } else if (clazz.equals(AddOnsActionConfigRealm.class)) {
            return clazz.cast(AddOnsActionConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnsActionConfigLocalRealmProxy.AddOnsActionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsActionConfigRealm.class), (AddOnsActionConfigRealm) obj, update, cache, flags));
        } else {
            // Reached only when the resolved class is none of the 94 listed. Nothing has been read
            // from the schema or copied at this point, so the realm is left as it was.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Delegates to the matching proxy's static createColumnInfo with the schemaInfo it receives.
     * copyOrUpdate later casts the column info it reads from the schema to this same proxy's
     * nested type.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the chain here, as it does in getSimpleClassNameImpl and
        // newInstance. The object-based methods skip it and work out the class from the object
        // instead.
        checkClass(clazz);
        // clazz must be the model class itself. Passing a proxy class such as
        // ConfigRealmModelRealmProxy.class matches no branch, because equals compares exact
        // classes, and so ends in getMissingProxyClassException.
        if (clazz.equals(ConfigRealmModel.class)) {
            return ConfigRealmModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DataPair.class)) {
            return DataPairRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalizationConfigObject.class)) {
            return LocalizationConfigObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DownloadConfig.class)) {
            return DownloadConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubscriptionDetails.class)) {
            return SubscriptionDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StreamConcurrencyConfig.class)) {
            return StreamConcurrencyConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
            return UserSubscriptionStatusLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Tier.class)) {
            return TierRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Tvod.class)) {
            return TvodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DevicesConfig.class)) {
            return DevicesConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchHistoryRealm.class)) {
            return SearchHistoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserProfileRModel.class)) {
            return UserProfileRModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LearningConfigRealm.class)) {
            // LearningConfigRealm gets its column info from LearnActionConfigLocalRealmProxy, the
            // same proxy copyOrUpdate uses to read that info back through its nested
            // LearnActionConfigLocalColumnInfo type.
            return LearnActionConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SortUrlParamRealm.class)) {
            return AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UiFilterConfigRealm.class)) {
            return UiFilterConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SwitchEncryptionRealm.class)) {
            return SwitchEncryptionConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SignInRealm.class)) {
            return SignInConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SeeAllNewCarousalsRealm.class)) {
            return SeeAllNewCarousalsLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SegmentItem.class)) {
            return SegmentLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnsDefaultActionActiveItem.class)) {
            return AddOnsDefaultActionActiveConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoCodecDataRealm.class)) {
            return VideoCodecDataLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UiAppConfigRealm.class)) {
            return UiAppConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PromotionsConfigRealm.class)) {
            return PromotionsConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeedbackPopupV2Realm.class)) {
            return FeedbackPopupV2ConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BgImageLocal.class)) {
            return BgImageLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoCodecHeightRealm.class)) {
            return VideoCodecHeightLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountryCodeTrimmingRealm.class)) {
            return CountryCodeTrimmingLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DataSourceRealm.class)) {
            return AddOnSectionFilterListDataSourceConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimeRangeRealm.class)) {
            return ZonesLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LayoutSectionRealm.class)) {
            return LayoutSectionDataLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountryRealm.class)) {
            return CountriesLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SeeAllRealm.class)) {
            return SeeAllLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HeaderItemRealm.class)) {
            return HomeHeaderMenuLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SegmentConfigRealm.class)) {
            return SegmentConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmDeviceIcons.class)) {
            return DeviceIconsLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoCodecRealm.class)) {
            return VideoCodecSectionLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SectionSortRealm.class)) {
            return SectionSortLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SignInOptionsRealm.class)) {
            return SignInOptionsConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GroupedAddonConfigRealm.class)) {
            return GroupedAddonConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmVideoCodec.class)) {
            return VideoCodecLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SportsSectionEntity.class)) {
            return SportsSectionConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PurchaseDetails.class)) {
            return TVODEndTxnFailureDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ImageUrlEntity.class)) {
            return InlineDataImageUrlLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InlineDataRealm.class)) {
            return InlineDataConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SignInAppLayoutItem.class)) {
            return SignInAppLayoutLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmWaterMarkConfig.class)) {
            return WaterMarkConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LayoutsRealm.class)) {
            return LayoutsLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BitmovinAnalyticsConfigRealm.class)) {
            return BitmovinAnalyticsConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConvivaConfigRealm.class)) {
            return ConvivaConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExploreMoreConfigRealm.class)) {
            return ExploreMoreConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmReminderConfig.class)) {
            return ReminderConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReminderRealm.class)) {
            return ReminderRealmModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnsItem.class)) {
            return AddOnsConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InAppPurchaseRealm.class)) {
            return InAppPurchaseConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ImageUrlsItem.class)) {
            return ImageUrlsLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JawwyTiersRealm.class)) {
            return JawwyTiersConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmDisplayPoints.class)) {
            return DisplayPointsLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnSectionsRealm.class)) {
            return AddOnSectionsConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnsSubDetailsTab.class)) {
            return AddOnsSubDetailsScreenTabsConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SectionFilterRealm.class)) {
            return SectionFilterLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VodZonesConfigRealm.class)) {
            return ZoneConifgLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmWaterMarking.class)) {
            return WaterMarkingLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeLayoutItem.class)) {
            return HomeLayoutLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UrlParamsRealm.class)) {
            return AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeedbackUserContextRealm.class)) {
            return UserContextLocalProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PercentageEnabledRealm.class)) {
            return ZoneTypeLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmPurchaseConfig.class)) {
            return PurchaseConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LayoutContentLocal.class)) {
            return LayoutContentLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppsRealm.class)) {
            return AppsConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProgramOrderRealm.class)) {
            return ProgramOrderObjectLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubGroupEntity.class)) {
            return SubGroupLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCountrySignInOptions.class)) {
            return CountrySignInOptionsLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmDetailedConfig.class)) {
            return DetailedConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MoreItemRealm.class)) {
            return MoreSettingsMenuLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountryCodeTrimmingCountriesRealm.class)) {
            return CountryCodeTrimmingCountriesLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrailerConfig.class)) {
            return AssetDetailsConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnsDefaultActionRealm.class)) {
            return AddOnsDefaultActionConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JawwyApiRealm.class)) {
            return JawwyApiConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AutoPlayTrailer.class)) {
            return AutoPlayTrailerConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppLayoutsRealm.class)) {
            return AppLayoutsConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnsSubDetailsScreenRealm.class)) {
            return AddOnsSubDetailsScreenConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KidsSection.class)) {
            return KidsSectionConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TvodsHolder.class)) {
            return TVODConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppConfigEntity.class)) {
            return AppConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExtraVodParamRealm.class)) {
            return ExtraVodParamLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TvodPurchaseConfigRealm.class)) {
            return TVODPurchaseConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmAddOnSectionFilter.class)) {
            return AddOnSectionFilterListConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssetTransaction.class)) {
            return TVODBeginTxnSuccessDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LandingScreen.class)) {
            return LandingScreenConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GenreRealm.class)) {
            return GenreConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentEntity.class)) {
            return InlineDataContentLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnSectionSortingListRealm.class)) {
            return AddOnSectionSortingListConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmPromoBannerConfig.class)) {
            return PromoBannerConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOnsActionConfigRealm.class)) {
            return AddOnsActionConfigLocalRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a managed object through the proxy's static
     * createDetachedCopy. Each call starts the proxy at depth 0, forwards maxDepth as given, and
     * passes the caller's cache map through unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Always takes the superclass, without the instanceof test that copyOrUpdate uses, so
        // realmObject is expected to be a proxy instance. An instance of a model class itself
        // resolves to that model's parent, and unless the parent is also listed it ends in
        // getMissingProxyClassException.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(ConfigRealmModel.class)) {
            // The outer (E) cast is unchecked, but clazz.cast inside it does check at run time
            // that the proxy's copy is an instance of the resolved model class. A mismatch throws
            // ClassCastException here.
            return (E) clazz.cast(ConfigRealmModelRealmProxy.createDetachedCopy((ConfigRealmModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DataPair.class)) {
            return (E) clazz.cast(DataPairRealmProxy.createDetachedCopy((DataPair) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocalizationConfigObject.class)) {
            return (E) clazz.cast(LocalizationConfigObjectRealmProxy.createDetachedCopy((LocalizationConfigObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DownloadConfig.class)) {
            return (E) clazz.cast(DownloadConfigRealmProxy.createDetachedCopy((DownloadConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscriptionDetails.class)) {
            return (E) clazz.cast(SubscriptionDetailsRealmProxy.createDetachedCopy((SubscriptionDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StreamConcurrencyConfig.class)) {
            return (E) clazz.cast(StreamConcurrencyConfigRealmProxy.createDetachedCopy((StreamConcurrencyConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
            return (E) clazz.cast(UserSubscriptionStatusLocalRealmProxy.createDetachedCopy((UserSubscriptionStatusLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Tier.class)) {
            return (E) clazz.cast(TierRealmProxy.createDetachedCopy((Tier) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Tvod.class)) {
            return (E) clazz.cast(TvodRealmProxy.createDetachedCopy((Tvod) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DevicesConfig.class)) {
            return (E) clazz.cast(DevicesConfigRealmProxy.createDetachedCopy((DevicesConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchHistoryRealm.class)) {
            return (E) clazz.cast(SearchHistoryRealmRealmProxy.createDetachedCopy((SearchHistoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserProfileRModel.class)) {
            return (E) clazz.cast(UserProfileRModelRealmProxy.createDetachedCopy((UserProfileRModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LearningConfigRealm.class)) {
            // The detached copy of a LearningConfigRealm comes from
            // LearnActionConfigLocalRealmProxy, the proxy whose constructor newInstance uses for
            // the same class.
            return (E) clazz.cast(LearnActionConfigLocalRealmProxy.createDetachedCopy((LearningConfigRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SortUrlParamRealm.class)) {
            return (E) clazz.cast(AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy.createDetachedCopy((SortUrlParamRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UiFilterConfigRealm.class)) {
            return (E) clazz.cast(UiFilterConfigLocalRealmProxy.createDetachedCopy((UiFilterConfigRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SwitchEncryptionRealm.class)) {
            return (E) clazz.cast(SwitchEncryptionConfigLocalRealmProxy.createDetachedCopy((SwitchEncryptionRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SignInRealm.class)) {
            return (E) clazz.cast(SignInConfigLocalRealmProxy.createDetachedCopy((SignInRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SeeAllNewCarousalsRealm.class)) {
            return (E) clazz.cast(SeeAllNewCarousalsLocalRealmProxy.createDetachedCopy((SeeAllNewCarousalsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SegmentItem.class)) {
            return (E) clazz.cast(SegmentLocalRealmProxy.createDetachedCopy((SegmentItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnsDefaultActionActiveItem.class)) {
            return (E) clazz.cast(AddOnsDefaultActionActiveConfigLocalRealmProxy.createDetachedCopy((AddOnsDefaultActionActiveItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoCodecDataRealm.class)) {
            return (E) clazz.cast(VideoCodecDataLocalRealmProxy.createDetachedCopy((VideoCodecDataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UiAppConfigRealm.class)) {
            return (E) clazz.cast(UiAppConfigLocalRealmProxy.createDetachedCopy((UiAppConfigRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PromotionsConfigRealm.class)) {
            return (E) clazz.cast(PromotionsConfigLocalRealmProxy.createDetachedCopy((PromotionsConfigRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeedbackPopupV2Realm.class)) {
            return (E) clazz.cast(FeedbackPopupV2ConfigLocalRealmProxy.createDetachedCopy((FeedbackPopupV2Realm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BgImageLocal.class)) {
            return (E) clazz.cast(BgImageLocalRealmProxy.createDetachedCopy((BgImageLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoCodecHeightRealm.class)) {
            return (E) clazz.cast(VideoCodecHeightLocalRealmProxy.createDetachedCopy((VideoCodecHeightRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CountryCodeTrimmingRealm.class)) {
            return (E) clazz.cast(CountryCodeTrimmingLocalRealmProxy.createDetachedCopy((CountryCodeTrimmingRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DataSourceRealm.class)) {
            return (E) clazz.cast(AddOnSectionFilterListDataSourceConfigLocalRealmProxy.createDetachedCopy((DataSourceRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TimeRangeRealm.class)) {
            return (E) clazz.cast(ZonesLocalRealmProxy.createDetachedCopy((TimeRangeRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LayoutSectionRealm.class)) {
            return (E) clazz.cast(LayoutSectionDataLocalRealmProxy.createDetachedCopy((LayoutSectionRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CountryRealm.class)) {
            return (E) clazz.cast(CountriesLocalRealmProxy.createDetachedCopy((CountryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SeeAllRealm.class)) {
            return (E) clazz.cast(SeeAllLocalRealmProxy.createDetachedCopy((SeeAllRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HeaderItemRealm.class)) {
            return (E) clazz.cast(HomeHeaderMenuLocalRealmProxy.createDetachedCopy((HeaderItemRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SegmentConfigRealm.class)) {
            return (E) clazz.cast(SegmentConfigLocalRealmProxy.createDetachedCopy((SegmentConfigRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmDeviceIcons.class)) {
            return (E) clazz.cast(DeviceIconsLocalRealmProxy.createDetachedCopy((RealmDeviceIcons) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoCodecRealm.class)) {
            return (E) clazz.cast(VideoCodecSectionLocalRealmProxy.createDetachedCopy((VideoCodecRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SectionSortRealm.class)) {
            return (E) clazz.cast(SectionSortLocalRealmProxy.createDetachedCopy((SectionSortRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SignInOptionsRealm.class)) {
            return (E) clazz.cast(SignInOptionsConfigLocalRealmProxy.createDetachedCopy((SignInOptionsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupedAddonConfigRealm.class)) {
            return (E) clazz.cast(GroupedAddonConfigLocalRealmProxy.createDetachedCopy((GroupedAddonConfigRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmVideoCodec.class)) {
            return (E) clazz.cast(VideoCodecLocalRealmProxy.createDetachedCopy((RealmVideoCodec) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SportsSectionEntity.class)) {
            return (E) clazz.cast(SportsSectionConfigLocalRealmProxy.createDetachedCopy((SportsSectionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PurchaseDetails.class)) {
            return (E) clazz.cast(TVODEndTxnFailureDataRealmProxy.createDetachedCopy((PurchaseDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageUrlEntity.class)) {
            return (E) clazz.cast(InlineDataImageUrlLocalRealmProxy.createDetachedCopy((ImageUrlEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InlineDataRealm.class)) {
            return (E) clazz.cast(InlineDataConfigLocalRealmProxy.createDetachedCopy((InlineDataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SignInAppLayoutItem.class)) {
            return (E) clazz.cast(SignInAppLayoutLocalRealmProxy.createDetachedCopy((SignInAppLayoutItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmWaterMarkConfig.class)) {
            return (E) clazz.cast(WaterMarkConfigLocalRealmProxy.createDetachedCopy((RealmWaterMarkConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LayoutsRealm.class)) {
            return (E) clazz.cast(LayoutsLocalRealmProxy.createDetachedCopy((LayoutsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BitmovinAnalyticsConfigRealm.class)) {
            return (E) clazz.cast(BitmovinAnalyticsConfigLocalRealmProxy.createDetachedCopy((BitmovinAnalyticsConfigRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConvivaConfigRealm.class)) {
            return (E) clazz.cast(ConvivaConfigLocalRealmProxy.createDetachedCopy((ConvivaConfigRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExploreMoreConfigRealm.class)) {
            return (E) clazz.cast(ExploreMoreConfigLocalRealmProxy.createDetachedCopy((ExploreMoreConfigRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmReminderConfig.class)) {
            return (E) clazz.cast(ReminderConfigLocalRealmProxy.createDetachedCopy((RealmReminderConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReminderRealm.class)) {
            return (E) clazz.cast(ReminderRealmModelRealmProxy.createDetachedCopy((ReminderRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnsItem.class)) {
            return (E) clazz.cast(AddOnsConfigLocalRealmProxy.createDetachedCopy((AddOnsItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InAppPurchaseRealm.class)) {
            return (E) clazz.cast(InAppPurchaseConfigLocalRealmProxy.createDetachedCopy((InAppPurchaseRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageUrlsItem.class)) {
            return (E) clazz.cast(ImageUrlsLocalRealmProxy.createDetachedCopy((ImageUrlsItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(JawwyTiersRealm.class)) {
            return (E) clazz.cast(JawwyTiersConfigLocalRealmProxy.createDetachedCopy((JawwyTiersRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmDisplayPoints.class)) {
            return (E) clazz.cast(DisplayPointsLocalRealmProxy.createDetachedCopy((RealmDisplayPoints) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnSectionsRealm.class)) {
            return (E) clazz.cast(AddOnSectionsConfigLocalRealmProxy.createDetachedCopy((AddOnSectionsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnsSubDetailsTab.class)) {
            return (E) clazz.cast(AddOnsSubDetailsScreenTabsConfigLocalRealmProxy.createDetachedCopy((AddOnsSubDetailsTab) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SectionFilterRealm.class)) {
            return (E) clazz.cast(SectionFilterLocalRealmProxy.createDetachedCopy((SectionFilterRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VodZonesConfigRealm.class)) {
            return (E) clazz.cast(ZoneConifgLocalRealmProxy.createDetachedCopy((VodZonesConfigRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmWaterMarking.class)) {
            return (E) clazz.cast(WaterMarkingLocalRealmProxy.createDetachedCopy((RealmWaterMarking) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HomeLayoutItem.class)) {
            return (E) clazz.cast(HomeLayoutLocalRealmProxy.createDetachedCopy((HomeLayoutItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UrlParamsRealm.class)) {
            return (E) clazz.cast(AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy.createDetachedCopy((UrlParamsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeedbackUserContextRealm.class)) {
            return (E) clazz.cast(UserContextLocalProxy.createDetachedCopy((FeedbackUserContextRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PercentageEnabledRealm.class)) {
            return (E) clazz.cast(ZoneTypeLocalRealmProxy.createDetachedCopy((PercentageEnabledRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPurchaseConfig.class)) {
            return (E) clazz.cast(PurchaseConfigLocalRealmProxy.createDetachedCopy((RealmPurchaseConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LayoutContentLocal.class)) {
            return (E) clazz.cast(LayoutContentLocalRealmProxy.createDetachedCopy((LayoutContentLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppsRealm.class)) {
            return (E) clazz.cast(AppsConfigLocalRealmProxy.createDetachedCopy((AppsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProgramOrderRealm.class)) {
            return (E) clazz.cast(ProgramOrderObjectLocalRealmProxy.createDetachedCopy((ProgramOrderRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubGroupEntity.class)) {
            return (E) clazz.cast(SubGroupLocalRealmProxy.createDetachedCopy((SubGroupEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCountrySignInOptions.class)) {
            return (E) clazz.cast(CountrySignInOptionsLocalRealmProxy.createDetachedCopy((RealmCountrySignInOptions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmDetailedConfig.class)) {
            return (E) clazz.cast(DetailedConfigLocalRealmProxy.createDetachedCopy((RealmDetailedConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MoreItemRealm.class)) {
            return (E) clazz.cast(MoreSettingsMenuLocalRealmProxy.createDetachedCopy((MoreItemRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CountryCodeTrimmingCountriesRealm.class)) {
            return (E) clazz.cast(CountryCodeTrimmingCountriesLocalRealmProxy.createDetachedCopy((CountryCodeTrimmingCountriesRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrailerConfig.class)) {
            return (E) clazz.cast(AssetDetailsConfigLocalRealmProxy.createDetachedCopy((TrailerConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnsDefaultActionRealm.class)) {
            return (E) clazz.cast(AddOnsDefaultActionConfigLocalRealmProxy.createDetachedCopy((AddOnsDefaultActionRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(JawwyApiRealm.class)) {
            return (E) clazz.cast(JawwyApiConfigLocalRealmProxy.createDetachedCopy((JawwyApiRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AutoPlayTrailer.class)) {
            return (E) clazz.cast(AutoPlayTrailerConfigLocalRealmProxy.createDetachedCopy((AutoPlayTrailer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppLayoutsRealm.class)) {
            return (E) clazz.cast(AppLayoutsConfigLocalRealmProxy.createDetachedCopy((AppLayoutsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnsSubDetailsScreenRealm.class)) {
            return (E) clazz.cast(AddOnsSubDetailsScreenConfigLocalRealmProxy.createDetachedCopy((AddOnsSubDetailsScreenRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KidsSection.class)) {
            return (E) clazz.cast(KidsSectionConfigLocalRealmProxy.createDetachedCopy((KidsSection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TvodsHolder.class)) {
            return (E) clazz.cast(TVODConfigLocalRealmProxy.createDetachedCopy((TvodsHolder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppConfigEntity.class)) {
            return (E) clazz.cast(AppConfigLocalRealmProxy.createDetachedCopy((AppConfigEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExtraVodParamRealm.class)) {
            return (E) clazz.cast(ExtraVodParamLocalRealmProxy.createDetachedCopy((ExtraVodParamRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TvodPurchaseConfigRealm.class)) {
            return (E) clazz.cast(TVODPurchaseConfigLocalRealmProxy.createDetachedCopy((TvodPurchaseConfigRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAddOnSectionFilter.class)) {
            return (E) clazz.cast(AddOnSectionFilterListConfigLocalRealmProxy.createDetachedCopy((RealmAddOnSectionFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssetTransaction.class)) {
            return (E) clazz.cast(TVODBeginTxnSuccessDataRealmProxy.createDetachedCopy((AssetTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LandingScreen.class)) {
            return (E) clazz.cast(LandingScreenConfigLocalRealmProxy.createDetachedCopy((LandingScreen) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GenreRealm.class)) {
            return (E) clazz.cast(GenreConfigLocalRealmProxy.createDetachedCopy((GenreRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContentEntity.class)) {
            return (E) clazz.cast(InlineDataContentLocalRealmProxy.createDetachedCopy((ContentEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnSectionSortingListRealm.class)) {
            return (E) clazz.cast(AddOnSectionSortingListConfigLocalRealmProxy.createDetachedCopy((AddOnSectionSortingListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPromoBannerConfig.class)) {
            return (E) clazz.cast(PromoBannerConfigLocalRealmProxy.createDetachedCopy((RealmPromoBannerConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOnsActionConfigRealm.class)) {
            return (E) clazz.cast(AddOnsActionConfigLocalRealmProxy.createDetachedCopy((AddOnsActionConfigRealm) realmObject, 0, maxDepth, cache));
        } else {
            // Thrown after no proxy has been called, so no copy and no cache entry exists for an
            // unlisted class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new map on every call, so a caller may change the returned map without affecting
     * later calls. Each of the 94 keys is a listed model class, and its value is the expected
     * schema from that class's proxy, giving the same key set as MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 94 matches the 94 put calls. At the default load factor, the map
        // allocates 128 buckets with a threshold of 96, so it is filled without a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(94);
        map.put(ConfigRealmModel.class, ConfigRealmModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DataPair.class, DataPairRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocalizationConfigObject.class, LocalizationConfigObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DownloadConfig.class, DownloadConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubscriptionDetails.class, SubscriptionDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StreamConcurrencyConfig.class, StreamConcurrencyConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserSubscriptionStatusLocal.class, UserSubscriptionStatusLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Tier.class, TierRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Tvod.class, TvodRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DevicesConfig.class, DevicesConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SearchHistoryRealm.class, SearchHistoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserProfileRModel.class, UserProfileRModelRealmProxy.getExpectedObjectSchemaInfo());
        // The expected schema for LearningConfigRealm comes from LearnActionConfigLocalRealmProxy,
        // so it describes the class under the proxy-based name rather than the Java class name.
        map.put(LearningConfigRealm.class, LearnActionConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SortUrlParamRealm.class, AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UiFilterConfigRealm.class, UiFilterConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SwitchEncryptionRealm.class, SwitchEncryptionConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SignInRealm.class, SignInConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SeeAllNewCarousalsRealm.class, SeeAllNewCarousalsLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SegmentItem.class, SegmentLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AddOnsDefaultActionActiveItem.class, AddOnsDefaultActionActiveConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VideoCodecDataRealm.class, VideoCodecDataLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UiAppConfigRealm.class, UiAppConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PromotionsConfigRealm.class, PromotionsConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FeedbackPopupV2Realm.class, FeedbackPopupV2ConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BgImageLocal.class, BgImageLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VideoCodecHeightRealm.class, VideoCodecHeightLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CountryCodeTrimmingRealm.class, CountryCodeTrimmingLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DataSourceRealm.class, AddOnSectionFilterListDataSourceConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        // TimeRangeRealm's expected schema is taken from ZonesLocalRealmProxy, the same proxy that
        // copyOrUpdate, createColumnInfo, createDetachedCopy and newInstance use for that class.
        map.put(TimeRangeRealm.class, ZonesLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LayoutSectionRealm.class, LayoutSectionDataLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CountryRealm.class, CountriesLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SeeAllRealm.class, SeeAllLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HeaderItemRealm.class, HomeHeaderMenuLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SegmentConfigRealm.class, SegmentConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDeviceIcons.class, DeviceIconsLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VideoCodecRealm.class, VideoCodecSectionLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SectionSortRealm.class, SectionSortLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SignInOptionsRealm.class, SignInOptionsConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GroupedAddonConfigRealm.class, GroupedAddonConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmVideoCodec.class, VideoCodecLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SportsSectionEntity.class, SportsSectionConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PurchaseDetails.class, TVODEndTxnFailureDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ImageUrlEntity.class, InlineDataImageUrlLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(InlineDataRealm.class, InlineDataConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SignInAppLayoutItem.class, SignInAppLayoutLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmWaterMarkConfig.class, WaterMarkConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LayoutsRealm.class, LayoutsLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BitmovinAnalyticsConfigRealm.class, BitmovinAnalyticsConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConvivaConfigRealm.class, ConvivaConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ExploreMoreConfigRealm.class, ExploreMoreConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmReminderConfig.class, ReminderConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReminderRealm.class, ReminderRealmModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AddOnsItem.class, AddOnsConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(InAppPurchaseRealm.class, InAppPurchaseConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ImageUrlsItem.class, ImageUrlsLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(JawwyTiersRealm.class, JawwyTiersConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDisplayPoints.class, DisplayPointsLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AddOnSectionsRealm.class, AddOnSectionsConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AddOnsSubDetailsTab.class, AddOnsSubDetailsScreenTabsConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SectionFilterRealm.class, SectionFilterLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VodZonesConfigRealm.class, ZoneConifgLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmWaterMarking.class, WaterMarkingLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HomeLayoutItem.class, HomeLayoutLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UrlParamsRealm.class, AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FeedbackUserContextRealm.class, UserContextLocalProxy.getExpectedObjectSchemaInfo());
        map.put(PercentageEnabledRealm.class, ZoneTypeLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmPurchaseConfig.class, PurchaseConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LayoutContentLocal.class, LayoutContentLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AppsRealm.class, AppsConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProgramOrderRealm.class, ProgramOrderObjectLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubGroupEntity.class, SubGroupLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCountrySignInOptions.class, CountrySignInOptionsLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDetailedConfig.class, DetailedConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MoreItemRealm.class, MoreSettingsMenuLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CountryCodeTrimmingCountriesRealm.class, CountryCodeTrimmingCountriesLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TrailerConfig.class, AssetDetailsConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AddOnsDefaultActionRealm.class, AddOnsDefaultActionConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(JawwyApiRealm.class, JawwyApiConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AutoPlayTrailer.class, AutoPlayTrailerConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AppLayoutsRealm.class, AppLayoutsConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AddOnsSubDetailsScreenRealm.class, AddOnsSubDetailsScreenConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KidsSection.class, KidsSectionConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TvodsHolder.class, TVODConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AppConfigEntity.class, AppConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ExtraVodParamRealm.class, ExtraVodParamLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TvodPurchaseConfigRealm.class, TVODPurchaseConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddOnSectionFilter.class, AddOnSectionFilterListConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssetTransaction.class, TVODBeginTxnSuccessDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LandingScreen.class, LandingScreenConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GenreRealm.class, GenreConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ContentEntity.class, InlineDataContentLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AddOnSectionSortingListRealm.class, AddOnSectionSortingListConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmPromoBannerConfig.class, PromoBannerConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AddOnsActionConfigRealm.class, AddOnsActionConfigLocalRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned without being wrapped, unlike MODEL_CLASSES; it is a fresh instance,
        // so changes to it stay with the caller.
        return map;
    }

    /**
     * Returns the shared set built in the static block without copying it, so every call returns
     * the same unmodifiable instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns a fixed name string for each listed class, after checkClass has run. The string is
     * not taken from clazz.getSimpleName(): 14 of the 94 classes report their own simple name, and
     * the other 80 report a different string. In each branch the string equals the proxy class
     * name with its trailing RealmProxy removed, for example GenreConfigLocalRealmProxy gives
     * GenreConfigLocal.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Because the string is a literal, renaming a Java model class leaves the reported name
        // unchanged. Renaming a proxy alone would break the match between the reported name and
        // the proxy name.
        if (clazz.equals(ConfigRealmModel.class)) {
            // ConfigRealmModel's proxy is ConfigRealmModelRealmProxy, and removing RealmProxy
            // gives back the class's own simple name. This is one of the 14 cases where the two
            // names coincide.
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
        } else if (clazz.equals(LearningConfigRealm.class)) {
            // The reported name follows the proxy LearnActionConfigLocalRealmProxy rather than the
            // model class LearningConfigRealm. It also matches the last segment of the qualified
            // name thrown for this class in updateEmbeddedObject.
            return "LearnActionConfigLocal";
        } else if (clazz.equals(SortUrlParamRealm.class)) {
            return "AddOnSectionSortingListSortingUrlParamConfigLocal";
        } else if (clazz.equals(UiFilterConfigRealm.class)) {
            return "UiFilterConfigLocal";
        } else if (clazz.equals(SwitchEncryptionRealm.class)) {
            return "SwitchEncryptionConfigLocal";
        } else if (clazz.equals(SignInRealm.class)) {
            return "SignInConfigLocal";
        } else if (clazz.equals(SeeAllNewCarousalsRealm.class)) {
            return "SeeAllNewCarousalsLocal";
        } else if (clazz.equals(SegmentItem.class)) {
            return "SegmentLocal";
        } else if (clazz.equals(AddOnsDefaultActionActiveItem.class)) {
            return "AddOnsDefaultActionActiveConfigLocal";
        } else if (clazz.equals(VideoCodecDataRealm.class)) {
            return "VideoCodecDataLocal";
        } else if (clazz.equals(UiAppConfigRealm.class)) {
            return "UiAppConfigLocal";
        } else if (clazz.equals(PromotionsConfigRealm.class)) {
            return "PromotionsConfigLocal";
        } else if (clazz.equals(FeedbackPopupV2Realm.class)) {
            return "FeedbackPopupV2ConfigLocal";
        } else if (clazz.equals(BgImageLocal.class)) {
            return "BgImageLocal";
        } else if (clazz.equals(VideoCodecHeightRealm.class)) {
            return "VideoCodecHeightLocal";
        } else if (clazz.equals(CountryCodeTrimmingRealm.class)) {
            return "CountryCodeTrimmingLocal";
        } else if (clazz.equals(DataSourceRealm.class)) {
            return "AddOnSectionFilterListDataSourceConfigLocal";
        } else if (clazz.equals(TimeRangeRealm.class)) {
            // TimeRangeRealm reports ZonesLocal, which shares no words with the Java class name.
            // The name comes from the proxy pairing used throughout the file.
            return "ZonesLocal";
        } else if (clazz.equals(LayoutSectionRealm.class)) {
            return "LayoutSectionDataLocal";
        } else if (clazz.equals(CountryRealm.class)) {
            return "CountriesLocal";
        } else if (clazz.equals(SeeAllRealm.class)) {
            return "SeeAllLocal";
        } else if (clazz.equals(HeaderItemRealm.class)) {
            return "HomeHeaderMenuLocal";
        } else if (clazz.equals(SegmentConfigRealm.class)) {
            return "SegmentConfigLocal";
        } else if (clazz.equals(RealmDeviceIcons.class)) {
            return "DeviceIconsLocal";
        } else if (clazz.equals(VideoCodecRealm.class)) {
            return "VideoCodecSectionLocal";
        } else if (clazz.equals(SectionSortRealm.class)) {
            return "SectionSortLocal";
        } else if (clazz.equals(SignInOptionsRealm.class)) {
            return "SignInOptionsConfigLocal";
        } else if (clazz.equals(GroupedAddonConfigRealm.class)) {
            return "GroupedAddonConfigLocal";
        } else if (clazz.equals(RealmVideoCodec.class)) {
            return "VideoCodecLocal";
        } else if (clazz.equals(SportsSectionEntity.class)) {
            return "SportsSectionConfigLocal";
        } else if (clazz.equals(PurchaseDetails.class)) {
            // The reported name has no Local suffix, matching its proxy
            // TVODEndTxnFailureDataRealmProxy, which is paired with PurchaseDetails in every
            // chain.
            return "TVODEndTxnFailureData";
        } else if (clazz.equals(ImageUrlEntity.class)) {
            return "InlineDataImageUrlLocal";
        } else if (clazz.equals(InlineDataRealm.class)) {
            return "InlineDataConfigLocal";
        } else if (clazz.equals(SignInAppLayoutItem.class)) {
            return "SignInAppLayoutLocal";
        } else if (clazz.equals(RealmWaterMarkConfig.class)) {
            return "WaterMarkConfigLocal";
        } else if (clazz.equals(LayoutsRealm.class)) {
            return "LayoutsLocal";
        } else if (clazz.equals(BitmovinAnalyticsConfigRealm.class)) {
            return "BitmovinAnalyticsConfigLocal";
        } else if (clazz.equals(ConvivaConfigRealm.class)) {
            return "ConvivaConfigLocal";
        } else if (clazz.equals(ExploreMoreConfigRealm.class)) {
            return "ExploreMoreConfigLocal";
        } else if (clazz.equals(RealmReminderConfig.class)) {
            return "ReminderConfigLocal";
        } else if (clazz.equals(ReminderRealm.class)) {
            // ReminderRealm reports ReminderRealmModel, matching its proxy
            // ReminderRealmModelRealmProxy. RealmReminderConfig, two branches up, reports the
            // separate name ReminderConfigLocal, so the two classes never share a name.
            return "ReminderRealmModel";
        } else if (clazz.equals(AddOnsItem.class)) {
            return "AddOnsConfigLocal";
        } else if (clazz.equals(InAppPurchaseRealm.class)) {
            return "InAppPurchaseConfigLocal";
        } else if (clazz.equals(ImageUrlsItem.class)) {
            return "ImageUrlsLocal";
        } else if (clazz.equals(JawwyTiersRealm.class)) {
            return "JawwyTiersConfigLocal";
        } else if (clazz.equals(RealmDisplayPoints.class)) {
            return "DisplayPointsLocal";
        } else if (clazz.equals(AddOnSectionsRealm.class)) {
            return "AddOnSectionsConfigLocal";
        } else if (clazz.equals(AddOnsSubDetailsTab.class)) {
            return "AddOnsSubDetailsScreenTabsConfigLocal";
        } else if (clazz.equals(SectionFilterRealm.class)) {
            return "SectionFilterLocal";
        } else if (clazz.equals(VodZonesConfigRealm.class)) {
            // The spelling ZoneConifgLocal matches the proxy ZoneConifgLocalRealmProxy and the
            // qualified name thrown for this class in updateEmbeddedObject. All three must be kept
            // identical.
            return "ZoneConifgLocal";
        } else if (clazz.equals(RealmWaterMarking.class)) {
            return "WaterMarkingLocal";
        } else if (clazz.equals(HomeLayoutItem.class)) {
            return "HomeLayoutLocal";
        } else if (clazz.equals(UrlParamsRealm.class)) {
            return "AddOnSectionFilterListDataSourceUrlParamConfigLocal";
        } else if (clazz.equals(FeedbackUserContextRealm.class)) {
            // UserContextLocal is the proxy name UserContextLocalProxy minus Proxy alone, since
            // this proxy's name has no Realm segment to remove.
            return "UserContextLocal";
        } else if (clazz.equals(PercentageEnabledRealm.class)) {
            return "ZoneTypeLocal";
        } else if (clazz.equals(RealmPurchaseConfig.class)) {
            return "PurchaseConfigLocal";
        } else if (clazz.equals(LayoutContentLocal.class)) {
            return "LayoutContentLocal";
        } else if (clazz.equals(AppsRealm.class)) {
            return "AppsConfigLocal";
        } else if (clazz.equals(ProgramOrderRealm.class)) {
            return "ProgramOrderObjectLocal";
        } else if (clazz.equals(SubGroupEntity.class)) {
            return "SubGroupLocal";
        } else if (clazz.equals(RealmCountrySignInOptions.class)) {
            return "CountrySignInOptionsLocal";
        } else if (clazz.equals(RealmDetailedConfig.class)) {
            return "DetailedConfigLocal";
        } else if (clazz.equals(MoreItemRealm.class)) {
            return "MoreSettingsMenuLocal";
        } else if (clazz.equals(CountryCodeTrimmingCountriesRealm.class)) {
            return "CountryCodeTrimmingCountriesLocal";
        } else if (clazz.equals(TrailerConfig.class)) {
            // TrailerConfig reports AssetDetailsConfigLocal, following its proxy
            // AssetDetailsConfigLocalRealmProxy rather than the model class name.
            return "AssetDetailsConfigLocal";
        } else if (clazz.equals(AddOnsDefaultActionRealm.class)) {
            return "AddOnsDefaultActionConfigLocal";
        } else if (clazz.equals(JawwyApiRealm.class)) {
            return "JawwyApiConfigLocal";
        } else if (clazz.equals(AutoPlayTrailer.class)) {
            return "AutoPlayTrailerConfigLocal";
        } else if (clazz.equals(AppLayoutsRealm.class)) {
            return "AppLayoutsConfigLocal";
        } else if (clazz.equals(AddOnsSubDetailsScreenRealm.class)) {
            return "AddOnsSubDetailsScreenConfigLocal";
        } else if (clazz.equals(KidsSection.class)) {
            return "KidsSectionConfigLocal";
        } else if (clazz.equals(TvodsHolder.class)) {
            return "TVODConfigLocal";
        } else if (clazz.equals(AppConfigEntity.class)) {
            return "AppConfigLocal";
        } else if (clazz.equals(ExtraVodParamRealm.class)) {
            return "ExtraVodParamLocal";
        } else if (clazz.equals(TvodPurchaseConfigRealm.class)) {
            return "TVODPurchaseConfigLocal";
        } else if (clazz.equals(RealmAddOnSectionFilter.class)) {
            return "AddOnSectionFilterListConfigLocal";
        } else if (clazz.equals(AssetTransaction.class)) {
            return "TVODBeginTxnSuccessData";
        } else if (clazz.equals(LandingScreen.class)) {
            return "LandingScreenConfigLocal";
        } else if (clazz.equals(GenreRealm.class)) {
            // GenreRealm reports GenreConfigLocal, even though its proxy's nested column info type
            // is named GenreRealmColumnInfo. The reported name follows the proxy class, not the
            // column info type.
            return "GenreConfigLocal";
        } else if (clazz.equals(ContentEntity.class)) {
            return "InlineDataContentLocal";
        } else if (clazz.equals(AddOnSectionSortingListRealm.class)) {
            return "AddOnSectionSortingListConfigLocal";
        } else if (clazz.equals(RealmPromoBannerConfig.class)) {
            return "PromoBannerConfigLocal";
        } else if (clazz.equals(AddOnsActionConfigRealm.class)) {
            return "AddOnsActionConfigLocal";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    // Writes a single object into the realm through the proxy of its model class
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // As in copyOrUpdate, a proxy instance contributes its superclass and any other object
        // contributes its own class. No checkClass call precedes this, so an unlisted class is
        // rejected only by the final else, before anything is written.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(ConfigRealmModel.class)) {
            // The cache is passed to the proxy unchanged and keeps a Long per model object. A
            // caller writing several related objects can pass one map to all the calls.
            ConfigRealmModelRealmProxy.insertOrUpdate(realm, (ConfigRealmModel) object, cache);
        } else if (clazz.equals(DataPair.class)) {
            DataPairRealmProxy.insertOrUpdate(realm, (DataPair) object, cache);
        } else if (clazz.equals(LocalizationConfigObject.class)) {
            LocalizationConfigObjectRealmProxy.insertOrUpdate(realm, (LocalizationConfigObject) object, cache);
        } else if (clazz.equals(DownloadConfig.class)) {
            DownloadConfigRealmProxy.insertOrUpdate(realm, (DownloadConfig) object, cache);
        } else if (clazz.equals(SubscriptionDetails.class)) {
            SubscriptionDetailsRealmProxy.insertOrUpdate(realm, (SubscriptionDetails) object, cache);
        } else if (clazz.equals(StreamConcurrencyConfig.class)) {
            StreamConcurrencyConfigRealmProxy.insertOrUpdate(realm, (StreamConcurrencyConfig) object, cache);
        } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
            UserSubscriptionStatusLocalRealmProxy.insertOrUpdate(realm, (UserSubscriptionStatusLocal) object, cache);
        } else if (clazz.equals(Tier.class)) {
            TierRealmProxy.insertOrUpdate(realm, (Tier) object, cache);
        } else if (clazz.equals(Tvod.class)) {
            TvodRealmProxy.insertOrUpdate(realm, (Tvod) object, cache);
        } else if (clazz.equals(DevicesConfig.class)) {
            DevicesConfigRealmProxy.insertOrUpdate(realm, (DevicesConfig) object, cache);
        } else if (clazz.equals(SearchHistoryRealm.class)) {
            SearchHistoryRealmRealmProxy.insertOrUpdate(realm, (SearchHistoryRealm) object, cache);
        } else if (clazz.equals(UserProfileRModel.class)) {
            UserProfileRModelRealmProxy.insertOrUpdate(realm, (UserProfileRModel) object, cache);
        } else if (clazz.equals(LearningConfigRealm.class)) {
            LearnActionConfigLocalRealmProxy.insertOrUpdate(realm, (LearningConfigRealm) object, cache);
        } else if (clazz.equals(SortUrlParamRealm.class)) {
            AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy.insertOrUpdate(realm, (SortUrlParamRealm) object, cache);
        } else if (clazz.equals(UiFilterConfigRealm.class)) {
            UiFilterConfigLocalRealmProxy.insertOrUpdate(realm, (UiFilterConfigRealm) object, cache);
        } else if (clazz.equals(SwitchEncryptionRealm.class)) {
            SwitchEncryptionConfigLocalRealmProxy.insertOrUpdate(realm, (SwitchEncryptionRealm) object, cache);
        } else if (clazz.equals(SignInRealm.class)) {
            SignInConfigLocalRealmProxy.insertOrUpdate(realm, (SignInRealm) object, cache);
        } else if (clazz.equals(SeeAllNewCarousalsRealm.class)) {
            SeeAllNewCarousalsLocalRealmProxy.insertOrUpdate(realm, (SeeAllNewCarousalsRealm) object, cache);
        } else if (clazz.equals(SegmentItem.class)) {
            SegmentLocalRealmProxy.insertOrUpdate(realm, (SegmentItem) object, cache);
        } else if (clazz.equals(AddOnsDefaultActionActiveItem.class)) {
            AddOnsDefaultActionActiveConfigLocalRealmProxy.insertOrUpdate(realm, (AddOnsDefaultActionActiveItem) object, cache);
        } else if (clazz.equals(VideoCodecDataRealm.class)) {
            VideoCodecDataLocalRealmProxy.insertOrUpdate(realm, (VideoCodecDataRealm) object, cache);
        } else if (clazz.equals(UiAppConfigRealm.class)) {
            UiAppConfigLocalRealmProxy.insertOrUpdate(realm, (UiAppConfigRealm) object, cache);
        } else if (clazz.equals(PromotionsConfigRealm.class)) {
            PromotionsConfigLocalRealmProxy.insertOrUpdate(realm, (PromotionsConfigRealm) object, cache);
        } else if (clazz.equals(FeedbackPopupV2Realm.class)) {
            FeedbackPopupV2ConfigLocalRealmProxy.insertOrUpdate(realm, (FeedbackPopupV2Realm) object, cache);
        } else if (clazz.equals(BgImageLocal.class)) {
            BgImageLocalRealmProxy.insertOrUpdate(realm, (BgImageLocal) object, cache);
        } else if (clazz.equals(VideoCodecHeightRealm.class)) {
            VideoCodecHeightLocalRealmProxy.insertOrUpdate(realm, (VideoCodecHeightRealm) object, cache);
        } else if (clazz.equals(CountryCodeTrimmingRealm.class)) {
            CountryCodeTrimmingLocalRealmProxy.insertOrUpdate(realm, (CountryCodeTrimmingRealm) object, cache);
        } else if (clazz.equals(DataSourceRealm.class)) {
            AddOnSectionFilterListDataSourceConfigLocalRealmProxy.insertOrUpdate(realm, (DataSourceRealm) object, cache);
        } else if (clazz.equals(TimeRangeRealm.class)) {
            ZonesLocalRealmProxy.insertOrUpdate(realm, (TimeRangeRealm) object, cache);
        } else if (clazz.equals(LayoutSectionRealm.class)) {
            LayoutSectionDataLocalRealmProxy.insertOrUpdate(realm, (LayoutSectionRealm) object, cache);
        } else if (clazz.equals(CountryRealm.class)) {
            CountriesLocalRealmProxy.insertOrUpdate(realm, (CountryRealm) object, cache);
        } else if (clazz.equals(SeeAllRealm.class)) {
            SeeAllLocalRealmProxy.insertOrUpdate(realm, (SeeAllRealm) object, cache);
        } else if (clazz.equals(HeaderItemRealm.class)) {
            HomeHeaderMenuLocalRealmProxy.insertOrUpdate(realm, (HeaderItemRealm) object, cache);
        } else if (clazz.equals(SegmentConfigRealm.class)) {
            SegmentConfigLocalRealmProxy.insertOrUpdate(realm, (SegmentConfigRealm) object, cache);
        } else if (clazz.equals(RealmDeviceIcons.class)) {
            DeviceIconsLocalRealmProxy.insertOrUpdate(realm, (RealmDeviceIcons) object, cache);
        } else if (clazz.equals(VideoCodecRealm.class)) {
            VideoCodecSectionLocalRealmProxy.insertOrUpdate(realm, (VideoCodecRealm) object, cache);
        } else if (clazz.equals(SectionSortRealm.class)) {
            SectionSortLocalRealmProxy.insertOrUpdate(realm, (SectionSortRealm) object, cache);
        } else if (clazz.equals(SignInOptionsRealm.class)) {
            SignInOptionsConfigLocalRealmProxy.insertOrUpdate(realm, (SignInOptionsRealm) object, cache);
        } else if (clazz.equals(GroupedAddonConfigRealm.class)) {
            GroupedAddonConfigLocalRealmProxy.insertOrUpdate(realm, (GroupedAddonConfigRealm) object, cache);
        } else if (clazz.equals(RealmVideoCodec.class)) {
            VideoCodecLocalRealmProxy.insertOrUpdate(realm, (RealmVideoCodec) object, cache);
        } else if (clazz.equals(SportsSectionEntity.class)) {
            SportsSectionConfigLocalRealmProxy.insertOrUpdate(realm, (SportsSectionEntity) object, cache);
        } else if (clazz.equals(PurchaseDetails.class)) {
            TVODEndTxnFailureDataRealmProxy.insertOrUpdate(realm, (PurchaseDetails) object, cache);
        } else if (clazz.equals(ImageUrlEntity.class)) {
            InlineDataImageUrlLocalRealmProxy.insertOrUpdate(realm, (ImageUrlEntity) object, cache);
        } else if (clazz.equals(InlineDataRealm.class)) {
            InlineDataConfigLocalRealmProxy.insertOrUpdate(realm, (InlineDataRealm) object, cache);
        } else if (clazz.equals(SignInAppLayoutItem.class)) {
            SignInAppLayoutLocalRealmProxy.insertOrUpdate(realm, (SignInAppLayoutItem) object, cache);
        } else if (clazz.equals(RealmWaterMarkConfig.class)) {
            WaterMarkConfigLocalRealmProxy.insertOrUpdate(realm, (RealmWaterMarkConfig) object, cache);
        } else if (clazz.equals(LayoutsRealm.class)) {
            LayoutsLocalRealmProxy.insertOrUpdate(realm, (LayoutsRealm) object, cache);
        } else if (clazz.equals(BitmovinAnalyticsConfigRealm.class)) {
            BitmovinAnalyticsConfigLocalRealmProxy.insertOrUpdate(realm, (BitmovinAnalyticsConfigRealm) object, cache);
        } else if (clazz.equals(ConvivaConfigRealm.class)) {
            ConvivaConfigLocalRealmProxy.insertOrUpdate(realm, (ConvivaConfigRealm) object, cache);
        } else if (clazz.equals(ExploreMoreConfigRealm.class)) {
            ExploreMoreConfigLocalRealmProxy.insertOrUpdate(realm, (ExploreMoreConfigRealm) object, cache);
        } else if (clazz.equals(RealmReminderConfig.class)) {
            ReminderConfigLocalRealmProxy.insertOrUpdate(realm, (RealmReminderConfig) object, cache);
        } else if (clazz.equals(ReminderRealm.class)) {
            ReminderRealmModelRealmProxy.insertOrUpdate(realm, (ReminderRealm) object, cache);
        } else if (clazz.equals(AddOnsItem.class)) {
            AddOnsConfigLocalRealmProxy.insertOrUpdate(realm, (AddOnsItem) object, cache);
        } else if (clazz.equals(InAppPurchaseRealm.class)) {
            InAppPurchaseConfigLocalRealmProxy.insertOrUpdate(realm, (InAppPurchaseRealm) object, cache);
        } else if (clazz.equals(ImageUrlsItem.class)) {
            ImageUrlsLocalRealmProxy.insertOrUpdate(realm, (ImageUrlsItem) object, cache);
        } else if (clazz.equals(JawwyTiersRealm.class)) {
            JawwyTiersConfigLocalRealmProxy.insertOrUpdate(realm, (JawwyTiersRealm) object, cache);
        } else if (clazz.equals(RealmDisplayPoints.class)) {
            DisplayPointsLocalRealmProxy.insertOrUpdate(realm, (RealmDisplayPoints) object, cache);
        } else if (clazz.equals(AddOnSectionsRealm.class)) {
            AddOnSectionsConfigLocalRealmProxy.insertOrUpdate(realm, (AddOnSectionsRealm) object, cache);
        } else if (clazz.equals(AddOnsSubDetailsTab.class)) {
            AddOnsSubDetailsScreenTabsConfigLocalRealmProxy.insertOrUpdate(realm, (AddOnsSubDetailsTab) object, cache);
        } else if (clazz.equals(SectionFilterRealm.class)) {
            SectionFilterLocalRealmProxy.insertOrUpdate(realm, (SectionFilterRealm) object, cache);
        } else if (clazz.equals(VodZonesConfigRealm.class)) {
            ZoneConifgLocalRealmProxy.insertOrUpdate(realm, (VodZonesConfigRealm) object, cache);
        } else if (clazz.equals(RealmWaterMarking.class)) {
            WaterMarkingLocalRealmProxy.insertOrUpdate(realm, (RealmWaterMarking) object, cache);
        } else if (clazz.equals(HomeLayoutItem.class)) {
            HomeLayoutLocalRealmProxy.insertOrUpdate(realm, (HomeLayoutItem) object, cache);
        } else if (clazz.equals(UrlParamsRealm.class)) {
            AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy.insertOrUpdate(realm, (UrlParamsRealm) object, cache);
        } else if (clazz.equals(FeedbackUserContextRealm.class)) {
            UserContextLocalProxy.insertOrUpdate(realm, (FeedbackUserContextRealm) object, cache);
        } else if (clazz.equals(PercentageEnabledRealm.class)) {
            ZoneTypeLocalRealmProxy.insertOrUpdate(realm, (PercentageEnabledRealm) object, cache);
        } else if (clazz.equals(RealmPurchaseConfig.class)) {
            PurchaseConfigLocalRealmProxy.insertOrUpdate(realm, (RealmPurchaseConfig) object, cache);
        } else if (clazz.equals(LayoutContentLocal.class)) {
            LayoutContentLocalRealmProxy.insertOrUpdate(realm, (LayoutContentLocal) object, cache);
        } else if (clazz.equals(AppsRealm.class)) {
            AppsConfigLocalRealmProxy.insertOrUpdate(realm, (AppsRealm) object, cache);
        } else if (clazz.equals(ProgramOrderRealm.class)) {
            ProgramOrderObjectLocalRealmProxy.insertOrUpdate(realm, (ProgramOrderRealm) object, cache);
        } else if (clazz.equals(SubGroupEntity.class)) {
            SubGroupLocalRealmProxy.insertOrUpdate(realm, (SubGroupEntity) object, cache);
        } else if (clazz.equals(RealmCountrySignInOptions.class)) {
            CountrySignInOptionsLocalRealmProxy.insertOrUpdate(realm, (RealmCountrySignInOptions) object, cache);
        } else if (clazz.equals(RealmDetailedConfig.class)) {
            DetailedConfigLocalRealmProxy.insertOrUpdate(realm, (RealmDetailedConfig) object, cache);
        } else if (clazz.equals(MoreItemRealm.class)) {
            MoreSettingsMenuLocalRealmProxy.insertOrUpdate(realm, (MoreItemRealm) object, cache);
        } else if (clazz.equals(CountryCodeTrimmingCountriesRealm.class)) {
            CountryCodeTrimmingCountriesLocalRealmProxy.insertOrUpdate(realm, (CountryCodeTrimmingCountriesRealm) object, cache);
        } else if (clazz.equals(TrailerConfig.class)) {
            AssetDetailsConfigLocalRealmProxy.insertOrUpdate(realm, (TrailerConfig) object, cache);
        } else if (clazz.equals(AddOnsDefaultActionRealm.class)) {
            AddOnsDefaultActionConfigLocalRealmProxy.insertOrUpdate(realm, (AddOnsDefaultActionRealm) object, cache);
        } else if (clazz.equals(JawwyApiRealm.class)) {
            JawwyApiConfigLocalRealmProxy.insertOrUpdate(realm, (JawwyApiRealm) object, cache);
        } else if (clazz.equals(AutoPlayTrailer.class)) {
            AutoPlayTrailerConfigLocalRealmProxy.insertOrUpdate(realm, (AutoPlayTrailer) object, cache);
        } else if (clazz.equals(AppLayoutsRealm.class)) {
            AppLayoutsConfigLocalRealmProxy.insertOrUpdate(realm, (AppLayoutsRealm) object, cache);
        } else if (clazz.equals(AddOnsSubDetailsScreenRealm.class)) {
            AddOnsSubDetailsScreenConfigLocalRealmProxy.insertOrUpdate(realm, (AddOnsSubDetailsScreenRealm) object, cache);
        } else if (clazz.equals(KidsSection.class)) {
            KidsSectionConfigLocalRealmProxy.insertOrUpdate(realm, (KidsSection) object, cache);
        } else if (clazz.equals(TvodsHolder.class)) {
            TVODConfigLocalRealmProxy.insertOrUpdate(realm, (TvodsHolder) object, cache);
        } else if (clazz.equals(AppConfigEntity.class)) {
            AppConfigLocalRealmProxy.insertOrUpdate(realm, (AppConfigEntity) object, cache);
        } else if (clazz.equals(ExtraVodParamRealm.class)) {
            ExtraVodParamLocalRealmProxy.insertOrUpdate(realm, (ExtraVodParamRealm) object, cache);
        } else if (clazz.equals(TvodPurchaseConfigRealm.class)) {
            TVODPurchaseConfigLocalRealmProxy.insertOrUpdate(realm, (TvodPurchaseConfigRealm) object, cache);
        } else if (clazz.equals(RealmAddOnSectionFilter.class)) {
            AddOnSectionFilterListConfigLocalRealmProxy.insertOrUpdate(realm, (RealmAddOnSectionFilter) object, cache);
        } else if (clazz.equals(AssetTransaction.class)) {
            TVODBeginTxnSuccessDataRealmProxy.insertOrUpdate(realm, (AssetTransaction) object, cache);
        } else if (clazz.equals(LandingScreen.class)) {
            LandingScreenConfigLocalRealmProxy.insertOrUpdate(realm, (LandingScreen) object, cache);
        } else if (clazz.equals(GenreRealm.class)) {
            GenreConfigLocalRealmProxy.insertOrUpdate(realm, (GenreRealm) object, cache);
        } else if (clazz.equals(ContentEntity.class)) {
            InlineDataContentLocalRealmProxy.insertOrUpdate(realm, (ContentEntity) object, cache);
        } else if (clazz.equals(AddOnSectionSortingListRealm.class)) {
            AddOnSectionSortingListConfigLocalRealmProxy.insertOrUpdate(realm, (AddOnSectionSortingListRealm) object, cache);
        } else if (clazz.equals(RealmPromoBannerConfig.class)) {
            PromoBannerConfigLocalRealmProxy.insertOrUpdate(realm, (RealmPromoBannerConfig) object, cache);
        } else if (clazz.equals(AddOnsActionConfigRealm.class)) {
            AddOnsActionConfigLocalRealmProxy.insertOrUpdate(realm, (AddOnsActionConfigRealm) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    // Writes a collection of objects of one model class into the realm
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is taken once and shared between the single-object call for the first
        // element and the iterator call for the rest. The second call therefore starts from the
        // second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is created here, not supplied by the caller, and is pre-sized to the
        // collection's size; a collection of 10 objects starts with capacity 10. The one map
        // serves both the first element and the remaining iteration.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection makes this false, so the method returns without calling any proxy or
        // throwing. The freshly made cache is then never used.
        if (iterator.hasNext()) {
            // The first element's class selects the proxy that also handles the remaining elements
            RealmModel first = iterator.next();
            // Only the first element's class is resolved. The remaining elements are never
            // inspected here, so a collection that mixes model classes is handed entirely to the
            // first element's proxy.
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass());

            // This first chain writes just the first element through the proxy's single-object
            // insertOrUpdate, with the shared cache, before any other element is read from the
            // iterator.
            if (clazz.equals(ConfigRealmModel.class)) {
                ConfigRealmModelRealmProxy.insertOrUpdate(realm, (ConfigRealmModel) first, cache);
            } else if (clazz.equals(DataPair.class)) {
                DataPairRealmProxy.insertOrUpdate(realm, (DataPair) first, cache);
            } else if (clazz.equals(LocalizationConfigObject.class)) {
                LocalizationConfigObjectRealmProxy.insertOrUpdate(realm, (LocalizationConfigObject) first, cache);
            } else if (clazz.equals(DownloadConfig.class)) {
                DownloadConfigRealmProxy.insertOrUpdate(realm, (DownloadConfig) first, cache);
            } else if (clazz.equals(SubscriptionDetails.class)) {
                SubscriptionDetailsRealmProxy.insertOrUpdate(realm, (SubscriptionDetails) first, cache);
            } else if (clazz.equals(StreamConcurrencyConfig.class)) {
                StreamConcurrencyConfigRealmProxy.insertOrUpdate(realm, (StreamConcurrencyConfig) first, cache);
            } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
                UserSubscriptionStatusLocalRealmProxy.insertOrUpdate(realm, (UserSubscriptionStatusLocal) first, cache);
            } else if (clazz.equals(Tier.class)) {
                TierRealmProxy.insertOrUpdate(realm, (Tier) first, cache);
            } else if (clazz.equals(Tvod.class)) {
                TvodRealmProxy.insertOrUpdate(realm, (Tvod) first, cache);
            } else if (clazz.equals(DevicesConfig.class)) {
                DevicesConfigRealmProxy.insertOrUpdate(realm, (DevicesConfig) first, cache);
            } else if (clazz.equals(SearchHistoryRealm.class)) {
                SearchHistoryRealmRealmProxy.insertOrUpdate(realm, (SearchHistoryRealm) first, cache);
            } else if (clazz.equals(UserProfileRModel.class)) {
                UserProfileRModelRealmProxy.insertOrUpdate(realm, (UserProfileRModel) first, cache);
            } else if (clazz.equals(LearningConfigRealm.class)) {
                LearnActionConfigLocalRealmProxy.insertOrUpdate(realm, (LearningConfigRealm) first, cache);
            } else if (clazz.equals(SortUrlParamRealm.class)) {
                AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy.insertOrUpdate(realm, (SortUrlParamRealm) first, cache);
            } else if (clazz.equals(UiFilterConfigRealm.class)) {
                UiFilterConfigLocalRealmProxy.insertOrUpdate(realm, (UiFilterConfigRealm) first, cache);
            } else if (clazz.equals(SwitchEncryptionRealm.class)) {
                SwitchEncryptionConfigLocalRealmProxy.insertOrUpdate(realm, (SwitchEncryptionRealm) first, cache);
            } else if (clazz.equals(SignInRealm.class)) {
                SignInConfigLocalRealmProxy.insertOrUpdate(realm, (SignInRealm) first, cache);
            } else if (clazz.equals(SeeAllNewCarousalsRealm.class)) {
                SeeAllNewCarousalsLocalRealmProxy.insertOrUpdate(realm, (SeeAllNewCarousalsRealm) first, cache);
            } else if (clazz.equals(SegmentItem.class)) {
                SegmentLocalRealmProxy.insertOrUpdate(realm, (SegmentItem) first, cache);
            } else if (clazz.equals(AddOnsDefaultActionActiveItem.class)) {
                AddOnsDefaultActionActiveConfigLocalRealmProxy.insertOrUpdate(realm, (AddOnsDefaultActionActiveItem) first, cache);
            } else if (clazz.equals(VideoCodecDataRealm.class)) {
                VideoCodecDataLocalRealmProxy.insertOrUpdate(realm, (VideoCodecDataRealm) first, cache);
            } else if (clazz.equals(UiAppConfigRealm.class)) {
                UiAppConfigLocalRealmProxy.insertOrUpdate(realm, (UiAppConfigRealm) first, cache);
            } else if (clazz.equals(PromotionsConfigRealm.class)) {
                PromotionsConfigLocalRealmProxy.insertOrUpdate(realm, (PromotionsConfigRealm) first, cache);
            } else if (clazz.equals(FeedbackPopupV2Realm.class)) {
                FeedbackPopupV2ConfigLocalRealmProxy.insertOrUpdate(realm, (FeedbackPopupV2Realm) first, cache);
            } else if (clazz.equals(BgImageLocal.class)) {
                BgImageLocalRealmProxy.insertOrUpdate(realm, (BgImageLocal) first, cache);
            } else if (clazz.equals(VideoCodecHeightRealm.class)) {
                VideoCodecHeightLocalRealmProxy.insertOrUpdate(realm, (VideoCodecHeightRealm) first, cache);
            } else if (clazz.equals(CountryCodeTrimmingRealm.class)) {
                CountryCodeTrimmingLocalRealmProxy.insertOrUpdate(realm, (CountryCodeTrimmingRealm) first, cache);
            } else if (clazz.equals(DataSourceRealm.class)) {
                AddOnSectionFilterListDataSourceConfigLocalRealmProxy.insertOrUpdate(realm, (DataSourceRealm) first, cache);
            } else if (clazz.equals(TimeRangeRealm.class)) {
                ZonesLocalRealmProxy.insertOrUpdate(realm, (TimeRangeRealm) first, cache);
            } else if (clazz.equals(LayoutSectionRealm.class)) {
                LayoutSectionDataLocalRealmProxy.insertOrUpdate(realm, (LayoutSectionRealm) first, cache);
            } else if (clazz.equals(CountryRealm.class)) {
                CountriesLocalRealmProxy.insertOrUpdate(realm, (CountryRealm) first, cache);
            } else if (clazz.equals(SeeAllRealm.class)) {
                SeeAllLocalRealmProxy.insertOrUpdate(realm, (SeeAllRealm) first, cache);
            } else if (clazz.equals(HeaderItemRealm.class)) {
                HomeHeaderMenuLocalRealmProxy.insertOrUpdate(realm, (HeaderItemRealm) first, cache);
            } else if (clazz.equals(SegmentConfigRealm.class)) {
                SegmentConfigLocalRealmProxy.insertOrUpdate(realm, (SegmentConfigRealm) first, cache);
            } else if (clazz.equals(RealmDeviceIcons.class)) {
                DeviceIconsLocalRealmProxy.insertOrUpdate(realm, (RealmDeviceIcons) first, cache);
            } else if (clazz.equals(VideoCodecRealm.class)) {
                VideoCodecSectionLocalRealmProxy.insertOrUpdate(realm, (VideoCodecRealm) first, cache);
            } else if (clazz.equals(SectionSortRealm.class)) {
                SectionSortLocalRealmProxy.insertOrUpdate(realm, (SectionSortRealm) first, cache);
            } else if (clazz.equals(SignInOptionsRealm.class)) {
                SignInOptionsConfigLocalRealmProxy.insertOrUpdate(realm, (SignInOptionsRealm) first, cache);
            } else if (clazz.equals(GroupedAddonConfigRealm.class)) {
                GroupedAddonConfigLocalRealmProxy.insertOrUpdate(realm, (GroupedAddonConfigRealm) first, cache);
            } else if (clazz.equals(RealmVideoCodec.class)) {
                VideoCodecLocalRealmProxy.insertOrUpdate(realm, (RealmVideoCodec) first, cache);
            } else if (clazz.equals(SportsSectionEntity.class)) {
                SportsSectionConfigLocalRealmProxy.insertOrUpdate(realm, (SportsSectionEntity) first, cache);
            } else if (clazz.equals(PurchaseDetails.class)) {
                TVODEndTxnFailureDataRealmProxy.insertOrUpdate(realm, (PurchaseDetails) first, cache);
            } else if (clazz.equals(ImageUrlEntity.class)) {
                InlineDataImageUrlLocalRealmProxy.insertOrUpdate(realm, (ImageUrlEntity) first, cache);
            } else if (clazz.equals(InlineDataRealm.class)) {
                InlineDataConfigLocalRealmProxy.insertOrUpdate(realm, (InlineDataRealm) first, cache);
            } else if (clazz.equals(SignInAppLayoutItem.class)) {
                SignInAppLayoutLocalRealmProxy.insertOrUpdate(realm, (SignInAppLayoutItem) first, cache);
            } else if (clazz.equals(RealmWaterMarkConfig.class)) {
                WaterMarkConfigLocalRealmProxy.insertOrUpdate(realm, (RealmWaterMarkConfig) first, cache);
            } else if (clazz.equals(LayoutsRealm.class)) {
                LayoutsLocalRealmProxy.insertOrUpdate(realm, (LayoutsRealm) first, cache);
            } else if (clazz.equals(BitmovinAnalyticsConfigRealm.class)) {
                BitmovinAnalyticsConfigLocalRealmProxy.insertOrUpdate(realm, (BitmovinAnalyticsConfigRealm) first, cache);
            } else if (clazz.equals(ConvivaConfigRealm.class)) {
                ConvivaConfigLocalRealmProxy.insertOrUpdate(realm, (ConvivaConfigRealm) first, cache);
            } else if (clazz.equals(ExploreMoreConfigRealm.class)) {
                ExploreMoreConfigLocalRealmProxy.insertOrUpdate(realm, (ExploreMoreConfigRealm) first, cache);
            } else if (clazz.equals(RealmReminderConfig.class)) {
                ReminderConfigLocalRealmProxy.insertOrUpdate(realm, (RealmReminderConfig) first, cache);
            } else if (clazz.equals(ReminderRealm.class)) {
                ReminderRealmModelRealmProxy.insertOrUpdate(realm, (ReminderRealm) first, cache);
            } else if (clazz.equals(AddOnsItem.class)) {
                AddOnsConfigLocalRealmProxy.insertOrUpdate(realm, (AddOnsItem) first, cache);
            } else if (clazz.equals(InAppPurchaseRealm.class)) {
                InAppPurchaseConfigLocalRealmProxy.insertOrUpdate(realm, (InAppPurchaseRealm) first, cache);
            } else if (clazz.equals(ImageUrlsItem.class)) {
                ImageUrlsLocalRealmProxy.insertOrUpdate(realm, (ImageUrlsItem) first, cache);
            } else if (clazz.equals(JawwyTiersRealm.class)) {
                JawwyTiersConfigLocalRealmProxy.insertOrUpdate(realm, (JawwyTiersRealm) first, cache);
            } else if (clazz.equals(RealmDisplayPoints.class)) {
                DisplayPointsLocalRealmProxy.insertOrUpdate(realm, (RealmDisplayPoints) first, cache);
            } else if (clazz.equals(AddOnSectionsRealm.class)) {
                AddOnSectionsConfigLocalRealmProxy.insertOrUpdate(realm, (AddOnSectionsRealm) first, cache);
            } else if (clazz.equals(AddOnsSubDetailsTab.class)) {
                AddOnsSubDetailsScreenTabsConfigLocalRealmProxy.insertOrUpdate(realm, (AddOnsSubDetailsTab) first, cache);
            } else if (clazz.equals(SectionFilterRealm.class)) {
                SectionFilterLocalRealmProxy.insertOrUpdate(realm, (SectionFilterRealm) first, cache);
            } else if (clazz.equals(VodZonesConfigRealm.class)) {
                ZoneConifgLocalRealmProxy.insertOrUpdate(realm, (VodZonesConfigRealm) first, cache);
            } else if (clazz.equals(RealmWaterMarking.class)) {
                WaterMarkingLocalRealmProxy.insertOrUpdate(realm, (RealmWaterMarking) first, cache);
            } else if (clazz.equals(HomeLayoutItem.class)) {
                HomeLayoutLocalRealmProxy.insertOrUpdate(realm, (HomeLayoutItem) first, cache);
            } else if (clazz.equals(UrlParamsRealm.class)) {
                AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy.insertOrUpdate(realm, (UrlParamsRealm) first, cache);
            } else if (clazz.equals(FeedbackUserContextRealm.class)) {
                UserContextLocalProxy.insertOrUpdate(realm, (FeedbackUserContextRealm) first, cache);
            } else if (clazz.equals(PercentageEnabledRealm.class)) {
                ZoneTypeLocalRealmProxy.insertOrUpdate(realm, (PercentageEnabledRealm) first, cache);
            } else if (clazz.equals(RealmPurchaseConfig.class)) {
                PurchaseConfigLocalRealmProxy.insertOrUpdate(realm, (RealmPurchaseConfig) first, cache);
            } else if (clazz.equals(LayoutContentLocal.class)) {
                LayoutContentLocalRealmProxy.insertOrUpdate(realm, (LayoutContentLocal) first, cache);
            } else if (clazz.equals(AppsRealm.class)) {
                AppsConfigLocalRealmProxy.insertOrUpdate(realm, (AppsRealm) first, cache);
            } else if (clazz.equals(ProgramOrderRealm.class)) {
                ProgramOrderObjectLocalRealmProxy.insertOrUpdate(realm, (ProgramOrderRealm) first, cache);
            } else if (clazz.equals(SubGroupEntity.class)) {
                SubGroupLocalRealmProxy.insertOrUpdate(realm, (SubGroupEntity) first, cache);
            } else if (clazz.equals(RealmCountrySignInOptions.class)) {
                CountrySignInOptionsLocalRealmProxy.insertOrUpdate(realm, (RealmCountrySignInOptions) first, cache);
            } else if (clazz.equals(RealmDetailedConfig.class)) {
                DetailedConfigLocalRealmProxy.insertOrUpdate(realm, (RealmDetailedConfig) first, cache);
            } else if (clazz.equals(MoreItemRealm.class)) {
                MoreSettingsMenuLocalRealmProxy.insertOrUpdate(realm, (MoreItemRealm) first, cache);
            } else if (clazz.equals(CountryCodeTrimmingCountriesRealm.class)) {
                CountryCodeTrimmingCountriesLocalRealmProxy.insertOrUpdate(realm, (CountryCodeTrimmingCountriesRealm) first, cache);
            } else if (clazz.equals(TrailerConfig.class)) {
                AssetDetailsConfigLocalRealmProxy.insertOrUpdate(realm, (TrailerConfig) first, cache);
            } else if (clazz.equals(AddOnsDefaultActionRealm.class)) {
                AddOnsDefaultActionConfigLocalRealmProxy.insertOrUpdate(realm, (AddOnsDefaultActionRealm) first, cache);
            } else if (clazz.equals(JawwyApiRealm.class)) {
                JawwyApiConfigLocalRealmProxy.insertOrUpdate(realm, (JawwyApiRealm) first, cache);
            } else if (clazz.equals(AutoPlayTrailer.class)) {
                AutoPlayTrailerConfigLocalRealmProxy.insertOrUpdate(realm, (AutoPlayTrailer) first, cache);
            } else if (clazz.equals(AppLayoutsRealm.class)) {
                AppLayoutsConfigLocalRealmProxy.insertOrUpdate(realm, (AppLayoutsRealm) first, cache);
            } else if (clazz.equals(AddOnsSubDetailsScreenRealm.class)) {
                AddOnsSubDetailsScreenConfigLocalRealmProxy.insertOrUpdate(realm, (AddOnsSubDetailsScreenRealm) first, cache);
            } else if (clazz.equals(KidsSection.class)) {
                KidsSectionConfigLocalRealmProxy.insertOrUpdate(realm, (KidsSection) first, cache);
            } else if (clazz.equals(TvodsHolder.class)) {
                TVODConfigLocalRealmProxy.insertOrUpdate(realm, (TvodsHolder) first, cache);
            } else if (clazz.equals(AppConfigEntity.class)) {
                AppConfigLocalRealmProxy.insertOrUpdate(realm, (AppConfigEntity) first, cache);
            } else if (clazz.equals(ExtraVodParamRealm.class)) {
                ExtraVodParamLocalRealmProxy.insertOrUpdate(realm, (ExtraVodParamRealm) first, cache);
            } else if (clazz.equals(TvodPurchaseConfigRealm.class)) {
                TVODPurchaseConfigLocalRealmProxy.insertOrUpdate(realm, (TvodPurchaseConfigRealm) first, cache);
            } else if (clazz.equals(RealmAddOnSectionFilter.class)) {
                AddOnSectionFilterListConfigLocalRealmProxy.insertOrUpdate(realm, (RealmAddOnSectionFilter) first, cache);
            } else if (clazz.equals(AssetTransaction.class)) {
                TVODBeginTxnSuccessDataRealmProxy.insertOrUpdate(realm, (AssetTransaction) first, cache);
            } else if (clazz.equals(LandingScreen.class)) {
                LandingScreenConfigLocalRealmProxy.insertOrUpdate(realm, (LandingScreen) first, cache);
            } else if (clazz.equals(GenreRealm.class)) {
                GenreConfigLocalRealmProxy.insertOrUpdate(realm, (GenreRealm) first, cache);
            } else if (clazz.equals(ContentEntity.class)) {
                InlineDataContentLocalRealmProxy.insertOrUpdate(realm, (ContentEntity) first, cache);
            } else if (clazz.equals(AddOnSectionSortingListRealm.class)) {
                AddOnSectionSortingListConfigLocalRealmProxy.insertOrUpdate(realm, (AddOnSectionSortingListRealm) first, cache);
            } else if (clazz.equals(RealmPromoBannerConfig.class)) {
                PromoBannerConfigLocalRealmProxy.insertOrUpdate(realm, (RealmPromoBannerConfig) first, cache);
            } else if (clazz.equals(AddOnsActionConfigRealm.class)) {
                AddOnsActionConfigLocalRealmProxy.insertOrUpdate(realm, (AddOnsActionConfigRealm) first, cache);
            } else {
                // An unlisted first class throws before any element is written and before the
                // iterator moves past the first element.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here. Otherwise the same iterator, already past the
            // first element, goes to the iterator overload of the proxy that handled the first
            // element.
            if (iterator.hasNext()) {
                // This second chain repeats the pairs of the chain above, so the same proxy
                // handles the first element and the rest. Changing a pairing in only one of the
                // two chains would split one collection across two proxies.
                if (clazz.equals(ConfigRealmModel.class)) {
                    ConfigRealmModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DataPair.class)) {
                    DataPairRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocalizationConfigObject.class)) {
                    LocalizationConfigObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DownloadConfig.class)) {
                    DownloadConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionDetails.class)) {
                    SubscriptionDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StreamConcurrencyConfig.class)) {
                    StreamConcurrencyConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
                    UserSubscriptionStatusLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Tier.class)) {
                    TierRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Tvod.class)) {
                    TvodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DevicesConfig.class)) {
                    DevicesConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SearchHistoryRealm.class)) {
                    SearchHistoryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserProfileRModel.class)) {
                    UserProfileRModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LearningConfigRealm.class)) {
                    LearnActionConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SortUrlParamRealm.class)) {
                    AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UiFilterConfigRealm.class)) {
                    UiFilterConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SwitchEncryptionRealm.class)) {
                    SwitchEncryptionConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SignInRealm.class)) {
                    SignInConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SeeAllNewCarousalsRealm.class)) {
                    SeeAllNewCarousalsLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SegmentItem.class)) {
                    SegmentLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddOnsDefaultActionActiveItem.class)) {
                    AddOnsDefaultActionActiveConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoCodecDataRealm.class)) {
                    VideoCodecDataLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UiAppConfigRealm.class)) {
                    UiAppConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromotionsConfigRealm.class)) {
                    PromotionsConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeedbackPopupV2Realm.class)) {
                    FeedbackPopupV2ConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BgImageLocal.class)) {
                    BgImageLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoCodecHeightRealm.class)) {
                    VideoCodecHeightLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CountryCodeTrimmingRealm.class)) {
                    CountryCodeTrimmingLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DataSourceRealm.class)) {
                    AddOnSectionFilterListDataSourceConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TimeRangeRealm.class)) {
                    ZonesLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LayoutSectionRealm.class)) {
                    LayoutSectionDataLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CountryRealm.class)) {
                    CountriesLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SeeAllRealm.class)) {
                    SeeAllLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HeaderItemRealm.class)) {
                    HomeHeaderMenuLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SegmentConfigRealm.class)) {
                    SegmentConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceIcons.class)) {
                    DeviceIconsLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoCodecRealm.class)) {
                    VideoCodecSectionLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SectionSortRealm.class)) {
                    SectionSortLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SignInOptionsRealm.class)) {
                    SignInOptionsConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupedAddonConfigRealm.class)) {
                    GroupedAddonConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmVideoCodec.class)) {
                    VideoCodecLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SportsSectionEntity.class)) {
                    SportsSectionConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PurchaseDetails.class)) {
                    TVODEndTxnFailureDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ImageUrlEntity.class)) {
                    InlineDataImageUrlLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InlineDataRealm.class)) {
                    InlineDataConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SignInAppLayoutItem.class)) {
                    SignInAppLayoutLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmWaterMarkConfig.class)) {
                    WaterMarkConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LayoutsRealm.class)) {
                    LayoutsLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BitmovinAnalyticsConfigRealm.class)) {
                    BitmovinAnalyticsConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConvivaConfigRealm.class)) {
                    ConvivaConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ExploreMoreConfigRealm.class)) {
                    ExploreMoreConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmReminderConfig.class)) {
                    ReminderConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReminderRealm.class)) {
                    ReminderRealmModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddOnsItem.class)) {
                    AddOnsConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InAppPurchaseRealm.class)) {
                    InAppPurchaseConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ImageUrlsItem.class)) {
                    ImageUrlsLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(JawwyTiersRealm.class)) {
                    JawwyTiersConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDisplayPoints.class)) {
                    DisplayPointsLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddOnSectionsRealm.class)) {
                    AddOnSectionsConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddOnsSubDetailsTab.class)) {
                    AddOnsSubDetailsScreenTabsConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SectionFilterRealm.class)) {
                    SectionFilterLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VodZonesConfigRealm.class)) {
                    ZoneConifgLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmWaterMarking.class)) {
                    WaterMarkingLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HomeLayoutItem.class)) {
                    HomeLayoutLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UrlParamsRealm.class)) {
                    AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeedbackUserContextRealm.class)) {
                    UserContextLocalProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PercentageEnabledRealm.class)) {
                    ZoneTypeLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPurchaseConfig.class)) {
                    PurchaseConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LayoutContentLocal.class)) {
                    LayoutContentLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppsRealm.class)) {
                    AppsConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProgramOrderRealm.class)) {
                    ProgramOrderObjectLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubGroupEntity.class)) {
                    SubGroupLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCountrySignInOptions.class)) {
                    CountrySignInOptionsLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDetailedConfig.class)) {
                    DetailedConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MoreItemRealm.class)) {
                    MoreSettingsMenuLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CountryCodeTrimmingCountriesRealm.class)) {
                    CountryCodeTrimmingCountriesLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrailerConfig.class)) {
                    AssetDetailsConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddOnsDefaultActionRealm.class)) {
                    AddOnsDefaultActionConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(JawwyApiRealm.class)) {
                    JawwyApiConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AutoPlayTrailer.class)) {
                    AutoPlayTrailerConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppLayoutsRealm.class)) {
                    AppLayoutsConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddOnsSubDetailsScreenRealm.class)) {
                    AddOnsSubDetailsScreenConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KidsSection.class)) {
                    KidsSectionConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TvodsHolder.class)) {
                    TVODConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppConfigEntity.class)) {
                    AppConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ExtraVodParamRealm.class)) {
                    ExtraVodParamLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TvodPurchaseConfigRealm.class)) {
                    TVODPurchaseConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddOnSectionFilter.class)) {
                    AddOnSectionFilterListConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AssetTransaction.class)) {
                    TVODBeginTxnSuccessDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LandingScreen.class)) {
                    LandingScreenConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GenreRealm.class)) {
                    GenreConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ContentEntity.class)) {
                    InlineDataContentLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddOnSectionSortingListRealm.class)) {
                    AddOnSectionSortingListConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPromoBannerConfig.class)) {
                    PromoBannerConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddOnsActionConfigRealm.class)) {
                    AddOnsActionConfigLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Because the first chain has already accepted clazz, this else matches the
                    // one above it. It keeps the two chains the same shape.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Answers false for each of the 94 listed classes, which agrees with updateEmbeddedObject
     * rejecting every one of them. An unlisted class throws instead of answering false, so this is
     * not a plain membership test.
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
        } else if (clazz.equals(LearningConfigRealm.class)) {
            return false;
        } else if (clazz.equals(SortUrlParamRealm.class)) {
            return false;
        } else if (clazz.equals(UiFilterConfigRealm.class)) {
            return false;
        } else if (clazz.equals(SwitchEncryptionRealm.class)) {
            return false;
        } else if (clazz.equals(SignInRealm.class)) {
            return false;
        } else if (clazz.equals(SeeAllNewCarousalsRealm.class)) {
            return false;
        } else if (clazz.equals(SegmentItem.class)) {
            return false;
        } else if (clazz.equals(AddOnsDefaultActionActiveItem.class)) {
            return false;
        } else if (clazz.equals(VideoCodecDataRealm.class)) {
            return false;
        } else if (clazz.equals(UiAppConfigRealm.class)) {
            return false;
        } else if (clazz.equals(PromotionsConfigRealm.class)) {
            return false;
        } else if (clazz.equals(FeedbackPopupV2Realm.class)) {
            return false;
        } else if (clazz.equals(BgImageLocal.class)) {
            return false;
        } else if (clazz.equals(VideoCodecHeightRealm.class)) {
            return false;
        } else if (clazz.equals(CountryCodeTrimmingRealm.class)) {
            return false;
        } else if (clazz.equals(DataSourceRealm.class)) {
            return false;
        } else if (clazz.equals(TimeRangeRealm.class)) {
            return false;
        } else if (clazz.equals(LayoutSectionRealm.class)) {
            return false;
        } else if (clazz.equals(CountryRealm.class)) {
            return false;
        } else if (clazz.equals(SeeAllRealm.class)) {
            return false;
        } else if (clazz.equals(HeaderItemRealm.class)) {
            return false;
        } else if (clazz.equals(SegmentConfigRealm.class)) {
            return false;
        } else if (clazz.equals(RealmDeviceIcons.class)) {
            return false;
        } else if (clazz.equals(VideoCodecRealm.class)) {
            return false;
        } else if (clazz.equals(SectionSortRealm.class)) {
            return false;
        } else if (clazz.equals(SignInOptionsRealm.class)) {
            return false;
        } else if (clazz.equals(GroupedAddonConfigRealm.class)) {
            return false;
        } else if (clazz.equals(RealmVideoCodec.class)) {
            return false;
        } else if (clazz.equals(SportsSectionEntity.class)) {
            return false;
        } else if (clazz.equals(PurchaseDetails.class)) {
            return false;
        } else if (clazz.equals(ImageUrlEntity.class)) {
            return false;
        } else if (clazz.equals(InlineDataRealm.class)) {
            return false;
        } else if (clazz.equals(SignInAppLayoutItem.class)) {
            return false;
        } else if (clazz.equals(RealmWaterMarkConfig.class)) {
            return false;
        } else if (clazz.equals(LayoutsRealm.class)) {
            return false;
        } else if (clazz.equals(BitmovinAnalyticsConfigRealm.class)) {
            return false;
        } else if (clazz.equals(ConvivaConfigRealm.class)) {
            return false;
        } else if (clazz.equals(ExploreMoreConfigRealm.class)) {
            return false;
        } else if (clazz.equals(RealmReminderConfig.class)) {
            return false;
        } else if (clazz.equals(ReminderRealm.class)) {
            return false;
        } else if (clazz.equals(AddOnsItem.class)) {
            return false;
        } else if (clazz.equals(InAppPurchaseRealm.class)) {
            return false;
        } else if (clazz.equals(ImageUrlsItem.class)) {
            return false;
        } else if (clazz.equals(JawwyTiersRealm.class)) {
            return false;
        } else if (clazz.equals(RealmDisplayPoints.class)) {
            return false;
        } else if (clazz.equals(AddOnSectionsRealm.class)) {
            return false;
        } else if (clazz.equals(AddOnsSubDetailsTab.class)) {
            return false;
        } else if (clazz.equals(SectionFilterRealm.class)) {
            return false;
        } else if (clazz.equals(VodZonesConfigRealm.class)) {
            return false;
        } else if (clazz.equals(RealmWaterMarking.class)) {
            return false;
        } else if (clazz.equals(HomeLayoutItem.class)) {
            return false;
        } else if (clazz.equals(UrlParamsRealm.class)) {
            return false;
        } else if (clazz.equals(FeedbackUserContextRealm.class)) {
            return false;
        } else if (clazz.equals(PercentageEnabledRealm.class)) {
            return false;
        } else if (clazz.equals(RealmPurchaseConfig.class)) {
            return false;
        } else if (clazz.equals(LayoutContentLocal.class)) {
            return false;
        } else if (clazz.equals(AppsRealm.class)) {
            return false;
        } else if (clazz.equals(ProgramOrderRealm.class)) {
            return false;
        } else if (clazz.equals(SubGroupEntity.class)) {
            return false;
        } else if (clazz.equals(RealmCountrySignInOptions.class)) {
            return false;
        } else if (clazz.equals(RealmDetailedConfig.class)) {
            return false;
        } else if (clazz.equals(MoreItemRealm.class)) {
            return false;
        } else if (clazz.equals(CountryCodeTrimmingCountriesRealm.class)) {
            return false;
        } else if (clazz.equals(TrailerConfig.class)) {
            return false;
        } else if (clazz.equals(AddOnsDefaultActionRealm.class)) {
            return false;
        } else if (clazz.equals(JawwyApiRealm.class)) {
            return false;
        } else if (clazz.equals(AutoPlayTrailer.class)) {
            return false;
        } else if (clazz.equals(AppLayoutsRealm.class)) {
            return false;
        } else if (clazz.equals(AddOnsSubDetailsScreenRealm.class)) {
            return false;
        } else if (clazz.equals(KidsSection.class)) {
            return false;
        } else if (clazz.equals(TvodsHolder.class)) {
            return false;
        } else if (clazz.equals(AppConfigEntity.class)) {
            return false;
        } else if (clazz.equals(ExtraVodParamRealm.class)) {
            return false;
        } else if (clazz.equals(TvodPurchaseConfigRealm.class)) {
            return false;
        } else if (clazz.equals(RealmAddOnSectionFilter.class)) {
            return false;
        } else if (clazz.equals(AssetTransaction.class)) {
            return false;
        } else if (clazz.equals(LandingScreen.class)) {
            return false;
        } else if (clazz.equals(GenreRealm.class)) {
            return false;
        } else if (clazz.equals(ContentEntity.class)) {
            return false;
        } else if (clazz.equals(AddOnSectionSortingListRealm.class)) {
            return false;
        } else if (clazz.equals(RealmPromoBannerConfig.class)) {
            return false;
        } else if (clazz.equals(AddOnsActionConfigRealm.class)) {
            return false;
        } else {
            // An unlisted class throws getMissingProxyClassException rather than returning false,
            // so a caller that passes an unknown class gets an exception, not an answer.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new proxy for clazz that is bound to a realm, row and column info through the
     * shared object context. No argument reaches the proxy constructors, which take none, so
     * everything they need must be in that context when they run.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and the same instance is used for both set and clear, so the
        // finally block clears exactly what was filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled before checkClass and before any constructor. baseRealm arrives as Object and
            // is cast to BaseRealm here, so a value of another type throws ClassCastException
            // before the class is even checked, and the finally block still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked only after the context is filled, so a class rejected here still leaves the
            // context to be cleared in finally.
            checkClass(clazz);

            // clazz.cast confirms that the new proxy is an instance of the requested model class.
            // A wrong pairing in any branch would show up here as ClassCastException, not as a
            // proxy of the wrong type.
            if (clazz.equals(ConfigRealmModel.class)) {
                return clazz.cast(new ConfigRealmModelRealmProxy());
            } else if (clazz.equals(DataPair.class)) {
                return clazz.cast(new DataPairRealmProxy());
            } else if (clazz.equals(LocalizationConfigObject.class)) {
                return clazz.cast(new LocalizationConfigObjectRealmProxy());
            } else if (clazz.equals(DownloadConfig.class)) {
                return clazz.cast(new DownloadConfigRealmProxy());
            } else if (clazz.equals(SubscriptionDetails.class)) {
                return clazz.cast(new SubscriptionDetailsRealmProxy());
            } else if (clazz.equals(StreamConcurrencyConfig.class)) {
                return clazz.cast(new StreamConcurrencyConfigRealmProxy());
            } else if (clazz.equals(UserSubscriptionStatusLocal.class)) {
                return clazz.cast(new UserSubscriptionStatusLocalRealmProxy());
            } else if (clazz.equals(Tier.class)) {
                return clazz.cast(new TierRealmProxy());
            } else if (clazz.equals(Tvod.class)) {
                return clazz.cast(new TvodRealmProxy());
            } else if (clazz.equals(DevicesConfig.class)) {
                return clazz.cast(new DevicesConfigRealmProxy());
            } else if (clazz.equals(SearchHistoryRealm.class)) {
                return clazz.cast(new SearchHistoryRealmRealmProxy());
            } else if (clazz.equals(UserProfileRModel.class)) {
                return clazz.cast(new UserProfileRModelRealmProxy());
            } else if (clazz.equals(LearningConfigRealm.class)) {
                // A request for LearningConfigRealm builds a LearnActionConfigLocalRealmProxy, and
                // clazz.cast accepts it only if that proxy is a LearningConfigRealm.
                return clazz.cast(new LearnActionConfigLocalRealmProxy());
            } else if (clazz.equals(SortUrlParamRealm.class)) {
                return clazz.cast(new AddOnSectionSortingListSortingUrlParamConfigLocalRealmProxy());
            } else if (clazz.equals(UiFilterConfigRealm.class)) {
                return clazz.cast(new UiFilterConfigLocalRealmProxy());
            } else if (clazz.equals(SwitchEncryptionRealm.class)) {
                return clazz.cast(new SwitchEncryptionConfigLocalRealmProxy());
            } else if (clazz.equals(SignInRealm.class)) {
                return clazz.cast(new SignInConfigLocalRealmProxy());
            } else if (clazz.equals(SeeAllNewCarousalsRealm.class)) {
                return clazz.cast(new SeeAllNewCarousalsLocalRealmProxy());
            } else if (clazz.equals(SegmentItem.class)) {
                return clazz.cast(new SegmentLocalRealmProxy());
            } else if (clazz.equals(AddOnsDefaultActionActiveItem.class)) {
                return clazz.cast(new AddOnsDefaultActionActiveConfigLocalRealmProxy());
            } else if (clazz.equals(VideoCodecDataRealm.class)) {
                return clazz.cast(new VideoCodecDataLocalRealmProxy());
            } else if (clazz.equals(UiAppConfigRealm.class)) {
                return clazz.cast(new UiAppConfigLocalRealmProxy());
            } else if (clazz.equals(PromotionsConfigRealm.class)) {
                return clazz.cast(new PromotionsConfigLocalRealmProxy());
            } else if (clazz.equals(FeedbackPopupV2Realm.class)) {
                return clazz.cast(new FeedbackPopupV2ConfigLocalRealmProxy());
            } else if (clazz.equals(BgImageLocal.class)) {
                return clazz.cast(new BgImageLocalRealmProxy());
            } else if (clazz.equals(VideoCodecHeightRealm.class)) {
                return clazz.cast(new VideoCodecHeightLocalRealmProxy());
            } else if (clazz.equals(CountryCodeTrimmingRealm.class)) {
                return clazz.cast(new CountryCodeTrimmingLocalRealmProxy());
            } else if (clazz.equals(DataSourceRealm.class)) {
                return clazz.cast(new AddOnSectionFilterListDataSourceConfigLocalRealmProxy());
            } else if (clazz.equals(TimeRangeRealm.class)) {
                return clazz.cast(new ZonesLocalRealmProxy());
            } else if (clazz.equals(LayoutSectionRealm.class)) {
                return clazz.cast(new LayoutSectionDataLocalRealmProxy());
            } else if (clazz.equals(CountryRealm.class)) {
                return clazz.cast(new CountriesLocalRealmProxy());
            } else if (clazz.equals(SeeAllRealm.class)) {
                return clazz.cast(new SeeAllLocalRealmProxy());
            } else if (clazz.equals(HeaderItemRealm.class)) {
                return clazz.cast(new HomeHeaderMenuLocalRealmProxy());
            } else if (clazz.equals(SegmentConfigRealm.class)) {
                return clazz.cast(new SegmentConfigLocalRealmProxy());
            } else if (clazz.equals(RealmDeviceIcons.class)) {
                return clazz.cast(new DeviceIconsLocalRealmProxy());
            } else if (clazz.equals(VideoCodecRealm.class)) {
                return clazz.cast(new VideoCodecSectionLocalRealmProxy());
            } else if (clazz.equals(SectionSortRealm.class)) {
                return clazz.cast(new SectionSortLocalRealmProxy());
            } else if (clazz.equals(SignInOptionsRealm.class)) {
                return clazz.cast(new SignInOptionsConfigLocalRealmProxy());
            } else if (clazz.equals(GroupedAddonConfigRealm.class)) {
                return clazz.cast(new GroupedAddonConfigLocalRealmProxy());
            } else if (clazz.equals(RealmVideoCodec.class)) {
                return clazz.cast(new VideoCodecLocalRealmProxy());
            } else if (clazz.equals(SportsSectionEntity.class)) {
                return clazz.cast(new SportsSectionConfigLocalRealmProxy());
            } else if (clazz.equals(PurchaseDetails.class)) {
                return clazz.cast(new TVODEndTxnFailureDataRealmProxy());
            } else if (clazz.equals(ImageUrlEntity.class)) {
                return clazz.cast(new InlineDataImageUrlLocalRealmProxy());
            } else if (clazz.equals(InlineDataRealm.class)) {
                return clazz.cast(new InlineDataConfigLocalRealmProxy());
            } else if (clazz.equals(SignInAppLayoutItem.class)) {
                return clazz.cast(new SignInAppLayoutLocalRealmProxy());
            } else if (clazz.equals(RealmWaterMarkConfig.class)) {
                return clazz.cast(new WaterMarkConfigLocalRealmProxy());
            } else if (clazz.equals(LayoutsRealm.class)) {
                return clazz.cast(new LayoutsLocalRealmProxy());
            } else if (clazz.equals(BitmovinAnalyticsConfigRealm.class)) {
                return clazz.cast(new BitmovinAnalyticsConfigLocalRealmProxy());
            } else if (clazz.equals(ConvivaConfigRealm.class)) {
                return clazz.cast(new ConvivaConfigLocalRealmProxy());
            } else if (clazz.equals(ExploreMoreConfigRealm.class)) {
                return clazz.cast(new ExploreMoreConfigLocalRealmProxy());
            } else if (clazz.equals(RealmReminderConfig.class)) {
                return clazz.cast(new ReminderConfigLocalRealmProxy());
            } else if (clazz.equals(ReminderRealm.class)) {
                return clazz.cast(new ReminderRealmModelRealmProxy());
            } else if (clazz.equals(AddOnsItem.class)) {
                return clazz.cast(new AddOnsConfigLocalRealmProxy());
            } else if (clazz.equals(InAppPurchaseRealm.class)) {
                return clazz.cast(new InAppPurchaseConfigLocalRealmProxy());
            } else if (clazz.equals(ImageUrlsItem.class)) {
                return clazz.cast(new ImageUrlsLocalRealmProxy());
            } else if (clazz.equals(JawwyTiersRealm.class)) {
                return clazz.cast(new JawwyTiersConfigLocalRealmProxy());
            } else if (clazz.equals(RealmDisplayPoints.class)) {
                return clazz.cast(new DisplayPointsLocalRealmProxy());
            } else if (clazz.equals(AddOnSectionsRealm.class)) {
                return clazz.cast(new AddOnSectionsConfigLocalRealmProxy());
            } else if (clazz.equals(AddOnsSubDetailsTab.class)) {
                return clazz.cast(new AddOnsSubDetailsScreenTabsConfigLocalRealmProxy());
            } else if (clazz.equals(SectionFilterRealm.class)) {
                return clazz.cast(new SectionFilterLocalRealmProxy());
            } else if (clazz.equals(VodZonesConfigRealm.class)) {
                return clazz.cast(new ZoneConifgLocalRealmProxy());
            } else if (clazz.equals(RealmWaterMarking.class)) {
                return clazz.cast(new WaterMarkingLocalRealmProxy());
            } else if (clazz.equals(HomeLayoutItem.class)) {
                return clazz.cast(new HomeLayoutLocalRealmProxy());
            } else if (clazz.equals(UrlParamsRealm.class)) {
                return clazz.cast(new AddOnSectionFilterListDataSourceUrlParamConfigLocalRealmProxy());
            } else if (clazz.equals(FeedbackUserContextRealm.class)) {
                // FeedbackUserContextRealm is built as UserContextLocalProxy, the same proxy used
                // for it in copyOrUpdate, insertOrUpdate and the schema map.
                return clazz.cast(new UserContextLocalProxy());
            } else if (clazz.equals(PercentageEnabledRealm.class)) {
                return clazz.cast(new ZoneTypeLocalRealmProxy());
            } else if (clazz.equals(RealmPurchaseConfig.class)) {
                return clazz.cast(new PurchaseConfigLocalRealmProxy());
            } else if (clazz.equals(LayoutContentLocal.class)) {
                return clazz.cast(new LayoutContentLocalRealmProxy());
            } else if (clazz.equals(AppsRealm.class)) {
                return clazz.cast(new AppsConfigLocalRealmProxy());
            } else if (clazz.equals(ProgramOrderRealm.class)) {
                return clazz.cast(new ProgramOrderObjectLocalRealmProxy());
            } else if (clazz.equals(SubGroupEntity.class)) {
                return clazz.cast(new SubGroupLocalRealmProxy());
            } else if (clazz.equals(RealmCountrySignInOptions.class)) {
                return clazz.cast(new CountrySignInOptionsLocalRealmProxy());
            } else if (clazz.equals(RealmDetailedConfig.class)) {
                return clazz.cast(new DetailedConfigLocalRealmProxy());
            } else if (clazz.equals(MoreItemRealm.class)) {
                return clazz.cast(new MoreSettingsMenuLocalRealmProxy());
            } else if (clazz.equals(CountryCodeTrimmingCountriesRealm.class)) {
                return clazz.cast(new CountryCodeTrimmingCountriesLocalRealmProxy());
            } else if (clazz.equals(TrailerConfig.class)) {
                return clazz.cast(new AssetDetailsConfigLocalRealmProxy());
            } else if (clazz.equals(AddOnsDefaultActionRealm.class)) {
                return clazz.cast(new AddOnsDefaultActionConfigLocalRealmProxy());
            } else if (clazz.equals(JawwyApiRealm.class)) {
                return clazz.cast(new JawwyApiConfigLocalRealmProxy());
            } else if (clazz.equals(AutoPlayTrailer.class)) {
                return clazz.cast(new AutoPlayTrailerConfigLocalRealmProxy());
            } else if (clazz.equals(AppLayoutsRealm.class)) {
                return clazz.cast(new AppLayoutsConfigLocalRealmProxy());
            } else if (clazz.equals(AddOnsSubDetailsScreenRealm.class)) {
                return clazz.cast(new AddOnsSubDetailsScreenConfigLocalRealmProxy());
            } else if (clazz.equals(KidsSection.class)) {
                return clazz.cast(new KidsSectionConfigLocalRealmProxy());
            } else if (clazz.equals(TvodsHolder.class)) {
                return clazz.cast(new TVODConfigLocalRealmProxy());
            } else if (clazz.equals(AppConfigEntity.class)) {
                return clazz.cast(new AppConfigLocalRealmProxy());
            } else if (clazz.equals(ExtraVodParamRealm.class)) {
                return clazz.cast(new ExtraVodParamLocalRealmProxy());
            } else if (clazz.equals(TvodPurchaseConfigRealm.class)) {
                return clazz.cast(new TVODPurchaseConfigLocalRealmProxy());
            } else if (clazz.equals(RealmAddOnSectionFilter.class)) {
                return clazz.cast(new AddOnSectionFilterListConfigLocalRealmProxy());
            } else if (clazz.equals(AssetTransaction.class)) {
                return clazz.cast(new TVODBeginTxnSuccessDataRealmProxy());
            } else if (clazz.equals(LandingScreen.class)) {
                return clazz.cast(new LandingScreenConfigLocalRealmProxy());
            } else if (clazz.equals(GenreRealm.class)) {
                return clazz.cast(new GenreConfigLocalRealmProxy());
            } else if (clazz.equals(ContentEntity.class)) {
                return clazz.cast(new InlineDataContentLocalRealmProxy());
            } else if (clazz.equals(AddOnSectionSortingListRealm.class)) {
                return clazz.cast(new AddOnSectionSortingListConfigLocalRealmProxy());
            } else if (clazz.equals(RealmPromoBannerConfig.class)) {
                return clazz.cast(new PromoBannerConfigLocalRealmProxy());
            } else if (clazz.equals(AddOnsActionConfigRealm.class)) {
                return clazz.cast(new AddOnsActionConfigLocalRealmProxy());
            } else {
                // Thrown inside the try block, so the finally block still clears the context for
                // an unlisted class.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on a normal return, after the return value is computed, and on every exception,
            // so the context never keeps a realm, row, column info or exclude list past this call.
            objectContext.clear();
        }
    }

    /**
     * Returns a constant true no matter what; nothing in this mediator changes the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Works out the class from managedObject's superclass alone, so managedObject has to be a
     * proxy instance. Every path ends in an exception and none returns normally: listed classes
     * raise getNotEmbeddedClassException, and anything else raises getMissingProxyClassException.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // No class of this module is embedded, so every known class is rejected here
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(ConfigRealmModel.class)) {
            // The qualified names in these messages are fixed strings. In each branch, the last
            // segment equals the name getSimpleClassNameImpl reports for the same class, so
            // renaming a proxy means updating both places.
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
        } else if (clazz.equals(LearningConfigRealm.class)) {
            // For LearningConfigRealm, the message names a class ending in LearnActionConfigLocal,
            // matching the proxy-based name used elsewhere rather than the Java model class.
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.LearnActionConfigLocal");
        } else if (clazz.equals(SortUrlParamRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnSectionSortingListSortingUrlParamConfigLocal");
        } else if (clazz.equals(UiFilterConfigRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.UiFilterConfigLocal");
        } else if (clazz.equals(SwitchEncryptionRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SwitchEncryptionConfigLocal");
        } else if (clazz.equals(SignInRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SignInConfigLocal");
        } else if (clazz.equals(SeeAllNewCarousalsRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SeeAllNewCarousalsLocal");
        } else if (clazz.equals(SegmentItem.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SegmentLocal");
        } else if (clazz.equals(AddOnsDefaultActionActiveItem.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnsDefaultActionActiveConfigLocal");
        } else if (clazz.equals(VideoCodecDataRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.VideoCodecDataLocal");
        } else if (clazz.equals(UiAppConfigRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.UiAppConfigLocal");
        } else if (clazz.equals(PromotionsConfigRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.PromotionsConfigLocal");
        } else if (clazz.equals(FeedbackPopupV2Realm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.FeedbackPopupV2ConfigLocal");
        } else if (clazz.equals(BgImageLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.BgImageLocal");
        } else if (clazz.equals(VideoCodecHeightRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.VideoCodecHeightLocal");
        } else if (clazz.equals(CountryCodeTrimmingRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.CountryCodeTrimmingLocal");
        } else if (clazz.equals(DataSourceRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnSectionFilterListDataSourceConfigLocal");
        } else if (clazz.equals(TimeRangeRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ZonesLocal");
        } else if (clazz.equals(LayoutSectionRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.LayoutSectionDataLocal");
        } else if (clazz.equals(CountryRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.CountriesLocal");
        } else if (clazz.equals(SeeAllRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SeeAllLocal");
        } else if (clazz.equals(HeaderItemRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.HomeHeaderMenuLocal");
        } else if (clazz.equals(SegmentConfigRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SegmentConfigLocal");
        } else if (clazz.equals(RealmDeviceIcons.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.DeviceIconsLocal");
        } else if (clazz.equals(VideoCodecRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.VideoCodecSectionLocal");
        } else if (clazz.equals(SectionSortRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SectionSortLocal");
        } else if (clazz.equals(SignInOptionsRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SignInOptionsConfigLocal");
        } else if (clazz.equals(GroupedAddonConfigRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.GroupedAddonConfigLocal");
        } else if (clazz.equals(RealmVideoCodec.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.VideoCodecLocal");
        } else if (clazz.equals(SportsSectionEntity.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SportsSectionConfigLocal");
        } else if (clazz.equals(PurchaseDetails.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.TVODEndTxnFailureData");
        } else if (clazz.equals(ImageUrlEntity.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.InlineDataImageUrlLocal");
        } else if (clazz.equals(InlineDataRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.InlineDataConfigLocal");
        } else if (clazz.equals(SignInAppLayoutItem.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SignInAppLayoutLocal");
        } else if (clazz.equals(RealmWaterMarkConfig.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.WaterMarkConfigLocal");
        } else if (clazz.equals(LayoutsRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.LayoutsLocal");
        } else if (clazz.equals(BitmovinAnalyticsConfigRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.BitmovinAnalyticsConfigLocal");
        } else if (clazz.equals(ConvivaConfigRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ConvivaConfigLocal");
        } else if (clazz.equals(ExploreMoreConfigRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ExploreMoreConfigLocal");
        } else if (clazz.equals(RealmReminderConfig.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ReminderConfigLocal");
        } else if (clazz.equals(ReminderRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ReminderRealmModel");
        } else if (clazz.equals(AddOnsItem.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnsConfigLocal");
        } else if (clazz.equals(InAppPurchaseRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.InAppPurchaseConfigLocal");
        } else if (clazz.equals(ImageUrlsItem.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ImageUrlsLocal");
        } else if (clazz.equals(JawwyTiersRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.JawwyTiersConfigLocal");
        } else if (clazz.equals(RealmDisplayPoints.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.DisplayPointsLocal");
        } else if (clazz.equals(AddOnSectionsRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnSectionsConfigLocal");
        } else if (clazz.equals(AddOnsSubDetailsTab.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnsSubDetailsScreenTabsConfigLocal");
        } else if (clazz.equals(SectionFilterRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SectionFilterLocal");
        } else if (clazz.equals(VodZonesConfigRealm.class)) {
            // The message keeps the ZoneConifgLocal spelling, as in getSimpleClassNameImpl and the
            // proxy name, so all three stay identical for VodZonesConfigRealm.
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ZoneConifgLocal");
        } else if (clazz.equals(RealmWaterMarking.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.WaterMarkingLocal");
        } else if (clazz.equals(HomeLayoutItem.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.HomeLayoutLocal");
        } else if (clazz.equals(UrlParamsRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnSectionFilterListDataSourceUrlParamConfigLocal");
        } else if (clazz.equals(FeedbackUserContextRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.UserContextLocal");
        } else if (clazz.equals(PercentageEnabledRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ZoneTypeLocal");
        } else if (clazz.equals(RealmPurchaseConfig.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.PurchaseConfigLocal");
        } else if (clazz.equals(LayoutContentLocal.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.LayoutContentLocal");
        } else if (clazz.equals(AppsRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AppsConfigLocal");
        } else if (clazz.equals(ProgramOrderRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ProgramOrderObjectLocal");
        } else if (clazz.equals(SubGroupEntity.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.SubGroupLocal");
        } else if (clazz.equals(RealmCountrySignInOptions.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.CountrySignInOptionsLocal");
        } else if (clazz.equals(RealmDetailedConfig.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.DetailedConfigLocal");
        } else if (clazz.equals(MoreItemRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.MoreSettingsMenuLocal");
        } else if (clazz.equals(CountryCodeTrimmingCountriesRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.CountryCodeTrimmingCountriesLocal");
        } else if (clazz.equals(TrailerConfig.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AssetDetailsConfigLocal");
        } else if (clazz.equals(AddOnsDefaultActionRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnsDefaultActionConfigLocal");
        } else if (clazz.equals(JawwyApiRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.JawwyApiConfigLocal");
        } else if (clazz.equals(AutoPlayTrailer.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AutoPlayTrailerConfigLocal");
        } else if (clazz.equals(AppLayoutsRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AppLayoutsConfigLocal");
        } else if (clazz.equals(AddOnsSubDetailsScreenRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnsSubDetailsScreenConfigLocal");
        } else if (clazz.equals(KidsSection.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.KidsSectionConfigLocal");
        } else if (clazz.equals(TvodsHolder.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.TVODConfigLocal");
        } else if (clazz.equals(AppConfigEntity.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AppConfigLocal");
        } else if (clazz.equals(ExtraVodParamRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.ExtraVodParamLocal");
        } else if (clazz.equals(TvodPurchaseConfigRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.TVODPurchaseConfigLocal");
        } else if (clazz.equals(RealmAddOnSectionFilter.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnSectionFilterListConfigLocal");
        } else if (clazz.equals(AssetTransaction.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.TVODBeginTxnSuccessData");
        } else if (clazz.equals(LandingScreen.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.LandingScreenConfigLocal");
        } else if (clazz.equals(GenreRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.GenreConfigLocal");
        } else if (clazz.equals(ContentEntity.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.InlineDataContentLocal");
        } else if (clazz.equals(AddOnSectionSortingListRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnSectionSortingListConfigLocal");
        } else if (clazz.equals(RealmPromoBannerConfig.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.PromoBannerConfigLocal");
        } else if (clazz.equals(AddOnsActionConfigRealm.class)) {
            throw getNotEmbeddedClassException("net.telmeria.rockettv.caching.models.AddOnsActionConfigLocal");
        } else {
            // Unlisted classes reach this exception instead of the not-embedded one, so the
            // exception type tells a class this mediator does not know apart from a known class
            // that is not embedded.
            throw getMissingProxyClassException(clazz);
        }
    }
}
