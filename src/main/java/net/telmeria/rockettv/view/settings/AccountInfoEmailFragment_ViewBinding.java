/*
 * Finds the fragment's four view fields by id in the given root view; a missing view or one of the
 * wrong type makes the lookup fail with a message naming the field. unbind sets those fields back
 * to null and may run only once per binding.
 */
package net.telmeria.rockettv.view.settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class AccountInfoEmailFragment_ViewBinding implements Unbinder {
  private AccountInfoEmailFragment target;

  public AccountInfoEmailFragment_ViewBinding(AccountInfoEmailFragment target, View source) {
    this.target = target;

    target.notificationPanel = Utils.findRequiredViewAsType(source, R.id.verify_email_view, "field 'notificationPanel'", RelativeLayout.class);
    target.accountInfoHeaderTV = Utils.findRequiredViewAsType(source, R.id.settings_header_account_info, "field 'accountInfoHeaderTV'", TextView.class);
    target.usernameTitleTV = Utils.findRequiredViewAsType(source, R.id.settings_username_title, "field 'usernameTitleTV'", TextView.class);
    target.usernameValueTV = Utils.findRequiredViewAsType(source, R.id.settings_username_value, "field 'usernameValueTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInfoEmailFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of acting on the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationPanel = null;
    target.accountInfoHeaderTV = null;
    target.usernameTitleTV = null;
    target.usernameValueTV = null;
  }
}
