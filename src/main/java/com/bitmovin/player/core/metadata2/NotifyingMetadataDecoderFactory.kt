/*
 * Wraps another MetadataDecoderFactory so that every decoder it creates is a
 * NotifyingMetadataDecoder sharing the same onDecoded callback. Format support is answered by the
 * wrapped factory alone. A null callback yields decoders that only delegate.
 */
package com.bitmovin.player.core.metadata2

import com.google.android.exoplayer2.Format

import k7.Metadata
import k7.MetadataDecoder
import k7.MetadataDecoderFactory

internal class NotifyingMetadataDecoderFactory(
    private val metadataDecoderFactory: MetadataDecoderFactory,
    private val onDecoded: ((metadata: Metadata, playerTime: Double) -> Unit)?,
) : MetadataDecoderFactory {
    override fun createDecoder(format: Format): MetadataDecoder {
        return NotifyingMetadataDecoder(
            metadataDecoder = metadataDecoderFactory.createDecoder(format),
            onDecoded = onDecoded,
        )
    }

    override fun supportsFormat(format: Format): Boolean = metadataDecoderFactory.supportsFormat(format)
}
