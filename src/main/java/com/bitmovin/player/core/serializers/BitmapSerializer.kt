/*
 * Encodes a Bitmap as a single PNG data URI string, so it appears as a primitive string in the
 * output; decoding is not supported and throws NotImplementedError.
 */
package com.bitmovin.player.core.serializers

import android.graphics.Bitmap
import android.util.Base64
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.io.ByteArrayOutputStream

internal object BitmapSerializer : KSerializer<Bitmap> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("bitmap", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Bitmap) {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the Android compressor ignores the quality value 100; the whole
        // image is buffered in memory before encoding.
        value.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        // Base64.DEFAULT inserts line breaks into long output, and they end up inside the data URI
        // string.
        encoder.encodeString(
            "data:image/png;base64," + Base64.encodeToString(
                byteArrayOutputStream.toByteArray(),
                Base64.DEFAULT,
            ),
        )
    }

    override fun deserialize(decoder: Decoder): Bitmap {
        throw NotImplementedError("Deserializing Bitmap not implemented")
    }
}
