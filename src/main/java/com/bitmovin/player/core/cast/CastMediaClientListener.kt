package com.bitmovin.player.core.cast

import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * Listener responsible for processing incoming [RemoteMediaClient] changes.
 */
internal interface CastMediaClientListener {
    /**
     * Called when a new [RemoteMediaClient] is available, or with null when no session is current.
     */
    fun onMediaClientChanged(remoteMediaClient: RemoteMediaClient?)

    /**
     * Resets the listener.
     */
    fun reset()
}
