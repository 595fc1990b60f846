/*
 * Shows a bottom-sheet feedback form whose layout depends on the emoji rating the user already
 * chose, and sends the answers as analytics events. onCreateView binds the views, and setupViews
 * then fills in the translated texts. It also shows the checkbox and comment area only for the two
 * lowest ratings, and wires two seek bars so that exactly one number label under each is
 * highlighted. Pressing done dismisses the sheet and sends the tracked feedback, plus the
 * recommendation and ease-of-use scores. For low ratings it then opens a thanks sheet. The rating
 * and activity fields must be set before the view is created or a seek bar moves.
 */
package net.telmeria.rockettv.view.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import analytics2.AnalyticsParam;
import analytics2.TrackingManager;
import app.util.AppUtils3;
import app.util.Translator;
import ui.header.RatingLevel;
import net.jawwy.tv.R;

/**
 * Uses ButterKnife field binding, so every bound field is package-visible and is filled by the
 * generated binding class when onCreateView runs.
 */
public class UserFeedBackV2Fragment extends BottomSheetDialogFragment {

    /**
     * Host activity, used for every colour lookup and for the fragment manager that shows the
     * thanks sheet. It must be non-null before either seek bar changes or done is pressed.
     */
    AppCompatActivity activity;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_done)
    TextView tv_done;
    @BindView(R.id.emoji_title)
    TextView emoji_title;
    @BindView(R.id.dialog_title)
    TextView title;
    @BindView(R.id.dialog_message)
    TextView dialog_message;
    @BindView(R.id.imageView_smilei)
    ImageView imageView_smilei;
    @BindView(R.id.ll_checkboxes)
    View ll_checkboxes;
    @BindView(R.id.text_0)
    TextView text_0;
    @BindView(R.id.text_1)
    TextView text_1;
    @BindView(R.id.text_2)
    TextView text_2;
    @BindView(R.id.text_3)
    TextView text_3;
    @BindView(R.id.text_4)
    TextView text_4;
    @BindView(R.id.text_5)
    TextView text_5;
    @BindView(R.id.text_6)
    TextView text_6;
    @BindView(R.id.text_7)
    TextView text_7;
    @BindView(R.id.text_8)
    TextView text_8;
    @BindView(R.id.text_9)
    TextView text_9;
    @BindView(R.id.text_10)
    TextView text_10;
    @BindView(R.id.seek_bar_recommend)
    SeekBar seek_bar_recommend;
    @BindView(R.id.feedBackPopUpNPSMaxMsg)
    TextView feedBackPopUpNPSMaxMsg;
    @BindView(R.id.feedBackPopUpNPSMinMsg)
    TextView feedBackPopUpNPSMinMsg;
    @BindView(R.id.eou_message)
    TextView eou_message;
    @BindView(R.id.text_01)
    TextView text_01;
    @BindView(R.id.text_02)
    TextView text_02;
    @BindView(R.id.text_03)
    TextView text_03;
    @BindView(R.id.text_04)
    TextView text_04;
    @BindView(R.id.text_05)
    TextView text_05;
    @BindView(R.id.seek_bar_eou)
    SeekBar seek_bar_eou;
    @BindView(R.id.feedBackPopUpEOUMinMsg)
    TextView feedBackPopUpEOUMinMsg;
    @BindView(R.id.feedBackPopUpEOUMaxMsg)
    TextView feedBackPopUpEOUMaxMsg;
    @BindView(R.id.cb_content)
    CheckBox cbContent;
    @BindView(R.id.cb_money)
    CheckBox cbMoney;
    @BindView(R.id.cb_features)
    CheckBox cbFeatures;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.recommend_message)
    TextView recommend_message;
    /**
     * Chosen emoji level. Three switches read it, in setupViews, onDoneClicked and submitFeedback,
     * and a switch on a null enum throws NullPointerException, so it must be set before the view
     * is created.
     */
    private RatingLevel rating;
    Translator localizer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is already in place when onCreateDialog builds
        // the dialog afterwards.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The sheet container is only looked up once the dialog is shown, so expansion is deferred
        // to the show callback.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                final BottomSheetDialog d = (BottomSheetDialog) dialog;

                // Open the sheet fully expanded, peeking at the full screen height
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                // Making the peek height equal the full display height means the collapsed state
                // is as tall as the screen, so the sheet does not settle halfway.
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_feedback_fragment_v2, container, false);
        // Binding must happen before setupViews, because setupViews touches every bound view and
        // would otherwise hit null fields.
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    protected void setupViews() {
        localizer = Translator.getInstance();
        // The subheader is forced visible whatever the layout default is, since each rating branch
        // below gives it text.
        dialog_message.setVisibility(View.VISIBLE);
        tv_back.setText(localizer.getStringById(R.string.feedbackFompopup_v2_header_later));
        tv_done.setText(localizer.getStringById(R.string.feedbackFompopup_v2_header_done));
        cbContent.setText(localizer.getStringById(R.string.feedbackFompopup_v2_contentLabel));
        cbMoney.setText(localizer.getStringById(R.string.feedbackFompopup_v2_subsPriceLabel));
        cbFeatures.setText(localizer.getStringById(R.string.feedbackFompopup_v2_featuresLabel));
        eou_message.setText(localizer.getStringById(R.string.feedbackFompopup_v2_easeOfUseLabel));
        feedBackPopUpEOUMaxMsg.setText(localizer.getStringById(R.string.feedbackFompopup_v2_EOF_MAX));
        feedBackPopUpEOUMinMsg.setText(localizer.getStringById(R.string.feedbackFompopup_v2_EOF_MIN));
        feedBackPopUpNPSMinMsg.setText(localizer.getStringById(R.string.feedbackFompopup_v2_NPS_msg_min));
        feedBackPopUpNPSMaxMsg.setText(localizer.getStringById(R.string.feedbackFompopup_v2_NPS_msg_max));
        recommend_message.setText(localizer.getStringById(R.string.feedbackFompopup_v2_NPS_msg));
        et_comment.setHint(localizer.getStringById(R.string.feedbackFompopup_v2_comment_placeholder));
        // Worst and Poor show the checkboxes and comment box with the negative header. Average,
        // Good and Excellent hide both and use the positive header. Each branch also sets its own
        // emoji image and emoji title.
        switch (rating) {
            case Worst:
                imageView_smilei.setImageResource(R.drawable.ic_emoji_worst);
                ll_checkboxes.setVisibility(View.VISIBLE);
                et_comment.setVisibility(View.VISIBLE);
                title.setText(localizer.getStringById(R.string.feedbackFompopup_v2_header_negative));
                dialog_message.setText(localizer.getStringById(R.string.feedbackFompopup_v2_subheader_negative));
                emoji_title.setText(localizer.getStringById(R.string.ratingpopup_v2_worstEmojiTitle));
                break;
            case Poor:
                imageView_smilei.setImageResource(R.drawable.ic_emoji_poor);
                ll_checkboxes.setVisibility(View.VISIBLE);
                et_comment.setVisibility(View.VISIBLE);
                title.setText(localizer.getStringById(R.string.feedbackFompopup_v2_header_negative));
                dialog_message.setText(localizer.getStringById(R.string.feedbackFompopup_v2_subheader_negative));
                emoji_title.setText(localizer.getStringById(R.string.ratingpopup_v2_poorEmojiTitle));
                break;
            case Average:
                imageView_smilei.setImageResource(R.drawable.ic_emoji_average);
                ll_checkboxes.setVisibility(View.GONE);
                et_comment.setVisibility(View.GONE);
                title.setText(localizer.getStringById(R.string.feedbackFompopup_v2_header_positive));
                dialog_message.setText(localizer.getStringById(R.string.feedbackFompopup_v2_subheader_positive));
                emoji_title.setText(localizer.getStringById(R.string.ratingpopup_v2_averageEmojiTitle));
                break;
            case Good:
                imageView_smilei.setImageResource(R.drawable.ic_emoji_good);
                ll_checkboxes.setVisibility(View.GONE);
                et_comment.setVisibility(View.GONE);
                title.setText(localizer.getStringById(R.string.feedbackFompopup_v2_header_positive));
                dialog_message.setText(localizer.getStringById(R.string.feedbackFompopup_v2_subheader_positive));
                emoji_title.setText(localizer.getStringById(R.string.ratingpopup_v2_goodEmojiTitle));
                break;
            case Excellent:
                imageView_smilei.setImageResource(R.drawable.ic_emoji_excellent);
                ll_checkboxes.setVisibility(View.GONE);
                et_comment.setVisibility(View.GONE);
                title.setText(localizer.getStringById(R.string.feedbackFompopup_v2_header_positive));
                dialog_message.setText(localizer.getStringById(R.string.feedbackFompopup_v2_subheader_positive));
                emoji_title.setText(localizer.getStringById(R.string.ratingpopup_v2_excellentEmojiTitle));
                break;
        }

        seek_bar_recommend.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // All eleven labels are cleared first, so only the current value stays emphasised.
                // Moving from 3 to 7, for example, shrinks text_3 back and then enlarges text_7.
                resetRecommendLabels();
                // The progress is read back from the bar and matches the callback argument.
                // fromUser is ignored, so programmatic changes also move the highlight.
                onRecommendProgressChanged(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seek_bar_eou.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same reset-then-highlight step for the five ease-of-use labels.
                resetEouLabels();
                onEouProgressChanged(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Maps progress 0 to 10 onto text_0 to text_10, setting size 20 and the selected colour. A
     * value outside that range matches no case and leaves every label in its reset state.
     */
    private void onRecommendProgressChanged(int progress) {
        switch (progress) {
            case 0:
                text_0.setTextSize(20);
                text_0.setTextColor(activity.getResources().getColor(R.color.color_recommend_selected));
                break;
            case 1:
                text_1.setTextSize(20);
                text_1.setTextColor(activity.getResources().getColor(R.color.color_recommend_selected));
                break;
            case 2:
                text_2.setTextSize(20);
                text_2.setTextColor(activity.getResources().getColor(R.color.color_recommend_selected));
                break;
            case 3:
                text_3.setTextSize(20);
                text_3.setTextColor(activity.getResources().getColor(R.color.color_recommend_selected));
                break;
            case 4:
                text_4.setTextSize(20);
                text_4.setTextColor(activity.getResources().getColor(R.color.color_recommend_selected));
                break;
            case 5:
                text_5.setTextSize(20);
                text_5.setTextColor(activity.getResources().getColor(R.color.color_recommend_selected));
                break;
            case 6:
                text_6.setTextSize(20);
                text_6.setTextColor(activity.getResources().getColor(R.color.color_recommend_selected));
                break;
            case 7:
                text_7.setTextSize(20);
                text_7.setTextColor(activity.getResources().getColor(R.color.color_recommend_selected));
                break;
            case 8:
                text_8.setTextSize(20);
                text_8.setTextColor(activity.getResources().getColor(R.color.color_recommend_selected));
                break;
            case 9:
                text_9.setTextSize(20);
                text_9.setTextColor(activity.getResources().getColor(R.color.color_recommend_selected));
                break;
            case 10:
                text_10.setTextSize(20);
                text_10.setTextColor(activity.getResources().getColor(R.color.color_recommend_selected));
                break;
        }
    }

    /**
     * The labels are numbered from one while progress starts at zero. Progress 0 highlights
     * text_01, and progress 2 highlights text_03. Values above 4 highlight nothing.
     */
    private void onEouProgressChanged(int progress) {
        switch (progress) {
            case 0:
                text_01.setTextSize(20);
                text_01.setTextColor(activity.getResources().getColor(R.color.color_recommend_selected));
                break;
            case 1:
                text_02.setTextSize(20);
                text_02.setTextColor(activity.getResources().getColor(R.color.color_recommend_selected));
                break;
            case 2:
                text_03.setTextSize(20);
                text_03.setTextColor(activity.getResources().getColor(R.color.color_recommend_selected));
                break;
            case 3:
                text_04.setTextSize(20);
                text_04.setTextColor(activity.getResources().getColor(R.color.color_recommend_selected));
                break;
            case 4:
                text_05.setTextSize(20);
                text_05.setTextColor(activity.getResources().getColor(R.color.color_recommend_selected));
                break;
        }
    }

    /**
     * Puts every recommendation label back to size 14 and the not-selected colour. setTextSize
     * without a unit uses sp, as the highlight size of 20 does.
     */
    private void resetRecommendLabels() {
        text_0.setTextSize(14);
        text_0.setTextColor(activity.getResources().getColor(R.color.color_recommend_not_selected));
        text_1.setTextSize(14);
        text_1.setTextColor(activity.getResources().getColor(R.color.color_recommend_not_selected));
        text_2.setTextSize(14);
        text_2.setTextColor(activity.getResources().getColor(R.color.color_recommend_not_selected));
        text_3.setTextSize(14);
        text_3.setTextColor(activity.getResources().getColor(R.color.color_recommend_not_selected));
        text_4.setTextSize(14);
        text_4.setTextColor(activity.getResources().getColor(R.color.color_recommend_not_selected));
        text_5.setTextSize(14);
        text_5.setTextColor(activity.getResources().getColor(R.color.color_recommend_not_selected));
        text_6.setTextSize(14);
        text_6.setTextColor(activity.getResources().getColor(R.color.color_recommend_not_selected));
        text_7.setTextSize(14);
        text_7.setTextColor(activity.getResources().getColor(R.color.color_recommend_not_selected));
        text_8.setTextSize(14);
        text_8.setTextColor(activity.getResources().getColor(R.color.color_recommend_not_selected));
        text_9.setTextSize(14);
        text_9.setTextColor(activity.getResources().getColor(R.color.color_recommend_not_selected));
        text_10.setTextSize(14);
        text_10.setTextColor(activity.getResources().getColor(R.color.color_recommend_not_selected));
    }

    /**
     * Same reset for the five ease-of-use labels.
     */
    private void resetEouLabels() {
        text_01.setTextSize(14);
        text_01.setTextColor(activity.getResources().getColor(R.color.color_recommend_not_selected));
        text_02.setTextSize(14);
        text_02.setTextColor(activity.getResources().getColor(R.color.color_recommend_not_selected));
        text_03.setTextSize(14);
        text_03.setTextColor(activity.getResources().getColor(R.color.color_recommend_not_selected));
        text_04.setTextSize(14);
        text_04.setTextColor(activity.getResources().getColor(R.color.color_recommend_not_selected));
        text_05.setTextSize(14);
        text_05.setTextColor(activity.getResources().getColor(R.color.color_recommend_not_selected));
    }

    @OnClick(R.id.tv_done)
    public void onDoneClicked() {
        // The sheet is dismissed first. submitFeedback then reads the checkbox, comment and seek
        // bar values from the views still held in the fields.
        dismiss();
        submitFeedback();
        AppUtils3.markAppDate();
        // Only Worst and Poor lead to a follow-up thanks sheet. The three higher ratings simply
        // close.
        switch (rating) {
            case Worst:
            case Poor:
                // The thanks sheet is shown through the activity's fragment manager with an empty
                // tag, so activity must be non-null here.
                new UserFeedbackThanksV2Fragment(activity).show(activity.getSupportFragmentManager(), "");
                break;
            case Average:
            case Good:
            case Excellent:
                break;
        }
    }

    @OnClick(R.id.tv_back)
    public void onBackClicked() {
        // The cancel event is recorded before the sheet closes.
        TrackingManager.getInstance().trackEvent("VOC - CSAT - Cancel");
        try {
            // Blocks the calling thread for 250 ms before dismissing. An interruption is only
            // printed, and the dismiss still runs.
            Thread.sleep(250);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        dismiss();
    }

    /**
     * Sends up to three events, in a fixed order. The detailed feedback event goes first and only
     * for the low ratings, followed by the recommendation score and then the ease-of-use score,
     * which are sent for every rating.
     */
    private void submitFeedback() {
        switch (rating) {
            case Worst:
            case Poor:
                // Each checkbox is sent as a boolean, and the comment as its current text, which
                // may be empty.
                TrackingManager.getInstance().trackEvent("VOC -  CSAT - Feedback",
                        new AnalyticsParam("Value for money", cbMoney.isChecked(), 0),
                        new AnalyticsParam("Content", cbContent.isChecked(), 0),
                        new AnalyticsParam("Features", cbFeatures.isChecked(), 0),
                        new AnalyticsParam("Comment", et_comment.getText().toString(), 0)
                );
                break;
            case Average:
            case Good:
            case Excellent:

                break;
        }
        // The recommendation score is the raw progress: a bar at 7 sends 7, and a bar left at its
        // start sends 0.
        TrackingManager.getInstance().trackEvent("VOC - CSAT - NPS",
                new AnalyticsParam("NPS Score", seek_bar_recommend.getProgress(), 0)
        );

        // One is added so the score matches the label numbering. Progress 0 sends 1, and progress
        // 4 sends 5.
        TrackingManager.getInstance().trackEvent("VOC - CSAT - EOU",
                new AnalyticsParam("EOU Score", seek_bar_eou.getProgress() + 1, 0)
        );

    }
}
