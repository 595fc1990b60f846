/*
 * Tracks a download state per stream in a concurrent map, keyed through toStateKey by period,
 * group and stream index.
 */
package com.bitmovin.player.core.offline

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.google.android.exoplayer2.offline.StreamKey

import java.util.concurrent.ConcurrentHashMap

internal open class OfflineOptionStore {
    private val states = ConcurrentHashMap<StateKey, OfflineOptionEntryState>()

    fun getState(key: StreamKey): OfflineOptionEntryState {
        return states[toStateKey(key)] ?: OfflineOptionEntryState.NotDownloaded
    }

    fun setState(key: StreamKey, value: OfflineOptionEntryState) {
        // NotDownloaded is never stored. Setting it removes the entry, and getState returns it for
        // absent keys.
        if (value == OfflineOptionEntryState.NotDownloaded) {
            states.remove(toStateKey(key))
        } else {
            states[toStateKey(key)] = value
        }
    }

    open fun clear() {
        states.clear()
    }
}
