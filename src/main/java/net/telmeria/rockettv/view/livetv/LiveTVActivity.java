/*
 * Drives the live TV screen from the intent it was opened with. onCreate reads the programme and
 * the filter, and adds the player and more-programs fragments unless the user is a guest or the
 * channel is unavailable. It then fills the channel list once the channel line-up is loaded. Every
 * channel change goes through showChannel, which sets the shared currentChannel, currentProgram
 * and streamType; that includes a tap, the panel, the live or start-over button and an ended
 * stream. Streams are requested only after the player fragment's first onBufferingChanged sets
 * playerReady. requestStream hands the request to StreamConcurrencyController, whose
 * onSmilReceived starts playback and whose error callbacks show errors.
 */
package net.telmeria.rockettv.view.livetv;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.material.slider.Slider;
import com.skyfishjy.library.RippleBackground;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import analytics2.AnalyticsParam;
import analytics2.TrackingManager;
import app.analytics2.PlaybackInfo;
import app.analytics3.KochavaTracker;
import app.api.ChannelManager;
import app.api.UserClient;
import app.dialogs.DialogNavigator;
import app.dialogs.RequestCallback;
import app.dialogs.StreamConcurrencyController;
import app.main.ErrorDisplayType;
import app.navigation2.AppUiHelper;
import app.network.NetworkError;
import app.network.ViewClickTracker;
import app.ui.carousel.LoopingAdapter;
import app.util.Translator;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import guide.ChannelsAdapter;
import net.jawwy.tv.R;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.ChannelsFilter;
import net.telmeria.rockettv.model.MPXSmilResponse;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.player.StreamConcFlowData;
import net.telmeria.rockettv.utils.casting.RocketThemeableCastDialogFactory;
import net.telmeria.rockettv.view.home.HomeMainFragment;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.casting.JawwyMediaRouteButton;
import net.telmeria.rockettv.view.custom.TimeSeekBar;
import net.telmeria.rockettv.view.player.AbsPlayerFragment;
import net.telmeria.rockettv.view.player.BitmovinPlayerFragment;

/**
 * The live TV screen (its source is not in the first commit; written from
 * LiveTVActivity_ViewBinding, its layout and its callers). It opens on a channel, a programme of a
 * channel, or a channel filter, and lists the channels (of the filter, when one is given). The
 * channel plays in the player fragment: its stream is asked for through StreamConcurrencyController
 * (the channel's tuning request) and handed to the player fragment as MoviePlayerActivity does;
 * live, start-over and catch-up (a programme already aired) streams. The more-programs panel lists
 * the channel's programmes around the one playing. Guests see the guest pop-up instead.
 */
