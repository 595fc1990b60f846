package net.telmeria.downloadmanager.download.offline

/**
 * State of a download's offline licence as stored with the record (its expiry status, by name).
 * A new download starts with no licence yet; the content's own expiry, or the end of the viewing
 * window after the first playback, expires it.
 */
enum class LicenseState {
    NOT_SET,
    CONTENT_EXPIRED,
    WATCH_EXPIRED
}
