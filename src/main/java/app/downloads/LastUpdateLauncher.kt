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
            // Captured in the transaction and compared only after the Realm is closed.
            var last: Long? = null
            Realm.b1().use { realm ->
                realm.W0 { it ->
                    val record = it.k1(DownloadItem::class.java).f("uniqueKey", "${group}_$item").l()
                    last = record?.getLastUpdateTime()
                }
            }; val stamp = last ; if (stamp!=null&&stamp>0L) changed.element = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - stamp) > maxAgeMinutes
        }
    }
}
