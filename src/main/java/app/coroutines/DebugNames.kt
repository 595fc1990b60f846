package app.coroutines

/** Names used in the toString of coroutine states. */
internal object DebugNames {
    fun classSimpleName(any: Any): String = any::class.java.simpleName
}
