/*
 * Holds learn timing values and separate VOD and linear settings. loadFromConfig lays the app's
 * detailed configuration over the current values and keeps any value the configuration leaves
 * null. Until it is called, both timings are zero and both content types are enabled.
 */
package app.learn

import net.telmeria.rockettv.RocketTVApplication

/**
 * Learn configuration container
 */
class LearnConfig(
    var learningMinimumDelay: Int = 0,
    var learnActionTimerInterval: Int = 0,
    var vod: ContentTypeConfig = ContentTypeConfig(),
    var linear: ContentTypeConfig = ContentTypeConfig()
) {
    /**
     * Load configuration from RocketTVApplication.getDetailedConfig()
     */
    fun loadFromConfig() {
        val detailedConfig = RocketTVApplication.getDetailedConfig()

        // If the detailed config or its taLearnAction section is null, no value changes.
        detailedConfig?.configuration?.taLearnAction?.let { config ->
            // Apply global settings
            learningMinimumDelay = config.learningMinimumDelay ?: learningMinimumDelay
            learnActionTimerInterval = config.learnActionTimerInterval ?: learnActionTimerInterval

            // Apply VOD configuration
            vod.applyVodZones(config)

            // Apply Linear configuration
            linear.applyLinearZones(config)
        }
    }

}
