package app.events2;

/**
 * How urgently a PrioritizedEvent is to be handled, from the most urgent down.
 */
public enum Priority {
    HIGHEST,
    DEFAULT,
    VERY_LOW
}
