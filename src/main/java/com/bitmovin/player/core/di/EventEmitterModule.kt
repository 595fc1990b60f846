/*
 * Links the source event emitter to the player-level emitter and returns it as the EventEmitter3
 * binding; it also builds a b_2 instance with its no-argument constructor.
 */
package com.bitmovin.player.core.di

import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.handler.EventEmitter3
import com.bitmovin.player.core.handler.SourceEventEmitter
import com.google.android.exoplayer2.source.dash.b_2

abstract class EventEmitterModule {
    companion object {
        fun bindEmitters(
            sourceEventEmitter: SourceEventEmitter,
            playerEventEmitter: EventEmitter2,
        ): EventEmitter3 {
            // Attaching happens before the return, so callers always receive an emitter already
            // linked to playerEventEmitter.
            sourceEventEmitter.attachTo(playerEventEmitter)
            return sourceEventEmitter
        }

        /**
         * A fresh instance is made on every call; nothing is cached here.
         */
        fun createDashSource(): b_2 {
            return b_2()
        }
    }
}
