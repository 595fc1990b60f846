package net.telmeria.rockettv.view.vod;

import app.learn.PlayerSkipHelper;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.player.GestureCallback;
import app.player.GestureTouchListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.slider.Slider;
import com.skyfishjy.library.RippleBackground;

import app.dialogs.DialogNavigator;
import app.dialogs.RequestCallback;
import app.dialogs.StreamConcurrencyController;

import app.navigation2.AppUiHelper;

import app.api.AppConfigManager;
import app.api.BookmarkManager;
import app.api.ProfilesClient;
import app.api.TvSeriesCache;
import app.api.UserClient;
import app.api.VodRepository;

import app.ui.carousel.BaseSearchActivity;

import app.network.ViewClickTracker;

import app.telemetry.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.player.FullscreenHelper;
import playback.SubtitleSize;
import vmx.VmxDeviceIds;

import app.network.NetworkError;

import app.downloads.ui.DownloadedMovie;

import app.analytics2.PlaybackInfo;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.Bookmark;
import net.telmeria.rockettv.model.ContentRating;
import net.telmeria.rockettv.model.ImageData;
import net.telmeria.rockettv.model.MPXSmilResponse;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.VideoData;
import net.telmeria.rockettv.model.config.FeedbackPopupV2Config;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.model.ondemand.TVSeason;
import net.telmeria.rockettv.model.ondemand.TVSeries;
import net.telmeria.rockettv.model.player.AutoPlayItem;
import net.telmeria.rockettv.model.player.ItemType;
import net.telmeria.rockettv.model.player.StreamConcFlowData;
import net.telmeria.rockettv.utils.AppLifeCycleObserver;
import net.telmeria.rockettv.utils.casting.DetectChromeCastStream;
import net.telmeria.rockettv.utils.casting.RocketThemeableCastDialogFactory;
import net.telmeria.rockettv.view.casting.JawwyMediaRouteButton;
import net.telmeria.rockettv.view.custom.TimeSeekBar;
import net.telmeria.rockettv.view.livetv.AutoPlayDialogFragment;
import net.telmeria.rockettv.view.player.AbsPlayerFragment;
import net.telmeria.rockettv.view.player.BitmovinPlayerFragment;
import net.jawwy.tv.R;

import app.downloads.DownloadStore;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import net.telmeria.downloadmanager.download.offline.DownloadStatus;

import com.google.android.gms.cast.framework.CastButtonFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.ImageLoader;
import app.util.NetworkLiveData;
import app.util.Translator;
import app.util.TvPubNubSender;

import analytics2.AnalyticsPage;
import analytics2.AnalyticsParam;
import analytics2.AnalyticsProperties;
import analytics2.CarouselType;
import analytics2.CastAnalytics;
import analytics2.TrackingManager;

import app.analytics3.KochavaTracker;

import app.filters.MediaDetailsScreenHelper;

public class MoviePlayerActivity extends BaseSearchActivity implements View.OnSystemUiVisibilityChangeListener, AbsPlayerFragment.PlayerFragmentListener, DiscreteSeekBar.OnProgressChangeListener, TvPubNubSender.ErrorCallback, StreamConcurrencyController.StreamConcurrencyListener, PlayerEpisodeFragment.EpisodeSelectionListener {
    public static boolean isOfflinePlayback = false;
    public enum VideoMode {TRAILER, FULL_MOVIE}

    private final String SEASON = "Season ";
    private final String VOD_TYPE_TVOD = "TVOD";
    private final String VOD_TYPE_SVOD = "SVOD";
    private final String VOD_CATEGORY_TV_SHOW = "TV Show";
    private final String VOD_CATEGORY_MOVIE = "Movie";
    private String vodType = "";
    private String vodCategory = "";
    private String tvShowName = "";
    private String seasonLabel = "";
    private String episodeName = "";
    private String movieName = "";
    private String genresText = "";
    private String languagesText = "";

