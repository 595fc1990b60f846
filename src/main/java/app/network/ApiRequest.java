package app.network;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * One request of the older request layer: its id, method, URL, headers and body, as built by
 * RequestFactory and the managers and sent by the network logger (app.net.NetworkLogger).
 *
 * The URL is held as its path and its query ("URL params"). getUrl() gives both joined, and
 * setUrl() splits what it is given again, so a caller may read the URL, edit it and set it back
 * with the query parameters added so far kept in it.
 */
public class ApiRequest {

    public enum HttpMethod {
        GET, POST, PUT, DELETE, PATCH, HEAD
    }

    /**
     * How the request is placed among the others; requests are sent in the order given.
     */
    public enum RequestSequence {
        NORMAL_SEQ
    }

    private RequestId requestId;
    private boolean sslPinning;
    private HttpMethod method = HttpMethod.GET;
    private String url = "";
    private String urlParams = "";
    private RequestSequence sequence = RequestSequence.NORMAL_SEQ;
    private HashMap<String, String> headers = new HashMap<>();
    private byte[] body;
    private Object tag;
    private int cacheAge = -1;
    private boolean authRequired = true;
    private long requestTime;

    public ApiRequest(RequestId requestId, boolean sslPinning) {
        this.requestId = requestId;
        this.sslPinning = sslPinning;
    }

    /**
     * A request seen on another client (Retrofit), rebuilt for the logs.
     */
    public ApiRequest(HttpMethod method, long requestTime, String url, byte[] body) {
        this.method = method;
        this.requestTime = requestTime;
        this.body = body;
        setUrl(url);
    }

    public RequestId getRequestId() {
        return requestId;
    }

    /**
     * Whether the request must go over the pinned (TLS 1.2 only) connection.
     */
    public boolean isSslPinning() {
        return sslPinning;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public void setMethod(HttpMethod method) {
        this.method = method;
    }

    public String getUrl() {
        if (urlParams == null || urlParams.isEmpty()) {
            return url;
        }
        return url + "?" + urlParams;
    }

    public void setUrl(String url) {
        if (url == null) {
            url = "";
        }
        int query = url.indexOf('?');
        if (query < 0) {
            this.url = url;
            this.urlParams = "";
        } else {
            this.url = url.substring(0, query);
            this.urlParams = url.substring(query + 1);
        }
    }

    public void setUrl(String url, RequestSequence sequence) {
        setUrl(url);
        this.sequence = sequence;
    }

    public RequestSequence getSequence() {
        return sequence;
    }

    /**
     * The query of the URL, without the "?".
     */
    public String getUrlParams() {
        return urlParams;
    }

    public void setUrlParams(String urlParams) {
        this.urlParams = urlParams != null ? urlParams : "";
    }

    /**
     * Adds name=value to the query; the value is URL-encoded (placeholders in it stay as they are).
     * A null value adds nothing. A name written as a placeholder ("{appKey}") that the URL holds is
     * replaced there by the value.
     */
    public void addQueryParam(String name, String value) {
        if (name == null || value == null) {
            return;
        }
        if (name.startsWith("{") && name.endsWith("}") && getUrl().contains(name)) {
            setUrl(getUrl().replace(name, value));
            return;
        }
        String param = name + "=" + encode(value);
        urlParams = urlParams.isEmpty() ? param : urlParams + "&" + param;
    }

    public void addQueryParams(Map<String, String> params) {
        if (params == null) {
            return;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            addQueryParam(entry.getKey(), entry.getValue());
        }
    }

    public void addPathSegment(String segment) {
        url = url.endsWith("/") ? url + segment : url + "/" + segment;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    /**
     * Replaces the headers set so far.
     */
    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers != null ? new HashMap<>(headers) : new HashMap<>();
    }

    public void addHeader(String name, String value) {
        if (name != null && value != null) {
            headers.put(name, value);
        }
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    /**
     * Whatever the sender wants back with the answer: the managers get it in storeResponse, and a
     * NetworkError carries it.
     */
    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Seconds an answer may be reused for; -1 when the config sets no cache age.
     */
    public int getCacheAge() {
        return cacheAge;
    }

    public void setCacheAge(int cacheAge) {
        this.cacheAge = cacheAge;
    }

    /**
     * False for a request that must go without the user's credentials (Authorization and
     * identityToken headers are then left out).
     */
    public boolean isAuthRequired() {
        return authRequired;
    }

    public void setAuthRequired(boolean authRequired) {
        this.authRequired = authRequired;
    }

    /**
     * When the request was sent, in milliseconds since the epoch (0 until it is).
     */
    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    /**
     * Percent-encodes a query value, keeping the braces of placeholders ("{profileName}") that are
     * filled in later.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("%7B", "{").replace("%7D", "}");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    @Override
    public String toString() {
        return method + " " + getUrl() + " [" + requestId + "]";
    }
}
