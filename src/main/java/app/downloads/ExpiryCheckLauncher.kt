/*
 * Looks up one DownloadItem by the key prefix_suffix inside a Realm transaction and reports
 * through a shared BooleanRef whether its expiry has passed. launchExpiryCheck runs this on a
 * coroutine, so the Ref is set only once the returned Job completes.
 */
package app.downloads

import io.realm.Realm
import kotlin.jvm.internal.Ref
import net.telmeria.downloadmanager.download.offline.DownloadItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keyed expiry check; when the stored expiry is positive, sets [expired] to
 * whether it has already passed.
 */
internal object ExpiryCheckLauncher {

    object ExpiryCheckAction {

        fun execute(prefix: String, suffix: String, expired: Ref.BooleanRef) {
            // The use block closes the Realm instance after the transaction ends, even when it
            // throws.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { txn -> markIfExpired(prefix, suffix, expired, txn) }
            }
        }

        private fun markIfExpired(
            prefix: String,
            suffix: String,
            expired: Ref.BooleanRef,
            realm: Realm,
        ) {
            val item = realm.where(DownloadItem::class.java)
                .equalTo("uniqueKey", "${prefix}_${suffix}")
                .findFirst()

            val expiry: Long? = item?.expiresAt
            // A missing item, a null expiry, or an expiry of zero or less leaves expired
            // unchanged, so the caller's starting value stands.
            if (expiry != null && expiry > 0L) {
                // The comparison is strict: with expiry 1000, now 1000 gives false and now 1001
                // gives true.
                expired.element = System.currentTimeMillis() > expiry
            }
        }
    }

    fun CoroutineScope.launchExpiryCheck(
        prefix: String, suffix: String, expired: Ref.BooleanRef,
    ): Job {
        return launch { ExpiryCheckAction.execute(prefix, suffix, expired) }
    }
}
