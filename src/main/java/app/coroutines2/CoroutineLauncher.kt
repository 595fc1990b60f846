/*
 * Starts coroutines through CoroutineDispatch.resumeCancellable after interception. Any throwable
 * raised while starting is delivered to a completion continuation as a failure and then rethrown.
 */
package app.coroutines2

import app.coroutines.internal.CoroutineDispatch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * The failure reaches the completion first and is then rethrown, so the caller's stack still sees
 * the error.
 */
private fun reportFatal(completion: Continuation<*>, e: Throwable) {
    completion.resumeWith(Result.failure(e))
    throw e
}

internal fun Continuation<Unit>.startCoroutineDispatched(fatalCompletion: Continuation<*>) {
    try {
        CoroutineDispatch.resumeCancellable(intercepted(), Result.success(Unit))
    } catch (e: Throwable) {
        reportFatal(fatalCompletion, e)
    }
}

internal fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((Throwable) -> Unit)? = null
) {
    try {
        val baseCont = createCoroutineUnintercepted(receiver, completion).intercepted()
        CoroutineDispatch.resumeCancellable(baseCont, Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        reportFatal(completion, e)
    }
}
