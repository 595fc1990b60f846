/*
 * Maps SourceEvent.DownloadFinished to a seven-element structure and back: request type, URL,
 * optional redirect location, download time, HTTP status, size and success flag. Element indices 0
 * to 6 in the descriptor are shared by serialize and deserialize. During decoding each index owns
 * one bit of eventFlags, bit n being 1 shl n. Every element is required, including
 * lastRedirectLocation, whose key must appear even though its value may be null. Once all seven
 * bits are set, the non-null casts on downloadType and url cannot fail.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.network.HttpRequestType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object DownloadFinishedSerializer : KSerializer<SourceEvent.DownloadFinished> {
    /**
     * The third argument, 7, sizes the descriptor for the seven addElement calls below. The serial
     * name is the type name that formats see.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.DownloadFinished", null, 7).apply {
        addElement("downloadType", false)
        addElement("url", false)
        addElement("lastRedirectLocation", false)
        addElement("downloadTime", false)
        addElement("httpStatus", false)
        addElement("size", false)
        addElement("isSuccess", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.DownloadFinished {
        // Primitive locals start at placeholder values, and these are returned only after the flag
        // check confirms they were overwritten.
        var downloadType: HttpRequestType? = null
        var url: String? = null
        var lastRedirectLocation: String? = null
        var downloadTime = 0.0
        var httpStatus = 0
        var size = 0L
        var isSuccess = false
        // One bit per element that has been decoded
        var eventFlags = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                // HttpRequestType is resolved through the reified serializer lookup, so its own
                // serializer decides how the request type is written.
                downloadType = decodeSerializableElement(descriptor, 0, serializer<HttpRequestType>())
                url = decodeStringElement(descriptor, 1)
                lastRedirectLocation = decodeNullableSerializableElement(descriptor, 2, String.serializer())
                downloadTime = decodeDoubleElement(descriptor, 3)
                httpStatus = decodeIntElement(descriptor, 4)
                size = decodeLongElement(descriptor, 5)
                isSuccess = decodeBooleanElement(descriptor, 6)
                // 127 is 0b1111111, one bit for each of the seven elements delivered in order.
                eventFlags = 127
            } else {
                while (true) {
                    // Formats that do not decode sequentially give element indices in any order
                    // until DECODE_DONE. An index outside 0 to 6 raises UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            downloadType = decodeSerializableElement(descriptor, 0, serializer<HttpRequestType>(), downloadType)
                            eventFlags = eventFlags or 1
                        }
                        1 -> {
                            url = decodeStringElement(descriptor, 1)
                            eventFlags = eventFlags or 2
                        }
                        2 -> {
                            // The nullable decoder accepts an explicit null. The key still counts
                            // as present and sets the 4 bit.
                            lastRedirectLocation = decodeNullableSerializableElement(descriptor, 2, String.serializer(), lastRedirectLocation)
                            eventFlags = eventFlags or 4
                        }
                        3 -> {
                            downloadTime = decodeDoubleElement(descriptor, 3)
                            eventFlags = eventFlags or 8
                        }
                        4 -> {
                            httpStatus = decodeIntElement(descriptor, 4)
                            eventFlags = eventFlags or 16
                        }
                        5 -> {
                            size = decodeLongElement(descriptor, 5)
                            eventFlags = eventFlags or 32
                        }
                        6 -> {
                            isSuccess = decodeBooleanElement(descriptor, 6)
                            eventFlags = eventFlags or 64
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input lacking only "size" gives 127 minus 32, which is 95. Since 95 and 127 is
        // 95, not 127, the exception names "size" from the descriptor.
        if ((eventFlags and 127) != 127) {
            throwMissingFieldException(eventFlags, 127, descriptor)
        }
        return SourceEvent.DownloadFinished(
            downloadType = downloadType as HttpRequestType,
            url = url as String,
            lastRedirectLocation = lastRedirectLocation,
            downloadTime = downloadTime,
            httpStatus = httpStatus,
            size = size,
            isSuccess = isSuccess,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.DownloadFinished) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, serializer<HttpRequestType>(), value.downloadType)
        encodeStringElement(descriptor, 1, value.url)
        // A null redirect location goes through the nullable encoder, matching the nullable decode
        // of element 2.
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.lastRedirectLocation)
        encodeDoubleElement(descriptor, 3, value.downloadTime)
        encodeIntElement(descriptor, 4, value.httpStatus)
        encodeLongElement(descriptor, 5, value.size)
        encodeBooleanElement(descriptor, 6, value.isSuccess)
    }
}
