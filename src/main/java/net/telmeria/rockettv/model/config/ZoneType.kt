package net.telmeria.rockettv.model.config

import json.JsonName

/**
 * A missing key gives 0 percent and disabled, unless the value is null.
 */
data class ZoneType(
        @JsonName("percentage") val percentage: Int? = 0,
        @JsonName("enabled") val enabled: Boolean? = false
)
