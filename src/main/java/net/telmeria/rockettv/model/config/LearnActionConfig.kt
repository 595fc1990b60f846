package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Fields are nullable yet default to 0 or an empty ZoneConfig, so readers must still handle null.
 */
data class LearnActionConfig(
    @c_2("learningMinimumDelay") val learningMinimumDelay: Int? = 0,
    @c_2("learnActionTimerInterval") val learnActionTimerInterval: Int? = 0,
    @c_2("VOD") val vod: ZoneConfig? = ZoneConfig(),
    @c_2("Linear") val linear: ZoneConfig? = ZoneConfig()
)
