/*
 * Provides the CueSchedule<ScheduleEvent> built by
 * SchedulerModule.Companion.createDateRangeSchedule, passed through mh.g_2.e. It needs no inputs,
 * so create() hands back the one instance in InstanceHolder, and each get() calls the module again
 * through newInstance.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.metadata.ScheduleEvent;

public final class StreamObservableProvider implements mh.d_2<com.bitmovin.player.core.util.CueSchedule<ScheduleEvent>> {

    private static final class InstanceHolder {
        private static final StreamObservableProvider instance = new StreamObservableProvider();
    }

    public static StreamObservableProvider create() {
        return InstanceHolder.instance;
    }

    public static com.bitmovin.player.core.util.CueSchedule<ScheduleEvent> newInstance() {
        return mh.g_2.e(SchedulerModule.Companion.createDateRangeSchedule());
    }

    @Override
    public com.bitmovin.player.core.util.CueSchedule<ScheduleEvent> get() {
        return newInstance();
    }
}
