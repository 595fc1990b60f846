/*
 * Reads one user's DownloadItem rows for a series from the default Realm and stores detached
 * copies in the shared result holder. run opens the Realm, runs the query inside a transaction and
 * then closes the Realm. The finished flag chooses between the FINISHED status and a group of
 * in-progress statuses.
 */
package app.downloads

import io.realm.Realm
import kotlin.jvm.internal.Ref
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus

class DownloadsQueryTask(
    private val finished: Boolean,
    private val seriesGuid: String,
    private val userId: String,
    private val result: Ref.ObjectRef<List<DownloadItem>>,
) {
    fun run() {
        // use closes the Realm even if the query throws. That is why the results are copied out
        // before the block returns.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realmInstance -> queryDownloads(finished, seriesGuid, userId, result, realmInstance) }
        }
    }

    private fun queryDownloads(
        finished: Boolean,
        seriesGuid: String,
        userId: String,
        result: Ref.ObjectRef<List<DownloadItem>>,
        realm: Realm,
    ) {
        // Both branches also require isDeletedLocally to equal 1. When nothing matches, the result
        // is an empty list, not null.
        val query = if (finished) {
            realm.where(DownloadItem::class.java)
                .equalTo("seriesGuid", seriesGuid).and()
                .equalTo("userId", userId).and()
                .equalTo("isDeletedLocally", 1).and()
                .equalTo("downloadStatus", DownloadStatus.FINISHED.toString()).findAll()
        } else {
            // Every status that counts as a download still in progress
            realm.where(DownloadItem::class.java)
                .equalTo("seriesGuid", seriesGuid).and()
                .equalTo("userId", userId).and()
                .equalTo("isDeletedLocally", 1).and()
                .beginGroup().equalTo("downloadStatus", DownloadStatus.INCOMPLETE.toString()).or()
                .equalTo("downloadStatus", DownloadStatus.STARTED.toString()).or()
                .equalTo("downloadStatus", DownloadStatus.PAUSED.toString()).or()
                .equalTo("downloadStatus", DownloadStatus.DOWNLOADING.toString()).or()
                .equalTo("downloadStatus", DownloadStatus.QUEUED.toString()).endGroup().findAll()
        }
        // copyFromRealm makes unmanaged copies, which can still be read after the Realm closes.
        // The live query results could not be read then.
        result.element = realm.copyFromRealm(query)
    }
}
