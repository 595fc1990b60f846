/*
 * Pairs a key with the resource key of its display name.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class AudioSubtitle(
    @SerializedName("key") val key: String = "",
    @SerializedName("name_resource_key") val name: String = "",
)
