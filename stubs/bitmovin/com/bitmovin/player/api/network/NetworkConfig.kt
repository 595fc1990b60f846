// Stand-in for the player SDK's public API (not served): network settings. The stand-in player
// has no request hooks, so the config carries nothing yet.
package com.bitmovin.player.api.network

class NetworkConfig {
    override fun equals(other: Any?): Boolean = other is NetworkConfig

    override fun hashCode(): Int = NetworkConfig::class.java.hashCode()

    override fun toString(): String = "NetworkConfig()"
}
