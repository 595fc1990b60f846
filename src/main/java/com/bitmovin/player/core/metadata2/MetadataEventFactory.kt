/*
 * Turns a decoded metadata batch into a player or source metadata event tagged "ID3" or "EMSG".
 * Both public extension functions share one private classifier. It decides the kind from the type
 * of metadata.d(0) alone. Any other kind yields null, so no event is created.
 */
package com.bitmovin.player.core.metadata2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata as PublicMetadata
import com.bitmovin.player.core.media.MetadataConverter

import k7.Metadata

import m7.EventMessage

import p7.Id3Frame

/**
 * Returns the converted metadata paired with its type label. startTime is passed straight through
 * as the player time for the converter.
 */
private fun extractMetadata(metadata: Metadata, startTime: Double): kotlin.Pair<PublicMetadata, String>? {
    val extractedMetadata = when (metadata.d(0)) {
        is Id3Frame -> MetadataConverter.fromId3Frames(
            metadata = metadata,
            playerTime = startTime,
        ) to "ID3"

        is EventMessage -> MetadataConverter.fromEventMessages(
            eventMessageMetadata = metadata,
            playerTime = startTime,
        ) to "EMSG"

        else -> return null
    }

    return extractedMetadata
}

/**
 * Create a PlayerEvent.Metadata from ID3 or EMSG metadata, or null for any other kind
 */
fun Metadata.toPlayerMetadataEvent(startTime: Double): PlayerEvent.Metadata? {
    // A null pair returns early, so callers must handle a missing event rather than an empty one.
    val (metadata, type) = extractMetadata(metadata = this, startTime = startTime) ?: return null

    return PlayerEvent.Metadata(metadata = metadata, type = type)
}

/**
 * Create a SourceEvent.MetadataParsed from ID3 or EMSG metadata, or null for any other kind
 */
fun Metadata.toSourceMetadataEvent(startTime: Double): SourceEvent.MetadataParsed? {
    val (metadata, type) = extractMetadata(metadata = this, startTime = startTime) ?: return null

    return SourceEvent.MetadataParsed(metadata = metadata, type = type)
}
