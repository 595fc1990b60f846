/*
 * Gives each distinct TrackGroup a sequential string id on first lookup and maps ids back to their
 * groups.
 */
package com.bitmovin.player.core.audio

import com.google.android.exoplayer2.source.TrackGroup

internal class TrackIdRegistry : TrackGroupResolver {
    private var counter: Int = 0
    private val idFactory: () -> String = {
        "${counter++}"
    }

    /**
     * Reverse lookup scans these entries linearly; an unknown id returns null.
     */
    private val idsByTrackGroup = LinkedHashMap<TrackGroup, String>()

    override fun getTrackIdForGroup(trackGroup: TrackGroup): String {
        return idsByTrackGroup.getOrPut(trackGroup) {
            idFactory()
        }
    }

    override fun getTrackGroupForId(trackId: String): TrackGroup? {
        return idsByTrackGroup.entries.firstOrNull { it.value == trackId }?.key
    }

}
