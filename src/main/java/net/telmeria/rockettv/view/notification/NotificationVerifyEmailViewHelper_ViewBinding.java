/*
 * Connects NotificationVerifyEmailViewHelper's annotated fields to the views of a layout, and
 * disconnects them again. The constructor looks up each id under the source view and stores the
 * result directly in the target's package-private fields. findRequiredView and
 * findRequiredViewAsType throw when an id is missing or has the wrong type, and the error names
 * the quoted field. unbind nulls the same fields and drops its own reference to the target so the
 * views can be freed, and it may run only once.
 */
package net.telmeria.rockettv.view.notification;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class NotificationVerifyEmailViewHelper_ViewBinding implements Unbinder {
  private NotificationVerifyEmailViewHelper target;

  /**
   * ButterKnife.bind(target, view) reaches this constructor, so each field the helper reads in
   * setupViews is set before that method runs.
   */
  public NotificationVerifyEmailViewHelper_ViewBinding(NotificationVerifyEmailViewHelper target,
      View source) {
    this.target = target;

    target.mainView = Utils.findRequiredView(source, R.id.main_view, "field 'mainView'");
    target.mainViewTitle = Utils.findRequiredViewAsType(source, R.id.main_view_title, "field 'mainViewTitle'", TextView.class);
    target.mainViewMessage = Utils.findRequiredViewAsType(source, R.id.main_view_message, "field 'mainViewMessage'", TextView.class);
    target.btnViaEmail = Utils.findRequiredViewAsType(source, R.id.btn_via_email, "field 'btnViaEmail'", TextView.class);
    // btn_cancel is looked up as required, so a layout without it fails here at bind time instead
    // of leaving btnCancel null.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.inProgressView = Utils.findRequiredView(source, R.id.in_progress_view, "field 'inProgressView'");
    target.inProgressViewProgressbar = Utils.findRequiredViewAsType(source, R.id.in_progress_view_progressbar, "field 'inProgressViewProgressbar'", ProgressBar.class);
    target.inprogressRequestTitle = Utils.findRequiredViewAsType(source, R.id.inprogress_request_title, "field 'inprogressRequestTitle'", TextView.class);
    target.inprogressRequestMessage = Utils.findRequiredViewAsType(source, R.id.inprogress_request_message, "field 'inprogressRequestMessage'", TextView.class);
    target.successView = Utils.findRequiredView(source, R.id.success_view, "field 'successView'");
    target.successRequestTitle = Utils.findRequiredViewAsType(source, R.id.success_request_title, "field 'successRequestTitle'", TextView.class);
    target.successRequestMessage = Utils.findRequiredViewAsType(source, R.id.success_request_message, "field 'successRequestMessage'", TextView.class);
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.errorViewMessage = Utils.findRequiredViewAsType(source, R.id.error_view_message, "field 'errorViewMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationVerifyEmailViewHelper target = this.target;
    // Clearing the target first makes a second call throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any helper method that touches a view, such as setState or onClick, would
    // throw NullPointerException.
    target.mainView = null;
    target.mainViewTitle = null;
    target.mainViewMessage = null;
    target.btnViaEmail = null;
    target.btnCancel = null;
    target.ivClose = null;
    target.inProgressView = null;
    target.inProgressViewProgressbar = null;
    target.inprogressRequestTitle = null;
    target.inprogressRequestMessage = null;
    target.successView = null;
    target.successRequestTitle = null;
    target.successRequestMessage = null;
    target.errorView = null;
    target.errorViewMessage = null;
  }
}
