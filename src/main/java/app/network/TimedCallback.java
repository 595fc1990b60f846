/*
 * Wraps an OkHttp Callback so each request outcome is reported through NetworkCalls.report, with
 * the request and the RequestTimer, before the wrapped callback runs.
 */
package app.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class TimedCallback implements Callback {

    private final Callback delegate;
    private final RequestTimer tracker;

    public TimedCallback(Callback delegate, RequestTimer tracker) {
        this.delegate = delegate;
        this.tracker = tracker;
    }

    @Override
    public void onFailure(
            Call call,
            IOException e) {
        // Failures report a null response and the exception message; since reporting comes first,
        // an exception thrown by report keeps the delegate from being called.
        NetworkCalls.report(
                call.request(),
                null,
                tracker,
                e.getMessage()
        );
        delegate.onFailure(call, e);
    }

    @Override
    public void onResponse(
            Call call,
            Response response) throws IOException {
        // Successes report the response with a null message, before the delegate gets that same
        // response.
        NetworkCalls.report(
                call.request(),
                response,
                tracker,
                null
        );
        delegate.onResponse(call, response);
    }
}
