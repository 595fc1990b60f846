/*
 * Keeps the store's playback video quality in step with ExoPlayer's video format, and reports
 * changes as player events. Qualities reach the store in two ways: an analytics listener converts
 * each new video input format, and a collector on the active source id rebuilds the quality from
 * the current format. A second collector watches the stored quality and emits
 * VideoPlaybackQualityChanged. dispose ends all three.
 */
package com.bitmovin.player.core.providers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast2.SourceProvider
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.provider.PlaybackAction
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.session.QualityFormatUtils
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

internal class Session(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore2,
    private val sourceProvider: SourceProvider,
    private val eventEmitter: EventEmitter2,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {

    private val scope = scopeProvider.createMainScope()

    private val analyticsListener = object : AnalyticsListener {

        override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
            // Callbacks are ignored once dispose has set the flag.
            if (!disposed) {
                if (eventTime.g != eventTime.c) {
                    return // only handle events that match the current position
                }
                // The quality combines the ExoPlayer format with the active source's config.
                val videoQuality = QualityFormatUtils.createVideoQuality(format, resolveSourceConfig())

                store.dispatch(PlaybackAction.SetPlaybackVideoQuality(videoQuality))
            }
        }
    }

    private var disposed: Boolean = false
    /**
     * Holds the last reported quality. Because the stored initial value is dropped, this stays
     * null until the first change, so the first event carries null as the old quality.
     */
    private var currentQuality: VideoQuality? = null

    init {
        exoPlayer.addAnalyticsListener(analyticsListener)
        observeVideoFormat()
        observeVideoQuality()
    }

    private fun observeVideoQuality() {
        scope.launch {
            // skip the current value, only changes are reported
            store.playbackState
                .videoQuality
                .stateFlow
                .drop(1)
                .collect(VideoQualityCollector())
        }
    }

    /**
     * Resolves the config by looking up the active source id in the source provider.
     */
    private fun resolveSourceConfig(): SourceConfig {
        val id = store.playbackState.activeSourceId.value
        return sourceProvider.getSource(id).config
    }

    private fun observeVideoFormat() {
        // There is no drop here, so the initial source id also runs the collector and sets the
        // quality right away if a format exists.
        scope.launch {
            store.playbackState
                .activeSourceId
                .stateFlow
                .collect(VideoFormatCollector())
        }
    }

    override fun dispose() {
        // The flag is set first, so listener callbacks stop dispatching before the listener is
        // removed and both collectors are cancelled.
        disposed = true
        exoPlayer.removeAnalyticsListener(analyticsListener)
        scope.cancel()
    }

    private inner class VideoQualityCollector : FlowCollector<VideoQuality> {

        override suspend fun emit(value: VideoQuality) {
            eventEmitter.emit(
                PlayerEvent.VideoPlaybackQualityChanged(
                    currentQuality,
                    value,
                ),
            )
            // This is updated only after emitting, so each event pairs the previous value with the
            // new one.
            currentQuality = value
        }
    }

    private inner class VideoFormatCollector : FlowCollector<String> {

        override suspend fun emit(value: String) {
            // The emitted source id is not used. With no video format yet, nothing is dispatched,
            // and the analytics listener will supply the quality later.
            val videoFormat = exoPlayer.videoFormat ?: return

            val videoQuality = QualityFormatUtils.createVideoQuality(videoFormat, resolveSourceConfig())

            store.dispatch(PlaybackAction.SetPlaybackVideoQuality(videoQuality))
        }
    }
}
