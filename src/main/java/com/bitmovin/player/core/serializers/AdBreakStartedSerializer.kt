/*
 * Has the serialization plugin generate a serializer for the AdBreakStarted event, with AdBreak
 * fields resolved contextually, so the format's serializers module must supply an AdBreak
 * serializer at runtime.
 */
@file:UseContextualSerialization(AdBreak::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlayerEvent.AdBreakStarted::class)
internal object AdBreakStartedSerializer : KSerializer<PlayerEvent.AdBreakStarted>
