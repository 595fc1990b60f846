package net.telmeria.rockettv.model.config

import json.JsonName

/**
 * Each zone defaults to a disabled ZoneType instead of null.
 */
data class Zones(
        @JsonName("start") val start: ZoneType? = ZoneType(),
        @JsonName("end") val end: ZoneType? = ZoneType(),
        @JsonName("stop") val stop: ZoneType? = ZoneType()
)
