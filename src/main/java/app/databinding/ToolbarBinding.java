/*
 * Holds a RelativeLayout container with title and subtitle text views. A concrete subclass
 * provides all three to the protected constructor, which assigns them after the base binding is
 * initialized, and callers update the text views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, AppCompatTextView title, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }
}
