/*
 * Converts a player cue into an ExoPlayer cue by copying each layout field into a builder. Anchors
 * and line type are passed as their value.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.Cue
import com.google.android.exoplayer2.text.Cue as ExoPlayerCue

/**
 * Image and text are set only when non-null, and window colour only when isWindowColorSet is true,
 * so otherwise the builder keeps its defaults.
 */
internal fun Cue.toExoplayerCue(): ExoPlayerCue =
    ExoPlayerCue.Builder()
        .setTextAlignment(textAlignment)
        .setPosition(fractionalPosition)
        .setPositionAnchor(positionAnchor.value)
        .setLine(line, lineType.value)
        .setLineAnchor(lineAnchor.value)
        .setSize(size)
        .setBitmapHeight(bitmapHeight)
        .apply { this@toExoplayerCue.image?.let { setBitmap(it) } }
        .apply { this@toExoplayerCue.text?.let { setText(it) } }
        .apply { if (this@toExoplayerCue.isWindowColorSet) setWindowColor(this@toExoplayerCue.windowColor) }
        .build()
