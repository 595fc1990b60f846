/*
 * Stand-in for the playback flags of a Youbora adapter (NPAW Youbora lib6): where the view is
 * (started, joined, paused, seeking, buffering).
 */
package com.npaw.youbora.lib6.adapter;

public class PlaybackFlags {
    boolean started;
    boolean joined;
    boolean paused;
    boolean seeking;
    boolean buffering;

    public boolean isStarted() {
        return started;
    }

    public boolean isPaused() {
        return paused;
    }

    void reset() {
        started = false;
        joined = false;
        paused = false;
        seeking = false;
        buffering = false;
    }
}
