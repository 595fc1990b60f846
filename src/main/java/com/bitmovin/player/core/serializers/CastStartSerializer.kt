/*
 * Has the serialization plugin generate a serializer for the CastStart player event from that
 * class's own properties.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlayerEvent.CastStart::class)
internal object CastStartSerializer : KSerializer<PlayerEvent.CastStart>
