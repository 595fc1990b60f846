/*
 * Wraps a single image key string read from JSON, defaulting to empty.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class Images(
    @SerializedName("test_image_key")
    val testImageKey: String = ""
)
