/*
 * Playback control for ad items: start an item, pause, resume, skip, release, and report through
 * isAd.
 */
package com.bitmovin.player.core.ads2

internal interface AdPlaybackHandler {
    fun playAd(scheduledAdItem: AdItemController)
    val isAd: Boolean
    fun pause()
    fun play()
    fun release()
    fun skip()
}
