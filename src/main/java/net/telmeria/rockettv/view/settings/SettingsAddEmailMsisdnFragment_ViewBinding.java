/*
 * Connects SettingsAddEmailMsisdnFragment to its inflated layout. The constructor looks up each
 * required view, casts it into the fragment's fields and routes clicks on the save button to
 * onAddButtonClicked. unbind reverses this and may run only once.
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

public class SettingsAddEmailMsisdnFragment_ViewBinding implements Unbinder {
  private SettingsAddEmailMsisdnFragment target;

  private View addButtonView;

  public SettingsAddEmailMsisdnFragment_ViewBinding(final SettingsAddEmailMsisdnFragment target,
      View source) {
    this.target = target;

    View view;
    target.addEmailField = Utils.findRequiredViewAsType(source, R.id.add_email, "field 'addEmailField'", TextInputLayout.class);
    target.addMsisdnField = Utils.findRequiredViewAsType(source, R.id.add_msisdn, "field 'addMsisdnField'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.add_email_button, "field 'addButton' and method 'onAddButtonClicked'");
    target.addButton = Utils.castView(view, R.id.add_email_button, "field 'addButton'", TextView.class);
    addButtonView = view;
    // The debouncing listener filters taps that arrive in quick succession, so a burst of taps
    // normally submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddButtonClicked();
      }
    });
    target.headerView = Utils.findRequiredViewAsType(source, R.id.add_email_header, "field 'headerView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.add_email_button_loading, "field 'loadingView'", ProgressBar.class);
    target.validationError = Utils.findRequiredViewAsType(source, R.id.add_email_validation, "field 'validationError'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsAddEmailMsisdnFragment target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addEmailField = null;
    target.addMsisdnField = null;
    target.addButton = null;
    target.headerView = null;
    target.loadingView = null;
    target.validationError = null;

    // The click listener is removed so the detached button no longer holds a path back to the
    // fragment.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
