/*
 * Holds download configuration defaults; concurrency, starting at 1, is the only property
 * reachable from outside the class.
 */
package app.download

class DownloadSettings {
    var concurrency = 1
    private var queuedLimit = 9;
    private var retryDelayMs = 2000L
    private var networkPolicy = NetworkPolicy.ANY   // WIFI_ONLY or ANY
    private var autoResume = true
    private var notifications = true
    private var maxRetries = 3

}
