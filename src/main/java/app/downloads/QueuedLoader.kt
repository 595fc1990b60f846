/*
 * Launches a QueuedQueryTask on the given scope. The user's queued downloads are in the result
 * holder once the returned Job finishes.
 */
package app.downloads

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.telmeria.downloadmanager.download.offline.DownloadItem

// Helper for loading only queued episodes
class QueuedLoader(
    private val userId: String,
    private val result: Ref.ObjectRef<List<DownloadItem>>,
) {
    fun load(
        coroutineScope: CoroutineScope
    ) = coroutineScope.launch {
        QueuedQueryTask(userId, result).run()
    }
}
