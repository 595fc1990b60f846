/*
 * Abstract binding for the fragment_live_tv_catalogue layout, which exposes a coordinator root,
 * three action images, a title, a loading bar and the catalogue list. Subclasses pass the mapped
 * views through the protected constructor. The static inflate methods go through
 * ViewDataBinding.inflateInternal with the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public abstract class LiveTvCatalogueFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView catalogueList;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView filterImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatImageView searchImage;

  @NonNull
  public final JawwyTextView titleText;

  /**
   * Parameters run coordinatorLayout, backImage, searchImage, filterImage, titleText, loadingBar,
   * catalogueList, which is not the order the fields are declared in. A subclass must match this
   * parameter order, or views land in the wrong fields even though several share the
   * AppCompatImageView type and still compile.
   */
  protected LiveTvCatalogueFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, AppCompatImageView backImage,
      AppCompatImageView searchImage, AppCompatImageView filterImage, JawwyTextView titleText,
      ProgressBar loadingBar, RecyclerView catalogueList) {
    // The base constructor receives the local field count, which is the number of observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.filterImage = filterImage;
    this.titleText = titleText;
    this.loadingBar = loadingBar;
    this.catalogueList = catalogueList;
  }

  @NonNull
  public static LiveTvCatalogueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any binding adapters it carries apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveTvCatalogueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass that inflateInternal creates for this layout id.
    return ViewDataBinding.<LiveTvCatalogueFragmentBinding>inflateInternal(inflater, R.layout.fragment_live_tv_catalogue, root, attachToRoot, component);
  }
}
