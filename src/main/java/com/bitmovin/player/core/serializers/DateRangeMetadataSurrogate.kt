/*
 * Holds date-range metadata as plain values and serializes it: an id, an optional class label, a
 * start date, optional duration and planned duration, an end-on-next flag, a string-to-string
 * attribute map and a type string. Encoding goes through the companion's write, which emits all
 * eight elements by index. Decoding fills local variables, records each index in a bit mask and
 * needs all eight bits before it builds the instance. The companion's serializers array supplies
 * the map serializer at index 6 to write, deserialize and childSerializers. Those three, together
 * with the descriptor, therefore share one index layout. The nullable fields must still be present
 * in the input, with null accepted as their value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlin.jvm.JvmStatic

/**
 * This binds the class to the hand-written serializer object below wherever its serializer is
 * resolved through the annotation.
 */
@Serializable(with = DateRangeMetadataSurrogateSerializer::class)
internal data class DateRangeMetadataSurrogate(
    val id: String,
    val classLabel: String?,
    val startDate: Double,
    val duration: Double?,
    val plannedDuration: Double?,
    val endOnNext: Boolean,
    val clientAttributes: Map<String, String>,
    val type: String,
) {

    companion object {

        // Element serializers by index; only the client attributes map needs one here.
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            MapSerializer(StringSerializer, StringSerializer),
            null,
        )

        /**
         * write emits the elements in descriptor order. The caller must call beginStructure before
         * it and endStructure after it, as serialize does.
         */
        @JvmStatic
        fun write(
            self: DateRangeMetadataSurrogate,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor
        ) {
            // Casting index 6 to KSerializer<Map<String, String>> is unchecked. The cast matches
            // because that slot is built from two StringSerializers.
            val tmpserializers = Companion.serializers
            output.encodeStringElement(serialDesc, 0, self.id)
            // classLabel, duration and plannedDuration use nullable encoding, so a null value is
            // written rather than the element being left out.
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer, self.classLabel)
            output.encodeDoubleElement(serialDesc, 2, self.startDate)
            output.encodeNullableSerializableElement(serialDesc, 3, Double.serializer(), self.duration)
            output.encodeNullableSerializableElement(serialDesc, 4, Double.serializer(), self.plannedDuration)
            output.encodeBooleanElement(serialDesc, 5, self.endOnNext)
            output.encodeSerializableElement(
                serialDesc,
                6,
                tmpserializers[6] as KSerializer<Map<String, String>>,
                self.clientAttributes
            )
            output.encodeStringElement(serialDesc, 7, self.type)
        }
    }
}

internal object DateRangeMetadataSurrogateSerializer : GeneratedSerializer<DateRangeMetadataSurrogate> {

    /**
     * The serial name is a fixed string, not derived from the class, so moving or renaming the
     * class leaves the encoded name unchanged. Passing this lets the descriptor take its element
     * descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DateRangeMetadataSurrogate", this, 8)
            .apply {
                // Every element is non-optional, so each of them must appear in the input.
                addElement("id", false)
                addElement("classLabel", false)
                addElement("startDate", false)
                addElement("duration", false)
                addElement("plannedDuration", false)
                addElement("endOnNext", false)
                addElement("clientAttributes", false)
                addElement("type", false)
            }

    override fun deserialize(decoder: Decoder): DateRangeMetadataSurrogate {
        var id: String? = null
        var classLabel: String? = null
        var startDate = 0.0
        var duration: Double? = null
        var plannedDuration: Double? = null
        var endOnNext = false
        var clientAttributes: Map<String, String>? = null
        var type: String? = null
        // Index n sets bit value 2^n, from 1 for id up to 128 for type, so a complete read gives
        // 255.
        var bitMask0 = 0
        val dec = decoder.beginStructure(descriptor)
        val tmpserializers = DateRangeMetadataSurrogate.serializers
        // In sequential mode all eight elements are read in index order without querying indices.
        if (dec.decodeSequentially()) {
            id = dec.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
            // The current local value is passed as the previous value, and here it is always null.
            classLabel = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, classLabel)
            bitMask0 = bitMask0 or 2
            startDate = dec.decodeDoubleElement(descriptor, 2)
            bitMask0 = bitMask0 or 4
            duration = dec.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), duration)
            bitMask0 = bitMask0 or 8
            plannedDuration =
                dec.decodeNullableSerializableElement(descriptor, 4, Double.serializer(), plannedDuration)
            bitMask0 = bitMask0 or 16
            endOnNext = dec.decodeBooleanElement(descriptor, 5)
            bitMask0 = bitMask0 or 32
            clientAttributes =
                dec.decodeSerializableElement(
                    descriptor,
                    6,
                    tmpserializers[6] as KSerializer<Map<String, String>>,
                    clientAttributes
                )
            bitMask0 = bitMask0 or 64
            type = dec.decodeStringElement(descriptor, 7)
            bitMask0 = bitMask0 or 128
        } else {
            var loop = true
            while (loop) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        id = dec.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        classLabel =
                            dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, classLabel)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        startDate = dec.decodeDoubleElement(descriptor, 2)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        duration = dec.decodeNullableSerializableElement(
                            descriptor, 3, Double.serializer(), duration
                        )
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        plannedDuration = dec.decodeNullableSerializableElement(
                            descriptor, 4, Double.serializer(), plannedDuration
                        )
                        bitMask0 = bitMask0 or 16
                    }
                    5 -> {
                        endOnNext = dec.decodeBooleanElement(descriptor, 5)
                        bitMask0 = bitMask0 or 32
                    }
                    6 -> {
                        clientAttributes =
                            dec.decodeSerializableElement(
                                descriptor,
                                6,
                                tmpserializers[6] as KSerializer<Map<String, String>>,
                                clientAttributes
                            )
                        bitMask0 = bitMask0 or 64
                    }
                    7 -> {
                        type = dec.decodeStringElement(descriptor, 7)
                        bitMask0 = bitMask0 or 128
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // Example: if clientAttributes (index 6, bit value 64) never arrives, bitMask0 is 191, and
        // 191 and 255 is not 255, so the exception names that element.
        if (255 != (bitMask0 and 255)) throwMissingFieldException(bitMask0, 255, descriptor)
        // Only id, clientAttributes and type are asserted non-null. The three nullable fields pass
        // through as read.
        return DateRangeMetadataSurrogate(
            id!!,
            classLabel,
            startDate,
            duration,
            plannedDuration,
            endOnNext,
            clientAttributes!!,
            type!!,
        )
    }

    /**
     * The order must match the descriptor's elements. Indices 1, 3 and 4 are wrapped as nullable
     * so that the element descriptors allow null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val tmpserializers = DateRangeMetadataSurrogate.serializers
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            Double.serializer(),
            Double.serializer().nullable,
            Double.serializer().nullable,
            Boolean.serializer(),
            tmpserializers[6]!!,
            StringSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: DateRangeMetadataSurrogate) {
        val output = encoder.beginStructure(descriptor)
        // Element writing is delegated to the companion's write, so encoding logic lives in one
        // place.
        DateRangeMetadataSurrogate.write(self = value, output = output, serialDesc = descriptor)
        output.endStructure(descriptor)
    }
}
