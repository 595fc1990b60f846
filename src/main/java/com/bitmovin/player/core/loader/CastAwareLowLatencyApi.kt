/*
 * Implements LowLatencyApi over a local player and an optional cast player, and decides on each
 * call which one to use. Every read goes to the player that activePlayer picks. The two config
 * setters write to each player that exists, so both hold the same values. targetLatency reaches
 * the remote player only while it is casting. No state is kept here apart from the three
 * constructor references.
 */
package com.bitmovin.player.core.loader

import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.core.ads.PlayerApi
import com.bitmovin.player.core.cast.CastRemoteControlApi
import com.bitmovin.player.core.cast2.CastPlayer
import com.bitmovin.player.core.cast2.LocalPlayer

internal class CastAwareLowLatencyApi(
    private val localPlayer: LocalPlayer,
    private val remotePlayer: CastPlayer?,
    private val remoteControlApi: CastRemoteControlApi?
) : LowLatencyApi {

    // The remote player answers while casting, the local player otherwise.
    private fun activePlayer(): PlayerApi {
        return if (remotePlayer != null && remoteControlApi?.isCasting == true) {
            remotePlayer
        } else {
            localPlayer
        }
    }

    override var catchupConfig: LowLatencySynchronizationConfig?
        get() = activePlayer().lowLatency.catchupConfig
        set(value) {
            remotePlayer?.lowLatency?.catchupConfig = value
            localPlayer.lowLatency.catchupConfig = value
        }

    override var fallbackConfig: LowLatencySynchronizationConfig?
        get() = activePlayer().lowLatency.fallbackConfig
        set(value) {
            remotePlayer?.lowLatency?.fallbackConfig = value
            localPlayer.lowLatency.fallbackConfig = value
        }

    override val latency: Double
        get() = activePlayer().lowLatency.latency

    /**
     * Unlike the config setters, this setter skips the remote player when not casting, so a later
     * switch to casting does not carry this value across; the local player is always updated.
     */
    override var targetLatency: Double
        get() = activePlayer().lowLatency.targetLatency
        set(value) {
            if (remotePlayer != null && remoteControlApi?.isCasting == true) {
                remotePlayer.lowLatency.targetLatency = value
            }
            localPlayer.lowLatency.targetLatency = value
        }
}
