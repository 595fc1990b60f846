/*
 * Fetches the long value of the DownloadItem keyed prefix_suffix in a Realm transaction and writes
 * it to a shared ObjectRef. launchLongRead wraps this in a coroutine launch, so callers should
 * read the Ref only after joining the returned Job.
 */
package app.downloads

import io.realm.Realm
import kotlin.jvm.internal.Ref
import net.telmeria.downloadmanager.download.offline.DownloadItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keyed long-value read: locates the [DownloadItem] by its composite key
 * "${prefix}_${suffix}" and, when found, writes its stored long value into the
 * output [Ref.ObjectRef].
 */
internal object LongReadLauncher {

    object LongReadAction {

        fun execute(prefix: String, suffix: String, value: Ref.ObjectRef<Long>) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { txn -> loadLong(prefix, suffix, value, txn) }
            }
        }

        private fun loadLong(
            prefix: String,
            suffix: String,
            value: Ref.ObjectRef<Long>,
            realm: Realm,
        ) {
            // The key joins prefix and suffix with an underscore, so prefix "a" and suffix "b"
            // give "a_b".
            val item = realm.where(DownloadItem::class.java)
                .equalTo("uniqueKey", "${prefix}_${suffix}")
                .findFirst()

            // When nothing matches, value is left as the caller set it.
            if (item != null) {
                value.element = realm.copyFromRealm(item).longValue
            }
        }
    }

    fun CoroutineScope.launchLongRead(
        prefix: String, suffix: String, value: Ref.ObjectRef<Long>,
    ): Job {
        return launch { LongReadAction.execute(prefix, suffix, value) }
    }
}
