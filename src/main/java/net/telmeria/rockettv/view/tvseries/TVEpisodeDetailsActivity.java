/*
 * Shows a popup for one TV episode with its banner, title, number, description and resume
 * progress, plus watchlist, download and play controls. initViews reads the episode, an
 * entitlement flag, a subscription guid and the series from the launching Intent extras, then
 * fills the views and binds the watchlist and download buttons. onResume refreshes the resume
 * progress bar each time the popup returns to the foreground. The click handlers, wired up by the
 * companion binding class, close the popup, toggle the watchlist, start a download or open
 * playback details. All of these depend on the episode field, so initViews must run before
 * onResume or any click.
 */
package net.telmeria.rockettv.view.tvseries;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.AppConfigManager;
import app.downloads.ui.DownloadUtil;
import app.navigation2.AppUiHelper;
import app.navigation2.VodNavigator;
import app.ui.carousel.BaseSearchActivity;
import app.util.ImageLoader;
import app.util.Translator;

import net.telmeria.rockettv.model.WatchlistItem;
import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.model.ondemand.TVSeries;
import net.telmeria.rockettv.view.download.DownloadButton;
import net.telmeria.rockettv.view.watchlist.WatchlistButton;
import net.jawwy.tv.R;

public class TVEpisodeDetailsActivity extends BaseSearchActivity {

	@BindView(R.id.episode_tab_details_banner)
    ImageView episodeBanner;

    @BindView(R.id.episode_tab_details_bookmark_progress)
    ProgressBar bookmarksProgress;

    @BindView(R.id.episode_tab_details_name)
    TextView episodeName;

    @BindView(R.id.episode_tab_details_number)
    TextView episodeNumber;

    @BindView(R.id.episode_tab_details_desc)
    TextView episodeDesc;

    @BindView(R.id.episode_tab_details_watchlist_holder)
    View watchlistButtonHolder;
    @BindView(R.id.episode_tab_details_watchlist_button)
    WatchlistButton watchlistButton;
    @BindView(R.id.episode_tab_details_watchlist_desc)
    TextView watchlistButtonText;

    @BindView(R.id.episode_details_download_button_holder)
    LinearLayout downloadButtonHolder;
    @BindView(R.id.episode_details_download_desc)
    TextView downloadButtonText;
    @BindView(R.id.episode_details_download_button)
    DownloadButton downloadButton;
	
	/**
	 * Defaults to false when the extra is absent; it is forwarded to VodNavigator when play is
	 * pressed.
	 */
	private boolean userEntitled;

    /**
     * Null when the extra is absent; it is passed as-is into the download button binding.
     */
    private String userSubGuid;

    private TVEpisode episode;


    private TVSeries series;

