/*
 * Gson zone settings; JSON key zones fills vodZones, which defaults to Zones().
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class ZoneConfig(
        @SerializedName("enabled") val enabled: Boolean? = false,
        @SerializedName("zones") val vodZones: Zones? = Zones()

)
