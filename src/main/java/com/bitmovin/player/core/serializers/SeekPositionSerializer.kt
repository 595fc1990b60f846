@file:OptIn(ExperimentalSerializationApi::class)
@file:UseContextualSerialization(Source::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization

// The source is resolved contextually and falls back to polymorphic serialization.
@Serializer(forClass = SeekPosition::class)
internal object SeekPositionSerializer : KSerializer<SeekPosition>
