/*
 * Holds typed references to the search filters layout: a nested DevicesToolbarBinding for an
 * included layout, two text views and a SearchScreenFilters view. A concrete subclass supplies
 * them through the protected constructor, which passes the binding component, root and local field
 * count to ViewDataBinding and stores the rest. No inflate factory is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.view.search.SearchScreenFilters;

public abstract class SearchFiltersBinding extends ViewDataBinding {
    public final DevicesToolbarBinding rewindFilter;
    public final AppCompatTextView leftText;
    public final AppCompatTextView rightText;
    public final SearchScreenFilters filters;

    protected SearchFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DevicesToolbarBinding rewindFilter
            , AppCompatTextView leftText
            , AppCompatTextView rightText
            , SearchScreenFilters filters
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewindFilter = rewindFilter;
        this.leftText = leftText;
        this.rightText = rightText;
        this.filters = filters;
    }
}
