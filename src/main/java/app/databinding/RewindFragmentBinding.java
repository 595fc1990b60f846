/*
 * Binding for the fragmnt_rewind layout that exposes a title, a loading bar, a RecyclerView of
 * items and the binding of an included ChannelsSubscription layout. inflate passes
 * R.layout.fragmnt_rewind to ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class RewindFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final ProgressBar loadingBar;

  public final RecyclerView itemsRecycler;

  /**
   * A nested binding, not a view; its views are reached through it, and its root view through
   * getRoot().
   */
  public final ChannelsSubscriptionBinding headerInclude;

  protected RewindFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ProgressBar loadingBar, RecyclerView itemsRecycler,
      ChannelsSubscriptionBinding headerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.loadingBar = loadingBar;
    this.itemsRecycler = itemsRecycler;
    this.headerInclude = headerInclude;
  }

  /**
   * Falls back to the component from DataBindingUtil.getDefaultComponent().
   */
  public static RewindFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewindFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the layout is added to root at once; with false, root only supplies
    // layout parameters.
    return (RewindFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragmnt_rewind, root, attachToRoot, component);
  }
}