    @BindView(R.id.from_time_textView)
    TextView programStartTimeTV;
    @BindView(R.id.to_time_textView)
    TextView programEndTimeTV;
    @BindView(R.id.video_seekbar)
    TimeSeekBar videoSeekbar;
    @BindView(R.id.lock_screen)
    TextView lockScreenBtn;
    @BindView(R.id.btn_locked)
    TextView btn_locked;
    @BindView(R.id.btn_locked_hint)
    TextView btn_locked_hint;
    @BindView(R.id.show_subtitles)
    TextView showSubtitlesBtn;
    @BindView(R.id.show_all_episodes)
    TextView showAllEpisodesBtn;
    @BindView(R.id.play_next_episode)
    TextView playNextEpisodeBtn;
    @BindView(R.id.iv_close)
    AppCompatImageView closeBtn;
    @BindView(R.id.brightness_slider)
    Slider bightness_slider;
    @BindView(R.id.brightness_icon)
    ImageView brightness_icon;
    @BindView(R.id.video_controls_layout)
    LinearLayout videoControlsHolder;
    @BindView(R.id.play_pause_button)
    ImageView playPauseButton;
    @BindView(R.id.movie_player_holder)
    FrameLayout playerHolderLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.header_views_container)
    ConstraintLayout playerHeaderContainer;
    @BindView(R.id.brightness_layout)
    View brightnessLayout;
    @BindView(R.id.chrome_cast_icon)
    JawwyMediaRouteButton castingBtn;
    @BindView(R.id.movie_player_content_not_allowed)
    View contentNotAllowedView;
    @BindView(R.id.movie_player_content_not_allowed_banner)
    ImageView contentNotAllowedBanner;
    @BindView(R.id.content_not_allowed_title)
    TextView contentNotAllowedTitle;
    @BindView(R.id.content_not_allowed_desc)
    TextView contentNotAllowedDesc;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.gradient_overlay)
    View playerGradient;
    @BindView(R.id.layout_next_episode)
    FrameLayout layoutNextEpisode;
    @BindView(R.id.tv_next_episode)
    TextView nextEpisodeButton;
    @BindView(R.id.btn_skip_intro)
    TextView skipIntroButton;
    @BindView(R.id.btn_recommend)
    TextView recommendButton;
    @BindView(R.id.btn_watch_credit)
    TextView watchCreditButton;
    @BindView(R.id.root_layout_skip_outro)
    ConstraintLayout layoutSkipOutro;
    @BindView(R.id.textView_genre)
    TextView textView_genre;
    @BindView(R.id.textView_language)
    TextView textView_language;
    @BindView(R.id.icon4kContent)
    View icon4kContent;
    @BindView(R.id.parental_rating_value)
    TextView parental_rating_value;
    @BindView(R.id.player_layout_bar)
    View player_layout_bar;
    @BindView(R.id.ripple_back_inner)
    RippleBackground ripple_back_inner;
    @BindView(R.id.ripple_back_outer)
    RippleBackground ripple_back_outer;
    @BindView(R.id.ripple_forward_inner)
    RippleBackground ripple_forward_inner;
    @BindView(R.id.ripple_forward_outer)
    RippleBackground ripple_forward_outer;
    @BindView(R.id.back_button)
    ImageView back_button;
    @BindView(R.id.forward_button)
    ImageView forwardButton;
    @BindView(R.id.send_to_pubnub_loading_view)
    ProgressBar pubnubLoadingView;
    @BindView(R.id.ulter_hd_icon)
    ImageView ulter_hd_icon;
    @BindView(R.id.playercontrolls_layer)
    LinearLayout playercontrolls_layer;

    private View decorView;
    private AbsPlayerFragment playerFragment;
    private MovieDetails movieDetails;
    private VideoMode videoMode;
    private StreamConcurrencyController streamFlow;
    private boolean needsResume;
    private boolean pendingResume;
    private boolean isPlaying;
    private boolean contentNotAllowed;
    private TVEpisode nextEpisode;
    private List<TVSeason> seasons;
    private List<TVEpisode> allEpisodes;
    private List<TVEpisode> seasonEpisodes;
    private String seriesId;
    private String seriesTitle;
    private boolean skipIntroShown;
    private boolean outroCancelled = false;
    private ObjectAnimator progressAnimator;
    private boolean autoPlayRequested = false;
    private boolean skipIntroEnabled = false;
    private boolean doubleTapEnabled = true;
    private boolean controlsVisible = false;
    private boolean seasonChanged = false;
    private boolean isSeeking;
    private boolean playRequested = false;
    private boolean pauseRequested = false;
    private boolean removeDurationSent = false;
    public long playStartedTime;
    private VodRepository repository;
    LearnTracker vodViewModel = null;
    private TimeSeekBar timeSeekBar;
    private boolean networkAvailable = true;
    private boolean castingStarted = false;
    private boolean foregrounded = false;
    private boolean screenLocked = false;
    private TVSeason nextSeason = new TVSeason();
    private boolean movedToNextSeason = false;
    private int lastBookmarkSeconds;
    private BroadcastReceiver playPauseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The event name follows the state before the toggle: pausing when it was playing,
                // playing otherwise.
                if(isPlaying) {trackPipEvent("VOD Player - PiP - Pause");} else {trackPipEvent("VOD Player - PiP - Play");}
                togglePlayPause(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The picture-in-picture action icons are rebuilt from the new play state
                    // after the toggle.
                    PictureInPictureParams params = AppUtils.buildPictureInPictureParams(MoviePlayerActivity.this, isPlaying, false);
                    if (params != null) {
                        setPictureInPictureParams(params);
                    }
                }
            } catch (Exception ex) {ex.printStackTrace();}
        }
    };
    private BroadcastReceiver pipCloseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (inPictureInPicture) {trackPipEvent("VOD Player - PiP - Close"); finish();}
            } catch (Exception ex) {ex.printStackTrace();}
        }
    };
    private AutoPlayDialogFragment autoPlayDialog = null;
    private DialogFragment episodesDialog = null;
    private AudioSubtitlesDialogFragment audioSubtitlesDialog = null;
    private List<MovieDetails> recommendations = new ArrayList<>();
    private String useCaseId = null;
    private boolean watchedEventSent = false;

    private void observeNetworkState() {
        new NetworkLiveData(this).observe(this, this::onNetworkChanged);
    }

    private void onAppStateChanged(AppLifeCycleObserver.LifecycleState lifecycleState) {
        switch (lifecycleState) {
            case Foreground:
                foregrounded = true;
                break;
            default:
                break;
        }
    }

    private void onNetworkChanged(Boolean available) {
        if (available != networkAvailable) {
            this.networkAvailable = available;
            if (available) {
                BookmarkManager.getInstance().addMostRecentBookmark();
            }
        }
    }

    private boolean isDownloaded() {
        return movieDetails instanceof DownloadedMovie || movieDetails.getDownloadStatus() == DownloadStatus.FINISHED;
    }

    private void saveBookmark() {
        FeedbackPopupV2Config feedbackPopupV2Config = RocketTVApplication.getDetailedConfig().getFeedbackPopupConfig();
        if (feedbackPopupV2Config != null && AppUtils3.getPlaybackSeconds() >= feedbackPopupV2Config.getMinimum_content_watch_period_seconds())
            AppUtils3.setFeedbackWatchMoreThanXMinutes(true);

        // Trailers never get bookmarks. The feedback flag above is still updated first, so trailer
        // viewing counts toward it too.
        if (videoMode != VideoMode.FULL_MOVIE || playerFragment == null)
            return;
        long currentPosition = playerFragment.getCurrentPosition();
        // The player reports milliseconds, but bookmarks and offline watch progress are kept in
        // whole seconds. For example, 125,400 ms becomes 125.
        int currentPos = (int) (currentPosition / 1000L);
        if (isDownloaded() && currentPosition / 1000L < 0)
            currentPos = (int) currentPosition;
        // Positions of five seconds or less are never stored. This keeps a bookmark from being
        // written just for opening the player.
        if (currentPos <= 5)
            return;
        float apiMax = RocketTVApplication.getDetailedConfig().getAppInfo().getBookmarksRemovePercent();
        long duration = playerFragment.getDurationMs();
        // The config value is a percentage of the duration, converted to whole seconds. With 90
        // percent of a 7,200,000 ms title, maxValue is 0.9 * 7,200,000 / 1000 = 6480 seconds.
        // Positions at or past that count as finished, so the bookmark is cleared instead of
        // saved.
        int maxValue = (int) ((apiMax / 100) * duration / 1000);
        // This is recorded before the branch so maybeSaveBookmark does not write the same second
        // twice, even when the bookmark was cleared instead of saved.
        lastBookmarkSeconds = currentPos;
        if (currentPos < maxValue) {
            removeDurationSent = false;
            if (isDownloaded()) {
                DownloadStore.setWatchProgress(UserClient.getInstance().getUserDetails().getAccountId(), movieDetails.getGuid(), currentPos);
            } else {
                Bookmark bookmark = new Bookmark();
                bookmark.setAssetID(movieDetails.getMedia().getId());
                bookmark.setTimeCode(currentPos);
                bookmark.setPaID(movieDetails.getId());
                bookmark.setDuration(getDurationString());
                BookmarkManager.getInstance().addBookmark(bookmark);
            }
        } else if (!removeDurationSent) {
            removeDurationSent = true;
            Log.d("remove Duration", maxValue + "==" + duration + "==" + apiMax + "==" + currentPos);
            clearBookmark();
        }
    }

    private Map<String, Object> buildAnalyticsProperties() {
        if (movieDetails != null) {
            // Type and category are recomputed only when details exist. Otherwise the last values
            // are reused.
            vodType = movieDetails.getIsTVOD() ? VOD_TYPE_TVOD : VOD_TYPE_SVOD;
            vodCategory = movieDetails instanceof TVEpisode ? VOD_CATEGORY_TV_SHOW : VOD_CATEGORY_MOVIE;
            movieName = movieDetails.getTitle().getValueForLocal("en");
            genresText = movieDetails.getGenres().toString();
            languagesText = movieDetails.getLanguages().toString();
        }
        Map<String, Object> properties = TrackingManager.getInstance().getUserProperties();
        properties.put("VOD Type", vodType);
        properties.put("VOD Category", vodCategory);
        if (movieDetails instanceof TVEpisode) {
            tvShowName = ((TVEpisode) movieDetails).getSeriesName();
            seasonLabel = SEASON + ((TVEpisode) movieDetails).getSeasonNumber();
            episodeName = movieDetails.getTitle().getValueForLocal("en");
            properties.put("TV Show Name", tvShowName);
            properties.put("Season Number", seasonLabel);
            properties.put("Episode Name", episodeName);
        } else {
            properties.put("Movie Name", movieName);
        }
        properties.put("Genre", genresText);
        properties.put("Language", languagesText);
        return properties;
    }

    private void clearBookmark() {
        if (isDownloaded()) {
            DownloadStore.setWatchProgress(UserClient.getInstance().getUserDetails().getAccountId(), movieDetails.getGuid(), 0);
        } else {
            BookmarkManager.getInstance().removeBookmark(movieDetails.getMedia().getId());
        }
    }

    private void maybeSaveBookmark(long totalSeconds) {
        if (videoMode != MoviePlayerActivity.VideoMode.FULL_MOVIE)
            return;
        int saveBookmark = AppConfigManager.getInstance().getBookmarksAddFrequencySec();
        // totalSeconds is treated here as milliseconds. For example, 61,000 gives second 61.
        int currentPosition = (int) (totalSeconds / 1000);
        // A save happens only on whole-second ticks that are multiples of the configured
        // frequency. With a frequency of 30, saves happen at 30 s, 60 s, 90 s and so on. A
        // repeated report of the same second is skipped through lastBookmarkSeconds.
        if (currentPosition != 0 && lastBookmarkSeconds != currentPosition && currentPosition % saveBookmark == 0) {
            saveBookmark();
        }
    }

    private void scheduleHideControls() {
        cancelHideControls(); // cancel previous postDelayed
        // Controls hide five seconds after the last schedule. Each reschedule removes the pending
        // hide first.
        videoControlsHolder.postDelayed(this.hideControlsRunnable, 5000);
    }

    private void cancelHideControls() {
        videoControlsHolder.removeCallbacks(this.hideControlsRunnable);
    }

    private String getStreamUrl() {
        VideoData videoData = videoMode == VideoMode.TRAILER ?
                movieDetails.getMedia().getTrailerVideoData() :
                movieDetails.getMedia().getMainVideoData();
        return videoData != null && videoData.isValid() ? videoData.getStreamingURL() : null;
    }

    public String getContentType() {
        if (playerFragment.getStreamType() == AbsPlayerFragment.StreamType.START_OVER ||
                playerFragment.getStreamType() == AbsPlayerFragment.StreamType.LIVE  ||
                playerFragment.getStreamType() == AbsPlayerFragment.StreamType.CATCH_UP) {
            return "Linear";
        }
        return movieDetails instanceof TVEpisode ? "Episode" : "Movie";
    }

    public String getAnalyticsType() {
        if (playerFragment.getStreamType() == AbsPlayerFragment.StreamType.VOD && movieDetails instanceof TVSeries) {
                return "Series";
        }
        return KochavaTracker.getInstance().getStreamTypeName(playerFragment.getStreamType());
    }

    private void trackAutoPlayStart(String trigger) {
        if (trigger.equalsIgnoreCase("Next Episode Button")) {
            TrackingManager.getInstance().trackEventInternal("VOD Player - Next Episode - Click",
                    AnalyticsProperties.movieDetailProperties(movieDetails));
        } else {
            TrackingManager.getInstance().trackEvent("VOD Player - Autoplay Episode - Start Play",
                    new AnalyticsParam("Source", trigger, 0));
        }
    }

    /**
     * The player fragment for this screen. A downloaded movie plays in the same player, which takes
     * its offline source from the media's stream type.
     */
    private static AbsPlayerFragment createPlayerFragment(boolean offline) {
        return new BitmovinPlayerFragment();
    }

    private void setupPlayerFragment() {
        // The offline player fragment is used only for finished downloads.
        if (isDownloaded() && ((DownloadedMovie) movieDetails).getFinished()) {
            playerFragment = createPlayerFragment(true);
        } else {
            playerFragment = createPlayerFragment(false);
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.movie_player_holder, playerFragment).commit();
        // When the configured player is not allowed, the new fragment's player is released
        // straight away.
        if (!AppUtils3.isPlayerAllowed(RocketTVApplication.getDetailedConfig().getAppInfo().getPlayer())) {
            playerFragment.releasePlayer();
        }
    }

    private void toggleControls() {
        // While a tool tip is visible, taps do not toggle the controls.
        if (toolTipVisible)
            return;
        if (!controlsVisible) {
            // In picture-in-picture, controls are never shown.
            if (!inPictureInPicture) {
                showControls();
            }
        } else {
            hideControls();
        }
    }

    private void showControls() {
        final Animation animationfadeIn = AnimationUtils.loadAnimation(MoviePlayerActivity.this, R.anim.fade_in);
        if(!screenLocked) {
            videoControlsHolder.setAnimation(animationfadeIn);
            videoControlsHolder.setVisibility(View.VISIBLE);
            playerHeaderContainer.setAnimation(animationfadeIn);
            playerHeaderContainer.setVisibility(View.VISIBLE);
            brightnessLayout.setAnimation(animationfadeIn);
            brightnessLayout.setVisibility(View.VISIBLE);
            playercontrolls_layer.setAnimation(animationfadeIn);
            playercontrolls_layer.setVisibility(View.VISIBLE);
            lockScreenBtn.setAnimation(animationfadeIn);
            lockScreenBtn.setVisibility(View.VISIBLE);
            playercontrolls_layer.setBackgroundColor(getResources().getColor(R.color.black_opacity_40));
            playerGradient.setAnimation(animationfadeIn);
            playerGradient.setVisibility(View.VISIBLE);
        }else{
            btn_locked.setAnimation(animationfadeIn);
            btn_locked.setVisibility(View.VISIBLE);
            btn_locked_hint.setVisibility(View.VISIBLE);
            playerGradient.setAnimation(animationfadeIn);
            playerGradient.setVisibility(View.VISIBLE);
        }
        controlsVisible = true;
    }

    private void ensureControlsShown() {
        if (!controlsVisible)
            toggleControls();
    }

    private void hideControls() {
        final Animation animationfadeOut = AnimationUtils.loadAnimation(MoviePlayerActivity.this, R.anim.fade_out);
        if(!screenLocked){
            videoControlsHolder.setAnimation(animationfadeOut);
            videoControlsHolder.setVisibility(View.INVISIBLE);
            playerHeaderContainer.setAnimation(animationfadeOut);
            playerHeaderContainer.setVisibility(View.GONE);
            brightnessLayout.setAnimation(animationfadeOut);
            brightnessLayout.setVisibility(View.GONE);
            playercontrolls_layer.setAnimation(animationfadeOut);
            playercontrolls_layer.setVisibility(View.GONE);
            playerGradient.setAnimation(animationfadeOut);
            playerGradient.setVisibility(View.GONE);
            playercontrolls_layer.setBackgroundColor(getResources().getColor(R.color.transparent));

            lockScreenBtn.setAnimation(animationfadeOut);
            lockScreenBtn.setVisibility(View.GONE);
        }else{
            btn_locked.setAnimation(animationfadeOut);
            btn_locked.setVisibility(View.GONE);
            btn_locked_hint.setVisibility(View.GONE);
            playerGradient.setAnimation(animationfadeOut);
            playerGradient.setVisibility(View.GONE);
        }
        controlsVisible = false;
    }

    private void resetControlsLayout(){
        try {
            ripple_back_outer.stopRippleAnimation();
            ripple_back_inner.stopRippleAnimation();
            ripple_forward_outer.stopRippleAnimation();
            ripple_forward_inner.stopRippleAnimation();
            back_button.setEnabled(true);
            forwardButton.setEnabled(true);
            if(!controlsVisible){
                playercontrolls_layer.setVisibility(View.GONE);
            }
            playercontrolls_layer.setBackgroundColor(getResources().getColor(R.color.transparent));
            doubleTapEnabled = true;
        }catch (Exception ex){ex.printStackTrace();}
    }

    private void setContentNotAllowedPadding(int margin) {
        contentNotAllowedTitle.setText(getResourceText(R.string.movie_player_content_not_allowed_title));
        contentNotAllowedDesc.setText(getResourceText(R.string.movie_player_content_not_allowed_desc));

        int paddingStart = getResources().getDimensionPixelSize(R.dimen.padding_xxlarge);
        int paddingTop = 0;
        // The end padding adds the caller's margin to the standard extra-large padding.
        int paddingEnd = getResources().getDimensionPixelSize(R.dimen.padding_xxlarge) + margin;
        int paddingBottom = 0;

        contentNotAllowedView.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    private void fetchSeriesById() {
        String seriesId = ((TVEpisode) movieDetails).getSeriesId();
        // The series id is a path. Only its last segment is passed on. For example, "a/b/123"
        // becomes "123".
        String[] parts = seriesId.split("/");
        String id = parts.length > 0 ? parts[parts.length - 1] : "";
        repository.loadSeriesByGuid(id, this);
    }

    private void loadSeriesSeasons(String seriesId) {
        repository.loadSeasons(seriesId, new RequestCallback() {
            @Override
            public void onRequestResponse(RocketRequestID tag, Object result, NetworkError error) {
                if (error != null) {
                    AppUiHelper.handleErrorResponse(error, MoviePlayerActivity.this);
                }else{
                    seasons.clear();
                    if (result != null) {
                        seasons.addAll((List<TVSeason>) result);
                    }
                    nextSeason = seasons.get(0);
                    playFirstEpisodeOfSeason(nextSeason);
                }
            }

            @Override
            public void onRequestFinished(RocketRequestID tag) {
            }
        });
    }

    private void playFirstEpisodeOfSeason(TVSeason season) {
        seasonEpisodes.clear();
        allEpisodes.clear();
        if (season != null && !TextUtils.isEmpty(season.getSeasonID())) {
            TvSeriesCache.getInstance().fetchEpisodes(season.getSeasonID(), new RequestCallback() {
                @Override
                public void onRequestFinished(RocketRequestID tag) {
                }

                @Override
                public void onRequestResponse(RocketRequestID tag, Object result, NetworkError error) {
                    if (error != null) {
                        AppUiHelper.handleErrorResponse(error, MoviePlayerActivity.this);
                        return;
                    }
                    if (result != null) {
                        seasonEpisodes.addAll((List<TVEpisode>) result);
                        allEpisodes.addAll(seasonEpisodes);
                        movieDetails = seasonEpisodes.get(0);
                        movieDetails.setUseCaseId(useCaseId);
                        openMoreLike(movieDetails);
                    }
                }
            });
        }
    }

    private TVEpisode findNextEpisode() {
        if (movieDetails instanceof TVEpisode) {
            TVEpisode current = (TVEpisode) movieDetails;
            // After moving to the next season, numbering starts again at episode 1. Otherwise the
            // next episode is the current number plus one.
            int next = !movedToNextSeason ? current.getEpisodeNumber() + 1 : 1;
            for (TVEpisode episode : seasonEpisodes) {
                if (episode.getEpisodeNumber() == next) {
                    return episode;
                }
            }
        }
        return null;
    }

    private TVSeason findNextSeason() {
        for (TVSeason season : seasons) {
            try {
                // Seasons are matched by number, one past the season in nextSeason. nextSeason is
                // kept in step with the playing episode by syncSeasonFromDetails.
                if (season.getSeasonNumber() == nextSeason.getSeasonNumber() + 1) {
                    return season;
                }
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    private void setContentNotAllowed(boolean notAllowed) {
        int notAllowedVisibility = notAllowed ? View.VISIBLE : View.GONE;
        contentNotAllowedView.setVisibility(notAllowedVisibility);
        contentNotAllowedBanner.setVisibility(!notAllowed ? View.GONE : View.VISIBLE);

        // The banner width is a quarter of the screen.
        if (notAllowed && movieDetails.getLandscapeImageData() != null) {
            ImageData imageData = movieDetails.getLandscapeImageData();
            int screenWidth = AppUiHelper.getScreenWidth() / 4;
            ImageLoader.newImageRequest().setData(imageData).setView(contentNotAllowedBanner)
                    .setWidth(screenWidth).centerCrop().load();
        }
        contentNotAllowed = notAllowed;
    }

    private void updateNextEpisode() {
        if (movieDetails instanceof TVEpisode) {
            if (seriesId == null || seriesId.isEmpty()) {
                fetchSeriesById();
            } else {
                nextEpisode = resolveNextEpisode();
            }
        }
    }

    private TVEpisode resolveNextEpisode() {
        if (movieDetails instanceof TVEpisode) {
            if (nextEpisode != null) {
                int nextNumber = ((TVEpisode) movieDetails).getEpisodeNumber();
                // A cached next episode is kept only while its number is still the current number
                // plus one. Selecting a different episode triggers a new lookup.
                if (nextEpisode.getEpisodeNumber() != nextNumber + 1) {
                    nextEpisode = findNextEpisode();
                }
            } else {
                nextEpisode = findNextEpisode();
            }
            // When the season has no further episode, the next season is looked up by number plus
            // one. Its episodes arrive later through onRequestResponse as TV_EPISODES, which
            // resolves the next episode again.
            if (nextEpisode == null) {
                nextSeason = findNextSeason();
                if (nextSeason != null) {
                    playNextEpisodeBtn.setText(Translator.getInstance().getStringById(R.string.play_next_season_tag));
                    movedToNextSeason = true;
                    loadSeasonEpisodes(nextSeason);
                }
            } else {
                if (!movedToNextSeason) {
                    playNextEpisodeBtn.setText(Translator.getInstance().getStringById(R.string.play_next_episode_tag));
                } else {
                    // This branch runs on the resolve pass after a season change has loaded. The
                    // flag is reset so later lookups use current number plus one again, and the
                    // next-season label stays on the button.
                    movedToNextSeason = false;
                }
            }
        }
        updateNextButtonVisibility();
        return nextEpisode;
    }

    private void updateNextButtonVisibility() {
        // The button stays visible while either a next episode or a next season exists.
        if (nextSeason == null && nextEpisode == null)
            playNextEpisodeBtn.setVisibility(View.GONE);
        else
            playNextEpisodeBtn.setVisibility(View.VISIBLE);
    }

    private void loadSeasonEpisodes(TVSeason season) {
        if (season != null && !TextUtils.isEmpty(season.getSeasonID()))
            TvSeriesCache.getInstance().fetchEpisodes(season.getSeasonID(), this);
    }

    private void setupCast() {
        if (RocketTVApplication.getDetailedConfig().getAppInfo().getChromeCastConfig().getChromeCastEnabled()) {
            CastButtonFactory.setUpMediaRouteButton(this, castingBtn);
            castingBtn.setDialogFactory(new RocketThemeableCastDialogFactory());
        }
        closeBtn.setOnClickListener(this::onCloseClick);
    }

    private void setupButtons() {
        lockScreenBtn.setText(Translator.getInstance().getStringById(R.string.lock_screen_tag));
        lockScreenBtn.setOnClickListener(this::onLockClick);
        btn_locked.setOnClickListener(this::onUnlockClick);
        showSubtitlesBtn.setText(Translator.getInstance().getStringById(R.string.livetv_action_audio_and_subtitles));
        showSubtitlesBtn.setOnClickListener(this::onSubtitlesClick);
        showSubtitlesBtn.setEnabled(!contentNotAllowed);

        if (movieDetails instanceof TVEpisode) {
            showAllEpisodesBtn.setText(Translator.getInstance().getStringById(R.string.show_all_episods_tag));
            showAllEpisodesBtn.setVisibility(View.VISIBLE);
            showAllEpisodesBtn.setOnClickListener(this::onAllEpisodesClick);
            playNextEpisodeBtn.setText(Translator.getInstance().getStringById(R.string.play_next_episode_tag));
            playNextEpisodeBtn.setOnClickListener(this::onNextEpisodeClick);
        }

        bightness_slider.addOnChangeListener((slider, value, fromUser) -> changeBrightness(slider, value, fromUser));
    }

    void updateMetadata() {
        ContentRating rating = movieDetails.getParentalRating();
        // A missing rating shows as empty text.
        String parentalRating = rating != null ?
                movieDetails.getParentalRating().toString() : "";
        parental_rating_value.setText(parentalRating);

        String languages = "";
        if (movieDetails.getLanguages() != null) {
            for (int i = 0; i < movieDetails.getLanguages().size(); i++) {
                if (languages.isEmpty())
                    languages += MediaDetailsScreenHelper.getLanguageName(movieDetails.getLanguages().get(i));
                else
                    languages += ", " + MediaDetailsScreenHelper.getLanguageName(movieDetails.getLanguages().get(i));
            }
        }

        String genres = "";
        if (movieDetails.getGenres() != null) {

            for (int i = 0; i < movieDetails.getGenres().size(); i++) {
                if (genres.isEmpty())
                    genres += AppUiHelper.localizeGenre(movieDetails.getGenres().get(i));
                else
                    genres += ", " + AppUiHelper.localizeGenre(movieDetails.getGenres().get(i));

            }

        }

        textView_language.setText(languages);
        Logger.debug("is4k", String.valueOf(playerFragment.isPlaying()));
        // The 4K icon follows the player's playing state at the time of the call.
        if (playerFragment.isPlaying()){icon4kContent.setVisibility(View.VISIBLE);
        }else{
            icon4kContent.setVisibility(View.GONE);
        }
        textView_genre.setText(genres);
    }

    private void changeBrightness(Slider slider, float value, boolean fromUser) {
        AppUtils.setScreenBrightness(value, brightness_icon, this);
        TrackingManager.getInstance().trackEvent("VOD Player - Brightness - Click");
    }

    public static void changeBrightnessStatic(MoviePlayerActivity activity, Slider slider, float value, boolean fromUser) {
        activity.changeBrightness(slider, value, fromUser);
    }

    private void swipeToTv() {
        if (!RocketTVApplication.getDetailedConfig().getAppInfo().getShowSwipeToTV()) {
            return;
        }

        if (movieDetails == null) {
            return;
        }

        boolean blocked = AppUiHelper.showGuestBlockedDialog(this, false);
        if (blocked) {
            return;
        }

        if (isPlaying) {
            onPlayButtonClicked();
        }

        pubnubLoadingView.setVisibility(View.VISIBLE);
        if (videoMode == VideoMode.TRAILER) {
            TvPubNubSender.getInstance().sendPlayTrailer(movieDetails, videoSeekbar.getProgress(), this);
        } else {
            TvPubNubSender.getInstance().sendPlayVod(movieDetails, videoSeekbar.getProgress(), this);
        }
    }

    private void startStreamFlow() {
        // Downloaded content skips the stream-concurrency check and plays straight from the
        // downloaded movie.
        if (isDownloaded()) {
            startOfflineOrCastPlayback();
        } else {
            StreamConcFlowData data = new StreamConcFlowData(getStreamUrl(),
                    null, StreamConcurrencyController.StreamType.VOD, null, false, isTrailer());
            streamFlow.start(data, this);
        }
    }

    private void startOfflineOrCastPlayback() {
        // When a cast session takes the stream, local playback is skipped and castingStarted keeps
        // onPause from touching the local player.
        boolean castStarted = DetectChromeCastStream.Companion.getInstance().startVodStream(this, movieDetails, videoMode);
        if (!castStarted) {
            // A fresh start happens only when neither a resume nor a user play request is pending.
            // Otherwise the existing stream is resumed.
            if (!pendingResume && !playRequested) {
                if (movieDetails instanceof DownloadedMovie) {
                    playerFragment.startStream(movieDetails.getMedia().getMainVideoData().getStreamingURL(),
                            ((DownloadedMovie) movieDetails).getDurationMillis(),
                            createPlaybackInfo(AbsPlayerFragment.StreamType.OFFLINE, ((DownloadedMovie) movieDetails).getImageUrl()));
                }
            } else {
                pendingResume = false;
                resumePlayback();
                castingStarted = false;
            }
        } else {
            castingStarted = true;
        }
    }

    private String buildTitle() {
        if (movieDetails == null) {
            return "";
        }
        String title = Translator.getInstance().resolveLocalized(movieDetails.getTitle());
        if (movieDetails instanceof TVEpisode) {

            title += " | " + Translator.getInstance().getStringById(R.string.vod_title_season_prefix) + ((TVEpisode) movieDetails).getSeasonNumber() + " " + Translator.getInstance().getStringById(R.string.vod_title_episode_prefix) + ((TVEpisode) movieDetails).getEpisodeNumber();

        }
        return title;
    }

    private void resetProgressUi() {
        programStartTimeTV.setText(AppUiHelper.formatDuration(0L, true));
        programEndTimeTV.setText(AppUiHelper.formatDuration(0L, true));
        videoSeekbar.setMin(0L);
        videoSeekbar.setMax(0L);
        videoSeekbar.setProgress(0L);
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, long value, boolean fromUser) {
        if (!watchedEventSent) {
            trackWatchedEvent(value);
        }

        // A user drag cannot move past the secondary progress. updateSeekBarRange sets that to the
        // full duration.
        if (fromUser && value > seekBar.getSecondaryProgress()) {
            seekBar.setProgress(seekBar.getSecondaryProgress());
        }

        // Durations under one hour (3,600,000 ms) use the short time format.
        boolean shortValue = seekBar.getMax() < 3600000L;

        programStartTimeTV.setText(AppUiHelper.formatDuration(value, shortValue));

        if (!isTrailer()) {
            vodViewModel.onPlaybackUpdate(false, movieDetails, videoSeekbar, false, LearnTracker.ProgramType.VOD, null, timeSeekBar);
        }

        // Skip intro and outro handling is skipped for downloaded movies and while in
        // picture-in-picture.
        if (movieDetails != null && !(movieDetails instanceof DownloadedMovie) && !inPictureInPicture) {
            if (Boolean.TRUE.equals(RocketTVApplication.getDetailedConfig().getAppInfo().getSkipIntro()) &&
                    skipIntroEnabled) {
                PlayerSkipHelper.updateSkipIntroButton(seekBar, isTrailer(), skipIntroButton, movieDetails);
            }
            // update skip outro
            if (Boolean.TRUE.equals(RocketTVApplication.getDetailedConfig().getAppInfo().getSkipOutro())) {
                if (movieDetails.getOutroSt() != null && movieDetails.getOutroEt() != null) {
                    // Being outside the outro window, before its start or after its end, re-arms
                    // auto-play and outro cancellation for the next pass.
                    if (value <= PlayerSkipHelper.parseTimeToMillis(movieDetails.getOutroSt()) ||
                            value >= PlayerSkipHelper.parseTimeToMillis(movieDetails.getOutroEt())) {
                        outroCancelled = false;
                        autoPlayRequested = false;
                    }
                }
                if (skipIntroEnabled) {
                    PlayerSkipHelper.updateOutroControls(seekBar, isTrailer(), movieDetails, nextEpisode,
                            watchCreditButton, nextEpisodeButton, recommendButton,
                            outroCancelled, progressBar,
                            layoutNextEpisode, progressAnimator, nextSeason,
                            autoPlayRequested, isPlaying,
                            ProfilesClient.Companion.getInstance().isAutoPlayNextEpisode());
                }
                // Inside the outro range, visible outro buttons hide the regular controls. Outside
                // it, the outro layout is made visible again.
                if (PlayerSkipHelper.isInOutroRange(seekBar, isTrailer(), movieDetails)) {
                    if (layoutSkipOutro.getVisibility() == View.VISIBLE) {
                        if (controlsVisible) {
                            hideControls();
                        }
                    }
                } else {
                    if (layoutSkipOutro.getVisibility() == View.GONE) {
                        layoutSkipOutro.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    private void setupNextEpisodeProgress() {
        Long progressMs = RocketTVApplication.getDetailedConfig().getAppInfo().getNextEpisodeProgressBar();
        if (progressMs == null) {
            return;
        }
        // The bar animates to 100 over the configured time, converted to milliseconds.
        animateProgress(100, PlayerSkipHelper.toMillis(progressMs));
    }

    private void animateProgress(int endValue, Long duration) {
        progressAnimator = ObjectAnimator.ofInt(progressBar,
                "progress", progressBar.getProgress(), endValue).setDuration(duration);
        progressAnimator.addUpdateListener(animation -> onProgressAnimUpdate(animation));
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Auto-play fires only when the bar reached its maximum and the user neither
                // cancelled the outro nor already asked for the next item.
                if (progressBar.getProgress() == progressBar.getMax()) {
                    if (!outroCancelled) {
                        if (!autoPlayRequested) {
                            pubnubLoadingView.setVisibility(View.VISIBLE);
                            resetAfterOutro();
                            trackEvent("VOD Player - Skip Outro - Auto Play", movieDetails);
                            progressAnimator.cancel();
                        }
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void onProgressAnimUpdate(ValueAnimator animator) {
        if (animator.getAnimatedValue() != null) {
            int t = (Integer) animator.getAnimatedValue();
            progressBar.setProgress(t);
        }
    }

    private void checkSkipOutro() {
        // While the not-allowed overlay is shown with controls visible, taps are ignored.
        if (contentNotAllowed && controlsVisible) return;
        if (progressAnimator != null && layoutSkipOutro.getVisibility() == View.VISIBLE &&
                nextEpisodeButton.getVisibility() == View.VISIBLE) {
            // A tap while the next-episode countdown shows stops the countdown, but only when the
            // profile has auto-play on.
            if (ProfilesClient.Companion.getInstance().isAutoPlayNextEpisode()) {
                progressAnimator.cancel();
                outroCancelled = true;
            }
        }
        if (!screenLocked) {
            skipIntroShown = PlayerSkipHelper.updateOutroVisibility(videoSeekbar, isTrailer(), movieDetails, layoutSkipOutro);
        }
        // When the tap did not show the outro overlay, it toggles the regular controls instead.
        if (!skipIntroShown) {
            toggleControls();
        }
    }

    private void onSkipIntroClick(View view) {
        ViewClickTracker.trackClick(view);
        Long introEt = PlayerSkipHelper.parseTimeToMillis(movieDetails.getIntroEt());
        playerFragment.seekTo(introEt);
        if (!isPlaying) {
            videoSeekbar.setProgress(introEt);
            playerFragment.setFullscreen(true);
            needsResume = false;
            isPlaying = true;
        }
        skipIntroButton.setVisibility(View.GONE);
        trackEvent("VOD Player - Skip Intro - Click", movieDetails);
    }

    private void onSkipOutroClick(View view) {
        ViewClickTracker.trackClick(view);
        pubnubLoadingView.setVisibility(View.VISIBLE);
        autoPlayRequested = true;
        progressAnimator.cancel();
        resetAfterOutro();
        trackEvent("VOD Player - Skip Outro - Click", movieDetails);
    }

    private void onNextEpisodeClick(View view) {
        ViewClickTracker.trackClick(view);
        pubnubLoadingView.setVisibility(View.VISIBLE);
        toggleControls();
        prepareNextEpisode();
        trackAutoPlayStart("Next Episode Button");
        skipIntroEnabled = false;
        outroCancelled = false;
        autoPlayRequested = true;
        progressAnimator.cancel();
        if (skipIntroButton.getVisibility() == View.VISIBLE) {
            skipIntroButton.setVisibility(View.GONE);
        }

    }

    private void onRecommendClick(View view) {
        ViewClickTracker.trackClick(view);
        if (controlsVisible) {
            hideControls();
        }
        playerFragment.setLoading(true);
        skipIntroEnabled = false;
        outroCancelled = false;
        showAutoPlayDialog(true);
        watchCreditButton.setVisibility(View.GONE);
        recommendButton.setVisibility(View.GONE);
        layoutSkipOutro.setVisibility(View.GONE);
        isPlaying = false;
        playPauseButton.setActivated(false);
        clearBookmark();
        trackEvent("VOD Player - Recommend - Click", movieDetails);
    }

    private void onWatchCreditClick(View view) {
        ViewClickTracker.trackClick(view);
        if (!isPlaying) {
            playPauseButton.setActivated(true);
            playerFragment.setFullscreen(true);
            needsResume = false;
            isPlaying = true;
        }
        if (controlsVisible) {
            hideControls();
        }
        outroCancelled = true;
        autoPlayRequested = false;
        watchCreditButton.setVisibility(View.GONE);
        layoutNextEpisode.setVisibility(View.GONE);
        recommendButton.setVisibility(View.GONE);
        layoutSkipOutro.setVisibility(View.GONE);
        trackEvent("VOD Player - Watch Credit - Click", movieDetails);
    }

    private void resetAfterOutro() {
        if (controlsVisible) {
            hideControls();
        }
        skipIntroEnabled = false;
        outroCancelled = false;
        prepareNextEpisode();
        layoutNextEpisode.setVisibility(View.GONE);
        watchCreditButton.setVisibility(View.GONE);
        layoutSkipOutro.setVisibility(View.GONE);
        isPlaying = false;
        playPauseButton.setActivated(false);
        clearBookmark();
    }

    private void showAutoPlayDialog(boolean showRecommended) {
        TrackingManager.getInstance().trackEvent("VOD Player - Autoplay Episode - View");
        autoPlayDialog = new DialogNavigator().showAutoPlay(getSupportFragmentManager(), buildAutoPlayItems(showRecommended),
                buildTitle(), true, showRecommended, new AutoPlayDialogFragment.AutoPlayItemClickListener() {
                    @Override
                    public void onItemSelected(AutoPlayItem item) {
                        clearBookmark();
                        dismissAutoPlay();
                        // The bookmark is cleared and the dialog is dismissed before the new item
                        // loads. A series starts from the first episode of its first season.
                        if (item.getItemObject() != null) {
                            if (item.getItemObject() instanceof TVSeries) {
                                loadSeriesSeasons(item.getItemObject().getId());
                            } else {
                                // A cached movie is used when present. Otherwise it is loaded by
                                // id and only the first result is played.
                                if (VodRepository.getInstance().getMovie(item.getItemObject().getId()) != null) {
                                    movieDetails = VodRepository.getInstance().getMovie(item.getItemObject().getId());
                                    movieDetails.setUseCaseId(item.getItemObject().getUseCaseId());
                                    openMoreLike(movieDetails);
                                } else {
                                    VodRepository.getInstance().loadMovieById(item.getItemObject().getId(), new RequestCallback() {
                                        @Override
                                        public void onRequestFinished(RocketRequestID requestId) {
                                        }

                                        @Override
                                        public void onRequestResponse(RocketRequestID requestId, Object response, NetworkError error) {
                                            if (requestId == RocketRequestID.MOVIE_BY_ID) {
                                                if (error != null) {
                                                    AppUiHelper.handleErrorResponse(error, MoviePlayerActivity.this);
                                                } else {
                                                    List<MovieDetails> movies = (List<MovieDetails>) response;
                                                    if (!AppUtils3.isNullOrEmpty(movies)) {
                                                        movieDetails = movies.get(0);
                                                        movieDetails.setUseCaseId(item.getItemObject().getUseCaseId());
                                                        openMoreLike(movieDetails);
                                                    }
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onItemAutoPlay(AutoPlayItem item, boolean playButton) {
                        if (item.getItemType() == ItemType.Current) {
                            onPlayButtonClicked();
                        } else {
                            prepareNextEpisode();
                            trackAutoPlayStart(playButton ? "Play Button" : "Auto");
                        }
                        dismissAutoPlay();
                    }

                    @Override
                    public void onPlayNow() {
                        onPlayButtonClicked();
                        dismissAutoPlay();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onClose() {
                        clearBookmark();
                        finish();
                    }
                });
        // The pending auto-hide is cancelled so the controls stay hidden under the dialog.
        cancelHideControls();
        if (controlsVisible) {
            toggleControls();
        }
    }

    private void dismissAutoPlay() {
        if (autoPlayDialog != null) {
            if (autoPlayDialog.isVisible()) {
                autoPlayDialog.dismiss();
            }
        }
    }

    /**
     * Recommendation mode lists only recommendations. Otherwise the list is the current item
     * followed by the next episode.
     */
    private ArrayList<AutoPlayItem> buildAutoPlayItems(boolean inRecommendations) {
        ArrayList<AutoPlayItem> autoPlayItems = new ArrayList<>();
        if (inRecommendations) {
            for (MovieDetails item : recommendations) {
                autoPlayItems.add(new AutoPlayItem(item, ItemType.Recommended));
            }
        } else {
            autoPlayItems.add(new AutoPlayItem(movieDetails, ItemType.Current));
            autoPlayItems.add(new AutoPlayItem(nextEpisode, ItemType.NextReplay));
        }
        return autoPlayItems;
    }

    private void openMoreLike(MovieDetails item) {
        TrackingManager.getInstance().trackEventList("VOD Details - More Like - Item Click", AnalyticsProperties.movieDetailProperties(item));
        AnalyticsProperties.trackCarouselClick(RocketTVApplication.getDetailedConfig().getAppInfo().getMoreLikeThisCarouselMixPanelProperty(), AnalyticsPage.PLAYBACK.getValue(), CarouselType.VOD_REC_ENGINE.getValue(), item);
        // seriesId is cleared so the next updateNextEpisode fetches the series for the newly
        // chosen item.
        seriesId = null;
        syncSeasonFromDetails();
        refreshPlayer();
    }

    private void scheduleToolTips() {
        // Defaults are 7 s to show and 9 s to hide, used when app info is absent.
        Long tool_tip_show = 7 * 1000L;
        if (RocketTVApplication.getDetailedConfig().getAppInfo() != null)
            tool_tip_show = RocketTVApplication.getDetailedConfig().getAppInfo().getTool_tip_show();
        if (player_layout_bar != null)
            player_layout_bar.postDelayed(showToolTipRunnable, tool_tip_show);
        scheduleToolTipHide();
    }

    private void scheduleToolTipHide() {
        Long tool_tip_hide = 9 * 1000L;
        if (RocketTVApplication.getDetailedConfig().getAppInfo() != null)
            tool_tip_hide = RocketTVApplication.getDetailedConfig().getAppInfo().getTool_tip_hide();
        if (player_layout_bar != null)
            player_layout_bar.postDelayed(hideToolTipRunnable, tool_tip_hide);
    }

    private void postHideToolTip() {
        // Touching the screen hides a visible tool tip after 100 ms.
        if (player_layout_bar != null)
            player_layout_bar.postDelayed(hideToolTipRunnable, 100);
    }

    private Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            if (videoControlsHolder != null && controlsVisible) {
                toggleControls();
            }
        }
    };

    private boolean toolTipVisible = false;
    private Runnable hideToolTipRunnable = new Runnable() {
        @Override
        public void run() {
            if (player_layout_bar != null)
                player_layout_bar.setVisibility(View.GONE);
            toolTipVisible = false;
        }
    };
    private Runnable showToolTipRunnable = new Runnable() {
        @Override
        public void run() {
            if (player_layout_bar != null) {
                player_layout_bar.setVisibility(View.VISIBLE);
                toolTipVisible = true;
            }
        }
    };

    private String getDurationString() {
        if (movieDetails != null) {
            if (movieDetails.getMedia() != null) {
                if (movieDetails.getMedia().getMainVideoData() != null) {
                    return String.valueOf(movieDetails.getMedia().getMainVideoData().getDurationInSeconds());
                }
            }
        }
        // "0" is the bookmark duration when the main video data is missing.
        return "0";
    }

    private void showAudioSubtitles() {
        audioSubtitlesDialog = new DialogNavigator().showAudioSubtitles(getSupportFragmentManager(), playerFragment, false);
        TrackingManager.getInstance().trackEvent("VOD Player - Audio & Subtitles - Click");
    }

    private void onAllEpisodesClick(View view) {
        ViewClickTracker.trackClick(view);
        if (movieDetails instanceof TVEpisode) {
            episodesDialog = PlayerEpisodeFragment.newInstance((Serializable) allEpisodes,
                    (Serializable) seasons,
                    ((TVEpisode) movieDetails).getSeasonNumber(),
                    movieDetails.getId(),
                    movieDetails.getSeriesId(),
                    seriesTitle,
                    movieDetails.getTitle());
            episodesDialog.show(getSupportFragmentManager(), "movieepisode");
            TrackingManager.getInstance().trackEvent("VOD Player - All Episodes - Click");
        }
    }

    private void onLockClick(View view) {
        ViewClickTracker.trackClick(view);
        toggleControls();
        // The first toggle hides the normal controls, so the second toggle, now locked, shows only
        // the locked button and hint.
        screenLocked = true;
        toggleControls();
        TrackingManager.getInstance().trackEvent("VOD Player - Lock - Click");
    }

    private void onSubtitlesClick(View view) {
        ViewClickTracker.trackClick(view);
        showAudioSubtitles();
    }

    private void prepareNextEpisode() {
        // With no next episode, nothing changes and the current item stays loaded.
        if (nextEpisode == null) {
            return;
        }

        if (!isTrailer()) {
            vodViewModel.onPlaybackUpdate(true, movieDetails, videoSeekbar, false, LearnTracker.ProgramType.VOD, null, timeSeekBar);
        }
        vodViewModel.restartSession();
        // The view model is updated and restarted for the outgoing episode before movieDetails
        // switches, so progress is recorded against the right item.
        movieDetails = nextEpisode;
        syncSeasonFromDetails();
        refreshPlayer();
    }

    private void onUnlockClick(View view) {
        ViewClickTracker.trackClick(view);
        screenLocked = false;
        btn_locked.setVisibility(View.GONE);
        btn_locked_hint.setVisibility(View.GONE);
        // controlsVisible is forced false so this toggle shows the full unlocked controls.
        controlsVisible = false;
        toggleControls();
    }

    void trackEvent(String event, MovieDetails item) {
        TrackingManager.getInstance().trackEventInternal(event,
                AnalyticsProperties.movieDetailProperties(item));
    }

    private void trackWatchedEvent(long value) {
        long currentPos = value / 1000L;
        if (RocketTVApplication.getDetailedConfig().getAppInfo().getTrackWatchedBrazeEventTimeInSeconds() != null) {
            Long configuredTimeInSeconds = RocketTVApplication.getDetailedConfig().getAppInfo().getTrackWatchedBrazeEventTimeInSeconds();
            // The threshold is the position when playback first became ready, plus the configured
            // seconds. For example, a start at 120 s with 30 configured fires once the position
            // passes 150 s.
            long thresholdToTrigger = playStartedTime + configuredTimeInSeconds;
            Logger.debug("Braze-Tracking",
                    "VOD - onProgressChanged, current position " + currentPos +
                            "\tconfiguredTimeInSeconds- " + configuredTimeInSeconds +
                            "\tthresholdToTrigger" + thresholdToTrigger +
                            "\tconditions met to trigger = " + (currentPos > thresholdToTrigger));

            // The watched event is sent at most once per activity instance.
            if (currentPos > thresholdToTrigger && !watchedEventSent) {
                TrackingManager.getInstance().trackBrazeEvent("VOD - Watched", buildAnalyticsProperties());
                watchedEventSent = true;
            }
        }
    }

    private void syncSeasonFromDetails() {
        if (movieDetails instanceof TVEpisode) {
            try {
                nextSeason.setSeasonID(((TVEpisode) movieDetails).getSeasonID());
                nextSeason.setSeasonNumber(((TVEpisode) movieDetails).getSeasonNumber());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_movie_player;
    }

    public void refreshPlayer() {
        // Controls stay disabled until onPlayerReady enables them again for the new stream.
        AppUiHelper.setGroupEnabled(videoControlsHolder, false);
        toolbarTitle.setText(buildTitle());
        resetProgressUi();

        ContentRating rating = movieDetails.getParentalRating();
        // The parental rating decides between playback and the content-not-allowed overlay. A
        // blocked title never starts a stream.
        if (UserClient.getInstance().isRatingAllowed(rating)) {
            setContentNotAllowed(false);
            if (isDownloaded()) {
                startOfflineOrCastPlayback();
            } else {
                String url = getStreamUrl();
                if (!TextUtils.isEmpty(url)) {
                    // Casting is tried before the concurrency flow. Only local playback goes
                    // through streamFlow, and the cast analytics call is made only for non-trailer
                    // playback.
                    boolean castStarted = DetectChromeCastStream.Companion.getInstance().startVodStream(this, movieDetails, videoMode);
                    if (!castStarted) {
                        StreamConcFlowData data = new StreamConcFlowData(url,
                                null, StreamConcurrencyController.StreamType.VOD, null, false, isTrailer());
                        streamFlow.start(data, this);
                        if (!isTrailer()) {
                            CastAnalytics.trackCast(AnalyticsProperties.contentTypeName(movieDetails),
                                    movieDetails.getTitle().getDefaultValue());
                            castingStarted = false;
                        }
                    } else {
                        castingStarted = true;
                    }
                } else {
                    // An empty stream URL is reported to the user through the error dialog path
                    // with a null message.
                    onLanguageChanged(null);
                    Logger.warning("RocketTV_Log",
                            "Trying to play video " + movieDetails.getTitle().getDefaultValue() +
                                    "[" + videoMode + "] with null URL");
                }
            }
        } else {
            setContentNotAllowed(true);
        }
    }

    @Override
    protected boolean usesDarkTheme() {
        return true;
    }

    @Override
    public void onBeforeCreate() {
        super.onBeforeCreate();
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected boolean shouldShowSearch() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        vodViewModel = new ViewModelProvider(this).get(LearnTracker.class);
        timeSeekBar = new TimeSeekBar(this);
        controlsVisible = true;
        removeDurationSent = false;
        repository = VodRepository.getInstance();
        observeNetworkState();
        Point screenDimensions = AppUiHelper.getMissingScreenSize(this);
        int bottomOffset = AppUiHelper.isTablet ? screenDimensions.y : 0;
        // The bottom offset is applied only when the layout margin is under 25. On tablets it uses
        // the missing screen height. On phones it is zero.
        if (((RelativeLayout.LayoutParams) videoControlsHolder.getLayoutParams()).bottomMargin < 25) {
            ((RelativeLayout.LayoutParams) videoControlsHolder.getLayoutParams()).setMargins(0, 0, 0, bottomOffset);
        }

        decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The intent extra is required here. movieDetails is read without a null check on the next
        // line.
        movieDetails = (MovieDetails) getIntent().getSerializableExtra("MOVIE_TO_PLAY");
        useCaseId = movieDetails.getUseCaseId();
        syncSeasonFromDetails();
        // The static offline flag mirrors whether the current item is a download. onResume updates
        // it and onDestroy clears it.
        isOfflinePlayback = (movieDetails instanceof DownloadedMovie);
        setupPlayerFragment();
        videoMode = (VideoMode) getIntent().getSerializableExtra("VIDEO_MODE");
        setupCast();
        setupButtons();

        videoSeekbar.setOnProgressChangeListener(this);

        toolbarTitle.setText(buildTitle());

        lockScreenBtn.setText(Translator.getInstance().getStringById(R.string.lock_button_text));
        btn_locked.setText(Translator.getInstance().getStringById(R.string.btn_locked_text));
        btn_locked_hint.setText(Translator.getInstance().getStringById(R.string.lock_hint_text));

        // In Arabic the seek icons are swapped to match right-to-left layout.
        if (Translator.getInstance().isArabic()) {
            forwardButton.setImageResource(R.drawable.seek_back_style);
            back_button.setImageResource(R.drawable.seek_forward_style);
        } else {
            forwardButton.setImageResource(R.drawable.seek_forward_style);
            back_button.setImageResource(R.drawable.seek_back_style);
        }

        setContentNotAllowedPadding(0);
        resetProgressUi();

        // gestures on the player: swipe, taps and hold
        final GestureTouchListener touchListener = new GestureTouchListener();
        touchListener.setCallback(new GestureCallback() {
            @Override
            public boolean onTap(int numberOfTaps) {
                checkSkipOutro();
                return true;
            }

            @Override
            public boolean onDoubleTapEnd(int numberOfTaps) {
                if(doubleTapEnabled){
                    // doubleTapEnabled blocks repeated double-tap seeks until resetControlsLayout
                    // re-enables it, 1.1 s after a seek.
                    try { Log.d("onDoubleTapEnd", " == start");
                        doubleTapEnabled = false;
                        onForwardPlayClick();
                    }catch (Exception e){Log.d("onDoubleTapEnd", " == " + e.getMessage());}
                }
                return true;
            }

            @Override
            public boolean onDoubleTapBack(int numberOfTaps) {
                if(doubleTapEnabled){
                    try {
                        doubleTapEnabled = false; onBackPlayClick();
                    }catch (Exception e){e.printStackTrace();}
                }
                return true;
            }

            @Override
            public boolean onSwipe(int direction, long duration, double velocity) {
                // In this listener, direction 2 is a swipe up, which sends playback to the TV.
                // Direction 1 acts like a tap.
                if (direction == 2)  {
                    Logger.info("RocketTV_Log", "LiveTV - Video View - Swipe Up [" + direction + "] fingers");
                    swipeToTv();
                    return true;
                } else if(direction == 1){
                    checkSkipOutro();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onHoldStart(int direction, long duration, double velocity) {
                if(playerFragment != null){playerFragment.setMuted(true);}
                return true;
            }

            @Override
            public boolean onHoldEnd(int direction, long duration, double velocity) {
                if(playerFragment != null){playerFragment.setMuted(false);}
                return true;
            }
        });

        playerHolderLayout.setOnTouchListener(touchListener);
        seasonEpisodes = new ArrayList<>();
        allEpisodes = new ArrayList<>();
        seasons = new ArrayList<>();

        if (AppUtils3.isPlayerAllowed(RocketTVApplication.getDetailedConfig().getAppInfo().getPlayer())) {
            VideoData videoData = isTrailer() ?
                    movieDetails.getMedia().getTrailerVideoData() :
                    movieDetails.getMedia().getMainVideoData();
            long duration = videoData != null ? videoData.getDuration() : 0;
            TrackingManager.getInstance().trackScreenList("VOD Player - Start", AnalyticsProperties.movieDurationProperties(movieDetails, duration, isTrailer()));
        } else {
            TrackingManager.getInstance().trackScreenList("VOD Player - Start", buildAnalyticsList());
        }

        TrackingManager.getInstance().setEventFlag("VOD Player - Completed", false);

        streamFlow = new StreamConcurrencyController();
        DetectChromeCastStream.Companion.getInstance().setStreamConc(streamFlow);
        RocketTVApplication.getAppLifeCycleObserver().getState().observe(this, this::onAppStateChanged);

        updateMetadata();
        bindSkipButtons();
        if (RocketTVApplication.getDetailedConfig().getAppInfo().getNextEpisodeProgressBar() != null) {
            setupNextEpisodeProgress();
        }
        nextEpisodeButton.setOnTouchListener(new PressFeedbackTouchListener());
        // Opening this player asks any live TV picture-in-picture window to close.
        Intent localPubNubIntent = new Intent("PIP_LIVE_TV_CLOSE");
        LocalBroadcastManager.getInstance(MoviePlayerActivity.this).sendBroadcast(localPubNubIntent);
    }

    private void bindSkipButtons() {
        skipIntroButton.setOnClickListener(this::onSkipIntroClick);
        nextEpisodeButton.setOnClickListener(this::onNextEpisodeClick);
        recommendButton.setOnClickListener(this::onRecommendClick);
        watchCreditButton.setOnClickListener(this::onWatchCreditClick);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (movieDetails != null) {
            isOfflinePlayback = movieDetails instanceof DownloadedMovie;
        }
        // The allowed-player check here is the reverse of setupPlayerFragment: an allowed player
        // is released on resume.
        if (AppUtils3.isPlayerAllowed(RocketTVApplication.getDetailedConfig().getAppInfo().getPlayer())) {
            playerFragment.releasePlayer();
        }
        // needsResume is set only by onStop during playback or by pausePlaybackInternal. In those
        // cases the whole stream flow is started again.
        if (needsResume) {
            startStreamFlow();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onSmilReceived and startOfflineOrCastPlayback read this flag to tell a resume from a
        // first start.
        pendingResume = true;
        saveBookmark();
        // The call below is reached only when the activity is finishing and no cast session was
        // started by this screen.
        if (!isFinishing() || castingStarted) {
            return;
        }
        if (playerFragment != null) {
            playerFragment.startPlayback();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        playRequested = false;
        // Stopping while in picture-in-picture closes the window. closedFromPip keeps the
        // full-screen event from being tracked.
        if (inPictureInPicture) {
            closedFromPip = true;
            closePipWindow(MoviePlayerActivity.this);
        }
        // A stop during playback marks the stream for restart in onResume and reports progress to
        // the view model. Trailers are not reported.
        if (playerFragment != null && isPlaying) {
            playerFragment.setLoading(true);
            needsResume = true;
            cancelHideControls();
            if (!isTrailer()) {
                vodViewModel.onPlaybackUpdate(true, movieDetails, videoSeekbar, false, LearnTracker.ProgramType.VOD, null, timeSeekBar);
            }
        }
    }

    @Override
    protected void onDestroy() {
        isOfflinePlayback = false;
        playRequested = false;
        // A pending concurrency failure is reported before the animator and stream are torn down.
        streamFlow.reportPendingFailure();
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // Downloaded playback never started streamFlow, so only streamed content stops it here.
        if (!isDownloaded()) {
            streamFlow.stop();
        }
        RocketTVApplication.setPipActive(false);
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            cancelHideControls();
            if (toolTipVisible) {
                postHideToolTip();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (toolTipVisible) {
                postHideToolTip();
            }
            // The auto-hide is rescheduled on finger-up only during playback, so paused controls
            // stay on screen.
            if (isPlaying) {
                scheduleHideControls();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onSystemUiVisibilityChange(int flags) {
        // When the navigation or status bar reappears, the controls are toggled as well.
        if ((flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0 ||
                (flags & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            toggleControls();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive flags are applied again on every focus change because dialogs and system bars
        // can clear them.
        if (decorView != null)
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public void onRequestFinished(RocketRequestID tag) {
        // do nothing
    }

    @Override
    public void onRequestResponse(RocketRequestID requestId, Object result, NetworkError error) {
        // Responses can arrive after the activity is gone. They are dropped so no views are
        // touched.
        if (isDestroyed()) {
            return;
        }

        if (error != null) {
            AppUiHelper.handleErrorResponse(error, this);
            return;
        }

        switch (requestId) {
            case TV_SERIES_BY_ID:
                if (result != null) {
                    TVSeries series = (TVSeries) result;
                    seriesId = series.getId();
                    seriesTitle = series.getTitle().getDefaultValue();
                    // The series id from this response lets later calls to updateNextEpisode skip
                    // the series fetch.
                    repository.loadSeasons(seriesId, this);
                }
                break;
            case TV_SEASON:
                if (result != null) {
                    seasons.clear();
                    seasons.addAll((List<TVSeason>) result);
                }
                loadSeasonEpisodes(nextSeason);
                break;
            case TV_EPISODES:
                // The full-episode list shown in the episodes dialog keeps the earlier season's
                // episodes unless the season was changed. In that case it is rebuilt from this
                // response, and seasonChanged is reset.
                if (seasonEpisodes != null && seasonEpisodes.size() > 0 && !seasonChanged) {
                    allEpisodes.clear();
                    allEpisodes.addAll(seasonEpisodes);
                } else {
                    allEpisodes.clear();
                    allEpisodes.addAll((List<TVEpisode>) result);
                    seasonChanged = false;
                }
                // seasonEpisodes always holds the latest fetched season, which findNextEpisode
                // searches.
                seasonEpisodes.clear();
                seasonEpisodes.addAll((List<TVEpisode>) result);
                nextEpisode = resolveNextEpisode();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLanguageChanged(String message) {
        showErrorCode(message);
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onPlayerReady() {
        long currentPosition = playerFragment.getCurrentPosition();
        // Only the first ready position is captured. Later buffering recoveries do not move the
        // watched-event threshold.
        if (playStartedTime == 0) {
            playStartedTime = currentPosition / 1000L;
            Logger.debug("Braze-Tracking", "VOD - onBufferingEnded, currentPosition- " + currentPosition + " playStartedTime" + playStartedTime);
        }
        TrackingManager.getInstance().setEventFlag("VOD Player - Buffering", true);
        isPlaying = true;
        playPauseButton.setActivated(true);
        AppUiHelper.setEnabledSafe(playPauseButton, true);
        AppUiHelper.setGroupEnabled(videoControlsHolder, true);
        scheduleHideControls();
        toggleControls();
        // Tool tips are scheduled only when playback becomes ready within the first 1.5 s of the
        // title.
        if(playerFragment.getCurrentPosition() < 1500) {scheduleToolTips();}
        skipIntroEnabled = true;
        // A countdown paused by buffering in onNext is resumed here.
        if (progressAnimator.isPaused()) {
            progressAnimator.resume();
        }
    }

    @Override
    public void onBufferingChanged() {
        // After a stop, the stream is restarted only once the pause has been handled. If no resume
        // is pending, the player is rebuilt for the current details.
        if (needsResume && !pendingResume) {
            startStreamFlow();
        } else if (!needsResume) {
            refreshPlayer();
        }
    }

    @Override
    public void onNext() {
        pubnubLoadingView.setVisibility(View.GONE);
        TrackingManager.getInstance().setEventFlag("VOD Player - Buffering", false);
        AppUiHelper.setGroupEnabled(videoControlsHolder, false);
        AppUiHelper.setEnabledSafe(playPauseButton, false);
        toggleControls();
        skipIntroEnabled = false;
        // The countdown is paused while buffering so it cannot expire during a stall.
        if (progressAnimator.isRunning()) {
            progressAnimator.pause();
        }
    }

    @Override
    public void onFullscreenChanged(boolean isFullscreen) {
        FullscreenHelper.apply(this, isFullscreen);
    }

    @Override
    public void onPrevious() {
        updateSeekBarRange();
        vodViewModel.restartSession();
        vodViewModel.startSession();
    }

    private void updateSeekBarRange() {
        if (movieDetails == null)
            return;

        long durationMs = playerFragment.getDurationMs();

        // The one-hour format threshold matches onProgressChanged.
        boolean shortDuration = durationMs < 3600000L;

        programStartTimeTV.setText(AppUiHelper.formatDuration(0L, shortDuration));
        programEndTimeTV.setText(AppUiHelper.formatDuration(durationMs, shortDuration));

        videoSeekbar.setProgressType(TimeSeekBar.TimeProgressType.DURATION);
        videoSeekbar.setIndicatorPopupEnabled(false);

        videoSeekbar.setMin(0L);
        videoSeekbar.setMax(durationMs);
        // Secondary progress marks the full duration as the drag limit.
        videoSeekbar.setSecondaryProgress(durationMs);
        videoSeekbar.setProgress(0L);
    }

    @Override
    public void onSkip(long totalSeconds) {
        Logger.debug("is4K", String.valueOf(totalSeconds));
        AppUtils3.incrementPlaybackSeconds();
        // refresh the metadata at the very start of playback
        if (totalSeconds <= 1)
        {
            try {
                updateMetadata();
            }catch (Exception e){Log.d("", "");}
        }
        // While the user drags, player ticks do not move the seek bar.
        if (isSeeking) {
            return;
        }
        // Zero-second reports are ignored so the seek bar is not reset to the start.
        if (totalSeconds == 0) { // ignore when totalSeconds = 0
            return;
        }
        if (movieDetails == null) {
            return;
        }
        if (videoSeekbar != null) {
            boolean shortValue = videoSeekbar.getMax() < 3600000L;
            programStartTimeTV.setText(AppUiHelper.formatDuration(totalSeconds, shortValue));
            videoSeekbar.setProgress(totalSeconds);
        }
        maybeSaveBookmark(totalSeconds);
    }

    @OnClick(R.id.play_pause_button)
    public void onPlayButtonClicked() {
        togglePlayPause(true);
    }

    public void togglePlayPause(boolean isVisualPlay) {
        scheduleHideControls();
        if (isPlaying) {
            playRequested = false;
            playerFragment.setControlsVisible(false);
            isPlaying = false;
            if (isVisualPlay) {
                TrackingManager.getInstance().trackEvent("VOD Player - Pause Click");
            }
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
        } else {
            playRequested = true;
            // The stream flow is started only after the app returned to the foreground. Otherwise
            // the current stream is resumed through the fullscreen call.
            if (foregrounded) {
                startStreamFlow();
            } else {
                playerFragment.setFullscreen(false);
            }
            // Pressing play within one second of the end rewinds to the start and is tracked as a
            // replay.
            if (videoSeekbar.getMax() - videoSeekbar.getProgress() < 1000) {
                videoSeekbar.setProgress(0L);
                TrackingManager.getInstance().trackEvent("VOD Player - Autoplay Episode - Replay Current");
            } else if (isVisualPlay) {
                TrackingManager.getInstance().trackEvent("VOD Player - Play Click");
            }
            isPlaying = true;
            if (progressAnimator.isPaused()) {
                progressAnimator.resume();
            }
        }
        playPauseButton.setActivated(isPlaying);
    }

    @Override
    public void onPauseRequested() {
        if(isPlaying){onPlayButtonClicked();}
        pauseRequested = true;
        ensureControlsShown();
        pubnubLoadingView.setVisibility(View.VISIBLE);
        refreshPlayer();
    }

    @Override
    public void onStopRequested() {
        vodViewModel.restartSession();
        isPlaying = false;
        playPauseButton.setActivated(false);
        clearBookmark();
        // The end of playback: a trailer finishes; a movie with no next episode shows
        // recommendations unless it was downloaded; an episode with a next one auto-plays only if
        // the profile allows it.
        if (nextEpisode == null) {
            if (videoMode.equals(VideoMode.TRAILER)) {
                finish();
            } else {
                if (!isDownloaded()) {
                    showAutoPlayDialog(true);
                } else {
                    finish();
                }
            }
        } else {
            if (ProfilesClient.Companion.getInstance().isAutoPlayNextEpisode()) {
                showAutoPlayDialog(false);
            } else {
                finish();
            }
        }
        double totalUsageHours = TrackingManager.getInstance().getUsageHours("VOD Player - Completed");
        TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("Total Watch Hours", totalUsageHours, 1));
        TrackingManager.getInstance().setEventFlag("VOD Player - Completed", true);
        skipIntroEnabled = false;
        outroCancelled = false;
        if (watchCreditButton.getVisibility() == View.VISIBLE) {
            watchCreditButton.setVisibility(View.GONE);
        }
        if (recommendButton.getVisibility() == View.VISIBLE) {
            recommendButton.setVisibility(View.GONE);
        }
    }

    void trackPipEvent(String event) {
        if (event.equalsIgnoreCase("VOD Player - PiP - Close")) {
            TrackingManager.getInstance().trackEvent(event);
        } else {
            TrackingManager.getInstance().trackEventInternal(event, AnalyticsProperties.movieDetailProperties(movieDetails));
        }
    }

    @OnClick(R.id.back_button)
    public void onBackPlayClick() {
        // The default seek step is 10,000 ms, used when no seek config is present.
        Long seek_value = 10000L;
        if (RocketTVApplication.getDetailedConfig().getAppInfo().getVideoSeek() != null)
            seek_value = RocketTVApplication.getDetailedConfig().getAppInfo().getVideoSeek().getSeekValue();
        // When the screen is locked, no seek happens, but the ripple feedback still plays.
        if (!screenLocked) {
            seekBy(videoSeekbar, seek_value, false);
        }
        playercontrolls_layer.setBackgroundColor(getResources().getColor(R.color.black_opacity_40));
        ripple_back_inner.startRippleAnimation();
        ripple_back_outer.startRippleAnimation();
        forwardButton.setEnabled(false);
        back_button.setEnabled(false);
        ripple_forward_inner.stopRippleAnimation();
        ripple_forward_outer.stopRippleAnimation();
        try {
            // After 1.1 s the ripples stop and the seek buttons and double tap are enabled again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetControlsLayout();
                }
            }, 1100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.forward_button)
    public void onForwardPlayClick() { Log.d("onDoubleTapEnd", " == onForwardPlayClick");
        Long seek_value = 10000L;
        if (RocketTVApplication.getDetailedConfig().getAppInfo().getVideoSeek() != null)
            seek_value = RocketTVApplication.getDetailedConfig().getAppInfo().getVideoSeek().getSeekValue();
        if (!screenLocked)
        {
            seekBy(videoSeekbar, seek_value, true);
        }
        playercontrolls_layer.setBackgroundColor(getResources().getColor(R.color.black_opacity_40));
        ripple_forward_inner.startRippleAnimation();
        ripple_forward_outer.startRippleAnimation();
        forwardButton.setEnabled(false);
        back_button.setEnabled(false);
        ripple_back_inner.stopRippleAnimation();
        ripple_back_outer.stopRippleAnimation();
        try
        {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetControlsLayout();
                }
            }, 1100);
        } catch (Exception e) {
            Log.d("onDoubleTapEnd", " == onForwardPlayClick " + e.getMessage());
            e.printStackTrace();}
    }

    private void onCloseClick(View view) {
        ViewClickTracker.trackClick(view);
        onBackPressed();
    }

    public void seekBy(DiscreteSeekBar seekBar, long delta, boolean isForward) {
        if (isForward) {
            playerFragment.seekTo(videoSeekbar.getProgress() + delta);
        } else {
            playerFragment.seekTo(videoSeekbar.getProgress() - delta);
        }
        isSeeking = false;
        playerFragment.isPlayerReady();
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
        isSeeking = true;
        playerFragment.isPlayerReady();
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        TrackingManager.getInstance().trackEvent("VOD Player - Seek");
        playerFragment.seekTo(videoSeekbar.getProgress());

        isSeeking = false;
        playerFragment.isPlayerReady();
    }

    @Override
    public void onSeekTo(long pos) {
    }

    @Override
    public void onMpxError(String errorCode, String errorMessage) {
        pendingResume = false;
        playerFragment.showPlaybackError(errorCode, buildTrackingInfo(getStreamUrl()), errorMessage);
    }

    @Override
    public void onOtherError(NetworkError error) {
        AppUiHelper.handleErrorResponse(error, this);
    }

    @Override
    public void onPlayRequested() {

    }

    @Override
    public void onPlayerExit() {
    }

    public List<AnalyticsParam> buildAnalyticsList() {
        VideoData videoData = isTrailer() ?
                movieDetails.getMedia().getTrailerVideoData() :
                movieDetails.getMedia().getMainVideoData();
        long duration = videoData != null ? videoData.getDuration() : 0;
        return AnalyticsProperties.movieDurationProperties(movieDetails, duration, isTrailer());
    }

    public void refreshForDetails(MovieDetails details) {
        syncSeasonFromDetails();
        refreshPlayer();
    }

    @Override
    public void onEpisodeSelected(MovieDetails episode, boolean isSeasonChanged, String seasonID) {
        // Progress for the outgoing item is reported before movieDetails is replaced. Trailers are
        // excluded.
        if (!isTrailer()) {
            vodViewModel.onPlaybackUpdate(true, movieDetails, videoSeekbar, false, LearnTracker.ProgramType.VOD, null, timeSeekBar);
        }
        // seasonChanged is compared against the season of the episode being left. The series is
        // fetched again only when the new episode is in another season.
        if (((TVEpisode) movieDetails).getSeasonID().equals(seasonID)) {
            seasonChanged = false;
        } else {
            seasonChanged = true;
        }
        movieDetails = episode;
        if (seasonChanged)
            fetchSeriesById();
        refreshForDetails(movieDetails);
    }

    public boolean isTrailer() {
        return videoMode == VideoMode.TRAILER;
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        inPictureInPicture = isInPictureInPictureMode;
        RocketTVApplication.setPipActive(isInPictureInPictureMode);
        if (isInPictureInPictureMode) {
            if (episodesDialog != null) {
                episodesDialog.dismiss();
            }
            if (audioSubtitlesDialog != null) {
                audioSubtitlesDialog.dismiss();
            }
            if (castingBtn != null) {
                castingBtn.dismissDialogs();
            }
            hideControls();
            playerFragment.loadContent(SubtitleSize.Small);
            trackPipEvent("VOD Player - PiP - Active");
        } else {
            // Each unregister call catches its own failure, so a receiver that was never
            // registered does not stop the others.
            unregisterReceivers(pipCloseReceiver);
            unregisterReceivers(playPauseReceiver);
            playerFragment.initializePlayer();
            showControls();
            if (!closedFromPip) {
                trackPipEvent("VOD Player - PiP - Full Screen");
            }
        }
    }

    boolean closedFromPip = false;
    boolean inPictureInPicture = false;

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // The play/pause receiver is registered every time the user leaves. It is unregistered
        // when picture-in-picture ends.
        registerReceiver(playPauseReceiver, new IntentFilter("VOD_PIP_PLAY_PAUSE_PLAYER"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            PictureInPictureParams params = AppUtils.buildPictureInPictureParams(MoviePlayerActivity.this, isPlaying, false);
            if (params != null) {
                    // Guests never enter picture-in-picture.
                    if (!UserClient.getInstance().isGuest()) {
                        try {
                            IntentFilter intentFilter = new IntentFilter();
                            intentFilter.addAction("PIP_VOD_CLOSE");
                            // Screen-off is handled like the close action, ending the
                            // picture-in-picture session.
                            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);

                            registerReceiver(pipCloseReceiver, intentFilter);
                            LocalBroadcastManager.getInstance(MoviePlayerActivity.this).registerReceiver(pipCloseReceiver, intentFilter);

                            enterPictureInPictureMode(params);
                        } catch (Exception ex) {Log.d("", "");}
                    }
            }
        }
    }

    public void closePipWindow(Context context) {
        trackPipEvent("VOD Player - PiP - Close");
        List<ActivityManager.AppTask> mAppTasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getAppTasks();
        for (ActivityManager.AppTask appTask : mAppTasks) {
            ComponentName componentName = appTask.getTaskInfo().baseActivity;
            if (componentName != null) {
                String baseActivity = componentName.getShortClassName();
                String contextClass = getLocalClassName();
                // Only tasks whose base activity is this player are finished, which removes the
                // picture-in-picture task.
                if (baseActivity != null && baseActivity.equalsIgnoreCase(contextClass)) {
                    appTask.finishAndRemoveTask();
                }
            }
        }
    }

    public void unregisterReceivers(BroadcastReceiver broadcastReceiver){
        try {unregisterReceiver(broadcastReceiver);}catch (Exception e){Log.d("", "");}
        try {LocalBroadcastManager.getInstance(MoviePlayerActivity.this).unregisterReceiver(broadcastReceiver);}catch (Exception e){Log.d("", "");}
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MovieDetails oldMovie = (MovieDetails) getIntent().getSerializableExtra("MOVIE_TO_PLAY");
        MovieDetails newMovie = (MovieDetails) intent.getSerializableExtra("MOVIE_TO_PLAY");

        // the comparison result is not used
        if (oldMovie != null && newMovie != null && oldMovie.getTitle().getDefaultValue().equalsIgnoreCase(newMovie.getTitle().getDefaultValue())) {
            oldMovie.getGuid().equalsIgnoreCase(newMovie.getGuid());
        }
        seriesId = null;
        nextSeason = new TVSeason();
        setIntent(intent);
        if (playerFragment != null) {
            playerFragment.startPlayback();
        }
        // The activity is reset for the new item. The series state is cleared and the views are
        // initialised again from the new intent.
        initViews(new Bundle());
    }

    public class PressFeedbackTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    progressBar.setBackground(ContextCompat.getDrawable(MoviePlayerActivity.this, R.drawable.button_skip_intro_pressed));
                    progressBar.setProgressDrawable(ContextCompat.getDrawable(MoviePlayerActivity.this, R.drawable.progress_bar_style_pressed));
                    break;
                case MotionEvent.ACTION_UP:
                    progressBar.setBackground(ContextCompat.getDrawable(MoviePlayerActivity.this, R.drawable.button_skip_intro));
                    progressBar.setProgressDrawable(ContextCompat.getDrawable(MoviePlayerActivity.this, R.drawable.progress_bar_style));
                    break;
            }
            return false;
        }
    }

    @Override
    public void onConcurrencyFailed(NetworkError error) {
        if (playerFragment != null) {
            pausePlaybackInternal();
            showErrorDialog(error);
        }
        // After a concurrency failure, the next stream start counts as fresh, not as a resume.
        pendingResume = false;
    }

    private void showErrorCode(String message) {
        NetworkError error = new NetworkError(message);
        showErrorDialog(error);
    }

    private void showErrorDialog(NetworkError error) {
        AppUiHelper.showPlayerError(this, error, this::onErrorRetry, this::onErrorDismiss);
        TrackingManager.getInstance().trackEvent("VOD Player - Error Popup", new AnalyticsParam("Error Code", error.getCode(), 0));
    }

    private void onErrorDismiss(DialogInterface dialogInterface, int i) {
        onBackPressed();
    }

    private void onErrorRetry(DialogInterface dialogInterface, int i) {
        refreshPlayer();
    }

    private void pausePlaybackInternal() {
        if (isPlaying) {
            playerFragment.setControlsVisible(false);
            needsResume = true;
            cancelHideControls();
            isPlaying = false;
        }
    }

    @Override
    public void onError(NetworkError error) {
        // Network errors go to the general handler. Other errors are logged to the player and
        // shown in the player dialog. Playback is paused in both cases.
        if ("NETWORK_ERROR_CODE".equals(error.getCode())) {
            AppUiHelper.handleErrorResponse(error, this);
        } else {
            playerFragment.logMpxError(error, buildTrackingInfo(getStreamUrl()));
            showErrorDialog(error);
        }
        pausePlaybackInternal();
    }

    @Override
    public void onError2(NetworkError error) {
        pubnubLoadingView.setVisibility(View.GONE);
        // A null error from the TV send means success, so the player closes.
        if (error == null) {
            onBackPressed();
        } else {
            AppUiHelper.handleErrorResponse(error, this);
        }
    }

    @Override
    public void onBackPressed() {
        if (!isTrailer()) {
            vodViewModel.onPlaybackUpdate(true, movieDetails, videoSeekbar, false, LearnTracker.ProgramType.VOD, null, timeSeekBar);
        }
        dismissAutoPlay();
        supportFinishAfterTransition();
    }

    public PlaybackInfo buildTrackingInfo(String url) {
        AbsPlayerFragment.StreamType streamType = videoMode == VideoMode.FULL_MOVIE ?
                AbsPlayerFragment.StreamType.VOD :
                AbsPlayerFragment.StreamType.TRAILER;
        return createPlaybackInfo(streamType, url);
    }

    private PlaybackInfo createPlaybackInfo(AbsPlayerFragment.StreamType streamType, String url) {
        PlaybackInfo playbackInfo = new PlaybackInfo();
        playbackInfo.setChannelName("VOD");
        playbackInfo.setTitle(movieDetails.getTitle() != null ? movieDetails.getTitle().getDefaultValue() : "");
        playbackInfo.setContentId(movieDetails.getGuid());
        playbackInfo.setAssetId(movieDetails.getGuid());
        playbackInfo.setPaGuid(movieDetails.getGuid());
        playbackInfo.setPaId(movieDetails.getId());
        if (movieDetails instanceof DownloadedMovie) {
            playbackInfo.setDescription(((DownloadedMovie) movieDetails).getImageUrl());
            playbackInfo.setLanguage(((DownloadedMovie) movieDetails).getStreamingUrl());
        }
        playbackInfo.setPlayType(streamType);
        playbackInfo.setRating(movieDetails.getParentalRating());
        // The asset id comes from the trailer or main video depending on the mode. That video data
        // must exist for the current mode.
        String assetId = videoMode == VideoMode.TRAILER ? movieDetails
                .getMedia()
                .getTrailerVideoData()
                .getGuid() :
                movieDetails
                        .getMedia()
                        .getMainVideoData()
                        .getGuid();
        playbackInfo.setVideoCodecHint(assetId);
        playbackInfo.setCustomData(movieDetails.getMaxHeightCodecMap());
        // Downloads pass the local file path and number. Streams pass the URL.
        if (isDownloaded()) {
            playbackInfo.setSourceTag(((DownloadedMovie) movieDetails).getFilePath());
            playbackInfo.setChannelNumber(((DownloadedMovie) movieDetails).getNumber());
            playbackInfo.setType("download");
        } else {
            playbackInfo.setResource(url);
            playbackInfo.setType("vod");
        }
        return playbackInfo;
    }

    private static Intent createLaunchIntent(Activity activity, MovieDetails movie, VideoMode videoMode) {
        // The live TV picture-in-picture close broadcast is sent before the intent is built, so it
        // goes out even if the intent is never started.
        Intent localPubNubIntent = new Intent("PIP_LIVE_TV_CLOSE");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(localPubNubIntent);
        Intent intent = new Intent(activity, MoviePlayerActivity.class);
        intent.putExtra("VIDEO_MODE", videoMode);
        intent.putExtra("MOVIE_TO_PLAY", movie);
        return intent;
    }

    public static Intent createIntent(Activity activity, MovieDetails movie) {
        return createLaunchIntent(activity, movie, VideoMode.FULL_MOVIE);
    }

    public static Intent createTrailerIntent(Activity activity, MovieDetails movie) {
        return createLaunchIntent(activity, movie, VideoMode.TRAILER);
    }

    private void resumePlayback() {
        playerFragment.setFullscreen(true);
        needsResume = false;
        isPlaying = true;
    }

    @Override
    public void onSmilReceived(MPXSmilResponse smil) {
        // While pendingResume is set, the activity is returning from onPause. If onAppStateChanged
        // has not flagged a return to the foreground, the existing stream is resumed instead of
        // being restarted from the SMIL response.
        if (pendingResume && !foregrounded) {
            resumePlayback();
        } else {
            Bookmark bookmark = BookmarkManager.getInstance()
                    .getBookmark(movieDetails.getMedia().getId());
            long startingPosition = 0;
            // Only full-movie playback resumes from a bookmark. The stored time code is in
            // seconds, so 125 becomes a start position of 125,000 ms.
            if (videoMode == VideoMode.FULL_MOVIE && bookmark != null) {
                lastBookmarkSeconds = bookmark.getTimeCode();
                startingPosition = bookmark.getTimeCode() * 1000L;
            }
            String assetId = videoMode == VideoMode.TRAILER ? movieDetails
                    .getMedia()
                    .getTrailerVideoData()
                    .getGuid() :
                    movieDetails
                            .getMedia()
                            .getMainVideoData()
                            .getGuid();
            String streamUrl = smil.getStreamingURL(true, assetId,
                    movieDetails.getMaxHeightCodecMap(),
                    UserClient.getInstance().getVideoQuality("vod"), isTrailer(), false);
            playerFragment.startStream(streamUrl, startingPosition, buildTrackingInfo(streamUrl));
            updateNextEpisode();
            refreshRelatedMovies();
            // Clearing foregrounded means a later pause and resume cycle must see a new Foreground
            // state before togglePlayPause restarts the stream flow.
            foregrounded = false;
            needsResume = false;
        }
        // This is cleared on both paths, so only the first SMIL response after a pause is handled
        // as a resume.
        pendingResume = false;
    }

    @Override
    public void onAudioSelected(String language) {
        // An empty name is sent when the title is missing.
        String movieName = movieDetails != null && movieDetails.getTitle() != null &&
                movieDetails.getTitle().toString() != null ?
                movieDetails.getTitle().toString() : "";
        KochavaTracker.getInstance().trackViewership(movieDetails.getId(), movieName,
                getContentType(), language, getAnalyticsType());
    }

    private void refreshRelatedMovies() {
        //save the old guid then load recommendations
        String guid = movieDetails.getGuid();
        if (movieDetails instanceof TVEpisode) {
            String seriesId = ((TVEpisode) movieDetails).getSeriesId();
            // For episodes, the guid is replaced with the series id's last path segment during the
            // request. The original guid is put back right after the call.
            String[] parts = seriesId.split("/");
            String id = parts.length > 0 ? parts[parts.length - 1] : "";
            movieDetails.setGuid(id);
        }
        VodRepository.getInstance().loadMoreLikeThis(movieDetails, new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestId) {

            }

            @Override
            public void onRequestResponse(RocketRequestID requestId, Object result, NetworkError error) {
                if (error != null) {
                    AppUiHelper.handleErrorResponse(error, MoviePlayerActivity.this);
                } else {
                    switch (requestId) {
                        case TA_MORE_LIKE_THIS:
                        case RELATED_MOVIES:
                        case TV_SERIES_RELATED:
                        case RELATED_MOVIES_DIVE:
                            List<MovieDetails> movies = (List<MovieDetails>) result;
                            if (!AppUtils3.isNullOrEmpty(movies)) {
                                recommendations = movies;
                                try {
                                    // An open auto-play dialog is refreshed when recommendations
                                    // arrive later.
                                    if(autoPlayDialog != null){
                                        autoPlayDialog.setItems(buildAutoPlayItems(true));
                                    }
                                }catch (Exception ex){Log.d("","");}
                            } else {
                                // An empty result replaces the old list, so stale recommendations
                                // are never offered.
                                recommendations = new ArrayList<>();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }, null);
        if (movieDetails instanceof TVEpisode) {
            movieDetails.setGuid(guid);
        }
    }
}
