package net.telmeria.downloadmanager.download.offline

import android.util.Log

/**
 * Log of the download manager: every line goes to the platform log under its tag.
 */
object DownloadLogger {

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun log(tag: String, message: String) {
        Log.v(tag, message)
    }

    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
