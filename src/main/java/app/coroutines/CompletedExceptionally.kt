/*
 * Wraps the Throwable a computation failed with and tracks, through an atomic field updater over
 * _handled, whether that failure has been handled.
 */
package app.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.jvm.JvmField
import kotlin.jvm.Volatile

public open class CompletedExceptionally(
    @JvmField public val cause: Throwable,
    handled: Boolean = false
) {
    @Volatile
    private var _handled: Int = if (handled) 1 else 0
    public fun isHandled(): Boolean = handledUpdater.get(this) != 0
    /**
     * Flips 0 to 1 atomically, so only the first caller gets true; later calls, or an instance
     * built with handled true, return false.
     */
    public fun markHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)
    
    override fun toString(): String = "${DebugNames.classSimpleName(this)}[$cause]"

    private companion object {
        // Finds the field by its name, "_handled"
        private val handledUpdater: AtomicIntegerFieldUpdater<CompletedExceptionally> =
            AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally::class.java, "_handled")
    }
}
