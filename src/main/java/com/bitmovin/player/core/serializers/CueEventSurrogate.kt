/*
 * Describes a cue event for serialization: start, end and vtt are required, while text, html and
 * image default to null.
 */
package com.bitmovin.player.core.serializers

import android.graphics.Bitmap
import com.bitmovin.player.media.subtitle.vtt.VttProperties
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Bitmap and VttProperties serializers must be registered contextually in the format's module.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.CueEventSurrogate")
internal data class CueEventSurrogate(
    val start: Double,
    val end: Double,
    val text: String? = null,
    val html: String? = null,
    @Contextual
    val image: Bitmap? = null,
    @Contextual
    val vtt: VttProperties,
)
