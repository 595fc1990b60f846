// Stand-in for com.google.android.gms.cast.framework.media.RemoteMediaClient
// (play-services-cast-framework, not served): the media controls of a cast session. Requests act on
// the session's stand-in receiver (StandInReceiver); each is answered at once with a
// MediaChannelResult, and the callbacks hear of the new status as a receiver would report it.
// Without loaded media, control requests fail with CastStatusCodes.FAILED.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.CastStatusCodes;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.StandInReceiver;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Unlike the real RemoteMediaClient, whose methods throw IllegalStateException when called off the
 * main thread, no method here checks the thread.
 */
public class RemoteMediaClient {
    public static final int STATUS_FAILED = CastStatusCodes.FAILED;

    private final StandInReceiver receiver;
    private final MediaQueue mediaQueue;
    private final List<Callback> callbacks = new ArrayList<>();
    private final Map<ProgressListener, Long> progressListeners = new LinkedHashMap<>();
    private Handler handler;
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            dispatchProgress();
        }
    };

    /** A client for the given stand-in receiver; a CastSession makes one when it connects. */
    public RemoteMediaClient(StandInReceiver receiver) {
        this.receiver = receiver;
        this.mediaQueue = new MediaQueue(receiver);
    }

    public void registerCallback(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public boolean addProgressListener(ProgressListener listener, long periodInMs) {
        if (listener == null || progressListeners.containsKey(listener)) {
            return false;
        }
        progressListeners.put(listener, periodInMs);
        scheduleProgress();
        return true;
    }

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
        if (progressListeners.isEmpty() && handler != null) {
            handler.removeCallbacks(progressTick);
        }
    }

    public MediaQueue getMediaQueue() {
        return mediaQueue;
    }

    public MediaStatus getMediaStatus() {
        return receiver.getMediaStatus();
    }

    public MediaInfo getMediaInfo() {
        return receiver.getMediaInfo();
    }

    public boolean hasMediaSession() {
        return receiver.hasMedia();
    }

    public int getPlayerState() {
        return receiver.hasMedia() || receiver.getMediaStatus() != null
                ? receiver.getPlayerState() : MediaStatus.PLAYER_STATE_UNKNOWN;
    }

    public int getIdleReason() {
        MediaStatus status = getMediaStatus();
        return status == null ? MediaStatus.IDLE_REASON_NONE : status.getIdleReason();
    }

    public boolean isPlaying() {
        return receiver.hasMedia() && receiver.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING;
    }

    public boolean isPaused() {
        return receiver.hasMedia() && receiver.getPlayerState() == MediaStatus.PLAYER_STATE_PAUSED;
    }

    public boolean isBuffering() {
        return receiver.hasMedia() && receiver.getPlayerState() == MediaStatus.PLAYER_STATE_BUFFERING;
    }

    public boolean isLiveStream() {
        MediaInfo info = getMediaInfo();
        return info != null && info.getStreamType() == MediaInfo.STREAM_TYPE_LIVE;
    }

    public long getApproximateStreamPosition() {
        return receiver.getApproximateStreamPosition();
    }

    public long getApproximateLiveSeekableRangeEnd() {
        return receiver.getApproximateLiveSeekableRangeEnd();
    }

    public long getStreamDuration() {
        return receiver.getStreamDuration();
    }

    public PendingResult<MediaChannelResult> load(MediaInfo mediaInfo) {
        return load(new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).build());
    }

    public PendingResult<MediaChannelResult> load(MediaInfo mediaInfo, boolean autoplay) {
        return load(new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).setAutoplay(autoplay).build());
    }

    public PendingResult<MediaChannelResult> load(MediaInfo mediaInfo, boolean autoplay, long playPosition) {
        return load(new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).setAutoplay(autoplay)
                .setCurrentTime(playPosition).build());
    }

    public PendingResult<MediaChannelResult> load(MediaLoadRequestData request) {
        dispatchSending();
        List<MediaQueueItem> items = new ArrayList<>();
        int startIndex = 0;
        MediaQueueData queueData = request.getQueueData();
        if (queueData != null && queueData.getItems() != null && !queueData.getItems().isEmpty()) {
            items.addAll(queueData.getItems());
            startIndex = queueData.getStartIndex();
        } else if (request.getMediaInfo() != null) {
            items.add(new MediaQueueItem.Builder(request.getMediaInfo())
                    .setAutoplay(!Boolean.FALSE.equals(request.getAutoplay())).build());
        } else {
            MediaError error = new MediaError(MediaError.ERROR_TYPE_INVALID_REQUEST, 0L, null, "No media to load");
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onMediaError(error);
            }
            return result(new Status(CastStatusCodes.INVALID_REQUEST), error);
        }
        receiver.load(items, startIndex, !Boolean.FALSE.equals(request.getAutoplay()), request.getCurrentTime(),
                request.getPlaybackRate(), request.getActiveTrackIds());
        mediaQueue.refresh();
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onMetadataUpdated();
        }
        dispatchQueueStatus();
        dispatchStatus();
        scheduleProgress();
        return success();
    }

    public PendingResult<MediaChannelResult> play() {
        if (!receiver.hasMedia()) {
            return failed();
        }
        dispatchSending();
        receiver.play();
        dispatchStatus();
        scheduleProgress();
        return success();
    }

    public PendingResult<MediaChannelResult> pause() {
        if (!receiver.hasMedia()) {
            return failed();
        }
        dispatchSending();
        receiver.pause();
        dispatchStatus();
        return success();
    }

    public PendingResult<MediaChannelResult> togglePlayback() {
        return isPlaying() ? pause() : play();
    }

    public PendingResult<MediaChannelResult> stop() {
        if (!receiver.hasMedia()) {
            return failed();
        }
        dispatchSending();
        receiver.stop();
        mediaQueue.refresh();
        dispatchQueueStatus();
        dispatchStatus();
        return success();
    }

    public PendingResult<MediaChannelResult> seek(long position) {
        return seek(new MediaSeekOptions.Builder().setPosition(position).build());
    }

    public PendingResult<MediaChannelResult> seek(MediaSeekOptions options) {
        if (!receiver.hasMedia()) {
            return failed();
        }
        dispatchSending();
        receiver.seek(options.getPosition(), options.getResumeState(), options.isSeekToInfinite());
        dispatchStatus();
        scheduleProgress();
        return success();
    }

    public PendingResult<MediaChannelResult> setActiveMediaTracks(long[] trackIds) {
        if (trackIds == null) {
            throw new IllegalArgumentException("trackIds cannot be null");
        }
        if (!receiver.hasMedia()) {
            return failed();
        }
        dispatchSending();
        receiver.setActiveTrackIds(trackIds);
        dispatchStatus();
        return success();
    }

    public PendingResult<MediaChannelResult> setPlaybackRate(double rate) {
        if (Double.compare(rate, 2.0) > 0 || Double.compare(rate, 0.5) < 0) {
            throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
        }
        if (!receiver.hasMedia()) {
            return failed();
        }
        dispatchSending();
        receiver.setPlaybackRate(rate);
        dispatchStatus();
        return success();
    }

    /**
     * customData is ignored here, as in queueJumpToItem; the real client sends it to the receiver
     * with the request.
     */
    public PendingResult<MediaChannelResult> queueInsertItems(MediaQueueItem[] itemsToInsert, int insertBeforeItemId,
                                                              JSONObject customData) {
        if (itemsToInsert == null || itemsToInsert.length == 0) {
            throw new IllegalArgumentException("itemsToInsert must not be null or empty.");
        }
        if (!receiver.hasMedia()) {
            return failed();
        }
        dispatchSending();
        receiver.insertItems(Arrays.asList(itemsToInsert), insertBeforeItemId);
        mediaQueue.refresh();
        dispatchQueueStatus();
        dispatchStatus();
        return success();
    }

    public PendingResult<MediaChannelResult> queueJumpToItem(int itemId, JSONObject customData) {
        return queueJumpToItem(itemId, 0L, customData);
    }

    public PendingResult<MediaChannelResult> queueJumpToItem(int itemId, long playPosition, JSONObject customData) {
        if (!receiver.hasMedia()) {
            return failed();
        }
        dispatchSending();
        if (!receiver.jumpToItem(itemId, playPosition)) {
            return result(new Status(CastStatusCodes.INVALID_REQUEST), null);
        }
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onMetadataUpdated();
        }
        dispatchQueueStatus();
        dispatchStatus();
        return success();
    }

    private void dispatchSending() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onSendingRemoteMediaRequest();
        }
    }

    private void dispatchStatus() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
        }
    }

    private void dispatchQueueStatus() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onQueueStatusUpdated();
        }
    }

    private void dispatchProgress() {
        if (progressListeners.isEmpty()) {
            return;
        }
        long progress = getApproximateStreamPosition();
        long duration = getStreamDuration();
        for (ProgressListener listener : new ArrayList<>(progressListeners.keySet())) {
            listener.onProgressUpdated(progress, duration);
        }
        scheduleProgress();
    }

    private void scheduleProgress() {
        if (progressListeners.isEmpty() || !isPlaying()) {
            return;
        }
        Looper looper = Looper.getMainLooper();
        if (looper == null) {
            return;
        }
        if (handler == null) {
            handler = new Handler(looper);
        }
        long period = Long.MAX_VALUE;
        for (Long value : progressListeners.values()) {
            period = Math.min(period, value);
        }
        handler.removeCallbacks(progressTick);
        handler.postDelayed(progressTick, Math.max(period, 1L));
    }

    private PendingResult<MediaChannelResult> success() {
        return result(Status.RESULT_SUCCESS, null);
    }

    private PendingResult<MediaChannelResult> failed() {
        return result(new Status(CastStatusCodes.FAILED, "No current media session"), null);
    }

    private static PendingResult<MediaChannelResult> result(Status status, MediaError error) {
        return new ImmediateResult<MediaChannelResult>(new ChannelResult(status, error));
    }

    public interface MediaChannelResult extends Result {
        JSONObject getCustomData();

        MediaError getMediaError();
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        public void onMetadataUpdated() {
        }

        public void onQueueStatusUpdated() {
        }

        public void onPreloadStatusUpdated() {
        }

        public void onSendingRemoteMediaRequest() {
        }

        public void onAdBreakStatusUpdated() {
        }

        public void onMediaError(MediaError error) {
        }
    }

    private static final class ChannelResult implements MediaChannelResult {
        private final Status status;
        private final MediaError error;

        ChannelResult(Status status, MediaError error) {
            this.status = status;
            this.error = error;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public JSONObject getCustomData() {
            // Always null in this stub, where no reply comes from a receiver; the real result
            // gives the custom data of the receiver's reply.
            return null;
        }

        @Override
        public MediaError getMediaError() {
            return error;
        }
    }

    /** A result that is there at once; a callback set on it is called straight away. */
    private static final class ImmediateResult<R extends Result> extends PendingResult<R> {
        private final R result;
        private boolean canceled;

        ImmediateResult(R result) {
            this.result = result;
        }

        @Override
        public R await() {
            // Returns at once on any thread; the real PendingResult.await blocks until the result
            // arrives and throws IllegalStateException when called on the main thread.
            return result;
        }

        @Override
        public R await(long time, TimeUnit units) {
            return result;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback) {
            if (!canceled && callback != null) {
                callback.onResult(result);
            }
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit units) {
            setResultCallback(callback);
        }
    }
}
