/*
 * Sends a media load request to a cast session and keeps a handle to the one most recently sent.
 * load drops any earlier pending request and returns without loading if no remote client is
 * available or loadQueue reports true. Otherwise it builds a MediaLoadRequestData from the item at
 * startIndex, the start time, the autoplay flag and an optional duration. The result callback
 * forgets the tracked request when the status fails its F() check and reports the outcome through
 * the event helpers.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast2.InternalSource
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.util.ComponentFactory
import com.bitmovin.player.core.util.doubleToMillis
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.media.RemoteMediaClient.MediaChannelResult
import kotlinx.coroutines.launch
import cast.framework.e_2
import x8.g_2
import x8.l_2

/**
 * Responsible for loading media on the Cast device.
 * Keeps track of the current in-progress load request.
 */
internal class CastMediaLoader(
    private val dependencyCreator: ComponentFactory,
    private val scopeProvider: ScopeProvider,
    private val eventEmitter: EventEmitter2,
) {
    /**
     * The work in load runs in a coroutine launched on this scope, so load returns before the
     * request is sent.
     */
    private val scope = scopeProvider.createMainScope("CastMediaLoader")
    private var pendingRequest: g_2<MediaChannelResult>? = null
    private var sourceId: String? = null

    fun load(
        castSession: e_2?,
        sources: List<InternalSource>,
        remoteControlConfig: RemoteControlConfig,
        autoplay: Boolean,
        startTime: Double,
        startIndex: Int,
        explicitDuration: Double?,
        splitPusherProcessed: Boolean,
    ) {
        // The queue is built before the session check, so it is created even when load returns
        // early without using it.
        val bitmovinMediaQueue = dependencyCreator.createCastSourceController(sources, remoteControlConfig)

        if (castSession == null || !castSession.c()) {
            return
        }

        scope.launch {
            // Calls a() on the previous request and forgets it, so each new load replaces any
            // older tracked request.
            pendingRequest?.a()
            pendingRequest = null
            sourceId = null

            val remoteMediaClient = castSession.r() ?: return@launch

            // When splitPusherProcessed is true the queue check is skipped and a full load request
            // is always sent.
            val queueAlreadyLoaded = if (!splitPusherProcessed) {
                loadQueue(remoteMediaClient, bitmovinMediaQueue, dependencyCreator, scopeProvider)
            } else {
                false
            }

            if (queueAlreadyLoaded) {
                return@launch
            }

            val mediaInfo = bitmovinMediaQueue.a(startIndex)
            val mediaLoadRequestData = with(MediaLoadRequestData.Builder()) {
                l(mediaInfo)
                k(startTime)
                e(autoplay)

                // The duration is set only when one is given, and it is converted with
                // doubleToMillis.
                explicitDuration?.let {
                    h(it.doubleToMillis())
                }

                a()
            }

            val pendingResult = remoteMediaClient.y(mediaLoadRequestData)
            pendingResult.b(CastLoadResultCallback())
            // Stored so that the next load call can call a() on it before sending its own request.
            pendingRequest = pendingResult
        }
    }

    private inner class CastLoadResultCallback : l_2<MediaChannelResult> {
        override fun onResult(result: MediaChannelResult) {
            onStatusResult(result)
        }

        private fun onStatusResult(result: MediaChannelResult) {
            val status = result.status
            // When F() is false the tracked request is dropped. Either way, exactly one event is
            // emitted below.
            if (!status.F()) {
                sourceId = null
                pendingRequest = null
            }

            val mediaError = result.c()
            if (mediaError != null) {
                emitMediaError(eventEmitter, mediaError, status)
            } else {
                emitLoadStatus(eventEmitter, result)
            }
        }
    }
}
