package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

// The serialization plugin generates the members for this property-less event.
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlayerEvent.CastAvailable::class)
internal object CastAvailableSerializer : KSerializer<PlayerEvent.CastAvailable>
