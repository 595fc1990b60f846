/*
 * Builds coroutine scopes on the Default, IO or Main dispatcher of its own
 * DefaultDispatcherProvider. Each call goes through createScope and gets a new scope with its own
 * SupervisorJob, so cancelling one scope leaves the others running.
 */
package com.bitmovin.player.base.dispatch

import com.bitmovin.player.base.internal.util.DispatcherProvider
import com.bitmovin.player.base.internal.util.ScopeProvider
import kotlinx.coroutines.CoroutineScope

class DefaultScopeProvider : ScopeProvider {
    /**
     * Each DefaultScopeProvider makes its own provider object, but that provider reads the global
     * Dispatchers.
     */
    override val dispatchers: DispatcherProvider = DefaultDispatcherProvider()

    override fun createDefaultScope(name: String?): CoroutineScope {
        return dispatchers.default.createScope(name)
    }

    override fun createIoScope(name: String?): CoroutineScope {
        return dispatchers.io.createScope(name)
    }

    override fun createMainScope(name: String?): CoroutineScope {
        return dispatchers.main.createScope(name)
    }
}
