/*
 * Shows the details screen for one TV series and lets the user pick a season, browse its episodes,
 * play the trailer, or open and play an episode. The series is loaded from the repository using an
 * id or guid taken from the intent. Repository results arrive in onRequestResponse and chain the
 * loads: the series response binds the details and starts the season load, the season response
 * builds the tabs, and the tab selection loads that season's episodes. Tabs are added in the order
 * of the seasons list, so a tab's position is also its index into seasons. The access check
 * through ChannelChecker fills hasAccess and watchId, which are passed along when an episode is
 * opened.
 */
package net.telmeria.rockettv.view.tvseries;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.navigation2.AppUiHelper;
import app.navigation2.VodNavigator;

import app.api.BookmarkManager;
import app.api.UserClient;
import app.api.VodRepository;

import app.dialogs.ChannelChecker;

import app.ui.carousel.BaseSearchActivity;
import app.ui.carousel.LoopingAdapter;

import app.util.AppUtils3;
import app.util.ImageLoader;
import app.util.Translator;

import app.downloads.ui.DownloadUtil;

import analytics2.AnalyticsParam;
import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

import app.network.NetworkError;

import ui.search.SearchResultType;

import java.util.List;
import java.util.TimerTask;

import net.telmeria.rockettv.model.ImageData;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.WatchlistItem;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.model.ondemand.TVSeason;
import net.telmeria.rockettv.model.ondemand.TVSeries;
import net.telmeria.rockettv.utils.casting.DetectChromeCastStream;
import net.telmeria.rockettv.view.custom.ExpandableTextView;
import net.telmeria.rockettv.view.vod.CastCrewFragment;
import net.telmeria.rockettv.view.vod.MoreLikeThisFragment;
import net.telmeria.rockettv.view.vod.MoviePlayerActivity;
import net.telmeria.rockettv.view.watchlist.WatchlistButton;
import net.jawwy.tv.R;

/**
 * Acts as its own listener for the access check, season tabs, episode list clicks and app bar
 * scrolling, so each callback below reads and writes the same activity fields.
 */
