/*
 * Receives one finished OkHttp exchange: the request, its response or exception, the request and
 * response times in milliseconds, and the status code.
 */
package watermark

import okhttp3.Request
import okhttp3.Response

interface RequestListener {
    fun onRequestFinished(    request: Request,
                              requestTimeMillis: Long,
                              response: Response?,
                              responseTimeMillis: Long,
                              ex: Exception?,
                              responseCode: Int)
}
