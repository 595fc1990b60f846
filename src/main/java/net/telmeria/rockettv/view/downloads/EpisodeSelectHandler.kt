package net.telmeria.rockettv.view.downloads

import pj.DownloadItem

/**
 * Selecting an episode does nothing; the handler exists to satisfy a (DownloadItem) -> Unit
 * parameter.
 */
val EpisodeSelectHandler : (DownloadItem) -> Unit = { episode ->
    // Selecting an episode triggers no action
}
