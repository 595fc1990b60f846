/*
 * Abstract binding for the fragment_select_country layout. It exposes a close image, the country
 * list, four guidelines, an included header binding, a search bar, a title and a footer inside a
 * ConstraintLayout root. A subclass fills every field once through the protected constructor. The
 * static inflate methods route through ViewDataBinding.inflateInternal, using the default
 * component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;

public abstract class SelectCountryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * The guidelines are exposed so callers can read or move the layout's positioning lines at
   * runtime.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineBottom;

  /**
   * A nested binding for an included layout rather than a plain view, so code reaches the header's
   * views through its own fields.
   */
  @NonNull
  public final ImageOverlayBinding headerInclude;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * The ConstraintLayout root, which is also the view returned by getRoot for this layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final JawwyTextView titleText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Parameter order matches field order from closeImage to footerLayout. Several share types, such
   * as the four Guidelines and two LinearLayouts, so swapping arguments would compile and silently
   * misplace views.
   */
  protected SelectCountryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImage, RecyclerView countryList, FrameLayout contentContainer,
      Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd,
      Guideline guidelineBottom, ImageOverlayBinding headerInclude, View dividerView,
      LinearLayout searchLayout, ConstraintLayout rootLayout, JawwyTextView titleText,
      LinearLayout footerLayout) {
    // The local field count is set by the subclass according to how many observables it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.countryList = countryList;
    this.contentContainer = contentContainer;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.headerInclude = headerInclude;
    this.dividerView = dividerView;
    this.searchLayout = searchLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static SelectCountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so a component set app-wide applies
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root view is not yet added to it.
    return ViewDataBinding.<SelectCountryFragmentBinding>inflateInternal(inflater, net.jawwy.tv.R.layout.fragment_select_country, root, attachToRoot, component);
  }
}
