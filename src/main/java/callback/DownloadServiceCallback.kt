package callback

/**
 * Told by the download manager when it has nothing left to download, so the service hosting the
 * downloads can stop.
 */
interface DownloadServiceCallback {
    fun stopService()
}
