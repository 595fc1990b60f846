/*
 * Callback interface reporting that a download finished, with a newly-downloaded flag, or failed.
 */
package app.downloads.ui

import net.telmeria.downloadmanager.download.offline.DownloadItem
import app.network.NetworkError

interface DownloadUiUpdateListener {
    fun onDownloadFinished(downloadItem: DownloadItem, isNewlyDownloaded: Boolean)
    fun onDownloadFailed(downloadItem: DownloadItem?, networkError: NetworkError?)
}
