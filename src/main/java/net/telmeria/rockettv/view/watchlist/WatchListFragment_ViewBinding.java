/*
 * Fills the WatchListFragment fields marked @BindView by looking up each view in the given root by
 * id and casting it to the field's type; a missing or mistyped view makes the lookup fail with an
 * error that names the field. unbind clears all six fields and drops the target, so a second
 * unbind throws IllegalStateException. The constructor must run before the fragment uses its
 * views, and unbind after it is done with them.
 */
package net.telmeria.rockettv.view.watchlist;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.telmeria.rockettv.view.base.FilterSortView;
import net.telmeria.rockettv.view.custom.RocketSwipeRefreshLayout;
import net.jawwy.tv.R;

public class WatchListFragment_ViewBinding implements Unbinder {
    private WatchListFragment target;

    public WatchListFragment_ViewBinding(WatchListFragment target, View source) {
        this.target = target;

        // Each lookup uses the same id as the matching @BindView annotation in WatchListFragment.
        target.filterSortView = Utils.findRequiredViewAsType(source, R.id.filter_sort_header, "field 'filterSortView'", FilterSortView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.watchlist_loading_view, "field 'loadingView'", ProgressBar.class);
        target.watchlistRecycler = Utils.findRequiredViewAsType(source, R.id.watchlist_recycler, "field 'watchlistRecycler'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.watchlist_empty_view, "field 'emptyView'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.watchlist_recycler_refresh, "field 'swipeRefreshLayout'", RocketSwipeRefreshLayout.class);
        target.expiryNotice = Utils.findRequiredViewAsType(source, R.id.expiry_notice, "field 'expiryNotice'", TextView.class);
    }

    @Override
    public void unbind() {
        WatchListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterSortView = null;
        target.loadingView = null;
        target.watchlistRecycler = null;
        target.emptyView = null;
        target.swipeRefreshLayout = null;
        target.expiryNotice = null;
    }
}
