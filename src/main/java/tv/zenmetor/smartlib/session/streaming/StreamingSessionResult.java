/*
 * Holds a Java copy of a JS `StreamingSessionResult` object. The constructor reads `url`,
 * `errorCode`, `detailedErrorCode` and `detailedErrorMessage` once into fields, so those getters
 * touch no JS. The error message, fallback URL list and nanoCDN flag are fetched on every call
 * through `coreExecutor.executeSync`. The task writes into an atomic holder that the caller reads
 * once `executeSync` returns. `getErrorMessage` calls a function looked up from the global
 * `smartlib.StreamingSessionResult` with the stored `errorCode`, while the other two call methods
 * on the wrapped object.
 */
package tv.zenmetor.smartlib.session.streaming;

import executor.CoreExecutor;

import com.hippo.quickjs.android.JSArray;
import com.hippo.quickjs.android.JSBoolean;
import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSNumber;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSString;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.smartlib.engine.CoreEngine;

public class StreamingSessionResult {

    public static final int RESULT_NO_ERROR = 0;
    public static final int RESULT_NO_STREAMING_URL_FOUND = 3100;
    public static final int RESULT_CDN_RESPONSE_UNREADABLE = 3101;
    public static final int RESULT_REQUESTED_URL_NOT_FOUND_ON_CDN = 3102;
    public static final int RESULT_REQUESTED_URL_NOT_FOUND_ON_NANOCDN = 3103;
    public static final int RESULT_REQUESTED_URL_CDN_ERROR = 3104;
    public static final int RESULT_NANOCDN_SESSION_LIMIT_REACHED = 3201;
    public static final int RESULT_NANOCDN_SESSION_LIMIT_REACHED_ON_REQUESTED_CHANNEL = 3202;
    public static final int RESULT_NANOCDN_SERVICE_UNAVAILABLE = 3203;
    public static final int RESULT_NANOCDN_CHANNEL_UNAVAILABLE = 3204;
    public static final int RESULT_NANOCDN_REQUEST_LOCAL_IF_CONNECTED_TO_WIFI_NOT_ALLOWED = 3205;
    public static final int RESULT_NANOCDN_RESPONSE_UNREADABLE = 3206;
    public static final int RESULT_API_PARAMETER_FORMAT_ERROR = 3400;
    public static final int RESULT_API_NOT_INITIALIZED = 3401;
    public static final int RESULT_SESSION_HAS_BEEN_STOPPED_DURING_REQUEST = 3500;
    public static final int RESULT_REQUEST_ALREADY_DONE = 3501;

    public static final int RESULT_NO_DETAILED_ERROR = 0;
    public static final int RESULT_DETAILED_ERROR_PARSING_ERROR = -1; // error occurred during parsing detailed error of CDN


    public CoreExecutor coreExecutor;

    public JSContext jsContext;

    public JSObject jsObject;

    public String url;

    public int errorCode;

    public int detailedErrorCode;

    public String detailedErrorMessage;

    /**
     * Unlike the other JS accesses in this class, the constructor reads properties directly rather
     * than through `coreExecutor.executeSync`.
     */
    public StreamingSessionResult(JSObject jsObject) {
        coreExecutor = CoreEngine.getInstance().getCoreExecutor();
        jsContext = CoreEngine.getInstance().getJSContext();

        this.jsObject = jsObject;

        url = jsObject.getProperty("url").cast(JSString.class).getString();
        // Each property is cast to the expected JS type before conversion: strings for the URL and
        // message, numbers read as ints for both codes.
        errorCode = jsObject.getProperty("errorCode").cast(JSNumber.class).getInt();
        detailedErrorCode = jsObject.getProperty("detailedErrorCode").cast(JSNumber.class).getInt();
        detailedErrorMessage = jsObject.getProperty("detailedErrorMessage").cast(JSString.class).getString();
    }

    public int getDetailedErrorCode() {
        return detailedErrorCode;
    }

    public String getDetailedErrorMessage() {
        return detailedErrorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        // A lambda cannot assign a local variable, so the fetched text travels back through this
        // holder, which is read after `executeSync` returns.
        final AtomicReference<String> errorReference = new AtomicReference<>("");

        coreExecutor.executeSync( () -> fetchErrorMessage(errorReference) );

        return errorReference.get();
    }

    public ArrayList<String> getFallbackURLList() {

        // A new list is built on each call, so callers get their own list filled in JS array
        // order.
        final AtomicReference<ArrayList<String>> fallbackURLListRef = new AtomicReference<>(new ArrayList<>());

        coreExecutor.executeSync( () -> fetchFallbackURLList(fallbackURLListRef) );

        return fallbackURLListRef.get();
    }

    public String getURL() {
        return url;
    }

    /**
     * Depends only on the cached `errorCode`: any nonzero code, such as 3100, counts as an error,
     * and `detailedErrorCode` is ignored.
     */
    public boolean isError() {
        return (errorCode != RESULT_NO_ERROR);
    }

    public boolean isNanoCDNUsed() {
        // Despite its name, this holder carries the `isNanoCDNUsed` answer, starting from false.
        final AtomicBoolean error = new AtomicBoolean(false);

        coreExecutor.executeSync( () -> fetchNanoCDNUsed(error) );

        return error.get();
    }

    @Override
    public String toString() {
        // Built from the cached fields only, with no executor or JS call.
        return "StreamingSessionResult{" +
                "mURL=\'" + url + '\'' +
                ", mErrorCode=" + errorCode +
                ", mDetailedErrorCode=" + detailedErrorCode +
                ", mDetailedErrorMessage=\'" + detailedErrorMessage + '\'' +
                '}';
    }

    private void fetchErrorMessage(final AtomicReference<String> errorRef) {
        // Walks `global.smartlib.StreamingSessionResult` to reach a function that does not belong
        // to this result's own object.
        JSObject global = jsContext.getGlobalObject();
        JSObject SmartLib = global.getProperty("smartlib").cast(JSObject.class);
        JSObject StreamingSessionResult = SmartLib.getProperty("StreamingSessionResult").cast(JSObject.class);
        JSFunction method = StreamingSessionResult.getProperty("getErrorMessage").cast(JSFunction.class);

        // Invoked with a null `this` and the stored `errorCode`, so two results with the same
        // code, for example 3401, get the same text.
        JSString error = method.invoke(null, jsContext.createJSNumber(errorCode)).cast(JSString.class);

        errorRef.set(error.getString());
    }

    private void fetchFallbackURLList(final AtomicReference<ArrayList<String>> listRef) {

        JSFunction method = jsObject.getProperty("getFallbackURLList").cast(JSFunction.class);

        // Called with `jsObject` as its `this`, and the return value is expected to be a JS array.
        JSArray dataArray = method.invoke(jsObject).cast(JSArray.class);

        // Each element is cast to `JSString` and appended in index order, so index 0 of the JS
        // array becomes the first list entry.
        for (int i = 0; i < dataArray.getLength(); i++) {
            String url = dataArray.getProperty(i).cast(JSString.class).getString();
            listRef.get().add(url);
        }
    }

    private void fetchNanoCDNUsed(final AtomicBoolean errorRef) {
        JSFunction method = jsObject.getProperty("isNanoCDNUsed").cast(JSFunction.class);

        // The JS return value must cast to `JSBoolean`, whose value is copied into the holder.
        JSBoolean error = method.invoke(jsObject).cast(JSBoolean.class);

        errorRef.set(error.getBoolean());
    }

}
