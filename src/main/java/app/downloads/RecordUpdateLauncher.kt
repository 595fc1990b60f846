/*
 * Launches a coroutine that, in one Realm transaction, copies stamp, size, version, flag and
 * status onto the DownloadItem keyed group_item, saves it with insertOrUpdate and marks the shared
 * BooleanRef true. The launcher only forwards its constructor values to the private updater.
 */
package app.downloads

import io.realm.Realm
import kotlin.jvm.internal.Ref
import net.telmeria.downloadmanager.download.offline.DownloadItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecordUpdateLauncher(
    private val group: String,
    private val item: String,
    private val stamp: Long?,
    private val size: Long,
    private val version: Int,
    private val flag: Boolean,
    private val status: Int,
    private val changed: Ref.BooleanRef
) {
    fun CoroutineScope.start(): Job = launch {
        RecordUpdater(group, item, stamp, size, version, flag, status, changed).write()
    }
    private class RecordUpdater(
        private val group: String,
        private val item: String,
        private val stamp: Long?,
        private val size: Long,
        private val version: Int,
        private val flag: Boolean,
        private val status: Int,
        private val changed: Ref.BooleanRef
    ) {
        fun write()  {
            Realm.getDefaultInstance().use { realm ->
                try { realm.executeTransaction { it ->
                    val record = it.where(DownloadItem::class.java).equalTo("uniqueKey", "${group}_$item").findFirst()
                    record?.setStamp(stamp)
                    record?.setSize(size)
                    record?.setVersion(version)
                    record?.setFlag(flag)
                    record?.setStatus(status)
                    it.insertOrUpdate(record)
                    // Set as the last step in the block, so any earlier exception leaves changed
                    // unset.
                    changed.element = true
                } } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }
}