public class TvSeriesDetailsActivity extends BaseSearchActivity
        implements ChannelChecker.AccessCallback,
        TabLayout.OnTabSelectedListener, LoopingAdapter.OnItemSelectedListener, AppBarLayout.OnOffsetChangedListener,
        EpisodesAdapter.EpisodeActionListener {

    /**
     * Intent key for a season number, not a tab index; when it is absent the default is -1 and no
     * tab is preselected.
     */
    private static final String INITIAL_SEASON_NUMBER = "seasonNumber";
    private static final String SERIES_GUID = "seriesGuid";
    /**
     * When this key is present it takes precedence over SERIES_GUID, which is then only passed
     * along as the opCoId argument.
     */
    private static final String SERIES_TO_DISPLAY = "seriesID";

    /**
     * Stays null until the TV_SERIES_BY_ID response arrives, and is set to null again in
     * onDestroy.
     */
    private TVSeries series;
    private String watchId;
    /**
     * Kept in tab order, so getSelectedSeasonId and onTabSelected can index it by tab position.
     */
    private List<TVSeason> seasons;
    /**
     * Created by the first showEpisodes call; later seasons reuse it through setItems.
     */
    private EpisodesAdapter episodesAdapter;
    /**
     * Season number to select once the tabs exist. It comes from the intent, and loadSeasons
     * overwrites it with the current tab's season before the tabs are rebuilt.
     */
    private int selectedSeasonNumber = -1;
    /**
     * Filled by onResult and passed on to episode screens, together with watchId.
     */
    private boolean hasAccess = false;
    /**
     * Starts as a single space, which is the same value onOffsetChanged uses to blank the
     * collapsed title.
     */
    private String seriesTitle = " ";

    @BindView(R.id.tvseries_toolbar) Toolbar toolbar;
    @BindView(R.id.tvseries_appbar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.tvseries_details_loading) ProgressBar seriesLoading;
    @BindView(R.id.tvseries_coordinator_layout) CoordinatorLayout screenHolder;

    @BindView(R.id.tvseries_collapsing_toolbar) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tvseries_banner) ImageView bannerView;
    @BindView(R.id.tvseries_category) TextView movieCategory;
    @BindView(R.id.tvseries_name) TextView movieName;
    @BindView(R.id.tvseries_rating) TextView movieRating;
    @BindView(R.id.tvseries_year) TextView movieYear;
    @BindView(R.id.tvseries_watch_button) TextView watchButton;
    @BindView(R.id.tvseries_watch_button_loading) ProgressBar watchButtonLoading;
    @BindView(R.id.tvseries_trailer_play) ImageView trailerButton;
    @BindView(R.id.tvseries_watchlist_button) WatchlistButton watchlistButton;
    @BindView(R.id.tvseries_description) ExpandableTextView movieDesc;
    @BindView(R.id.tvseries_seasons_tabs) TabLayout seasonsTabs;
    @BindView(R.id.tvseries_episodes_loading) ProgressBar episodesLoading;
    @BindView(R.id.tvseries_episodes_recycler_view) RecyclerView episodesRecyclerView;
    @BindView(R.id.tvseries_episodes_not_available)
    TextView episodesNotAvailableText;

    /**
     * Turns the selected tab position into that season's id. Returns null when no tab is selected
     * (position -1) or when the position is past the end of the seasons list.
     */
    private String getSelectedSeasonId() {
        if (seasonsTabs == null) {
            return null;
        }
        int position = seasonsTabs.getSelectedTabPosition();
        if (position != -1 && seasons.size() > position) {
            return seasons.get(position).getSeasonID();
        }
        return null;
    }

    /**
     * The first call builds the adapter and layout. Later calls only swap the items, so the sizing
     * chosen here stays in place for every season shown afterwards.
     */
    private void showEpisodes(List<TVEpisode> episodes) {
        if (episodesAdapter == null) {
            episodesAdapter = new EpisodesAdapter(episodes, this, this);
            // A list with more than 50 episodes gets a fixed height and scrolls on its own. For
            // example, 51 episodes are scrollable, while 50 wrap their content and grow inside the
            // outer scrolling layout.
            boolean scrollable = episodes.size() > 50;

            ViewGroup.LayoutParams params = episodesRecyclerView.getLayoutParams();
            if (scrollable) {
                params.height = getResources()
                        .getDimensionPixelSize(R.dimen.tvseries_episodes_nested_scrolling_height);
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            episodesRecyclerView.setLayoutParams(params);

            androidx.recyclerview.widget.LinearLayoutManager layoutManager;
            // Tablets use a grid with a column count taken from resources. The variable has the
            // LinearLayoutManager type because GridLayoutManager extends it.
            if (AppUiHelper.isTablet) {
                int gridColumnCount = getResources().getInteger(R.integer.episodes_columns_count);
                layoutManager = new androidx.recyclerview.widget.GridLayoutManager(this, gridColumnCount, RecyclerView.VERTICAL, false);
            } else {
                layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(TvSeriesDetailsActivity.this,
                        androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false) {
                    // The phone list blocks its own vertical scrolling unless the list is long, so
                    // short lists scroll only with the page.
                    @Override
                    public boolean canScrollVertically() {
                        return scrollable;
                    }
                };
            }

            episodesRecyclerView.setLayoutManager(layoutManager);
            episodesRecyclerView.setNestedScrollingEnabled(scrollable);
            episodesRecyclerView.setHasFixedSize(scrollable);
            // The adapter reports item clicks through onItemSelected2. The activity is also passed
            // to the constructor, which is how it receives the EpisodeActionListener callbacks.
            episodesAdapter.setOnItemSelectedListener(this);
            episodesRecyclerView.setAdapter(episodesAdapter);

        } else {
            episodesAdapter.setItems(episodes);
        }
    }

    /**
     * Needs series to be set already. It records the screen view, fills the header views, starts
     * the season load, and hands the series to the cast and similar-titles fragments.
     */
    private void bindSeriesDetails() {
        TrackingManager.getInstance().trackScreenList("VOD Details - View", AnalyticsProperties.movieDetailProperties(series));

        ImageData bannerData = series.getLandscapeImageData();

        // On tablets the banner height comes from the image data, capped by a dimension resource.
        // For example, a scaled height of 900 with a maximum of 600 gives 600.
        if (AppUiHelper.isTablet) {
            int scaledHeight = AppUiHelper.getScaledHeight(bannerData);
            int maxHeight = getResources().getDimensionPixelSize(R.dimen.tvseries_banner_max_height);
            if (scaledHeight > maxHeight) {
                scaledHeight = maxHeight;
            }
            bannerView.getLayoutParams().height = scaledHeight;
        }

        int placeholderRes = AppUiHelper.isTablet ? R.drawable.placeholder_vod_details_tab : R.drawable.placeholder_vod;
        if (bannerData != null) {
            ImageLoader.newImageRequest().setData(bannerData)
                    .setView(bannerView).setBackgroundResource(placeholderRes)
                    .setWidth(AppUiHelper.screenWidth)
                    .setMask(R.drawable.gradient_bottom_mask)
                    .load();
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) trailerButton.getLayoutParams();
        // A bias of 0.5 centres the trailer button on tablets, and 0.15 places it near the start
        // on phones. INVISIBLE rather than GONE keeps its space in the constraint layout.
        params.horizontalBias = AppUiHelper.isTablet ? 0.5f : 0.15f;
        trailerButton.setVisibility(series.hasTrailer() ? View.VISIBLE : View.INVISIBLE);

        watchlistButton.bind(WatchlistItem.WatchlistCategory.VOD, series.getId(), series);
        String title = Translator.getInstance().resolveLocalized(series.getTitle());
        movieName.setText(title);
        seriesTitle = title;
        collapsingToolbarLayout.setTitle(title);

        // A year of zero or less is shown as blank.
        String year = series.getYear() > 0 ? Translator.formatInteger(series.getYear()) : "";
        movieYear.setText(year);

        // The separators sit on both sides of the rating, so the year, rating and genre read as
        // one line. A null rating leaves the field empty.
        String rating = series.getParentalRating() != null
                ? " | " + series.getParentalRating().toString() + " | "
                : "";
        movieRating.setText(rating);

        // Only the first genre is shown, localized and followed by a separator.
        String genre = !AppUtils3.isNullOrEmpty(series.getGenres())
                ? AppUiHelper.localizeGenre(series.getGenres().get(0)) + " | "
                : "";
        movieCategory.setText(genre);
        movieDesc.setText(Translator.getInstance().resolveLocalized(series.getDescription()));

        loadSeasons();

        ((CastCrewFragment)getSupportFragmentManager().findFragmentById(R.id.tvseries_cast_crew_fragment))
                .loadCast(series.getId(), series.getIsTVOD());

        MoreLikeThisFragment moreLikeThisFragment = (MoreLikeThisFragment)
                getSupportFragmentManager().findFragmentById(R.id.tvseries_more_like_this_fragment);
        moreLikeThisFragment.setMovieDetails(series);
    }

    /**
     * Adds one tab per season, labelled with the localized season word and the formatted number,
     * and records the index whose number matches selectedSeasonNumber. For example, with season
     * numbers 1, 2, 3 and a selectedSeasonNumber of 2, index 1 is selected.
     */
    private void populateSeasonTabs() {
        int selectedIndex = -1;
        for (int i = 0; i < seasons.size(); i++) {
            int number = seasons.get(i).getSeasonNumber();
            TabLayout.Tab tab = seasonsTabs.newTab()
                    .setText(getResourceText(R.string.tvseries_season) + " " + Translator.formatInteger(number));

            seasonsTabs.addTab(tab);

            if (selectedSeasonNumber == number) {
                selectedIndex = i;
            }
        }

        // The listener is added only after the tabs exist, so the selection TabLayout makes while
        // tabs are added does not reach onTabSelected.
        seasonsTabs.addOnTabSelectedListener(this);

        final int selected = selectedIndex;
        // TimerTask serves here only as the Runnable for postDelayed, which runs on the main
        // thread after about 50 ms. It selects the remembered tab if there is one, then loads the
        // episodes of whichever tab is selected.
        seasonsTabs.postDelayed(new TimerTask() {
            @Override
            public void run() {
                if (selected != -1) {
                    TabLayout.Tab tab = seasonsTabs.getTabAt(selected);
                    if (tab != null) {
                        tab.select();
                    }
                }
                refreshEpisodes(TvSeriesDetailsActivity.this);
            }
        }, 50);
    }

    //region public methods

    public TVSeries getSeries() {
        // Returns null until the series response has been bound.
        return series;
    }

    public String getGenre() {
        // An empty string when the series has no genres, the same check bindSeriesDetails makes.
        return AppUtils3.isNullOrEmpty(series.getGenres()) ? "" : series.getGenres().get(0);
    }

    public List<String> getCategories() {
        return series.getCategories();
    }

    /**
     * Null until ChannelChecker has answered through onResult.
     */
    public String getWatchId() {
        return watchId;
    }

    public boolean getHasAccess() {
        return hasAccess;
    }

    //endregion

    //region activity lifecycle

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tv_series_details_ver;
    }

    @Override
    protected int getSearchViewId() {
        return R.id.series_details_activity_recyler_view;
    }

    @Override
    protected SearchResultType getSearchType() {
        return SearchResultType.NON;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Read before the series load starts, so the season tabs built later can use it.
        selectedSeasonNumber = getIntent().getIntExtra(INITIAL_SEASON_NUMBER, -1);

        // The id is read as a Serializable and cast to String, which matches the String that
        // createIntent stores. The guid extra, which may be absent, travels along as opCoId.
        if (getIntent().hasExtra(SERIES_TO_DISPLAY)) {
            String seriesId = (String) getIntent().getSerializableExtra(SERIES_TO_DISPLAY);
            String opCoId = getIntent().getStringExtra(SERIES_GUID);
            VodRepository.getInstance().loadSeriesById(seriesId, this, opCoId);
        } else if (getIntent().hasExtra(SERIES_GUID)) {
            String opCoId = (String) getIntent().getSerializableExtra(SERIES_GUID);
            VodRepository.getInstance().loadSeriesByGuid(opCoId, this);
        }

        episodesNotAvailableText.setText(getResourceText(R.string.tvseries_no_episodes_message));
        }


    @Override
    protected void onDestroy() {
        // Detaches the tab listener and drops the loaded data before the base class tears down.
        seasonsTabs.removeOnTabSelectedListener(this);
        episodesAdapter = null;
        series = null;
        seasons = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        DownloadUtil.INSTANCE.checkNetworkConnection(TvSeriesDetailsActivity.this);
        watchlistButton.refreshStatus(false);
        // Attached here and removed in onPause, so the header reacts to scrolling only while the
        // screen is in the foreground.
        appBarLayout.addOnOffsetChangedListener(this);

        // After about 50 ms, scrolls the tab strip back to the selected tab without changing the
        // selection.
        seasonsTabs.postDelayed(new TimerTask() {
            @Override
            public void run() {
                seasonsTabs.setScrollPosition(
                        seasonsTabs.getSelectedTabPosition(), 0, false);
            }
        }, 50);

        // When returning with episodes already loaded, redraws the rows and hides any spinner that
        // was left showing.
        if (episodesAdapter != null && episodesAdapter.getDataCount() > 0) {
            episodesAdapter.notifyDataSetChanged();
            episodesLoading.setVisibility(View.GONE);
            seriesLoading.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    /**
     * Called by the base class; it repeats the access check, but only once a series has been
     * loaded.
     */
    @Override
    public void onSearchShown() {
        if (series != null) {
            checkWatchAccess();
        }
    }

    /**
     * Clears the button label and shows its spinner. ChannelChecker later answers through onResult
     * or hideWatchButton.
     */
    private void checkWatchAccess() {
        watchButton.setText(null);
        watchButtonLoading.setVisibility(View.VISIBLE);
        ChannelChecker.checkAccess(series, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.share_menu, menu);
        menu.findItem(R.id.menu_item_share).setTitle(getResourceText(R.string.common_action_share));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sharing works only once the series has loaded. Every item is still passed to the base
        // class, including the up button.
        if (series != null && item.getItemId() == R.id.menu_item_share) {
            AppUiHelper.shareMovie(this, series);
        }
        return super.onOptionsItemSelected(item);
    }

    //endregion

    //region repository

    @Override
    public void onRequestFinished(RocketRequestID requestId) {
        // Shows the loading state for the kind of request: the whole screen for the series, or the
        // episode list for seasons and episodes. Other request ids are ignored.
        switch (requestId) {
            case TV_SERIES_BY_ID:
                seriesLoading.setVisibility(View.VISIBLE);
                screenHolder.setVisibility(View.GONE);
                break;
            case TV_SEASON:
            case TV_EPISODES:
                episodesNotAvailableText.setVisibility(View.GONE);
                episodesLoading.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Static entry point used by the task that populateSeasonTabs posts.
     */
    static void refreshEpisodes(TvSeriesDetailsActivity activity) {
        activity.loadEpisodes();
    }

    /**
     * Empties the visible list first, so the previous season's episodes do not stay on screen
     * while the new ones load. The season id is null when no tab is selected.
     */
    private void loadEpisodes() {
        if (episodesAdapter != null) {
            episodesAdapter.clearItems();
        }

        String seasonId = getSelectedSeasonId();

        VodRepository.getInstance().loadEpisodesBySeason(seasonId, this);
    }

    /**
     * Before clearing the tabs, keeps the current tab's season number so the rebuilt tabs can
     * reselect the same season. On the first bind there are no tabs, so the value from the intent
     * is kept.
     */
    private void loadSeasons() {
        if (seasonsTabs != null && seasonsTabs.getTabCount() > 0) {
            selectedSeasonNumber = seasons.get(seasonsTabs.getSelectedTabPosition()).getSeasonNumber();
        }
        seasonsTabs.removeAllTabs();

        if (episodesAdapter != null) {
            episodesAdapter.clearItems();
        }

        VodRepository.getInstance().loadSeasons(series.getId(), this);
    }

    @Override
    public void onRequestResponse(RocketRequestID requestId, Object data, NetworkError error) {
        switch (requestId) {
            case TV_SERIES_BY_ID:
                // The spinner is hidden first, so it is gone whether the request failed, returned
                // nothing or succeeded.
                seriesLoading.setVisibility(View.GONE);

                if (error != null) {
                    AppUiHelper.handleErrorResponse(error, this);
                    break;
                }

                // When there is no series and no error, shows a message and closes the screen once
                // it is dismissed.
                if (data == null) {
                    AppUiHelper.showMessageDialog(null,
                            getResourceText(R.string.tvseries_cannot_load_message),
                            getResourceText(R.string.tvseries_cannot_load_dismiss),
                            this,
                            new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            });
                    break;
                }

                // Details are bound before the screen is shown, and the access check starts only
                // once series is set.
                series = (TVSeries) data;
                bindSeriesDetails();
                screenHolder.setVisibility(View.VISIBLE);

                checkWatchAccess();
                break;
            case TV_SEASON:
                // Without seasons, both the tab strip and the episode list are hidden.
                if (data == null) {
                    seasonsTabs.setVisibility(View.GONE);
                    episodesRecyclerView.setVisibility(View.GONE);
                    break;
                }
                seasons = (List<TVSeason>) data;
                populateSeasonTabs();
                break;
            case TV_EPISODES:
                // The spinner is hidden and the list shown even when the data is null or is then
                // dropped below.
                episodesLoading.setVisibility(View.GONE);
                episodesRecyclerView.setVisibility(View.VISIBLE);

                if (data == null) {
                    break;
                }

                List<TVEpisode> episodes = (List<TVEpisode>) data;
                // Only show episodes that belong to the currently selected season
                boolean isCurrentSeason = !episodes.isEmpty()
                        && episodes.get(0).getSeasonID()
                        .equals(getSelectedSeasonId());

                // A response for a season that is no longer selected, or an empty list, shows the
                // not-available text instead. For example, if the user taps season 1 and then
                // season 2, a late season 1 response is not shown under the season 2 tab.
                if (isCurrentSeason) {
                    for (TVEpisode episode : episodes) {
                        // Each episode is stamped with the series' default title before it is
                        // shown.
                        episode.setSeriesName(series.getTitle().getDefaultValue());
                    }

                    showEpisodes(episodes);
                    episodesNotAvailableText.setVisibility(View.GONE);
                } else {
                    episodesNotAvailableText.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    //endregion

    //region views callbacks

    @Override
    public void hideWatchButton() {
        // Disables the watch button rather than removing it.
        AppUiHelper.setEnabledSafe(watchButton, false);
    }

    @Override
    public void onResult(boolean hasAccess, Object data, String watchId) {
        this.hasAccess = hasAccess;
        this.watchId = watchId;
        watchButtonLoading.setVisibility(View.GONE);
        if (UserClient.getInstance().isGuest()) {
            watchButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorOrange));
            watchButton.setText(getResourceText(R.string.tvseries_guest_mode_watch_button));
        } else {
            if (hasAccess) {
                watchButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorOrange));
                watchButton.setText(getResourceText(R.string.tvseries_start_watching));
            } else {
                watchButton.setText(getResourceText(R.string.tvseries_how_to_watch));
                watchButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorOrange));
            }
        }

        AppUiHelper.setEnabledSafe(watchButton, true);
    }

    @OnClick(R.id.tvseries_trailer_play)
    public void onWatchTrailerClicked() {
        // Tries to start the trailer on a cast stream first. Only when that call returns false
        // does the local player open with the trailer intent.
        TrackingManager.getInstance().trackEventInternal("VOD Details - Watch Trailer", AnalyticsProperties.movieDetailProperties(series));
        if (!DetectChromeCastStream.Companion.getInstance().startVodStream(TvSeriesDetailsActivity.this,
                series, MoviePlayerActivity.VideoMode.TRAILER)) {

            startActivity(MoviePlayerActivity.createTrailerIntent(TvSeriesDetailsActivity.this, series));
        }
    }

    @OnClick(R.id.tvseries_watch_button)
    public void onWatchNowClicked() {
        // Plays the first episode of the season currently listed, with its resume progress
        // applied. Nothing happens while the list is empty.
        if (episodesAdapter != null && episodesAdapter.getDataCount() > 0) {
            TrackingManager.getInstance().trackEvent("VOD Details - Watch Click");
            TVEpisode movie = episodesAdapter.getItem(0);
            VodNavigator.showDetailsInApp(VodNavigator.applyResumeProgress(movie), hasAccess, this);
            episodesAdapter.refresh();
        }
    }

    @OnClick(R.id.tvseries_description)
    public void onDescriptionClick(ExpandableTextView description) {
        TrackingManager.getInstance().trackEvent("VOD Details - Description Click");
        // Each click toggles the description between collapsed and expanded.
        if (description.isExpanded()) {
            description.collapse();
        } else {
            description.expand();
        }
    }

    //endregion

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position indexes the seasons list. The season number is tracked and then the
        // episodes reload for the new selection.
        TVSeason season = seasons.get(tab.getPosition());
        TrackingManager.getInstance().trackEventInternal("VOD Details - Season Click",
                AnalyticsProperties.seriesSeasonProperties(series.getTitle().getDefaultValue(), season.getSeasonNumber()));
        loadEpisodes();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the header is expanded and minus the total scroll range when it
        // is fully collapsed. Within 200 px of collapsing, the title and shadow appear. For
        // example, a range of 600 with an offset of -450 leaves 150, which shows the title.
        if (appBarLayout.getTotalScrollRange() + verticalOffset <= 200) {
            collapsingToolbarLayout.setTitle(seriesTitle);
            ViewCompat.setElevation(appBarLayout, getResources().getDimensionPixelSize(R.dimen.app_bar_shadow_height));
        } else {
            collapsingToolbarLayout.setTitle(" ");
            ViewCompat.setElevation(appBarLayout, 0f);
        }
    }

    @Override
    public void onEpisodeSelected(int position, EpisodesAdapter.EpisodeViewHolder viewHolder) {
        MovieDetails episode = episodesAdapter.getItem(position);

        List<AnalyticsParam> properties = AnalyticsProperties.movieDetailProperties(episode);
        // The analytics record "Resume" when a bookmark exists for the episode's media id, and
        // "Beginning" otherwise.
        String fromPosition = BookmarkManager.getInstance().getBookmark(episode.getMedia().getId()) == null ? "Beginning" : "Resume";
        properties.add(new AnalyticsParam("From Position", fromPosition, 0));
        // The click is tracked before the guest check, so blocked guest taps are still counted.
        TrackingManager.getInstance().trackEventList("VOD Details - Episode Play Click", properties);

        // Returns when the guest dialog is shown, so guests do not reach the episode screen.
        if (AppUiHelper.showGuestBlockedDialog(this, false)) {
            return;
        }

        VodNavigator.showDetailsInApp(VodNavigator.applyResumeProgress(episode), hasAccess, this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 100);
    }

    @Override
    public void onItemSelected2(int position, LoopingAdapter.ClickViewHolder viewHolder) {
        EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) viewHolder;
        // The episode's details screen, with the episode, its series, the access and the watch id it reads.
        startActivity(new Intent(this, TVEpisodeDetailsActivity.class).putExtra("EPISODE_DETAILS", episodesAdapter.getItem(position))
                .putExtra("SERIES_DETAILS", series).putExtra("USER_ENTITLED_KEY", hasAccess).putExtra("USER_SUB_GUID_KEY", watchId));
    }

    /**
     * Sets only the series id, so the screen opens with no preselected season and no opCoId.
     */
    public static Intent createIntent(Activity activity, String seriesId) {
        Intent intent = new Intent(activity, TvSeriesDetailsActivity.class);
        intent.putExtra(SERIES_TO_DISPLAY, seriesId);
        return intent;
    }
}
