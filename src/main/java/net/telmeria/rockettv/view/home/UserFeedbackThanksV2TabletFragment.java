/*
 * Shows the same thanks layout as a plain Dialog that cannot be cancelled. The constructor does
 * all setup in a fixed order: transparent window background, content view, ButterKnife binding on
 * the dialog, then translated texts. A button tap reaches onSubmitClick through the binding
 * class's listener, and onSubmitClick dismisses the dialog.
 */
package net.telmeria.rockettv.view.home;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.jawwy.tv.R;

import app.util.Translator;

public class UserFeedbackThanksV2TabletFragment extends Dialog {

    @BindView(R.id.tv_thanks_header)
    TextView tv_thanks_header;

    @BindView(R.id.feedback_descriptio_message_thanks)
    TextView feedback_descriptio_message_thanks;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    Translator localizer;
    Activity activity;

    public UserFeedbackThanksV2TabletFragment(Activity activity) {
        // The activity becomes the dialog's context, and the window exists after this call.
        super(activity);
        this.activity = activity;
        // Clears the window's default background so that only the layout's own background shows.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must come before ButterKnife.bind, which looks the views up in the dialog's window.
        setContentView(R.layout.user_rate_thanks);
        setCancelable(false);
        // Binding needs the content view in place, and setupTexts needs the bound views, so this
        // order cannot change.
        ButterKnife.bind(this);
        setupTexts();
    }

    // ===========================================================
    // Logic
    // ===========================================================

    protected void setupTexts() {
        // Uses the same string ids as the bottom-sheet version, read from the Translator
        // singleton.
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
        // Because the constructor sets setCancelable(false), back presses do not close the dialog,
        // so this button is the way to close it from the UI.
        dismiss();
    }


}
