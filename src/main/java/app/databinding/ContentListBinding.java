/*
 * Abstract binding for the content_list layout that exposes its container, divider, RecyclerView
 * and title text as final fields. The constructor fills them from the mapped views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class ContentListBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final View divider;

  public final RecyclerView list;

  public final AppCompatTextView titleView;

  /**
   * Parameters come in a different order from the field declarations (list first, title last), so
   * subclasses must pass views in this order.
   */
  protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, View divider, LinearLayout container, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.divider = divider;
    this.container = container;
    this.titleView = titleView;
  }

  public static ContentListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Passes root and attachToRoot straight to the runtime; with attachToRoot false, root only
    // supplies layout params and the view is not added to it.
    return (ContentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_list, root, attachToRoot, bindingComponent);
  }
}
