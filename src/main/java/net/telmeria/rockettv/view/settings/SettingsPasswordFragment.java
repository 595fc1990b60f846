/*
 * Runs the change-password form: current, new and confirm fields, a save button, and one line for
 * validation or server errors. Every edit in any field goes through afterTextChanged, which
 * enables save only while all three fields are filled and clears any error on screen. Saving, by
 * the button or by the keyboard's done action on the confirm field, first runs the local checks in
 * validateNewPassword. It then sends the change through UserClient with this fragment as the
 * RequestCallback. onRequestResponse either marks the failed fields or shows a success dialog that
 * notifies the PasswordChangeCallback when it closes.
 */
package net.telmeria.rockettv.view.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import app.api.UserClient;
import app.dialogs.RequestCallback;
import app.navigation2.AppUiHelper;

import app.network.NetworkError;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.jawwy.tv.R;

import app.util.Translator;

public class SettingsPasswordFragment extends BaseFragment implements TextWatcher, RequestCallback {

  @BindView(R.id.change_password_current)
  TextInputLayout currentPasswordField;
  @BindView(R.id.change_password_new)
  TextInputLayout newPasswordField;
  @BindView(R.id.change_password_confirm_new)
  TextInputLayout confirmPasswordField;
  @BindView(R.id.change_password_button)
  TextView saveButton;
  @BindView(R.id.change_password_header)
  TextView headerView;
  @BindView(R.id.change_password_button_loading)
  ProgressBar loadingView;
  @BindView(R.id.change_password_validation)
  TextView validationError;

