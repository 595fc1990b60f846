/*
 * Pairs a track group with one track index inside it.
 */
package com.bitmovin.player.core.track

import com.google.android.exoplayer2.source.TrackGroup

internal data class TrackIdentifier(
    val trackGroup: TrackGroup,
    val trackIndex: Int,
)
