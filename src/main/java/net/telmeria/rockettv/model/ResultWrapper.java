/*
 * Pairs a request ID with the network error it produced; the only constructor is private, so
 * instances come from buildError and can be changed later through setters.
 */
package net.telmeria.rockettv.model;

import app.network.NetworkError;

public class ResultWrapper {
    RocketRequestID requestID;
    NetworkError networkError;

    private ResultWrapper(RocketRequestID requestID, NetworkError networkError) {
        this.requestID = requestID;
        this.networkError = networkError;
    }

    public static ResultWrapper buildError(RocketRequestID requestID, NetworkError networkError) {
        return new ResultWrapper(requestID, networkError);
    }

    public RocketRequestID getRequestID() {
        return requestID;
    }

    public void setRequestID(RocketRequestID requestID) {
        this.requestID = requestID;
    }

    public NetworkError getNetworkError() {
        return networkError;
    }

    public void setNetworkError(NetworkError networkError) {
        this.networkError = networkError;
    }
}
