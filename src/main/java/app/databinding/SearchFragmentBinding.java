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

/**
 * Holds typed references to the views of R.layout.fragment_search, so callers avoid findViewById;
 * every field is final and set once in the constructor.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
  public final Button search_filter_button;
  public final AppCompatTextView search_res_text;
  public final LinearLayout search_results_layout;
  public final AppCompatImageView com_mixpanel_android_search_icon;
  public final Guideline center_guide_line_clone_start;
  public final Guideline center_guide_line_end;
  public final ConstraintLayout constraintLayout10;
  public final LinearLayout fullscreen_error_view;
  public final MaterialCardView search_filter_button_back;
  public final JawwyTextView search_filter_text;
  public final JawwyTextView search_filter_text_2;
  public final Guideline center_guide_line_end_2;
  public final AppCompatEditText mobileQuery;
  public final SearchScreenFilters search_filters;
  public final AppCompatTextView search_no_results_text;
  public final RecyclerView search_recyclerview;
  public final View search_separator;
  public final RecyclerView suggestionsRecyclerView;
  public final Guideline top_guideline_end;
  public final AppCompatImageView ww_close_btn;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount is passed through
   * to ViewDataBinding unchanged.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button search_filter_button, AppCompatTextView search_res_text,
      LinearLayout search_results_layout, AppCompatImageView com_mixpanel_android_search_icon,
      Guideline center_guide_line_clone_start, Guideline center_guide_line_end,
      ConstraintLayout constraintLayout10, LinearLayout fullscreen_error_view,
      MaterialCardView search_filter_button_back, JawwyTextView search_filter_text,
      JawwyTextView search_filter_text_2, Guideline center_guide_line_end_2,
      AppCompatEditText mobileQuery, SearchScreenFilters search_filters,
      AppCompatTextView search_no_results_text, RecyclerView search_recyclerview, View search_separator,
      RecyclerView suggestionsRecyclerView, Guideline top_guideline_end,
      AppCompatImageView ww_close_btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search_filter_button = search_filter_button;
    this.search_res_text = search_res_text;
    this.search_results_layout = search_results_layout;
    this.com_mixpanel_android_search_icon = com_mixpanel_android_search_icon;
    this.center_guide_line_clone_start = center_guide_line_clone_start;
    this.center_guide_line_end = center_guide_line_end;
    this.constraintLayout10 = constraintLayout10;
    this.fullscreen_error_view = fullscreen_error_view;
    this.search_filter_button_back = search_filter_button_back;
    this.search_filter_text = search_filter_text;
    this.search_filter_text_2 = search_filter_text_2;
    this.center_guide_line_end_2 = center_guide_line_end_2;
    this.mobileQuery = mobileQuery;
    this.search_filters = search_filters;
    this.search_no_results_text = search_no_results_text;
    this.search_recyclerview = search_recyclerview;
    this.search_separator = search_separator;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
    this.top_guideline_end = top_guideline_end;
    this.ww_close_btn = ww_close_btn;
  }

  /**
   * Convenience overload that uses the process-wide default binding component.
   */
  public static SearchFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; the cast relies on fragment_search being the
   * layout this class binds.
   */
  @Deprecated
  public static SearchFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (SearchFragmentBinding)inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }
}
