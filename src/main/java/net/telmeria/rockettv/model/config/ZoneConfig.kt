package net.telmeria.rockettv.model.config

import json.JsonName

/**
 * Defaults give a disabled config with non-null zones when keys are missing.
 */
data class ZoneConfig(
        @JsonName("enabled") val enabled: Boolean? = false,
        @JsonName("zones") val vodZones: Zones? = Zones()

)
