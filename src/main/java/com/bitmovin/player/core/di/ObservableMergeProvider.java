/*
 * Combines three CueSchedule<ScheduleEvent> sources into one SeekableTimer<ScheduleEvent>. get()
 * resolves the streams, playback and state providers, and newInstance passes them to
 * SchedulerModule.Companion.createMergedSchedule, sending the merged timer through mh.g_2.e. All
 * three inputs share one generic type, so the compiler cannot catch a mix-up in argument order.
 * The constructor, create and newInstance therefore all keep the same streams, playback, state
 * sequence.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.metadata.ScheduleEvent;

public final class ObservableMergeProvider implements mh.d_2<com.bitmovin.player.core.util.SeekableTimer<com.bitmovin.player.core.metadata.ScheduleEvent>> {
    private final di.a_2<com.bitmovin.player.core.util.CueSchedule<ScheduleEvent>> streamsProvider;

    private final di.a_2<com.bitmovin.player.core.util.CueSchedule<ScheduleEvent>> playbackProvider;

    private final di.a_2<com.bitmovin.player.core.util.CueSchedule<ScheduleEvent>> stateProvider;

    /**
     * Stores the three providers unresolved. Nothing is fetched until get(), and every get() calls
     * each provider again before merging.
     */
    public ObservableMergeProvider(di.a_2<com.bitmovin.player.core.util.CueSchedule<ScheduleEvent>> streamsProvider, di.a_2<com.bitmovin.player.core.util.CueSchedule<ScheduleEvent>> playbackProvider, di.a_2<com.bitmovin.player.core.util.CueSchedule<ScheduleEvent>> stateProvider) {
        this.streamsProvider = streamsProvider;
        this.playbackProvider = playbackProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public com.bitmovin.player.core.util.SeekableTimer<ScheduleEvent> get() {
        // The providers are resolved in order to match createMergedSchedule's parameters; swapping
        // two still compiles but feeds the wrong schedule into each slot.
        return newInstance(streamsProvider.get(), playbackProvider.get(), stateProvider.get());
    }

    public static ObservableMergeProvider create(di.a_2<com.bitmovin.player.core.util.CueSchedule<ScheduleEvent>> streamsProvider, di.a_2<com.bitmovin.player.core.util.CueSchedule<ScheduleEvent>> playbackProvider, di.a_2<com.bitmovin.player.core.util.CueSchedule<ScheduleEvent>> stateProvider) {
        return new ObservableMergeProvider(streamsProvider, playbackProvider, stateProvider);
    }

    /**
     * Static path for callers that already hold the three schedules. The parameter order must stay
     * streams, playback, state to line up with the module call.
     */
    public static com.bitmovin.player.core.util.SeekableTimer<ScheduleEvent> newInstance(com.bitmovin.player.core.util.CueSchedule<ScheduleEvent> streams, com.bitmovin.player.core.util.CueSchedule<ScheduleEvent> playback, com.bitmovin.player.core.util.CueSchedule<ScheduleEvent> state) {
        return mh.g_2.e(SchedulerModule.Companion.createMergedSchedule(streams, playback, state));
    }
}
