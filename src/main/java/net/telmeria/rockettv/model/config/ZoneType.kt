/*
 * One zone's settings: percentage defaults to 0 and enabled to false.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class ZoneType(
        @SerializedName("percentage") val percentage: Int? = 0,
        @SerializedName("enabled") val enabled: Boolean? = false
)
