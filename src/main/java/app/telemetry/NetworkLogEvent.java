/*
 * Network log event that is stamped at construction and marked API. It records the request's
 * method, URL, body and time, plus the response code, time and server error details. appendDetails
 * writes these in a fixed key order after LogEvent's common fields, producing one pipe-separated
 * line per request.
 */
package app.telemetry;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

public class NetworkLogEvent extends LogEvent {

    private long requestTimestamp;
    private long responseTimestamp;
    private String requestUrl;
    private String requestBody;
    /**
     * Held as text so a numeric status and the "NETWORK_ERROR" marker can share the field.
     */
    private String httpResponseCode;
    private String httpMethod;
    private Map<String, String> requestHeaders;
    private String serverErrorCode;
    private String serverRequestId;

    public NetworkLogEvent() {
        super(System.currentTimeMillis());
        setSource(Source.API);
    }

    public void setServerErrorCode(String serverErrorCode) {
        this.serverErrorCode = serverErrorCode;
    }

    public void setServerRequestId(String serverRequestId) {
        this.serverRequestId = serverRequestId;
    }

    /**
     * Headers, body, server error code and server request ID leave their value blank when empty,
     * while method, URL and response code print "null" when unset and timestamps print 0. For
     * example, a failed GET gives
     * "http_method:GET|request_url:u|request_headers:|request_body:|request_timestamp:t|http_response_code:NETWORK_ERROR|server_error_code:|server_request_id:|response_timestamp:0".
     */
    @Override
    protected void appendDetails(StringBuilder builder) {
        builder.append("http_method:");
        builder.append(getHttpMethod());
        builder.append("|");
        builder.append("request_url:");
        builder.append(getRequestUrl());
        builder.append("|");
        builder.append("request_headers:");
        if (requestHeaders != null && !requestHeaders.isEmpty()) {
            // A non-empty header map is rendered as a JSON object string.
            JSONObject headers = new JSONObject(requestHeaders);
            builder.append(headers.toString());
        }
        builder.append("|");
        builder.append("request_body:");
        if (!TextUtils.isEmpty(requestBody)) {
            builder.append(requestBody);
        }
        builder.append("|");
        builder.append("request_timestamp:");
        builder.append(getRequestTimestamp());
        builder.append("|");
        builder.append("http_response_code:");
        builder.append(getHttpResponseCode());
        builder.append("|");
        builder.append("server_error_code:");
        if (!TextUtils.isEmpty(serverErrorCode)) {
            builder.append(serverErrorCode);
        }
        builder.append("|");
        builder.append("server_request_id:");
        if (!TextUtils.isEmpty(serverRequestId)) {
            builder.append(serverRequestId);
        }
        builder.append("|");
        builder.append("response_timestamp:");
        builder.append(getResponseTimestamp());
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public String getHttpResponseCode() {
        return httpResponseCode;
    }

    public long getRequestTimestamp() {
        return requestTimestamp;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public long getResponseTimestamp() {
        return responseTimestamp;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public void setHttpResponseCode(String httpResponseCode) {
        this.httpResponseCode = httpResponseCode;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public void setRequestTimestamp(long requestTimestamp) {
        this.requestTimestamp = requestTimestamp;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setResponseTimestamp(long responseTimestamp) {
        this.responseTimestamp = responseTimestamp;
    }
}
