/*
 * Lets a coroutine dispatcher act as an Executor, dispatching each task with an empty context, or
 * running it inline on the calling thread when the dispatcher reports no dispatch is needed.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmField

/**
 *  An adapter between [CoroutineDispatcher] and [Executor][java.util.concurrent.Executor].
 */
internal class DispatcherExecutor(@JvmField val dispatcher: CoroutineDispatcher) : Executor {
    override fun execute(block: Runnable) {
        if (dispatcher.isDispatchNeeded(EmptyCoroutineContext))
            dispatcher.dispatch(EmptyCoroutineContext, block)
        else
            block.run()
    }

    override fun toString(): String = dispatcher.toString()
}
