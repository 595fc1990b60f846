package analytics;

/**
 * Standard (attribution) events; an EventBuilder whose name is one of these is sent as a standard
 * event, any other name as a custom one.
 */
public enum EventType {
    LOGIN("LOGIN");

    private final String name;

    EventType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
