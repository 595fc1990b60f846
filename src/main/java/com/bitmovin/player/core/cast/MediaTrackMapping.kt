/*
 * Converts a cast MediaTrack into the player's AudioTrack or SubtitleTrack. The label falls back
 * from I() to D() to z() as text, and both constructors receive a literal false.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.google.android.gms.cast.MediaTrack

internal fun MediaTrack.toAudioTrack(): AudioTrack {
    return AudioTrack(
        u(),
        I() ?: D() ?: z().toString(),
        z().toString(),
        false,
        D(),
    )
}

internal fun MediaTrack.toSubtitleTrack(): SubtitleTrack {
    return SubtitleTrack(
        u(),
        w(),
        I() ?: D() ?: z().toString(),
        z().toString(),
        false,
        D(),
    )
}
