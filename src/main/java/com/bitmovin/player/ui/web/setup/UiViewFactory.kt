/*
 * Creates the web view, the web UI controller and the surface view for the player view by direct
 * construction, so every call returns a new instance.
 */
package com.bitmovin.player.ui.web.setup

import android.content.Context
import android.webkit.WebView
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.internal.InternalEventEmitter
import com.bitmovin.player.core.internal.vr.BitmovinSurfaceView
import com.bitmovin.player.ui.web.bridge.WebUiController

internal class UiViewFactory {
    fun createWebView(context: Context): WebView {
        return WebView(context)
    }

    fun createWebUiController(
        playerView: PlayerView,
        uiEventEmitter: InternalEventEmitter<Event>,
        scopeProvider: ScopeProvider,
    ): WebUiController {
        return WebUiController(playerView, uiEventEmitter, scopeProvider)
    }

    /**
     * The surface view is bound to the given player when it is constructed.
     */
    fun createSurfaceView(context: Context, player: Player): BitmovinSurfaceView {
        return BitmovinSurfaceView(context, player)
    }
}
