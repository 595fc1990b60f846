package app.logging.queue;

/**
 * A logging call recorded for later replay (see QueueingLogger).
 */
public interface Event {
}
