/*
 * Writes a SourceConfigInternal by copying its id and config into a SourceSurrogate and handing
 * that to the surrogate's generated serializer.
 */
package com.bitmovin.player.core.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import com.bitmovin.player.core.cast2.SourceConfigInternal

// Encodes the source through its surrogate; decoding is not supported.
internal object SourceInternalSerializer : KSerializer<SourceConfigInternal> {
    /**
     * Borrowing the surrogate's descriptor keeps the declared shape identical to what serialize
     * actually writes.
     */
    override val descriptor: SerialDescriptor = SourceSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SourceConfigInternal) {
        val surrogate = SourceSurrogate(value.id, value.config)
        encoder.encodeSerializableValue(SourceSurrogate.serializer(), surrogate)
    }

    /**
     * Any decode attempt ends in NotImplementedError, which is why the return type is Nothing.
     */
    override fun deserialize(decoder: Decoder): Nothing =
        throw NotImplementedError("Deserializing DefaultSource not implemented")
}
