/*
 * Holds a thumbnail in a flat serializable form: start and end times, the uri under the key url,
 * and text, plus an optional rectangle x, y, w, h. The uri uses a contextual serializer, so the
 * serializers module in use has to provide one for Uri. The secondary constructor builds the base
 * object and then assigns the four ints through their setters.
 */
package com.bitmovin.player.core.serializers

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialization-"surrogate" for thumbnails.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.ThumbnailSurrogate")
internal class ThumbnailSurrogate(
    val start: Double,
    val end: Double,
    @SerialName("url")
    @Contextual
    val uri: Uri,
    val text: String,
) {
    // Negative values are stored as -1, which marks the value as unset and keeps it out of the output.
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var x: Int = -1
        set(value) {
            // Any negative input collapses to -1, so -5 is stored as -1, while 0 stays 0.
            field = if (value < 0) -1 else value
        }

    /**
     * y follows the same clamping and omission rule as x.
     */
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var y: Int = -1
        set(value) {
            field = if (value < 0) -1 else value
        }

    /**
     * width and height are written under the short keys w and h.
     */
    @SerialName("w")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var width: Int = -1
        set(value) {
            field = if (value < 0) -1 else value
        }

    @SerialName("h")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var height: Int = -1
        set(value) {
            field = if (value < 0) -1 else value
        }

    constructor(
        start: Double,
        end: Double,
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        uri: Uri,
        text: String,
    ) : this(start, end, uri, text) {
        // Assigning after the primary constructor runs goes through the setters, so a negative
        // argument is clamped to -1 and left out of the output.
        this.x = x
        this.y = y
        this.width = width
        this.height = height
    }
}
