// Stand-in for the player SDK's public API (not served): how the player view draws the video.
package com.bitmovin.player.api.ui

enum class ScalingMode {
    /** The whole picture, letterboxed. */
    Fit,

    /** Fills the view, ignoring the aspect ratio. */
    Stretch,

    /** Fills the view, cropping what overflows. */
    Zoom,
}

data class StyleConfig @JvmOverloads constructor(
    /** Whether the player's own web controls are shown over the video. */
    var isUiEnabled: Boolean = true,
    var playerUiCss: String = "file:///android_asset/bitmovinplayer-ui.css",
    var supplementalPlayerUiCss: String? = null,
    var playerUiJs: String = "file:///android_asset/bitmovinplayer-ui.js",
    var isHideFirstFrame: Boolean = false,
    var scalingMode: ScalingMode = ScalingMode.Fit,
)
