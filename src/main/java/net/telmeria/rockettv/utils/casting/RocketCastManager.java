/*
 * Process-wide singleton around the Google Cast framework: it tracks the Cast session, loads media
 * onto the receiver, answers track, position and state queries, and writes playback bookmarks. The
 * constructor registers one session listener with the shared CastContext, but only when Play
 * Services is available. Session events update the device name and the connecting flag, fire
 * analytics events, and pass connect and disconnect on to the single CastCallback. startCasting
 * stores remoteMediaClient, so the queries return real data only after it has run on a live
 * session. stopCasting clears the singleton, so the next getInstance builds a fresh manager.
 */
package net.telmeria.rockettv.utils.casting;

import android.net.Uri;
import android.util.Log;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.Bookmark;
import net.telmeria.rockettv.view.player.AbsPlayerFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.SmartLibSessionManager;

import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

import app.api.BookmarkManager;

import app.telemetry.Logger;

/**
 * Manage everything might be needed to create an awesome cast controller
 */

public class RocketCastManager {

    /**
     * Cleared by stopCasting; getInstance then creates a new one.
     */
    private static RocketCastManager instance;
    /**
     * True only when Play Services reported SUCCESS at construction. Otherwise castContext stays
     * null, and the state queries fall back to their defaults.
     */
    boolean available = false;
    private CastContext castContext;
    private SessionManagerListener<CastSession> sessionListener;
    /**
     * Set in startCasting, or in stopCasting from the current session. While it is null, most
     * queries return empty defaults.
     */
    private RemoteMediaClient remoteMediaClient;
    private CastCallback callback;
    private String castDeviceName;
    /**
     * Stops the same bookmark from being removed again while the position stays past the removal
     * threshold. Reset once a bookmark is saved below the threshold.
     */
    private boolean bookmarkRemoved = false;
    /**
     * Set while a session is starting, and cleared when the session starts, fails or resumes.
     */
    private boolean connecting = false;

    private RocketCastManager() {
        // Any exception here is logged and swallowed, which can leave castContext null;
        // getCastState and isConnected handle that case.
        try {
            int isAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(RocketTVApplication.getCachedContext());
            this.available = isAvailable == ConnectionResult.SUCCESS;

            if (!available) {
                return;
            }

            castContext = CastContext.getSharedInstance(RocketTVApplication.getCachedContext());

            if (sessionListener == null)
                createSessionListener();

            castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        }catch (Exception ex){
            Logger.error("RocketTV_Player", "RocketCastManger init error", ex);
        }
    }

    /**
     * Returns null when there is no client or no media status, so callers must check before use.
     */
    public long[] getActiveTrackIds() {
        if (remoteMediaClient == null || remoteMediaClient.getMediaStatus() == null)
            return null;
        else
            return remoteMediaClient.getMediaStatus().getActiveTrackIds();
    }

    /**
     * Approximate receiver position in milliseconds, or 0 when there is no client.
     */
    public long getStreamPosition() {
        if (remoteMediaClient == null)
            return 0;
        else
            return remoteMediaClient.getApproximateStreamPosition();
    }

    /**
     * 2 is the Cast MediaTrack audio type. See getTracksByType for the null case.
     */
    public List<MediaTrack> getAudioTracks() {
        return getTracksByType(2);
    }

    /**
     * With no context the result is 2, the Cast framework's not-connected state.
     */
    public int getCastState() {
        if (castContext != null)
            return castContext.getCastState();
        else
            return 2;
    }

    public String getCastDeviceName() {
        return castDeviceName;
    }

    public long getStreamDuration() {
        // Parses the streamDuration metadata written by buildMediaInfo, which holds seconds as a
        // decimal string, and converts it to milliseconds; for example, "5400" gives 5400000.
        // Returns 0 when any link in the chain is missing or the key is absent.
        if (remoteMediaClient == null ||remoteMediaClient.getMediaInfo()==null ||remoteMediaClient.getMediaInfo().getMetadata() ==null)
            return 0;
        else {
            MediaMetadata metadata = remoteMediaClient.getMediaInfo().getMetadata();
            if (metadata != null && metadata.containsKey("streamDuration"))
                return Long.parseLong(metadata.getString("streamDuration")) * 1000;
            return 0;
        }

    }

