/*
 * Looks up a stored download item by its package and item key inside a Realm transaction, and
 * reports through a caller-owned boolean reference whether the stored version code is at most the
 * given latest one.
 */
package app.downloads

import io.realm.Realm
import net.telmeria.downloadmanager.download.offline.DownloadItem
import kotlin.jvm.internal.Ref

class CheckVersionTask(
    private val packageId: String?,
    private val itemGuid: String?,
    private val isCurrent: Ref.BooleanRef,
    private val latestVersionCode: Int,
) {

    /**
     * Runs on the calling thread, and use closes the Realm even when the transaction throws, so
     * the caller can read isCurrent as soon as this returns.
     */
    fun run() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { checkVersion(packageId, itemGuid, isCurrent, latestVersionCode, it) }
        }
    }

    // Leaves the flag untouched when no item or no stored version code exists.
    private fun checkVersion(
        packageId: String?,
        itemGuid: String?,
        isCurrent: Ref.BooleanRef,
        latestVersionCode: Int,
        realm: Realm,
    ) {
        val existingItem = realm.where(DownloadItem::class.java)
            .equalTo("uniqueKey", "${packageId}_$itemGuid")
            .findFirst()

        val versionCode = existingItem?.versionCode
        if (versionCode != null) {
            // A stored 5 against a latest 7 gives true, and a stored 8 against a latest 7 gives
            // false.
            isCurrent.element = versionCode <= latestVersionCode
        }
    }
}
