/*
 * Connects GuestActivity's layout to its fields and click handlers. The constructor looks up each
 * required view by id and assigns the toolbar and done-label fields. It then attaches debounced
 * click listeners that call the activity's back, subscribe and sign-in methods. The three
 * clickable views are kept in fields so unbind can detach their listeners and drop every
 * reference. unbind works once; a second call throws.
 */
package net.telmeria.rockettv.view.guest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class GuestActivity_ViewBinding implements Unbinder {
  private GuestActivity target;

  private View doneView;

  private View subscribeNowView;

  private View signInView;

  public GuestActivity_ViewBinding(final GuestActivity target, View source) {
    this.target = target;

    View view;
    target.tool_bar_guestpopup2 = Utils.findRequiredView(source, R.id.tool_bar_guestpopup2, "field 'tool_bar_guestpopup2'");
    // The done view is looked up once and serves both as the field, after a cast to TextView, and
    // as the click target; the description names both uses for the error raised if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tv_done' and method 'onBackButtonClick'");
    target.tv_done = Utils.castView(view, R.id.tv_done, "field 'tv_done'", TextView.class);
    doneView = view;
    // The debouncing listener drops a repeat tap that comes right after the first, so finish() is
    // not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribe_now, "method 'subscribeNow'");
    subscribeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribeNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.signIn, "method 'SignInNow'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SignInNow();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any work, so a second unbind
    // hits the exception instead of touching views that are already null.
    GuestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_bar_guestpopup2 = null;
    target.tv_done = null;

    doneView.setOnClickListener(null);
    doneView = null;
    subscribeNowView.setOnClickListener(null);
    subscribeNowView = null;
    signInView.setOnClickListener(null);
    signInView = null;
  }
}
