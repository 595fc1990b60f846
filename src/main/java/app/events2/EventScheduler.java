package app.events2;

/**
 * Dispatches or schedules prioritized events.
 */
public interface EventScheduler<T> {

    /**
     * Both methods take the event with its priority; only schedule also takes a callback.
     */
    void dispatch(PrioritizedEvent<T> event);

    void schedule(PrioritizedEvent<T> event, ScheduleCallback call);
}
