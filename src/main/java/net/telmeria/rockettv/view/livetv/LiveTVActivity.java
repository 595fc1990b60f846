package net.telmeria.rockettv.view.livetv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.skyfishjy.library.RippleBackground;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import analytics2.AnalyticsParam;
import app.api.ChannelManager;
import app.api.UserClient;
import app.util.Translator;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import net.jawwy.tv.R;
import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.ChannelsFilter;
import net.telmeria.rockettv.view.casting.JawwyMediaRouteButton;
import net.telmeria.rockettv.view.custom.TimeSeekBar;

/**
 * The live TV screen (its source is not in the first commit; written from its callers and from
 * LiveTVActivity_ViewBinding). It opens on a channel, a programme of a channel, or a channel
 * filter, lists the channels (of the filter, when one is given), shows the channel's current
 * programme with its times, and hosts MoreProgramsFragment. Guests see the guest pop-up.
 */
public class LiveTVActivity extends AppCompatActivity implements MoreProgramsFragment.MoreProgramsFragmentListener {

    private static final String EXTRA_CHANNEL_ID = "live_tv_channel_id";
    private static final String EXTRA_PROGRAM = "live_tv_program";
    private static final String EXTRA_FILTER = "live_tv_channels_filter";
    private static final String EXTRA_UNAVAILABLE = "live_tv_channel_unavailable";

    /** The programme a program intent asked for; MoreProgramsFragment starts from it when set. */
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
    private final List<ChannelDetails> channels = new ArrayList<>();
    private ChannelDetails currentChannel;
    private ChannelProgram currentProgram;
    private boolean paused;

    public static Intent createChannelIntent(Context context, String channelId) {
        Intent intent = new Intent(context, LiveTVActivity.class);
        intent.putExtra(EXTRA_CHANNEL_ID, channelId);
        return intent;
    }

    /** Opens the programme's channel at that programme (live, start-over or rewind). */
    public static Intent createProgramIntent(Context context, ChannelProgram program) {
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
        unbinder = ButterKnife.bind(this);

        Intent intent = getIntent();
        ChannelProgram program = (ChannelProgram) intent.getSerializableExtra(EXTRA_PROGRAM);
        ChannelsFilter filter = (ChannelsFilter) intent.getSerializableExtra(EXTRA_FILTER);
        pendingProgram = program;

        ChannelManager channelManager = ChannelManager.getInstance();
        List<ChannelDetails> sorted = channelManager.getSortedChannels();
        if (sorted != null) {
            for (ChannelDetails channel : sorted) {
                if (filter == null || filter.getChannelsIDs() == null || filter.getChannelsIDs().contains(channel.getId())) {
                    channels.add(channel);
                }
            }
        }
        String channelId = intent.getStringExtra(EXTRA_CHANNEL_ID);
        if (channelId == null && !channels.isEmpty()) {
            channelId = channels.get(0).getId();
        }
        if (channelId == null) {
            channelId = channelManager.getCurrentChannelId();
        }

        channelsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        channelsRecyclerView.setAdapter(new ChannelsAdapter());

        boolean guest = UserClient.getInstance().isGuest();
        guestpopup.setVisibility(guest ? View.VISIBLE : View.GONE);
        contentNotAllowedView.setVisibility(intent.getBooleanExtra(EXTRA_UNAVAILABLE, false) ? View.VISIBLE : View.GONE);
        showFiltersBtn.setVisibility(filter != null ? View.VISIBLE : View.GONE);
        if (filter != null) {
            showFiltersBtn.setText(filter.getTitle());
        }

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mobile_live_tv_more_programs_holder, new MoreProgramsFragment())
                    .commit();
        }
        showChannel(channelId, program);
    }

    /** Shows the channel, at the given programme or else at the programme airing now. */
    private void showChannel(String channelId, ChannelProgram program) {
        if (channelId == null) {
            return;
        }
        ChannelManager channelManager = ChannelManager.getInstance();
        currentChannel = channelManager.getChannelDetails(channelId);
        currentProgram = program != null ? program : channelManager.getCurrentProgram(channelId);
        channelManager.setLastPlayedChannel(channelId);
        toolbarTitle.setText(currentChannel != null ? currentChannel.getChannelTitle() : "");
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        if (currentProgram != null) {
            programStartTimeTV.setText(format.format(new Date(currentProgram.getStartTime())));
            programEndTimeTV.setText(format.format(new Date(currentProgram.getEndTime())));
            videoSeekbar.setMin(currentProgram.getStartTime());
        } else {
            programStartTimeTV.setText("");
            programEndTimeTV.setText("");
        }
        liveButton.setSelected(program == null);
    }

    /** A programme picked in the more-programs panel plays on its channel. */
    @Override
    public void onProgramSelected(ChannelProgram program) {
        pendingProgram = program;
        showChannel(program.getChannelID(), program);
    }

    @Override
    public void onPanelStateChanged() {
    }

    public ChannelProgram getCurrentProgram() {
        return currentProgram;
    }

    /** Channel and programme properties added to the player's analytics events. */
    public List<AnalyticsParam> getAnalyticsParams() {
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
        pendingProgram = null;
        showChannel(currentChannel != null ? currentChannel.getId() : null, null);
    }

    void onPlayButtonClicked() {
        paused = !paused;
        playPauseButton.setSelected(paused);
    }

    void onForwardPlayClick() {
        ripple_forward_outer.startRippleAnimation();
        ripple_forward_inner.startRippleAnimation();
    }

    void onBackPlayClick() {
        ripple_back_outer.startRippleAnimation();
        ripple_back_inner.startRippleAnimation();
    }

    void subscribeNow() {
        guestpopup.setVisibility(View.GONE);
        finish();
    }

    void SignInNow() {
        guestpopup.setVisibility(View.GONE);
        finish();
    }

    void onBackButtonClick() {
        finish();
    }

    /** Restarts the programme airing now from its beginning. */
    void onStartOverClicked() {
        if (currentChannel != null && currentProgram != null) {
            pendingProgram = currentProgram;
            showChannel(currentChannel.getId(), currentProgram);
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /** One row per channel: its title; a tap switches to that channel. */
    private class ChannelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChannelDetails channel = channels.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(channel.getChannelTitle());
            holder.itemView.setOnClickListener(v -> {
                pendingProgram = null;
                showChannel(channel.getId(), null);
            });
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }
    }
}
