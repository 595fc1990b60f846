/*
 * Converts a DefaultAdBreak to and from a structure of four required elements: id, schedule time,
 * a list of polymorphic ads and a nullable replace-content duration. Decoding records each element
 * it sees as one bit of a mask and refuses to build the object unless all four bits are set.
 * Encoding always writes all four, so whatever serialize produces passes the check in deserialize.
 * The element indices in the descriptor, the decode branches and the encode calls must stay
 * aligned.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.core.ads2.DefaultAdBreak
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object DefaultAdBreakSerializer : KSerializer<DefaultAdBreak> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.advertising.DefaultAdBreak") {
            element<String>("id")
            element<Double>("scheduleTime")
            // Each ad in the list is polymorphic over Ad, so the format's polymorphic handling
            // resolves the concrete ad type.
            element("ads", ListSerializer(PolymorphicSerializer(Ad::class)).descriptor)
            // Not marked optional, so the element has to appear even though its value can be null.
            element<Double?>("replaceContentDuration")
        }

    override fun deserialize(decoder: Decoder): DefaultAdBreak {
        var id: String? = null
        // Starts at 0.0 only to have an initial value. The mask check ensures that a value was
        // read before it is used.
        var scheduleTime = 0.0
        var ads: List<Ad>? = null
        var replaceContentDuration: Double? = null
        // Bit 1 marks id, 2 scheduleTime, 4 ads and 8 replaceContentDuration, so 15 means all four
        // were read.
        var seenElements = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                id = decodeStringElement(descriptor, 0)
                scheduleTime = decodeDoubleElement(descriptor, 1)
                ads = decodeSerializableElement(
                    descriptor,
                    2,
                    ListSerializer(PolymorphicSerializer(Ad::class)),
                )
                replaceContentDuration = decodeNullableSerializableElement(descriptor, 3, Double.serializer())
                // Sequential decoding reads every element, so the mask is set to all four bits at
                // once.
                seenElements = 15
            } else {
                loop@ while (true) {
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            id = decodeStringElement(descriptor, 0)
                            seenElements = seenElements or 1
                        }
                        1 -> {
                            scheduleTime = decodeDoubleElement(descriptor, 1)
                            seenElements = seenElements or 2
                        }
                        2 -> {
                            // The current list is handed to the list serializer as the previous
                            // value, so a format that merges repeated elements can combine a
                            // second ads element with the first.
                            ads = decodeSerializableElement(
                                descriptor,
                                2,
                                ListSerializer(PolymorphicSerializer(Ad::class)),
                                ads,
                            )
                            seenElements = seenElements or 4
                        }
                        3 -> {
                            replaceContentDuration = decodeNullableSerializableElement(
                                descriptor,
                                3,
                                Double.serializer(),
                                replaceContentDuration,
                            )
                            seenElements = seenElements or 8
                        }
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // All four elements are required
        if ((seenElements and 15) != 15) {
            // For example, input with only id and ads gives mask 1 or 4 = 5. Since 5 and 15 is not
            // 15, the exception reports the missing scheduleTime and replaceContentDuration.
            throwMissingFieldException(seenElements, 15, descriptor)
        }

        // After the mask check both id and ads have been assigned from non-null reads, so
        // requireNotNull passes here.
        return DefaultAdBreak(
            requireNotNull(id),
            scheduleTime,
            requireNotNull(ads),
            replaceContentDuration,
        )
    }

    override fun serialize(encoder: Encoder, value: DefaultAdBreak) {
        encoder.encodeStructure(descriptor) {
            // All four elements are written regardless of defaults, including a null
            // replaceContentDuration, so the output satisfies the mask check on decoding.
            encodeStringElement(descriptor, 0, value.id)
            encodeDoubleElement(descriptor, 1, value.scheduleTime)
            encodeSerializableElement(descriptor, 2, ListSerializer(PolymorphicSerializer(Ad::class)), value.ads)
            encodeNullableSerializableElement(descriptor, 3, Double.serializer(), value.replaceContentDuration)
        }
    }
}
