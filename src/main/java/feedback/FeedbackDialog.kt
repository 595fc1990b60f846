/*
 * Shows a survey web page in a dialog. On phones it is a full-screen sheet that slides up from the
 * bottom. On tablets it is a fixed 564×626 dp window. onCreate sizes the window, then loads the
 * url into a WebView whose touches stay blocked until the first page finishes, and exposes a
 * SurveyHandler bridge to the page. Every close path, whether back, skip or a survey submission,
 * ends in the overridden dismiss, which resets AppUtils3 counters and marks the app date. The
 * companion keeps one live instance and clears it when the window detaches, so repeated
 * getOrCreate calls reuse an open dialog.
 */
package feedback

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import analytics2.AnalyticsParam
import analytics2.CastAnalytics
import analytics2.TrackingManager
import app.databinding.VocDialogBinding
import app.navigation2.AppUiHelper
import net.jawwy.tv.R
import app.util.AppUtils3
import app.util.ImageLoader
import app.util.Translator
import app.util.hide
import app.util.show

class FeedbackDialog(context: Context, private val feedbackUrl: String) : Dialog(context) {
    /**
     * Inflated at construction from the dialog's own inflater, so the views exist before onCreate
     * sets them as content.
     */
    private val binding = VocDialogBinding.inflate(layoutInflater)

    private fun attachKeyListener() {
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                AppUtils3.resetAppOpenedTimes()
                AppUtils3.resetFeedbackWatchFlag()
                AppUtils3.markAppDate()
               dismiss()
               return@setOnKeyListener true
            }
            false
        }
    }

    private fun setupWebView() {
        setTouchable(false)
        // The title view doubles as the skip button.
        binding.title.text = Translator.getInstance().getStringById( R.string.inapp_survey_webview_skip_btn_text)
        // Skip records the skip date, clears the submitted date and resets opened-times, watch
        // flag and playback seconds. It then logs a Rate Later event tagged with the current
        // screen.
        binding.title.setOnClickListener {
            AppUtils3.markFeedbackSkipDate()
            AppUtils3.clearFirstTimeDate("FEEDBACK_SUBMITTED_DATE")
            AppUtils3.resetAppOpenedTimes()
            AppUtils3.setFeedbackWatchMoreThanXMinutes(false)
            AppUtils3.resetPlaybackSeconds()
            AppUtils3.saveAppDate()
            TrackingManager.getInstance().trackEvent(
                "VOC - CSAT - Rate Later",
                AnalyticsParam(
                    "Source",
                    CastAnalytics.currentScreenName2,
                    0
                )
            )
            // This calls the override below, so its resets and markAppDate run after saveAppDate.
            this.dismiss()
        }
        // The survey page needs JavaScript and DOM storage. File and content access are turned
        // off.
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.loadsImagesAutomatically = true
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            // A transparent WebView lets the window's transparent background show through until
            // the page appears.
            setBackgroundColor(Color.TRANSPARENT)
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // This may fire for each finished load. Repeat calls only re-show the same views and
            // re-enable touches.
            override fun onPageFinished(view: WebView, url: String?) {
                binding.container.show()
                binding.progressBar.hide()
                setTouchable(true)
                view.show()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
        }
        // instance is the companion field and is set only through getOrCreate. A dialog
        // constructed directly gets no bridge, and the page's SurveyHandler calls then have no
        // target.
        instance?.let {
            binding.webView.addJavascriptInterface(
                SurveyJavascriptBridge(it),
                "SurveyHandler"
            )
        }
        Log.d("TAG", "feedback url $feedbackUrl")
        binding.webView.loadUrl(feedbackUrl)
    }

    /**
     * @param touchable to use enable or disable webview
     */
    private fun setTouchable(touchable: Boolean) {
        // Returning true from a touch listener consumes the event, so touchable=false swallows
        // every touch. Each call replaces the previous listener.
        binding.webView.setOnTouchListener { _, _ ->

            !touchable
        }
    }

    /**
     * Back, skip and the bridge all close through here, so these resets run on every exit.
     */
    override fun dismiss() {
        AppUtils3.resetAppOpenedTimes()
        AppUtils3.resetFeedbackWatchFlag()
        AppUtils3.markAppDate()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Phones get MATCH_PARENT in both directions. Tablets get 564 dp wide by 626 dp high.
            setLayout(
                if (AppUiHelper.isTablet.not()) WindowManager.LayoutParams.MATCH_PARENT else ImageLoader.dpToPx( 564),
                if (AppUiHelper.isTablet) ImageLoader.dpToPx(626)
                 else WindowManager.LayoutParams.MATCH_PARENT
            )
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            if (AppUiHelper.isTablet.not()) {
                attributes?.windowAnimations = R.style.BottomToTopAnimation
                attributes?.gravity = Gravity.BOTTOM
                // Writing the attributes back is what makes the window apply the new animation and
                // gravity.
                setAttributes(attributes)
                setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR,
                    WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                )
            }
        }
        // The WebView is set up only after the window is sized, and the back listener is attached
        // last.
        setupWebView()
        attachKeyListener()
    }


    /**
     * Clearing the field lets the next getOrCreate build a new dialog with the new context and
     * url.
     */
    override fun onDetachedFromWindow() {
        instance = null
        super.onDetachedFromWindow()
    }

    companion object {
        private var instance: FeedbackDialog? = null

        /**
         * While a dialog is alive, this returns it and ignores the new context and url.
         */
        fun getOrCreate(context: Context, feedbackUrl: String): FeedbackDialog {
            if (instance == null) {
                instance = FeedbackDialog(
                    context,
                    feedbackUrl = feedbackUrl
                )
            }
            // The value is non-null here because it was assigned just above when empty.
            return instance!!
        }
    }
}
