/*
 * Looks in the default Realm for a DownloadItem whose uniqueKey is the series id and user id
 * joined by an underscore. It writes that key, or null, to the result holder.
 */
package app.downloads

import io.realm.Realm
import kotlin.jvm.internal.Ref
import net.telmeria.downloadmanager.download.offline.DownloadItem

class UniqueKeyQueryTask(
    private val result: Ref.ObjectRef<String?>,
    private val seriesGuid: String,
    private val userId: String,
) {
    fun run() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realmInstance -> findUniqueKey(result, seriesGuid, userId, realmInstance)
            }
        }
    }

    private fun findUniqueKey(
        result: Ref.ObjectRef<String?>,
        seriesGuid: String,
        userId: String,
        realm: Realm,
    ) {
        // Unlike EpisodeFindTask, this query does not filter on isDeletedLocally, so locally
        // deleted items also match.
        val queuedDownloadItem = realm.where(DownloadItem::class.java)
            .equalTo("uniqueKey", "${seriesGuid}_$userId")
            .findFirst()
        // Only a String is read here, so no copy is needed. When nothing matches, this sets the
        // holder to null and overwrites any earlier value.
        result.element = queuedDownloadItem?.uniqueKey
    }
}
