/*
 * Base for the app's player fragments. Subclasses supply the player through the abstract playback,
 * track and analytics methods, while this class holds the shared listener, track lists, cast
 * reactions and analytics setup. onAttach takes the parent fragment, or else the host context, as
 * the PlayerFragmentListener, and the cast callbacks and position sync report to it. Between
 * onStart and onDestroyView the fragment is registered as an observer of the
 * DetectChromeCastStream singleton. While casting is possible, audio and subtitle lists are built
 * from the cast session's tracks; otherwise they come from the subclass. Playback analytics go to
 * a Youbora tracker and, when the app config enables it, to a Bitmovin collector attached to the
 * subclass's player.
 */
package net.telmeria.rockettv.view.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bitmovin.analytics.BitmovinAnalyticsConfig;
import com.bitmovin.analytics.bitmovin.player.BitmovinPlayerCollector;
import com.bitmovin.player.api.Player;
import com.google.android.gms.cast.MediaTrack;

import app.api.ProfilesClient;
import app.api.UserClient;

import app.analytics2.PlaybackInfo;
import app.analytics2.YouboraManager;
import app.analytics2.YouboraOptionsBuilder;

import analytics2.AnalyticsParam;
import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import playback.SubtitleSize;
import app.network.NetworkError;
import serialization.JsonMapper;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.player.AudioTrack;
import net.telmeria.rockettv.model.player.PlayerError;
import net.telmeria.rockettv.model.player.SubtitleTrack;
import net.telmeria.rockettv.utils.casting.CustomControllerExpanded;
import net.telmeria.rockettv.utils.casting.DetectChromeCastStream;
import net.telmeria.rockettv.utils.casting.RocketCastManager;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.jawwy.tv.R;

import app.util.AppUtils3;
import app.util.Translator;

import tv.zenmetor.smartlib.player.IGenericPlayerApi;

/*
Abstract class to be all video players fragment derive base of
 */
abstract public class AbsPlayerFragment extends BaseFragment implements RocketCastManager.CastCallback, IGenericPlayerApi {

    public enum StreamType {
        LIVE,
        START_OVER,
        CATCH_UP,
        VOD,
        TRAILER,
        OFFLINE
    }

    /**
     * Set in onAttach. It receives the pause, play, seek, skip and exit requests this class makes.
     */
    protected PlayerFragmentListener listener;
    protected List<SubtitleTrack> subtitleTracks;
    protected SubtitleTrack selectedSubtitle;

    protected List<AudioTrack> audioTracks;
    protected AudioTrack selectedAudio;

    /**
     * Shared Youbora tracker, taken from the singleton on each startMpxPlayback. It is released
     * before being re-initialised and in stopMpxPlayback.
     */
    private YouboraManager mpxTracker = null;

    protected boolean wasPlaying = false;

    /**
     * Rebuilt on each setupBitmovinAnalytics call. The previous collector is detached first, so
     * only one collector is attached to the player.
     */
    BitmovinAnalyticsConfig bitmovinConfig = null;
    BitmovinPlayerCollector bitmovinCollector = null;

    public abstract StreamType getStreamType();

    /**
     * setupBitmovinAnalytics casts the returned object to the Bitmovin Player, so with that
     * analytics enabled any other type throws ClassCastException.
     */
    public abstract Object getPlayerInstance();

    /**
     * Private and never reassigned in this class, so isSeekEnabled, isPauseEnabled and
     * isCastEnabled always return true.
     */
    private boolean seekEnabled = true;
    private boolean pauseEnabled = true;

    private boolean castEnabled = true;

    public abstract AudioTrack getCurrentAudioTrack();

    public abstract SubtitleTrack getCurrentSubtitleTrack();

    public abstract long getDurationMs();

    public abstract void setMuted(boolean mute);

    public abstract boolean isPlaying();

    public abstract void startPlayback();

    public abstract void setControlsVisible(boolean state);

    public abstract void releasePlayer();

