/*
 * Performs HTTP GET and POST requests for scripts through OkHttp and hands each result to a JS
 * callback. get and post turn the JS headers object into a string map, build a request and a new
 * client with the caller's timeout, and run the call synchronously through a task object. The
 * resulting RequestResult is converted to a JS object and passed as the callback's only argument.
 * Every client shares one static connection pool, and the task classes implement
 * CoreWorker.WorkerTask, so they also offer cancel.
 */
package tv.zenmetor.smartlib.engine.system;

import android.content.Context;

import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;
import com.hippo.quickjs.android.Method;

import app.network.NetworkCalls;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.engine.executor.CoreWorker;

public class RequestHandler {

    /**
     * Shared by every client built here, so connections are reused across requests. It keeps up to
     * 15 idle connections, each for up to 5 minutes.
     */
    public static final ConnectionPool connectionPool = new ConnectionPool(15, 5, TimeUnit.MINUTES);

    public JSContext jsContext;

    public RequestHandler(Context context, JSContext jsContext) {
        this.jsContext = jsContext;
    }

    /**
     * A new client is built per request so each one can carry its own timeout while still using
     * the shared pool. The timeout is in milliseconds and applies separately to connect, write and
     * read, so 5000 allows 5 s for each. Redirects are not followed, so 3xx responses reach the
     * script as they are.
     */
    public final OkHttpClient createHttpClient(int timeout) {
        return new OkHttpClient()
                .newBuilder()
                .followRedirects(false)
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .connectionPool(connectionPool)
                .build();
    }

    /**
     * Builds the request and call but does not send them; execute on the returned task performs
     * the request.
     */
    public ExecuteRequestTask createGetRequest(String url, Map<String, String> headers, int timeout) {
        Request request = new Request.Builder()
                .url(url)
                .headers(buildHeaders(headers))
                .build();

        Call call = createHttpClient(timeout).newCall(request);
        return new ExecuteRequestTask(call);
    }

    /**
     * The body is sent as a string with the media type parsed from "text", and the call runs only
     * when the returned task executes.
     */
    public ExecuteCallTask createPostRequest(String url, Map<String, String> headers, String body, int timeout) {
        Request request = new Request.Builder().
                url(url)
                .post(RequestBody.create(MediaType.parse("text"), body))
                .headers(buildHeaders(headers))
                .build();

        Call call = createHttpClient(timeout).newCall(request);
        return new ExecuteCallTask(call);
    }

    /**
     * Carries one response back to JS. On failure it keeps the defaults set in execute: empty body
     * and message, and status -1.
     */
    public static class RequestResult implements CoreWorker.WorkerResult {
        public String mBody;
        public Map<String, String> mHeaders;
        public int mStatusCode;
        public String mMessage;

        public RequestResult(String body, Map<String, String> headers, int statusCode, String message) {
            mBody = body;
            mHeaders = headers;
            mStatusCode = statusCode;
            mMessage = message;
        }

        @Override
        public JSObject toJSObject(JSContext jsContext) {
            JSObject requestResult = jsContext.createJSObject();
            JSObject headers = jsContext.createJSObject();
            // A null header map still yields an empty `headers` object, so scripts can always read
            // the property.
            if (mHeaders != null) {
                for (Map.Entry<String, String> entry : mHeaders.entrySet()) {
                    headers.setProperty(entry.getKey(), jsContext.createJSString(entry.getValue()));
                }
            }

            // Only the body goes through QuickJSUtils.toJS; the other fields are built directly as
            // JS strings or numbers.
            requestResult.setProperty("body", QuickJSUtils.toJS(jsContext, mBody));
            requestResult.setProperty("headers", headers);
            requestResult.setProperty("statusCode", jsContext.createJSNumber(mStatusCode));
            requestResult.setProperty("message", jsContext.createJSString(mMessage));
            return requestResult;
        }

        @Override
        public String toString() {
            return "RequestResult{" +
                    "mBody='" + mBody + '\'' +
                    ", mHeaders=" + mHeaders +
                    ", mStatusCode=" + mStatusCode +
                    ", mMessage='" + mMessage + '\'' +
                    '}';
        }
    }

