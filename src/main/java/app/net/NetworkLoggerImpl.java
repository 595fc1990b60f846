/*
 * Turns each request of the older layer into an OkHttp call and reports its outcome through the
 * request's callback. logExchange builds the OkHttp request (buildRequest), takes a client from
 * getClient and enqueues the call. The singleton holds one plain client and one pinned client,
 * each built on first use under the instance lock. logToFile drops both, so the next call rebuilds
 * them with the new cache and logger. A GET's cache age travels to the network interceptor as a
 * marker header, which turns it into a Cache-Control max-age on successful answers.
 */
package app.net;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.http.ResponseCallback;
import app.network.ApiRequest;
import app.network.HttpResponse;
import app.network.NetworkError;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Sends the requests of the older request layer with OkHttp and hands each outcome to its
 * ResponseCallback: onResponse for any answer of the server (whatever its status), onError with code
 * "900" when no answer came. Callbacks run on OkHttp's threads.
 *
 * Requests flagged for SSL pinning go over connections limited to TLS 1.2 (TlsSocketFactory).
 * Once logToFile has named a cache file, GET answers of requests with a cache age are kept there
 * for that many seconds; the logger given there receives the log of every exchange.
 */
public class NetworkLoggerImpl implements NetworkLogger {

    /**
     * HTTP status codes are three digits from 100 to 599, so this code never matches a status a
     * server returns.
     */
    private static final String NO_RESPONSE_CODE = "900";
    /**
     * Used for request bodies when the request's headers have no "Content-Type" entry.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static NetworkLoggerImpl instance;

    /**
     * Built lazily by getClient; pinnedClient is derived from it through newBuilder, so both use
     * the same cache and interceptors.
     */
    private OkHttpClient client;
    private OkHttpClient pinnedClient;
    private HttpLogger logger;
    private Cache cache;

    private NetworkLoggerImpl() {
    }

    public static synchronized NetworkLoggerImpl getInstance() {
        if (instance == null) {
            instance = new NetworkLoggerImpl();
        }
        return instance;
    }

    @Override
    public synchronized void logToFile(File file, HttpLogger logger) {
        this.logger = logger;
        // The cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes; a null file leaves the
        // clients without a cache.
        this.cache = file != null ? new Cache(file, 10L * 1024 * 1024) : null;
        // Calls already enqueued keep the old client; only later calls see the new cache and
        // logger.
        client = null;
        pinnedClient = null;
    }

    @Override
    public void logExchange(final ApiRequest request, final ResponseCallback response) {
        final Request httpRequest;
        try {
            httpRequest = buildRequest(request);
        } catch (IllegalArgumentException e) {
            // Not a URL OkHttp can send (empty or unresolved): no exchange took place.
            NetworkError error = NetworkError.create(NO_RESPONSE_CODE, e.getMessage());
            error.setException(e);
            error.setRequestIdentifier(request.getUrl());
            response.onError(request.getRequestId(), error);
            return;
        }
        // Stamped just before enqueueing, so the time excludes request building.
        request.setRequestTime(System.currentTimeMillis());
        getClient(request.isSslPinning()).newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                NetworkError error = NetworkError.create(NO_RESPONSE_CODE, e.getMessage());
                error.setException(e);
                error.setRequestIdentifier(String.valueOf(request.getRequestId()));
                error.setTag(request.getTag());
                response.onError(request.getRequestId(), error);
            }

