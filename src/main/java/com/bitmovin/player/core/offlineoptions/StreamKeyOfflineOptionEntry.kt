package com.bitmovin.player.core.offlineoptions

import com.bitmovin.player.api.offline.options.OfflineOptionEntry
import com.google.android.exoplayer2.offline.StreamKey

/**
 * An [OfflineOptionEntry] that carries the stream key identifying its stream.
 */
internal interface StreamKeyOfflineOptionEntry : OfflineOptionEntry {
    /**
     * Identifies the stream this entry selects when requests are built.
     */
    val streamKey: StreamKey
}
