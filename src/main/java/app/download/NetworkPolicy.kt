/*
 * Two network policy values; DownloadSettings defaults to ANY.
 */
package app.download

enum class NetworkPolicy {
    ANY,
    WIFI_ONLY,
}
