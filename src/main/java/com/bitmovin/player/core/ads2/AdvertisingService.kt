/*
 * Abstracts an ad playback backend: queries about the current ad, scheduling of ad items, and
 * playback and volume controls, with disposal.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.base.internal.Disposable

internal interface AdvertisingService : Disposable {
    val isAd: Boolean
    val isPlaying: Boolean
    val isPaused: Boolean
    val currentTime: Double
    val duration: Double

    fun scheduleAd(adItem: AdItem)

    fun play()
    fun pause()
    fun skipAd()
    fun mute()
    fun unmute()
    fun setVolume(volume: Int)
}
