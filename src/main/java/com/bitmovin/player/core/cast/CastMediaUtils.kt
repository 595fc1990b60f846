/*
 * Reads a possibly null cast MediaStatus into player values. State checks compare P() with fixed
 * codes, times are converted from milliseconds to seconds, volume becomes an integer percent, and
 * filtered track lists are mapped to player tracks. Every function accepts a null receiver and
 * then returns false, 0, 0.0, an empty list, null or DISABLED_TRACK.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.media.Track
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.subtitle.DISABLED_TRACK
import com.bitmovin.player.core.util.millisToSecondsDouble
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack

internal fun MediaStatus?.isPlaying(): Boolean {
    return this?.P() == 2
}

internal fun MediaStatus?.isStalling(): Boolean {
    return this?.P() == 4
}

internal fun MediaStatus?.isPlayingOrBuffering(): Boolean {
    // P() is called twice, and the result is true when it equals 2 or 4, so this covers exactly
    // the cases of isPlaying and isStalling.
    return this?.P() == 2 || this?.P() == 4
}

internal fun MediaStatus?.isPaused(): Boolean {
    return this?.P() == 3
}

internal fun MediaStatus?.hasEnded(): Boolean {
    return this?.P() == 1 && this?.I() == 1
}

internal fun MediaStatus?.getCurrentTime(): Double {
    return this?.V()?.millisToSecondsDouble() ?: 0.0
}

internal fun MediaStatus?.getSeekableLiveDuration(): Double {
    return this?.L()?.run {
        (w() - u()).coerceAtMost(0).millisToSecondsDouble()
    } ?: 0.0
}

internal fun MediaStatus?.getTimeShift(): Double {
    return this?.L()?.run {
        (this@getTimeShift.V() - u()).coerceAtMost(0).millisToSecondsDouble()
    } ?: 0.0
}

internal fun MediaStatus?.getIntegerVolume(): Int {
    // W() is scaled by 100 and truncated toward zero, so 0.257 gives 25.
    return this?.W()?.let { (it * 100).toInt() } ?: 0
}

internal fun MediaStatus?.getAvailableAudioMediaTracks(): List<MediaTrack> {
    return this?.N()?.M()?.filter { it.L() == 2 } ?: listOf()
}

internal fun MediaStatus?.getAvailableAudioTracks(): List<AudioTrack> {
    return getAvailableAudioMediaTracks().map(MediaTrack::toAudioTrack)
}

internal fun MediaStatus?.getAvailableSubtitleMediaTracks(): List<MediaTrack> {
    // text tracks restricted to the supported subtypes
    return this?.N()?.M()?.filter { it.L() == 1 }?.filter {
        // A track is kept only when its L() is 1 and its K() is one of these values; any other K()
        // leaves it out of the subtitle list.
        it.K() in listOf(
            0,
            2,
            1,
            -1,
        )
    } ?: listOf()
}

internal fun MediaStatus?.getAvailableSubtitleTracks(): List<SubtitleTrack> {
    return getAvailableSubtitleMediaTracks().map(MediaTrack::toSubtitleTrack)
}

/**
 * Returns the [AudioTrack] that matches the currently selected remote audio track.
 */
internal fun MediaStatus?.selectAudioTrack(availableAudioTracks: List<AudioTrack>): AudioTrack? {
    return this.findMatchingTrack(availableAudioTracks)
}

private fun <T : Track> MediaStatus?.findMatchingTrack(availableTracks: List<T>): T? {
    // Returns the first entry in list order whose id is not DISABLED_TRACK.id and whose id as a
    // Long appears in u(). With a null status or a null u(), nothing matches and the result is
    // null.
    return availableTracks.firstOrNull { availableTrack ->
        availableTrack.id != DISABLED_TRACK.id &&
            this?.u()?.contains(availableTrack.id.toLong()) ?: false
    }
}

/**
 * Returns the [SubtitleTrack] that matches the currently selected remote subtitle track.
 * If no currently selected track id matches any provided track, the [DISABLED_TRACK] is returned.
 *
 * Also, if no track is currently selected remotely then the [DISABLED_TRACK] is returned.
 */
internal fun MediaStatus?.selectSubtitleTrack(availableSubtitleTracks: List<SubtitleTrack>): SubtitleTrack {
    return this.findMatchingTrack(availableSubtitleTracks) ?: DISABLED_TRACK
}