    /**
     * Uses add rather than set, so each map entry becomes one header line.
     */
    public final Headers buildHeaders(Map<String, String> headers) {
        Headers.Builder builder = new Headers.Builder();
        for(Map.Entry<String, String> entry : headers.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * Keeps only the string-valued entries of the JS headers object.
     */
    public final Map<String, String> parseHeaders(JSObject jsHeaders) {
        // Only string values are kept, so {a: "x", b: 1} becomes {a: "x"}.
        Map<String, Object> headersObj = QuickJSUtils.toMap(this.jsContext, jsHeaders);
        Map<String, String> headers = new HashMap<>();
        for (String key:headersObj.keySet()) {
            Object value = headersObj.get(key);
            if (value instanceof String)
            headers.put(key, (String) value);
        }
        return headers;
    }

    /**
     * Wraps a GET call. execute runs it on the calling thread and always returns a result, even
     * when the request fails.
     */
    public static class ExecuteRequestTask implements CoreWorker.WorkerTask {

        public Call call;

        public ExecuteRequestTask(Call call) {
            this.call = call;
        }

        public RequestResult execute() {
            String body = "";
            Map<String, String> headers = new HashMap<>();
            // These defaults survive any exception, which is how a failed request shows up:
            // statusCode -1, empty body and empty message.
            int statusCode = -1;
            Response response = null;
            ResponseBody responseBody = null;
            String message = "";

            try {
                response = NetworkCalls.execute(this.call);
                // Names are lowercased and only the first value of each is kept, so two Set-Cookie
                // lines "a" and "b" give "set-cookie" -> "a". If an exception occurs later,
                // headers read so far remain in the result.
                for (String key : response.headers().names()) {
                    headers.put(key.toLowerCase(), response.headers(key).get(0));
                }
                statusCode = response.code();
                message = response.message();

                responseBody = response.body();
                if (responseBody != null) {
                    body = responseBody.string();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The body and the response are closed in separate try blocks, so a failure closing
            // one still lets the other close.
            if (responseBody != null) {
                try {
                    responseBody.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (response != null) {
                try {
                    response.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return new RequestResult(body, headers, statusCode, message);
        }

        @Override
        public void cancel() {
            if (this.call != null) {
                try {
                    this.call.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Wraps the POST call; execute and cancel follow the same steps and defaults as
     * ExecuteRequestTask.
     */
    public static class ExecuteCallTask implements CoreWorker.WorkerTask {

        public Call call;

        public ExecuteCallTask(Call call) {
            this.call = call;
        }

        public RequestResult execute() {
            String body = "";
            Map<String, String> headers = new HashMap<>();
            int statusCode = -1;
            Response response = null;
            ResponseBody responseBody = null;
            String message = "";

            try {
                response = NetworkCalls.execute(this.call);
                for (String key : response.headers().names()) {
                    headers.put(key.toLowerCase(), response.headers(key).get(0));
                }
                statusCode = response.code();
                message = response.message();

                responseBody = response.body();
                if (responseBody != null) {
                    body = responseBody.string();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (responseBody != null) {
                try {
                    responseBody.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (response != null) {
                try {
                    response.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return new RequestResult(body, headers, statusCode, message);
        }

        @Override
        public void cancel() {
            if (this.call != null) {
                try {
                    this.call.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs synchronously on the calling thread, then invokes the JS function `result` with a null
     * receiver and the result object as its only argument. The callback is also invoked when the
     * request failed, with statusCode -1.
     */
    public void get(String url, JSValue jsHeaders, int timeout, JSValue result){
        ExecuteRequestTask task = createGetRequest(url, parseHeaders(jsHeaders.cast(JSObject.class)), timeout);
        RequestResult requestResult = task.execute();

        JSObject jsResult = requestResult.toJSObject(this.jsContext);
        result.cast(JSFunction.class).invoke(null, new JSValue[]{jsResult});
    }

    /**
     * Behaves like get, with the string body sent as the POST payload.
     */
    public void post(String url, JSValue jsHeaders, String body, int timeout, JSValue result){
        ExecuteCallTask task = createPostRequest(url, parseHeaders(jsHeaders.cast(JSObject.class)), body, timeout);
        RequestResult requestResult = task.execute();

        JSObject jsResult = requestResult.toJSObject(this.jsContext);
        result.cast(JSFunction.class).invoke(null, new JSValue[]{jsResult});
    }

    public JSObject createJSObject() {
        JSObject jsObject = jsContext.createJSObject();

        try {
            // The getMethod parameter lists must match get and post exactly; otherwise the
            // exception is only printed and the function is missing from the returned object.
            jsObject.setProperty("get", jsContext.createJSFunction(
                    this, Method.create(
                            Void.class, RequestHandler.class.getMethod("get", String.class, JSValue.class, int.class, JSValue.class))));

            jsObject.setProperty("post", jsContext.createJSFunction(
                    this, Method.create(
                            Void.class, RequestHandler.class.getMethod("post", String.class, JSValue.class, String.class, int.class, JSValue.class))));

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return jsObject;
    }
}
