/*
 * Builds the kotlinx.serialization Json instances used for player data; each is created lazily on
 * first access and then reused. A base instance takes all of its settings from
 * PlayerEventJsonConfig. The offline, source and cast instances each register contextual
 * serializers for their own types, and the offline and source instances also register
 * OfflineSourceConfig as a polymorphic subclass of SourceConfig. Only the base instance is visible
 * directly, and the other three are reached through the getter functions. registerSerializer lets
 * other module builders add one serializer under several polymorphic supertypes.
 */
package com.bitmovin.player.core.json

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.api.vr.VrViewingWindowConfig
import com.bitmovin.player.casting.data.caf.CafSourceOptions
import com.bitmovin.player.core.serializers.CafSourceOptionsSerializer
import com.bitmovin.player.core.serializers.OfflineContentSerializer
import com.bitmovin.player.core.serializers.OfflineSourceConfigSerializer
import com.bitmovin.player.core.serializers.SourceConfigSerializer
import com.bitmovin.player.core.serializers.SubtitleTrackSerializer
import com.bitmovin.player.core.serializers.ThumbnailTrackSerializer
import com.bitmovin.player.core.serializers.VrConfigSerializer
import com.bitmovin.player.core.serializers.VrViewingWindowConfigSerializer
import com.bitmovin.player.offline.OfflineContent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlin.reflect.KClass

@OptIn(ExperimentalSerializationApi::class)
internal val baseSerializers: Json by lazy {
    Json {
        // Every setting comes from PlayerEventJsonConfig applied to this builder; no module or
        // flag is set here.
        PlayerEventJsonConfig.configure(this)
    }
}

/**
 * Same registrations as sourceJson, except that OfflineContent is added and SubtitleTrack is not.
 */
@OptIn(ExperimentalSerializationApi::class)
private val offlineJson: Json by lazy {
    Json {
        serializersModule = SerializersModule {
            contextual(OfflineContent::class, OfflineContentSerializer)
            contextual(SourceConfig::class, SourceConfigSerializer)
            contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
            contextual(ThumbnailTrack::class, ThumbnailTrackSerializer)
            contextual(VrConfig::class, VrConfigSerializer)
            contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer)

            // When a SourceConfig is encoded polymorphically and its runtime class is
            // OfflineSourceConfig, the OfflineSourceConfig serializer handles it, both when
            // encoding and when decoding.
            polymorphic(SourceConfig::class) {
                subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
            }
        }
        // Input that has properties these serializers do not know is still decoded, instead of
        // failing.
        ignoreUnknownKeys = true
        classDiscriminator = "type"
        // Polymorphic values are written as a two-element array of serial name and object, not as
        // an object with a type field.
        useArrayPolymorphism = true
    }
}

@OptIn(ExperimentalSerializationApi::class)
private val sourceJson: Json by lazy {
    Json {
        serializersModule = SerializersModule {
            contextual(SourceConfig::class, SourceConfigSerializer)
            contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
            contextual(ThumbnailTrack::class, ThumbnailTrackSerializer)
            contextual(VrConfig::class, VrConfigSerializer)
            contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer)
            contextual(SubtitleTrack::class, SubtitleTrackSerializer)

            polymorphic(SourceConfig::class) {
                subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
            }
        }
        ignoreUnknownKeys = true
        classDiscriminator = "type"
        useArrayPolymorphism = true
    }
}

/**
 * Only CafSourceOptions is registered here, and there are no polymorphic registrations.
 */
@OptIn(ExperimentalSerializationApi::class)
private val cafJson: Json by lazy {
    Json {
        serializersModule = SerializersModule {
            contextual(CafSourceOptions::class, CafSourceOptionsSerializer)
        }
        ignoreUnknownKeys = true
        classDiscriminator = "type"
        useArrayPolymorphism = true
    }
}

internal fun getCafSerializers(): Json = cafJson

internal fun getSourceSerializers(): Json = sourceJson

internal fun getOfflineSerializers(): Json = offlineJson

/**
 * With superclasses B and C, registering A adds A as a polymorphic subclass under both B and C.
 * With no superclasses listed, nothing is registered.
 */
internal fun <T : Any> SerializersModuleBuilder.registerSerializer(
    kClass: KClass<T>,
    serializer: KSerializer<T>,
    vararg superclasses: KClass<in T>,
) {
    registerSuperclasses(kClass, serializer, *superclasses)
}

private fun <T : Any> SerializersModuleBuilder.registerSuperclasses(
    subclass: KClass<T>,
    serializer: KSerializer<T>,
    vararg superclasses: KClass<in T>,
) {
    superclasses.forEach { clazz ->
        polymorphic(clazz) {
            subclass(subclass, serializer)
        }
    }
}
