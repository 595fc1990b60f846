/*
 * Connects the fragment's accept button and its layout to their fields and sends taps on the
 * button to onCloseClicked through a debouncing listener. unbind clears both fields and the
 * listener, and throws if called twice.
 */
package net.telmeria.rockettv.view.intro;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class TermAndConditionsFragment_ViewBinding implements Unbinder {
  private TermAndConditionsFragment target;

  private View acceptBtnView;

  public TermAndConditionsFragment_ViewBinding(final TermAndConditionsFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The view is kept so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.accept_btn, "field 'acceptBtn' and method 'onCloseClicked'");
    target.acceptBtn = Utils.castView(view, R.id.accept_btn, "field 'acceptBtn'", TextView.class);
    acceptBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    target.acceptBtnLayout = Utils.findRequiredViewAsType(source, R.id.accept_btn_lay, "field 'acceptBtnLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TermAndConditionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acceptBtn = null;
    target.acceptBtnLayout = null;

    acceptBtnView.setOnClickListener(null);
    acceptBtnView = null;
  }
}
