/*
 * Times OkHttp calls and turns each finished or failed call into a telemetry event. Both entry
 * points create a RequestTimer before the call runs. The synchronous path reports straight after
 * execute, while the asynchronous path hands the timer to a TimedCallback wrapped around the
 * caller's callback. report skips URLs that NetworkConfig blocks, then gathers method, URL, sizes,
 * content types, lowercased headers and, when enabled, small text or JSON bodies into one map. It
 * filters that map against the configured attribute list and sends it through TelemetryBridge;
 * each collection step catches its own exceptions, so a failure drops one field rather than the
 * whole event.
 */
package app.network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.util.Locale

class NetworkCalls {
    companion object NetworkCallCompanion {

        @JvmStatic
        @Throws(IOException::class)
        fun enqueue(call: Call, callback: Callback) {
            val timer = RequestTimer()
            call.enqueue(TimedCallback(callback, timer))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun execute(call: Call): Response {
            val timer = RequestTimer()
            // On IOException the failure is reported with no response and the exception message,
            // so the event carries responseStatusCode 0 and that message as responseStatusText,
            // and the original exception is then rethrown to the caller.
            return try {
                val response = call.execute()
                report(call.request(), response, timer, null)
                response
            } catch (e: IOException) {
                report(call.request(), null, timer, e.message)
                e.printStackTrace()
                throw e
            }
        }

        @JvmStatic
        fun report(
                request: Request,
                response: Response?,
                timer: RequestTimer,
                errorMessage: String?
        ) {
            // The outer catch means report never throws to its caller; an exception anywhere in it
            // is printed and no event is sent.
            try {
                synchronized(NetworkConfig.lock) {
                    // A blocked URL returns before markResponse is called, so no event is built or
                    // sent for it.
                    if (NetworkConfig.isUrlBlocked(request.url.toString())) return
                }
                timer.markResponse()

                val rsh = HashMap<String, Any>()
                val rqh = HashMap<String, Any>()

                // These defaults remain when there is no response, so a failed call still reports
                // status 0 and size 0.
                var statusCode = 0
                var responseSize = 0L
                var responseContentType: String? = null
                var responseBody: String? = null

                if (response != null) {
                    try {
                        statusCode = response.code
                        response.body?.let {
                            try {
                                // OkHttp gives -1 when the length is unknown; that value fails
                                // both the size range for body capture and the non-negative check
                                // that adds responseSize.
                                responseSize = it.contentLength()
                                responseContentType = it.contentType()?.toString()
                            } catch (ee: Exception) {
                                ee.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                var method: String? = null
                var targetUrl: String? = null
                var requestSize = 0L
                var requestContentType: String? = null
                var requestBody: String? = null

                try {
                    targetUrl = request.url.toUrl().toString()
                    method = request.method
                    request.body?.let {
                        requestSize = it.contentLength()
                        requestContentType = it.contentType()?.toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                if (requestContentType != null) {
                    // only bodies of 1 to 10000 bytes are captured
                    try {
                        // Example: content type application/json; charset=utf-8 with length 512 is
                        // captured, while a body reporting -1 or 10001 bytes is not.
                        if (NetworkConfig.isRequestBodyEnabled && (requestContentType!!.contains("json") || requestContentType!!.contains("text/plain")) && (1..10_000).contains(requestSize)) {

                            // The rebuilt request's body is written into an okio Buffer and read
                            // back as UTF-8 text.
                            val clone = request.newBuilder().build()
                            val data = clone.body?.let {
                                val buffer = Buffer()
                                it.writeTo(buffer)
                                buffer.readUtf8()
                            }

                            requestBody = data
                        }
                    } catch (e: Exception) {
                        requestBody = null
                        e.printStackTrace()
                    }
                }


                if (response != null) {
                    try {
                        for (i in 0 until response.headers.size) {
                            // Names are lowercased, so repeated or differently cased headers
                            // collapse to one key holding the last value seen.
                            rsh[response.headers.name(i).lowercase(Locale.getDefault())] = response.headers.value(i)
                        }
                    } catch (ignore: Exception) {
                        ignore.printStackTrace()
                    }

                    if (responseContentType != null) {
                        // only bodies of 1 to 10000 bytes are captured
                        if (NetworkConfig.isResponseBodyEnabled && (responseContentType!!.contains("json") || responseContentType!!.contains("text/plain")) && (1..10_000).contains(responseSize)) {
                            try {
                                // peekBody reads a copy of the bytes and leaves the response body
                                // unread for the caller; the size check above keeps this copy
                                // small.
                                val data = response.peekBody(Long.MAX_VALUE).string()
                                responseBody = data
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                try {
                    for (i in 0 until request.headers.size) {
                        rqh[request.headers.name(i).lowercase(Locale.getDefault())] = request.headers.value(i)
                    }
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }

                if (response != null) {
                    try {
                        // Headers of the request carried by the response are merged after the
                        // call's own request headers, so for the same lowercased name their value
                        // wins.
                        response.request.headers.forEach {
                            rqh[it.first.lowercase(Locale.getDefault())] = it.second
                        }
                    } catch (ee: Exception) {
                        ee.printStackTrace()
                    }
                }

                // Each field is added only when it holds a usable value, so every key is optional;
                // the keys rqb and rsb match those that NetworkConfig.configure checks to switch
                // body capture on.
                val data = HashMap<String, Any>()
                data["requestTimestamp"] = timer.requestTimestamp()

                if (timer.responseTimestamp() > 0) data["responseTimestamp"] = timer.responseTimestamp()

                if (targetUrl != null) data["targetUrl"] = targetUrl
                if (method != null) data["method"] = method
                if (requestBody != null) data["rqb"] = requestBody
                if (rqh.isNotEmpty()) data["rqh"] = rqh
                if (requestSize >= 0L) data["requestSize"] = requestSize
                if (requestContentType != null) data["contentType"] = requestContentType as Any

                if (timer.duration() > 0) data["duration"] = timer.duration()

                if (statusCode >= 0) data["responseStatusCode"] = statusCode
                if (responseSize >= 0L) data["responseSize"] = responseSize
                if (responseBody != null) data["rsb"] = responseBody as Any
                if (rsh.isNotEmpty()) data["rsh"] = rsh
                if (errorMessage != null) data["responseStatusText"] = errorMessage

                // Filtering runs under the same lock that configure and reset take, so it does not
                // see a half-updated attribute list.
                val dynamicData = synchronized(NetworkConfig.lock) {
                    AttributeUtils.filterAttributes(data, NetworkConfig.getCollectAttr())
                }
                TelemetryBridge.sendEvent("com.conviva.network.NETWORK_EVENT", dynamicData)
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
    }
}
