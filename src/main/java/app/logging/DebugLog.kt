package app.logging

import java.util.ArrayList

/**
 * Central repository of [LogTree] objects; every message is forwarded to each registered tree.
 */
@Suppress("KDocMissingDocumentation")
class DebugLog {

    /** Base class for a destination of log calls. */
    abstract class LogTree {

        private val threadTag = ThreadLocal<String>()

        /**
         * Log a [message] with optional format [args].
         *
         * @param message The human readable message we want to log
         * @param args to be used if we want to personalize the [message]
         */
        abstract fun log(message: String?, vararg args: Any?)
    }

    /**
     * Root tree that forwards every call to the registered trees.
     */
    companion object DebugLogger : LogTree() {

        private val plantedTrees = ArrayList<LogTree>()

        @Volatile
        private var treesSnapshot: Array<LogTree> = emptyArray()

        /**
         * JvmStatic lets Java callers use DebugLog.log without going through the companion.
         */
        @JvmStatic
        override fun log(message: String?, vararg args: Any?) {
            // Reads the volatile array once, so swapping in a new array never disturbs a loop
            // already running. An empty array drops the message.
            for (tree in treesSnapshot) {
                tree.log(message, *args)
            }
        }
    }
}
