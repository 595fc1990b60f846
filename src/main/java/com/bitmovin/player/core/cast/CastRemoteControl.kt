package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.RemoteControlApi

/**
 * A media remote controller module for Bitmovin casting.
 */
internal interface CastRemoteControl : RemoteControlApi {
    /**
     * Signals whether a cast session is being established.
     */
    fun isConnecting(): Boolean
}
