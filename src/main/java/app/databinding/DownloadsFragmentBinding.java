/*
 * Exposes the views of the fragment_downloads layout as final fields: two progress bars, two
 * included child bindings, the content layout and the downloads list. It can also inflate that
 * layout into a binding of this type. Concrete subclasses find the views, and this constructor
 * only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class DownloadsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ActionRowBinding headerInclude;

  @NonNull
  public final ProgressBar secondaryLoadingBar;

  @NonNull
  public final TextRelativeBinding emptyInclude;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView downloadsList;

  /**
   * Each view argument is stored unchanged. _localFieldCount tells ViewDataBinding how many
   * observable fields a subclass will watch.
   */
  protected DownloadsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingBar, ActionRowBinding headerInclude, ProgressBar secondaryLoadingBar,
      TextRelativeBinding emptyInclude, ConstraintLayout contentLayout,
      RecyclerView downloadsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBar = loadingBar;
    this.headerInclude = headerInclude;
    this.secondaryLoadingBar = secondaryLoadingBar;
    this.emptyInclude = emptyInclude;
    this.contentLayout = contentLayout;
    this.downloadsList = downloadsList;
  }

  @NonNull
  public static DownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. With attachToRoot
    // false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<DownloadsFragmentBinding>inflateInternal(inflater, R.layout.fragment_downloads, root, attachToRoot, component);
  }
}
