/*
 * Suspend function object that obtains a flow from a supplier only when invoked, collects it, and
 * delivers each emitted item to a callback on the main dispatcher.
 */
package net.telmeria.rockettv.view.home.refactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal class CollectFlowLambda<T>(
    private val flowProvider: () -> Flow<T>,
    private val onItem: (T) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection waits for each withContext block to finish, so onItem sees items one at a
        // time, in emission order, and the call returns when the flow completes.
        flowProvider().collect { item ->
            withContext(Dispatchers.Main) {
                onItem(item)
            }
        }
    }
}
