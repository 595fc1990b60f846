/*
 * Stand-in for com.npaw.youbora.lib6.Timer (NPAW Youbora lib6): calls its listener every interval
 * milliseconds, with the time since the previous call, on the looper of the thread that made it
 * (the main looper when that thread has none), from start() until stop().
 */
package com.npaw.youbora.lib6;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class Timer {

    public interface TimerEventListener {
        void onTimerEvent(long msSinceLastEvent);
    }

    private final TimerEventListener listener;
    private final long interval;
    private final Handler handler;
    private boolean running;
    private long lastTick;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            long since = now - lastTick;
            lastTick = now;
            listener.onTimerEvent(since);
            if (running) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public Timer(TimerEventListener listener, long interval) {
        this.listener = listener;
        this.interval = interval;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        lastTick = SystemClock.elapsedRealtime();
        handler.postDelayed(tick, interval);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
