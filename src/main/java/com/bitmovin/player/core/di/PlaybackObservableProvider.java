/*
 * Provides the CueSchedule<ScheduleEvent> made by
 * SchedulerModule.Companion.createEventStreamSchedule, passed through mh.g_2.e. It takes no
 * inputs, so create() returns the single provider held by the lazily loaded InstanceHolder. Each
 * get() calls the module again through newInstance.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.metadata.ScheduleEvent;

public final class PlaybackObservableProvider implements mh.d_2<com.bitmovin.player.core.util.CueSchedule<ScheduleEvent>> {

    private static final class InstanceHolder {
        private static final PlaybackObservableProvider instance = new PlaybackObservableProvider();
    }

    public static PlaybackObservableProvider create() {
        return InstanceHolder.instance;
    }

    public static com.bitmovin.player.core.util.CueSchedule<ScheduleEvent> newInstance() {
        return mh.g_2.e(SchedulerModule.Companion.createEventStreamSchedule());
    }

    @Override
    public com.bitmovin.player.core.util.CueSchedule<ScheduleEvent> get() {
        return newInstance();
    }
}
