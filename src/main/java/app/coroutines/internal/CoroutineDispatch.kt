package app.coroutines.internal

import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.Continuation

/** Resuming (already intercepted) coroutines so that a cancelled one does not run on. */
internal object CoroutineDispatch {

    /**
     * Resumes with the result, unless the coroutine's job is already cancelled: then
     * onCancellation gets the cause of a value that is dropped, and the coroutine resumes with the
     * cancellation.
     */
    fun <T> resumeCancellable(
        continuation: Continuation<T>,
        result: Result<T>,
        onCancellation: ((Throwable) -> Unit)? = null
    ) {
        val job = continuation.context[Job]
        if (job != null && !job.isActive) {
            val cause = CancellationException("Job was cancelled")
            if (result.isSuccess) onCancellation?.invoke(cause)
            continuation.resumeWith(Result.failure(cause))
            return
        }
        continuation.resumeWith(result)
    }
}
