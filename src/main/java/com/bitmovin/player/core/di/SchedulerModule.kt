/*
 * Creates three separate CueScheduler instances, one from each of the SCTE, date-range and
 * event-stream methods, and merges them into a single SeekableTimer. Because each method
 * constructs a new scheduler, the three inputs share no state, and the composite receives them as
 * one list in a fixed order: SCTE, date range, event stream.
 */
package com.bitmovin.player.core.di

import com.bitmovin.player.core.metadata.ScheduleEvent
import com.bitmovin.player.core.util.CompositeCueScheduler
import com.bitmovin.player.core.util.CueSchedule
import com.bitmovin.player.core.util.CueScheduler
import com.bitmovin.player.core.util.SeekableTimer

abstract class SchedulerModule {

    companion object {
        fun createScteSchedule(): CueSchedule<ScheduleEvent> {
            return CueScheduler()
        }

        fun createDateRangeSchedule(): CueSchedule<ScheduleEvent> {
            return CueScheduler()
        }

        fun createEventStreamSchedule(): CueSchedule<ScheduleEvent> {
            return CueScheduler()
        }

        fun createMergedSchedule(
            scteSchedule: CueSchedule<ScheduleEvent>,
            dateRangeSchedule: CueSchedule<ScheduleEvent>,
            eventStreamSchedule: CueSchedule<ScheduleEvent>
        ): SeekableTimer<ScheduleEvent> {
            // The list keeps the argument order, and nothing here removes duplicates, so passing
            // the same schedule twice would put it in the composite twice.
            return CompositeCueScheduler(
                listOf(
                    scteSchedule,
                    dateRangeSchedule,
                    eventStreamSchedule
                )
            )
        }
    }
}