            @Override
            public void onResponse(Call call, Response httpResponse) {
                byte[] body;
                // try-with-resources closes the body, which releases the connection even if
                // reading fails.
                try (ResponseBody responseBody = httpResponse.body()) {
                    body = responseBody != null ? responseBody.bytes() : new byte[0];
                } catch (IOException e) {
                    // A body that breaks off mid-read is reported like a failed exchange, through
                    // onError with "900".
                    onFailure(call, e);
                    return;
                }
                // Any status, 4xx and 5xx included, goes to onResponse; the URL is that of the
                // last request OkHttp sent, which differs from the original after a redirect.
                response.onResponse(request.getRequestId(), new HttpResponse(httpResponse.code(),
                        httpResponse.request().url().toString(), System.currentTimeMillis(), body));
            }
        });
    }

    private Request buildRequest(ApiRequest request) {
        Request.Builder builder = new Request.Builder().url(request.getUrl());
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            // Header names are compared ignoring case, so "authorization" is dropped as well.
            if (!request.isAuthRequired()
                    && (header.getKey().equalsIgnoreCase("Authorization") || header.getKey().equalsIgnoreCase("identityToken"))) {
                continue;
            }
            builder.header(header.getKey(), header.getValue());
        }
        // The HashMap lookup is case-sensitive: a header stored as "content-type" falls back to
        // JSON.
        String contentType = request.getHeaders().get("Content-Type");
        MediaType mediaType = contentType != null ? MediaType.parse(contentType) : JSON;
        byte[] body = request.getBody() != null ? request.getBody() : new byte[0];
        ApiRequest.HttpMethod method = request.getMethod() != null ? request.getMethod() : ApiRequest.HttpMethod.GET;
        switch (method) {
            case POST:
            case PUT:
            case PATCH:
                // OkHttp rejects these methods without a body, so a missing body becomes an empty
                // one.
                builder.method(method.name(), RequestBody.create(body, mediaType));
                break;
            case DELETE:
                // DELETE is the only method here that may go without a body.
                builder.method("DELETE", request.getBody() != null ? RequestBody.create(body, mediaType) : null);
                break;
            case HEAD:
                builder.head();
                break;
            default:
                builder.get();
                break;
        }
        // Example: a GET with cache age 60 carries the marker header "60"; the interceptor then
        // makes the answer "public, max-age=60". An age of 0 or -1 adds nothing.
        if (method == ApiRequest.HttpMethod.GET && request.getCacheAge() > 0) {
            builder.header(CACHE_AGE_HEADER, String.valueOf(request.getCacheAge()));
        }
        return builder.build();
    }

    /** Carries a request's cache age to the network interceptor; never sent. */
    private static final String CACHE_AGE_HEADER = "X-App-Cache-Age";

    /**
     * Synchronized so that concurrent first calls build one client, and logToFile cannot clear the
     * fields mid-build.
     */
    private synchronized OkHttpClient getClient(boolean sslPinning) {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addNetworkInterceptor(chain -> {
                        // A network interceptor runs below the cache, so the Cache-Control it
                        // rewrites is what the cache stores; answers served from the cache never
                        // reach it.
                        Request sent = chain.request();
                        String age = sent.header(CACHE_AGE_HEADER);
                        if (age == null) {
                            return chain.proceed(sent);
                        }
                        // The marker header is stripped so it never reaches the server.
                        Response answer = chain.proceed(sent.newBuilder().removeHeader(CACHE_AGE_HEADER).build());
                        // Failed answers are passed on unchanged and so are not made cacheable
                        // here.
                        if (!answer.isSuccessful()) {
                            return answer;
                        }
                        return answer.newBuilder()
                                .removeHeader("Pragma")
                                .header("Cache-Control", "public, max-age=" + age)
                                .build();
                    });
            if (cache != null) {
                builder.cache(cache);
            }
            if (logger != null) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor(logger);
                // BASIC logs only the request and response lines, no headers or bodies.
                logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
                builder.addInterceptor(logging);
            }
            client = builder.build();
        }
        if (!sslPinning) {
            return client;
        }
        if (pinnedClient == null) {
            // Inherits the plain client's timeouts, cache and interceptors; only the socket
            // factory changes.
            OkHttpClient.Builder builder = client.newBuilder();
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trust store.
                factory.init((KeyStore) null);
                TrustManager[] trustManagers = factory.getTrustManagers();
                // OkHttp's sslSocketFactory needs the matching X509TrustManager, so exactly one is
                // required.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected trust managers: " + Arrays.toString(trustManagers));
                }
                SSLContext context = SSLContext.getInstance("TLSv1.2");
                context.init(null, trustManagers, null);
                builder.sslSocketFactory(new TlsSocketFactory(context.getSocketFactory()), (X509TrustManager) trustManagers[0]);
            } catch (Exception e) {
                // Thrown out of getClient and therefore out of logExchange itself, not through the
                // callback.
                throw new IllegalStateException("TLS 1.2 is not available", e);
            }
            pinnedClient = builder.build();
        }
        return pinnedClient;
    }
}
