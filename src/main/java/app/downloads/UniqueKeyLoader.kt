/*
 * Launches a UniqueKeyQueryTask on the given scope. The key, or null, is in the result holder
 * after the returned Job completes.
 */
package app.downloads

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Helper for loading unique key information
class UniqueKeyLoader(
    private val result: Ref.ObjectRef<String?>,
    private val seriesGuid: String,
    private val userId: String,
) {
    fun load(
        coroutineScope: CoroutineScope
    ) = coroutineScope.launch {
        UniqueKeyQueryTask(result, seriesGuid, userId).run()
    }
}
