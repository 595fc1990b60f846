package com.bitmovin.player.core.providers

/**
 * Value class holding the format support level of a specific track.
 */
@JvmInline
internal value class TrackIndex(val level: Int)
