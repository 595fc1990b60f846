/*
 * Flags an ExoPlayer track selection as audio from its selected format's MIME type.
 */
package com.bitmovin.player.core.providers

import com.google.android.exoplayer2.trackselection.ExoTrackSelection

internal fun ExoTrackSelection.isAudioSelection(): Boolean {
    return this.hasAudioMimeType()
}

private fun ExoTrackSelection.hasAudioMimeType(): Boolean {
    // Any MIME type containing "audio" matches; a null MIME type yields false.
    return selectedFormat.sampleMimeType?.contains("audio") ?: false
}
