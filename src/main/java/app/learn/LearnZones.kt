package app.learn

/**
 * Start, end and stop learn zones
 */
data class LearnZones(
    var start: ZoneConfig2 = ZoneConfig2(),
    var end: ZoneConfig2 = ZoneConfig2(),
    var stop: ZoneConfig2 = ZoneConfig2()
)
