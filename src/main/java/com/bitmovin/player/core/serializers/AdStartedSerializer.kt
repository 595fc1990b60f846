/*
 * A hand-written kotlinx.serialization serializer for the AdStarted player event that writes and
 * reads eight elements under fixed indices 0 to 7. Those indices come from the order of the
 * addElement calls in the descriptor, so serialize, deserialize and the descriptor must stay in
 * step. Decoding either reads every element in order or loops over whatever indices the format
 * reports, recording each one in a bitmask. The first seven elements are required, while "ad" may
 * be absent. The clientType and ad values go through contextual serializers, so a serializers
 * module registered with the format can replace the built-in fallbacks.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Used to serialize/deserialize [PlayerEvent.AdStarted]; [AdSourceType] and [Ad] are resolved through contextual serializers.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdStartedSerializer : KSerializer<PlayerEvent.AdStarted> {
    /**
     * Looks up AdSourceType in the format's serializers module, falling back to the nullable enum
     * serializer; the unchecked cast only lets that nullable fallback fit the constructor's
     * non-null type parameter.
     */
    @Suppress("UNCHECKED_CAST")
    private val clientTypeSerializer = ContextualSerializer(
        AdSourceType::class,
        AdSourceType.serializer().nullable as KSerializer<AdSourceType>,
        emptyArray(),
    )

    /**
     * Ad falls back to a polymorphic serializer, so the concrete Ad subclass is resolved through
     * the format's polymorphic registrations; the nullable wrapper allows a null ad to be written
     * and read.
     */
    @Suppress("UNCHECKED_CAST")
    private val adSerializer = ContextualSerializer(
        Ad::class,
        PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
        emptyArray(),
    )

    /**
     * The element count of 8 must equal the number of addElement calls below, and the
     * qualifiedName lookup fails only for local or anonymous classes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(PlayerEvent.AdStarted::class.qualifiedName!!, null, 8).apply {
            addElement("clientType", isOptional = false)
            addElement("clickThroughUrl", isOptional = false)
            addElement("indexInQueue", isOptional = false)
            addElement("duration", isOptional = false)
            addElement("timeOffset", isOptional = false)
            addElement("position", isOptional = false)
            addElement("skipOffset", isOptional = false)
            // Being optional, this element may be missing from the input; ad then keeps its null
            // default and the missing-field check ignores it.
            addElement("ad", isOptional = true)
        }

    /**
     * Each local starts at a placeholder value that is returned only if the matching element was
     * decoded.
     */
    override fun deserialize(decoder: Decoder): PlayerEvent.AdStarted {
        var clientType: AdSourceType? = null
        var clickThroughUrl: String? = null
        var indexInQueue = 0
        var duration = 0.0
        var timeOffset = 0.0
        var position: String? = null
        var skipOffset = 0.0
        var ad: Ad? = null
        // Bit i is set once element i has been read, so reading all seven required elements gives
        // 0x7f.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // Formats that report sequential decoding deliver every element once, in index order,
            // so all eight bits are marked at once as 0xff.
            if (decodeSequentially()) {
                clientType = decodeNullableSerializableElement(descriptor, 0, clientTypeSerializer)
                clickThroughUrl = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                indexInQueue = decodeIntElement(descriptor, 2)
                duration = decodeDoubleElement(descriptor, 3)
                timeOffset = decodeDoubleElement(descriptor, 4)
                position = decodeNullableSerializableElement(descriptor, 5, String.serializer())
                skipOffset = decodeDoubleElement(descriptor, 6)
                ad = decodeNullableSerializableElement(descriptor, 7, adSerializer)
                seen = 0xff
            } else {
                // Elements arrive in any order; a repeated index overwrites the earlier value,
                // which is passed back so the decoder may merge into it.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            clientType = decodeNullableSerializableElement(descriptor, 0, clientTypeSerializer, clientType)
                            seen = seen or 0x01
                        }
                        1 -> {
                            clickThroughUrl = decodeNullableSerializableElement(descriptor, 1, String.serializer(), clickThroughUrl)
                            seen = seen or 0x02
                        }
                        2 -> {
                            indexInQueue = decodeIntElement(descriptor, 2)
                            seen = seen or 0x04
                        }
                        3 -> {
                            duration = decodeDoubleElement(descriptor, 3)
                            seen = seen or 0x08
                        }
                        4 -> {
                            timeOffset = decodeDoubleElement(descriptor, 4)
                            seen = seen or 0x10
                        }
                        5 -> {
                            position = decodeNullableSerializableElement(descriptor, 5, String.serializer(), position)
                            seen = seen or 0x20
                        }
                        6 -> {
                            skipOffset = decodeDoubleElement(descriptor, 6)
                            seen = seen or 0x40
                        }
                        7 -> {
                            ad = decodeNullableSerializableElement(descriptor, 7, adSerializer, ad)
                            seen = seen or 0x80
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Every element except the optional "ad" is required
        if ((seen and 0x7f) != 0x7f) {
            // For example, seen = 0x7b lacks bit 0x04, so indexInQueue is reported as the missing
            // field.
            throwMissingFieldException(seen, 0x7f, descriptor)
        }

        return PlayerEvent.AdStarted(
            clientType = clientType,
            clickThroughUrl = clickThroughUrl,
            indexInQueue = indexInQueue,
            duration = duration,
            timeOffset = timeOffset,
            position = position,
            skipOffset = skipOffset,
            ad = ad,
        )
    }

    /**
     * Elements are written in index order, matching the sequential decode path.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: PlayerEvent.AdStarted) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, clientTypeSerializer, value.clientType)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.clickThroughUrl)
            encodeIntElement(descriptor, 2, value.indexInQueue)
            encodeDoubleElement(descriptor, 3, value.duration)
            encodeDoubleElement(descriptor, 4, value.timeOffset)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.position)
            encodeDoubleElement(descriptor, 6, value.skipOffset)
            // A null ad is left out unless the encoder is set to encode defaults; leaving it out
            // is harmless because index 7 is optional on decode.
            if (shouldEncodeElementDefault(descriptor, 7) || value.ad != null) {
                encodeNullableSerializableElement(descriptor, 7, adSerializer, value.ad)
            }
        }
    }
}
