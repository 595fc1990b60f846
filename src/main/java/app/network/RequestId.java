package app.network;

/**
 * Identifies a request of the older request layer. RocketRequestID is the app's set of ids; the
 * layer itself only passes ids through, to the response callbacks and the logs.
 */
public interface RequestId {
}
