// Stand-in for com.google.android.gms.cast.MediaStatus (play-services-cast, not served): a
// snapshot of the receiver's media session (player state, position, queue, tracks, volume).
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaStatus {
    public static final int PLAYER_STATE_UNKNOWN = 0;
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int PLAYER_STATE_BUFFERING = 4;
    public static final int PLAYER_STATE_LOADING = 5;

    public static final int IDLE_REASON_NONE = 0;
    public static final int IDLE_REASON_FINISHED = 1;
    public static final int IDLE_REASON_CANCELED = 2;
    public static final int IDLE_REASON_INTERRUPTED = 3;
    public static final int IDLE_REASON_ERROR = 4;

    private final MediaInfo mediaInfo;
    private final int playerState;
    private final int idleReason;
    private final long streamPosition;
    private final double playbackRate;
    private final long[] activeTrackIds;
    private final double streamVolume;
    private final boolean mute;
    private final int currentItemId;
    private final MediaLiveSeekableRange liveSeekableRange;
    private final List<MediaQueueItem> queueItems;

    MediaStatus(MediaInfo mediaInfo, int playerState, int idleReason, long streamPosition, double playbackRate,
                long[] activeTrackIds, double streamVolume, boolean mute, int currentItemId,
                MediaLiveSeekableRange liveSeekableRange, List<MediaQueueItem> queueItems) {
        this.mediaInfo = mediaInfo;
        this.playerState = playerState;
        this.idleReason = idleReason;
        this.streamPosition = streamPosition;
        this.playbackRate = playbackRate;
        this.activeTrackIds = activeTrackIds;
        this.streamVolume = streamVolume;
        this.mute = mute;
        this.currentItemId = currentItemId;
        this.liveSeekableRange = liveSeekableRange;
        this.queueItems = Collections.unmodifiableList(new ArrayList<>(queueItems));
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public int getPlayerState() {
        return playerState;
    }

    public int getIdleReason() {
        return idleReason;
    }

    public long getStreamPosition() {
        return streamPosition;
    }

    public double getPlaybackRate() {
        return playbackRate;
    }

    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }

    public double getStreamVolume() {
        return streamVolume;
    }

    public boolean isMute() {
        return mute;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public MediaLiveSeekableRange getLiveSeekableRange() {
        return liveSeekableRange;
    }

    public List<MediaQueueItem> getQueueItems() {
        return queueItems;
    }

    public int getQueueItemCount() {
        return queueItems.size();
    }

    public MediaQueueItem getQueueItem(int index) {
        return index >= 0 && index < queueItems.size() ? queueItems.get(index) : null;
    }

    public MediaQueueItem getQueueItemById(int itemId) {
        Integer index = getIndexById(itemId);
        return index == null ? null : queueItems.get(index);
    }

    public Integer getIndexById(int itemId) {
        for (int i = 0; i < queueItems.size(); i++) {
            if (queueItems.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return null;
    }

    public boolean isPlayingAd() {
        // Always false in this stub, unlike the library, where it reports whether the receiver is
        // playing an ad break.
        return false;
    }
}
