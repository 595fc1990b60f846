package app.http;

import app.network.HttpResponse;
import app.network.NetworkError;
import app.network.RequestId;

/**
 * Receives the outcome of one exchange of the older request layer: exactly one of the two methods
 * is called for each request. onResponse gets every answer the server gave, whatever its status;
 * onError is for a request that got no answer (no connection, timeout, refused).
 */
public interface ResponseCallback {
    void onError(RequestId requestId, NetworkError error);

    void onResponse(RequestId requestId, HttpResponse result);
}
