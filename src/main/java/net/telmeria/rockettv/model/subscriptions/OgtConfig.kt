/*
 * Immutable settings bundle whose fields all have defaults, so it can be built with no arguments:
 * text fields start as empty strings, and the flags start as false.
 */
package net.telmeria.rockettv.model.subscriptions

/**
 * Each duration and its unit are separate strings, so callers must read them together.
 */
data class OgtConfig(
        val audio: String = "",
        val video: String = "",
        val rewind: String = "",

        val casting: Boolean = false,
        val downloadEnabled: Boolean = false,
        val streamConcurrencyEnabled: Boolean = false,

        val freeTrial: String = "",
        val price: String = "",
        val deviceAccess: String = "",
        val priceCurrency: String = "",
        val priceAmount: String = "",
        val freeTrialDuration: String = "",
        val freeTrialDurationUnit: String = "",

        val rewindDuration: String = "",
        val rewindDurationUnit: String = "",
        val rewindPastDuration: String = "",
        val rewindPastDurationUnit: String = "",
        val rewindFutureDuration: String = "",
        val rewindFutureDurationUnit: String = ""
)
