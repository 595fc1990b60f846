/*
 * Abstract binding that stores a scrollable layout's content LinearLayout, its NestedScrollView
 * and the binding of an included app bar layout, all set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableContentBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final NestedScrollView scrollView;

  /**
   * A nested binding, not a view; use getRoot() for its root view.
   */
  public final AppBarBinding toolbarInclude;

  protected ScrollableContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, NestedScrollView scrollView, AppBarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.toolbarInclude = toolbarInclude;
  }
}
