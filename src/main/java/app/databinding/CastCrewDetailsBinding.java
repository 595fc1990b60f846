/*
 * Holds typed references to the views of the cast and crew details layout and can inflate that
 * layout into an instance. The three-argument inflate passes the default binding component to the
 * four-argument form. That form has ViewDataBinding.inflateInternal inflate
 * R.layout.fragment_cast_crew_details and casts the result to this type. Because the class is
 * abstract, the instance returned is a subclass whose constructor hands every view to the
 * constructor here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.jawwy.tv.R;

public abstract class CastCrewDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * This is a binding for an included layout, not a plain view, so that layout's own views are
   * reached through it.
   */
  @NonNull
  public final ShapeImageTextBinding contentInclude;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView castList;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Each view argument is stored unchanged, and the base constructor receives the binding
   * component, the root view and the count of observed local fields.
   */
  protected CastCrewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
      ShapeImageTextBinding contentInclude, Toolbar toolbar, AppCompatImageView backImage,
      RecyclerView castList, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.contentInclude = contentInclude;
    this.toolbar = toolbar;
    this.backImage = backImage;
    this.castList = castList;
    this.titleView = titleView;
  }

  @NonNull
  public static CastCrewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent returns the app-wide component, or null if none was set.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CastCrewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to viewGroup, so viewGroup must be
    // non-null in that case.
    return (CastCrewDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cast_crew_details, viewGroup, attachToParent, component);
  }
}
