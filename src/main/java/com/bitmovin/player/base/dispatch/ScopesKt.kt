/*
 * Wraps a dispatcher in a new CoroutineScope whose context also holds a fresh SupervisorJob, so a
 * failing child does not cancel its siblings.
 */
package com.bitmovin.player.base.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

fun CoroutineDispatcher.createScope(name: String?): CoroutineScope {
    return buildScope(this, name)
}

private fun buildScope(dispatcher: CoroutineDispatcher, name: String?): CoroutineScope {
    // A CoroutineName is added only for a non-null name, e.g. Dispatchers.IO.createScope(null)
    // gives a context of IO plus SupervisorJob only.
    return (dispatcher + SupervisorJob()).let { context ->
        if (name != null) context + CoroutineName(name) else context
    }.let { CoroutineScope(it) }
}
