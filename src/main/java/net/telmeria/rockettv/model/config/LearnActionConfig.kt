/*
 * Gson model for the learn-action timing values and the separate zone settings for VOD and Linear
 * content; every field has a default, so it can be built with no arguments.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class LearnActionConfig(
    @SerializedName("learningMinimumDelay") val learningMinimumDelay: Int? = 0,
    @SerializedName("learnActionTimerInterval") val learnActionTimerInterval: Int? = 0,
    @SerializedName("VOD") val vod: ZoneConfig? = ZoneConfig(),
    @SerializedName("Linear") val linear: ZoneConfig? = ZoneConfig()
)
