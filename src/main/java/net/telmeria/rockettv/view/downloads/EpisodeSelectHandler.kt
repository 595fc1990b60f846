package net.telmeria.rockettv.view.downloads

import net.telmeria.downloadmanager.download.offline.DownloadItem

/**
 * Selecting an episode does nothing; the handler exists to satisfy a (DownloadItem) -> Unit
 * parameter.
 */
val EpisodeSelectHandler : (DownloadItem) -> Unit = { episode ->
    // Selecting an episode triggers no action
}
