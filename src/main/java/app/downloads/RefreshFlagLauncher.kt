/*
 * Launches a coroutine that hands group, item, the shared BooleanRef and versionLimit to a private
 * CheckVersionTask and runs its execute; start is a member extension, so it is called with the
 * launcher in scope.
 */
package app.downloads

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RefreshFlagLauncher(
    private val group: String,
    private val item: String,
    private val changed: Ref.BooleanRef,
    private val versionLimit: Int
) {
    fun CoroutineScope.start(): Job = launch {
        CheckVersionTask(group, item, changed, versionLimit).execute()
    }
    private class CheckVersionTask(
        private val group: String,
        private val item: String,
        private val changed: Ref.BooleanRef,
        private val versionLimit: Int
    ) {
        fun execute()  {
        }
    }
}
