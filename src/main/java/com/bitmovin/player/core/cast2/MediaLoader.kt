/*
 * Declares the contract for a playback backend: transport control, several kinds of seek, speed,
 * live status, unloading and disposal, so local and remote playback can be driven through one
 * type.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.base.internal.Disposable

internal interface MediaLoader : Disposable {
    val isLive: Boolean
    var playbackSpeed: Float
    fun play()
    fun pause()
    fun seekRelative(offset: Double, emitEvent: Boolean)
    fun applyPlaybackSpeed(speed: Float)
    fun applySeekMode(seekMode: SeekMode)
    fun getPeriodIndex(): Int
    fun seekToSource(to: InternalSource, time: Double)
    fun seek(time: Double)
    fun seekAbsolute(time: Double, emitEvent: Boolean)
    fun timeShift(offset: Double)
    fun unload()
}