    public abstract void initializePlayer();

    public abstract void resetPlayer();

    public abstract void setFullscreen(boolean isFullscreen);

    public abstract void seekTo(long value);

    public abstract void seekBy(long offset);

    public abstract void selectAudioTrack(AudioTrack audioTrack, boolean override);

    @Override
    public abstract long getCurrentPosition();

    public abstract void selectSubtitleTrack(SubtitleTrack subtitleTrack);

    public abstract void switchToLiveStream();

    public abstract void setLoading(boolean loading);

    public abstract void loadContent(SubtitleSize size);

    public abstract void startStream(String contentId, long playlistId, PlaybackInfo playbackInfo);

    public abstract void startStreamWithRetry(String contentId, long playlistId, PlaybackInfo playbackInfo, boolean isRetry);

    public abstract void releaseAnalytics();

    public abstract boolean isPlayerReady();

    public abstract void clearTrackSelection();

    public abstract void setPlayingState(boolean isPlaying);

    @Override
    public void onCastConnected() {


        // A new cast session pauses local playback through the listener.
        if (listener != null) listener.onPauseRequested();
    }

    /**
     * Keeps onCastPlaying from opening the expanded controller twice. It is cleared 3 seconds
     * after each VOD or trailer cast start.
     */
    boolean trailerLaunched = false;

