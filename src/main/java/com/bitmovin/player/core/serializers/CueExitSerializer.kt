/*
 * Writes a cue-exit player event as a CueEventSurrogate, copying the cue's start, end, text, html
 * and image and adding the VTT properties built by toVttProperties. Reading such an event back is
 * not supported and always throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.Decoder

@OptIn(ExperimentalSerializationApi::class)
internal object CueExitSerializer : KSerializer<PlayerEvent.CueExit> {
    /**
     * Wraps the surrogate's descriptor under the event's own name, so the described layout matches
     * what serialize actually writes.
     */
    override val descriptor: SerialDescriptor = SerialDescriptor(
        "PlayerEvent.CueExit",
        CueEventSurrogate.serializer().descriptor,
    )

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing PlayerEvent.CueExit not implemented")
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CueExit) {
        val surrogate = CueEventSurrogate(
            start = value.cue.start,
            end = value.cue.end,
            text = value.cue.text,
            html = value.cue.html,
            image = value.cue.image,
            vtt = toVttProperties(value.cue),
        )
        encoder.encodeSerializableValue(CueEventSurrogate.serializer(), surrogate)
    }
}