    public List<MediaTrack> getTextTracks() {
        // 1 is the Cast MediaTrack text type.
        return getTracksByType(1);
    }

    /**
     * @return Whether google play services is available.
     */
    public boolean isAvailable() {
        return available;
    }

    public boolean isConnected() {
        // 4 is the Cast framework's connected state. Any other state, or no context at all, counts
        // as not connected.
        return castContext != null && castContext.getCastState() == 4;
    }

    /**
     * Playing (2), paused (3) and buffering (4) count as loaded. Idle, loading and unknown states
     * do not.
     */
    public boolean isMediaLoaded() {
        if (remoteMediaClient == null)
            return false;
        else
            return remoteMediaClient.getPlayerState() == 2
                    || remoteMediaClient.getPlayerState() == 3
                    || remoteMediaClient.getPlayerState() == 4;
    }

    public void setPlaying(boolean shouldBePlaying) {
        if (remoteMediaClient == null)
            return;
        if (shouldBePlaying)
            remoteMediaClient.play();
        else
            remoteMediaClient.pause();
    }

    /**
     * Seeks the cast playback instead of the local player when media is playing on a cast device.
     *
     * @return true when the cast device took the seek
     */
    public boolean handleSeek(long position) {
        // Passes no rewind offset, so the position is used exactly as given, after clamping.
        if (!isConnected() || !isMediaLoaded())
            return false;
        seekTo(position, 0);
        return true;
    }

    /**
     * @param position start playback position
     * @param duration amount to seek back from the position
     */
    public void seekTo(long position, long duration) {
        if (remoteMediaClient == null)
            return;

        // Example: position 60000 with duration 10000 seeks to 50000. A negative result is clamped
        // to 0, and a result past getStreamDuration is clamped to that end.
        position = position - duration;

        if (position < 0)
            position = 0;
        if (position > getStreamDuration())
            position = getStreamDuration();
        remoteMediaClient.seek(position);
    }

    private MediaInfo buildMediaInfo(CastMediaInfo info, JSONObject analyticsData) {
        // Starts as buffered and becomes live only when the analytics data marks the content as
        // live.
        int cType = MediaInfo.STREAM_TYPE_BUFFERED;

        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, info.getSubtitle());
        movieMetadata.putString(MediaMetadata.KEY_TITLE, info.getTitle());
        movieMetadata.putString("assetID", info.getAssetId());
        movieMetadata.putString("paID", info.getPaId());
        // Stored as a string in seconds; getStreamDuration parses it back.
        movieMetadata.putString("streamDuration", info.getDuration() + "");
        // Set to 1 only for VOD. saveBookmarkPosition skips bookmarking when it reads 0.
        movieMetadata.putInt("enable_cast", (info.playerType == AbsPlayerFragment.StreamType.VOD ? 1 : 0));

