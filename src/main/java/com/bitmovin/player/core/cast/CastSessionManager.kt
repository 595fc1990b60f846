/*
 * Subscribes a session listener to the cast framework for the lifetime of this object and, at
 * construction, reports an already connected session as started.
 */
package com.bitmovin.player.core.cast

import cast.framework.CastContext
import cast.framework.CastSession
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.provider.DispatchingStore

internal class CastSessionManager(
    store: DispatchingStore,
    eventEmitter: EventEmitter2,
    private val castContext: CastContext,
    private val castSessionManagerListener: CastSessionManagerListener
) : Disposable {

    /**
     * The listener is registered first; the connected-session check that follows covers sessions
     * that were already running at this point.
     */
    init {
        castContext.sessionManager.addSessionManagerListener(
            castSessionManagerListener,
            CastSession::class.java
        )

        // session might be already established
        castContext.getConnectedCastSession()?.markCastConnected(eventEmitter, store)
    }

    /**
     * Removes the listener for the same session class it was added with, so no further lifecycle
     * callbacks reach it.
     */
    override fun dispose() {
        castContext.sessionManager.removeSessionManagerListener(
            castSessionManagerListener,
            CastSession::class.java
        )
    }
}
