/*
 * Shows one movie's details and handles the watch, trailer, download, share and watchlist actions
 * for it. initViews takes the id from the intent and binds cached details at once, or hides the
 * content and asks VodRepository, whose answer arrives in onRequestResponse. Access is checked
 * through ChannelChecker on resume, after a network load, when search is shown and on swipe
 * refresh. Its onResult stores hasEntitlement and entitlementKey, and bindEntitlement then sets
 * the watch button, the rental timing and download visibility. The watch and download handlers
 * read hasEntitlement, so what they do follows the latest access result.
 */
package net.telmeria.rockettv.view.vod;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.dialogs.AppConfigStore;
import app.dialogs.ChannelChecker;

import app.navigation2.AppUiHelper;
import app.navigation2.VodNavigator;

import app.api.AppConfigManager;
import app.api.BookmarkManager;
import app.api.UserClient;
import app.api.VodRepository;

import app.config.DataSourcePolicy;

import app.downloads.ui.DownloadUtil;

import app.network.NetworkError;

import app.ui.carousel.BaseSearchActivity;

import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.ImageLoader;
import app.util.Translator;

import analytics2.AnalyticsParam;
import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.Bookmark;
import net.telmeria.rockettv.model.ImageData;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.TVODEntitlement;
import net.telmeria.rockettv.model.VODEntitlement;
import net.telmeria.rockettv.model.WatchlistItem;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.utils.casting.DetectChromeCastStream;
import net.telmeria.rockettv.view.custom.ExpandableTextView;
import net.telmeria.rockettv.view.custom.RocketSwipeRefreshLayout;
import net.telmeria.rockettv.view.download.DownloadButton;
import net.telmeria.rockettv.view.home.addons.PurchaseDialog;
import net.telmeria.rockettv.view.watchlist.WatchlistButton;
import net.jawwy.tv.R;

import ui.search.SearchResultType;

public class MovieDetailsActivity extends BaseSearchActivity implements ChannelChecker.AccessCallback, SwipeRefreshLayout.OnRefreshListener {
	@BindView(R.id.movie_details_banner)
	ImageView movieBanner;
	@BindView(R.id.banner_loading_view)
	ProgressBar bannerLoading;
	@BindView(R.id.movie_details_name)
	TextView movieName;
	@BindView(R.id.movie_details_year)
	TextView movieYear;
	@BindView(R.id.movie_details_rating)
	TextView movieRating;
	@BindView(R.id.movie_details_duration)
	TextView movieDuration;
	@BindView(R.id.movie_details_category)
	TextView movieCategory;
	@BindView(R.id.movie_details_watch_progress)
	ProgressBar resumeProgress;
	@BindView(R.id.movie_watch_icon)
	ImageView movie_watch_icon;
	@BindView(R.id.movie_watch_text)
	TextView movie_watch_text;
	@BindView(R.id.movie_details_desc)
	ExpandableTextView movieDesc;
	@BindView(R.id.movie_details_timing)
	TextView movieTiming;
	@BindView(R.id.movie_details_timing_loading)
	ProgressBar movieTimingLoading;
	@BindView(R.id.movie_details_watch_loading)
	ProgressBar watchButtonLoading;
	@BindView(R.id.movie_details_watch_button)
	TextView watchButton;
	@BindView(R.id.movie_details_watch_button_holder)
	FrameLayout watchButtonHolder;
	@BindView(R.id.movie_details_timing_holder)
	FrameLayout movieTimingHolder;
	@BindView(R.id.movie_details_loading_movie)
	ProgressBar loadingMovieView;

	@BindView(R.id.movie_details_watch_trailer)
	RelativeLayout movie_details_watch_trailer;
	@BindView(R.id.movie_details_scroll)
	NestedScrollView contentScrollView;
	@BindView(R.id.movie_details_header)
	FrameLayout headerView;
	@BindView(R.id.watchlist_button)
	WatchlistButton watchlistButton;

