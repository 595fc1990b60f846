/*
 * Lets the user add either an email address or a phone number, chosen once by the "IS_EMAIL"
 * argument, which shows one input field and hides the other. Typing keeps the save button enabled
 * only while the visible field has text, and it clears any error on show. The button or the
 * keyboard's Done action runs submitUpdate, which logs an attempt, validates on the client and
 * only then sends the request. The request callbacks show a spinner on the button, show a server
 * error under the field, or open a success dialog. That dialog's OK button writes the new value
 * into the cached user details and notifies the listener.
 */
package net.telmeria.rockettv.view.settings;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import analytics2.AnalyticsParam;
import analytics2.TrackingManager;
import app.api.AppConfigManager;
import app.api.UserClient;
import app.network.NetworkError;
import app.dialogs.RequestCallback;
import app.network.ViewClickTracker;
import app.util.AppUtils3;
import app.util.Translator;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.config.Country;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.jawwy.tv.R;

import java.util.List;

/**
 * Fragment to add an email or msisdn.
 */
public class SettingsAddEmailMsisdnFragment extends BaseFragment implements TextWatcher, RequestCallback {

    @BindView(R.id.add_email)
    TextInputLayout addEmailField;

    @BindView(R.id.add_msisdn)
    TextInputLayout addMsisdnField;

    @BindView(R.id.add_email_button)
    TextView addButton;

    @BindView(R.id.add_email_header)
    TextView headerView;

    @BindView(R.id.add_email_button_loading)
    ProgressBar loadingView;

    @BindView(R.id.add_email_validation)
    TextView validationError;

    /**
     * Set once in setupViews from the arguments; every method that picks a field, message or event
     * name branches on it.
     */
    private boolean isEmail;
    /**
     * Both hold the values read at the last submit, not the live field text, so the success dialog
     * uses exactly what was sent.
     */
    private String msisdn;
    private String email;
    private Drawable errorIcon;
    private ContactUpdateListener listener;
    /**
     * Loaded lazily on the first phone validation and reused on later ones.
     */
    List<Country> countries;

    /**
     * Returns "" rather than null when the layout has no inner edit text, so callers can test
     * emptiness directly.
     */
    private String getEmailInput() {
        if (addEmailField.getEditText() != null) {
            return addEmailField.getEditText().getText().toString();
        }
        return "";
    }

    /**
     * The number comes back with AppUtils3.stripPrefixes applied, so validation and the request
     * see the stripped form, not the raw text.
     */
    private String getMsisdnInput() {

        if (addMsisdnField.getEditText() != null) {
            return AppUtils3.stripPrefixes(addMsisdnField.getEditText().getText().toString());
        }
        return "";
    }

    @OnClick(R.id.add_email_button)
    public void onAddButtonClicked() {
        submitUpdate();
    }

    /**
     * The attempt is tracked before validation, so an invalid entry still counts as an attempt and
     * is then followed by a client failure event from validateInput.
     */
    private void submitUpdate() {
        email = getEmailInput();
        msisdn = getMsisdnInput();

        if (isEmail) {
            TrackingManager.getInstance().trackEvent("Account Info - Email Update - Attempt", new AnalyticsParam("Email", email, 0));
        } else {
            TrackingManager.getInstance().trackEvent("Account Info - MSISDN Update - Attempt", new AnalyticsParam("Phone", msisdn, 0));
        }

        if (validateInput()) {
            UserClient.getInstance().addEmailOrMsisdn(email, msisdn, this);
        }
    }

    @Override
    public void onDestroyView() {
        unbindViews();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.settings_add_email_msisdn;
    }

    @Override
    protected void setupViews() {
        // Requires an arguments bundle; without the key the flag is false and the screen runs in
        // phone mode.
        isEmail = getArguments().getBoolean("IS_EMAIL");

        Drawable iconErrorSmall = ContextCompat.getDrawable(getContext(), R.drawable.error_small);
        errorIcon = iconErrorSmall;
        // Bounds must be set because setFieldError uses setCompoundDrawablesRelative, which draws
        // with the drawable's own bounds rather than its intrinsic size.
        errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());

        headerView.setText(getLocalizedString(isEmail ? R.string.settings_add_email_header : R.string.settings_add_mobile_header));

