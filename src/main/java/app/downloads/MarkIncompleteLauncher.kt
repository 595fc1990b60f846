/*
 * Starts a coroutine that opens the default Realm, finds the download item for the package and
 * item key, and sets its download status to INCOMPLETE inside a transaction; when no item matches,
 * the store is left unchanged.
 */
package app.downloads

import io.realm.Realm
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MarkIncompleteLauncher(private val packageId: String?, private val itemGuid: String?) {

    /**
     * Returns the Job so callers can wait on or cancel the update; any exception from Realm goes
     * to the scope's own handling.
     */
    fun launch(scope: CoroutineScope): Job {
        return scope.launch { MarkIncompleteTask().run() }
    }

    private inner class MarkIncompleteTask {
        fun run() {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { markIncomplete(packageId, itemGuid, it) }
            }
        }

        // Items are keyed by "<packageId>_<itemGuid>".
        private fun markIncomplete(packageId: String?, itemGuid: String?, realm: Realm) {
            val item = realm.where(DownloadItem::class.java)
                .equalTo("uniqueKey", "${packageId}_$itemGuid")
                .findFirst()

            if (item != null) {
                item.downloadStatus = DownloadStatus.INCOMPLETE.toString()
                realm.insertOrUpdate(item)
            }
        }
    }
}
