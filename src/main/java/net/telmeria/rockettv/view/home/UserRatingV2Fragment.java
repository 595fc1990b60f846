/*
 * Shows a five-level satisfaction bottom sheet. onCreateView inflates the layout, binds the views
 * and fills in translated texts, which also resets app counters and logs a popup-view event. A
 * reaction tap counts only while canRate is true; it records the level and calls submitRating.
 * submitRating highlights that reaction, logs a submit event and schedules a one-second step that
 * dismisses this sheet and opens UserFeedBackV2Fragmentkt for the chosen level. onPause cancels
 * that step and onResume reposts it. The close icon logs a rate-later event, calls
 * AppUtils3.markAppDate and dismisses.
 */
package net.telmeria.rockettv.view.home;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.core.content.ContextCompat;

import net.jawwy.tv.R;

import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.Translator;

import analytics2.AnalyticsParam;
import analytics2.TrackingManager;

import ui.header.RatingLevel;

public class UserRatingV2Fragment extends BottomSheetDialogFragment {

    // ===========================================================
    // Bindings
    // ===========================================================

    @BindView(R.id.dialog_title)
    TextView title;

    @BindView(R.id.dialog_message)
    TextView dialog_message;

    /**
     * The five hidden-image views get border width 4 when their reaction is selected and 0 when
     * reset.
     */
    @BindView(R.id.imageView_worsthidden)
    CircleImageView imageView_worsthidden;

    @BindView(R.id.imageView_poorhidden)
    CircleImageView imageView_poorhidden;

    @BindView(R.id.imageView_averagehidden)
    CircleImageView imageView_averagehidden;

    @BindView(R.id.imageView_goodhidden)
    CircleImageView imageView_goodhidden;

    @BindView(R.id.imageView_excellenthidden)
    CircleImageView imageView_excellenthidden;

    /**
     * Label views: black text when their reaction is selected, grey when reset.
     */
    @BindView(R.id.imageView_worsttxt)
    TextView imageView_worsttxt;

    @BindView(R.id.imageView_poortxt)
    TextView imageView_poortxt;

    @BindView(R.id.imageView_averagetxt)
    TextView imageView_averagetxt;

    @BindView(R.id.imageView_goodtxt)
    TextView imageView_goodtxt;

    @BindView(R.id.imageView_excellenttxt)
    TextView imageView_excellenttxt;

    /**
     * Clickable containers, one per level, routed to the matching click handler. On selection
     * their background becomes the selected-reaction drawable tinted with that level's colour.
     */
    @BindView(R.id.rl_worst)
    View rl_worst;

    @BindView(R.id.rl_poor)
    View rl_poor;

    @BindView(R.id.rl_average)
    View rl_average;

    @BindView(R.id.rl_good)
    View rl_good;

    @BindView(R.id.rl_excellent)
    View rl_excellent;

    Translator localizer;

    /**
     * Source of resources, drawables and the fragment manager for the follow-up sheet.
     * submitRating and resetReactionViews read it without a null check, so it must be set before
     * any reaction is submitted.
     */
    AppCompatActivity hostActivity;
    /**
     * Gate for reaction taps. A handler proceeds only while this is true and clears it at once.
     * Within this class only the delayed submit step sets it back to true, so taps during the
     * one-second wait are ignored.
     */
    boolean canRate;
    /**
     * Level chosen by the last accepted tap. submitRating switches on it, so a null value there
     * throws NullPointerException.
     */
    RatingLevel selectedReaction;
    /**
     * Tied to the Looper of the thread that constructs the fragment; it runs the delayed follow-up
     * step.
     */
    private final Handler submitHandler = new Handler();
    /**
     * Non-null from scheduling until the step runs; onPause and onResume use it to cancel and
     * repost.
     */
    private Runnable pendingSubmit;


