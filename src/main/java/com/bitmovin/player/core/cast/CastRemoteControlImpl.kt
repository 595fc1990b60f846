/*
 * Answers cast state queries by asking the BitmovinCastManager singleton on each call. It turns
 * cast start and stop requests into dialog shows posted to mainHandler. Only a start request emits
 * an event, and only when showDialog returns true.
 */
package com.bitmovin.player.core.cast

import android.os.Handler
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.casting.BitmovinCastManager
import com.bitmovin.player.core.handler.EventEmitter

internal class CastRemoteControlImpl(
    private val mainHandler: Handler,
    private val eventEmitter: EventEmitter,
) : CastRemoteControl {

    override fun isCastAvailable() = BitmovinCastManager.getInstance().isCastAvailable()

    override fun isCasting() = BitmovinCastManager.getInstance().isConnected()

    override fun isConnecting() = BitmovinCastManager.getInstance().isConnecting()

    override fun castVideo() {
        // Posted rather than run inline, so the dialog and any CastStart emission happen later on
        // the handler's thread, even when called from that thread.
        mainHandler.post { emitCastStartIfDialogShown(castRemoteControl = this) }
    }

    override fun castStop() {
        // Stopping also goes through the dialog; its result is ignored and no event is emitted
        // here.
        mainHandler.post { showCastDialog() }
    }

    private fun emitCastStartIfDialogShown(castRemoteControl: CastRemoteControlImpl) {
        if (BitmovinCastManager.getInstance().showDialog()) {
            castRemoteControl.eventEmitter.emit(
                event = PlayerEvent.CastStart()
            )
        }
    }

    private fun showCastDialog() {
        BitmovinCastManager.getInstance().showDialog()
    }
}
