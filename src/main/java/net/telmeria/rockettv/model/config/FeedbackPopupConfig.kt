/*
 * Holds feedback popup settings parsed by Gson, each field mapped to a snake_case JSON key.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; keys missing
 * from the JSON keep these defaults.
 */
data class FeedbackPopupConfig(
    @SerializedName("is_enable")
    val isEnable: Boolean = false,
    @SerializedName("feedback_popup_first_show")
    val feedbackPopupFirstShow: Long = 0,
    @SerializedName("feedback_popup_remind_me_later")
    val feedbackPopupRemindMeLater: Long = 0,
    @SerializedName("feedback_popup_positive_no_thanks")
    val feedbackPopupPositiveNoThanks: Long = 0,
    @SerializedName("feeback_popup_negative")
    val feebackPopupNegative: Long = 0,
    @SerializedName("user_context_feedback")
    val feedbackUserContext: HashMap<String, Boolean>? = null
)
