// Stand-in for the player SDK's analytics collector (com.bitmovin.analytics, not served). The
// analytics backend can't be reached, so the collector writes each viewing's samples (state,
// player time, error) to the log under its config's title and custom data instead of sending
// them.
package com.bitmovin.analytics.bitmovin.player;

import android.content.Context;
import android.util.Log;

import com.bitmovin.analytics.BitmovinAnalyticsConfig;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

import java.util.UUID;

public class BitmovinPlayerCollector {
    private static final String TAG = "BitmovinAnalytics";

    private final BitmovinAnalyticsConfig config;
    private final Context context;
    private Player player;
    private String impressionId;

    /**
     * Only these state changes and the two kinds of error are listened to, so the real collector's
     * reports of other events, such as video and audio quality changes, never appear in this
     * stub's log.
     */
    private final EventListener<PlayerEvent.Ready> onReady = event -> sample("ready", null);
    private final EventListener<PlayerEvent.Playing> onPlaying = event -> sample("playing", null);
    private final EventListener<PlayerEvent.Paused> onPaused = event -> sample("paused", null);
    private final EventListener<PlayerEvent.StallStarted> onStallStarted = event -> sample("rebuffering", null);
    private final EventListener<PlayerEvent.Seek> onSeek = event -> sample("seeking", null);
    private final EventListener<PlayerEvent.PlaybackFinished> onFinished = event -> sample("end", null);
    private final EventListener<PlayerEvent.Error> onPlayerError =
            event -> sample("error", event.getCode().getValue() + " " + event.getMessage());
    private final EventListener<SourceEvent.Error> onSourceError =
            event -> sample("error", event.getCode().getValue() + " " + event.getMessage());

    public BitmovinPlayerCollector(BitmovinAnalyticsConfig config, Context context) {
        this.config = config;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Starts a viewing of the player's content; a player attached before is detached first. */
    public void attachPlayer(Player player) {
        detachPlayer();
        this.player = player;
        impressionId = UUID.randomUUID().toString();
        player.on(PlayerEvent.Ready.class, onReady);
        player.on(PlayerEvent.Playing.class, onPlaying);
        player.on(PlayerEvent.Paused.class, onPaused);
        player.on(PlayerEvent.StallStarted.class, onStallStarted);
        player.on(PlayerEvent.Seek.class, onSeek);
        player.on(PlayerEvent.PlaybackFinished.class, onFinished);
        player.on(PlayerEvent.Error.class, onPlayerError);
        player.on(SourceEvent.Error.class, onSourceError);
        sample("startup", null);
    }

    public void detachPlayer() {
        Player attached = player;
        if (attached == null) {
            return;
        }
        sample("closed", null);
        attached.off(PlayerEvent.Ready.class, onReady);
        attached.off(PlayerEvent.Playing.class, onPlaying);
        attached.off(PlayerEvent.Paused.class, onPaused);
        attached.off(PlayerEvent.StallStarted.class, onStallStarted);
        attached.off(PlayerEvent.Seek.class, onSeek);
        attached.off(PlayerEvent.PlaybackFinished.class, onFinished);
        attached.off(PlayerEvent.Error.class, onPlayerError);
        attached.off(SourceEvent.Error.class, onSourceError);
        player = null;
        impressionId = null;
    }

    private void sample(String state, String error) {
        Player attached = player;
        if (attached == null) {
            return;
        }
        String line = "impression=" + impressionId + " package=" + context.getPackageName() + " state=" + state
                + " time=" + attached.getCurrentTime() + " title=" + config.getTitle() + " user="
                + config.getCustomUserId() + " data1=" + config.getCustomData1() + " data2=" + config.getCustomData2()
                + (error != null ? " error=" + error : "");
        Log.i(TAG, line);
    }
}
