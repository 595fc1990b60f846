/*
 * Connects SettingsPasswordFragment's annotated fields to the views found under a source view and
 * wires the save button to onSaveButtonClicked. The constructor fills the fields; unbind reverses
 * this and may run only once.
 */
package net.telmeria.rockettv.view.settings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import net.jawwy.tv.R;

public class SettingsPasswordFragment_ViewBinding implements Unbinder {
  private SettingsPasswordFragment target;

  private View saveButtonView;

  public SettingsPasswordFragment_ViewBinding(final SettingsPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.currentPasswordField = Utils.findRequiredViewAsType(source, R.id.change_password_current, "field 'currentPasswordField'", TextInputLayout.class);
    target.newPasswordField = Utils.findRequiredViewAsType(source, R.id.change_password_new, "field 'newPasswordField'", TextInputLayout.class);
    target.confirmPasswordField = Utils.findRequiredViewAsType(source, R.id.change_password_confirm_new, "field 'confirmPasswordField'", TextInputLayout.class);
    // Looked up once as a plain View, so it can be cast into saveButton and also kept in
    // saveButtonView for removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.change_password_button, "field 'saveButton' and method 'onSaveButtonClicked'");
    target.saveButton = Utils.castView(view, R.id.change_password_button, "field 'saveButton'", TextView.class);
    saveButtonView = view;
    // DebouncingOnClickListener drops clicks that follow too closely after an accepted one, so a
    // rapid double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveButtonClicked();
      }
    });
    target.headerView = Utils.findRequiredViewAsType(source, R.id.change_password_header, "field 'headerView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.change_password_button_loading, "field 'loadingView'", ProgressBar.class);
    target.validationError = Utils.findRequiredViewAsType(source, R.id.change_password_validation, "field 'validationError'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsPasswordFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentPasswordField = null;
    target.newPasswordField = null;
    target.confirmPasswordField = null;
    target.saveButton = null;
    target.headerView = null;
    target.loadingView = null;
    target.validationError = null;

    // Removing the listener stops a later click from calling into the fragment after unbinding.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
