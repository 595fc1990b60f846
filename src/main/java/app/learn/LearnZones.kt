package app.learn

/**
 * Start, end and stop learn zones
 */
data class LearnZones(
    var start: ZoneConfigs = ZoneConfigs(),
    var end: ZoneConfigs = ZoneConfigs(),
    var stop: ZoneConfigs = ZoneConfigs()
)
