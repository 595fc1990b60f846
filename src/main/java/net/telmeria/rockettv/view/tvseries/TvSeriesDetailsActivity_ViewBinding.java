/*
 * Connects TvSeriesDetailsActivity's view fields to views found by id under the source view, and
 * attaches debounced click handlers that forward to the activity's trailer, description and
 * watch-now methods. The constructor does every lookup. Each required lookup throws, with the
 * given field description, when its id is missing or the view has the wrong type. unbind reverses
 * all of this by clearing the fields and the three click listeners, and it may run only once per
 * binding.
 */
package net.telmeria.rockettv.view.tvseries;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import net.telmeria.rockettv.view.custom.ExpandableTextView;
import net.telmeria.rockettv.view.watchlist.WatchlistButton;
import net.jawwy.tv.R;

public class TvSeriesDetailsActivity_ViewBinding implements Unbinder {
    private TvSeriesDetailsActivity target;

    /**
     * The three clickable views are kept here so that unbind can remove their listeners after the
     * activity fields have been nulled.
     */
    private View trailerPlayView;

    private View descriptionView;

    private View watchButtonView;

    public TvSeriesDetailsActivity_ViewBinding(final TvSeriesDetailsActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field assignment and a click listener.
        View view;
        target.screenHolder = Utils.findRequiredViewAsType(source, R.id.tvseries_coordinator_layout, "field 'screenHolder'", CoordinatorLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.tvseries_appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tvseries_toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.tvseries_collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.seriesLoading = Utils.findRequiredViewAsType(source, R.id.tvseries_details_loading, "field 'seriesLoading'", ProgressBar.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.tvseries_banner, "field 'bannerView'", ImageView.class);
        // Looked up untyped first so the same view can be cast into the field and also receive the
        // listener. The description names both field and method, so an error points at either one.
        view = Utils.findRequiredView(source, R.id.tvseries_trailer_play, "field 'trailerButton' and method 'onWatchTrailerClicked'");
        target.trailerButton = Utils.castView(view, R.id.tvseries_trailer_play, "field 'trailerButton'", ImageView.class);
        trailerPlayView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables clicks
        // after the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWatchTrailerClicked();
            }
        });
        target.watchlistButton = Utils.findRequiredViewAsType(source, R.id.tvseries_watchlist_button, "field 'watchlistButton'", WatchlistButton.class);
        target.movieName = Utils.findRequiredViewAsType(source, R.id.tvseries_name, "field 'movieName'", TextView.class);
        target.movieYear = Utils.findRequiredViewAsType(source, R.id.tvseries_year, "field 'movieYear'", TextView.class);
        target.movieRating = Utils.findRequiredViewAsType(source, R.id.tvseries_rating, "field 'movieRating'", TextView.class);
        target.movieCategory = Utils.findRequiredViewAsType(source, R.id.tvseries_category, "field 'movieCategory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvseries_description, "field 'movieDesc' and method 'onDescriptionClick'");
        target.movieDesc = Utils.castView(view, R.id.tvseries_description, "field 'movieDesc'", ExpandableTextView.class);
        descriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to ExpandableTextView so onDescriptionClick
                // receives it typed, and fails with the given description otherwise.
                target.onDescriptionClick(Utils.castParam(p0, "doClick", 0, "onDescriptionClick", 0, ExpandableTextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.tvseries_watch_button, "field 'watchButton' and method 'onWatchNowClicked'");
        target.watchButton = Utils.castView(view, R.id.tvseries_watch_button, "field 'watchButton'", TextView.class);
        watchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWatchNowClicked();
            }
        });
        target.watchButtonLoading = Utils.findRequiredViewAsType(source, R.id.tvseries_watch_button_loading, "field 'watchButtonLoading'", ProgressBar.class);
        target.seasonsTabs = Utils.findRequiredViewAsType(source, R.id.tvseries_seasons_tabs, "field 'seasonsTabs'", TabLayout.class);
        target.episodesRecyclerView = Utils.findRequiredViewAsType(source, R.id.tvseries_episodes_recycler_view, "field 'episodesRecyclerView'", RecyclerView.class);
        target.episodesLoading = Utils.findRequiredViewAsType(source, R.id.tvseries_episodes_loading, "field 'episodesLoading'", ProgressBar.class);
        target.episodesNotAvailableText = Utils.findRequiredViewAsType(source, R.id.tvseries_episodes_not_available, "field 'episodesNotAvailableText'", TextView.class);
    }

    @Override
    public void unbind() {
        TvSeriesDetailsActivity target = this.target;
        // A second call throws, because target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call is rejected even if one of the later
        // steps fails.
        this.target = null;

        target.screenHolder = null;
        target.appBarLayout = null;
        target.toolbar = null;
        target.collapsingToolbarLayout = null;
        target.seriesLoading = null;
        target.bannerView = null;
        target.trailerButton = null;
        target.watchlistButton = null;
        target.movieName = null;
        target.movieYear = null;
        target.movieRating = null;
        target.movieCategory = null;
        target.movieDesc = null;
        target.watchButton = null;
        target.watchButtonLoading = null;
        target.seasonsTabs = null;
        target.episodesRecyclerView = null;
        target.episodesLoading = null;
        target.episodesNotAvailableText = null;

        // The anonymous listeners capture target. Removing them stops these views from keeping the
        // activity reachable after unbinding.
        trailerPlayView.setOnClickListener(null);
        trailerPlayView = null;
        descriptionView.setOnClickListener(null);
        descriptionView = null;
        watchButtonView.setOnClickListener(null);
        watchButtonView = null;
    }
}
