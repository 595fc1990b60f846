/*
 * Merges the VOD or linear section of a learn-action configuration into a ContentTypeConfig. Each
 * zone that is present is replaced by a new ZoneConfigs, and each of its null fields takes the
 * current value. Zones that are absent stay as they are.
 */
package app.learn

import net.telmeria.rockettv.model.config.LearnActionConfig

/**
 * Overrides the VOD zones and enabled flag with the values present in [config].
 */
fun ContentTypeConfig.applyVodZones(config: LearnActionConfig) {
    config.vod?.vodZones?.let { vodZones ->
        vodZones.start?.let { start ->
            zones.start = ZoneConfigs(
                percentage = start.percentage ?: zones.start.percentage,
                enabled = start.enabled ?: zones.start.enabled
            )
        }
        vodZones.end?.let { end ->
            zones.end = ZoneConfigs(
                percentage = end.percentage ?: zones.end.percentage,
                enabled = end.enabled ?: zones.end.enabled
            )
        }
        vodZones.stop?.let { stop ->
            zones.stop = ZoneConfigs(
                percentage = stop.percentage ?: zones.stop.percentage,
                enabled = stop.enabled ?: zones.stop.enabled
            )
        }
    }
    // The enabled flag is merged even when the section has no zones.
    config.vod?.let { vodConfig ->
        enabled = vodConfig.enabled ?: enabled
    }
}

/**
 * Overrides the linear zones and enabled flag with the values present in [config].
 */
fun ContentTypeConfig.applyLinearZones(config: LearnActionConfig) {
    // The linear section's zones are also read through its vodZones property.
    config.linear?.vodZones?.let { linearZones ->
        linearZones.start?.let { start ->
            zones.start = ZoneConfigs(
                percentage = start.percentage ?: zones.start.percentage,
                enabled = start.enabled ?: zones.start.enabled
            )
        }
        linearZones.end?.let { end ->
            zones.end = ZoneConfigs(
                percentage = end.percentage ?: zones.end.percentage,
                enabled = end.enabled ?: zones.end.enabled
            )
        }
        linearZones.stop?.let { stop ->
            zones.stop = ZoneConfigs(
                percentage = stop.percentage ?: zones.stop.percentage,
                enabled = stop.enabled ?: zones.stop.enabled
            )
        }
    }
    // A null linear enabled value keeps the current flag.
    config.linear?.let { linearConfig ->
        enabled = linearConfig.enabled ?: enabled
    }
}
