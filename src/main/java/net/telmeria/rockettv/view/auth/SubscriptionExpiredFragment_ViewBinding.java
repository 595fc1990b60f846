/*
 * Connects the expired-subscription dialog to its views. The constructor finds each required view
 * in the given source view and assigns it to the dialog's package-visible fields. It also installs
 * debouncing click listeners that call onCloseButtonClicked and onReactivateButtonClicked. unbind
 * undoes this by nulling the fields and detaching the listeners. It can run only once; a second
 * call throws IllegalStateException.
 */
package net.telmeria.rockettv.view.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class SubscriptionExpiredFragment_ViewBinding implements Unbinder {
  private SubscriptionExpiredFragment target;

  private View closeIconView;

  private View reactivateView;

  public SubscriptionExpiredFragment_ViewBinding(final SubscriptionExpiredFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every bound id must exist
    // in the inflated view.
    view = Utils.findRequiredView(source, R.id.close_icon, "field 'closeIcon' and method 'onCloseButtonClicked'");
    target.closeIcon = Utils.castView(view, R.id.close_icon, "field 'closeIcon'", ImageView.class);
    // The view is kept so that unbind can remove its listener after the target fields are cleared.
    closeIconView = view;
    // A debouncing listener ignores clicks that come in rapid succession, so a double tap does not
    // start the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.subscription_expired_title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.subscription_expired_message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reactivate, "field 'reactivateButton' and method 'onReactivateButtonClicked'");
    target.reactivateButton = Utils.castView(view, R.id.reactivate, "field 'reactivateButton'", TextView.class);
    reactivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReactivateButtonClicked();
      }
    });
    target.resubscribeLoading = Utils.findRequiredViewAsType(source, R.id.resubscribe_loading_view, "field 'resubscribeLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SubscriptionExpiredFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.closeIcon = null;
    target.title = null;
    target.message = null;
    target.reactivateButton = null;
    target.resubscribeLoading = null;

    closeIconView.setOnClickListener(null);
    closeIconView = null;
    reactivateView.setOnClickListener(null);
    reactivateView = null;
  }
}
