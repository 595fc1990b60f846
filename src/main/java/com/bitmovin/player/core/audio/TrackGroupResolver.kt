package com.bitmovin.player.core.audio

import com.google.android.exoplayer2.source.TrackGroup

/**
 * Resolves an audio track id to the corresponding [TrackGroup] for a specific audio track.
 *
 */
internal interface TrackGroupResolver {

    /**
     * Resolves an audio track id to the corresponding [TrackGroup].
     *
     * @param trackId The audio track id as defined in SDK.
     * @return The corresponding [TrackGroup] or `null` if not found.
     */
    fun getTrackGroupForId(trackId: String): TrackGroup?

    /**
     * Determines the audio track id for the given [TrackGroup].
     *
     * @param trackGroup The [TrackGroup] for which the id should be resolved.
     * @return The audio track id as defined in SDK or null if not found.
     */
    fun getTrackIdForGroup(trackGroup: TrackGroup): String?
}
