/*
 * Launches a DownloadsQueryTask on the caller's coroutine scope, so one user's finished or
 * in-progress downloads for a series end up in the shared result holder.
 */
package app.downloads

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.telmeria.downloadmanager.download.offline.DownloadItem

class DownloadsLoader(
    private val finished: Boolean,
    private val seriesGuid: String,
    private val userId: String,
    private val result: Ref.ObjectRef<List<DownloadItem>>,
) {
    /**
     * This returns the launched Job. result.element is only set after the Job completes, so join
     * it before reading the result.
     */
    fun load(
        coroutineScope: CoroutineScope
    ) = coroutineScope.launch {
        DownloadsQueryTask(finished, seriesGuid, userId, result).run()
    }
}
