/*
 * Reports each position discontinuity from the player to the store as a SourceLoadedEvent carrying
 * the source id and the new period id. The analytics listener is attached in init and detached in
 * dispose, so actions keep being dispatched until dispose is called.
 */
package com.bitmovin.player.core.loading

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.cast2.SourceProvider
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.provider.SourceAction
import com.bitmovin.player.core.wiring.CodecUtils
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.bitmovin.player.core.wiring.getSourceId
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener

internal class PlayerAnalyticsListener(
    private val store: PlayerStore2,
    private val sourceProvider: SourceProvider,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {

    private val analyticsListener = object : AnalyticsListener {
        // Tells the store which period of which source playback has moved to.
        override fun onPositionDiscontinuity(
            eventTime: AnalyticsListener.EventTime,
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            // Returns early when l on the new position is null, so no action is dispatched.
            val newMediaPeriodId = newPosition.l ?: return
            // The window is looked up in the event's own timeline at j, and if none is found
            // nothing is dispatched.
            val window = CodecUtils.getWindowOrNull(
                eventTime.currentTimeline,
                newPosition.j
            ) ?: return
            store.dispatch(
                SourceAction.SourceLoadedEvent(
                    sourceId = window.mediaItem.getSourceId(),
                    periodId = PeriodId(newMediaPeriodId)
                )
            )
        }
    }

    init {
        exoPlayer.addAnalyticsListener(analyticsListener)
    }

    override fun dispose() {
        exoPlayer.removeAnalyticsListener(analyticsListener)
    }
}
