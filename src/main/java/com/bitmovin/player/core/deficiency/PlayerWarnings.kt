/*
 * Extension helpers that emit IncorrectApiUsage warnings with fixed English text instead of
 * resource strings. warnNoActiveSession puts the given API name into its message.
 */
package com.bitmovin.player.core.deficiency

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.handler.PlayerEventEmitter

internal fun PlayerEventEmitter.warnNoActiveSession(apiName: String) {
    emit(PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, "There is no active playback session, therefore $apiName has no effect."))
}

internal fun PlayerEventEmitter.warnSeekNotAllowed() {
    emit(PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, "Seeking is only allowed in VoD sources."))
}
