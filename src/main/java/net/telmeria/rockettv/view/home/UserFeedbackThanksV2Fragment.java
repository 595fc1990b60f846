/*
 * Shows a thanks message as a bottom sheet that back presses and outside touches cannot close.
 * onCreate applies the custom bottom-sheet theme. onCreateView inflates the thanks layout, binds
 * the header, description and button through ButterKnife, then fills them with translated strings.
 * A tap on the button reaches onSubmitClick through the binding class's listener, and
 * onSubmitClick dismisses the sheet.
 */
package net.telmeria.rockettv.view.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import net.jawwy.tv.R;

import app.util.Translator;

public class UserFeedbackThanksV2Fragment extends BottomSheetDialogFragment {

    @BindView(R.id.tv_thanks_header)
    TextView tv_thanks_header;

    @BindView(R.id.feedback_descriptio_message_thanks)
    TextView feedback_descriptio_message_thanks;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Filled in by setupTexts from the Translator singleton.
     */
    Translator localizer;
    /**
     * Set only by the one-argument constructor.
     */
    Activity activity;

    /**
     * The framework re-creates fragments through the no-argument constructor, which leaves this
     * field null.
     */
    public UserFeedbackThanksV2Fragment(Activity activity) {
        this.activity = activity;
        // Not cancelable, so back presses and outside touches leave the sheet open.
        this.setCancelable(false);
    }

    public UserFeedbackThanksV2Fragment() {
        this.setCancelable(false);
    }

    // ===========================================================
    // Logic
    // ===========================================================

    protected void setupTexts() {
        // Writes to the bound views, so it must run only after ButterKnife.bind in onCreateView.
        localizer = Translator.getInstance();

        tv_thanks_header.setText(localizer.getStringById(R.string.feedbackThanks_header));
        feedback_descriptio_message_thanks.setText(localizer.getStringById(R.string.feedback_popup_negative_thanks_description));
        btn_submit.setText(localizer.getStringById(R.string.feedbackSuccess_closeBtn));
    }


    // ===========================================================
    // Listeners
    // ===========================================================

    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {
        // Reached through the debouncing click listener that the binding class attaches to
        // btn_submit.
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the dialog is built, which happens after onCreate, so the sheet takes the
        // custom theme.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager inserts the returned view itself.
        View view = inflater.inflate(R.layout.user_rate_thanks, container, false);
        ButterKnife.bind(this, view);
        // Must follow bind, since it sets text on the bound views.
        setupTexts();
        return view;
    }
}
