/*
 * Value key locating a track by period, group and track index.
 */
package com.bitmovin.player.core.offline

internal data class StateKey(val periodIndex: Int, val groupIndex: Int, val trackIndex: Int)
