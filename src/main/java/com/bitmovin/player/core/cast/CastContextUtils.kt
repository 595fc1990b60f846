/*
 * Extension properties that go from a CastContext's current cast session to its remote media
 * client and media queue; each one yields null when there is no current session.
 */
package com.bitmovin.player.core.cast

import cast.framework.CastContext
import cast.framework.CastSession
import com.google.android.gms.cast.framework.media.MediaQueue
import com.google.android.gms.cast.framework.media.RemoteMediaClient

internal val CastContext.connectedCastSession: CastSession?
    get() = sessionManager.currentCastSession?.takeIf { it.c() }

internal val CastContext.mediaQueue: MediaQueue?
    get() = remoteMediaClient?.k()

internal val CastContext.remoteMediaClient: RemoteMediaClient?
    get() = sessionManager.currentCastSession?.r()
