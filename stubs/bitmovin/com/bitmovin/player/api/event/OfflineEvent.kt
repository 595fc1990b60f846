// Stand-in for the player SDK's public API (not served): the events an offline content manager
// emits beside its listener calls.
package com.bitmovin.player.api.event

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.WarningEvent

sealed class OfflineEvent : Event() {
    data class Error @JvmOverloads constructor(
        override val code: OfflineErrorCode,
        override val message: String,
        override val data: Any? = null,
    ) : OfflineEvent(), ErrorEvent

    data class Warning(
        override val code: OfflineWarningCode,
        override val message: String,
    ) : OfflineEvent(), WarningEvent

    data class Info(val message: String) : OfflineEvent()
}