	@BindView(R.id.movie_details_download_button_holder)
	LinearLayout downloadButtonHolder;

	@BindView(R.id.movie_details_download_desc)
	TextView downloadButtonText;

	@BindView(R.id.movie_details_download_button)
	DownloadButton downloadButton;

	/**
	 * Read from the intent in initViews and used both to look up cached details and to fetch them.
	 */
	private String movieId;
	/**
	 * Null until the cache or the network supplies details; onResume, onRefresh and share check
	 * for null, while the click handlers read it directly.
	 */
	private MovieDetails movieDetails;
	/**
	 * Last hasAccess from ChannelChecker, false before any result, so until then a download tap
	 * opens the purchase dialog.
	 */
	private boolean hasEntitlement;
	// Set when the title is opened as a rental (the details action's isTvod).
	private boolean isTvod;
	/**
	 * Key from the most recent onResult, null before any; bindMovieDetails hands whatever it holds
	 * at that moment to the download button.
	 */
	private String entitlementKey = null;

	boolean updatePending = true;
	boolean firstLoadPending = true;

	@BindView(R.id.movie_details_swipe)
	RocketSwipeRefreshLayout swipeRefreshLayout;

	/**
	 * Sets the download caption and its white text once, from initViews, guarded by a null check
	 * like the other download views.
	 */
	private void initDownloadButton() {
		if (downloadButtonText != null) {
			downloadButtonText.setText(getResourceText(R.string.download_button_details_page_download));
			downloadButtonText.setTextColor(ContextCompat.getColor(downloadButtonText.getContext(), R.color.text_color_white));
		}
	}