    /**
     * Restores the default download label in white; the null check matters because unbinding sets
     * this field to null.
     */
    private void resetDownloadButtonText() {
        if (downloadButtonText != null) {
            downloadButtonText.setText(getResourceText(R.string.download_button_details_page_download));
            downloadButtonText.setTextColor(ContextCompat.getColor(downloadButtonText.getContext(), R.color.text_color_white));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tvepisode_details;
    }
	
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A touch outside the popup window finishes the activity.
        setFinishOnTouchOutside(true);
        // The EPISODE_DETAILS extra is required: without it episode is null and the title lookup
        // below throws.
        episode = (TVEpisode) getIntent().getSerializableExtra("EPISODE_DETAILS");
        userEntitled = getIntent().getBooleanExtra("USER_ENTITLED_KEY", false);
        userSubGuid = getIntent().getStringExtra("USER_SUB_GUID_KEY");
        series = (TVSeries) getIntent().getSerializableExtra("SERIES_DETAILS");
        episodeName.setText(Translator.getInstance().resolveLocalized(episode.getTitle()));
        if (episode.getLandscapeImageData() != null) {
            // Scales the image so its height matches the popup height; for example, a popup height
            // of 270 px and a 1920x1080 image give scale 0.25 and a requested width of 480.
            float scale = getResources().getDimension(R.dimen.tvepisode_tablet_details_popup_height) / episode.getLandscapeImageData().getHeight();
            float scaledWidth = scale * episode.getLandscapeImageData().getWidth();
            ImageLoader.newImageRequest()
                    .setData(episode.getLandscapeImageData())
                    .setView(episodeBanner)
                    .setWidth((int) scaledWidth)
                    .load();
        } else {
            // Clears any earlier drawable so no stale banner shows when the episode has no
            // landscape image.
            episodeBanner.setImageDrawable(null);
        }

        episodeNumber.setText(getResourceText(R.string.tvseries_episode_number) + " " + episode.getEpisodeNumber());
        episodeDesc.setText(Translator.getInstance().resolveLocalized(episode.getDescription()));

        watchlistButton.setHolder(watchlistButtonHolder);
        watchlistButton.bind(WatchlistItem.WatchlistCategory.VOD,episode.getId(),episode);
        // Sets the label from the current state once; after that the status listener keeps it in
        // sync as the watchlist changes.
        updateWatchlistText(watchlistButton.isInWatchlist());
        watchlistButton.setStatusListener(new WatchlistButton.StatusListener() {
            @Override
            public void onStatusChanged(boolean inWatchlist) {
                updateWatchlistText(inWatchlist);
            }
        });
        watchlistButton.setIconsTintColor(ContextCompat.getColor(this, R.color.text_color_white));

        resetDownloadButtonText();

        // The holder becomes visible only when the view exists, offline mode is on and the episode
        // is downloadable; otherwise it keeps its layout visibility.
        if(downloadButtonHolder != null && AppConfigManager.getInstance().isOfflineEnabled() && episode.isDownloadable()) {
            downloadButtonHolder.setVisibility(View.VISIBLE);
            downloadButtonHolder.setBackgroundColor(ContextCompat.getColor(this, R.color.color_theme_bg));
        }
        DownloadUtil.INSTANCE.checkNetworkConnection(this);

        if (downloadButton != null) {
            downloadButton.setButtonTextView(downloadButtonText);
            // Takes the first genre, or an empty string when the genre list is empty.
            // Languages are joined with "|".
            downloadButton.bind(episode.getParentalRating(),episode.getGuid(),episode.getGenres().isEmpty() ? "" : episode.getGenres().get(0), TextUtils.join("|",episode.getLanguages()), userSubGuid,null,episode, series);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        String mediaId = episode.getMedia().getId();

        // Progress is bound only for a valid episode, using the main video's duration; otherwise
        // the bar is hidden.
        if(episode.isValid()) {
            long duration = episode.getMedia().getMainVideoData().getDuration();
            AppUiHelper.bindResumeProgress(mediaId, episode.getGuid(), duration, bookmarksProgress);
        } else {
            bookmarksProgress.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.episode_tab_details_holder)
    public void onHolderClicked() {
        supportFinishAfterTransition();
    }

    @OnClick(R.id.episode_tab_details_close)
    public void onCloseButtonClicked() {
        supportFinishAfterTransition();
    }

    @OnClick(R.id.episode_tab_details_play)
    public void onPlayButtonClicked() {

        // Stops here when showGuestBlockedDialog returns true, meaning a guest-block dialog was
        // shown instead.
        if (AppUiHelper.showGuestBlockedDialog(this, false)) return;

        // Resume progress is applied to the episode before it is handed on, together with the
        // entitlement flag read in initViews.
        VodNavigator.showDetailsInApp(VodNavigator.applyResumeProgress(episode), userEntitled, this);

    }

    @OnClick(R.id.episode_tab_details_watchlist_holder)
    public void onWatchlistButtonClicked() {
        // Forwards the tap to the button's own click handling, so the whole holder area acts as
        // the button.
        watchlistButton.onClick(watchlistButton);
    }

    @OnClick(R.id.episode_details_download_button_holder)
    public void onDownloadMovieClicked() {
        downloadButton.onClick();
    }

    public void updateWatchlistText(boolean inWatchlist) {
        // Chooses the remove text when the episode is in the watchlist and the add text otherwise,
        // both resolved through Translator.
        watchlistButtonText.setText(inWatchlist ? Translator.getInstance().getStringById(R.string.tvseries_episode_cell_remove_watchlist) : Translator.getInstance().getStringById(R.string.tvseries_episode_cell_add_watchlist));
    }
}
