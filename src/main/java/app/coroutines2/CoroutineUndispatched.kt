/*
 * Runs suspend blocks at once on the calling thread, without dispatching, and turns the immediate
 * outcome into a suspension marker, a value or a thrown exception. startCoroutineUndispatched
 * hands results to a completion continuation and installs the context's thread state around the
 * first run. The two await functions instead pass the ScopedContinuation as the block's own
 * completion, and its makeResult decides whether a result has already arrived. The checked variant
 * differs only in how it treats a TimeoutCancellation raised by this same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import app.coroutines.CompletedExceptionally
import app.coroutines.CoroutineResults
import app.coroutines.TimeoutCancellation
import app.coroutines.internal.ScopedContinuation
import app.coroutines.internal.ThreadContextUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

internal fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R,
    completion: Continuation<T>
) {
    // Every resume below goes through the continuation returned by probeCoroutineCreated rather
    // than through completion directly.
    val delegate = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldValue = ThreadContextUpdater.updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, delegate)
        } finally {
            // This runs in finally so the thread context is restored whether the block returns,
            // suspends or throws.
            ThreadContextUpdater.restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        delegate.resumeWith(Result.failure(e))
        return
    }
    // A suspended block resumes delegate itself later, so only a direct return is forwarded here.
    if (result !== COROUTINE_SUSPENDED) {
        delegate.resumeWith(Result.success(result as T))
    }
}

internal fun <T, R> ScopedContinuation<T>.awaitUndispatchedResult(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val completedState = try {
        // Exceptions thrown synchronously are wrapped, so they pass through makeResult like any
        // other completed state.
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (ex: Throwable) {
        CompletedExceptionally(ex)
    }

    if (completedState === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

    val result = makeResult(completedState)
    return when {
        result === CoroutineResults.undispatchedMarker -> {
            // communicated back through completion -- will be resumed. Exit with suspension.
            COROUTINE_SUSPENDED
        }
        result is CompletedExceptionally -> throw result.cause // we threw an exception!
        else -> CoroutineResults.unwrapResult(result) // otherwise -- success
    }
}

internal fun <T, R> ScopedContinuation<T>.awaitUndispatchedResultChecked(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val completedState = try {
        // As in the unchecked variant, a synchronous throw becomes a CompletedExceptionally before
        // makeResult sees it.
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (ex: Throwable) {
        CompletedExceptionally(ex)
    }

    if (completedState === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

    val result = makeResult(completedState)
    return when {
        result === CoroutineResults.undispatchedMarker -> {
            // communicated back through completion -- will be resumed. Exit with suspension.
            COROUTINE_SUSPENDED
        }
        result is CompletedExceptionally -> {
            // we got an exception inside our block -- check this is timeout exception on us
            val cause = result.cause
            // Only a timeout raised by this continuation is absorbed. If the block itself also
            // ended exceptionally, its cause is thrown; otherwise the block's raw returned state
            // is returned without unwrapping.
            if (cause is TimeoutCancellation && cause.coroutine === this) {
                if (completedState is CompletedExceptionally)
                    throw completedState.cause // if, in addition, we returned an exception, then throw our own timeout
                completedState
            } else
                throw cause // otherwise, throw it
        }
        else -> // otherwise -- success
            CoroutineResults.unwrapResult(result)
    }
}
