package app.network;

/**
 * The server's answer to one request: status, the URL that answered and the raw body.
 */
public class HttpResponse {

    private final int statusCode;
    private final String url;
    private final long responseTime;
    private byte[] body = new byte[0];

    public HttpResponse(int statusCode, String url, long responseTime) {
        this.statusCode = statusCode;
        this.url = url;
        this.responseTime = responseTime;
    }

    public HttpResponse(int statusCode, String url, long responseTime, byte[] body) {
        this(statusCode, url, responseTime);
        if (body != null) {
            this.body = body;
        }
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * The URL of the request as sent (after redirects, the one that answered).
     */
    public String getUrl() {
        return url;
    }

    public String getRequestUrl() {
        return url;
    }

    /**
     * Time the answer arrived, in milliseconds since the epoch.
     */
    public long getResponseTime() {
        return responseTime;
    }

    public byte[] getBody() {
        return body;
    }
}
