/*
 * Reads the flag of the DownloadItem keyed prefix_suffix inside a Realm transaction and stores it
 * in a shared ObjectRef. launchFlagRead starts this on a coroutine, so the Ref holds the result
 * only after the returned Job completes.
 */
package app.downloads

import io.realm.Realm
import kotlin.jvm.internal.Ref
import net.telmeria.downloadmanager.download.offline.DownloadItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keyed flag read: when a [DownloadItem] with the composite key exists, copies
 * its flag into the provided [flag] Ref.
 */
internal object FlagReadLauncher {

    object FlagReadAction {

        fun execute(prefix: String, suffix: String, flag: Ref.ObjectRef<Boolean>) {
            // Opens the default Realm and closes it through use once the transaction ends,
            // including when an exception is thrown.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { txn -> loadFlag(prefix, suffix, flag, txn) }
            }
        }

        private fun loadFlag(
            prefix: String,
            suffix: String,
            flag: Ref.ObjectRef<Boolean>,
            realm: Realm,
        ) {
            val item = realm.where(DownloadItem::class.java)
                .equalTo("uniqueKey", "${prefix}_${suffix}")
                .findFirst()

            // When no item matches, flag keeps whatever value the caller put there.
            if (item != null) {
                flag.element = realm.copyFromRealm(item).flag
            }
        }
    }

    fun CoroutineScope.launchFlagRead(
        prefix: String, suffix: String, flag: Ref.ObjectRef<Boolean>,
    ): Job {
        return launch { FlagReadAction.execute(prefix, suffix, flag) }
    }
}
