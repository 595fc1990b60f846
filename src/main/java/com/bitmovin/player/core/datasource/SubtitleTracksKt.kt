/*
 * Converts a SubtitleTrack into a subtitle configuration and checks whether the wrapped player can
 * render a given text format. DefaultSubtitleSourceBuilder uses the first to build sources and the
 * second to filter out formats that no text renderer handles.
 */
package com.bitmovin.player.core.datasource

import android.net.Uri
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.util.MediaUtils
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.RendererCapabilities
import com.bitmovin.player.core.util.MediaItem

/**
 * Returns null when the track has no MIME type and none can be derived from its URL.
 */
internal fun SubtitleTrack.createSubtitleFormat(): MediaItem.SubtitleConfiguration? {
    return buildSubtitleFormat()
}

private fun SubtitleTrack.buildSubtitleFormat(): MediaItem.SubtitleConfiguration? {
    val subtitleUri = url

    // Falls back to a mime type derived from the URL; without one the track cannot be built
    val subtitleMimeType = mimeType ?: MediaUtils.getSubtitleMimeType(subtitleUri) ?: return null

    // Default tracks get SELECTION_FLAG_DEFAULT and all others SELECTION_FLAG_AUTOSELECT.
    // Non-forced tracks get ROLE_FLAG_SUBTITLE.
    return MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitleUri))
        .m(subtitleMimeType)
        .l(language)
        .k(label)
        .o(if (isDefault) C.SELECTION_FLAG_DEFAULT else C.SELECTION_FLAG_AUTOSELECT)
        // 1048576 is the role flag used for forced subtitles
        .n(if (isForced) 1048576 else C.ROLE_FLAG_SUBTITLE)
        .i()
}

internal fun isFormatSupported(exoPlayer: ExoPlayerWrapper, format: Format): Boolean {
    return exoPlayer.isFormatSupportedByRenderer(format)
}

private fun ExoPlayerWrapper.isFormatSupportedByRenderer(format: Format): Boolean {
    // True if any text-type renderer reports support at FORMAT_HANDLED or above, once
    // getFormatSupport extracts the support level from the capabilities value. With no text
    // renderers the result is false.
    return (0 until rendererCount).any { rendererIndex ->
        getRendererType(rendererIndex) == C.TRACK_TYPE_TEXT &&
            RendererCapabilities.getFormatSupport(renderers[rendererIndex].supportsFormat(format)) >= C.FORMAT_HANDLED
    }
}
