/*
 * Abstract base for the more_screen_layout binding. It holds final references to three
 * RecyclerViews, three LinearLayouts and three included child bindings, plus a click listener that
 * subclasses apply through setClickListener. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout, and the shorter one supplies DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class MoreScreenBinding extends ViewDataBinding {
  public final RecyclerView categoryList;

  public final LinearLayout contentLayout;

  public final MoreItemBinding bannerBinding;

  public final LinearLayout emptyLayout;

  public final PageIndicatorBinding headerBinding;

  public final ToolbarFragmentBinding loadingBinding;

  public final RecyclerView secondList;

  public final LinearLayout footerLayout;

  public final RecyclerView topList;

  /**
   * Not assigned anywhere in this class, so it stays null until a subclass sets it.
   */
  protected View.OnClickListener clickListener;

  /**
   * Parameter order differs from field order (bannerBinding comes before contentLayout), so
   * callers must follow this signature rather than the field list.
   */
  protected MoreScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList, MoreItemBinding bannerBinding, LinearLayout contentLayout,
      LinearLayout emptyLayout, RecyclerView secondList, LinearLayout footerLayout,
      PageIndicatorBinding headerBinding, ToolbarFragmentBinding loadingBinding,
      RecyclerView topList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.contentLayout = contentLayout;
    this.bannerBinding = bannerBinding;
    this.emptyLayout = emptyLayout;
    this.headerBinding = headerBinding;
    this.loadingBinding = loadingBinding;
    this.secondList = secondList;
    this.footerLayout = footerLayout;
    this.topList = topList;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static MoreScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Lets callers that hold no binding component use the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates more_screen_layout and returns its binding typed as this class;
    // with attachToRoot false, the view is not added to root.
    return ViewDataBinding.<MoreScreenBinding>inflateInternal(inflater, R.layout.more_screen_layout, root, attachToRoot, component);
  }
}
