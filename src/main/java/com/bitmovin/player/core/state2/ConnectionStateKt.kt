/*
 * Predicates that each accept Connected plus one transitional state, Disconnecting or Connecting
 * respectively.
 */
package com.bitmovin.player.core.state2

internal fun ConnectionState.isConnectedOrDisconnecting() =
    this == ConnectionState.Connected || this == ConnectionState.Disconnecting

internal fun ConnectionState.isConnectingOrConnected() =
    this == ConnectionState.Connected || this == ConnectionState.Connecting