public class LiveTVActivity extends AppCompatActivity implements MoreProgramsFragment.MoreProgramsFragmentListener,
        AbsPlayerFragment.PlayerFragmentListener, StreamConcurrencyController.StreamConcurrencyListener,
        LoopingAdapter.OnItemSelectedListener {

    /**
     * Intent extra keys; the create…Intent methods write them and onCreate reads them back, so
     * both sides must use the same strings.
     */
    private static final String EXTRA_CHANNEL_ID = "live_tv_channel_id";
    private static final String EXTRA_PROGRAM = "live_tv_program";
    private static final String EXTRA_FILTER = "live_tv_channels_filter";
    private static final String EXTRA_UNAVAILABLE = "live_tv_channel_unavailable";

    /** The programme picked to play (a program intent, start over or the more-programs panel). */
    public static ChannelProgram pendingProgram;

    FrameLayout playerHolderLayout;
    RecyclerView channelsRecyclerView;
    TextView toolbarTitle;
    TimeSeekBar videoSeekbar;
    TextView liveButton;
    ImageView playPauseButton;
    TextView programStartTimeTV;
    TextView programEndTimeTV;
    FrameLayout moreProgramsHolder;
    ProgressBar streamTuningLoaingView;
    View contentNotAllowedView;
    ImageView contentNotAllowedBanner;
    TextView contentNotAllowedTitle;
    TextView contentNotAllowedDesc;
    ProgressBar PBConnectToCasting;
    View playingOnCastingDeviceView;
    TextView playingOnCastingDeviceTitle;
    TextView playingOnCastingDeviceDesc;
    ImageView forwardButton;
    ImageView back_button;
    View backwardLayout;
    View forwardLayout;
    RippleBackground ripple_forward_outer;
    RippleBackground ripple_forward_inner;
    RippleBackground ripple_back_outer;
    RippleBackground ripple_back_inner;
    Group playerControlsGroup;
    ConstraintLayout guestpopup;
    ConstraintLayout buttons_layout;
    TextView subscribe_now;
    TextView signIn;
    TextView livetv_guest_message;
    RelativeLayout tool_bar_guestpopup;
    TextView tv_title;
    TextView tv_done;
    JawwyMediaRouteButton castingBtn;
    JawwyMediaRouteButton castingBtn1;
    AppCompatImageView closeBtn;
    TextView lockScreenBtn;
    TextView showFiltersBtn;
    TextView addToFavoriteBtn;
    TextView showSubtitlesBtn;
    TextView showAllProgramsBtn;
    Slider bightness_slider;
    ImageView brightness_icon;
    TextView btn_hint;
    TextView btn_locked;
    FrameLayout overlay;
    ImageView start_over_button;
    LinearLayout casting_header_layout;
    TextView toolbar_casting_device_name;
    TextView toolbar_title_casting_view;
    ImageView livetv_casting_banner;

    private Unbinder unbinder;
    /**
     * Channels shown in the list; showLineUp refills this same list in place, and the adapter was
     * built over it in onCreate.
     */
    private final List<ChannelDetails> channels = new ArrayList<>();
    private ChannelsAdapter channelsAdapter;
    private ChannelsFilter currentFilter;
    private ChannelDetails currentChannel;
    private ChannelProgram currentProgram;
    /**
     * Kind of stream currently asked for; it starts as live and only showChannel changes it.
     */
    private AbsPlayerFragment.StreamType streamType = AbsPlayerFragment.StreamType.LIVE;
    private AbsPlayerFragment playerFragment;
    private MoreProgramsFragment moreProgramsFragment;
    /**
     * Null for guests and for unavailable channels, which keeps requestStream from asking for any
     * stream.
     */
    private StreamConcurrencyController streamFlow;
    /** Set once the player fragment has made its player; streams are requested from then on. */
    private boolean playerReady;
    /**
     * Mirrors the player's last onPlayingChanged report; pause, concurrency-failure and
     * play-button handling read it.
     */
    private boolean isPlaying;
    private boolean screenLocked;

    /**
     * Opens the screen on one channel; a null id falls back in showLineUp to the filter's first
     * channel or the last played channel.
     */
    public static Intent createChannelIntent(Context context, String channelId) {
        Intent intent = new Intent(context, LiveTVActivity.class);
        intent.putExtra(EXTRA_CHANNEL_ID, channelId);
        return intent;
    }

    /** Opens the programme's channel at that programme (live, or catch-up once it has aired). */
    public static Intent createProgramIntent(Context context, ChannelProgram program) {
        // The programme's channel id goes in as the channel extra, so showLineUp opens that
        // channel and typeOf picks live or catch-up from the programme.
        Intent intent = createChannelIntent(context, program.getChannelID());
        intent.putExtra(EXTRA_PROGRAM, program);
        return intent;
    }

    /** Opens the live TV screen with its channel list narrowed to the filter's channels. */
    public static Intent createFilterIntent(Context context, ChannelsFilter filter) {
        Intent intent = new Intent(context, LiveTVActivity.class);
        intent.putExtra(EXTRA_FILTER, filter);
        return intent;
    }

    /** Opens the channel with the content-not-available banner shown over the player. */
    public static Intent createChannelIntentUnavailable(Context context, String channelId) {
        Intent intent = createChannelIntent(context, channelId);
        intent.putExtra(EXTRA_UNAVAILABLE, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tv);
        // Views must be bound before any of them is touched below, including in setupButtons.
        unbinder = ButterKnife.bind(this);

        Intent intent = getIntent();
        ChannelProgram program = (ChannelProgram) intent.getSerializableExtra(EXTRA_PROGRAM);
        currentFilter = (ChannelsFilter) intent.getSerializableExtra(EXTRA_FILTER);
        // The static pendingProgram is reset to this intent's programme, which is null for channel
        // and filter intents.
        pendingProgram = program;

        channelsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is handed the same list object that showLineUp later fills before calling
        // setChannels.
        channelsAdapter = new ChannelsAdapter(channels);
        channelsAdapter.setOnItemSelectedListener(this);
        channelsRecyclerView.setAdapter(channelsAdapter);
        // setupButtons reads currentFilter for the filter button's title, so it must run after the
        // filter extra is read.
        setupButtons();

        boolean guest = UserClient.getInstance().isGuest();
        guestpopup.setVisibility(guest ? View.VISIBLE : View.GONE);
        boolean unavailable = intent.getBooleanExtra(EXTRA_UNAVAILABLE, false);
        contentNotAllowedView.setVisibility(unavailable ? View.VISIBLE : View.GONE);

        // Guests and unavailable channels get no player, panel or stream flow; those null fields
        // later make requestStream and the panel buttons do nothing.
        if (!guest && !unavailable) {
            streamFlow = new StreamConcurrencyController();
            // On a fresh start the fragments are added; after recreation the fragment manager has
            // restored them, so they are only looked up and no second player is added.
            if (savedInstanceState == null) {
                playerFragment = new BitmovinPlayerFragment();
                moreProgramsFragment = new MoreProgramsFragment();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.livetv_player_holder, playerFragment)
                        .replace(R.id.mobile_live_tv_more_programs_holder, moreProgramsFragment)
                        .commit();
            } else {
                playerFragment = (AbsPlayerFragment) getSupportFragmentManager().findFragmentById(R.id.livetv_player_holder);
                moreProgramsFragment = (MoreProgramsFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.mobile_live_tv_more_programs_holder);
            }
        }

        String channelId = intent.getStringExtra(EXTRA_CHANNEL_ID);
        List<ChannelDetails> sorted = ChannelManager.getInstance().getSortedChannels();
        if (sorted == null || sorted.isEmpty()) {
            // No line-up yet: it is loaded first, then the channel shows.
            ChannelManager.getInstance().loadUserChannels(new RequestCallback() {
                @Override
                public void onRequestFinished(RocketRequestID requestID) {
                }

                @Override
                public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
                    // A failed load goes to the app's error handling and leaves the list empty;
                    // the isFinishing check keeps a closing screen's views from being filled.
                    if (error != null) {
                        AppUiHelper.handleErrorResponse(error, LiveTVActivity.this);
                    } else if (!isFinishing()) {
                        showLineUp(channelId, program);
                    }
                }
            });
        } else {
            showLineUp(channelId, program);
        }
        // Favourites load alongside the line-up; their callback only refreshes the favourite
        // button.
        loadFavorites();
    }

    /** Lists the line-up's channels (of the filter, when one is given) and shows the channel. */
    private void showLineUp(String channelId, ChannelProgram program) {
        // Cleared first so that calling this again does not duplicate channels.
        channels.clear();
        List<ChannelDetails> sorted = ChannelManager.getInstance().getSortedChannels();
        if (sorted != null) {
            for (ChannelDetails channel : sorted) {
                // A missing filter, or one without an id list, keeps every channel; otherwise only
                // the channels whose ids the filter lists are kept, in line-up order.
                if (currentFilter == null || currentFilter.getChannelsIDs() == null
                        || currentFilter.getChannelsIDs().contains(channel.getId())) {
                    channels.add(channel);
                }
            }
        }
        channelsAdapter.setChannels(channels);
        // A filter opens on its first channel; otherwise the last played channel is shown.
        if (channelId == null && currentFilter != null && !channels.isEmpty()) {
            channelId = channels.get(0).getId();
        }
        if (channelId == null) {
            channelId = ChannelManager.getInstance().getCurrentChannelId();
        }
        // Only onCreate calls this, so the intent's programme applies just to the first channel
        // shown.
        showChannel(channelId, program, typeOf(program));
    }

    /** A programme that has aired plays as catch-up; one on now, or none, plays live. */
    private static AbsPlayerFragment.StreamType typeOf(ChannelProgram program) {
        // A null programme, or any status other than PREVIOUS, maps to LIVE.
        return program != null && program.detectShowingStatus() == ChannelProgram.ShowingStatus.PREVIOUS
                ? AbsPlayerFragment.StreamType.CATCH_UP : AbsPlayerFragment.StreamType.LIVE;
    }

    /**
     * Shows the channel at the given programme, or at the programme airing now, and asks for its
     * stream of the given kind.
     */
    private void showChannel(String channelId, ChannelProgram program, AbsPlayerFragment.StreamType type) {
        ChannelManager channelManager = ChannelManager.getInstance();
        currentChannel = channelManager.getChannelDetails(channelId);
        // An id unknown to the line-up stops here with currentChannel left null, so requestStream
        // does nothing until another channel is shown.
        if (currentChannel == null) {
            return;
        }
        // Remembered as last played, which showLineUp falls back on when an intent names no
        // channel.
        channelManager.setLastPlayedChannel(channelId);
        // Home's recent channels row reloads when Home shows again.
        HomeMainFragment.Companion.refresh();
        streamType = type;
        // Without a programme, the one airing now on the channel is used; it may be null, which
        // blanks the times.
        currentProgram = program != null ? program : channelManager.getCurrentProgram(channelId);
        toolbarTitle.setText(currentChannel.getChannelTitle());
        showProgramTimes();
        // The live button shows as selected only for live streams.
        liveButton.setSelected(streamType == AbsPlayerFragment.StreamType.LIVE);
        updateFavoriteButton();
        // The panel is updated only once its view exists; until then onStart does it.
        if (moreProgramsFragment != null && moreProgramsFragment.getView() != null && currentProgram != null) {
            moreProgramsFragment.updateCurrentProgram(currentProgram);
        }
        // Before the player is ready, only the screen is updated; onBufferingChanged later asks
        // for the stream using this same state.
        if (playerReady) {
            requestStream();
        }
    }

    private void showProgramTimes() {
        // HH:mm in the device's default locale and time zone; for example, a programme starting at
        // 20:30 local time shows 20:30.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        if (currentProgram != null) {
            programStartTimeTV.setText(format.format(new Date(currentProgram.getStartTime())));
            programEndTimeTV.setText(format.format(new Date(currentProgram.getEndTime())));
            // The seek bar's range runs from the programme's start time to its end time in epoch
            // milliseconds, and onSkip reports positions on that same scale.
            videoSeekbar.setMin(currentProgram.getStartTime());
            videoSeekbar.setMax(currentProgram.getEndTime());
        } else {
            // Without a programme only the labels are blanked; the seek bar keeps its previous
            // range.
            programStartTimeTV.setText("");
            programEndTimeTV.setText("");
        }
    }

    /** Asks for the channel's stream of the current kind; onSmilReceived hands it to the player. */
    private void requestStream() {
        // Nothing is requested without a channel, a player or a stream flow, which is the case for
        // guests and unavailable channels.
        if (currentChannel == null || playerFragment == null || streamFlow == null) {
            return;
        }
        StreamConcurrencyController.StreamType type;
        ChannelProgram program = null;
        // Live sends no programme; start-over and catch-up send currentProgram so the flow knows
        // which airing to stream.
        switch (streamType) {
            case START_OVER:
                type = StreamConcurrencyController.StreamType.startover;
                program = currentProgram;
                break;
            case CATCH_UP:
                type = StreamConcurrencyController.StreamType.catchup;
                program = currentProgram;
                break;
            default:
                type = StreamConcurrencyController.StreamType.live;
                break;
        }
        // The loading indicator stays up until onPlayerReady, onFullscreenChanged(true) or an
        // error callback hides it.
        streamTuningLoaingView.setVisibility(View.VISIBLE);
        // This activity is the listener, so the answer arrives in onSmilReceived or in one of the
        // error callbacks.
        streamFlow.startChannelStream(new StreamConcFlowData(null, currentChannel.getId(), type, program, false, false), this);
    }

    /**
     * Describes the stream for the player's analytics; it reads currentChannel without a null
     * check, so callers need a channel to be shown.
     */
    private PlaybackInfo buildPlaybackInfo(String url) {
        PlaybackInfo info = new PlaybackInfo();
        info.setChannelName(currentChannel.getChannelTitle());
        info.setChannelNumberValue(currentChannel.getChannelNumber());
        info.setAssetId(currentChannel.getId());
        info.setContentId(currentChannel.getId());
        // Programme fields stay unset when no programme is known.
        if (currentProgram != null) {
            info.setTitle(Translator.getInstance().resolveLocalized(currentProgram.getTitle()));
            info.setListingId(currentProgram.getListingID());
            info.setPaId(currentProgram.getPaID());
            info.setPaGuid(currentProgram.getPaID());
            info.setRating(currentProgram.getContentRating());
        }
        info.setPlayType(streamType);
        // url is null when this is built for error reporting.
        info.setResource(url);
        info.setType("linear");
        return info;
    }

    private void setupButtons() {
        // Close goes through onBackPressed, so an expanded programmes panel collapses before the
        // screen closes.
        closeBtn.setOnClickListener(view -> {
            ViewClickTracker.trackClick(view);
            onBackPressed();
        });
        // While locked, btn_locked is shown and unlocks the screen.
        lockScreenBtn.setOnClickListener(view -> setScreenLocked(true));
        btn_locked.setOnClickListener(view -> setScreenLocked(false));
        // The title is the filter's own title, or the translated all-channels label when no filter
        // was given.
        showFiltersBtn.setText(currentFilter != null ? currentFilter.getTitle()
                : Translator.getInstance().getStringById(R.string.channel_filter_all_channels));
        showFiltersBtn.setOnClickListener(this::showFilters);
        addToFavoriteBtn.setOnClickListener(this::toggleFavorite);
        showSubtitlesBtn.setOnClickListener(view -> {
            if (playerFragment != null) {
                new DialogNavigator().showAudioSubtitles(getSupportFragmentManager(), playerFragment, true);
            }
        });
        showAllProgramsBtn.setOnClickListener(view -> {
            if (moreProgramsFragment != null) {
                moreProgramsFragment.expand();
            }
        });
        // Window brightness takes values from 0 to 1, so a slider value of 40 sets 0.4 for this
        // window only.
        bightness_slider.addOnChangeListener((slider, value, fromUser) -> {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.screenBrightness = value / 100f;
            getWindow().setAttributes(attributes);
        });
        // Both cast buttons get route setup and the themed dialog only when the app config enables
        // casting.
        if (RocketTVApplication.getDetailedConfig().getAppInfo().getChromeCastConfig().getChromeCastEnabled()) {
            CastButtonFactory.setUpMediaRouteButton(this, castingBtn);
            castingBtn.setDialogFactory(new RocketThemeableCastDialogFactory());
            CastButtonFactory.setUpMediaRouteButton(this, castingBtn1);
            castingBtn1.setDialogFactory(new RocketThemeableCastDialogFactory());
        }
    }

    /** A locked screen hides the player's controls and takes no channel taps until unlocked. */
    private void setScreenLocked(boolean locked) {
        // onItemSelected2, seekBy and onStartOverClicked read this flag and ignore input while it
        // is set.
        screenLocked = locked;
        int controls = locked ? View.GONE : View.VISIBLE;
        backwardLayout.setVisibility(controls);
        forwardLayout.setVisibility(controls);
        playPauseButton.setVisibility(controls);
        start_over_button.setVisibility(controls);
        liveButton.setVisibility(controls);
        // The seek bar stays visible but cannot be dragged.
        videoSeekbar.setEnabled(!locked);
        btn_locked.setVisibility(locked ? View.VISIBLE : View.GONE);
        btn_hint.setVisibility(locked ? View.VISIBLE : View.GONE);
    }

    private void showFilters(View view) {
        ViewClickTracker.trackClick(view);
        // Nothing opens when the line-up has no filters.
        List<ChannelsFilter> filters = ChannelManager.getInstance().getChannelFilters();
        if (filters == null || filters.isEmpty()) {
            return;
        }
        // The dialog marks the current filter, or the first filter when the screen was opened
        // without one.
        new ChannelFilterDialog(filters, currentFilter != null ? currentFilter : filters.get(0))
                .show(getSupportFragmentManager(), "channel_filters");
    }

    private void loadFavorites() {
        // The response is not checked: after the load, error or not, the button is refreshed from
        // whatever favourite ids ChannelManager then holds.
        ChannelManager.getInstance().loadFavoriteChannels(new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestID) {
            }

            @Override
            public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
                if (!isFinishing()) {
                    updateFavoriteButton();
                }
            }
        });
    }

    private boolean isFavorite() {
        return currentChannel != null && ChannelManager.getInstance().getFavoriteChannelIds().contains(currentChannel.getId());
    }

    private void updateFavoriteButton() {
        // The channel list is redrawn as well after every favourite change.
        addToFavoriteBtn.setActivated(isFavorite());
        channelsAdapter.notifyDataSetChanged();
    }

    /** Adds the channel to the favourites or removes it; the TV guide hears of the change. */
    private void toggleFavorite(View view) {
        ViewClickTracker.trackClick(view);
        // With no channel shown there is nothing to add or remove.
        if (currentChannel == null) {
            return;
        }
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestID) {
            }

            @Override
            public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
                // On error no broadcast is sent and the button keeps its state.
                if (error != null) {
                    AppUiHelper.handleErrorResponse(error, LiveTVActivity.this);
                    return;
                }
                // Sent before the finishing check, so other screens hear of the change even while
                // this one is closing.
                LocalBroadcastManager.getInstance(LiveTVActivity.this).sendBroadcast(new Intent("INTENT_ACTION_FAV_COMPLETED"));
                if (!isFinishing()) {
                    updateFavoriteButton();
                }
            }
        };
        // Whether to add or remove is chosen from the favourite ids known at the moment of the
        // tap.
        if (isFavorite()) {
            ChannelManager.getInstance().removeFavoriteChannel(currentChannel.getId(), callback);
        } else {
            ChannelManager.getInstance().addFavoriteChannel(currentChannel.getId(), callback);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The panel's views exist from here on, so it can list the programmes.
        if (moreProgramsFragment != null && currentProgram != null) {
            moreProgramsFragment.updateCurrentProgram(currentProgram);
        }
    }

    /** A channel tapped in the list plays live. */
    @Override
    public void onItemSelected2(int position, LoopingAdapter.ClickViewHolder holder) {
        if (screenLocked) {
            return;
        }
        // A tapped channel clears any picked programme, so it plays from live.
        pendingProgram = null;
        showChannel(channelsAdapter.getItem(position).getId(), null, AbsPlayerFragment.StreamType.LIVE);
    }

    /** A programme picked in the more-programs panel plays on its channel. */
    @Override
    public void onProgramSelected(ChannelProgram program) {
        // The picked programme's channel may differ from the one playing; typeOf chooses catch-up
        // for aired programmes and live otherwise.
        pendingProgram = program;
        showChannel(program.getChannelID(), program, typeOf(program));
    }

    @Override
    public void onPanelStateChanged() {
    }

    public ChannelProgram getCurrentProgram() {
        return currentProgram;
    }

    /** Channel and programme properties added to the player's analytics events. */
    public List<AnalyticsParam> getAnalyticsParams() {
        // Only known fields are added, so with no channel and no programme the list is empty.
        List<AnalyticsParam> params = new ArrayList<>();
        if (currentChannel != null) {
            params.add(new AnalyticsParam("Channel Name", currentChannel.getChannelTitle(), 0));
            params.add(new AnalyticsParam("Channel ID", currentChannel.getId(), 0));
        }
        if (currentProgram != null) {
            params.add(new AnalyticsParam("Program Name",
                    Translator.getInstance().resolveLocalized(currentProgram.getTitle()), 0));
            params.add(new AnalyticsParam("Program ID", currentProgram.getListingID(), 0));
        }
        return params;
    }

    void liveButtonClicked() {
        // Clearing pendingProgram and passing no programme makes showChannel use the programme
        // airing now.
        pendingProgram = null;
        if (currentChannel != null) {
            showChannel(currentChannel.getId(), null, AbsPlayerFragment.StreamType.LIVE);
        }
    }

    void onPlayButtonClicked() {
        if (playerFragment == null) {
            return;
        }
        if (isPlaying) {
            playerFragment.setControlsVisible(false);
        } else {
            playerFragment.setFullscreen(false);
        }
    }

    void onForwardPlayClick() {
        // The ripples play even when seekBy ignored the tap because the screen is locked.
        seekBy(true);
        ripple_forward_outer.startRippleAnimation();
        ripple_forward_inner.startRippleAnimation();
    }

    void onBackPlayClick() {
        seekBy(false);
        ripple_back_outer.startRippleAnimation();
        ripple_back_inner.startRippleAnimation();
    }

    /** Moves the playing stream by the config's seek step (10 s by default). */
    private void seekBy(boolean forward) {
        if (screenLocked || playerFragment == null) {
            return;
        }
        // With the 10000 ms default and the player at 60000 ms, forward seeks to 70000 and back
        // seeks to 50000; a configured seek value replaces the default.
        long step = 10000L;
        if (RocketTVApplication.getDetailedConfig().getAppInfo().getVideoSeek() != null) {
            step = RocketTVApplication.getDetailedConfig().getAppInfo().getVideoSeek().getSeekValue();
        }
        long position = playerFragment.getCurrentPosition();
        playerFragment.seekTo(forward ? position + step : position - step);
    }

    /** Opens the sign-up screen, as the guest screen does. */
    void subscribeNow() {
        openMainScreen(ErrorDisplayType.SignUp);
        TrackingManager.getInstance().trackEvent("Guest - Popup - Subscribe");
    }

    /** Opens the sign-in screen, as the guest screen does. */
    void SignInNow() {
        openMainScreen(ErrorDisplayType.LoginScreen);
        TrackingManager.getInstance().trackEvent("Guest - Popup - Login");
    }

    private void openMainScreen(ErrorDisplayType screen) {
        Intent intent = new Intent(this, MainActivity.class);
        // The target screen is passed as the ScreenName extra.
        intent.putExtra("ScreenName", screen);
        startActivity(intent);
    }

    void onBackButtonClick() {
        // Finishes directly, skipping the panel-collapse step in onBackPressed.
        finish();
    }

    /** Plays the programme airing now from its beginning. */
    void onStartOverClicked() {
        // Ignored while locked or without a known programme; pendingProgram is set to the
        // programme being started over.
        if (currentChannel != null && currentProgram != null && !screenLocked) {
            pendingProgram = currentProgram;
            showChannel(currentChannel.getId(), currentProgram, AbsPlayerFragment.StreamType.START_OVER);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded programmes panel; only a second back leaves the screen.
        if (moreProgramsFragment != null && moreProgramsFragment.isExpanded()) {
            moreProgramsFragment.collapse();
            return;
        }
        super.onBackPressed();
    }

    // The stream flow's answers.

    @Override
    public void onSmilReceived(MPXSmilResponse smilResponse) {
        // An answer that arrives after the screen started finishing, or when there is no player,
        // is dropped.
        if (isFinishing() || playerFragment == null) {
            return;
        }
        // The URL is picked using the user's video quality for linear content, and playback starts
        // at offset 0 of the returned stream.
        String url = smilResponse.getStreamingURL(false, null, null,
                UserClient.getInstance().getVideoQuality("linear"), false, false);
        playerFragment.startStream(url, 0, buildPlaybackInfo(url));
    }

    @Override
    public void onError(NetworkError networkError) {
        streamTuningLoaingView.setVisibility(View.GONE);
        // Connectivity errors go to the app's general handler; any other error is logged with the
        // player and shown in the retryable error dialog.
        if ("NETWORK_ERROR_CODE".equals(networkError.getCode())) {
            AppUiHelper.handleErrorResponse(networkError, this);
        } else {
            playerFragment.logMpxError(networkError, buildPlaybackInfo(null));
            showErrorDialog(networkError);
        }
    }

    @Override
    public void onConcurrencyFailed(NetworkError networkError) {
        streamTuningLoaingView.setVisibility(View.GONE);
        // Controls are hidden on a playing stream while the concurrency error is shown.
        if (playerFragment != null && isPlaying) {
            playerFragment.setControlsVisible(false);
        }
        showErrorDialog(networkError);
    }

    @Override
    public void onOtherError(NetworkError networkError) {
        streamTuningLoaingView.setVisibility(View.GONE);
        AppUiHelper.handleErrorResponse(networkError, this);
    }

    @Override
    public void onMpxError(String errorMsg, String responseCode) {
        streamTuningLoaingView.setVisibility(View.GONE);
        // The player fragment shows the tuning error together with a stream description whose url
        // is null.
        playerFragment.showPlaybackError(errorMsg, buildPlaybackInfo(null), responseCode);
    }

    private void showErrorDialog(NetworkError error) {
        // Retry goes to onErrorRetry; no cancel handler is given.
        AppUiHelper.showPlayerError(this, error, this::onErrorRetry, null);
        TrackingManager.getInstance().trackEvent("Live TV - Error Popup", new AnalyticsParam("Error Code", error.getCode(), 0));
    }

    private void onErrorRetry(DialogInterface dialogInterface, int i) {
        // Retries with whatever channel, programme and stream kind are current, which may have
        // changed since the failure.
        requestStream();
    }

    // The player fragment's reports.

    /** The player fragment has made its player: the channel's stream can be asked for. */
    @Override
    public void onBufferingChanged() {
        // Only the first report requests a stream; later reports are ignored here.
        if (!playerReady) {
            playerReady = true;
            requestStream();
        }
    }

    /** A playback error, its code as the player words it. */
    @Override
    public void onLanguageChanged(String message) {
        streamTuningLoaingView.setVisibility(View.GONE);
        // Wrapped as a NetworkError so it goes through the same error dialog and tracking as
        // stream errors.
        showErrorDialog(new NetworkError(message));
    }

    /** Whether the player's loading is over. */
    @Override
    public void onFullscreenChanged(boolean isFullscreen) {
        // true hides the loading indicator and false shows it.
        streamTuningLoaingView.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        // Kept for the pause, concurrency-failure and play-button handling.
        isPlaying = playing;
        playPauseButton.setActivated(playing);
    }

    @Override
    public void onSeekTo(long timestamp) {
        // The player's timestamp is set unchanged, on the range that showProgramTimes gave the
        // seek bar.
        videoSeekbar.setProgress(timestamp);
    }

    /** The position within a catch-up or start-over stream, from the programme's start. */
    @Override
    public void onSkip(long timestamp) {
        // Only catch-up streams move the seek bar here; for example, 90000 ms into a programme
        // that starts at time T puts it at T + 90000.
        if (streamType == AbsPlayerFragment.StreamType.CATCH_UP && currentProgram != null) {
            videoSeekbar.setProgress(currentProgram.getStartTime() + timestamp);
        }
    }

    @Override
    public void onPlayerReady() {
        streamTuningLoaingView.setVisibility(View.GONE);
    }

    @Override
    public void onNext() {
        // The next stream is loading; onPlayerReady hides the indicator again.
        streamTuningLoaingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrevious() {
    }

    @Override
    public void onPlayRequested() {
    }

    @Override
    public void onPauseRequested() {
        // Controls are hidden only while something is playing.
        if (playerFragment != null && isPlaying) {
            playerFragment.setControlsVisible(false);
        }
    }

    /** A catch-up or start-over stream ended: the channel goes back to live. */
    @Override
    public void onStopRequested() {
        // When a live stream ends nothing changes; catch-up and start-over streams return to live
        // through liveButtonClicked.
        if (streamType != AbsPlayerFragment.StreamType.LIVE) {
            liveButtonClicked();
        }
    }

    @Override
    public void onAudioSelected(String selectedAudio) {
        // Reports viewership with the channel, the chosen audio and the current stream kind; it
        // reads currentChannel without a null check.
        KochavaTracker.getInstance().trackViewership(currentChannel.getId(), currentChannel.getChannelTitle(),
                "Linear", selectedAudio, KochavaTracker.getInstance().getStreamTypeName(streamType));
    }

    @Override
    public void onPlayerExit() {
    }

    @Override
    protected void onDestroy() {
        // The stream flow, which is null for guests and unavailable channels, is stopped before
        // the views are unbound.
        if (streamFlow != null) {
            streamFlow.stop();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
