/*
 * Pushes window information for one source into the SourceStore whenever the player's timeline
 * changes. It registers itself as a player listener on construction and unregisters on dispose.
 * Each change builds a snapshot of the source's window. If earlier information exists, the earlier
 * session start times are handed to MetadataStartTimes along with it before
 * UpdateWindowInformation is dispatched.
 */
package com.bitmovin.player.core.latency

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.provider.SourceAction
import com.bitmovin.player.core.provider.SourceState
import com.bitmovin.player.core.provider.SourceStore
import com.bitmovin.player.core.wiring.CodecUtils
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline

internal class TimelineSourceListener(
    private val sourceId: String,
    private val store: SourceStore,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable, Player.Listener {

    init {
        exoPlayer.addListener(this)
    }

    override fun dispose() {
        exoPlayer.removeListener(this)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        val currentState = store.getState<SourceState>(sourceId)
        val existingInfo = currentState.windowInformation.value

        val window = CodecUtils.getWindow(timeline, sourceId)
        // No window, or a window whose s is true, returns early and leaves the stored information
        // untouched.
        val snapshot = window
            ?.takeUnless { it.s }
            ?.toSnapshot()
            ?: return

        // The previously stored session start times go to withMetadata with the fresh snapshot;
        // with no stored information the snapshot is dispatched as is.
        val updated = existingInfo?.let { prev ->
            MetadataStartTimes.withMetadata(
                current = snapshot,
                sessionStartTime = prev.sessionStartTime,
                localSessionStartTime = prev.localSessionStartTime,
            )
        } ?: snapshot

        store.dispatch(SourceAction.UpdateWindowInformation(sourceId, updated))
    }
}
