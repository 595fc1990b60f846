/*
 * Pairs a duration in seconds with a flag for live windows.
 */
package com.bitmovin.player.core.latency

internal data class DurationHolder(val duration: Double, val isLive: Boolean)
