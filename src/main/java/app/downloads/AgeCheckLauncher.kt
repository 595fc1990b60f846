/*
 * Launches a coroutine that looks up one DownloadItem by the key group_item in the default Realm
 * and writes into the shared BooleanRef whether its last check time is older than its maximum age
 * in seconds; the flag changes only after the returned Job runs.
 */
package app.downloads

import io.realm.Realm
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import net.telmeria.downloadmanager.download.offline.DownloadItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AgeCheckLauncher(
    private val group: String,
    private val item: String,
    private val changed: Ref.BooleanRef
) {
    fun CoroutineScope.start(): Job = launch {
        ThresholdCheckReader(group, item, changed).read()
    }

    private class ThresholdCheckReader(
        private val group: String,
        private val item: String,
        private val changed: Ref.BooleanRef
    ) {
        // Flags the item as changed once its last check is older than its allowed age.
        fun read()  {
            // With no matching record both stay null and changed keeps its earlier value; an age
            // of 60 allows 60000 ms before changed turns true.
            var last: Long? = null; var age: Int? = null
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { it ->
                    val record = it.where(DownloadItem::class.java).equalTo("uniqueKey", "${group}_$item").findFirst()
                    last = record?.getLastCheckTime()
                    age = record?.getMaxAgeSeconds()
                }
            }; val stamp = last; if (stamp != null) changed.element = System.currentTimeMillis() - stamp > TimeUnit.SECONDS.toMillis(age!!.toLong())
        }
    }
}
