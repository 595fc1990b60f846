/*
 * Hands out the shared NetworkLoggerImpl instance as a NetworkLogger.
 */
package app.net;

public class LoggerFactory {
    public static NetworkLogger getLogger() {
        return NetworkLoggerImpl.getInstance();
    }
}
