package net.telmeria.rockettv.view.downloads

import net.telmeria.downloadmanager.download.offline.DownloadItem

/**
 * Selecting a movie does nothing; the handler exists to satisfy a (DownloadItem) -> Unit
 * parameter.
 */
val MovieSelectHandler : (DownloadItem) -> Unit = { movie ->
    // Selecting a movie triggers no action
}
