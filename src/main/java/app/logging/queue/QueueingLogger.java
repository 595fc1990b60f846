/*
 * Records logging calls instead of writing them. Every public logging method passes its level,
 * message and values to one of four record helpers, and each helper ends in enqueue. enqueue
 * builds a LogEvent stamped with the current time, the calling thread's name and this logger's
 * name, then appends it to the queue given to the constructor. That queue can be shared with other
 * code. isEnabled and isVerbose always return true, so every call is queued and nothing is
 * filtered here.
 */
package app.logging.queue;

import java.util.Queue;

import logging.Logger;
import logging.SerializableLogger;

import org.slf4j.helpers.MessageFormatter;
import org.slf4j.event.Level;
import org.slf4j.helpers.SubstituteLogger;

public class QueueingLogger implements Logger {
    SubstituteLogger logger;
    Queue<LogEvent> queue;
    String name;

    /**
     * The name is read once from the SubstituteLogger here and reused for every event, so getName
     * does not call back into the wrapped logger.
     */
    public QueueingLogger(SubstituteLogger logger, Queue<LogEvent> queue) {
        this.logger = logger;
        this.name = logger.getName();
        this.queue = queue;
    }

    private void enqueue(Level level, SerializableLogger marker, String msg, Object[] objects, Throwable t) {
        LogEvent event = new LogEvent();
        // The time and thread are captured when the call is made, not when the queue is drained,
        // so they describe the original caller.
        event.setTimestamp(System.currentTimeMillis());
        event.setLevel(level);
        event.setLogger(logger);
        event.setLoggerName(name);
        event.setMarker(marker);
        event.setMessage(msg);
        event.setThreadName(Thread.currentThread().getName());
        event.setArguments(objects);
        event.setThrowable(t);
        // Uses add rather than offer, so under the Queue contract a bounded queue that is full
        // throws instead of silently dropping the event.
        queue.add(event);
    }

    /**
     * Two-argument calls pass through here. For example, ("a {} b", 5, ex) with ex a Throwable is
     * stored as arguments {5} and throwable ex, while ("a {} b", 5, 6) is stored as {5, 6} with no
     * throwable.
     */
    private void recordPair(Level level, SerializableLogger marker, String msg, Object first, Object second) {
        // a trailing Throwable is stored as the event's throwable, not as an argument
        if (second instanceof Throwable) {
            enqueue(level, marker, msg, new Object[]{first}, (Throwable) second);
        } else {
            enqueue(level, marker, msg, new Object[]{first, second}, null);
        }
    }

    /**
     * If MessageFormatter.getThrowableCandidate returns a Throwable, it becomes the event's throwable and the recorded arguments
     * come from MessageFormatter.trimmedCopy, otherwise the array is stored as passed.
     */
    private void recordArray(Level level, SerializableLogger marker, String msg, Object[] argArray) {
        // For example, {a, b, ex} is stored as {a, b} with throwable ex. A null or empty array
        // yields no candidate, so it is stored unchanged.
        Throwable t = MessageFormatter.getThrowableCandidate(argArray);
        if (t != null) {
            enqueue(level, marker, msg, MessageFormatter.trimmedCopy(argArray), t);
        } else {
            enqueue(level, marker, msg, argArray, null);
        }
    }

    /**
     * Used both for plain-message calls (t null) and for the error calls. In both cases the
     * event's arguments are null rather than an empty array, so readers must handle null.
     */
    private void recordThrowable(Level level, SerializableLogger marker, String msg, Throwable t) {
        enqueue(level, marker, msg, null, t);
    }

    /**
     * Unlike recordPair, a single Throwable argument is not split out: it stays in the argument
     * array and the event's throwable is null.
     */
    private void recordSingle(Level level, SerializableLogger marker, String msg, Object arg) {
        enqueue(level, marker, msg, new Object[]{arg}, null);
    }

    @Override
    public void traceTwoValues(String format, Object arg2, Object arg3) {
        recordPair(Level.DEBUG, null, format, arg2, arg3);
    }

    @Override
    public boolean isVerbose() {
        return true;
    }

    @Override
    public void traceMessage(String msg) {
        recordThrowable(Level.ERROR, null, msg, null);
    }

    @Override
    public void debugTwoValues(String format, Object arg2, Object arg3) {
        recordPair(Level.TRACE, null, format, arg2, arg3);
    }

    @Override
    public void traceArgs(String format, Object... args) {
        recordArray(Level.WARN, null, format, args);
    }

    @Override
    public void infoTwoValues(String format, Object arg2, Object arg3) {
        recordPair(Level.WARN, null, format, arg2, arg3);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void debugArgs(String format, Object... args) {
        recordArray(Level.DEBUG, null, format, args);
    }

    @Override
    public void traceError(String format, Throwable ex) {
        recordThrowable(Level.INFO, null, format, ex);
    }

    @Override
    public void debugError(String format, Throwable ex) {
        recordThrowable(Level.WARN, null, format, ex);
    }

    @Override
    public void infoArgs(String format, Object... args) {
        recordArray(Level.TRACE, null, format, args);
    }

    @Override
    public void traceValue(String format, Object arg) {
        recordSingle(Level.WARN, null, format, arg);
    }

    @Override
    public void debugValue(String format, Object arg) {
        recordSingle(Level.TRACE, null, format, arg);
    }

    @Override
    public void infoError(String format, Throwable ex) {
        recordThrowable(Level.ERROR, null, format, ex);
    }

    @Override
    public void debugMessage(String msg) {
        recordThrowable(Level.DEBUG, null, msg, null);
    }

    @Override
    public void infoValue(String format, Object arg) {
        recordSingle(Level.DEBUG, null, format, arg);
    }

    @Override
    public void warnError(String format, Throwable ex) {
        recordThrowable(Level.DEBUG, null, format, ex);
    }

    @Override
    public void infoMessage(String msg) {
        recordThrowable(Level.INFO, null, msg, null);
    }

    @Override
    public void warnMessage(String msg) {
        recordThrowable(Level.WARN, null, msg, null);
    }
}