    /**
     * Clears every highlight, then highlights the reaction for selectedReaction and picks its
     * analytics label. With false it stops after the visuals; with true it also logs the submit
     * event and schedules the follow-up. Example: for Good the label is "Satisfied", the good text
     * turns black, its container gets the selected drawable tinted with the good colour and its
     * image gets border 4; 1000 ms later the sheet closes and UserFeedBackV2Fragmentkt opens with
     * Good.
     */
    public void submitRating(boolean hideAfterSubmission) {
        // Resets first so that only the newly selected reaction stays highlighted.
        resetReactionViews();
        // Stays empty if the level matches none of the five cases, and that empty label is then
        // logged.
        String reaction = "";
        switch (selectedReaction) {
            case Worst:
                reaction = "Very unsatisfied";
                imageView_worsttxt.setTextColor(hostActivity.getResources().getColor(R.color.black));
                // setBackground must come before tintReactionBackground, which recolours whatever
                // drawable the view holds at that moment; the same order repeats in every case.
                rl_worst.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.bg_selected_reaction));
                tintReactionBackground(rl_worst, hostActivity.getResources().getColor(R.color.color_worst_reaction));
                imageView_worsthidden.setBorderWidth(4);
                break;
            case Poor:
                reaction = "Unsatisfied";
                imageView_poortxt.setTextColor(hostActivity.getResources().getColor(R.color.black));
                rl_poor.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.bg_selected_reaction));
                tintReactionBackground(rl_poor, hostActivity.getResources().getColor(R.color.color_poor_reaction));
                imageView_poorhidden.setBorderWidth(4);
                break;
            case Average:
                reaction = "Neutral";
                imageView_averagetxt.setTextColor(hostActivity.getResources().getColor(R.color.black));
                rl_average.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.bg_selected_reaction));
                tintReactionBackground(rl_average, hostActivity.getResources().getColor(R.color.color_average_reaction));
                imageView_averagehidden.setBorderWidth(4);
                break;
            case Good:
                reaction = "Satisfied";
                imageView_goodtxt.setTextColor(hostActivity.getResources().getColor(R.color.black));
                rl_good.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.bg_selected_reaction));
                tintReactionBackground(rl_good, hostActivity.getResources().getColor(R.color.color_good_reaction));
                imageView_goodhidden.setBorderWidth(4);
                break;
            case Excellent:
                reaction = "Very Satisfied";
                imageView_excellenttxt.setTextColor(hostActivity.getResources().getColor(R.color.black));
                rl_excellent.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.bg_selected_reaction));
                tintReactionBackground(rl_excellent, hostActivity.getResources().getColor(R.color.color_excellent_reaction));
                imageView_excellenthidden.setBorderWidth(4);
                break;

        }

        if (!hideAfterSubmission)
            return;

        // The label goes out as the "App Rating" parameter, with 0 as the third argument.
        TrackingManager.getInstance().trackEvent("VOC - CSAT - Submit",
                new AnalyticsParam("App Rating", "" + reaction, 0));


        pendingSubmit = new Runnable() {
            @Override
            public void run() {
                // Cleared first so that a later onResume does not repost a step that has already
                // run.
                pendingSubmit = null;
                // Reopens the tap gate.
                canRate = true;
                dismiss();
                // Passes the same activity and level to the follow-up sheet, which is shown with
                // an empty tag.
                UserFeedBackV2Fragmentkt userFeedbackFragment = new UserFeedBackV2Fragmentkt(hostActivity, selectedReaction);
                userFeedbackFragment.show(hostActivity.getSupportFragmentManager(), "");
            }
        };
        // onResume reposts with a fresh full 1000 ms, so time before a pause is not counted: a
        // pause at 600 ms means the step runs 1000 ms after resuming.
        submitHandler.postDelayed(pendingSubmit, 1000);


    }

    @OnClick(R.id.rl_average)
    public void onAverageClick() {
        // The same pattern holds in all five handlers: check the gate, clear it, record the level,
        // then submit with follow-up.
        if (canRate) {
            canRate = false;
            selectedReaction = RatingLevel.Average;
            submitRating(true);
        }
    }

    @OnClick(R.id.imageView_cancel)
    public void onClose() {
        TrackingManager.getInstance().trackEvent("VOC - CSAT - Rate Later");
        AppUtils3.markAppDate();
        try {
            // Waits 250 ms before dismissing; an interrupt only prints the stack trace, and
            // dismiss still runs.
            Thread.sleep(250);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the dialog is built, which happens after onCreate, so the custom
        // bottom-sheet theme takes effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reposts only a step that onPause cancelled and that has not yet run.
        if (pendingSubmit != null) {
            submitHandler.postDelayed(pendingSubmit, 1000);
        }
    }

    @Override
    public void onPause() {
        // Cancels the pending step so the sheet is not dismissed, and the next sheet not shown,
        // while paused; pendingSubmit is kept for onResume.
        if (pendingSubmit != null) {
            submitHandler.removeCallbacks(pendingSubmit);
        }
        super.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.user_rate_fragment_v2, container, false);
        ButterKnife.bind(this, view);
        // Needs the bound views, so it must follow ButterKnife.bind.
        setupTexts();
        return view;
    }

    @OnClick(R.id.rl_excellent)
    public void onExcellentClick() {
        if (canRate) {
            canRate = false;
            selectedReaction = RatingLevel.Excellent;
            submitRating(true);
        }
    }

    @OnClick(R.id.rl_good)
    public void onGoodClick() {
        if (canRate) {
            canRate = false;
            selectedReaction = RatingLevel.Good;
            submitRating(true);
        }
    }

    @OnClick(R.id.rl_poor)
    public void onPoorClick() {
        if (canRate) {
            canRate = false;
            selectedReaction = RatingLevel.Poor;
            submitRating(true);
        }
    }

    @OnClick(R.id.rl_worst)
    public void onWorstClick() {
        if (canRate) {
            canRate = false;
            selectedReaction = RatingLevel.Worst;
            submitRating(true);
        }
    }

    /**
     * Recolours the view's current background in place: a ShapeDrawable through its Paint, a
     * GradientDrawable through setColor. Any other drawable type, or no background at all, is left
     * unchanged.
     */
    void tintReactionBackground(View backgroundView, int color) {
        Drawable background = backgroundView.getBackground();
        if (background instanceof ShapeDrawable) {
            ShapeDrawable shapeDrawable = (ShapeDrawable) background;
            shapeDrawable.getPaint().setColor(color);
        } else if (background instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) background;
            gradientDrawable.setColor(color);
        }
    }



    // ===========================================================
    // Logic
    // ===========================================================

    protected void setupTexts() {
        // Runs on every onCreateView, so a recreated view repeats these calls. It calls
        // AppUtils3.resetAppOpenedTimes and setFeedbackWatchMoreThanXMinutes(false), then logs the
        // popup-view event before any text is set.
        AppUtils3.resetAppOpenedTimes();
        AppUtils3.setFeedbackWatchMoreThanXMinutes(false);
        localizer = Translator.getInstance();
        TrackingManager.getInstance().trackEvent("VOC - CSAT - Popup View");

        // Every visible string comes from the Translator singleton by resource id, replacing
        // whatever text the layout holds.
        title.setText(localizer.getStringById(R.string.ratingpopup_v2_header));
        dialog_message.setText(localizer.getStringById(R.string.ratingpopup_description));
        imageView_worsttxt.setText(localizer.getStringById(R.string.ratingpopup_v2_worstEmojiTitle));
        imageView_poortxt.setText(localizer.getStringById(R.string.ratingpopup_v2_poorEmojiTitle));
        imageView_averagetxt.setText(localizer.getStringById(R.string.ratingpopup_v2_averageEmojiTitle));
        imageView_goodtxt.setText(localizer.getStringById(R.string.ratingpopup_v2_goodEmojiTitle));
        imageView_excellenttxt.setText(localizer.getStringById(R.string.ratingpopup_v2_excellentEmojiTitle));

    }

    /**
     * Puts all five reactions in their unselected state: grey text, transparent background colour
     * and image border 0. setBackgroundColor replaces the selected drawable set by submitRating
     * rather than tinting it, so each new selection needs a fresh setBackground before tinting.
     */
    void resetReactionViews() {
        imageView_worsttxt.setTextColor(hostActivity.getResources().getColor(R.color.color_grey_7));
        imageView_poortxt.setTextColor(hostActivity.getResources().getColor(R.color.color_grey_7));
        imageView_averagetxt.setTextColor(hostActivity.getResources().getColor(R.color.color_grey_7));
        imageView_goodtxt.setTextColor(hostActivity.getResources().getColor(R.color.color_grey_7));
        imageView_excellenttxt.setTextColor(hostActivity.getResources().getColor(R.color.color_grey_7));
        rl_worst.setBackgroundColor(hostActivity.getResources().getColor(R.color.transparent));
        rl_poor.setBackgroundColor(hostActivity.getResources().getColor(R.color.transparent));
        rl_average.setBackgroundColor(hostActivity.getResources().getColor(R.color.transparent));
        rl_good.setBackgroundColor(hostActivity.getResources().getColor(R.color.transparent));
        rl_excellent.setBackgroundColor(hostActivity.getResources().getColor(R.color.transparent));
        imageView_worsthidden.setBorderWidth(0);
        imageView_poorhidden.setBorderWidth(0);
        imageView_averagehidden.setBorderWidth(0);
        imageView_goodhidden.setBorderWidth(0);
        imageView_excellenthidden.setBorderWidth(0);
    }
}
