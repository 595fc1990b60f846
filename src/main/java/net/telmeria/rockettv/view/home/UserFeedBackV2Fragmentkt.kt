/*
 * Shows a full-height bottom-sheet feedback form that follows an emoji rating. The RatingLevel
 * passed in sets the header image and texts, and whether the reason options appear. The user picks
 * an ease-of-use score from 1 to 5 and a recommendation score from 0 to 10, then confirms or
 * cancels. Both scores live in eouRating and npsRating: the select methods write them, and
 * onDoneClicked and sendRatingEvents read them. onCreateView must set binding and then run
 * initViews before any click handler fires, because every handler uses binding and langManager.
 */
package net.telmeria.rockettv.view.home

import analytics2.AnalyticsParam
import analytics2.TrackingManager
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.databinding.UserFeedbackFragmentBinding
import app.network.ViewClickTracker
import app.util.AppUtils3
import app.util.Translator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.telmeria.rockettv.view.MainActivity
import net.jawwy.tv.R
import ui.header.RatingLevel

/**
 * callerActivity supplies the context for colors, drawables and the alert dialog, and hosts the
 * thanks fragment. selectedRate is fixed for the instance and drives both the header in initViews
 * and the branch taken in onDoneClicked.
 */
class UserFeedBackV2Fragmentkt(
    private var callerActivity: AppCompatActivity,
    private val selectedRate: RatingLevel
) : BottomSheetDialogFragment() {
    lateinit var binding: UserFeedbackFragmentBinding
    private var langManager: Translator? = null
    /**
     * Zero means no ease-of-use score has been picked yet; the five buttons store 1 to 5.
     */
    private var eouRating = 0
    /**
     * Minus one means no recommendation score yet, because 0 is itself a valid score from the
     * text0 button; picked values run 0 to 10.
     */
    private var npsRating = -1

    init {
        // With cancelling off, back presses and outside touches do not close the sheet. It closes
        // only through the dismiss calls in onBackClicked and onDoneClicked.
        isCancelable = false
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the same theme that getTheme returns, so the dialog built in onCreateDialog uses
        // the custom bottom-sheet style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's container view exists only once the dialog is shown, so the expansion is
        // done in the show listener rather than right after creation.
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            // Expand the sheet fully once it is shown
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
            // The non-null assertion throws if the Material container id is not found in the
            // dialog.
            BottomSheetBehavior.from(bottomSheetInternal!!).setState(BottomSheetBehavior.STATE_EXPANDED)
            // Sets the peek height to the display height in raw pixels from the system metrics, so
            // even the collapsed state is as tall as the whole screen.
            BottomSheetBehavior.from(bottomSheetInternal).setPeekHeight(
                Resources.getSystem().getDisplayMetrics().heightPixels
            )
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent container. binding must be
        // assigned before initViews, since reading a lateinit property earlier throws.
        binding = UserFeedbackFragmentBinding.inflate(layoutInflater)
        initViews()
        return binding.root
    }

    private fun initViews() {

        // langManager is first assigned here, so every later non-null assertion on it relies on
        // initViews having run.
        langManager = Translator.getInstance()

        binding.questionOneText.visibility = View.VISIBLE
        binding.cancelText.text = langManager!!.getStringById(R.string.feedbackFompopup_v2_header_later)
        binding.confirmText.text = langManager!!.getStringById(R.string.feedbackFompopup_v2_header_done)
        binding.firstCheckBox.text = langManager!!.getStringById(R.string.feedbackFompopup_v2_contentLabel)
        binding.thirdCheckBox.text = langManager!!.getStringById(R.string.feedbackFompopup_v2_subsPriceLabel)
        binding.secondCheckBox.text = langManager!!.getStringById(R.string.feedbackFompopup_v2_featuresLabel)
        binding.questionFourText.text = langManager!!.getStringById(R.string.feedbackFompopup_v2_easeOfUseLabel)
        binding.optionLabelOne.text = langManager!!.getStringById(R.string.feedbackFompopup_v2_EOF_MAX)
        binding.optionLabelTwo.text = langManager!!.getStringById(R.string.feedbackFompopup_v2_EOF_MIN)
        binding.submitText.text = langManager!!.getStringById(R.string.feedbackFompopup_v2_NPS_msg)
        binding.messageInputLayout.hint =
            langManager!!.getStringById(R.string.feedbackFompopup_v2_comment_placeholder)

        // Worst and Poor show the options layout with the negative header and subheader. Average,
        // Good and Excellent hide it with GONE and use the positive texts. The message input is
        // visible for all five levels, and only the image and the third title differ within each
        // group.
        when (selectedRate) {
            RatingLevel.Worst -> {
                val imageResId =
                    R.drawable.ic_emoji_worst
                bindEmojiHeader(
                    imageResId,
                    View.VISIBLE,
                    View.VISIBLE,
                    R.string.feedbackFompopup_v2_header_negative,
                    R.string.feedbackFompopup_v2_subheader_negative,
                    R.string.ratingpopup_v2_worstEmojiTitle
                )
            }

            RatingLevel.Poor -> {
                val imageResId =
                    R.drawable.ic_emoji_poor
                bindEmojiHeader(
                    imageResId,
                    View.VISIBLE,
                    View.VISIBLE,
                    R.string.feedbackFompopup_v2_header_negative,
                    R.string.feedbackFompopup_v2_subheader_negative,
                    R.string.ratingpopup_v2_poorEmojiTitle
                )
            }

            RatingLevel.Average -> {
                val imageResId =
                    R.drawable.ic_emoji_average
                bindEmojiHeader(
                    imageResId,
                    View.GONE,
                    View.VISIBLE,
                    R.string.feedbackFompopup_v2_header_positive,
                    R.string.feedbackFompopup_v2_subheader_positive,
                    R.string.ratingpopup_v2_averageEmojiTitle
                )
            }

            RatingLevel.Good -> {
                val imageResId =
                    R.drawable.ic_emoji_good
                bindEmojiHeader(
                    imageResId,
                    View.GONE,
                    View.VISIBLE,
                    R.string.feedbackFompopup_v2_header_positive,
                    R.string.feedbackFompopup_v2_subheader_positive,
                    R.string.ratingpopup_v2_goodEmojiTitle
                )
            }

            RatingLevel.Excellent -> {
                val imageResId =
                    R.drawable.ic_emoji_excellent
                bindEmojiHeader(
                    imageResId,
                    View.GONE,
                    View.VISIBLE,
                    R.string.feedbackFompopup_v2_header_positive,
                    R.string.feedbackFompopup_v2_subheader_positive,
                    R.string.ratingpopup_v2_excellentEmojiTitle
                )
            }
        }

        // click listeners
        binding.text01.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            // Resetting all five buttons before highlighting keeps exactly one ease-of-use button
            // styled as selected. For example, tapping 3 after 5 returns 5 to plain white and
            // bolds 3.
            resetEouButtons()
            selectEouRating(1)
        }
        binding.text02.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            resetEouButtons()
            selectEouRating(2)
        }
        binding.text03.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            resetEouButtons()
            selectEouRating(3)
        }
        binding.text04.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            resetEouButtons()
            selectEouRating(4)
        }
        binding.text05.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            resetEouButtons()
            selectEouRating(5)
        }

        // The recommendation buttons form a separate group: this reset touches only its eleven
        // buttons, so the ease-of-use selection stays highlighted.
        binding.text0.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            resetNpsButtons()
            selectNpsRating(0)
        }

        binding.text1.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            resetNpsButtons()
            selectNpsRating(1)
        }
        binding.text2.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            resetNpsButtons()
            selectNpsRating(2)
        }
        binding.text3.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            resetNpsButtons()
            selectNpsRating(3)
        }
        binding.text4.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            resetNpsButtons()
            selectNpsRating(4)
        }

        binding.text5.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            resetNpsButtons()
            selectNpsRating(5)
        }

        binding.text6.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            resetNpsButtons()
            selectNpsRating(6)
        }
        binding.text7.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            resetNpsButtons()
            selectNpsRating(7)
        }
        binding.text8.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            resetNpsButtons()
            selectNpsRating(8)
        }

        binding.text9.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            resetNpsButtons()
            selectNpsRating(9)
        }

        binding.text10.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            resetNpsButtons()
            selectNpsRating(10)
        }

        // Cancelling sends only the cancel event; no score events are sent on this path.
        binding.cancelText.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            onBackClicked()
        }

        // Confirming may still leave the sheet open when a score is missing; see onDoneClicked.
        binding.confirmText.setOnClickListener { view: View ->
            ViewClickTracker.trackClick(view)
            onDoneClicked()
        }
    }

    /**
     * The three title ids are not placed in order: title1ResId goes to questionTwoText,
     * title2ResId to questionOneText and title3ResId to questionThreeText. The visibility
     * arguments take View constants such as VISIBLE or GONE.
     */
    private fun bindEmojiHeader(
        drawableResId: Int,
        optionsVisibility: Int,
        messageInputVisibility: Int,
        title1ResId: Int,
        title2ResId: Int,
        title3ResId: Int
    ) {
        binding.attachImage.setImageResource(drawableResId)
        binding.optionsLayout.visibility = optionsVisibility
        binding.messageInput.visibility = messageInputVisibility
        binding.questionTwoText.text = langManager!!.getStringById(title1ResId)
        binding.questionOneText.text = langManager!!.getStringById(title2ResId)
        binding.questionThreeText.text = langManager!!.getStringById(title3ResId)
    }

    private fun onBackClicked() {
        // The cancel event is tracked before the pause, so it is recorded even though the sheet
        // closes a moment later.
        TrackingManager.getInstance().trackEvent("VOC - CSAT - Cancel")
        // Add a delay before dismissing the dialog
        try {
            // Pauses the calling thread, which for this click handler is the main thread, for 250
            // ms. An interrupt only prints the stack trace, and the dismissal below still happens.
            Thread.sleep(250)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        dismiss()
    }

    /**
     * Public entry for the confirm button. It either completes the feedback or shows an alert
     * naming the first missing score.
     */
    fun onDoneClicked() {
        // Both scores are needed: npsRating must have left -1 and eouRating must have left 0. For
        // example, eouRating 4 with npsRating 7 passes.
        if (npsRating > -1 && eouRating > 0) {
            // Order on success: dismiss the sheet, send the tracking events, call markAppDate,
            // then pick the follow-up by rating level.
            dismiss()
            sendRatingEvents()
            AppUtils3.markAppDate()

            val isMainActivity = callerActivity is MainActivity
            // Only Worst and Poor lead to a follow-up, a thanks fragment built on callerActivity.
            // For the other levels the flow ends after the events.
            when (selectedRate) {
                RatingLevel.Worst -> UserFeedbackThanksV2TabletFragment(callerActivity).show()
                RatingLevel.Poor -> UserFeedbackThanksV2TabletFragment(callerActivity).show()
                RatingLevel.Average -> {}
                RatingLevel.Good -> {
                    if (isMainActivity) {
                    }
                }

                RatingLevel.Excellent -> {
                    if (isMainActivity) {
                    }
                }
            }
        } else if (eouRating == 0) {
            // Ease of use is checked first, so when both scores are missing (eouRating 0,
            // npsRating -1) the ease-of-use message is the one shown.
            val errorMessage =
                langManager!!.getStringById(R.string.feedbackForm_select_eou_rate)
            showAlertDialog(errorMessage)
        } else {
            // Reached only when eouRating is set but npsRating is still -1, for example 4 and -1.
            val errorMessage =
                langManager!!.getStringById(R.string.feedbackForm_select_recommend_rate)
            showAlertDialog(errorMessage)
        }
    }

    /**
     * Stores the value before highlighting. A value outside 1 to 5 would still be stored but would
     * highlight nothing; the click handlers pass only 1 to 5, each after resetEouButtons.
     */
    private fun selectEouRating(rateClicked: Int) {
        eouRating = rateClicked
        when (rateClicked) {
            1 -> highlightSelectedButton(binding.text01)

            2 -> highlightSelectedButton(binding.text02)

            3 -> highlightSelectedButton(binding.text03)

            4 -> highlightSelectedButton(binding.text04)

            5 -> highlightSelectedButton(binding.text05)
        }
    }

    /**
     * Same pattern for the recommendation group: values 0 to 10 map to text0 through text10, and
     * each call comes after resetNpsButtons.
     */
    private fun selectNpsRating(rateClicked: Int) {
        npsRating = rateClicked
        when (rateClicked) {
            0 -> highlightSelectedButton(binding.text0)
            1 -> highlightSelectedButton(binding.text1)

            2 -> highlightSelectedButton(binding.text2)

            3 -> highlightSelectedButton(binding.text3)

            4 -> highlightSelectedButton(binding.text4)

            5 -> highlightSelectedButton(binding.text5)

            6 -> highlightSelectedButton(binding.text6)

            7 -> highlightSelectedButton(binding.text7)

            8 -> highlightSelectedButton(binding.text8)

            9 -> highlightSelectedButton(binding.text9)

            10 -> highlightSelectedButton(binding.text10)

        }
    }

    private fun showAlertDialog(message: String) {
        // The alert is built on callerActivity with a single OK button whose handler does nothing,
        // so pressing it just closes the alert. The feedback sheet stays open for the user to pick
        // the missing score.
        val alert: Dialog = AlertDialog.Builder(callerActivity)
            .setMessage(message)
            .setPositiveButton(langManager!!.getStringById(R.string.OK)) { di: DialogInterface?, i: Int -> }
            .create()
        // Outside touches cannot close the alert, so the OK button is the way to close it.
        alert.setCanceledOnTouchOutside(false)
        alert.show()
    }

    /**
     * The selected look is bold black text on number_btn_selected; resetButtonStyle restores plain
     * white text on number_btn. Colors and drawables resolve against callerActivity.
     */
    private fun highlightSelectedButton(selectedButton: TextView) {
        selectedButton.typeface = Typeface.DEFAULT_BOLD
        selectedButton.setTextColor(ContextCompat.getColor(callerActivity, R.color.black))
        selectedButton.background = ContextCompat.getDrawable(callerActivity, R.drawable.number_btn_selected)
    }

    private fun resetButtonStyle(button: TextView) {
        button.typeface = Typeface.DEFAULT
        button.setTextColor(ContextCompat.getColor(callerActivity, R.color.white))
        button.background = ContextCompat.getDrawable(callerActivity, R.drawable.number_btn)
    }

    /**
     * Covers exactly the five ease-of-use aliases, text01 to text05.
     */
    private fun resetEouButtons() {
        resetButtonStyle(binding.text01)
        resetButtonStyle(binding.text02)
        resetButtonStyle(binding.text03)
        resetButtonStyle(binding.text04)
        resetButtonStyle(binding.text05)
    }

    /**
     * Covers all eleven recommendation aliases, text0 to text10, so any one of them can be the
     * single highlighted button.
     */
    private fun resetNpsButtons() {
        resetButtonStyle(binding.text0)
        resetButtonStyle(binding.text1)
        resetButtonStyle(binding.text2)
        resetButtonStyle(binding.text3)
        resetButtonStyle(binding.text4)
        resetButtonStyle(binding.text5)
        resetButtonStyle(binding.text6)
        resetButtonStyle(binding.text7)
        resetButtonStyle(binding.text8)
        resetButtonStyle(binding.text9)
        resetButtonStyle(binding.text10)

    }

    /**
     * Sends the feedback event first, which is conditional, then the recommendation score and then
     * the ease-of-use score. Each score event carries one AnalyticsParam holding the stored
     * integer.
     */
    private fun sendRatingEvents() {
        sendFeedbackEvent()

        TrackingManager.getInstance()
            .trackEvent(
                "VOC - CSAT - NPS",
                AnalyticsParam(
                    "NPS Score",
                    npsRating,
                    0
                )
            )
        TrackingManager.getInstance()
            .trackEvent(
                "VOC - CSAT - EOU",
                AnalyticsParam(
                    "EOU Score",
                    eouRating,
                    0
                )
            )
    }

    private fun sendFeedbackEvent() {

        // The feedback event goes out for Worst and Poor, or for any level once the comment is
        // non-empty. For example, Good with an empty comment sends nothing here, while Good with a
        // typed comment sends it. The non-null assertion throws if the input's text is null.
        if (selectedRate == RatingLevel.Poor || selectedRate == RatingLevel.Worst || binding.messageInput.text!!.length > 0) {
            // The parameter names follow the checkbox labels set in initViews: thirdCheckBox
            // carries the price label, firstCheckBox the content label and secondCheckBox the
            // features label. The comment is sent as plain text.
            TrackingManager.getInstance().trackEvent(
                "VOC -  CSAT - Feedback",
                AnalyticsParam("Value for money", binding.thirdCheckBox.isChecked, 0),
                AnalyticsParam("Content", binding.firstCheckBox.isChecked, 0),
                AnalyticsParam("Features", binding.secondCheckBox.isChecked, 0),
                AnalyticsParam("Comment", binding.messageInput.text.toString(), 0)
            )
        }
    }
}

