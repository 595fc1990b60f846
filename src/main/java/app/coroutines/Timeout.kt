/*
 * Runs a suspending block under a time limit: withTimeout wraps the caller's continuation in a
 * TimeoutCoroutine, and setupTimeout schedules its timeout on the context's delay, ties disposal
 * of that handle to the coroutine's completion, then starts the block undispatched.
 */
package app.coroutines

import app.coroutines2.CoroutineUndispatched
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration.Companion.milliseconds

internal fun createTimeoutException(
    time: Long,
    delay: DelayScheduler, // to print diagnostic information
    coroutine: Job
): TimeoutCancellation {
    // Prefers the delay's own message when it is a Delay; otherwise a time of 500 gives "Timed out
    // waiting for 500 ms".
    val reason = (delay as? Delay)?.timeoutMessage(time.milliseconds)
        ?: "Timed out waiting for $time ms"

    return TimeoutCancellation("$reason", coroutine)
}

private fun <U, T : U> setupTimeout(coroutine: TimeoutCoroutine<U, in T>, block: suspend CoroutineScope.() -> T): Any? {
    BgImageLocalRealmProxy.disposeOnCompletion(coroutine, ThreadContext.delayOf(coroutine.uCont.context).invokeOnTimeout(coroutine.time, coroutine, coroutine.context))
    return CoroutineUndispatched.awaitUndispatchedResultChecked(coroutine, coroutine, block)
}

public suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
    // A limit of zero or below throws before the block starts.
    if (timeMillis <= 0L) throw TimeoutCancellation("Timed out immediately")
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        setupTimeout(
            TimeoutCoroutine(timeMillis, uCont), block
        ) as T
    }
}
