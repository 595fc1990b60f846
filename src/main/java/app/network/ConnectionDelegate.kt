/*
 * Wraps an HttpURLConnection, forwarding most calls unchanged while collecting request data for
 * telemetry. Each delegate creates one eventData map and one RequestTimer and hands them by
 * reference to the output and input streams it creates, so what those streams record lands in the
 * same map. A failed connect fills that map with timing and the error text, sends it through
 * TelemetryBridge, then rethrows. Request headers are mirrored in a copy that is passed to the
 * response stream.
 */
package app.network

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.Permission

/**
 * A wrapper for standard HttpUrlConnection that allows for performance and error monitoring
 * The methods in this class will be executed as a result of any method calls on the networking layer
 * for http or https calls
 **/
internal open class ConnectionDelegate(urlConn: HttpURLConnection) {
    /**
     * One timer per connection: connect's failure path marks the response on it, and the input
     * stream receives the same instance.
     */
    private val tracker: RequestTimer
    private val connection: HttpURLConnection
    /**
     * Copy of the request headers taken at construction and updated by setRequestProperty. The
     * connection's own getRequestProperties throws IllegalStateException once connected, but this
     * map can still be read when the input stream is created.
     */
    private val requestProperties: MutableMap<String?, List<String?>>
    /**
     * Event attributes shared by reference with every stream this delegate creates and with the
     * telemetry callback, so entries written later by any of them are visible to all.
     */
    private val eventData: HashMap<String, Any?>

    init {
        eventData = HashMap<String, Any?>()
        // Stores the URL object itself. connect's failure path adds a string form only when this
        // key is missing, so the value's type depends on whether this line succeeded.
        try{ eventData["targetUrl"] = urlConn.getURL() } catch (e: Exception){e.printStackTrace()}
        connection = urlConn
        requestProperties = connection.getRequestProperties().toMutableMap()
        tracker = RequestTimer()
    }

    fun getInstanceFollowRedirects(): Boolean {
        return connection.getInstanceFollowRedirects()
    }

    fun getLastModified(): Long {
        return connection.getLastModified()
    }

    @Throws(IOException::class)
    fun getOutputStream(): OutputStream {
        // Each call returns a new tracking stream over the same connection and eventData, not the
        // connection's own stream.
        return TrackingOutputStream(connection, eventData)
    }

    @Throws(IOException::class)
    fun getPermission(): Permission {
        val result: Permission
        result = connection.getPermission()
        return result
    }

    fun getReadTimeout(): Int {
        return connection.getReadTimeout()
    }

    fun getRequestMethod(): String {
        return connection.getRequestMethod()
    }

    fun getRequestProperties(): Map<String, List<String>> {
        return connection.getRequestProperties()
    }

    fun getRequestProperty(field: String?): String? {
        return connection.getRequestProperty(field)
    }

    @Throws(IOException::class)
    fun getResponseCode(): Int {
        return connection.getResponseCode()
    }

    @Throws(IOException::class)
    fun getResponseMessage(): String? {
        return connection.getResponseMessage()
    }

    fun getURL(): URL {
        return connection.getURL()
    }

    fun getUseCaches(): Boolean {
        return connection.getUseCaches()
    }

    fun setAllowUserInteraction(allowuserinteraction: Boolean) {
        // Only reads the current value; the setting is not forwarded to the connection.
        connection.getAllowUserInteraction()
    }

    fun setChunkedStreamingMode(chunklen: Int) {
        connection.setChunkedStreamingMode(chunklen)
    }

    fun setConnectTimeout(timeout: Int) {
        connection.setConnectTimeout(timeout)
    }

    fun setDefaultUseCaches(defaultusecaches: Boolean) {
        connection.setDefaultUseCaches(defaultusecaches)
    }

    fun setDoInput(doinput: Boolean) {
        connection.setDoInput(doinput)
    }

    fun setDoOutput(dooutput: Boolean) {
        connection.setDoOutput(dooutput)
    }

    fun setFixedLengthStreamingMode(contentLength: Int) {
        connection.setFixedLengthStreamingMode(contentLength)
    }

    @SuppressLint("ObsoleteSdkInt")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun setFixedLengthStreamingModeLong(contentLength: Long) {
        // Long overload, reached under its own name from MonitoredHttpURLConnection's
        // setFixedLengthStreamingMode(Long).
        connection.setFixedLengthStreamingMode(contentLength)
    }

    fun setIfModifiedSince(ifmodifiedsince: Long) {
        connection.setIfModifiedSince(ifmodifiedsince)
    }

    fun setInstanceFollowRedirects(followRedirects: Boolean) {
        connection.setInstanceFollowRedirects(followRedirects)
    }

