/*
 * Logging front whose static info, warning, error and debug methods have empty bodies, so every
 * call discards its arguments. A lazily created singleton implements the HTTP logger interface and
 * forwards each message to debug under the NETWORK_LOGS tag.
 */
package app.telemetry;

import app.net.NetworkLogger;

public class Logger implements NetworkLogger.HttpLogger {

    private static Logger instance;

    private Logger() {
    }

    public static void info(String tag, String message) {
    }

    public static void warning(String tag, String message) {
    }

    public static void error(String tag, String message, Throwable error) {
    }

    /**
     * Delegates with a null throwable.
     */
    public static void error(String tag, String message) {
        error(tag, message, null);
    }

    public static Logger getInstance() {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    public static void debug(String tag, String message) {
    }

    @Override
    public void log(String message) {
        Logger.debug("NETWORK_LOGS", message);
    }
}
