package com.bitmovin.player.core.playback

/** Position of a playhead in time.
 *
 * @property sourceId Unique id to identify a source.
 * @property position Position in a timeline.
 */
internal data class PlayheadPosition(
    val sourceId: String,
    val position: Double,
)
