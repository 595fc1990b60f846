/*
 * Turns the results of cast load requests into player events on an EventEmitter2. A load result
 * becomes an Info event quoting its status, and a media error becomes a RemotePlaybackFailed
 * warning. loadQueue checks a new queue against one built from the remote client's current state,
 * and CastMediaLoader calls all three around its load request.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.util.ComponentFactory
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.RemoteMediaClient.MediaChannelResult
import com.google.android.gms.common.api.Status

/**
 * Emits one Info event whose message embeds result.status through string templating; the status is
 * not inspected, so success and failure are reported the same way.
 */
internal fun emitLoadStatus(
    eventEmitter: EventEmitter2,
    result: MediaChannelResult,
) {
    eventEmitter.emit(
        PlayerEvent.Info(
            message = "Loading the stream on the connected cast-compatible device resulted in cast status " +
                "${result.status}. See https://developers.google.com/android/reference/com/google/" +
                "android/gms/cast/CastStatusCodes for details. ",
        ),
    )
}

internal fun emitMediaError(
    eventEmitter: EventEmitter2,
    mediaError: MediaError,
    status: Status,
) {
    eventEmitter.emit(
        PlayerEvent.Warning(
            code = PlayerWarningCode.RemotePlaybackFailed,
            message = """
        A media error occurred when loading the stream on the connected cast-compatible device:
        Cast Status: $status
        Reason: ${mediaError.w()}
        Type: ${mediaError.D()}
        Detailed error code: ${mediaError.u()}

        See https://developers.google.com/android/reference/com/google/android/gms/cast/MediaError for details.
        """.trimIndent(),
        ),
    )
}

/**
 * Returns `true` if the active queue already matches or was updated with the new [bitmovinMediaQueue].
 */
internal suspend fun loadQueue(
    remoteMediaClient: RemoteMediaClient,
    bitmovinMediaQueue: BitmovinMediaQueue,
    dependencyCreator: ComponentFactory,
    scopeProvider: ScopeProvider,
): Boolean {
    val currentMediaQueue = remoteMediaClient.k()
    val currentBitmovinMediaQueue = dependencyCreator.createCastMediaQueue(currentMediaQueue, scopeProvider)
    // The Boolean is whatever a() on the new queue returns when given a queue built from the
    // client's k() value; no other check is made here.
    val updated = bitmovinMediaQueue.a(currentBitmovinMediaQueue)
    return updated
}
