/*
 * Stores a DetailedConfig in Realm by splitting it in two. Sections that have Realm types are kept
 * as Realm sub-objects. The rest are kept as one Gson JSON string in detailsConfigLegacy. The
 * secondary constructor does this split, and toDetailedConfig rejoins the parts into a
 * DetailedConfig. The legacy JSON is also where toDetailedConfig falls back for more-screen
 * configs when the restored configuration has none.
 */
package app.config.realm

import app.home.request.ConfigType
import com.google.gson.GsonBuilder
import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.DataPair
import net.telmeria.rockettv.model.config.DetailedConfig
import net.telmeria.rockettv.model.config.LegacyPart

/**
 * Realm needs a no-argument constructor, which the default values provide. Realm also needs open
 * properties so it can generate proxies. switchEncryptionConfig alone defaults to a new object
 * rather than null.
 */
open class RealmDetailedConfig(
    open var configType: String = "",
    open var version: Int = 0,
    open var layouts: LayoutsRealm? = null,
    open var placeholders: RealmList<DataPair> = RealmList(),
    open var dataSources: RealmList<JawwyApiRealm> = RealmList(),
    open var detailsConfigLegacy: String = "", // JSON of the legacy part, holds the parts not stored as realm objects
    open var videoCodec: RealmVideoCodec? = null,
    open var jawwyTiersConfig: JawwyTiersRealm? = null,
    open var switchEncryptionConfig: SwitchEncryptionRealm? = SwitchEncryptionRealm(),
    open var inAppPurchaseConfig: InAppPurchaseRealm? = null,
    open var hmsInAppPurchaseConfig: InAppPurchaseRealm? = null,
    open var deviceIcons: RealmDeviceIcons? = null,
    open var bitmovinAnalyticsConfig: BitmovinAnalyticsConfigRealm? = null,
    open var waterMarking: RealmWaterMarking? = null,
    open var appLayoutsConfig: AppLayoutsRealm? = null,
    open var signInConfig: SignInRealm? = null,
    open var convivaConfig: ConvivaConfigRealm? = null,
    open var feedbackPopupV2Config: FeedbackPopupV2Realm? = null,
    open var autoPlayTrailerConfig: AutoPlayTrailer? = null,
    open var promotionsConfig: PromotionsConfigRealm? = null,
    open var appConfig: AppConfigEntity? = null,
) : RealmObject() {
    /**
     * configType is stored by its enum name. Every Realm section is built directly from the
     * matching DetailedConfig section. The parts returned by getLegacyPart are serialized with
     * LegacyPart as the declared type, so only LegacyPart's fields reach the JSON.
     */
    constructor(configType: ConfigType, detailedConfig: DetailedConfig) : this(
        configType = configType.name,

        version = detailedConfig.version,

        layouts = LayoutsRealm().fromLayouts(detailedConfig.layouts),

        placeholders = detailedConfig.getPlaceHolderRealmList(),

        dataSources = detailedConfig.getDataSourcesRealmList(),

        detailsConfigLegacy = GsonBuilder().create().toJson(
            detailedConfig.getLegacyPart(),
            LegacyPart::class.java
        ),
        videoCodec = RealmVideoCodec(detailedConfig.videoCodec),
        jawwyTiersConfig = JawwyTiersRealm(detailedConfig.jawwyTiersConfig),
        switchEncryptionConfig = SwitchEncryptionRealm(detailedConfig.switchEncryptionConfig),
        inAppPurchaseConfig = InAppPurchaseRealm(detailedConfig.inAppPurchaseConfig),
        hmsInAppPurchaseConfig = InAppPurchaseRealm(detailedConfig.hmsInAppPurchaseConfig),
        deviceIcons = RealmDeviceIcons(detailedConfig.deviceIcons),
        bitmovinAnalyticsConfig = BitmovinAnalyticsConfigRealm(detailedConfig.bitmovinAnalyticsConfig),
        waterMarking = RealmWaterMarking(detailedConfig.waterMarking),
        appLayoutsConfig = AppLayoutsRealm(detailedConfig.appLayoutsConfig),
        signInConfig = SignInRealm(detailedConfig.signInConfig),
        convivaConfig = ConvivaConfigRealm(detailedConfig.convivaConfig),
        feedbackPopupV2Config = FeedbackPopupV2Realm(detailedConfig.feedbackPopupConfig),
        autoPlayTrailerConfig = AutoPlayTrailer(detailedConfig.autoPlayTrailerConfig),
        promotionsConfig = PromotionsConfigRealm(detailedConfig.promoBannerConfig),
        appConfig = AppConfigEntity(detailedConfig.appConfig),
    )

    /**
     * Rebuilds a DetailedConfig from Realm sections plus the legacy JSON. This assumes
     * detailsConfigLegacy holds JSON written by the secondary constructor.
     */
    fun toDetailedConfig(): DetailedConfig {
        // The JSON was written as a LegacyPart but is read back as a DetailedConfig. Only the
        // fields whose names match are filled. Below, only configuration, resourceBundles,
        // externalIntegrations, operatorsWithNoSubscriptDate, appInfo and offline are taken from
        // it.
        val oldDetailedConfig = GsonBuilder().create().fromJson(detailsConfigLegacy, DetailedConfig::class.java)

        // Realm-backed sections use safe calls, so a missing sub-object yields a null section
        // rather than an error. Placeholders are passed as the RealmList itself. The two purchase
        // configs and signInConfig read a stored property instead of calling a conversion method.
        val detailedConfig = DetailedConfig(
            version = this.version,
            layouts = layouts?.toLayouts(),
            configuration = oldDetailedConfig.configuration,
            resourceBundles = oldDetailedConfig.resourceBundles,
            placeholders = this.placeholders,
            dataSources = dataSources.map { it.toConfig() },
            externalIntegrations = oldDetailedConfig.externalIntegrations,

            operatorsWithNoSubscriptDate = oldDetailedConfig.operatorsWithNoSubscriptDate,
            appInfo = oldDetailedConfig.appInfo,
            offline = oldDetailedConfig.offline,
            videoCodec = videoCodec?.toVideoCodec(),
            jawwyTiersConfig = jawwyTiersConfig?.toConfig(),
            switchEncryptionConfig = switchEncryptionConfig?.toConfig(),
            inAppPurchaseConfig = inAppPurchaseConfig?.inAppPurchaseConfig,
            hmsInAppPurchaseConfig = hmsInAppPurchaseConfig?.inAppPurchaseConfig,
            deviceIcons = deviceIcons?.toDeviceIconMapping(),
            bitmovinAnalyticsConfig = bitmovinAnalyticsConfig?.toBitmovinAnalyticsConfig(),
            waterMarking = waterMarking?.toWaterMarking(),
            appLayoutsConfig = appLayoutsConfig?.toConfig(),
            signInConfig = signInConfig?.signInConfig,
            convivaConfig = convivaConfig?.toConvivaConfig(),
            feedbackPopupConfig = feedbackPopupV2Config?.toFeedbackPopupV2Config(),
            autoPlayTrailerConfig = autoPlayTrailerConfig?.toAutoPlayTrailerConfig(),
            promoBannerConfig = promotionsConfig?.toPromotionsConfig(),
            appConfig = appConfig?.toConfig()
        )

        // Fall back to the legacy more-screen configs when none are set
        if(detailedConfig.configuration.uiConfigs.moreScreenConfigs.isEmpty()){
            // configuration came from the legacy JSON, so both the checked list and
            // oldMoreScreenConfigs come from the same deserialized data.
            detailedConfig.configuration.uiConfigs.moreScreenConfigs =
                oldDetailedConfig.configuration.uiConfigs.oldMoreScreenConfigs
        }

        return detailedConfig
    }
}
