/*
 * Fetches every non-deleted DownloadItem of a series for one user, ordered by episode number. It
 * stores unmanaged copies in the shared holder after a transaction on the default Realm.
 */
package app.downloads

import io.realm.Realm
import kotlin.jvm.internal.Ref
import net.telmeria.downloadmanager.download.offline.DownloadItem

class EpisodesQueryTask(
    private val seriesGuid: String,
    private val userId: String,
    private val result: Ref.ObjectRef<List<DownloadItem>>,
) {
    fun run() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realmInstance -> queryEpisodes(seriesGuid, userId, result, realmInstance)
            }
        }
    }

    private fun queryEpisodes(
        seriesGuid: String,
        userId: String,
        result: Ref.ObjectRef<List<DownloadItem>>,
        realm: Realm,
    ) {
        // sort with no direction sorts ascending, so episode 1 comes before episode 2. When
        // nothing matches, the result is an empty list.
        val episodes = realm.where(DownloadItem::class.java)
            .equalTo("seriesGuid", seriesGuid).and()
            .equalTo("userId", userId).and()
            .equalTo("isDeletedLocally", 0)
            .sort("episodeNumber").findAll()

        result.element = realm.copyFromRealm(episodes)
    }
}
