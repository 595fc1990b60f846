package com.bitmovin.player.core.playback

/**
 * Whether the state represents a playback of the player.
 */
internal fun PlaybackState.isPlayingState(): Boolean = this in listOf(
    PlaybackState.Play,
    PlaybackState.Playing,
    PlaybackState.Stalled,
)
