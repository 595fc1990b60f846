/*
 * Declares the cast player's controls for playback speed, time shift, seeking within a Source, and
 * subtitle and audio selection by id, together with PrivateCastEvent emission and disposal.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.handler.EventSource
import com.bitmovin.player.event.PrivateCastEvent

interface CastPlayer2 : EventSource<PrivateCastEvent>, Disposable {
    fun setPlaybackSpeed(speed: Float)
    fun timeShift(offset: Double)
    fun seek(to: Source?, time: Double)
    fun setSubtitle(subtitleId: String?)
    fun setAudio(audioId: String?)
}
