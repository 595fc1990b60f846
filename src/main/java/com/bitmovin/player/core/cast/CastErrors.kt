/*
 * Turns a numeric cast status code into a player warning, so cast session failures reach listeners
 * as events rather than exceptions.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.handler.EventEmitter2

// refer to https://developers.google.com/android/reference/com/google/android/gms/cast/CastStatusCodes
internal fun reportCastError(eventEmitter: EventEmitter2, errorCode: Int) {
    emitCastErrorWarning(eventEmitter, errorCode)
}

/**
 * Every call emits exactly one RemotePlaybackFailed warning with the raw code placed in the
 * message unchanged, so callers must filter out success codes themselves.
 */
private fun emitCastErrorWarning(eventEmitter: EventEmitter2, errorCode: Int) {
    eventEmitter.emit(
        PlayerEvent.Warning(
            code = PlayerWarningCode.RemotePlaybackFailed,
            message = "The cast session ended with an error code: $errorCode " +
                "See https://developers.google.com/android/reference/com/google/android/gms/cast/CastStatusCodes " +
                "for details."
        )
    )
}