        movieMetadata.addImage(new WebImage(Uri.parse(info.getImageUrl())));
        movieMetadata.addImage(new WebImage(Uri.parse(info.getThumbnailUrl())));
        String finalURL = info.getStreamUrl();
        // At most one URL rewrite applies. The redirection-parameter path takes precedence;
        // otherwise, if the host-replace flag is set, every "uselector" in the stream URL becomes
        // "akm". When both flags are off, the URL is unchanged.
        boolean appendAKMRedirectionParam = RocketTVApplication.getDetailedConfig().getAppInfo().getChromeCastConfig().getAppendAKMRedirectionParam();
        if (appendAKMRedirectionParam) {
            // We should append the AKM redirection param
            String parameterToAppend = RocketTVApplication.getDetailedConfig().getAppInfo().getChromeCastConfig().getParameterToAppend();
            String params = "";
            // Picks the separator so the parameter joins any existing query: "a.mpd?x=1" becomes
            // "a.mpd?x=1&p", and "a.mpd" becomes "a.mpd?p".
            if (finalURL.contains("?")) {
                params += "&";
            } else {
                params += "?";
            }
            params += parameterToAppend;
            finalURL += params;

            // The public session is restarted before the URL is resolved and stopped right after,
            // so it lasts only for this resolution.
            SmartLibSessionManager smartLibSessionManager = SmartLibSessionManager.getInstance();
            smartLibSessionManager.restartPublicSession();
            finalURL = smartLibSessionManager.resolvePublicUrl(finalURL);
            smartLibSessionManager.stopPublicSession();

        } else if (RocketTVApplication.getDetailedConfig().getAppInfo().getChromeCastConfig().getReplaceStreamURLHost()) {
            // We should replace the stream host
            finalURL = info.getStreamUrl().replaceAll("uselector", "akm");
        }
        // analyticsData must not be null. Inside youbora_params, a true content.isLive makes the
        // stream live. An existing content.resource is overwritten with the final URL, so
        // analytics reports the rewritten address.
        if (analyticsData.has("youbora_params")) {
            JSONObject params = analyticsData.optJSONObject("youbora_params");
            if (params.has("content.isLive")) {
                if (params.optBoolean("content.isLive")) {
                    cType = MediaInfo.STREAM_TYPE_LIVE;
                }
            }
            if (params.has("content.resource")) {
                try {
                    params.put("content.resource", finalURL);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            // These keys are written into the JSONObject the caller passed in, which is then sent
            // as the load's custom data. userName and username both copy user_Id, or get an empty
            // string when it is absent.
            analyticsData.put("src", finalURL);
            analyticsData.put("type", "application/dash+xml");
            analyticsData.put("title", info.getTitle());
            analyticsData.put("subtitle", info.getSubtitle() != null ? info.getSubtitle() : "");
            analyticsData.put("userName", analyticsData.optString("user_Id"));
            analyticsData.put("username", analyticsData.optString("user_Id"));
            // Repeats the live check above so the receiver also gets a top-level isLive flag,
            // which stays false unless youbora_params sets it.
            boolean isLive = false;
            if (analyticsData.has("youbora_params")) {
                JSONObject params = analyticsData.optJSONObject("youbora_params");
                if (params.has("content.isLive")) {
                    isLive = params.optBoolean("content.isLive");
                }
            }
            analyticsData.put("isLive", isLive);
        } catch (Exception ex) {

        }
        // The final URL becomes the content ID, and the duration is converted from seconds to
        // milliseconds.
        return new MediaInfo.Builder(finalURL)
                .setStreamType(cType)
                .setContentType("videos/mp4")
                .setMetadata(movieMetadata)
                .setStreamDuration(info.getDuration() * 1000)
                .setCustomData(analyticsData)
                .build();

    }

    public static RocketCastManager getInstance() {
        // Creates a manager on first use and again after stopCasting has cleared the instance.
        if (instance == null)
            instance = new RocketCastManager();
        return instance;
    }

    private List<MediaTrack> getTracksByType(int type) {
        // Returns null when there is no media info or track list. Otherwise it returns a new list,
        // possibly empty, of the tracks whose type matches the given code.
        if (remoteMediaClient == null || remoteMediaClient.getMediaInfo() == null || remoteMediaClient.getMediaInfo().getMediaTracks() == null)
            return null;

        List<MediaTrack> tracks = new ArrayList<>();

        for (int i = 0; i < remoteMediaClient.getMediaInfo().getMediaTracks().size(); i++) {
            if (remoteMediaClient.getMediaInfo().getMediaTracks().get(i).getType() == type)
                tracks.add(remoteMediaClient.getMediaInfo().getMediaTracks().get(i));
        }
        long[] selectedSubtitles = getActiveTrackIds();
        return tracks;
    }

    private void createSessionListener() {
        // Built once per manager and registered in the constructor.
        sessionListener = new SessionManagerListener<CastSession>() {
            @Override
            public void onSessionEnded(CastSession session, int error) {
                onSessionDisconnected();
                // After stopCasting has dropped this manager as the singleton, its listener
                // unregisters itself when the session ends, so old managers stop getting events.
                if (instance != RocketCastManager.this)
                    castContext.getSessionManager().removeSessionManagerListener(this, CastSession.class);
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                // Saves a bookmark from the client this manager still holds before reporting the
                // reconnect.
                saveBookmarkPosition();
                if (session != null && session.getCastDevice() != null) {
                    castDeviceName = session.getCastDevice().getFriendlyName();
                }
                onSessionConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onSessionDisconnected();
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
                if (session != null && session.getCastDevice() != null) {
                    castDeviceName = session.getCastDevice().getFriendlyName();
                }
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onSessionConnected(session);
                connecting = false;
                TrackingManager.getInstance().trackEvent("Screen Cast - Select Device");
                if (session != null && session.getCastDevice() != null) {
                    castDeviceName = session.getCastDevice().getFriendlyName();
                }
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onSessionDisconnected();
                connecting = false;
                if (session != null && session.getCastDevice() != null) {
                    TrackingManager.getInstance().trackEventList("Screen Cast - Attempt - Session Failed", AnalyticsProperties.castDeviceProperties(session.getCastDevice()));
                } else
                    TrackingManager.getInstance().trackEvent("Screen Cast - Attempt - Session Failed");
                Log.d("issue_cast", error + "");
            }

            @Override
            public void onSessionStarting(CastSession session) {
                if (session != null && session.getCastDevice() != null) {
                    castDeviceName = session.getCastDevice().getFriendlyName();
                    TrackingManager.getInstance().trackEventList("Screen Cast - Attempt", AnalyticsProperties.castDeviceProperties(session.getCastDevice()));
                } else
                    TrackingManager.getInstance().trackEvent("Screen Cast - Attempt");
                connecting = true;
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
                if (session != null && session.getCastDevice() != null) {
                    castDeviceName = session.getCastDevice().getFriendlyName();
                }
                Log.d("issue_cast", reason + "");
            }

            // Shared by session end, resume failure and start failure. It notifies the callback,
            // tracks the stop event, then saves the bookmark from the current client.
            private void onSessionDisconnected() {
                if (callback != null)
                    callback.onCastDisconnected();
                TrackingManager.getInstance().trackEvent("Screen Cast - Stop Casting");
                saveBookmarkPosition();
            }

            private void onSessionConnected(CastSession session) {
                connecting = false;
                if (callback != null)
                    callback.onCastConnected();
            }
        };
    }

    public void saveBookmarkPosition() {
        // Called from the expanded controller's onPause, on paused status, and on session resume
        // or disconnect. It needs a client with metadata.
        if (remoteMediaClient == null || remoteMediaClient.getMediaInfo() == null)
            return;
        MediaMetadata metadata = remoteMediaClient.getMediaInfo().getMetadata();
        if (metadata == null)
            return;
        // Items with enable_cast set to 0 (non-VOD) are skipped. Items that lack the key are still
        // bookmarked.
        if (!metadata.containsKey("enable_cast") || metadata.getInt("enable_cast") != 0) {
            long duration = 0;
            duration = remoteMediaClient.getApproximateStreamPosition();
            // Both IDs are required; without them nothing is saved or removed.
            if (metadata.containsKey("assetID") && metadata.containsKey("paID")) {
                float bookmarksRemovePercent = RocketTVApplication.getDetailedConfig().getAppInfo().getBookmarksRemovePercent();
                // The threshold is in seconds, because getStreamDuration returns ms and the config
                // value is a percentage; e.g. 3600000 ms / 1000 * 90 / 100 = 3240 compared against
                // a timeCode of 3000 s.
                int removeAfter = ((int) (getStreamDuration() / 1000 * bookmarksRemovePercent / 100));
                int timeCode = (int) (duration / 1000);
                // Below the threshold, the position is saved with the duration as a millisecond
                // string. At or past it, the bookmark is removed once, and bookmarkRemoved blocks
                // further removals until a lower position is saved.
                if (timeCode < removeAfter) {
                    bookmarkRemoved = false;
                    Bookmark bookmark = new Bookmark();
                    bookmark.setAssetID(metadata.getString("assetID"));
                    bookmark.setTimeCode(timeCode);
                    bookmark.setPaID(metadata.getString("paID"));
                    bookmark.setDuration(String.valueOf(getStreamDuration()));
                    BookmarkManager.getInstance().addBookmark(bookmark);
                } else if (!bookmarkRemoved) {
                    bookmarkRemoved = true;
                    Log.d("remove Duration", removeAfter+"=="+bookmarksRemovePercent+"=="+timeCode);
                    BookmarkManager.getInstance().removeBookmark(metadata.getString("assetID"));
                }
            }
        }
    }

    public void startCasting(CastMediaInfo mediaInfo, long resumePosition, JSONObject analyticsData) {
        // castContext must be non-null, which holds only when Play Services was available. Returns
        // silently when there is no current session or no client. Otherwise it stores the client,
        // registers a status callback, and loads the media with autoplay from resumePosition, in
        // milliseconds, unless the final URL is empty.
        CastSession session = castContext.getSessionManager().getCurrentCastSession();

        if (session == null)
            return;

        remoteMediaClient = session.getRemoteMediaClient();

        if (remoteMediaClient == null)
            return;

        // A new callback is registered on each call. It unregisters itself only after it has
        // reported playback to a set callback.
        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onAdBreakStatusUpdated()
            {

            }

            @Override
            public void onMetadataUpdated()
            {

            }

            @Override
            public void onPreloadStatusUpdated()
            {

            }

            @Override
            public void onQueueStatusUpdated()
            {

            }

            @Override
            public void onSendingRemoteMediaRequest()
            {

            }

            @Override
            public void onStatusUpdated()
            {
                // Playing or buffering reports onCastPlaying. With no callback set, it returns
                // before unregistering and keeps listening. A paused status saves a bookmark and
                // tracks the pause each time it arrives.
                if (remoteMediaClient.getPlayerState() == 2
                        || remoteMediaClient.getPlayerState() == 4
                ) {
                    if (callback == null)
                        return;
                    callback.onCastPlaying();
                    remoteMediaClient.unregisterCallback(this);
                } else if (remoteMediaClient.getPlayerState() == 3) {
                    saveBookmarkPosition();
                    TrackingManager.getInstance().trackEvent("Screen Cast - Player - Pause");
                } else
                    return;
            }
        });

