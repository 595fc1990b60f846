/*
 * Abstract binding for a layout with a LinearLayout root, a button and a title text view, plus a
 * click-listener variable whose setter each concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * This is protected so that the subclass's setter can keep the listener it receives.
   */
  protected View.OnClickListener mClickListener;

  protected ClickableButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, Button button, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.button = button;
    this.titleView = titleView;
  }

  /**
   * Null is allowed by the annotation.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
