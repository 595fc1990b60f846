/*
 * Launches a coroutine that reads the last update time of the DownloadItem keyed group_item from
 * the default Realm and sets the shared BooleanRef to whether that time is older than
 * maxAgeMinutes.
 */
package app.downloads

import io.realm.Realm
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import net.telmeria.downloadmanager.download.offline.DownloadItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LastUpdateLauncher(
    private val group: String,
    private val item: String,
    private val changed: Ref.BooleanRef,
    private val maxAgeMinutes: Long
) {
    fun CoroutineScope.start(): Job = launch {
        LastUpdateChecker(group, item, changed, maxAgeMinutes).byUniqueKey()
    }
    private class LastUpdateChecker(
        private val group: String,
        private val item: String,
        private val changed: Ref.BooleanRef,
        private val maxAgeMinutes: Long
    ) {
        fun byUniqueKey()  {
            // Stays null without a record, and a null or zero stamp leaves changed as it was; with
            // maxAgeMinutes 30 the limit is 1800000 ms, so an update 31 minutes old sets true.
            var last: Long? = null
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { it ->
                    val record = it.where(DownloadItem::class.java).equalTo("uniqueKey", "${group}_$item").findFirst()
                    last = record?.getLastUpdateTime()
                }
            }; val stamp = last ; if (stamp!=null&&stamp>0L) changed.element = System.currentTimeMillis() - stamp > TimeUnit.MINUTES.toMillis(maxAgeMinutes)
        }
    }
}
