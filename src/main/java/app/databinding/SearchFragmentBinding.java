/*
 * Declares typed public fields for the views of the fragment_search layout and inflates that
 * layout into a binding. The static inflate methods pass the layout id to the library, which
 * returns a binding cast to this type whose protected constructor has stored each located view
 * once. Callers reach the views, such as the input field, the suggestion and result lists, the
 * filter controls and the error and no-results views, only through these final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.telmeria.rockettv.view.search.SearchScreenFilters;
import net.jawwy.tv.R;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  public final Button filterButton;
  public final AppCompatTextView searchTitle;
  public final LinearLayout resultsContainer;
  public final AppCompatImageView searchIcon;
  /**
   * Guidelines are invisible ConstraintLayout anchors; they are exposed as fields though they show
   * no content.
   */
  public final Guideline center_guide_line_clone_start;
  public final Guideline center_guide_line_end;
  public final ConstraintLayout constraintLayout10;
  public final LinearLayout fullscreen_error_view;
  public final MaterialCardView filterCard;
  public final JawwyTextView titleText;
  public final JawwyTextView popupTitle;
  public final Guideline center_guide_line_end_2;
  public final AppCompatEditText searchInput;
  public final SearchScreenFilters searchFilters;
  public final AppCompatTextView noResultsText;
  public final RecyclerView resultsList;
  /**
   * divider is typed as a plain View, so only View methods apply without a cast.
   */
  public final View divider;
  public final RecyclerView suggestionsList;
  public final Guideline top_guideline_end;
  public final AppCompatImageView closeIcon;

  /**
   * Parameters arrive in the same order as the fields are declared; a subclass that swaps two of
   * the same type, such as two Guidelines or the two RecyclerViews, would bind the wrong views
   * without any error.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button filterButton, AppCompatTextView searchTitle,
      LinearLayout resultsContainer, AppCompatImageView searchIcon,
      Guideline center_guide_line_clone_start, Guideline center_guide_line_end,
      ConstraintLayout constraintLayout10, LinearLayout fullscreen_error_view,
      MaterialCardView filterCard, JawwyTextView titleText,
      JawwyTextView popupTitle, Guideline center_guide_line_end_2,
      AppCompatEditText searchInput, SearchScreenFilters searchFilters,
      AppCompatTextView noResultsText, RecyclerView resultsList, View divider,
      RecyclerView suggestionsList, Guideline top_guideline_end,
      AppCompatImageView closeIcon) {
    // Passes the component, root and local field count to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.searchTitle = searchTitle;
    this.resultsContainer = resultsContainer;
    this.searchIcon = searchIcon;
    this.center_guide_line_clone_start = center_guide_line_clone_start;
    this.center_guide_line_end = center_guide_line_end;
    this.constraintLayout10 = constraintLayout10;
    this.fullscreen_error_view = fullscreen_error_view;
    this.filterCard = filterCard;
    this.titleText = titleText;
    this.popupTitle = popupTitle;
    this.center_guide_line_end_2 = center_guide_line_end_2;
    this.searchInput = searchInput;
    this.searchFilters = searchFilters;
    this.noResultsText = noResultsText;
    this.resultsList = resultsList;
    this.divider = divider;
    this.suggestionsList = suggestionsList;
    this.top_guideline_end = top_guideline_end;
    this.closeIcon = closeIcon;
  }

  public static SearchFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root, as with LayoutInflater; the
    // cast throws ClassCastException if the layout id maps to a binding of another type.
    return (SearchFragmentBinding)inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }
}
