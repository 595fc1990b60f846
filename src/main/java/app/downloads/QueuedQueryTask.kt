/*
 * Lists a user's queued, non-deleted downloads from the default Realm and stores detached copies
 * in the result holder.
 */
package app.downloads

import io.realm.Realm
import io.realm.Sort
import kotlin.jvm.internal.Ref
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus

class QueuedQueryTask(
    private val userId: String,
    private val result: Ref.ObjectRef<List<DownloadItem>>,
) {
    fun run() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realmInstance -> queryQueued(userId, result, realmInstance) }
        }
    }

    private fun queryQueued(
        userId: String,
        result: Ref.ObjectRef<List<DownloadItem>>,
        realm: Realm,
    ) {
        // Conditions chained without or() are combined with AND, so all three must hold. Sorting
        // ascending by updated puts the least recently updated item first.
        val queued = realm.where(DownloadItem::class.java)
            .equalTo("userId", userId).and()
            .and()
            .equalTo("downloadStatus", DownloadStatus.QUEUED.toString())
            .equalTo("isDeletedLocally", 0)
            .sort("updated", Sort.ASCENDING).findAll()

        // Copying the results out keeps the list usable after use closes the Realm.
        result.element = realm.copyFromRealm(queued)
    }
}
