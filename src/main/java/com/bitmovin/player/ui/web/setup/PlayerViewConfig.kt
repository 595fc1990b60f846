/*
 * Reads PlayerView XML attributes into a PlayerConfig and decides whether the view should create a
 * player. Both entry points obtain a styled attribute array with the given default style, read
 * from it, and recycle it in a finally block, so the array is released even if a read throws.
 */
package com.bitmovin.player.ui.web.setup

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.ui.StyleConfig
import com.bitmovin.player.core.R

/**
 * Each boolean falls back to the config's current value, so an attribute missing from the XML
 * leaves that setting unchanged.
 */
private fun TypedArray.applyPlaybackConfig(playbackConfig: PlaybackConfig) {
    playbackConfig.isAutoplayEnabled = getBoolean(
        R.styleable.PlayerView_playback_isAutoPlay,
        playbackConfig.isAutoplayEnabled,
    )
    playbackConfig.isTimeShiftEnabled = getBoolean(
        R.styleable.PlayerView_playback_isTimeShiftEnabled,
        playbackConfig.isTimeShiftEnabled,
    )
    playbackConfig.isMuted = getBoolean(
        R.styleable.PlayerView_playback_isMuted,
        playbackConfig.isMuted,
    )
}

private fun TypedArray.applyStyleConfig(styleConfig: StyleConfig) {
    val playerUiCss = getString(R.styleable.PlayerView_style_playerUiCss)
    val playerUiJs = getString(R.styleable.PlayerView_style_playerUiJs)
    val supplementalPlayerUiCss = getString(R.styleable.PlayerView_style_supplementalPlayerUiCss)

    // Only attributes that resolve to a string overwrite the style config; missing ones keep the
    // existing values.
    if (playerUiCss != null) {
        styleConfig.playerUiCss = playerUiCss
    }
    if (playerUiJs != null) {
        styleConfig.playerUiJs = playerUiJs
    }
    if (supplementalPlayerUiCss != null) {
        styleConfig.supplementalPlayerUiCss = supplementalPlayerUiCss
    }
}

internal fun applyPlayerConfig(context: Context, attrs: AttributeSet?, defStyle: Int, playerConfig: PlayerConfig) {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlayerView, defStyle, 0)
    try {
        typedArray.applyPlaybackConfig(playerConfig.playbackConfig)
        typedArray.applyStyleConfig(playerConfig.styleConfig)
    } finally {
        typedArray.recycle()
    }
}

internal fun shouldInitializePlayer(context: Context, attrs: AttributeSet?, defStyle: Int): Boolean {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlayerView, defStyle, 0)
    return try {
        // Defaults to true, so a view without this attribute initializes a player.
        typedArray.getBoolean(R.styleable.PlayerView_initialize_player, true)
    } finally {
        typedArray.recycle()
    }
}
