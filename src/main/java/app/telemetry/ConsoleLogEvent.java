/*
 * Console log event: it is stamped with the current time and marked CONSOLE at construction. Its
 * details render as "priority:ERROR|tag:STREAM|message:..." after the common fields.
 */
package app.telemetry;

public class ConsoleLogEvent extends LogEvent {

    private Priority priority;
    private String tag;
    private String message;

    public ConsoleLogEvent() {
        super(System.currentTimeMillis());
        setSource(Source.CONSOLE);
    }

    /**
     * Priority must be set before describe is called, because calling toString on a null priority
     * throws NullPointerException. A null tag or message prints as "null".
     */
    @Override
    protected void appendDetails(StringBuilder builder) {
        builder.append("priority:");
        builder.append(priority.toString());
        builder.append("|");
        builder.append("tag:");
        builder.append(tag);
        builder.append("|");
        builder.append("message:");
        builder.append(message);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public enum Priority {
        INFO,
        WARNING,
        ERROR
    }
}
