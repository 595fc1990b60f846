/*
 * Holds the feedback popup settings that Gson reads from JSON, each under its own serialized key.
 * All fields are nullable and declare defaults, so callers must handle null. The list of
 * user-context flags stays as plain objects until getUserContextList converts it into a Realm
 * list.
 */
package net.telmeria.rockettv.model.config

import io.realm.RealmList
import app.config.realm.FeedbackUserContextRealm
import com.google.gson.annotations.SerializedName

data class FeedbackPopupV2Config(

    @field:SerializedName("is_enable")
    val isEnable: Boolean? = false,

    @field:SerializedName("minimum_content_watch_period_seconds")
    val minimum_content_watch_period_seconds: Long? = 0,

    @field:SerializedName("show_after_period_minutes")
    val show_after_period_minutes: Long? = 0,

    @field:SerializedName("show_after_open_the_app_times")
    val show_after_open_the_app_times: Long? = 0,

    @field:SerializedName("user_context_feedback")
    val feedbackUserContext: List<UserContext>? = listOf(),

    @field:SerializedName("url")
    val url: String? = "",

    @SerializedName("is_enable_appstore_rating_popup")
    val isAppStoreRatingEnabled: Boolean? = false,

    @SerializedName("rating_count")
    val ratingCount: Int? = 0,

    @SerializedName("show_after_feedback_submission_period_days")
    val showAfterFeedbackSubmission: Long? = 0,

    @SerializedName("show_after_feedback_skip_and_ask_later_days")
    val showAfterFeedbackSkipAndAskLater: Long? = 0
) {
    /**
     * One user-context entry with three nullable flags, read from the JSON keys qa, vip and
     * internal. getUserContextList wraps each entry in a FeedbackUserContextRealm.
     */
    data class UserContext(
        @field:SerializedName("qa")
        val qa: Boolean? = false,
        @field:SerializedName("vip")
        val vip: Boolean? = false,
        @field:SerializedName("internal")
        val internal: Boolean? = false
    )

    /**
     * Builds a new RealmList on every call. If feedbackUserContext is null, it returns an empty
     * list rather than null. Otherwise it adds one FeedbackUserContextRealm per entry, in the same
     * order, so two entries give a two-element list.
     */
    fun getUserContextList(): RealmList<FeedbackUserContextRealm> {
        val userContextRealmList = RealmList<FeedbackUserContextRealm>()
        feedbackUserContext?.let {
            userContextRealmList
                .addAll(
                    feedbackUserContext.map {
                        FeedbackUserContextRealm(it)
                    }
                )
        }
        return userContextRealmList
    }
}
