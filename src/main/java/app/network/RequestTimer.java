package app.network;

/**
 * Times one network call for the telemetry events: started when made, marked when the response
 * (or the failure) arrives.
 */
public class RequestTimer {

    private final long requestTimestamp = System.currentTimeMillis();
    private long responseTimestamp;

    /**
     * Records now as the response time; a later mark replaces an earlier one.
     */
    public void markResponse() {
        responseTimestamp = System.currentTimeMillis();
    }

    public long requestTimestamp() {
        return requestTimestamp;
    }

    /**
     * 0 until markResponse() is called.
     */
    public long responseTimestamp() {
        return responseTimestamp;
    }

    /**
     * Milliseconds from the request to the response mark; 0 before the mark.
     */
    public long duration() {
        return responseTimestamp > 0 ? responseTimestamp - requestTimestamp : 0;
    }
}
