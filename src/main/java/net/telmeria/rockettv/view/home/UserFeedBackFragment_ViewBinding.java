/*
 * Looks up the required dialog_title TextView in the source view for UserFeedBackFragment, failing
 * if it is absent or of another type; unbind throws IllegalStateException on every call.
 */
package net.telmeria.rockettv.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class UserFeedBackFragment_ViewBinding implements Unbinder {
  @UiThread
  public UserFeedBackFragment_ViewBinding(UserFeedBackFragment target, View source) {
    TextView title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'title'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
