/*
 * Converts player subtitle tracks into Cast MediaTrack objects. Each track is numbered by its list
 * position, and its roles are translated into the role strings set on the Cast track.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.providers.TrackRole
import com.bitmovin.player.core.util.MediaUtils
import com.google.android.gms.cast.MediaTrack

private fun SubtitleTrack.mapRoles(): List<String> {
    val roles = this.roles.let {
        // A forced track without the forced-subtitle role gets one appended with an empty id, e.g.
        // a forced track with roles [Main] maps to [main, forced_subtitle].
        if (isForced && (it.isEmpty() || it.all { role -> role.value != TrackRole.ForcedSubtitle.value })) {
            it.plus(MediaTrackRole("", TrackRole.ForcedSubtitle.value))
        } else {
            it
        }
    }

    // Role values outside the listed set are dropped rather than passed through.
    return roles.mapNotNull {
        when (it.value) {
            TrackRole.Main.value -> "main"
            TrackRole.Alternate.value -> "alternate"
            TrackRole.Supplementary.value -> "supplementary"
            TrackRole.Commentary.value -> "commentary"
            TrackRole.Dub.value -> "dub"
            TrackRole.Emergency.value -> "emergency"
            TrackRole.Caption.value -> "caption"
            TrackRole.Subtitle.value -> "subtitle"
            TrackRole.Sign.value -> "sign"
            TrackRole.Description.value -> "description"
            TrackRole.ForcedSubtitle.value -> "forced_subtitle"
            else -> null
        }
    }
}

internal fun SubtitleTrack.toMediaTrack(id: Long) = MediaTrack.Builder(id, 1).run {
    e(label)
    setSubtype(1)
    b(url)
    d(language)
    setRoles(mapRoles())
    // A null mimeType falls back to one derived from the url.
    c(mimeType ?: MediaUtils.getSubtitleMimeType(url))
    build()
}

/**
 * Ids are the list indexes, so three tracks get ids 0, 1 and 2.
 */
internal fun List<SubtitleTrack>.toMediaTracks() = mapIndexed { index, track ->
    track.toMediaTrack(index.toLong())
}
