/*
 * Declares a leveled logging contract. The info, debug and trace levels each offer value, message,
 * varargs, two-value and throwable forms, while warn offers only message and throwable forms.
 * isEnabled, isVerbose and getName let callers query the logger's state and name before logging.
 */
package logging;

public interface Logger {
    boolean isEnabled();

    boolean isVerbose();

    void infoValue(String method, Object value);

    void infoMessage(String detail);

    void infoArgs(String method, Object... args);

    void infoTwoValues(String s, Object value, Object value2);

    void infoError(String detail, Throwable x);

    void debugValue(String method, Object value);

    void debugMessage(String detail);

    void debugArgs(String method, Object... args);

    void debugTwoValues(String s, Object value, Object value2);

    void debugError(String detail, Throwable x);

    void traceValue(String method, Object value);

    void traceMessage(String detail);

    void traceArgs(String method, Object... args);

    void traceTwoValues(String s, Object value, Object value2);

    void traceError(String detail, Throwable x);

    void warnMessage(String detail);

    void warnError(String detail, Throwable x);

    /** Returns name of this logger. */
    String getName();
}
