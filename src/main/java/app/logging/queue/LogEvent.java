/*
 * Holds one logging call as a mutable record that is filled field by field through setters. The
 * only getter is getLogger; the other fields are package-private, so code in app.logging.queue
 * reads them directly. The message and arguments are stored unformatted. setMarker discards its
 * argument, so an event never carries a marker.
 */
package app.logging.queue;

import org.slf4j.event.Level;
import org.slf4j.helpers.SubstituteLogger;

import logging.SerializableLogger;

public class LogEvent implements Event{
    String loggerName;
    Level level;
    Object[] arguments;
    String message;
    String threadName;
    long timestamp;
    Throwable throwable;
    SubstituteLogger logger;

    public SubstituteLogger getLogger() {
        return logger;
    }

    public void setArguments(Object[] arguments) {
        this.arguments = arguments;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void setLogger(SubstituteLogger logger) {
        this.logger = logger;
    }

    public void setLoggerName(String name) {
        loggerName = name;
    }

    public void setMarker(SerializableLogger marker) {
        // unsupported
    }

    public void setMessage(String msg) {
        message = msg;
    }

    public void setThreadName(String name) {
        threadName = name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
