/*
 * Supplies the standard kotlinx.coroutines Main, Default and IO dispatchers through the
 * DispatcherProvider interface, reading each one once into a field so that every getter call
 * returns that same stored dispatcher.
 */
package com.bitmovin.player.base.dispatch

import com.bitmovin.player.base.internal.util.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

internal class DefaultDispatcherProvider : DispatcherProvider {
    private val defaultDispatcher = Dispatchers.Default
    private val mainDispatcher = Dispatchers.Main
    private val ioDispatcher = Dispatchers.IO

    /**
     * Typed as MainCoroutineDispatcher rather than CoroutineDispatcher, so callers keep access to
     * main-specific members such as immediate.
     */
    override val main: MainCoroutineDispatcher
        get() = mainDispatcher

    override val default: CoroutineDispatcher
        get() = defaultDispatcher

    override val io: CoroutineDispatcher
        get() = ioDispatcher
}
