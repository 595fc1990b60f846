/*
 * Connects the activity's annotated fields to the views of its inflated layout and sends taps on
 * the select button to onSelectButtonClicked through a debouncing listener. The constructor fills
 * every field, and unbind reverses that and may run only once.
 */
package net.telmeria.rockettv.view.intro;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import net.jawwy.tv.R;

public class TenantSelectionActivity_ViewBinding implements Unbinder {
  private TenantSelectionActivity target;

  private View selectTenantButtonView;

  public TenantSelectionActivity_ViewBinding(final TenantSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.selectTenantSP = Utils.findRequiredViewAsType(source, R.id.select_operator_spinner, "field 'selectTenantSP'", Spinner.class);
    target.tenantsPB = Utils.findRequiredViewAsType(source, R.id.tenants_loading_view, "field 'tenantsPB'", ProgressBar.class);
    target.configsPB = Utils.findRequiredViewAsType(source, R.id.config_loading_view, "field 'configsPB'", ProgressBar.class);
    // The button view is looked up once and used for both the field and the click listener. The
    // reference is kept so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.select_tenant_button, "field 'selectTenantButton' and method 'onSelectButtonClicked'");
    target.selectTenantButton = Utils.castView(view, R.id.select_tenant_button, "field 'selectTenantButton'", TextView.class);
    selectTenantButtonView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a burst of taps
    // runs the selection and finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectButtonClicked();
      }
    });
    target.msisdnEdittext = Utils.findRequiredViewAsType(source, R.id.msisdn_edittext, "field 'msisdnEdittext'", TextInputEditText.class);
    target.directAccessToggle = Utils.findRequiredViewAsType(source, R.id.direct_access_toggle, "field 'directAccessToggle'", Switch.class);
  }

  @Override
  public void unbind() {
    TenantSelectionActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTenantSP = null;
    target.tenantsPB = null;
    target.configsPB = null;
    target.selectTenantButton = null;
    target.msisdnEdittext = null;
    target.directAccessToggle = null;

    selectTenantButtonView.setOnClickListener(null);
    selectTenantButtonView = null;
  }
}
