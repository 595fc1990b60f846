/*
 * Connects the @BindView fields of SearchResultsActivity to views found by id under a root view,
 * and sets them back to null on unbind.
 */
package net.telmeria.rockettv.view.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.telmeria.rockettv.view.base.FilterSortView;
import net.jawwy.tv.R;

/**
 * Standard ButterKnife generated view binding for search results.
 */

public class SearchResultsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private SearchResultsActivity target;

    /**
     * Instantiates a new Search results activity view binding.
     *
     * @param target the activity whose views are bound
     * @param source the root view the bound views are looked up in
     */
    public SearchResultsActivity_ViewBinding(SearchResultsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when a view with the id is missing or has another type,
        // and the quoted field name appears in that error.
        target.filterSortView = Utils.findRequiredViewAsType(source, R.id.filter_sort_header, "field 'filterSortView'", FilterSortView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.search_results_loading_view, "field 'loadingView'", ProgressBar.class);
        target.resultsRecycler = Utils.findRequiredViewAsType(source, R.id.search_results_recycler, "field 'resultsRecycler'", RecyclerView.class);
        target.emptyViewLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'emptyViewLayout'", LinearLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.search_results_empty_view, "field 'emptyView'", TextView.class);
        target.emptyViewFilter = Utils.findRequiredViewAsType(source, R.id.search_results_empty_filter, "field 'emptyViewFilter'", TextView.class);
        target.carousalContainer = Utils.findRequiredViewAsType(source, R.id.carousal_container, "field 'carousalContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchResultsActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field means the activity no longer holds the views after unbinding.
        target.filterSortView = null;
        target.loadingView = null;
        target.resultsRecycler = null;
        target.emptyViewLayout = null;
        target.emptyView = null;
        target.emptyViewFilter = null;
        target.carousalContainer = null;
    }
}
