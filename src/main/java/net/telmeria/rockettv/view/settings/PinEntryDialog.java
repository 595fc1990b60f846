/*
 * Builds a non-cancelable dialog that asks for the parental-control PIN and reports the outcome
 * through PinResultListener.onResult. The static show creates the builder, sets the listener and
 * calls the overridden show, which builds the AlertDialog and stores it in the static
 * dialogInstance so the checks can dismiss it. Config picks one of two inputs: the PinEntryView,
 * checked in onTextChanged once its length equals expectedPin, or a password field, checked when
 * the positive button is pressed. A match reports true and dismisses; cancel reports false.
 */
package net.telmeria.rockettv.view.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.network.ViewClickTracker;

import analytics2.TrackingManager;

import me.philio.pinentry.PinEntryView;

import net.telmeria.rockettv.RocketTVApplication;
import net.jawwy.tv.R;

import app.util.Translator;

public class PinEntryDialog extends AlertDialog.Builder implements DialogInterface.OnClickListener, TextWatcher {

  /**
   * Static, so it points at the most recently shown dialog; both success paths dismiss through it.
   */
  static AlertDialog dialogInstance;

  private EditText passwordField;
  private PinEntryView pinEntryView;

  private PinResultListener resultListener;
  private Translator resourceHelper = Translator.getInstance();
  /**
   * Entered text is compared with this value; while it is empty, neither input can succeed.
   */
  private String expectedPin;

  private PinEntryDialog(Context context) {
    super(context);
    setupDialog(context);
  }

  private void setupDialog(Context context) {

    expectedPin = "";

    LayoutInflater inflater = LayoutInflater.from(context);
    View pinView = inflater.inflate(R.layout.dialog_request_pin, null);

    // set view
    setView(pinView);

    setTitle(resourceHelper.getStringById(R.string.parental_control_pin_title));
    ((TextView) pinView.findViewById(R.id.dialog_pin_text)).setText(resourceHelper.getStringById(R.string.parental_control_pin_desc));

    pinEntryView = pinView.findViewById(R.id.dialog_pin_view);
    passwordField = pinView.findViewById(R.id.dialog_password_edit_text);

    // Back presses and outside taps don't dismiss the dialog, so it closes only through cancel or
    // a match.
    setCancelable(false);

    // set options
    setNegativeButton(resourceHelper.getStringById(R.string.parental_control_pin_cancel), this);

    // check which type to use
    if (RocketTVApplication.getDetailedConfig().getAppInfo().getValidateAccountIDAsEmail()) {
      pinEntryView.setVisibility(View.GONE);
      passwordField.setVisibility(View.VISIBLE);
      pinEntryView.removeTextChangedListener(this);
      setPositiveButton(resourceHelper.getStringById(R.string.parental_control_pin_enter), this);
    } else {
      passwordField.setVisibility(View.GONE);
      pinEntryView.setVisibility(View.VISIBLE);
      pinEntryView.addTextChangedListener(this);
      setPositiveButton(null, null);
    }
  }

  public static void show(Context context, PinResultListener listener) {

    PinEntryDialog dialog = new PinEntryDialog(context);
    // set result listener
    dialog.setResultListener(listener);
    // build, then show
    dialogInstance = dialog.show();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Only cancel is handled here. show replaces the positive button's click listener, so pressing
    // it never reaches this method.
    if (which == DialogInterface.BUTTON_NEGATIVE && resultListener != null) {
      resultListener.onResult(false);
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

    if (TextUtils.isEmpty(s) || TextUtils.isEmpty(expectedPin)) {
      return;
    }

    // Waits for the full length. With a 4-digit expected PIN, the first three digits return here
    // and the fourth triggers the comparison.
    if (s.length() != expectedPin.length()) {
      return;
    }

    if (expectedPin.equals(pinEntryView.getText().toString())) {
      if (resultListener != null) {
        resultListener.onResult(true);
      }
      dialogInstance.dismiss();
    } else {
      // The clear and the shake are posted to run after the current text callback returns, instead
      // of changing the view's text while it is still notifying this watcher.
      pinEntryView.post(() -> {
        pinEntryView.clearText();
        // start animation
        pinEntryView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
      });
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public AlertDialog show() {
    // Builds the dialog instead of calling super.show, so the soft keyboard mode can be set on the
    // window before the dialog appears.
    AlertDialog dialog = super.create();

    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    dialog.show();

    // Buttons are read only after dialog.show. Setting a plain View listener replaces
    // AlertDialog's own handler, so a wrong password leaves the dialog open instead of dismissing
    // it.
    View buttonPlus = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

    if (buttonPlus != null) {
      buttonPlus.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {

          ViewClickTracker.trackClick(v);

          if (!TextUtils.isEmpty(expectedPin) && expectedPin.equals(passwordField.getText().toString())) {
            if (resultListener != null) {
              resultListener.onResult(true);
            }
            dialogInstance.dismiss();
          } else {

            // A failed attempt clears and shakes the field and records a tracking event. The
            // dialog stays open for another try.
            passwordField.post(() -> {

              // clear editText
              passwordField.setText(null);

              // start animation
              passwordField.startAnimation(AnimationUtils.loadAnimation(getContext(), net.jawwy.tv.R.anim.shake));
            });

            // fire tracking event
            TrackingManager.getInstance().trackEvent("Parental Control - Pin Fail");
          }
        }
      });
    }

    return dialog;
  }

  public void setResultListener(PinResultListener resultListener) {
    this.resultListener = resultListener;
  }

  public interface PinResultListener {
    void onResult(boolean success);
  }
}