        MediaInfo info = buildMediaInfo(mediaInfo, analyticsData);
        if (!info.getContentId().isEmpty())
            remoteMediaClient.load(info, true, resumePosition);
    }

    public void setCallback(CastCallback callback) {
        this.callback = callback;
    }

    public void stopCasting() {
        // When startCasting never ran, the client is taken from the current session. With no
        // client at all, it returns before stopping anything, and the singleton stays in place.
        if (remoteMediaClient == null) {
            if (castContext == null)
                return;
            if (castContext.getSessionManager() == null)
                return;
            CastSession session = castContext.getSessionManager().getCurrentCastSession();
            if (session != null) {
                remoteMediaClient = session.getRemoteMediaClient();
            }
            if (remoteMediaClient == null)
                return;
        }
        remoteMediaClient.stop();
        MediaRouter router = MediaRouter.getInstance(RocketTVApplication.getCachedContext());
        if (router != null)
            router.unselect(2);
        // Clearing the singleton makes the next getInstance build a new manager; this manager's
        // listener removes itself when the session ends.
        instance = null;
    }

    public void removeCallback(CastCallback callback) {
        // Only one callback is held, so this clears it whatever argument is passed.
        this.callback = null;
    }


    /**
     * Lets the player learn when casting connects, disconnects, or starts playing on the receiver.
     */
    public interface CastCallback {
        void onCastPlaying();

        void onCastConnected();

        void onCastDisconnected();
    }
}
