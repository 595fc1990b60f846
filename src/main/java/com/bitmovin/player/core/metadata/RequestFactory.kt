/*
 * Converts HLS playlist tags to metadata once per tag, and shifts each tag's start offset by a
 * time reference.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.core.media.MetadataConverter
import com.google.android.exoplayer2.source.hls.playlist.m_2

/**
 * Converts the tags not yet in [seenTags] to metadata and marks them as seen.
 */
internal fun List<m_2>.metadataFromUnseenTags(
    seenTags: HashSet<m_2>,
): List<Metadata> {
    val newTags = filter { !seenTags.contains(it) }

    return newTags.map { hlsTag ->
        seenTags.add(hlsTag)
        // Adding to seenTags mutates the caller's set, so a later call sharing that set skips
        // these tags.
        MetadataConverter.toMetadata(hlsTag)
    }
}

internal fun List<m_2>.shiftSegments(timeReference: Long) =
    map {
        // Adds the reference to the tag's offset, e.g. 2_000_000 + 10_000_000 gives 12_000_000.
        it.withStartOffset(it.b + timeReference)
    }

/**
 * Builds a new tag that keeps a and c and replaces only the second field.
 */
private fun m_2.withStartOffset(startOffsetUs: Long) =
    m_2(
        this.a,
        startOffsetUs,
        this.c,
    )
