/*
 * Builds a PlayerState from a cast MediaStatus by copying the previous state and overriding its
 * fields from the status and the chosen tracks. It also reads track lists from a remote client and
 * turns cast media errors into public RemotePlaybackFailed warnings.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.handler.EventEmitter2
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient

internal fun PlayerState.toPlayerState(
    mediaStatus: MediaStatus?,
    activeSubtitleTrack: SubtitleTrack?,
    activeAudioTrack: AudioTrack?,
    currentTime: Double?,
): PlayerState {
    return mergeMediaStatus(
        mediaStatus,
        activeSubtitleTrack,
        activeAudioTrack,
        currentTime,
    )
}

internal val RemoteMediaClient.availableSubtitleTracks: List<SubtitleTrack>
    get() = this.l().getSubtitleTracks()

/**
 * Puts the error's w(), D() and u() values into a multi-line message and emits it; playback state
 * is not touched.
 */
internal fun onMediaError(emitter: EventEmitter2, error: MediaError) {
    val message = """
        A media error occurred on the connected cast-compatible device:
        Reason: ${error.w()}
        Type: ${error.D()}
        Detailed error code: ${error.u()}

        See https://developers.google.com/android/reference/com/google/android/gms/cast/MediaError for details.
        """.trimIndent()

    emitter.emit(
        PlayerEvent.Warning(
            code = PlayerWarningCode.RemotePlaybackFailed,
            message = message,
        )
    )
}

internal val RemoteMediaClient.availableAudioTracks: List<AudioTrack>
    get() = this.l().getAudioTracks()

/**
 * hasStatus is true only for a non-null status. isMuted, subtitle and audio keep their previous
 * values when their source is null. With a null status, N() gives null, so isLive is false,
 * duration is null, and the live-only fields are 0.0.
 */
private fun PlayerState.mergeMediaStatus(
    mediaStatus: MediaStatus?,
    activeSubtitleTrack: SubtitleTrack?,
    activeAudioTrack: AudioTrack?,
    currentTime: Double?,
): PlayerState {
    return copy(
        hasStatus = mediaStatus != null,
        isPaused = mediaStatus.isPaused(),
        isPlaying = mediaStatus.isPlaying(),
        isPlayingOrBuffering = mediaStatus.isPlayingOrBuffering(),
        hasEnded = mediaStatus.hasEnded(),
        isMuted = mediaStatus?.Z() ?: isMuted,
        isStalling = mediaStatus.isStalling(),
        currentTime = if (mediaStatus.hasEnded()) duration ?: 0.0 else currentTime ?: mediaStatus.getCurrentTime(),
        isLive = mediaStatus?.N().isLive,
        volume = mediaStatus.getIntegerVolume(),
        duration = if (mediaStatus?.N().isLive) {
            Double.POSITIVE_INFINITY
        } else {
            mediaStatus?.N().duration
        },
        liveEdgeDrift = if (mediaStatus?.N().isLive) {
            mediaStatus.getSeekableLiveDuration()
        } else {
            0.0
        },
        timeShift = if (mediaStatus?.N().isLive) {
            mediaStatus.getTimeShift()
        } else {
            0.0
        },
        subtitle = activeSubtitleTrack ?: subtitle,
        audio = activeAudioTrack ?: audio,
    )
}
