/*
 * Wraps a URLConnection's output stream so that every write goes to the real stream while the
 * bytes are counted and, for small text or JSON request bodies, copied into a buffer. On close the
 * byte count and the captured body are put into the extras map supplied by the caller, which is
 * changed in place. If the connection cannot supply an output stream during construction, an event
 * is sent at once from whatever status and headers the connection can report, and the original
 * exception is rethrown.
 */
package app.network

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URLConnection
import java.util.Locale

class TrackingOutputStream(private val urlConn: URLConnection, private val extras: HashMap<String, Any?>) : OutputStream() {
    private var delegate: OutputStream? = null
    private var bodyBuffer: ByteArrayOutputStream? = ByteArrayOutputStream()
    private var requestSize: Long = 0

    init {
        delegate = try {
            urlConn.getOutputStream()
        } catch (e: Exception) {
            try {
                val instance = TelemetryBridge
                // data is the same map as extras, so fields set here are also visible to the
                // caller.
                val data: HashMap<String, Any?> = extras
                val conn = urlConn
                if (conn is HttpURLConnection) {
                    if (!data.containsKey("targetUrl")) {
                        data["targetUrl"] = conn.url.toString()
                    }
                    try {
                        data["responseStatusCode"] = conn.responseCode
                    } catch (ee: Exception) {
                        ee.printStackTrace()
                    }

                    try {
                        data["responseStatusText"] = conn.responseMessage
                    } catch (ee: Exception) {
                        // If the status text cannot be read, the message of the original
                        // getOutputStream failure is used instead.
                        data["responseStatusText"] = e.message
                    }

                    try {
                        val rsh = HashMap<String?, String?>()
                        val hf = conn.headerFields
                        // header values are lists; their string form loses the surrounding brackets
                        hf?.entries?.forEach {
                            // The null key, which HttpURLConnection uses for the status line, is
                            // skipped; example: a value printing as [no-cache] is stored as
                            // no-cache.
                            it.key?.let { key -> rsh[key.lowercase(Locale.getDefault())] = it.value.toString().substring(1, it.value.toString().length - 1) }
                        }
                        data["rsh"] = rsh
                    } catch (ee: Exception) {}
                }
                instance.sendEvent("com.conviva.network.NETWORK_EVENT", data)
            } catch (_: Exception) {
            }
            throw e
        }
    }

    override fun close() {
        delegate?.close()
        try {
            // The size is still 0 when nothing was written, and then it is not reported.
            if (requestSize > 0) extras.put("requestSize", requestSize)
            bodyBuffer?.let {
                // The captured bytes are decoded with the platform default charset.
                if (it.size() > 0) extras.put("rqb", String(it.toByteArray()))
            }
        } catch (_: Exception) {
        }
        releaseBuffer()
    }

    override fun flush() {
        delegate?.flush()
        try {
            bodyBuffer?.flush()
        } catch (_: Exception) {
        }
    }

    override fun write(b: Int) {
        delegate?.write(b)
        // The count is updated before capturing, so shouldCapture judges the size including the
        // byte just written.
        requestSize++
        captureByte(b)
    }

    override fun write(b: ByteArray?) {
        delegate?.write(b)
        try {
            requestSize += b?.size?.toLong() ?: 0
        } catch (e: Exception) {
        }
        b?.let { captureBytes(it, 0, it.size) }
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        delegate?.write(b, off, len)
        try {
            requestSize += len
        } catch (e: Exception) {
        }
        captureBytes(b, off, len)
    }

    private fun captureByte(b: Int) {
        if (shouldCapture()) {
            try {
                bodyBuffer?.write(b)
            } catch (e: Exception) {
            }
        } else {
            releaseBuffer()
        }
    }

    private fun captureBytes(b: ByteArray?, off: Int, len: Int) {
        if (shouldCapture()) {
            try {
                bodyBuffer?.write(b, off, len)
            } catch (e: Exception) {
            }
        } else {
            releaseBuffer()
        }
    }

    private fun releaseBuffer() {
        try {
            bodyBuffer?.let {
                it.close()
                // Once released the buffer stays null, so capture never resumes for this stream;
                // example: a 9999-byte write is kept, but one more byte brings the count to 10000
                // and drops the whole buffer, so close records no rqb.
                bodyBuffer = null
            }
        } catch (_: Exception) {
        }
    }

    private fun shouldCapture(): Boolean {
        try {
            // Capture needs the flag, an HttpURLConnection and a Content-Type request property
            // containing json or text/plain; a missing header or any exception gives false, which
            // makes the caller drop the buffer.
            if (NetworkConfig.isRequestBodyEnabled && urlConn is HttpURLConnection) {
                val requestType = urlConn.getRequestProperty("Content-Type") ?: return false
                if (!(requestType.contains("json") || requestType.contains("text/plain"))) return false
                // The buffer is only kept while the bytes counted so far stay within 1 to 9999.
                return requestSize in 1..9999
            }
        } catch (e: Exception) {
        }
        return false
    }
}
