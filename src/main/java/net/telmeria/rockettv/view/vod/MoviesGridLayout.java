/*
 * A FrameLayout that shows a paged grid of movies or TV series, with pull-to-refresh and load-more
 * on scroll. applyFilters and onRefresh reset the page counter to -1 and call requestPage.
 * requestPage steps the counter and asks VodRepository for that page, passing this view as the
 * callback. onRequestFinished detaches the scroll listener and disables the host's filters for
 * first loads and refreshes. onRequestResponse appends the results, steps the page back on error,
 * marks the end on an empty page and reattaches the listener. The shared flags page, loadingMore,
 * reachedEnd and refreshing tie the scroll listener to these callbacks.
 */
package net.telmeria.rockettv.view.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.VodRepository;
import app.dialogs.RequestCallback;
import app.navigation2.AppUiHelper;
import app.ui.carousel.LoopingAdapter;
import app.ui.movies.MovieCellAdapter;
import app.util.NoOpTransitionListener;
import app.util.Translator;

import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

import java.util.ArrayList;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import app.network.NetworkError;

import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.config.FilterEntity;
import net.telmeria.rockettv.model.config.SortEntity;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.custom.RocketSwipeRefreshLayout;
import net.jawwy.tv.R;

public class MoviesGridLayout extends FrameLayout implements RequestCallback, SwipeRefreshLayout.OnRefreshListener, LoopingAdapter.OnItemSelectedListener {

    /**
     * Host callbacks. They open a clicked item, enable or disable the filter controls around
     * loads, and supply the title used for logging.
     */
    public interface MovieClickListener {
        void onMovieClick(MovieDetails movie);

        void showFilters();

        void hideFilters();

        String getTitle();
    }

    private RocketSwipeRefreshLayout swipeRefresh;
    private TextView emptyMessage;
    private ProgressBar loadingBar;
    private RecyclerView recyclerView;
    private GridLayoutManager gridManager;
    private MovieCellAdapter adapter;

    /**
     * Index of the last requested page. -1 means none yet, so the next requestPage asks for page
     * 0.
     */
    private int page;
    /**
     * Set by the scroll listener and cleared in onRequestResponse, so scrolling cannot queue a
     * second page while one is pending.
     */
    private boolean loadingMore;
    /**
     * True after a page comes back empty. It stops the scroll listener from asking for more.
     */
    private boolean reachedEnd;
    /**
     * Passed through to the repository on each request. On response it makes the old items be
     * cleared before the new page is added.
     */
    private boolean refreshing;

    private FilterEntity filter;
    private SortEntity sort;

    private MovieClickListener clickListener;
    /**
     * Selects whether requestPage loads series or movies.
     */
    private boolean tvSeriesMode;

