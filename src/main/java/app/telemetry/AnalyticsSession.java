/*
 * Static telemetry front that writes pipe-separated log lines to the remote log store and sends
 * categorised error events to tracking. init must run first: it stores the config, prepares the
 * store and identifier metadata, keeps the context and builds the GMT formatter. Until then the
 * log methods return early, and appendEvent drops events while the formatter is null. Console and
 * network events get common fields from populateCommonFields and become lines through appendEvent.
 * logRequest turns OkHttp objects into ApiRequest, HttpResponse and NetworkError and passes them
 * to logNetworkEvent, which on tablets also calls reportNetworkError.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import app.api.AppConfigManager;
import app.network.ApiRequest;
import app.network.HttpResponse;
import app.network.NetworkError;
import app.remotelog.RemoteLogConfig;
import app.remotelog.RemoteLogStore;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import vmx.VmxDeviceIds;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.config.ApiEndpoint;
import net.telmeria.rockettv.model.config.RemoteLoggerConfig;
import net.telmeria.rockettv.model.config.Tenant;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import app.util.AppUtils3;

import analytics2.TrackingManager;

public class AnalyticsSession {

    /**
     * Set only by init. While null, every log method returns without doing anything.
     */
    private static RemoteLogConfig loggerConfig;
    private static DateFormat dateFormat;
    /**
     * Kept so reportNetworkError can reinitialise tracking after a config load error.
     */
    private static Context appContext;

    /**
     * Builds "<GMT time>|<source>|<describe output>", for example "dd-MM-yyyy
     * HH:mm:ss|CONSOLE|tenant_id:...". The line is stored under the event's timestamp.
     */
    private static void appendEvent(LogEvent event) {
        if (dateFormat != null) {
            String logEntryTimestamp = dateFormat.format(new Date(event.getTimestamp()));
            StringBuilder logEntry = new StringBuilder();
            logEntry.append(logEntryTimestamp);
            logEntry.append("|");
            logEntry.append(event.getSource().toString());
            logEntry.append("|");
            logEntry.append(event.describe());
            RemoteLogStore.getInstance().addEntry(event.getTimestamp(), logEntry.toString());
        }
    }

    /**
     * Copies the URL, buffer TTL, buffer size and file rotation values from the base config's
     * remote logger settings. Used when init receives null.
     */
    private static RemoteLogConfig createConfig() {
        RemoteLoggerConfig config = RocketTVApplication.getBaseConfig().getRemoteLoggerConfig();
        return new RemoteLogConfig(config.getUrl(), config.getMaxBufferTTL(),
                config.getMaxBufferSize(), config.getLocalFileRotationTTL(), config.getLocalFileRotationBuffer());
    }

    /**
     * Joins device name, device id and user name with hyphens. Either of the first two becomes
     * "NA" when empty.
     */
    public static void logIdentifier() {
        RemoteLogStore.getInstance().putMetadata("identifier", getDeviceName() + "-"
                + getDeviceId() + "-" + AppUtils3.getUserName());
    }

    /**
     * The device GUID fills the events' device_id, while getDeviceId below fills vmx_id.
     */
    private static String getDeviceName() {
        String deviceName = AppUtils3.getDeviceGuid();
        return TextUtils.isEmpty(deviceName) ? "NA" : deviceName;
    }

    private static String getDeviceId() {
        String deviceId = VmxDeviceIds.getDeviceId(RocketTVApplication.getCachedContext());
        return TextUtils.isEmpty(deviceId) ? "NA" : deviceId;
    }

    /**
     * When no tenant is configured, tenantId stays null and describe prints "tenant_id:null".
     */
    private static void populateCommonFields(LogEvent event) {
        event.setAppVersion("2.9.0");
        event.setUserId(AppUtils3.getUserName());
        event.setDeviceId(AnalyticsSession.getDeviceName());
        event.setVmxId(AnalyticsSession.getDeviceId());
        Tenant tenant = AppConfigManager.getInstance().getTenant();
        if (tenant != null) {
            event.setTenantId(tenant.getId());
        }
    }

    /**
     * The formatter is created last, so appendEvent keeps dropping events until init has finished.
     */
    public static void init(Context context, RemoteLogConfig config) {
        if (config == null) {
            config = createConfig();
        }
        AnalyticsSession.loggerConfig = config;
        RemoteLogStore.getInstance().init(context, config);

        AnalyticsSession.logIdentifier();

        AnalyticsSession.appContext = context;

        AnalyticsSession.dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        AnalyticsSession.dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /**
     * Picks a tracking category by substring match on the request's endpoint ID or URL. The first
     * match wins, and the default is the Popcorn category. For example, an ID containing
     * LOAD_CONFIG's name yields "Error - API - Config" and also reinitialises tracking.
     */
    public static void reportNetworkError(ApiRequest apiRequest, HttpResponse response, NetworkError error) {

        if (error == null) {
            return;
        }

        String requestID = null;

        String p42_reviseTypeSDK = "Error - API - Popcorn";

        // An endpoint ID is used only when the request ID is a RocketRequestID that carries one.
        // Otherwise the raw URL is matched.
        if ((apiRequest.getRequestId() instanceof RocketRequestID)
                && ((RocketRequestID) apiRequest.getRequestId()).getApiEndpointID() != null
                && ((RocketRequestID) apiRequest.getRequestId()).getApiEndpointID() != null) {
            requestID = ((RocketRequestID) apiRequest.getRequestId()).getApiEndpointID().toString();
        } else {
            requestID = apiRequest.getUrl();
        }

        if (requestID == null)
            return;

        if (requestID.contains(ApiEndpoint.ApiEndpointID.LOAD_CONFIG.toString())) {

            // This runs before the error code "0" check below, so tracking is reinitialised even
            // when no event is sent for this error.
            TrackingManager.getInstance().reinitialize(appContext);

            p42_reviseTypeSDK = "Error - API - Config";
        } else if (requestID.contains(ApiEndpoint.ApiEndpointID.POPCORN_API.toString())) {
            p42_reviseTypeSDK = "Error - API - Popcorn";
        } else if (requestID.contains(ApiEndpoint.ApiEndpointID.NUCLEUS_API.toString())) {
            p42_reviseTypeSDK = "Error - API - Nucleus";
        } else if (requestID.contains(ApiEndpoint.ApiEndpointID.MPX_FEED.toString())) {
            p42_reviseTypeSDK = "Error - API - MPX";
        } else if (requestID.contains("link.theplatform.eu")) {
            p42_reviseTypeSDK = "Error - Stream - MPX";
        } else if (requestID.contains(ApiEndpoint.ApiEndpointID.CONTENT_API.toString())) {
            p42_reviseTypeSDK = "Error - API - CONTENT";
        }

        // An error code of "0" suppresses the tracking event entirely.
        if (error.getCode() != null && error.getCode().equalsIgnoreCase("0")) {
            return;
        }

        // do not call Error - Stream - MPX for the tuning URL detection request
        if (p42_reviseTypeSDK.equals("Error - Stream - MPX")) {
            // The request ID is compared by reference to the TUNING_URL_DETECT constant.
            if (apiRequest.getRequestId() != null && apiRequest.getRequestId() instanceof RocketRequestID && apiRequest.getRequestId() == RocketRequestID.TUNING_URL_DETECT) {
                return;
            }
        }
        TrackingManager.getInstance().trackEventList(p42_reviseTypeSDK
                , analytics2.AnalyticsProperties.httpErrorProperties(apiRequest, response, error));
    }

    /**
     * Records a console event with ERROR priority and the EXCEPTION_ERROR tag. Any throwable
     * raised while building or storing it is passed to Logger.error instead of propagating.
     */
    public static void logPlayerError(String message) {

        if (loggerConfig == null) {
            return;
        }

        try {
            ConsoleLogEvent error = new ConsoleLogEvent();
            AnalyticsSession.populateCommonFields(error);
            error.setPriority(ConsoleLogEvent.Priority.ERROR);
            error.setTag("EXCEPTION_ERROR");
            error.setMessage(message);
            AnalyticsSession.appendEvent(error);
        } catch (Throwable error) {
            Logger.error("RemoteLogger", "Failed to add player error log event", error);
        }
    }

    /**
     * Does nothing unless the device is a tablet. The URL comes from the response when there is
     * one. Without a response, the code is "NETWORK_ERROR" and the response time comes from the
     * error, or stays 0 when there is no error.
     */
    public static void logNetworkEvent(ApiRequest request, HttpResponse response, NetworkError error) {
        if (loggerConfig == null) {
            return;
        }

        if (RocketTVApplication.isTablet()) {
            try {
                NetworkLogEvent logEvent = new NetworkLogEvent();
                AnalyticsSession.populateCommonFields(logEvent);
                logEvent.setHttpMethod(request.getMethod().toString());
                logEvent.setRequestTimestamp(request.getRequestTime());
                if (response != null) {
                    logEvent.setRequestUrl(response.getRequestUrl());
                } else {
                    logEvent.setRequestUrl(request.getUrl());
                }
                if (request.getBody() != null) {
                    // The body bytes are decoded with the platform default charset.
                    logEvent.setRequestBody(new String(request.getBody()));
                }
                if (response != null) {
                    logEvent.setHttpResponseCode("" + response.getStatusCode());
                    logEvent.setResponseTimestamp(response.getResponseTime());
                } else {
                    logEvent.setHttpResponseCode("NETWORK_ERROR");
                    if (error != null) {
                        logEvent.setResponseTimestamp(error.getTime());
                    }
                }

                if (error != null) {
                    logEvent.setServerErrorCode(error.getCode());
                    logEvent.setServerRequestId(error.getRequestId());
                }
                AnalyticsSession.appendEvent(logEvent);
            } catch (Throwable t) {
                Logger.error("RemoteLogger", "Failed to add network log event", t);
            }

            // Sits outside the try, so the error is still reported even if building the log line
            // failed. reportNetworkError returns at once when error is null.
            AnalyticsSession.reportNetworkError(request, response, error);
        }
    }

    /**
     * Copies the OkHttp body through an okio Buffer. If writing fails, the body stays an empty
     * array. Enum valueOf throws IllegalArgumentException for a method name outside HttpMethod.
     * Both HttpResponse branches use the request URL. With no response, the passed code is used as
     * the status. A NetworkError is built only when an exception is given, taking the code as text
     * and the request ID or, failing that, the URL as its identifier.
     */
    public static void logRequest(Request request, long start, Response response, long end, Exception error, int code, RocketRequestID reqult) {
        ApiRequest apiRequest;
        HttpResponse httpReship = null;
        RequestBody body = request.body();
        byte[] bodys = new byte[0];
        if (body != null) {
            try {
                Buffer cbuffer = new Buffer();
                body.writeTo(cbuffer);
                bodys = cbuffer.readByteArray();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        apiRequest = new ApiRequest(ApiRequest.HttpMethod.valueOf(request.method()), start, request.url().toString(), bodys);
        if (response == null) {
            httpReship = new HttpResponse(code, request.url().toString(), end);
        } else {
            httpReship = new HttpResponse(response.code(), request.url().toString(), end);
        }
        NetworkError networkError = null;
        if (error != null) {
            networkError = NetworkError.create(String.valueOf(code), error.getMessage());
            networkError.setRequestIdentifier(reqult != null ? reqult.toString() : request.url().toString());
        }
        logNetworkEvent(apiRequest, httpReship, networkError);
    }

    /**
     * Same as logPlayerError but tagged STREAM. The failure message reuses the player error text.
     */
    public static void logStreamError(String message) {

        if (loggerConfig == null) {
            return;
        }

        try {
            ConsoleLogEvent error = new ConsoleLogEvent();
            AnalyticsSession.populateCommonFields(error);
            error.setPriority(ConsoleLogEvent.Priority.ERROR);
            error.setTag("STREAM");
            error.setMessage(message);
            AnalyticsSession.appendEvent(error);
        } catch (Throwable error) {
            Logger.error("RemoteLogger", "Failed to add player error log event", error);
        }
    }
}
