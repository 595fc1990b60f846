/*
 * Declares logging of an API request with its response callback, and writing HTTP log lines to a
 * file through an OkHttp logger.
 */
package app.net;

import java.io.File;

import app.network.ApiRequest;
import app.http.ResponseCallback;

import okhttp3.logging.HttpLoggingInterceptor;

public interface NetworkLogger {
    void logExchange(final ApiRequest request, final ResponseCallback response);

    void logToFile(final File file, final HttpLogger logger);

    public interface HttpLogger extends HttpLoggingInterceptor.Logger {

    }
}
