package net.telmeria.downloadmanager.download.offline

/**
 * State of one download. The stored record keeps the constant's name (toString()), and the
 * screens compare against it the same way.
 */
enum class DownloadStatus {
    IDLE,
    QUEUED,
    PREPARING,
    STARTED,
    DOWNLOADING,
    PAUSED,
    RESUMED,
    INCOMPLETE,
    FINISHED,
    EXPIRED,
    CANCELED,
    ERROR
}