  /**
   * Drawn at the end of a field marked as in error; its bounds are set once in setupViews.
   */
  private Drawable errorIcon;
  /**
   * Cleared in onDestroyView, so a success dialog closed after the view is gone notifies no one.
   */
  private PasswordChangeCallback passwordChangeListener;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_settings_password;
  }

  @Override
  protected void setupViews() {

    errorIcon = ContextCompat.getDrawable(getContext(), R.drawable.error_small);
    // setCompoundDrawablesRelative draws with the drawable's own bounds, so without this the icon
    // would have zero size.
    errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());

    // set texts & setup gravity
    headerView.setText(getLocalizedString(R.string.change_password_profile_header));
    currentPasswordField.setHint(getLocalizedString(R.string.change_password_current_password));
    newPasswordField.setHint(getLocalizedString(R.string.change_password_new_password));
    confirmPasswordField.setHint(getLocalizedString(R.string.change_password_confirm_password));
    if (Translator.getInstance().getLanguage() == Translator.Language.AR) {
      currentPasswordField.getEditText().setGravity(Gravity.RIGHT);
      newPasswordField.getEditText().setGravity(Gravity.RIGHT);
      confirmPasswordField.getEditText().setGravity(Gravity.RIGHT);
    } else {
      currentPasswordField.getEditText().setGravity(Gravity.LEFT);
      newPasswordField.getEditText().setGravity(Gravity.LEFT);
      confirmPasswordField.getEditText().setGravity(Gravity.LEFT);
    }
    saveButton.setText(getLocalizedString(R.string.change_password_save_button));

    // disable button by default
    saveButton.setEnabled(false);

    // text watchers
    currentPasswordField.getEditText().addTextChangedListener(this);
    newPasswordField.getEditText().addTextChangedListener(this);
    confirmPasswordField.getEditText().addTextChangedListener(this);

    currentPasswordField.setErrorEnabled(true);
    confirmPasswordField.setErrorEnabled(true);
    newPasswordField.setErrorEnabled(true);

    // submit with keyboard
    confirmPasswordField.getEditText().setOnEditorActionListener((textView, actionId, event) -> {

      // submit password change
      if (!isFormEmpty() && actionId == EditorInfo.IME_ACTION_DONE) {
        // Needs all three fields filled and the done action. The listener returns false either
        // way, leaving the event unconsumed so the default editor handling still runs.
        submitPasswordChange();
      }
      return false;
    });

    // update layout
    updateSaveButtonState();
  }

  /**
   * Nothing is sent when local validation fails; validateNewPassword shows the message itself in
   * that case.
   */
  private void submitPasswordChange() {
    if (validateNewPassword()) {
      UserClient.getInstance().updatePassword(getCurrentPassword(), getNewPassword(), getConfirmPassword(), this);
    }
  }

  /**
   * Acts only while a message is on screen. It removes the error look from all three fields, hides
   * the message, and moves focus to the new password unless the user is typing in the current or
   * confirm field.
   */
  private void clearValidationErrors() {

    if (validationError.getText().length() > 0) {

      // set default error state for fields
      setFieldError(currentPasswordField, false);
      setFieldError(newPasswordField, false);
      setFieldError(confirmPasswordField, false);

      // clear error message
      validationError.setVisibility(View.INVISIBLE);
      validationError.setText("");

      // set focus on the new password field unless the user is typing in another field
      boolean hasFocus = confirmPasswordField.hasFocus() || currentPasswordField.hasFocus();
      if (!hasFocus) {
        newPasswordField.requestFocus();
      }
    }
  }

  /**
   * Also hides the spinner and restores the save text, so any edit undoes a loading state set by
   * setLoading(true).
   */
  private void updateSaveButtonState() {

    if (isFormEmpty()) {
      saveButton.setEnabled(false);
    } else {
      saveButton.setEnabled(true);
    }

    loadingView.setVisibility(View.GONE);
    saveButton.setText(getLocalizedString(R.string.change_password_save_button));
  }

  private boolean isFormEmpty() {
    return TextUtils.isEmpty(getCurrentPassword()) ||
            TextUtils.isEmpty(getNewPassword()) ||
            TextUtils.isEmpty(getConfirmPassword());
  }

  /**
   * While loading, the button text is blanked and the button is disabled, so a request can't be
   * submitted again until loading ends.
   */
  private void setLoading(boolean loading) {
    loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    saveButton.setText(loading ? "" : getLocalizedString(R.string.change_password_save_button));
    saveButton.setEnabled(!loading);
  }

  /**
   * Checks in a fixed order and reports only the first failure: mismatch, then too short, then too
   * long, with limits from the app config. With a minimum of 8, new and confirm both "abc123" fail
   * the length check, and the message is formatted with 8. "abc123" against "abc124" reports the
   * mismatch instead. On failure both new-password fields shake, are marked and emptied, and focus
   * returns to the new field.
   */
  private boolean validateNewPassword() {

    String error;
    boolean hasError = true;
    int minPasswordLength = RocketTVApplication.getDetailedConfig().getAppInfo().getMinPasswordLength();
    int maxPasswordLength = RocketTVApplication.getDetailedConfig().getAppInfo().getMaxPasswordLength();

    if (!getNewPassword().equals(getConfirmPassword())) {
      error = getLocalizedString(R.string.err_msg_5009);
    } else if (getNewPassword().length() < minPasswordLength) {
      error = getLocalizedFormattedString(R.string.login_validation_password, minPasswordLength);
    } else if (getNewPassword().length() > maxPasswordLength) {
      error = getLocalizedFormattedString(R.string.login_validation_password_max, maxPasswordLength);
    } else {
      hasError = false;
      error = "";
    }

    if (hasError) {

      // shake
      confirmPasswordField.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
      newPasswordField.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));

      // set error state for fields
      setFieldError(confirmPasswordField, true);
      // Marking empties the fields, which fires afterTextChanged and so clearValidationErrors. The
      // message is shown only after this, so the clearing can't wipe it.
      setFieldError(newPasswordField, true);

      // show message
      validationError.setVisibility(View.VISIBLE);
      validationError.setText(error);

      // set focus
      newPasswordField.requestFocus();
    }

    return !hasError;
  }

  /**
   * Each of these getters returns an empty string when the layout has no EditText, so callers
   * never get null.
   */
  private String getConfirmPassword() {
    return confirmPasswordField.getEditText() != null ? confirmPasswordField.getEditText().getText().toString() : "";
  }

  private String getCurrentPassword() {
    return currentPasswordField.getEditText() != null ? currentPasswordField.getEditText().getText().toString() : "";
  }

  private String getNewPassword() {
    return newPasswordField.getEditText() != null ? newPasswordField.getEditText().getText().toString() : "";
  }

  /**
   * An error of a single space puts the layout into its error state without readable text under
   * the field; the message itself goes to validationError. Marking a field also empties it, which
   * fires the text watcher.
   */
  public void setFieldError(TextInputLayout field, boolean hasError) {
    if (hasError) {
      field.setError(" ");
      field.setHintTextAppearance(R.style.hintErrorTextAppearance);
      field.getEditText().setCompoundDrawablesRelative(null, null, errorIcon, null);
      field.getEditText().setText("");
    } else {
      field.setError(null);
      field.setHintTextAppearance(R.style.hintNormalTextAppearance);
      field.getEditText().setCompoundDrawablesRelative(null, null, null, null);
    }
  }

  public void setPasswordChangeListener(PasswordChangeCallback listener) {
    this.passwordChangeListener = listener;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable editable) {
    updateSaveButtonState();
    clearValidationErrors();
  }

  /**
   * Closes the keyboard for whichever view has focus; with nothing focused it does nothing.
   */
  @Override
  public void hideKeyboard() {
    View view = getActivity().getCurrentFocus();

    if (view != null) {
      InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @OnClick(R.id.change_password_button)
  public void onSaveButtonClicked() {
    submitPasswordChange();
  }

  /**
   * Resets the form through onRequestFinished(null), so no error, focus or loading state is left
   * when the fragment stops.
   */
  @Override
  public void onStop() {
    hideKeyboard();
    onRequestFinished(null);
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    passwordChangeListener = null;
    super.onDestroyView();
  }

  /**
   * A non-null id first shows the spinner; null, as passed from onStop, only resets the form. In
   * both cases it hides the message, clears the error look and focus on all three fields, disables
   * save, and closes the keyboard through the confirm field's window.
   */
  @Override
  public void onRequestFinished(RocketRequestID requestId) {

    if (requestId != null) {
      setLoading(true);
    }

    validationError.setVisibility(View.INVISIBLE);
    setFieldError(currentPasswordField, false);
    setFieldError(newPasswordField, false);
    setFieldError(confirmPasswordField, false);

    currentPasswordField.clearFocus();
    newPasswordField.clearFocus();
    confirmPasswordField.clearFocus();
    saveButton.setEnabled(false);

    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(confirmPasswordField.getWindowToken(), 0);
  }

  @Override
  public void onRequestResponse(RocketRequestID requestId, Object data, NetworkError error) {
    // The screen was left while the request ran: its views are unbound and it may be detached.
    if (getView() == null) return;
    // Ends loading first, which also re-enables save.
    setLoading(false);

    if (error != null) {

      String errorText;

      // Code "9002" blames only the current password and uses its own message. Any other code
      // marks all three fields, which empties them, and takes its text from
      // Translator.getErrorMessage.
      if (error.getCode().equals("9002")) {
        errorText = getLocalizedString(R.string.change_password_error_old_password);
        setFieldError(currentPasswordField, true);
      } else {
        errorText = Translator.getInstance().getErrorMessage(error.getCode());
        setFieldError(currentPasswordField, true);
        setFieldError(newPasswordField, true);
        setFieldError(confirmPasswordField, true);
      }
      validationError.setVisibility(View.VISIBLE);
      validationError.setText(errorText);
    } else {
      // show success
      AppUiHelper.showMessageDialog(null, getString(R.string.change_password_success_dialog_message),
              getString(R.string.change_password_success_dialog_dismiss),
              getContext(), dialog -> {
                // Fires when the success dialog is dismissed, not when the response arrives, and
                // only if the listener is still set.
                if (passwordChangeListener != null) {
                  passwordChangeListener.onPasswordChanged();
                }
              });
    }
  }

  public interface PasswordChangeCallback {
    void onPasswordChanged();
  }
}
