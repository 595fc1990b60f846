/*
 * Has the serialization plugin generate a serializer for the Impression event, resolving
 * ImpressionData contextually, so the format's serializers module must register a serializer for
 * it.
 */
@file:UseContextualSerialization(ImpressionData::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.ImpressionData
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlayerEvent.Impression::class)
internal object ImpressionSerializer : KSerializer<PlayerEvent.Impression>
