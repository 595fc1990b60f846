/*
 * Presents an HttpURLConnection whose every overridden call forwards to a ConnectionDelegate that
 * wraps a second, real connection. The url given to the superclass only satisfies its constructor;
 * request setup, connecting, headers and streams all act on the wrapped connection and return its
 * values. Callers therefore get monitored streams and failure reporting without changing their
 * HttpURLConnection code.
 */
package app.network

import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.Permission

/**
 * HttpURLConnection that forwards every call to a [ConnectionDelegate].
 */
internal class MonitoredHttpURLConnection(url: URL, urlc: HttpURLConnection) : HttpURLConnection(url) {
    /**
     * Created together with this instance, so the delegate's header copy holds what was set on the
     * wrapped connection before wrapping, plus later calls through setRequestProperty here.
     */
    private val delegate = ConnectionDelegate(urlc)
    override fun getInstanceFollowRedirects(): Boolean {
        return delegate.getInstanceFollowRedirects()
    }

    override fun getLastModified(): Long {
        return delegate.getLastModified()
    }

    /**
     * Returns the delegate's tracking stream, which shares its eventData with the input stream.
     */
    override fun getOutputStream(): OutputStream {
        return delegate.getOutputStream()
    }

    override fun getPermission(): Permission {
        return delegate.getPermission()
    }

    override fun getReadTimeout(): Int {
        return delegate.getReadTimeout()
    }

    override fun getRequestMethod(): String {
        return delegate.getRequestMethod()
    }

    override fun getRequestProperties(): Map<String, List<String>> {
        return delegate.getRequestProperties()
    }

    override fun getRequestProperty(field: String?): String? {
        return delegate.getRequestProperty(field)
    }

    override fun getResponseCode(): Int {
        return delegate.getResponseCode()
    }

    override fun getResponseMessage(): String? {
        return delegate.getResponseMessage()
    }

    /**
     * Reports the wrapped connection's URL, not the one given to the superclass constructor.
     */
    override fun getURL(): URL {
        return delegate.getURL()
    }

    override fun getUseCaches(): Boolean {
       return delegate.getUseCaches()
    }

    override fun setAllowUserInteraction(allowuserinteraction: Boolean) {
        delegate.setAllowUserInteraction(allowuserinteraction)
    }

    override fun setChunkedStreamingMode(chunklen: Int) {
        delegate.setChunkedStreamingMode(chunklen)
    }

    override fun setConnectTimeout(timeout: Int) {
        delegate.setConnectTimeout(timeout)
    }

    override fun setDefaultUseCaches(defaultusecaches: Boolean) {
        delegate.setDefaultUseCaches(defaultusecaches)
    }

    override fun setDoInput(doinput: Boolean) {
        delegate.setDoInput(doinput)
    }

    override fun setDoOutput(dooutput: Boolean) {
        delegate.setDoOutput(dooutput)
    }

    /**
     * The two overloads go to differently named delegate methods: Long to
     * setFixedLengthStreamingModeLong and Int to setFixedLengthStreamingMode.
     */
    override fun setFixedLengthStreamingMode(contentLength: Long) {
        delegate.setFixedLengthStreamingModeLong(contentLength)
    }

    override fun setFixedLengthStreamingMode(contentLength: Int) {
        delegate.setFixedLengthStreamingMode(contentLength)
    }

    override fun setIfModifiedSince(ifmodifiedsince: Long) {
        delegate.setIfModifiedSince(ifmodifiedsince)
    }

    override fun setInstanceFollowRedirects(followRedirects: Boolean) {
        delegate.setInstanceFollowRedirects(followRedirects)
    }

    override fun setReadTimeout(timeout: Int) {
        delegate.setReadTimeout(timeout)
    }

    override fun setRequestMethod(method: String?) {
        delegate.setRequestMethod(method)
    }

    /**
     * Going through here keeps the delegate's header copy in step with the wrapped connection.
     */
    override fun setRequestProperty(field: String?, newValue: String?) {
        delegate.setRequestProperty(field, newValue)
    }

    override fun setUseCaches(usecaches: Boolean) {
        delegate.setUseCaches(usecaches)
    }

    override fun addRequestProperty(field: String?, newValue: String?) {
        delegate.addRequestProperty(field, newValue)
    }

    override fun usingProxy(): Boolean {
        return delegate.usingProxy()
    }

    /**
     * The delegate reports a failure to connect to TelemetryBridge, and the exception is then
     * rethrown from here unchanged.
     */
    override fun connect() {
        return delegate.connect();
    }

    override fun disconnect() {
        return delegate.disconnect();
    }

    override fun getAllowUserInteraction(): Boolean {
        return delegate.getAllowUserInteraction();
    }

    override fun getConnectTimeout(): Int {
        return delegate.getConnectTimeout();
    }

    /**
     * Yields the delegate's tracking input stream instead of a content object.
     */
    override fun getContent(): Any? {
        return delegate.getContent();
    }

    /**
     * This typed variant forwards straight to the wrapped connection's getContent(types),
     * bypassing the tracking stream.
     */
    override fun getContent(types: Array<Class<*>>?): Any? {
        return delegate.getContentOfTypes(types)
    }

    override fun getContentEncoding(): String? {
        return delegate.getContentEncoding();
    }

    override fun getContentLength(): Int {
        return delegate.getContentLength();
    }

    override fun getContentLengthLong(): Long {
        return delegate.getContentLengthLong();
    }

    override fun getContentType(): String? {
        return delegate.getContentType();
    }

    override fun getDate(): Long {
        return delegate.getDate();
    }

    override fun getDefaultUseCaches(): Boolean {
        return delegate.getDefaultUseCaches();
    }

    override fun getDoInput(): Boolean {
        return delegate.getDoInput();
    }

    override fun getDoOutput(): Boolean {
        return delegate.getDoOutput();
    }

    /**
     * Unwrapped error stream from the wrapped connection.
     */
    override fun getErrorStream(): InputStream? {
        return delegate.getErrorStream();
    }

    override fun getExpiration(): Long {
        return delegate.getExpiration();
    }

    /**
     * The index lookup maps to the delegate's getHeaderFieldAt, keeping it apart from the
     * key-based getHeaderField.
     */
    override fun getHeaderField(n: Int): String? {
        return delegate.getHeaderFieldAt(n);
    }


    override fun getHeaderField(key: String?): String? {
        return delegate.getHeaderField(key)
    }

    override fun getHeaderFieldDate(field: String?, defaultValue: Long): Long {
        return delegate.getHeaderFieldDate(field, defaultValue);
    }

    override fun getHeaderFieldInt(field: String?, defaultValue: Int): Int {
        return delegate.getHeaderFieldInt(field, defaultValue);
    }

    override fun getHeaderFieldKey(position: Int): String? {
        return delegate.getHeaderFieldKey(position);
    }

    override fun getHeaderFieldLong(field: String?, defaultValue: Long): Long {
        return delegate.getHeaderFieldLong(field, defaultValue);
    }

    /**
     * Declared nullable here, though the delegate returns a non-null map type.
     */
    override fun getHeaderFields(): Map<String, List<String>>? {
        return delegate.getHeaderFields();
    }

    override fun getIfModifiedSince(): Long {
        return delegate.getIfModifiedSince();
    }

    /**
     * Each call returns a new monitoring stream built from the delegate's shared tracker, header
     * copy and eventData.
     */
    override fun getInputStream(): InputStream {
        return delegate.getInputStream();
    }
}
