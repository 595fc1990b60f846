package app.events2;

/**
 * Handed to EventScheduler.schedule together with the event it is scheduled for.
 */
public interface ScheduleCallback {
}
