/*
 * Has the serialization plugin generate a serializer for the AudioDownloadQualityChanged source
 * event, with AudioQuality values looked up contextually in the serializers module of the format
 * in use.
 */
@file:UseContextualSerialization(AudioQuality::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = SourceEvent.AudioDownloadQualityChanged::class)
internal object AudioDownloadQualityChangedSerializer : KSerializer<SourceEvent.AudioDownloadQualityChanged>
