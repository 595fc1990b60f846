package app.downloads

import io.realm.Realm
import kotlin.jvm.internal.Ref
import net.telmeria.downloadmanager.download.offline.DownloadItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keyed timestamp read: locates the [DownloadItem] by its composite key
 * "${prefix}_${suffix}" and writes its timestamp into the output
 * [Ref.ObjectRef], or null when no item is found.
 */
internal object TimestampReadLauncher {

    object TimestampReadAction {

        /**
         * Takes the output Ref first, unlike the sibling launchers that take the key parts first.
         */
        fun execute(timestamp: Ref.ObjectRef<Long?>, prefix: String, suffix: String) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { txn -> loadTimestamp(timestamp, prefix, suffix, txn) }
            }
        }

        private fun loadTimestamp(
            timestamp: Ref.ObjectRef<Long?>,
            prefix: String,
            suffix: String,
            realm: Realm,
        ) {
            val item = realm.where(DownloadItem::class.java)
                .equalTo("uniqueKey", "${prefix}_${suffix}")
                .findFirst()

            // Unlike the other keyed reads, a missing item overwrites the Ref with null instead of
            // keeping its prior value.
            timestamp.element = item?.timestamp
        }
    }

    fun CoroutineScope.launchTimestampRead(
        timestamp: Ref.ObjectRef<Long?>, prefix: String, suffix: String,
    ): Job {
        // Join the returned Job before reading [timestamp].
        return launch { TimestampReadAction.execute(timestamp, prefix, suffix) }
    }
}
