/*
 * Persists the feedback popup settings in Realm and converts between them and
 * FeedbackPopupV2Config. The secondary constructor copies each config value, and
 * getUserContextList supplies the user context entries as a RealmList. toFeedbackPopupV2Config
 * passes the stored fields by position and maps each FeedbackUserContextRealm through
 * toUserContext. Because of that, the order of FeedbackPopupV2Config's constructor parameters must
 * match the field order here. The class is also Serializable.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.FeedbackPopupV2Config

/**
 * Realm DB model class for model config.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
open class FeedbackPopupV2Realm(
        isEnable: Boolean? = false,
        minimum_content_watch_period_seconds: Long? = null,
        show_after_period_minutes: Long? = null,
        show_after_open_the_app_times: Long? = null,
        user_context_feedback: RealmList<FeedbackUserContextRealm>? = null,
        url: String? = null,
        isAppStoreRatingEnabled: Boolean? = false,
        ratingCount: Int? = null,
        showAfterFeedbackSubmission: Long? = null,
        showAfterFeedbackSkipAndAskLater: Long? = null
) : RealmObject(), Serializable {

    /**
     * The default is false, but the secondary constructor passes config?.isEnable with no
     * fallback, so a null config or a null flag stores null here.
     */
    open var isEnable: Boolean? = false
    /**
     * Filled from the snake_case constructor parameter of the same meaning. The init block maps
     * each snake_case parameter onto its camelCase field, for example
     * minimum_content_watch_period_seconds into this field.
     */
    open var minimumContentWatchPeriodSeconds: Long? = null
    open var showAfterPeriodMinutes: Long? = null
    open var showAfterOpenTheAppTimes: Long? = null
    /**
     * When this is null, toFeedbackPopupV2Config hands the config a null list, not an empty one.
     */
    open var userContextFeedback: RealmList<FeedbackUserContextRealm>? = null
    open var url: String? = null
    /**
     * The initializer here is null while the constructor default is false. The init block always
     * assigns the argument, so a row built with defaults holds false.
     */
    open var isAppStoreRatingEnabled: Boolean? = null
    open var ratingCount: Int? = null
    open var showAfterFeedbackSubmission: Long? = null
    open var showAfterFeedbackSkipAndAskLater: Long? = null

    /**
     * Runs after the field initializers, so every field ends up holding exactly the constructor
     * argument, including any null passed in.
     */
    init {
        this.isEnable = isEnable
        this.minimumContentWatchPeriodSeconds = minimum_content_watch_period_seconds
        this.showAfterPeriodMinutes = show_after_period_minutes
        this.showAfterOpenTheAppTimes = show_after_open_the_app_times
        this.userContextFeedback = user_context_feedback
        this.url = url
        this.isAppStoreRatingEnabled = isAppStoreRatingEnabled
        this.ratingCount = ratingCount
        this.showAfterFeedbackSubmission = showAfterFeedbackSubmission
        this.showAfterFeedbackSkipAndAskLater = showAfterFeedbackSkipAndAskLater
    }

    /**
     * Secondary constructor for initializing the realm object using the [feedbackPopupV2Config]
     */
    constructor(feedbackPopupV2Config: FeedbackPopupV2Config?) : this(
            feedbackPopupV2Config?.isEnable,
            feedbackPopupV2Config?.minimum_content_watch_period_seconds,
            feedbackPopupV2Config?.show_after_period_minutes,
            feedbackPopupV2Config?.show_after_open_the_app_times,
            feedbackPopupV2Config?.getUserContextList(),
            feedbackPopupV2Config?.url,
            feedbackPopupV2Config?.isAppStoreRatingEnabled,
            feedbackPopupV2Config?.ratingCount,
            feedbackPopupV2Config?.showAfterFeedbackSubmission,
            feedbackPopupV2Config?.showAfterFeedbackSkipAndAskLater
    )

    /**
     * Convert realm feedbackPopupV2Config object to normal FeedbackPopupV2Config
     * @return [FeedbackPopupV2Config] object
     */
    fun toFeedbackPopupV2Config(): FeedbackPopupV2Config =
            FeedbackPopupV2Config(
                    this.isEnable,
                    this.minimumContentWatchPeriodSeconds,
                    this.showAfterPeriodMinutes,
                    this.showAfterOpenTheAppTimes,
                    this.userContextFeedback?.map { it.toUserContext() },
                    this.url,
                    this.isAppStoreRatingEnabled,
                    this.ratingCount,
                    this.showAfterFeedbackSubmission,
                    this.showAfterFeedbackSkipAndAskLater
            )
}
