/*
 * Drives a verify-email notification panel that switches among four sibling views: a prompt with
 * resend and cancel controls, an in-progress view, a success view and an error view. The
 * constructor binds the views through ButterKnife, fills the prompt texts from the Translator and
 * registers itself as the click listener for the resend, cancel and close controls. A resend click
 * disables the button, logs analytics and calls the listener's onResend. Cancel and close log a
 * skip and call onCancel. The caller reports how the request is going through setState, which
 * hides all four views and shows the one for the new state.
 */
package net.telmeria.rockettv.view.notification;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.navigation2.AppUiHelper;

import app.api.UserClient;

import app.network.ViewClickTracker;

import net.telmeria.rockettv.model.UserDetails;
import net.jawwy.tv.R;

import app.util.InputHelper;
import app.util.Translator;

import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

/**
 * Helper class used to show / hide / register actions for verify my email
 */
public class NotificationVerifyEmailViewHelper implements View.OnClickListener {

    /**
     * Container for the prompt (state 0). It is the only state view made visible during setup.
     */
    @BindView(R.id.main_view)
    View mainView;

    @BindView(R.id.main_view_title)
    TextView mainViewTitle;
    @BindView(R.id.main_view_message)
    TextView mainViewMessage;
    @BindView(R.id.btn_via_email)
    TextView btnViaEmail;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;

    @BindView(R.id.in_progress_view)
    View inProgressView;
    @BindView(R.id.in_progress_view_progressbar)
    ProgressBar inProgressViewProgressbar;
    @BindView(R.id.inprogress_request_title)
    TextView inprogressRequestTitle;
    @BindView(R.id.inprogress_request_message)
    TextView inprogressRequestMessage;

    @BindView(R.id.success_view)
    View successView;
    @BindView(R.id.success_request_title)
    TextView successRequestTitle;
    @BindView(R.id.success_request_message)
    TextView successRequestMessage;

    @BindView(R.id.error_view)
    View errorView;
    @BindView(R.id.error_view_message)
    TextView errorViewMessage;

    /**
     * The view passed to the constructor. setupViews does nothing when it is null, and state 1
     * reads color resources from it.
     */
    View rootView;
    /**
     * Receives the resend and cancel choices. When it is null, onClick still tracks the click and
     * then ignores it.
     */
    VerifyEmailListener listener;

    Translator localizer;

    /**
     * Last state passed to setState. It starts at 0 to match the prompt that setupViews shows, so
     * calling setState(0) right after construction changes nothing.
     */
    int currentState = 0;
    /**
     * True when the panel is shown from the account screen. It suppresses the view event at setup,
     * changes the resend event name, and tints the progress bar with a theme color instead of
     * white.
     */
    boolean isMyAccount = false;

    public NotificationVerifyEmailViewHelper(View mainView, VerifyEmailListener listener, boolean isMyAccount) {
        // Binding must come first, because setupViews reads every bound field.
        ButterKnife.bind(this, mainView);
        this.listener = listener;
        this.rootView = mainView;
        this.isMyAccount = isMyAccount;
        setupViews();
    }

    private void setupViews() {
        if (rootView == null) return;

        localizer = Translator.getInstance();

        mainViewTitle.setText(localizer.getStringById(R.string.verify_email_address_main_view_title));
        mainViewMessage.setText(localizer.getStringById(R.string.verify_email_address_main_view_message));
        btnViaEmail.setText(localizer.getStringById(R.string.verify_email_address_main_view_btn_resend_email));
        if (btnCancel != null) {
            btnCancel.setText(localizer.getStringById(R.string.verify_email_address_main_view_btn_cancel));
        }

        // All three controls share this helper as their listener, and onClick tells them apart by
        // view id.
        btnViaEmail.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        InputHelper.setViewVisibility(mainView, View.VISIBLE);

        if (!this.isMyAccount) {
            TrackingManager.getInstance().trackEvent("Home - Email Verification - View");
        }
    }

    /**
     * @param newState 0 main, 1 in progress, 2 successful, 3 error
     *                 <p>
     *                 If it is already same state - no change
     */
    public void setState(int newState) {

        // A request for the state already shown returns early, so texts and visibility are not
        // redone.
        if (currentState == newState || !(newState > 0 || newState < 3))
            return;
        currentState = newState;

        // Every state view is hidden first, so for states 0 to 3 exactly one view is visible after
        // the switch.
        InputHelper.setViewVisibility(mainView, View.GONE);
        InputHelper.setViewVisibility(inProgressView, View.GONE);
        InputHelper.setViewVisibility(successView, View.GONE);
        InputHelper.setViewVisibility(errorView, View.GONE);

        switch (newState) {
            case 1: // in progress
                // tint the progressbar
                if (isMyAccount)
                    AppUiHelper.tintProgressBar(inProgressViewProgressbar, rootView.getResources().getColor(R.color.dark_bg_color_50));
                else
                    inProgressViewProgressbar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

                inprogressRequestTitle.setText(localizer.getStringById(R.string.verify_email_address_inprogress_view_title));
                inprogressRequestMessage.setText(localizer.getStringById(R.string.verify_email_address_inprogress_view_message));

                InputHelper.setViewVisibility(inProgressView, View.VISIBLE);

                break;

            case 2: // successful

                // Prefers the email in the cached user details. If the details are null or their
                // email is empty, it falls back to UserClient's own email. For example, details
                // whose email is "" show UserClient's value.
                UserDetails details = UserClient.getInstance().getUserDetails();
                final String emailAddress = details != null && !TextUtils.isEmpty(details.getEmail()) ? details.getEmail() :
                        UserClient.getInstance().getEmail();

                successRequestTitle.setText(localizer.getStringById(R.string.verify_email_address_success_view_title));
                successRequestMessage.setText(emailAddress);

                InputHelper.setViewVisibility(successView, View.VISIBLE);

                break;

            case 0: // main
                InputHelper.setViewVisibility(mainView, View.VISIBLE);

                break;

            case 3: // error
                // Re-enables resend, which onClick disabled, so the button works again once the
                // prompt is shown.
                btnViaEmail.setEnabled(true);

                errorViewMessage.setText(localizer.getStringById(R.string.verify_email_address_error_view_message));

                InputHelper.setViewVisibility(errorView, View.VISIBLE);

                break;

            default:

                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Every click is tracked, even when no listener is set.
        ViewClickTracker.trackClick(v);
        if (listener == null) return;

        switch (v.getId()) {
            case R.id.btn_via_email:

                if (this.isMyAccount)
                    TrackingManager.getInstance().trackEvent("My Account - Email Verification - Resend Click");
                else {

                    TrackingManager.getInstance().trackEvent("Home - Email Verification - Verify");
                    TrackingManager.getInstance().updatePeopleProperties(AnalyticsProperties.verificationAttemptProperties());
                }

                // Disabled before the listener runs, so repeated sends are blocked until state 3
                // re-enables the button.
                btnViaEmail.setEnabled(false);
                listener.onResend();
                break;

            // Cancel and close share one path and send the same skip event, whatever isMyAccount
            // is.
            case R.id.btn_cancel:
            case R.id.iv_close:
                TrackingManager.getInstance().trackEvent("Home - Email Verification - Skip");
                TrackingManager.getInstance().updatePeopleProperties(AnalyticsProperties.verificationSkippedProperties());
                listener.onCancel();
                break;

            default:
                break;
        }
    }

    /**
     * Callbacks for the two user choices. The helper sends no request itself and changes views
     * only through setState, so the progress, success and error views appear only when the caller
     * calls setState.
     */
    public interface VerifyEmailListener {
        void onResend();

        void onCancel();
    }
}
