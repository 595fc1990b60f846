/*
 * Receives the survey page's submission through a JavaScript-exposed method and maps the "App
 * Rating" label to a score from 1 to 5. It compares that score with the configured ratingCount.
 * When store rating is enabled and the score meets the threshold, it logs an event and requests an
 * in-app review. Otherwise it shows a thanks screen built for tablet or phone. In both cases it
 * records the submitted date, clears the skip date and dismisses the owning dialog.
 */
package feedback

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import analytics2.AnalyticsParam
import analytics2.CastAnalytics
import analytics2.TrackingManager
import app.navigation2.AppUiHelper
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.view.MainActivity
import net.telmeria.rockettv.view.home.UserFeedbackThanksV2Fragment
import net.telmeria.rockettv.view.home.UserFeedbackThanksV2TabletFragment
import org.json.JSONObject
import app.util.AppUtils
import app.util.AppUtils3

class SurveyJavascriptBridge(private val vocDialog: FeedbackDialog) {

    /**
     * Read once when the bridge is built, and may be null.
     */
    private val config = RocketTVApplication.detailedConfig.feedbackPopupConfig
    private var rating = 0

    /**
     * For example, {"App Rating":"Satisfied"} scores 4, which passes with ratingCount 4 and fails
     * with 5. A missing key returns false. An unknown label scores 0 and passes only if
     * ratingCount is 0 or below. Text that is not a JSON object makes the JSONObject constructor
     * throw JSONException.
     */
    private fun isRatingAboveThreshold(value: String): Boolean {
        val obj = JSONObject(value)

        if (obj.has("App Rating")) {
            val ratingLabel = obj.getString("App Rating")
            var isRatingAboveThreshold = false
            rating = when (ratingLabel) {
                "Very Satisfied" -> 5
                "Satisfied" -> 4
                "Neutral" -> 3
                "Unsatisfied" -> 2
                "Very unsatisfied" -> 1
                else -> 0
            }
            if (rating >= (config?.ratingCount ?: 0)) {
                isRatingAboveThreshold = true
            }
            return isRatingAboveThreshold
        }
        return false
    }

    private fun showAppRatingDialog() {
        Log.d("VOCWebViewInterface", "showAppRatingDialog")
        TrackingManager.getInstance().trackEvent(
            "VOC - CSAT - App Review",
            AnalyticsParam(
                "Source",
                CastAnalytics.currentScreenName2,
                0
            )
        )
        Log.d("VOCWebViewInterface", "showAppRatingDialog isHuaweiDevice false")
        AppUtils.requestInAppReview()
    }


    @JavascriptInterface
    fun setSurveyFormHandler(value: String) {
        Log.d("VOCWebViewInterface", "setSurveyFormHandler invoked : $value")
        // Because of short-circuiting, the JSON is not parsed when store rating is disabled or
        // config is null.
        val aboveThreshold = config?.isAppStoreRatingEnabled == true && isRatingAboveThreshold(value)
        Handler(Looper.getMainLooper()).post {
        if (aboveThreshold) {
            //If app rating above threshold
            showAppRatingDialog()
        } else {
            //show Thanks dialog for ratings below threshold or when store rating is disabled
            (RocketTVApplication.currentActivity as MainActivity).apply {
                if (AppUiHelper.isTablet) {
                    UserFeedbackThanksV2TabletFragment(this).show()
                } else {
                    UserFeedbackThanksV2Fragment(
                        this
                    ).show(
                        supportFragmentManager,
                        ""
                    )
                }
            }
        }
        // This runs after either branch, on the main thread, so the dates update before the dialog
        // closes.
        AppUtils3.markFeedbackSubmittedDate()
        AppUtils3.clearFirstTimeDate(
           "FEEDBACK_SKIP_DATE"
        )
        AppUtils3.markAppDate()
        // This goes through FeedbackDialog's override, which also resets the counters and marks
        // the app date.
        vocDialog.dismiss()
        }
    }
}