    @Override
    public void onCastPlaying() {
        // Any mode other than VOD or TRAILER, including a null mode, is treated as live and
        // switches the local player to the live stream.
        if (DetectChromeCastStream.Companion.getInstance().getStreamMode() != StreamType.VOD && DetectChromeCastStream.Companion.getInstance().getStreamMode() != StreamType.TRAILER) {
            switchToLiveStream();

        } else {

            // The reset is scheduled before the check, so any call within 3 seconds of a launch
            // skips starting the activity again. This Handler uses the calling thread's looper.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    trailerLaunched = false;
                }
            }, 3000);

            if (!trailerLaunched) {
                Intent playerExpandedActivity = new Intent(getActivity(), CustomControllerExpanded.class);
                startActivity(playerExpandedActivity);
            }
            trailerLaunched = true;

            // Finishes the hosting activity one second later, leaving the expanded cast controller
            // in front. The TimerTask serves only as a Runnable here; no Timer runs.
            new Handler(Looper.getMainLooper()).postDelayed(new TimerTask() {
                @Override
                public void run() {
                    if (getActivity() != null)
                        getActivity().finish();
                }
            }, 1000);
        }

        // Runs on both the live and the on-demand branch.
        if (listener != null) listener.onPlayerExit();


    }

    /**
     * Tracks the raw code with the error message, and returns the code with the MPX prefix from
     * YouboraOptionsBuilder so it can be reported later.
     */
    public String logMpxError(NetworkError error, PlaybackInfo playbackInfo) {
        String errorCode = YouboraOptionsBuilder.prefixMpx(error.getCode());
        TrackingManager.getInstance().trackEventList("Error - Stream - MPX",
                AnalyticsProperties.errorDetailsProperties(
                        error.getCode(),
                        playbackInfo.getPaGuid(),
                        error.getMessage()));

        return errorCode;
    }

    /**
     * Shows an error dialog with a single dismiss button and sends two analytics events. Only the
     * prefixed code BR_ConcurrencyLimitViolation gets its own title. The message is looked up in
     * the Translator by the raw code.
     */
    public void showPlaybackError(String errorCode, PlaybackInfo playbackInfo, String mpxErrorCode) {
        String brErrorCode = YouboraOptionsBuilder.prefixBr(errorCode);
        String message = Translator.getInstance().getErrorMessage(errorCode);
        String title;
        if (brErrorCode.contentEquals("BR_ConcurrencyLimitViolation")) {
            title = getLocalizedString(R.string.err_title_ConcurrencyLimitViolation);
        } else {
            title = getLocalizedString(R.string.player_dialog_error_title);
        }

        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(getLocalizedString(R.string.player_dialog_error_button_negative), null)
                .create()
                .show();

        TrackingManager.getInstance().trackEvent("Live TV - Error Popup",
                new AnalyticsParam("Error Code", brErrorCode, 0));

        // This event carries the code from logMpxError, with the raw player code in place of an
        // error message.
        TrackingManager.getInstance().trackEventList("Error - Stream - MPX", AnalyticsProperties.errorDetailsProperties(
                mpxErrorCode,
                playbackInfo.getPaGuid(),
                errorCode));
    }

    public boolean isSeekEnabled() {
        return seekEnabled;
    }

    public boolean isPlayerEnabled() {
        // Reads the player setting from the detailed app config on every call.
        return AppUtils3.isPlayerAllowed(RocketTVApplication.getDetailedConfig().getAppInfo().getPlayer());
    }

    public boolean isAutoPlayEnabled() {
        return true;
    }

    public boolean isCastEnabled() {
        return castEnabled;
    }

    public boolean isPauseEnabled() {
        return pauseEnabled;
    }

    /**
     * Returns false when casting is unavailable. Otherwise it returns true and asks the listener
     * to move local playback to where the cast stream is. LIVE seeks to the current wall-clock
     * time, START_OVER seeks to the cast position plus the stream id, and any other mode skips to
     * the cast position. A null mode returns true without calling the listener.
     */
    protected boolean syncPlaybackPosition() {

        if (!DetectChromeCastStream.Companion.getInstance().canCast()) return false;

        StreamType streamType = DetectChromeCastStream.Companion.getInstance().getStreamMode();

        if (streamType == null) return true;

        if (streamType == StreamType.LIVE) {
            listener.onSeekTo(System.currentTimeMillis());
        } else if (streamType == StreamType.START_OVER) {
            long currentPosition = DetectChromeCastStream.Companion.getInstance().getCastPosition();
            long currentChannelStartTime = currentPosition + DetectChromeCastStream.Companion.getInstance().getStreamId();
            listener.onSeekTo(currentChannelStartTime);
        } else {

            long currentPosition = DetectChromeCastStream.Companion.getInstance().getCastPosition();
            listener.onSkip(currentPosition);
        }

        return true;

    }

    /**
     * Releases any earlier tracker before taking the singleton again, and initialises it only
     * while the fragment has an activity. attachMpxPlayer links the player afterwards.
     */
    protected void startMpxPlayback(PlaybackInfo playbackInfo) {
        if (mpxTracker != null) {
            mpxTracker.release();
        }

        mpxTracker = YouboraManager.Companion.getInstance();

        if (getActivity() != null) {
            mpxTracker.init(YouboraOptionsBuilder.buildOptions(playbackInfo), getActivity());
        }
    }

    /**
     * Returns without touching the current collector when the config is missing or disabled. VOD
     * streams send the asset id as custom data 2. Every other stream type sends the channel name
     * as data 1 and the listing id as data 2.
     */
    protected void setupBitmovinAnalytics(PlaybackInfo playbackInfo) {
        String analyticsKey = "";
        boolean isBitmovinEnabled = false;
        net.telmeria.rockettv.model.config.BitmovinAnalyticsConfig bitmovinAnalyticsConfig =
                RocketTVApplication.getDetailedConfig().getBitmovinAnalyticsConfig();
        if (bitmovinAnalyticsConfig != null) {
            analyticsKey = bitmovinAnalyticsConfig.getAnalyticsKey();
            isBitmovinEnabled = bitmovinAnalyticsConfig.isEnabled();
        }
        if (!isBitmovinEnabled) return;
        detachBitmovinCollector();
        bitmovinConfig = new BitmovinAnalyticsConfig(analyticsKey, getString(R.string.bitmovin_app_id));
        bitmovinConfig.setTitle(playbackInfo.getTitle());
        UserDetails userDetails = UserClient.getInstance().getUserDetails();
        if (userDetails != null) {
            bitmovinConfig.setCustomUserId(userDetails.getUserName());
        }
        if (playbackInfo.getPlayType() == StreamType.VOD) {
            bitmovinConfig.setCustomData2(playbackInfo.getAssetId());
        } else {
            bitmovinConfig.setCustomData1(playbackInfo.getChannelName());
            bitmovinConfig.setCustomData2(playbackInfo.getListingId());
        }
        bitmovinCollector = new BitmovinPlayerCollector(bitmovinConfig, getActivity());
        bitmovinCollector.attachPlayer((Player) getPlayerInstance());
    }

    protected void attachMpxPlayer() {
        if (mpxTracker != null) mpxTracker.attachPlayer(getPlayerInstance());
    }

    protected void detachBitmovinCollector() {
        if (bitmovinCollector != null) bitmovinCollector.detachPlayer();
    }

    protected void stopMpxPlayback() {
        if (mpxTracker != null) mpxTracker.release();
    }

    /**
     * A parent fragment takes priority over the activity. A listener of the wrong type is rethrown
     * with a message naming the context, even when the parent fragment was the one being cast.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (getParentFragment() != null)
                listener = (PlayerFragmentListener) getParentFragment();
            else
                listener = (PlayerFragmentListener) context;
        } catch (ClassCastException cce) {
            throw new ClassCastException(context.toString() + " must implement PlayerFragmentListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same key as onStart, so this removes that registration.
        DetectChromeCastStream.Companion.getInstance().removeObserver(AbsPlayerFragment.this, "abs_player_fragment_key");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration under a fixed key pairs with the removal in onDestroyView.
        DetectChromeCastStream.Companion.getInstance().addObserver(AbsPlayerFragment.this, "abs_player_fragment_key");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
    }

    /**
     * While casting is possible, rebuilds the list from the cast audio tracks. Each track uses its
     * language as both name and code and its list position as index, and the one isSelectedTrack
     * matches becomes selectedAudio. If the cast has no audio tracks, the previous list, possibly
     * null, is returned unchanged.
     */
    public List<AudioTrack> getAudioTracks() {
        if (DetectChromeCastStream.Companion.getInstance().canCast()) {
            List<MediaTrack> castAudioTracks = DetectChromeCastStream.Companion.getInstance().getAudioTracks();
            if (castAudioTracks != null && castAudioTracks.size() > 0) {
                audioTracks = new ArrayList<>(castAudioTracks.size());
                for (int i = 0; i < castAudioTracks.size(); i++) {
                    AudioTrack audioTrack = new AudioTrack();
                    audioTrack.setName(castAudioTracks.get(i).getLanguage());
                    audioTrack.setLang(castAudioTracks.get(i).getLanguage());
                    audioTrack.setIndex(i);
                    audioTrack.setID(String.valueOf(castAudioTracks.get(i).getId()));
                    if (isSelectedTrack(audioTrack.getID())) {
                        selectedAudio = audioTrack;
                    }
                    audioTracks.add(audioTrack);
                }
            }

            return audioTracks;
        } else {
            return getDefaultAudioTracks();
        }
    }

    public abstract List<AudioTrack> getDefaultAudioTracks();

    /**
     * Returns the first track whose language starts with the profile's audio language; for
     * example, "en-US" matches profile "en". Returns null when no track matches or the list is
     * null or empty.
     */
    public AudioTrack getDefaultAudioTrack() {

        List<AudioTrack> listOfAudioTracks = getAudioTracks();
        if (listOfAudioTracks != null && !listOfAudioTracks.isEmpty()) {
            for (AudioTrack audioTrack : listOfAudioTracks) {

                if (audioTrack.getLang().startsWith(ProfilesClient.Companion.getInstance().getProfileAudioLang())) {
                    return audioTrack;
                }
            }
        }

        return null;
    }

    /**
     * Only tablets get a default subtitle; on other devices this always returns null. It passes
     * true so the list is rebuilt rather than returned as stored.
     */
    public SubtitleTrack getDefaultSubtitleTrack() {
        if (RocketTVApplication.isTablet()) {
            List<SubtitleTrack> listOfSubtitles = this.getSubtitleTracks(true);
            if (listOfSubtitles != null) {
                for (SubtitleTrack sub : listOfSubtitles) {

                    if (sub.getLang().startsWith(ProfilesClient.Companion.getInstance().getProfileSubtitleLang())) {
                        return sub;
                    }
                }
            }
        }

        return null;
    }

    /**
     * With false and an existing list, the stored list is returned as is. With true, or with no
     * list yet, the list is rebuilt from the cast text tracks, or taken from the subclass when
     * casting is not possible. Unlike the audio list, the name and the language come from separate
     * cast track fields.
     */
    public List<SubtitleTrack> getSubtitleTracks(boolean isFromCache) {
        if (!isFromCache && subtitleTracks != null) {
            return subtitleTracks;
        }
        if (DetectChromeCastStream.Companion.getInstance().canCast()) {
            List<MediaTrack> castSubtitleTracks = DetectChromeCastStream.Companion.getInstance().getTextTracks();
            if (castSubtitleTracks != null && castSubtitleTracks.size() > 0) {
                subtitleTracks = new ArrayList<>(castSubtitleTracks.size());
                for (int i = 0; i < castSubtitleTracks.size(); i++) {
                    SubtitleTrack subtitleTrack = new SubtitleTrack();
                    subtitleTrack.setName(castSubtitleTracks.get(i).getName());
                    subtitleTrack.setLang(castSubtitleTracks.get(i).getLanguage());
                    subtitleTrack.setIndex(i);
                    subtitleTrack.setID(String.valueOf(castSubtitleTracks.get(i).getId()));
                    if (isSelectedTrack(subtitleTrack.getID())) {
                        selectedSubtitle = subtitleTrack;
                    }
                    subtitleTracks.add(subtitleTrack);
                }
            }
            return subtitleTracks;
        } else {
            return getDefaultSubtitleTracks();
        }
    }

    public abstract List<SubtitleTrack> getDefaultSubtitleTracks();

    /**
     * Wraps the code and details in a PlayerError and serialises it with JsonMapper.
     */
    String errorToJson(String errorCode, Object details) {
        JsonMapper mapper = new JsonMapper();
        PlayerError error = new PlayerError(errorCode, details);
        return mapper.toJson(error);
    }

    /**
     * True when the id equals the decimal string of any entry in the cast stream's
     * getPlaybackRanges array; for example, id "3" matches entry 3. Returns false when the array
     * is null.
     */
    protected boolean isSelectedTrack(String trackId) {
        if (DetectChromeCastStream.Companion.getInstance().getPlaybackRanges() == null) {
            return false;
        }
        for (int i = 0; i < DetectChromeCastStream.Companion.getInstance().getPlaybackRanges().length; i++) {
            if (Long.toString(DetectChromeCastStream.Companion.getInstance().getPlaybackRanges()[i]).equals(trackId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCastDisconnected() {
        // Ending the cast session asks the listener to resume local playback, mirroring the pause
        // in onCastConnected.
        if (listener != null) listener.onPlayRequested();
    }

    /**
     * Implemented by the parent fragment or the host activity, as resolved in onAttach.
     */
    public interface PlayerFragmentListener {

        void onPlayRequested();

        void onPauseRequested();

        void onStopRequested();

        void onSeekTo(long timestamp);

        void onSkip(long timestamp);

        void onBufferingChanged();

        void onPlayingChanged(boolean isPlaying);

        void onPrevious();

        void onNext();

        void onPlayerReady();

        void onFullscreenChanged(boolean isFullscreen);

        void onLanguageChanged(String language);

        void onAudioSelected(String selectedAudio);

        void onPlayerExit();
    }
}
