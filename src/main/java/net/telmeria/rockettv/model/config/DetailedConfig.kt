/*
 * Holds the app's remote configuration as parsed from JSON, with each field named by its
 * SerializedName key or its property name and given a default when the key is absent. Helper
 * methods reshape parts of it for other consumers: six fields are bundled into a LegacyPart, and
 * the placeholder and data-source lists are copied into RealmList containers for Realm storage.
 */
package net.telmeria.rockettv.model.config

import app.config.realm.JawwyApiRealm
import io.realm.RealmList
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor.
 * Nullable fields that default to null, such as layouts and videoCodec, stay null when their key
 * is absent.
 */
data class DetailedConfig(
        @SerializedName("version") val version: Int = 0,
        val layouts: Layouts? = null,
        val configuration: Configuration = Configuration(),
        @SerializedName("resource_bundles") val resourceBundles: ResourceBundles = ResourceBundles(),
        val placeholders: List<DataPair> = emptyList(),
        val dataSources: List<JawwyApiConfig> = emptyList(),
        @SerializedName("external_integrations") val externalIntegrations: ExternalIntegrations = ExternalIntegrations(),
        val operatorsWithNoSubscriptDate: ArrayList<String> = ArrayList(),
        @SerializedName("app_info") val appInfo: AppInfo = AppInfo(),
        val offline: Offline = Offline(),
        val videoCodec: VideoCodec? = null,
        @SerializedName("jawwy21Config") val jawwyTiersConfig: JawwyTiersConfig? = null,
        @SerializedName("switch_encryption_config") val switchEncryptionConfig: SwitchEncryptionConfig? = SwitchEncryptionConfig(),
        @SerializedName("inApp_purchase") val inAppPurchaseConfig: InAppPurchaseConfig? = null,
        @SerializedName("hms_inApp_purchase") val hmsInAppPurchaseConfig: InAppPurchaseConfig? = null,
        @SerializedName("device_icons") val deviceIcons: DeviceIconMapping? = DeviceIconMapping(),
        @SerializedName("bitmovinAnalytics") val bitmovinAnalyticsConfig : BitmovinAnalyticsConfig? = BitmovinAnalyticsConfig(),
        @SerializedName("waterMarking") val waterMarking : WaterMarking? = WaterMarking(),
        @SerializedName("app_layouts") val appLayoutsConfig : AppLayoutsConfig? = AppLayoutsConfig(),
        @SerializedName("sign_in") val signInConfig : SignInConfig? = SignInConfig(),
        @SerializedName("convivaConfig") val convivaConfig : ConvivaConfig? = ConvivaConfig(),
        @SerializedName("feedback_popup_config") val feedbackPopupConfig : FeedbackPopupV2Config? = FeedbackPopupV2Config(),
        @SerializedName("auto_play_tailer_config") val autoPlayTrailerConfig: AutoPlayTrailerConfig? = AutoPlayTrailerConfig(),
        @SerializedName("promo_banner_config") val promoBannerConfig: PromotionsConfig? = PromotionsConfig(),
        @SerializedName("app_config") val appConfig: AppConfig? = AppConfig()
){
    // Arguments are passed by position, so their order must match the LegacyPart constructor.
    // Layouts, placeholders, dataSources and the later nullable configs are not included.
    fun getLegacyPart() = LegacyPart(
            configuration,
            resourceBundles,
            externalIntegrations,
            operatorsWithNoSubscriptDate,
            appInfo,
            offline
    )

    // Each call builds a new list holding the same DataPair elements. An empty placeholders list
    // gives an empty RealmList.
    fun getPlaceHolderRealmList(): RealmList<DataPair> {
        val list = RealmList<DataPair>()
        list.addAll(this.placeholders)
        return list
    }

    // Each JawwyApiConfig is wrapped in a new JawwyApiRealm, in the same order, so three data
    // sources give three entries.
    fun getDataSourcesRealmList(): RealmList<JawwyApiRealm> {
        val list = RealmList<JawwyApiRealm>()
        list.addAll(this.dataSources.map { JawwyApiRealm(it) })
        return list
    }

    // Alias for inAppPurchaseConfig.
    fun getIapConfig(): InAppPurchaseConfig? {
        // Only the inApp_purchase key is read here, never hms_inApp_purchase, and the result is
        // null when that key was absent.
        return inAppPurchaseConfig
    }
}
