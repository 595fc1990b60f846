/*
 * Holds the settings for third-party integrations, read by Gson. The verimatrix key and the three
 * is_*_enabled keys are mapped through @SerializedName, and the other properties use their own
 * names. Youbora is nullable and defaults to null.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that lets missing
 * keys keep their defaults.
 */
data class ExternalIntegrations(
    @SerializedName("verimatrix")
    val verimatrixConfigs: VerimatrixConfigs = VerimatrixConfigs(),
    @SerializedName("is_pushwoosh_enabled")
    val enablePushWoosh: Boolean = false,
    @SerializedName("is_mixpanel_enabled")
    val enableMixpanel: Boolean = false,
    @SerializedName("is_kochava_enabled")
    val enableKochava: Boolean = false,
    val youbora: YouboraConfig? = null,
    val pubnub: Pubnubs = Pubnubs(),
    val smartLib: SmartLibConfigs = SmartLibConfigs(),
    val recBot: RecBotConfigs = RecBotConfigs(),
    val kochova: KochavaConfig = KochavaConfig()
)