    fun setReadTimeout(timeout: Int) {
        connection.setReadTimeout(timeout)
    }

    @Throws(IOException::class)
    fun setRequestMethod(method: String?) {
        connection.setRequestMethod(method)
    }

    fun setRequestProperty(field: String?, newValue: String?) {
        connection.setRequestProperty(field, newValue)
        // Replaces any list kept for this field with the single new value, matching the set
        // semantics on the connection.
        requestProperties[field] = listOf(newValue)
    }

    fun setUseCaches(usecaches: Boolean) {
        connection.setUseCaches(usecaches)
    }

    fun addRequestProperty(field: String?, newValue: String?) {
        connection.addRequestProperty(field, newValue)
    }

    fun usingProxy(): Boolean {
        return connection.usingProxy()
    }

    @Throws(IOException::class)
    fun connect() {
        // A successful connect records nothing here; only the exception path below emits a network
        // event.
        try {
            connection.connect();
        }
        catch(e: Exception) {
            try {
                // Marks the response time at the failure, so the timestamps and duration below
                // cover the attempt up to the exception.
                tracker.markResponse()
                if (!eventData.containsKey("targetUrl")) {
                    eventData["targetUrl"] = connection.getURL().toString()
                }
                // The exception message may be null, in which case the entry is stored as null.
                eventData["responseStatusText"] = e.message //Status text
                eventData["requestTimestamp"] = tracker.requestTimestamp()
                eventData["responseTimestamp"] = tracker.responseTimestamp()
                eventData["duration"] = tracker.duration()
                TelemetryBridge.sendEvent("com.conviva.network.NETWORK_EVENT",eventData)
            } catch(ex: Exception) {
                //We must try to not break target app because of monitoring code
            }
            // The original exception is rethrown after reporting, so callers see the same failure
            // as they would without monitoring.
            throw e;
        }
    }

    fun disconnect() {
        connection.disconnect()
    }

    fun getAllowUserInteraction(): Boolean {
        return connection.getAllowUserInteraction()
    }

    fun getConnectTimeout(): Int {
        return connection.getConnectTimeout()
    }

    @Throws(IOException::class)
    fun getContent(): Any? {
        // Returns the tracking input stream rather than the connection's parsed content, so reads
        // through getContent pass through the same stream as getInputStream.
        return getInputStream()
    }

    @Throws(IOException::class)
    fun getContentOfTypes(types: Array<Class<*>>?): Any? {
        return connection.getContent(types)
    }

    fun getContentEncoding(): String? {
        return connection.getContentEncoding()
    }

    fun getContentLength(): Int {
        return connection.getContentLength()
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun getContentLengthLong(): Long {
        return connection.getContentLengthLong()
    }

    fun getContentType(): String? {
        return connection.getContentType()
    }

    fun getDate(): Long {
        return connection.getDate()
    }

    fun getDefaultUseCaches(): Boolean {
        return connection.getDefaultUseCaches()
    }

    fun getDoInput(): Boolean {
        return connection.getDoInput()
    }

    fun getDoOutput(): Boolean {
        return connection.getDoOutput()
    }

    fun getErrorStream(): InputStream? {
        // Returned unwrapped, so error bodies are read without the tracker or eventData.
        return connection.getErrorStream()
    }

    fun getExpiration(): Long {
        return connection.getExpiration()
    }

    fun getHeaderFieldAt(n: Int): String? {
        return connection.getHeaderField(n)
    }

    fun getHeaderField(key: String?): String? {
        return connection.getHeaderField(key)
    }

    fun getHeaderFieldDate(field: String?, defaultValue: Long): Long {
        return connection.getHeaderFieldDate(field, defaultValue)
    }

    fun getHeaderFieldInt(field: String?, defaultValue: Int): Int {
        return connection.getHeaderFieldInt(field, defaultValue)
    }

    fun getHeaderFieldKey(posn: Int): String? {
        return connection.getHeaderFieldKey(posn)
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun getHeaderFieldLong(field: String?, defaultValue: Long): Long {
        return connection.getHeaderFieldLong(field, defaultValue)
    }

    fun getHeaderFields(): Map<String, List<String>> {
        return connection.getHeaderFields()
    }

    fun getIfModifiedSince(): Long {
        return connection.getIfModifiedSince()
    }

    @Throws(IOException::class)
    fun getInputStream(): InputStream {
        // Each call builds a new response stream from the shared header copy, tracker and
        // eventData.
        return NetworkResponseStream(connection, requestProperties as Map<String, List<String>>, tracker, eventData)
    }
}
