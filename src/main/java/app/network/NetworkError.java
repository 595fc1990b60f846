package app.network;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.telemetry.Logger;

/**
 * A failed request: the server's error code and message (or one of the app's own codes such as
 * NETWORK_ERROR_CODE and PARSING_ERROR_CODE), the server's request id, the tag of the request it
 * belongs to, and the exception when one was thrown. Sent along with broadcasts (the tag stays
 * behind).
 */
public class NetworkError implements Serializable {

    private String code;
    private String message;
    private String requestId;
    private String requestIdentifier;
    private transient Object tag;
    private Throwable exception;
    private List<String> devices = new ArrayList<>();
    private long time = System.currentTimeMillis();

    public NetworkError() {
    }

    public NetworkError(String code) {
        this.code = code;
    }

    public static NetworkError create(String code, String message) {
        NetworkError error = new NetworkError(code);
        error.setMessage(message);
        return error;
    }

    public static NetworkError buildNetworkError(String code, String message) {
        return create(code, message);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrorCode() {
        return code;
    }

    public void setErrorCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }

    /**
     * The id the server gave the failed request (its "requestId" or "txRef").
     */
    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * What the app knows the request by (its request id or URL), for the logs.
     */
    public String getRequestIdentifier() {
        return requestIdentifier;
    }

    public void setRequestIdentifier(String requestIdentifier) {
        this.requestIdentifier = requestIdentifier;
    }

    /**
     * The tag of the request that failed, so a caller with several requests in flight can tell
     * which one this is.
     */
    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    /**
     * The devices the server listed with the error (device limit reached).
     */
    public List<String> getDevices() {
        return devices;
    }

    public void setDevices(List<String> devices) {
        this.devices = devices;
    }

    /**
     * When the error came about, in milliseconds since the epoch.
     */
    public long getTime() {
        return time;
    }

    /**
     * Writes the error (and its exception, when there is one) to the app's log.
     */
    public void logError() {
        Logger.error("NetworkError", toString(), exception);
    }

    /**
     * Hands the error to the crash reporter as a non-fatal, with the request it belongs to; the
     * reporter sends it only while collection is enabled (set at start from the build config).
     */
    public void reportError() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("Request Name", String.valueOf(requestIdentifier));
        crashlytics.log("Error: " + toString());
        crashlytics.recordException(exception != null ? exception : new Exception(toString()));
    }

    @Override
    public String toString() {
        return "NetworkError{code=" + code + ", message=" + message + ", requestId=" + requestId + "}";
    }
}
