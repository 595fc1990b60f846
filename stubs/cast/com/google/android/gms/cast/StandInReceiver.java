// Stand-in for the cast receiver device's media session (play-services-cast talks to a device on
// the network; the stand-in has none). It keeps what a receiver would keep for one cast session:
// the queue with the ids it gives to items, the current item, player state, position (advancing
// with the clock while playing, at the playback rate), live edge, active tracks and volume, and
// hands out MediaStatus snapshots. No media is actually rendered anywhere.
package com.google.android.gms.cast;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class StandInReceiver {
    private final List<MediaQueueItem> queue = new ArrayList<>();
    private int nextItemId = 1;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;
    private int idleReason = MediaStatus.IDLE_REASON_NONE;
    private long position;
    private long positionTime;
    private long liveEdge;
    private long liveEdgeTime;
    private double playbackRate = 1.0;
    private long[] activeTrackIds = new long[0];
    private double volume = 1.0;
    private boolean mute;

    private static long now() {
        return SystemClock.elapsedRealtime();
    }

    /** Brings position and state up to the current time. */
    private void advance() {
        long t = now();
        if (playerState == MediaStatus.PLAYER_STATE_PLAYING) {
            position += (long) ((t - positionTime) * playbackRate);
            MediaInfo media = getMediaInfo();
            if (media != null && media.getStreamType() != MediaInfo.STREAM_TYPE_LIVE
                    && media.getStreamDuration() > 0 && position >= media.getStreamDuration()) {
                int index = indexOf(currentItemId);
                if (index >= 0 && index + 1 < queue.size() && queue.get(index + 1).getAutoplay()) {
                    currentItemId = queue.get(index + 1).getItemId();
                    position = 0;
                } else {
                    position = media.getStreamDuration();
                    playerState = MediaStatus.PLAYER_STATE_IDLE;
                    idleReason = MediaStatus.IDLE_REASON_FINISHED;
                }
            }
        }
        positionTime = t;
    }

    public synchronized void load(List<MediaQueueItem> items, int startIndex, boolean autoplay, long startTimeMs,
                                  double rate, long[] trackIds) {
        queue.clear();
        for (MediaQueueItem item : items) {
            queue.add(item.withItemId(nextItemId++));
        }
        if (queue.isEmpty()) {
            stop();
            return;
        }
        int index = Math.max(0, Math.min(startIndex, queue.size() - 1));
        MediaQueueItem current = queue.get(index);
        currentItemId = current.getItemId();
        if (startTimeMs >= 0) {
            position = startTimeMs;
        } else if (!Double.isNaN(current.getStartTime())) {
            position = (long) (current.getStartTime() * 1000);
        } else {
            position = 0;
        }
        positionTime = now();
        liveEdge = position;
        liveEdgeTime = positionTime;
        playbackRate = rate;
        activeTrackIds = trackIds == null ? new long[0] : trackIds.clone();
        playerState = autoplay ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED;
        idleReason = MediaStatus.IDLE_REASON_NONE;
    }

    public synchronized boolean hasMedia() {
        return currentItemId != MediaQueueItem.INVALID_ITEM_ID;
    }

    public synchronized void play() {
        advance();
        if (hasMedia()) {
            playerState = MediaStatus.PLAYER_STATE_PLAYING;
            idleReason = MediaStatus.IDLE_REASON_NONE;
        }
    }

    public synchronized void pause() {
        advance();
        if (hasMedia() && playerState == MediaStatus.PLAYER_STATE_PLAYING) {
            playerState = MediaStatus.PLAYER_STATE_PAUSED;
        }
    }

    public synchronized void stop() {
        queue.clear();
        currentItemId = MediaQueueItem.INVALID_ITEM_ID;
        playerState = MediaStatus.PLAYER_STATE_IDLE;
        idleReason = MediaStatus.IDLE_REASON_CANCELED;
        position = 0;
        positionTime = now();
    }

    public synchronized void seek(long positionMs, int resumeState, boolean toLiveEdge) {
        advance();
        if (!hasMedia()) {
            return;
        }
        long target = toLiveEdge ? getApproximateLiveSeekableRangeEnd() : positionMs;
        MediaInfo media = getMediaInfo();
        if (media != null && media.getStreamType() != MediaInfo.STREAM_TYPE_LIVE && media.getStreamDuration() > 0) {
            target = Math.min(target, media.getStreamDuration());
        }
        position = Math.max(0, target);
        if (resumeState == MediaSeekOptions.RESUME_STATE_PLAY) {
            playerState = MediaStatus.PLAYER_STATE_PLAYING;
        } else if (resumeState == MediaSeekOptions.RESUME_STATE_PAUSE) {
            playerState = MediaStatus.PLAYER_STATE_PAUSED;
        }
    }

    public synchronized boolean jumpToItem(int itemId, long positionMs) {
        advance();
        if (indexOf(itemId) < 0) {
            return false;
        }
        currentItemId = itemId;
        position = Math.max(0, positionMs);
        if (playerState == MediaStatus.PLAYER_STATE_IDLE) {
            playerState = MediaStatus.PLAYER_STATE_PLAYING;
            idleReason = MediaStatus.IDLE_REASON_NONE;
        }
        return true;
    }

    public synchronized void insertItems(List<MediaQueueItem> items, int insertBeforeItemId) {
        int index = insertBeforeItemId == MediaQueueItem.INVALID_ITEM_ID ? queue.size() : indexOf(insertBeforeItemId);
        if (index < 0) {
            index = queue.size();
        }
        for (MediaQueueItem item : items) {
            queue.add(index++, item.withItemId(nextItemId++));
        }
    }

    public synchronized void setActiveTrackIds(long[] trackIds) {
        activeTrackIds = trackIds == null ? new long[0] : trackIds.clone();
    }

    public synchronized void setPlaybackRate(double rate) {
        advance();
        playbackRate = rate;
    }

    public synchronized double getVolume() {
        return volume;
    }

    public synchronized void setVolume(double volume) {
        this.volume = Math.max(0.0, Math.min(1.0, volume));
    }

    public synchronized boolean isMute() {
        return mute;
    }

    public synchronized void setMute(boolean mute) {
        this.mute = mute;
    }

    public synchronized int getPlayerState() {
        advance();
        return playerState;
    }

    public synchronized MediaInfo getMediaInfo() {
        int index = indexOf(currentItemId);
        return index < 0 ? null : queue.get(index).getMedia();
    }

    public synchronized long getApproximateStreamPosition() {
        advance();
        return position;
    }

    public synchronized long getApproximateLiveSeekableRangeEnd() {
        MediaInfo media = getMediaInfo();
        if (media == null || media.getStreamType() != MediaInfo.STREAM_TYPE_LIVE) {
            return -1L;
        }
        return liveEdge + (now() - liveEdgeTime);
    }

    public synchronized long getStreamDuration() {
        MediaInfo media = getMediaInfo();
        return media == null ? 0L : media.getStreamDuration();
    }

    public synchronized List<MediaQueueItem> getQueueItems() {
        return new ArrayList<>(queue);
    }

    public synchronized MediaStatus getMediaStatus() {
        advance();
        MediaInfo media = getMediaInfo();
        if (media == null && playerState != MediaStatus.PLAYER_STATE_IDLE) {
            return null;
        }
        if (media == null && idleReason == MediaStatus.IDLE_REASON_NONE) {
            return null;
        }
        MediaLiveSeekableRange range = null;
        if (media != null && media.getStreamType() == MediaInfo.STREAM_TYPE_LIVE) {
            range = new MediaLiveSeekableRange(0L, getApproximateLiveSeekableRangeEnd(), false, false);
        }
        return new MediaStatus(media, playerState, idleReason, position, playbackRate, activeTrackIds.clone(),
                volume, mute, currentItemId, range, queue);
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }
}
