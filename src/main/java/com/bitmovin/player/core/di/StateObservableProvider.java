/*
 * Provides the CueSchedule<ScheduleEvent> from SchedulerModule.Companion.createScteSchedule,
 * passed through mh.g_2.e. It shares that type with the other schedule providers, so which
 * schedule a consumer gets depends only on which provider is wired in. create() returns one lazily
 * built shared instance.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.metadata.ScheduleEvent;

public final class StateObservableProvider implements mh.d_2<com.bitmovin.player.core.util.CueSchedule<ScheduleEvent>> {

    private static final class InstanceHolder {
        private static final StateObservableProvider instance = new StateObservableProvider();
    }

    public static StateObservableProvider create() {
        return InstanceHolder.instance;
    }

    public static com.bitmovin.player.core.util.CueSchedule<ScheduleEvent> newInstance() {
        return mh.g_2.e(SchedulerModule.Companion.createScteSchedule());
    }

    @Override
    public com.bitmovin.player.core.util.CueSchedule<ScheduleEvent> get() {
        return newInstance();
    }
}
