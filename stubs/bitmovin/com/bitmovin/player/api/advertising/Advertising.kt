// Stand-in for the player SDK's public API (not served): ads, as the ad events describe them.
// The stand-in player schedules none, so these come only from the app's own configs.
package com.bitmovin.player.api.advertising

enum class AdSourceType {
    Ima,
    Progressive,
    Unknown,
}

enum class AdQuartile(val percentage: Double) {
    FirstQuartile(0.25),
    MidPoint(0.5),
    ThirdQuartile(0.75),
}

data class AdSource(
    val type: AdSourceType,
    val tag: String,
)

/** Ads to play at one position: "pre", "post", a time in seconds, or a percentage. */
class AdItem @JvmOverloads constructor(
    val sources: List<AdSource>,
    val position: String = "pre",
    val preloadOffset: Double = 0.0,
)

interface AdConfig {
    val replaceContentDuration: Double?
}

interface Ad {
    val isLinear: Boolean
    val width: Int
    val height: Int
    val id: String?
    val mediaFileUrl: String?
    val clickThroughUrl: String?
}

interface AdBreak : AdConfig {
    val id: String
    val scheduleTime: Double
    val ads: List<Ad>
}

data class AdvertisingConfig @JvmOverloads constructor(
    val schedule: List<AdItem> = emptyList(),
)
