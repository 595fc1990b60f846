/*
 * Finds the first non-deleted DownloadItem whose uniqueKey matches a series and user, and puts a
 * detached copy in the result holder. The lookup runs inside a transaction on the default Realm.
 */
package app.downloads

import io.realm.Realm
import kotlin.jvm.internal.Ref
import net.telmeria.downloadmanager.download.offline.DownloadItem

class EpisodeFindTask(
    private val seriesGuid: String,
    private val userId: String,
    private val result: Ref.ObjectRef<DownloadItem?>,
) {
    fun run() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realmInstance -> findEpisode(seriesGuid, userId, result, realmInstance) }
        }
    }

    private fun findEpisode(
        seriesGuid: String,
        userId: String,
        result: Ref.ObjectRef<DownloadItem?>,
        realm: Realm,
    ) {
        // The key joins the two ids with an underscore. For example, series "abc" and user "42"
        // give "abc_42".
        val queuedDownloadItem = realm.where(DownloadItem::class.java)
            .equalTo("uniqueKey", "${seriesGuid}_$userId").and()
            .equalTo("isDeletedLocally", 0)
            .findFirst()
        // When there is no match, the holder keeps whatever value it already had.
        if (queuedDownloadItem != null) {
            result.element = realm.copyFromRealm(queuedDownloadItem)
        }
    }
}