	private void bindEntitlement(VODEntitlement entitlement) {
		// Stops the swipe spinner that onRefresh started; it runs on every access result, refresh
		// or not.
		swipeRefreshLayout.setRefreshing(false);

		// Must run before hasProgress is read, because hasProgress is taken from the visibility
		// this call leaves on resumeProgress.
		AppUiHelper.bindMovieProgress(movieDetails.getId(), resumeProgress);
		if (movie_watch_icon != null)
			movie_watch_icon.setVisibility(movieDetails.hasTrailer() ? View.VISIBLE : View.INVISIBLE);
		if (movie_watch_text != null) {
			movie_watch_text.setVisibility(movieDetails.hasTrailer() ? View.VISIBLE : View.INVISIBLE);
			movie_watch_text.setText(Translator.getInstance().getStringById(R.string.movie_details_watch_trailer));
		}

		// A partly watched movie leaves the bar visible, so an entitled user sees Resume and a
		// non-entitled one the how-to-resume text.
		boolean hasProgress = (resumeProgress.getVisibility() == View.VISIBLE);

		// Guest is tested first, so a guest never sees rental timing or a play icon even when
		// access was granted.
		if (UserClient.getInstance().isGuest()) {
			movieTimingHolder.setVisibility(View.GONE);
			movieTiming.setVisibility(View.GONE);

			watchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null , null,null, null);
			watchButtonHolder.setBackgroundColor(ContextCompat.getColor(this, R.color.colorOrange));
			watchButton.setText(getResourceText(R.string.movie_guest_mode_watch_button));
		} else if (hasEntitlement) {
			// Only a rental shows the hours left before its expiry date; any other entitlement
			// hides the timing row.
			if (entitlement instanceof TVODEntitlement) {
				movieTimingHolder.setVisibility(View.VISIBLE);
				movieTiming.setVisibility(View.VISIBLE);
				movieTiming.setText(getResourceText(R.string.movie_details_rented) + " " + AppUiHelper.formatHoursLeft(((TVODEntitlement) entitlement).getExpiryDate()));
				movieTimingHolder.setVisibility(View.VISIBLE);
			} else {
				movieTimingHolder.setVisibility(View.GONE);
			}

			Drawable img = ContextCompat.getDrawable(this, R.drawable.program_details_play_live);
			// The play icon gets explicit square bounds from a dimension, while the guest and
			// non-entitled branches clear the icon.
			final int sizePx = this.getResources().getDimensionPixelSize(R.dimen.movie_details_action_button_icon_width);
			img.setBounds( 0, 0, sizePx, sizePx);
			watchButton.setCompoundDrawablesRelative(img, null ,  null, null);
			watchButtonHolder.setBackgroundColor(ContextCompat.getColor(this, R.color.colorOrange));
			watchButton.setText(hasProgress ? getResourceText(R.string.movie_details_button_resume) : getResourceText(R.string.movie_details_button_watch_now));
		} else {
			movieTimingHolder.setVisibility(View.GONE);
			movieTiming.setVisibility(View.GONE);
			watchButton.setText(getResourceText(R.string.movie_details_button_how_to_rent));
			watchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null , null,null, null);
			watchButtonHolder.setBackgroundColor(ContextCompat.getColor(this, R.color.colorOrange));
			watchButton.setText(hasProgress ? getResourceText(R.string.movie_details_button_how_to_resume) : getResourceText(R.string.movie_details_button_how_to_rent));
		}
		// The holder is only ever made visible here; initViews hides it, so with offline disabled
		// or a non-downloadable movie it stays hidden.
		if (downloadButtonHolder != null) {
			if (AppConfigManager.getInstance().isOfflineEnabled() && movieDetails.isDownloadable()) {
				downloadButtonHolder.setVisibility(View.VISIBLE);
			}
		}

		// These loaders are shown by onRefresh; hiding them here ends the refreshing state of the
		// buttons.
		movieTimingLoading.setVisibility(View.GONE);
		watchButtonLoading.setVisibility(View.GONE);

		// Re-enables the holder that hideWatchButton may have disabled during an earlier check.
		AppUiHelper.setEnabledSafe(watchButtonHolder,true);
	}

	/**
	 * The id is read back in initViews under the same "movieID" key that the details action
	 * (ActionDirections.toMovieDetails) writes; the two must match.
	 */
	public static Intent newIntent(Activity starter, String movieId) {
		Intent intent = new Intent(starter, MovieDetailsActivity.class);
		intent.putExtra("movieID", movieId);
		return intent;
	}

	/**
	 * isFromCache decides whether access is checked here: a cached bind leaves it to onResume,
	 * while a network bind starts it at once because onResume ran before the details existed.
	 */
	private void bindMovieDetails(boolean isFromCache) {
		// A rental is checked and offered as one, at its template's price, as the carousels' price
		// lookup marks it.
		if (isTvod) {
			movieDetails.setIsTVOD(true);
			movieDetails.setPriceTemplateDetail(RocketTVApplication.getPriceTemplate(movieDetails.getPricingTemplateId()));
		}
		TrackingManager.getInstance().trackScreenList("VOD Details - View",
				AnalyticsProperties.movieDetailProperties(movieDetails));

		ImageData banner = movieDetails.getLandscapeImageData();
		if (banner != null) {
			// The banner height is set from the scaled image data before loading; on phones -1 is
			// passed in place of a mask resource.
			int bannerHeight = AppUiHelper.getScaledHeight(banner);
			movieBanner.getLayoutParams().height = bannerHeight;
			int maskResource = (AppUiHelper.isTablet ? R.drawable.gradient_bottom_mask : -1);
			int placeHolder = (AppUiHelper.isTablet ? R.drawable.placeholder_vod_details_tab : R.drawable.placeholder_vod);
			ImageLoader.newImageRequest()
					.setData(banner)
					.setView(movieBanner)
					.setLoadingView(bannerLoading)
					.setBackgroundResource(placeHolder)
					.setWidth(AppUiHelper.screenWidth)
					.setMask(maskResource).load();
		} else {
			// With no landscape image the spinner is hidden and the banner is left without an
			// image.
			if (bannerLoading != null) {
				bannerLoading.setVisibility(View.GONE);
			}
		}

		watchlistButton.bind(WatchlistItem.WatchlistCategory.VOD,movieDetails.getId(), movieDetails);

		movieName.setText(Translator.getInstance().resolveLocalized(movieDetails.getTitle()));
		// A year of zero or below shows nothing rather than a zero.
		String year = movieDetails.getYear() > 0 ? Translator.formatInteger(movieDetails.getYear()) : "";
		movieYear.setText(year);
		// Each metadata field brings its own " | " separators and becomes an empty string when
		// missing; a rating of PG gives " | PG | ".
		String ratingStr = movieDetails.getParentalRating() != null ?  " | " + movieDetails.getParentalRating().toString() + " | " : "";
		movieRating.setText(ratingStr);
		// Only the first genre is shown, localized.
		String genre = !(AppUtils3.isNullOrEmpty(movieDetails.getGenres())) ? AppUiHelper.localizeGenre(movieDetails.getGenres().get(0)) + " | " : "";
		movieCategory.setText(genre);
		String duration = "";
		if (movieDetails.getMedia() != null && movieDetails.getMedia().getMainVideoData() != null) {
			long time = movieDetails.getMedia().getMainVideoData().getDuration();
			// A duration of zero or below is left out together with its separator.
			if (time > 0) {
				duration = AppUiHelper.formatDurationText(time) + " | ";
			}
		}
		movieDuration.setText(  duration);

		movieDesc.setText(Translator.getInstance().resolveLocalized(movieDetails.getDescription()));

		((CastCrewFragment) getSupportFragmentManager().findFragmentById( R.id.movie_details_cast_crew_fragment)).loadCast(movieDetails.getId(), movieDetails.getIsTVOD());
		((MoreLikeThisFragment) this.getSupportFragmentManager().findFragmentById(R.id.movie_details_more_like_this_fragment)).setMovieDetails(this.movieDetails);

		if (!isFromCache) {
			ChannelChecker.checkAccess(movieDetails, this);
		}

		if (downloadButton != null) {
			DownloadUtil.INSTANCE.checkNetworkConnection(this);
			downloadButton.setButtonTextView(downloadButtonText);
			// This reads the first genre with the same empty check used above; a movie with no
			// genres passes an empty genre.
			downloadButton.bind(movieDetails.getParentalRating(), movieDetails.getGuid(), AppUtils3.isNullOrEmpty(movieDetails.getGenres()) ? "" : movieDetails.getGenres().get(0), TextUtils.join("|", movieDetails.getLanguages()), entitlementKey, movieDetails, null, null);
		}
	}

	@Override
	public void hideWatchButton() {
		AppUiHelper.setEnabledSafe(watchButtonHolder, false);
	}

	@Override
	public void onRequestFinished(RocketRequestID requestID) {
		switch (requestID) {
			case MOVIE_BY_ID:
				loadingMovieView.setVisibility(View.VISIBLE);
				break;
		}
	}

	@Override
	public void onRequestResponse(RocketRequestID requestID, Object result, NetworkError error) {
		switch (requestID) {
			case MOVIE_BY_ID:
				if (error != null) {
					AppUiHelper.handleErrorResponse(error, this);
				} else {
					List<MovieDetails> movies = (List<MovieDetails>) result;
					if (AppUtils3.isNullOrEmpty(movies)) {
						swipeRefreshLayout.setEnabled(false);
						finish();
					} else {
						this.movieDetails = movies.get(0);
						bindMovieDetails(false);
						loadingMovieView.setVisibility(View.GONE);
						contentScrollView.setVisibility(View.VISIBLE);
					}
				}
				break;
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_movie_details;
	}

	@Override
	protected SearchResultType getSearchType() {
		return SearchResultType.NON;
	}

	@Override
	protected int getSearchViewId() {
		return R.id.movie_details_activity_recyler_view;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setTitle(getResourceText(R.string.movie_details_title));

		// The id is read as a Serializable and cast, so the caller must put it as a String under
		// this key.
		this.movieId = (String) this.getIntent().getSerializableExtra("movieID");
		// Defaults to false when the flag is absent, as it is in intents from newIntent.
		this.isTvod = this.getIntent().getBooleanExtra("isTvod", false);
		// May be null or invalid; either case leads to the network load below instead of an
		// immediate bind.
		this.movieDetails = VodRepository.getInstance().getMovie(movieId);
		// The description expands and collapses over 300 ms.
		this.movieDesc.setAnimationDuration(300l);

		initDownloadButton();

		// Hidden until bindEntitlement finds the movie downloadable with offline enabled.
		if (this.downloadButtonHolder != null) {
			this.downloadButtonHolder.setVisibility(View.GONE);
			downloadButtonHolder.setBackgroundColor(ContextCompat.getColor(this, R.color.color_theme_bg));
		}

		// Cached details are shown directly; otherwise they are fetched
		if (movieDetails != null && movieDetails.isValid()) {
			bindMovieDetails(true);
		} else {
			contentScrollView.setVisibility(View.GONE);
			VodRepository.getInstance().loadMovieById(movieId, this);
		}

		// Guests get no pull-to-refresh.
		swipeRefreshLayout.setEnabled(!UserClient.getInstance().isGuest());
		swipeRefreshLayout.setOnRefreshListener(this);
		// The timing row stays hidden until an access result for a rental shows it.
		movieTimingHolder.setVisibility(View.GONE);
	}

	@Override
	public void onSearchShown() {
		// Reruns the access check so the watch button and timing are bound again.
		ChannelChecker.checkAccess(movieDetails, this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.share_menu, menu);
		// The share title comes from getResourceText, as the other screen texts do.
		MenuItem item = menu.findItem(R.id.menu_item_share);
		item.setTitle(getResourceText(R.string.common_action_share));
		return true;
	}

	@OnClick(R.id.movie_details_desc)
	public void onDescriptionClick(ExpandableTextView textView) {
		TrackingManager.getInstance().trackEvent("VOD Details - Description Click");
		// Each tap is tracked, then toggles the description between expanded and collapsed.
		if(textView.isExpanded()){
			textView.collapse();
		}else{
			textView.expand();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@OnClick(R.id.movie_details_download_button)
	public void onDownloadMovieClicked() {
		// Without entitlement a tap offers the purchase dialog, but only if the download button
		// accepts the click; with entitlement the button handles the download itself.
		if (!hasEntitlement) {
			if (downloadButton.canHandleClick()) {
				Dialog dialog = PurchaseDialog.LAUNCHER.create(this, AppUtils.getExploreMoreGuid(movieDetails.getCategories()),
						this::onDialogResult, false, null, null, false);
				// Dismissal refreshes the subscription too, so a purchase made in the dialog can
				// reach the next access check whichever way it closes.
				dialog.setOnDismissListener(this::onDialogDismissed);
				dialog.show();
			}
		} else {
			downloadButton.onClick();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Share is ignored until details have loaded; super still receives every item.
		if (movieDetails != null && item.getItemId() == R.id.menu_item_share) {
			AppUiHelper.shareMovie(this, movieDetails);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRefresh() {
		// Clears the watch button and timing and shows their loaders; bindEntitlement, reached
		// through onResult, restores them and stops the spinner. Nothing is cleared while details
		// are still loading.
		if (movieDetails != null) {
			watchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null , null,null, null);
			movieTiming.setText(null);
			watchButton.setText(null);
			movieTimingLoading.setVisibility(View.VISIBLE);
			watchButtonLoading.setVisibility(View.VISIBLE);
			ChannelChecker.checkAccess(movieDetails, this);
			// Passes true here, where onResume passes false.
			watchlistButton.refreshStatus(true);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every return to the screen, so watchlist and access state are refreshed after
		// leaving it.
		watchlistButton.refreshStatus(false);

		if(movieDetails != null) {
			ChannelChecker.checkAccess(movieDetails, this);
			// Hides the loader that onRequestFinished shows for the movie request.
			loadingMovieView.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.movie_details_watch_button)
	public void onWatchMovieClicked() {
		// A bookmark on the media id, when media is present, decides whether analytics reports
		// "Resume" or "Beginning".
		Bookmark bookmark = movieDetails.getMedia() == null ? null : BookmarkManager.getInstance().getBookmark(movieDetails.getMedia().getId());
		List<AnalyticsParam> params = new ArrayList<>();
		// Referrer fields are sent only when they are present and non-empty.
		if (movieDetails.getReferrerType() != null && !movieDetails.getReferrerType().isEmpty()) {
			params.add(new AnalyticsParam("Referrer Type", movieDetails.getReferrerType(), 0));
		}
		if (movieDetails.getReferrerName() != null && !movieDetails.getReferrerName().isEmpty()) {
			params.add(new AnalyticsParam("Referrer Name", movieDetails.getReferrerName(), 0));
		}
		// If the media has a bookmark the position is reported as Resume, otherwise as Beginning;
		// with no media it is always Beginning.
		params.add(new AnalyticsParam("From Position", bookmark == null ? "Beginning" : "Resume",  0));
		TrackingManager.getInstance().trackEventInternal("VOD Details - Watch Click", params);

		// The click is tracked before the guest check, so blocked guest taps are still counted.
		if (AppUiHelper.showGuestBlockedDialog(this,true)) {
			return;
		}

		// Resume progress is applied to the details before navigating, and the hasEntitlement from
		// the last access result goes with them.
		VodNavigator.showDetailsInApp(VodNavigator.applyResumeProgress(movieDetails), hasEntitlement, this);
	}

	@OnClick(R.id.movie_details_watch_trailer)
	public void onWatchTrailerClicked() {
		TrackingManager.getInstance().trackEventInternal("VOD Details - Watch Trailer", AnalyticsProperties.movieDetailProperties(movieDetails));
		// Chrome Cast
		if(DetectChromeCastStream.Companion.getInstance().startVodStream(this, movieDetails, MoviePlayerActivity.VideoMode.TRAILER)){
			return;
		}
		startActivity(MoviePlayerActivity.createTrailerIntent(this, movieDetails));
	}

	/**
	 * Invoked when the purchase dialog reports a result; it refreshes the subscription, and with
	 * startContent it goes straight to the watch flow using hasEntitlement as it stands at that
	 * moment.
	 */
	private void onDialogResult(boolean startContent, String categoryPath) {
		UserClient.getInstance().refreshSubscription(DataSourcePolicy.UpdateOnVersionChange);
		updatePending = true;

		if (startContent) {
			onWatchMovieClicked();
		}
	}

	private void onDialogDismissed(DialogInterface dialog) {
		UserClient.getInstance().refreshSubscription(DataSourcePolicy.UpdateOnVersionChange);
		updatePending = true;
	}

	@Override
	public void onResult(boolean hasAccess, Object entitlementInfo, String key) {
		try {
			// Stored before anything that can throw, so both fields hold the new result even if
			// binding fails.
			hasEntitlement = hasAccess;
			this.entitlementKey = key;

			// Only logs the subscription entry for the key when present; it has no effect on the
			// UI.
			Map<String, String> entitlements = AppConfigStore.getInstance().getMap("subscription_information");
			if(entitlements.containsKey(entitlementKey)){
				Log.d("renewDate" , entitlements.get(entitlementKey).toString());
			}

			// entitlementInfo is cast to VODEntitlement, and a TVODEntitlement gets the rental
			// timing. An exception anywhere here is printed, leaving the previous button state and
			// loaders in place.
			bindEntitlement((VODEntitlement) entitlementInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
