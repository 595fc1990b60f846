/*
 * Collects every DownloadItem whose userId, playbackSyncFlag and firstPlaybackFlag equal the given
 * values, using a Realm query run inside a transaction. Detached copies come back through a shared
 * ObjectRef. launchPlaybackQuery runs the work on a coroutine, so the list is in place only once
 * the returned Job finishes.
 */
package app.downloads

import io.realm.Realm
import io.realm.RealmResults
import kotlin.jvm.internal.Ref
import net.telmeria.downloadmanager.download.offline.DownloadItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Queries download items by user and playback flags and copies the results
 * out of Realm into [Ref.ObjectRef].
 */
internal object PlaybackQueryLauncher {

    object PlaybackQueryAction {

        fun execute(
            userId: String,
            playbackSyncFlag: Int,
            firstPlaybackFlag: Boolean,
            items: Ref.ObjectRef<List<DownloadItem>>,
        ) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { txn ->
                    queryPlaybacks(userId, playbackSyncFlag, firstPlaybackFlag, items, txn)
                }
            }
        }

        private fun queryPlaybacks(
            userId: String,
            playbackSyncFlag: Int,
            firstPlaybackFlag: Boolean,
            items: Ref.ObjectRef<List<DownloadItem>>,
            realm: Realm,
        ) {
            // All three conditions must hold, because and() joins them as a conjunction.
            val results: RealmResults<DownloadItem> = realm.where(DownloadItem::class.java)
                .equalTo("userId", userId)
                .and()
                .equalTo("playbackSyncFlag", playbackSyncFlag)
                .and()
                .equalTo("firstPlaybackFlag", firstPlaybackFlag)
                .findAll()

            // copyFromRealm turns the live results into a plain list that stays usable after use
            // closes the Realm. When nothing matches, the result is an empty list, which still
            // overwrites any earlier value.
            items.element = realm.copyFromRealm(results)
        }
    }

    fun CoroutineScope.launchPlaybackQuery(
        userId: String,
        playbackSyncFlag: Int,
        firstPlaybackFlag: Boolean,
        items: Ref.ObjectRef<List<DownloadItem>>,
    ): Job {
        return launch { PlaybackQueryAction.execute(userId, playbackSyncFlag, firstPlaybackFlag, items) }
    }
}