// The layout's rating buttons (ids text_01..text_05, text_0..text_10) under the names the binding
// gives them (FeedbackPopUpBinding passes them in layout order).
private val UserFeedbackFragmentBinding.text01 get() = scaleLabel1
private val UserFeedbackFragmentBinding.text02 get() = scaleLabel2
private val UserFeedbackFragmentBinding.text03 get() = scaleLabel3
private val UserFeedbackFragmentBinding.text04 get() = scaleLabel4
private val UserFeedbackFragmentBinding.text05 get() = scaleLabel5
/**
 * text0 resolves to ratingLabel rather than a scaleLabel property. Every handler, select method
 * and reset list reaches the buttons only through these aliases, so changing a target here changes
 * which view a score highlights.
 */
private val UserFeedbackFragmentBinding.text0 get() = ratingLabel
private val UserFeedbackFragmentBinding.text1 get() = scaleLabel6
/**
 * text2 through text8 resolve to scaleLabel8 through scaleLabel14, and scaleLabel7 is reached
 * through text10 below.
 */
private val UserFeedbackFragmentBinding.text2 get() = scaleLabel8
private val UserFeedbackFragmentBinding.text3 get() = scaleLabel9
private val UserFeedbackFragmentBinding.text4 get() = scaleLabel10
private val UserFeedbackFragmentBinding.text5 get() = scaleLabel11
private val UserFeedbackFragmentBinding.text6 get() = scaleLabel12
private val UserFeedbackFragmentBinding.text7 get() = scaleLabel13
private val UserFeedbackFragmentBinding.text8 get() = scaleLabel14
/**
 * text9 resolves to headerText, so that view is styled and clicked as the score-9 button.
 */
private val UserFeedbackFragmentBinding.text9 get() = headerText
private val UserFeedbackFragmentBinding.text10 get() = scaleLabel7