    public MoviesGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.movies_grid_layout, this);

        recyclerView = findViewById(R.id.movies_grid_recycler);
        loadingBar = findViewById(R.id.movies_grid_loading);
        swipeRefresh = findViewById(R.id.movies_grid_recycler_swipe);
        emptyMessage = findViewById(R.id.empty_view_message);
        emptyMessage.setText(Translator.getInstance().getStringById(R.string.common_general_empty_message));

        gridManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.grid_size_small_tile));
        recyclerView.setLayoutManager(gridManager);
        recyclerView.setHasFixedSize(true);

        adapter = new MovieCellAdapter(new ArrayList<MovieDetails>(),true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemSelectedListener(this);

        swipeRefresh.setOnRefreshListener(this);
    }

    /**
     * Returns at once when the count is unchanged. When animating, the transition is started
     * before the span count changes so it captures the old layout. The given menu item stays
     * disabled until the transition ends.
     */
    public void setColumns(final int count, boolean animate, final MenuItem menuToDisable) {
        if (count == adapter.getColumns()) {
            return;
        }
        if (animate) {
            final TransitionSet transitions = new TransitionSet();

            final Transition move = new ChangeBounds();
            move.setInterpolator(new FastOutSlowInInterpolator());
            move.setDuration(300);

            final Transition fade = new Fade(Fade.IN);

            // More columns means smaller tiles, so a fade-in runs after the 300 ms move. Fewer
            // columns run the move alone.
            if (count > adapter.getColumns()) {
                transitions.addTransition(move).addTransition(fade);
                // sequential ordering
                transitions.setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
            } else {
                transitions.addTransition(move);
            }

            if (menuToDisable != null) {
                AppUiHelper.setMenuItemEnabled(menuToDisable, false);
                transitions.addListener(new NoOpTransitionListener() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        AppUiHelper.setMenuItemEnabled(menuToDisable, true);
                    }
                });
            }
            // Scrolling is halted first, so the layout captured for the transition is not still
            // moving.
            stopScrolling();
            TransitionManager.beginDelayedTransition(recyclerView, transitions);
        }

        // The adapter's column count and the manager's span count are set together, then every
        // cell is rebound at the new size.
        adapter.setColumns(count);
        gridManager.setSpanCount(count);
        adapter.notifyDataSetChanged();
    }

    public void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void stopScrolling() {
        if (recyclerView != null) {
            recyclerView.stopScroll();
            recyclerView.stopNestedScroll();
        }
    }

    public void setMovieClickListener(MovieClickListener listener) {
        clickListener = listener;
    }

    public void setTVSeriesMode(boolean tvseriesMode) {
        this.tvSeriesMode = tvseriesMode;
    }

    /**
     * Clears the grid at once and loads page 0 with the new criteria. It leaves refreshing as it
     * is.
     */
    public void applyFilters(FilterEntity filter, SortEntity sort) {
        this.filter = filter;
        this.sort = sort;
        page = -1;
        reachedEnd = false;

        adapter.clear();
        requestPage();
    }

    /**
     * Steps the counter before asking, so after a reset to -1 the request is for page 0. After a
     * failure the counter was stepped back, so the same page is asked for again.
     */
    private void requestPage() {
        page++;
        if (tvSeriesMode) {
            VodRepository.getInstance().loadFilteredSeries(filter, sort, page, refreshing, this);
        } else {
            VodRepository.getInstance().loadFilteredMovies(filter, sort, page, refreshing, this);
        }
    }

    private void updateEmptyView(int count) {
        if (count == 0) {
            recyclerView.setVisibility(GONE);
            emptyMessage.setVisibility(VISIBLE);
        } else {
            recyclerView.setVisibility(VISIBLE);
            emptyMessage.setVisibility(GONE);
        }
    }

    private void logPageInfo(String pageTitle, int pageItemCount, int totalItemCount) {
    }

    @Override
    public void onRefresh() {
        // Unlike applyFilters, the adapter is not cleared here. The old items stay visible until
        // onRequestResponse clears them because refreshing is true.
        page = -1;
        reachedEnd = false;
        refreshing = true;
        requestPage();
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            if (reachedEnd || loadingMore) return;

            // load the next page when the list gets close to its end
            int index = gridManager.findLastVisibleItemPosition();
            // Loads ahead by a few items. With 40 items, any last visible position above 34 (that
            // is, 35 or more) triggers the next page.
            if (index > adapter.getItemCount() - 6) {
                loadingMore = true;
                requestPage();
            }
        }
    };

    @Override
    public void onRequestFinished(RocketRequestID id) {
        // Detached while a request is pending; onRequestResponse reattaches it.
        recyclerView.removeOnScrollListener(scrollListener);

        // The loading bar is shown only when there is nothing to display; otherwise the current
        // list stays on screen.
        if (adapter.getItemCount() == 0) {
            emptyMessage.setVisibility(GONE);
            loadingBar.setVisibility(VISIBLE);
        }

        // Filters are disabled only for refreshes and first loads. Load-more requests leave them
        // usable.
        if (clickListener != null && (refreshing || adapter.getItemCount() == 0)) {
            clickListener.hideFilters();
        }
    }

    @Override
    public void onRequestResponse(RocketRequestID id, final Object response, final NetworkError error) {
        loadingBar.setVisibility(GONE);

        // Clearing before appending makes the refreshed page 0 replace the old list instead of
        // extending it.
        if (refreshing) {
            adapter.clear();
        }

        if (clickListener != null) {
            clickListener.showFilters();
        }

        // On a failed load the counter steps back so the same page is requested again next time;
        // the error is shown only for an empty grid.
        if (error != null) {
            // For example, if page 2 fails the counter goes back to 1, and the next requestPage
            // asks for 2 again.
            page--;
            if (adapter.getItemCount() == 0) {
                AppUiHelper.handleErrorResponse(error, getContext());
            }
        }

        if (response != null) {
            // Unchecked cast: the repository must deliver an ArrayList of MovieDetails.
            ArrayList<MovieDetails> movies = (ArrayList<MovieDetails>) response;
            if (!movies.isEmpty()) {

                adapter.addMovies(movies);
                logPageInfo(clickListener.getTitle(), movies.size(), adapter.getItemCount());
                reachedEnd = false;
            } else {
                // An empty page ends paging. A null response leaves reachedEnd as it was.
                reachedEnd = true;
            }
        }

        // Covers every outcome: a failed first load, an empty result and a refreshed list all
        // update the empty view here.
        updateEmptyView(adapter.getItemCount());

        loadingMore = false;

        // Reattached only after loadingMore is cleared, so the first scroll after a response can
        // request the next page.
        recyclerView.addOnScrollListener(scrollListener);
        swipeRefresh.setRefreshing(false);
        refreshing = false;
    }

    @Override
    public void onItemSelected2(int position, LoopingAdapter.ClickViewHolder holder) {
        if (clickListener != null) {
            MovieDetails movie = adapter.getItem(position);
            String title = String.format("%s - Item click", clickListener.getTitle());

            TrackingManager.getInstance().trackEventList("VOD List - Item Click",
                    AnalyticsProperties.movieDetailProperties(movie));

            clickListener.onMovieClick(movie);
        }
    }
}
