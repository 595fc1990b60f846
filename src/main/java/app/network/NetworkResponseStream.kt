/*
 * Passes reads through to a connection's response stream while counting bytes, and keeps an
 * in-memory copy of small JSON or plain-text bodies. The constructor opens the stream and calls
 * collectRequestInfo, which fills eventData with request and response details and sets
 * contentType, which shouldCaptureBody relies on. Each read and skip adds to bytesRead, and each
 * read either extends the body buffer or drops it. On close, reportNetworkEvent sends everything
 * gathered as one event. If opening the stream fails, the event is sent at once and the error is
 * rethrown.
 */
package app.network

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URLConnection
import java.util.Locale

/**
 * NetworkResponseStream - Wraps a connection's input stream and captures request and response
 * headers, plus the body of small JSON or plain-text responses.
 * At stream close, captures timing and sends event
 */
internal class NetworkResponseStream(
    private val urlConnection: URLConnection,
    private val requestHeaders: Map<String, List<String>>,
    private val timer: RequestTimer,
    private val eventData: HashMap<String, Any?>
) : InputStream() {
    /**
     * When null, every override behaves as an empty stream: read returns -1, available returns 0
     * and skip returns 0.
     */
    private var wrappedStream: InputStream?
    private var bytesRead: Long = 0 // for response body, start from 0
    /**
     * Set by collectRequestInfo from the content-type response header, e.g. "application/json;
     * charset=utf-8"; it stays null when that header is absent.
     */
    private var contentType: String? = null

    // Response body buffering
    private var bodyBuffer: ByteArrayOutputStream? = ByteArrayOutputStream(0)

    init {
        // Get actual stream, falling back to the error stream on failure
        var actualStream: InputStream? = null
        // Opening the stream can throw on connect or I/O failure; the event is still sent with
        // what is known, then the exception propagates so no instance is built.
        try {
            actualStream = urlConnection.getInputStream()
        } catch (e: Exception) {
            actualStream = (urlConnection as HttpURLConnection).getErrorStream()
            reportNetworkEvent()
            throw e
        }
        wrappedStream = actualStream
        // Runs before any read, so contentType is already set when shouldCaptureBody first checks
        // it.
        collectRequestInfo()
    }


    /**
     * Close and drop the body buffer
     */
    private fun closeBodyBuffer() {
        try {
            bodyBuffer?.let {
                it.close()
                bodyBuffer = null
            }
        } catch (e: Exception) {
            // silently ignore
        }
    }

    /**
     * Check if body capture is needed - JSON or plain-text content with valid size
     */
    private fun shouldCaptureBody(): Boolean {
        var isLogging = false
        try {
            // bytesRead already includes the current read, so the limit applies to the running
            // total: with 4000-byte reads, totals of 4000 and 8000 are captured, but at 12000 the
            // check fails and the buffer is dropped. The "json" match is case-sensitive.
            isLogging = NetworkConfig.isResponseBodyEnabled && urlConnection is HttpURLConnection && contentType != null &&
                    (contentType!!.contains("json") || contentType!!.contains("text/plain")) &&
                    bytesRead > 0 && bytesRead < 10000
        } catch (e: Exception) {
            // silently ignore
        }
        return isLogging
    }


    /**
     * Capture single byte to buffer (only if needed)
     */
    private fun captureByte(b: Int) {
        if (shouldCaptureBody()) {
            try {
                bodyBuffer?.write(b)
            } catch (e: Exception) {
                // silently ignore
            }
        } else {
            // Dropping the buffer, rather than just skipping this byte, discards everything
            // captured so far, so a body past the limit is never reported in part.
            closeBodyBuffer()
        }
    }

    /**
     * Capture bytes to buffer (only if needed)
     */
    private fun captureBytes(b: ByteArray?, off: Int, len: Int) {
        if (shouldCaptureBody()) {
            try {
                bodyBuffer?.write(b, off, len)
            } catch (e: Exception) {
                // silently ignore
            }
        } else {
            closeBodyBuffer()
        }
    }

    @Throws(IOException::class)
    override fun read(): Int {
        var b = -1
        if (wrappedStream != null) {
            b = wrappedStream!!.read()
        }
        // -1 marks end of stream and is not counted.
        if (b != -1) {
            try {
                bytesRead += 1
            } catch (e: Exception) {
                // silently ignore
            }
        }
        // Buffer the data read
        captureByte(b)
        return b
    }


    @Throws(IOException::class)
    override fun read(b: ByteArray?): Int {
        var bytesReadCount = -1
        if (wrappedStream != null) {
            bytesReadCount = wrappedStream!!.read(b)
        }
        if (bytesReadCount != -1) {
            try {
                bytesRead += bytesReadCount.toLong()
            } catch (e: Exception) {
                // silently ignore
            }
        }
        // bytesRead is updated before capture so the size check sees this read's bytes.
        if (b != null) {
            // Buffer the data read
            captureBytes(b, 0, bytesReadCount)
        }
        return bytesReadCount
    }


    @Throws(IOException::class)
    override fun read(b: ByteArray?, off: Int, len: Int): Int {
        var bytesReadCount = -1
        if (wrappedStream != null) {
            bytesReadCount = wrappedStream!!.read(b, off, len)
        }
        if (bytesReadCount != -1) {
            try {
                bytesRead += bytesReadCount.toLong()
            } catch (e: Exception) {
                // silently ignore
            }
        }
        if (b != null) {
            // Buffer the data read
            captureBytes(b, off, bytesReadCount)
        }
        return bytesReadCount
    }


    @Throws(IOException::class)
    override fun available(): Int {
        if (wrappedStream != null) {
            return wrappedStream!!.available()
        }
        return 0
    }

    @Throws(IOException::class)
    override fun close() {
        // If closing the wrapped stream fails, the event is still sent before rethrowing; the body
        // buffer is released only on the success path.
        try {
            if (wrappedStream != null) {
                wrappedStream!!.close()
            }
        } catch (e: Exception) {
            reportNetworkEvent()
            throw e
        }
        // Must run before closeBodyBuffer, because reportNetworkEvent reads the buffer to fill
        // rsb.
        reportNetworkEvent()
        closeBodyBuffer()
    }

    override fun mark(readlimit: Int) {
        if (wrappedStream != null) wrappedStream!!.mark(readlimit)
    }

    override fun markSupported(): Boolean {
        if (wrappedStream != null) return wrappedStream!!.markSupported()
        return false
    }


    @Throws(IOException::class)
    override fun reset() {
        if (wrappedStream != null) wrappedStream!!.reset()
        // Clears every captured byte, while bytesRead keeps its total.
        if (bodyBuffer != null) bodyBuffer!!.reset()
    }

    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        var skipped = 0L
        if (wrappedStream != null) {
            skipped = wrappedStream!!.skip(n)
        }
        if (skipped > 0) {
            try {
                // Skipped bytes count toward responseSize and the capture limit but are never
                // buffered.
                bytesRead += skipped
            } catch (e: Exception) {
                // silently ignore
            }
        }
        return skipped
    }

    /**
     * At close, capture timing and send event with all captured data
     */
    fun reportNetworkEvent() {
        try {
            timer.markResponse()
            // Runs again so the header and content-type values in eventData are those present at
            // report time.
            collectRequestInfo()
            if (urlConnection is HttpURLConnection) {
                // responseCode can throw IOException; the outer catch then drops the whole event
                // without sending it.
                eventData["responseStatusCode"] = urlConnection.responseCode
                eventData["responseStatusText"] = urlConnection.responseMessage
                eventData["responseTimestamp"] = timer.responseTimestamp()
                eventData["duration"] = timer.duration()

                // Left out when no bytes were read, in which case bytesRead is still 0.
                if (bytesRead > 0) {
                    eventData["responseSize"] = bytesRead
                }
                try {
                    if (bodyBuffer != null && bodyBuffer!!.size() > 0) {
                        val bodyBytes = bodyBuffer!!.toByteArray()
                        // Decoded as UTF-8 whatever charset contentType names.
                        eventData["rsb"] =
                            String(
                                bodyBytes,
                                Charsets.UTF_8
                            )
                    }
                } catch (e: Exception) {
                    // silently ignore
                }
            }

            // Attributes are filtered by the configured collect attributes before sending.
            val dataMap = AttributeUtils.filterAttributes(
                eventData,
                NetworkConfig.getCollectAttr()
            )
            // Also sent when urlConnection is not an HttpURLConnection; the event then carries
            // only request headers.
            TelemetryBridge.sendEvent("com.conviva.network.NETWORK_EVENT", dataMap)
        } catch (e: Exception) {
            // silently ignore
        }
    }


    // ============ Header Capture Methods ============
    fun collectRequestInfo() {
        try {
            // Response data
            if (urlConnection is HttpURLConnection) {
                // Only set targetUrl if not already set
                if (!eventData.containsKey("targetUrl")) {
                    val url =
                        urlConnection.url
                    eventData["targetUrl"] = url?.toString()
                }
                eventData["method"] = urlConnection.requestMethod
                eventData["contentType"] = urlConnection.contentType
                eventData["requestTimestamp"] = timer.requestTimestamp()
                // Capture response headers
                try {
                    val rspHeaders: MutableMap<String?, Any?> = HashMap()
                    val responseHeaders = urlConnection.headerFields

                    if (responseHeaders != null) {
                        for (entry in responseHeaders.entries) {
                            // HttpURLConnection lists the status line under a null key, so it is
                            // left out of rsh.
                            if (entry.key != null) {
                                // A value list prints as "[a, b]"; cutting the first and last
                                // characters leaves "a, b", so multiple values end up joined by a
                                // comma and a space.
                                rspHeaders[entry.key.lowercase(Locale.getDefault())] =
                                    entry.value.toString().substring(1, entry.value.toString().length - 1)
                                // Keys are lowercased first, so any casing of Content-Type sets
                                // contentType.
                                if (entry.key.lowercase(Locale.getDefault()) == "content-type") {
                                    contentType = rspHeaders[entry.key.lowercase(Locale.getDefault())] as? String
                                }
                            }
                        }
                    }
                    eventData["rsh"] = rspHeaders
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // Capture request headers
            try {
                val rqHeaders: MutableMap<String?, String?> = HashMap()
                for ((key, value) in requestHeaders) {
                    // Uses the same list-to-string trimming as the response headers, so ["gzip"]
                    // becomes "gzip".
                    rqHeaders[key.lowercase(Locale.getDefault())] =
                        value.toString().substring(1, value.toString().length - 1)
                }
                eventData["rqh"] = rqHeaders
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
