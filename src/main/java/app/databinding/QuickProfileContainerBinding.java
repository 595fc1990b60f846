/*
 * Abstract binding for quick_profile_container that keeps final references to a root
 * ConstraintLayout and a FrameLayout container. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the three-argument one passes DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class QuickProfileContainerBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ConstraintLayout rootLayout;

  /**
   * Takes rootLayout before container, the reverse of the field order.
   */
  protected QuickProfileContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rootLayout = rootLayout;
  }

  public static QuickProfileContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers that have none need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickProfileContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<QuickProfileContainerBinding>inflateInternal(inflater, R.layout.quick_profile_container, root, attachToRoot, component);
  }
}
