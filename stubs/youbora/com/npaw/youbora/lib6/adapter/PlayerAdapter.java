/*
 * Stand-in for com.npaw.youbora.lib6.adapter.PlayerAdapter (NPAW Youbora lib6): watches one player
 * and turns what it reports (fire* calls from a subclass's listeners) into view events: start,
 * join, pause, resume, seek, buffer, error, stop. Each is fired only where it fits the view's
 * state (no join before a start, no resume without a pause ...), and handed to the listeners,
 * the Plugin among them. The getters are the subclass's to answer; here they know nothing.
 */
package com.npaw.youbora.lib6.adapter;

import com.npaw.youbora.lib6.plugin.Plugin;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerAdapter<PlayerT> {

    public interface AdapterEventListener {
        void onAdapterEvent(PlayerAdapter<?> adapter, String event, Map<String, String> params);
    }

    private final PlayerT player;
    private final PlaybackFlags flags = new PlaybackFlags();
    private final List<AdapterEventListener> listeners = new CopyOnWriteArrayList<>();
    private Plugin plugin;

    public PlayerAdapter(PlayerT player) {
        this.player = player;
    }

    public PlayerT getPlayer() {
        return player;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    public void setPlugin(Plugin plugin) {
        this.plugin = plugin;
    }

    public PlaybackFlags getFlags() {
        return flags;
    }

    public void addEventListener(AdapterEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeEventListener(AdapterEventListener listener) {
        listeners.remove(listener);
    }

    public void registerListeners() {
    }

    public void unregisterListeners() {
    }

    // What the player tells; a subclass answers from its player.

    public Double getPlayhead() {
        return null;
    }

    /** 0 while paused, else normal speed. */
    public double getPlayrate() {
        return flags.paused ? 0.0 : 1.0;
    }

    public Double getFramesPerSecond() {
        return null;
    }

    public Integer getDroppedFrames() {
        return null;
    }

    public Double getDuration() {
        return null;
    }

    public Long getBitrate() {
        return null;
    }

    public String getRendition() {
        return null;
    }

    public String getVideoCodec() {
        return null;
    }

    public Boolean getIsLive() {
        return null;
    }

    public String getResource() {
        return null;
    }

    public String getPlayerName() {
        return null;
    }

    public String getPlayerVersion() {
        return null;
    }

    public String getVersion() {
        return "generic";
    }

    // View events.

    public void fireStart() {
        if (!flags.started) {
            flags.started = true;
            emit("start", null);
        }
    }

    public void fireJoin() {
        if (flags.started && !flags.joined) {
            flags.joined = true;
            emit("join", null);
        }
    }

    public void firePause() {
        if (flags.joined && !flags.paused) {
            flags.paused = true;
            emit("pause", null);
        }
    }

    public void fireResume() {
        if (flags.joined && flags.paused) {
            flags.paused = false;
            emit("resume", null);
        }
    }

    public void fireSeekBegin() {
        fireSeekBegin(true, new HashMap<>());
    }

    /** A buffering under way becomes this seek when convertFromBuffer. */
    public void fireSeekBegin(boolean convertFromBuffer, Map<String, String> params) {
        if (!flags.joined || flags.seeking) {
            return;
        }
        if (flags.buffering) {
            if (!convertFromBuffer) {
                return;
            }
            flags.buffering = false;
        }
        flags.seeking = true;
        emit("seekBegin", params);
    }

    public void fireSeekEnd() {
        if (flags.joined && flags.seeking) {
            flags.seeking = false;
            emit("seekEnd", null);
        }
    }

    /** Not while seeking: a stall during a seek is part of the seek. */
    public void fireBufferBegin() {
        if (flags.joined && !flags.buffering && !flags.seeking) {
            flags.buffering = true;
            emit("bufferBegin", null);
        }
    }

    public void fireBufferEnd() {
        if (flags.joined && flags.buffering) {
            flags.buffering = false;
            emit("bufferEnd", null);
        }
    }

    public void fireStop() {
        fireStop(new HashMap<>());
    }

    public void fireStop(Map<String, String> params) {
        if (flags.started) {
            flags.reset();
            emit("stop", params);
        }
    }

    /** A fatal error ends the view. */
    public void fireFatalError(String code, String message) {
        Map<String, String> params = new HashMap<>();
        params.put("errorCode", code);
        params.put("errorMsg", message);
        emit("error", params);
        fireStop();
    }

    protected void emit(String event, Map<String, String> params) {
        Map<String, String> copy = params == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(params));
        for (AdapterEventListener listener : listeners) {
            listener.onAdapterEvent(this, event, copy);
        }
    }
}
