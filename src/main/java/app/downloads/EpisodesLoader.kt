/*
 * Launches an EpisodesQueryTask on the given scope, which fills the result holder with one user's
 * episodes of a series.
 */
package app.downloads

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.telmeria.downloadmanager.download.offline.DownloadItem

// Helper for loading all episodes of a specific series
class EpisodesLoader(
    private val seriesGuid: String,
    private val userId: String,
    private val result: Ref.ObjectRef<List<DownloadItem>>,
) {
    /**
     * Callers must wait on the returned Job before they read result.element.
     */
    fun load(
        coroutineScope: CoroutineScope
    ) = coroutineScope.launch {
        EpisodesQueryTask(seriesGuid, userId, result).run()
    }
}
