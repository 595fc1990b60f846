package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * The current version of the detailed config on the server. A cached config whose version equals
 * it is used as it is; any other version makes the app fetch the config again.
 */
data class ConfigVersion(
    @SerializedName("version")
    val version: Int = 0
)
