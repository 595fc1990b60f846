/*
 * Runs an EpisodeFindTask in a coroutine launched on the given scope.
 */
package app.downloads

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.telmeria.downloadmanager.download.offline.DownloadItem

// Helper for loading a specific episode
class EpisodeFinder(
    private val seriesGuid: String,
    private val userId: String,
    private val result: Ref.ObjectRef<DownloadItem?>,
) {
    /**
     * This returns the Job. The result holder is filled only after the Job completes, so join it
     * before reading.
     */
    fun load(
        coroutineScope: CoroutineScope
    ) = coroutineScope.launch {
        EpisodeFindTask(seriesGuid, userId, result).run()
    }
}