        if (isEmail) {
            addEmailField.setVisibility(View.VISIBLE);
            addMsisdnField.setVisibility(View.GONE);
            addEmailField.setHint(getLocalizedString(R.string.settings_add_email_hint));
            addEmailField.getEditText().addTextChangedListener(this);
            addEmailField.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (!isCurrentInputEmpty() && actionId == EditorInfo.IME_ACTION_DONE)
                        submitUpdate();
                    // Returning false leaves the action unconsumed, so the editor's default Done
                    // handling still runs after the submit; empty input or other actions submit
                    // nothing.
                    return false;
                }
            });
            addEmailField.setErrorEnabled(true);
            addEmailField.requestFocus();
        } else {
            addEmailField.setVisibility(View.GONE);
            addMsisdnField.setVisibility(View.VISIBLE);
            addMsisdnField.setHint(getLocalizedString(R.string.settings_add_mobile_hint));
            addMsisdnField.getEditText().addTextChangedListener(this);
            addMsisdnField.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (!isCurrentInputEmpty() && actionId == EditorInfo.IME_ACTION_DONE)
                        submitUpdate();
                    return false;
                }
            });
            addMsisdnField.setErrorEnabled(true);
            addMsisdnField.requestFocus();
        }

        // Arabic right-aligns both fields, including the hidden one; every other language
        // left-aligns them.
        if (Translator.getInstance().getLanguage() == Translator.Language.AR) {
            addEmailField.getEditText().setGravity(Gravity.RIGHT);
            addMsisdnField.getEditText().setGravity(Gravity.RIGHT);
        } else {
            addEmailField.getEditText().setGravity(Gravity.LEFT);
            addMsisdnField.getEditText().setGravity(Gravity.LEFT);
        }


        if (getActivity() != null) {
            // Asks for the keyboard to be shown whenever the window takes focus, which pairs with
            // the field focused above.
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        addButton.setText(getLocalizedString(R.string.settings_add_email_mobile_save_btn));
        addButton.setEnabled(false);

        // Recomputes the enabled state at once, so a field that already holds text starts with the
        // button enabled.
        updateButtonState();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Also hides the spinner and restores the label, so a text change while a request runs ends
     * the loading look.
     */
    private void updateButtonState() {
        if (isCurrentInputEmpty()) {
            addButton.setEnabled(false);
        } else {
            addButton.setEnabled(true);
        }
        loadingView.setVisibility(View.GONE);
        addButton.setText(getLocalizedString(R.string.settings_add_email_mobile_save_btn));
    }

    private void hideValidationError() {
        // Acts only when a message is showing; this also keeps the text clearing inside
        // setFieldError from undoing an error that is still being set.
        if (validationError.getText().length() > 0) {
            setFieldError(isEmail ? addEmailField : addMsisdnField, false);
            validationError.setVisibility(View.INVISIBLE);
            validationError.setText("");
        }
    }

    private boolean isCurrentInputEmpty() {
        return TextUtils.isEmpty(isEmail ? getEmailInput() : getMsisdnInput());
    }

    @Override
    public void onPause() {
        // Skips the reset when the views are not bound; otherwise any error state is cleared
        // before the screen pauses.
        if (validationError != null) {
            setFieldError(isEmail ? addEmailField : addMsisdnField, false);
            validationError.setVisibility(View.INVISIBLE);
            validationError.setText("");
        }

        super.onPause();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateButtonState();
        hideValidationError();
    }

    /**
     * While true, the spinner replaces the label and the button is disabled; false restores both.
     */
    private void setLoading(boolean enabled) {
        loadingView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        addButton.setText(enabled ? "" : getLocalizedString(R.string.settings_add_email_mobile_save_btn));
        addButton.setEnabled(!enabled);
    }

    /**
     * Returns true when the input passes; on failure it tracks a client failure event with the
     * message, shakes and marks the field, shows the message and refocuses the field.
     */
    private boolean validateInput() {
        String errorMessage = "";
        boolean hasError;

        if (isEmail) {
            if (!AppUtils3.isValidEmail(getEmailInput())) {
                hasError = true;
                errorMessage = getLocalizedString(R.string.settings_err_msg_add_email);
                TrackingManager.getInstance().trackEvent("Account Info - Email Update - Failure", new AnalyticsParam("Failure Type", "Client", 0), new AnalyticsParam("Failure Reason", errorMessage, 0));
            } else {
                hasError = false;
            }
        } else {

            if (countries == null) {
                countries = AppConfigManager.getInstance().getCountries();
            }

            // Phone checks run in order and stop at the first failure: digits only, a known
            // country code prefix, no trunk prefix after it, then the length check with the fixed
            // value 7. For example, input containing a letter fails the first check and never
            // reaches the country lookups.
            if (!TextUtils.isDigitsOnly(AppUtils3.stripPrefixes(getMsisdnInput()))) {

                hasError = true;
                errorMessage = getLocalizedString(R.string.settings_err_msg_add_mobile);
                TrackingManager.getInstance().trackEvent("Account Info - MSISDN Update - Failure", new AnalyticsParam("Failure Type", "Client", 0), new AnalyticsParam("Failure Reason", errorMessage, 0));
            } else if (!AppUtils3.startsWithCountryCode(getMsisdnInput(), countries)) {
                hasError = true;
                errorMessage = getLocalizedString(R.string.settings_err_msg_valid_country_code);
                TrackingManager.getInstance().trackEvent("Account Info - MSISDN Update - Failure", new AnalyticsParam("Failure Type", "Client", 0), new AnalyticsParam("Failure Reason", errorMessage, 0));
            } else if (!AppUtils3.hasNoTrunkPrefix(getMsisdnInput(), countries)) {
                hasError = true;
                // This message appends the number as returned by stripCountryCode.
                errorMessage = getLocalizedString(R.string.settings_err_msg_invalid_zero_location_phone) + AppUtils3.stripCountryCode(getMsisdnInput(), countries);
                TrackingManager.getInstance().trackEvent("Account Info - MSISDN Update - Failure", new AnalyticsParam("Failure Type", "Client", 0), new AnalyticsParam("Failure Reason", errorMessage, 0));
            } else if (!AppUtils3.isPhoneLengthValid(getMsisdnInput(), 7, countries)) {
                hasError = true;
                errorMessage = getLocalizedString(R.string.settings_err_msg_add_mobile);
                TrackingManager.getInstance().trackEvent("Account Info - MSISDN Update - Failure", new AnalyticsParam("Failure Type", "Client", 0), new AnalyticsParam("Failure Reason", errorMessage, 0));
            } else {
                hasError = false;
            }
        }

        if (hasError) {
            (isEmail ? addEmailField : addMsisdnField).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
            setFieldError(isEmail ? addEmailField : addMsisdnField, true);
            validationError.setVisibility(View.VISIBLE);
            // The message is set only after setFieldError has cleared the field; clearing fires
            // afterTextChanged, and a message already present then would make hideValidationError
            // undo the error state.
            validationError.setText(errorMessage);
            (isEmail ? addEmailField : addMsisdnField).requestFocus();
        }

        return !hasError;
    }

    public void setFieldError(TextInputLayout field, boolean error) {
        if (error) {
            // A single space turns on the layout's error state with no real error text; the
            // readable message is shown in validationError instead.
            field.setError(" ");
            field.setHintTextAppearance(R.style.hintErrorTextAppearance);
            field.getEditText().setCompoundDrawablesRelative(null, null, errorIcon, null);
            // Marking an error also empties the input, which fires afterTextChanged and disables
            // the save button until new text is typed.
            field.getEditText().setText("");
        } else {
            field.setError(null);
            field.setHintTextAppearance(R.style.hintNormalTextAppearance);
            field.getEditText().setCompoundDrawablesRelative(null, null, null, null);
        }
    }

    public void setListener(ContactUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRequestFinished(RocketRequestID id) {
        // Shows the spinner and disables the button; onRequestResponse calls setLoading(false)
        // once the view check passes.
        setLoading(true);
    }

    @Override
    public void onRequestResponse(RocketRequestID id, Object response, NetworkError error) {
        // The screen was left while the request ran: its views are unbound.
        if (getView() == null) return;
        setLoading(false);
        if (error != null) {
            // Same order as in validateInput: the field is cleared before the server message is
            // set, so the text watcher does not hide it.
            setFieldError(isEmail ? addEmailField : addMsisdnField, true);
            validationError.setVisibility(View.VISIBLE);
            validationError.setText(Translator.getInstance().getErrorMessage(error.getCode()));
            TrackingManager.getInstance().trackEvent(isEmail ? "Account Info - Email Update - Failure" : "Account Info - MSISDN Update - Failure", new AnalyticsParam("Failure Type", "Server", 0), new AnalyticsParam("Failure Reason", Translator.getInstance().getErrorMessage(error.getCode()), 0));
        } else {
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_email_mobile, null);
            final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
            dialog.setView(dialogView);
            // Not cancelable, so only the OK button closes it and runs the updates below.
            dialog.setCancelable(false);
            TextView message = dialogView.findViewById(R.id.dialog_message);
            message.setText(getLocalizedString(R.string.settings_add_email_mobile_success));
            TextView button = dialogView.findViewById(R.id.btn_okay);
            button.setText(getLocalizedString(R.string.un_subscribe_ok));
            dialogView.findViewById(R.id.btn_okay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickTracker.trackClick(v);
                    dialog.dismiss();

                    // The cached user details take the value stored at submit time.
                    if (isEmail) {
                        UserClient.getInstance().getUserDetails().setEmail(email); // Update email in user details
                    } else {
                        UserClient.getInstance().getUserDetails().setMsisdn(msisdn); // Update msisdn in user details
                    }

                    // The listener is optional; without one the new value is kept only in the
                    // cached user details.
                    if (listener != null) {
                        listener.onContactUpdated(isEmail ? email : msisdn);
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Receives the new email or phone number once the user confirms the success dialog.
     */
    public interface ContactUpdateListener {
        void onContactUpdated(String contact);
    }
}
