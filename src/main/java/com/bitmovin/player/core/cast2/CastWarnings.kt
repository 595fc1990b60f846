/*
 * Emits unsupported-feature warnings as player events with the FeatureContextuallyUnsupported
 * code, so cast refusals reach listeners through the normal event stream.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.handler.EventEmitter2

internal object CastWarnings {
    fun warn(eventEmitter: EventEmitter2, message: String) {
        eventEmitter.emitWarning(message)
    }
}

private fun EventEmitter2.emitWarning(message: String) {
    emit(PlayerEvent.Warning(code = PlayerWarningCode.FeatureContextuallyUnsupported, message = message))
}
