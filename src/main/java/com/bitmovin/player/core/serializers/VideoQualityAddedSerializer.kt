@file:OptIn(ExperimentalSerializationApi::class)
@file:UseContextualSerialization(VideoQuality::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization

// VideoQuality has no serializer of its own, so it is resolved contextually.
@Serializer(forClass = SourceEvent.VideoQualityAdded::class)
internal object VideoQualityAddedSerializer : KSerializer<SourceEvent.VideoQualityAdded>
