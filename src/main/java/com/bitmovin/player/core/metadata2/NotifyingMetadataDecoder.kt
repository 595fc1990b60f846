/*
 * Wraps another MetadataDecoder and returns its result unchanged. When a callback is set, each
 * non-null result is also reported together with a player time. Null results never reach the
 * callback.
 */
package com.bitmovin.player.core.metadata2

import com.bitmovin.player.core.util.microsToSeconds

import k7.Metadata
import k7.MetadataDecoder
import k7.MetadataInputBuffer

internal class NotifyingMetadataDecoder(
    private val metadataDecoder: MetadataDecoder,
    private val onDecoded: ((metadata: Metadata, playerTime: Double) -> Unit)?,
) : MetadataDecoder {

    override fun decode(inputBuffer: MetadataInputBuffer): Metadata? {
        val metadata = metadataDecoder.decode(inputBuffer)

        val metadataFrame = metadata ?: return null

        if (onDecoded != null) {
            // The buffer time carries a fixed offset that is removed before converting
            val playerTime = (inputBuffer.l - 1_000_000_000_000L).microsToSeconds()
            // The callback runs synchronously inside decode, before the metadata is handed back to
            // the caller.
            onDecoded.invoke(metadataFrame, playerTime)
        }

        return metadataFrame
    }
}
