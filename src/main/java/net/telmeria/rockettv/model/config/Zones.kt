/*
 * Groups the start, end and stop zones; each defaults to a ZoneType with percentage 0 and
 * disabled.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class Zones(
        @SerializedName("start") val start: ZoneType? = ZoneType(),
        @SerializedName("end") val end: ZoneType? = ZoneType(),
        @SerializedName("stop") val stop: ZoneType? = ZoneType()
)
