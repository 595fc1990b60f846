/*
 * Records the result a cancellable continuation completed with, plus optional cancellation
 * callbacks; a non-null cancelCause makes isCancelled true.
 */
package app.coroutines

import kotlin.jvm.JvmField

internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    val isCancelled: Boolean get() = cancelCause != null

    /**
     * Runs the handler first, then the lambda, each only if set, both through cont.
     */
    fun callOnCancellation(cont: CancellableContinuation<*>, cause: Throwable) {
        cancelHandler?.let { cont.callCancelHandler(it, cause) }
        onCancellation?.let { cont.callOnCancellation(it, cause) }
    }
}
