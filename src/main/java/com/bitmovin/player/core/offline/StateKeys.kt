/*
 * Turns an ExoPlayer StreamKey into a StateKey built from its period, group and stream indices.
 */
package com.bitmovin.player.core.offline

import com.google.android.exoplayer2.offline.StreamKey

internal fun toStateKey(key: StreamKey): StateKey {
    return key.createStateKey()
}

private fun StreamKey.createStateKey(): StateKey {
    return StateKey(periodIndex, groupIndex, streamIndex)
}
