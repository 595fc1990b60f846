/*
 * Turns a playlist config into player media sources and keeps the track selector in step as
 * sources are loaded, added or removed. Each operation builds media sources, registers codec
 * priorities per source id and recomputes whether tunneled playback is allowed, then hands the
 * change to the player wrapper. A failure to create a media source throws a source error, and a
 * failed initial playlist load throws a player error. Failed add or remove calls on the player
 * only emit a warning and log. Unsupported tracks reported by the selector become warnings on the
 * owning source's event handler.
 */
package com.bitmovin.player.core.cast2

import android.content.Context
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.vr.VrContentType
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.core.ads.toInternalSources
import com.bitmovin.player.core.deficiency.DeficiencyMessages
import com.bitmovin.player.core.error.PlayerFailure
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.track.BitmovinTrackSelector
import com.bitmovin.player.core.track.TrackParametersProvider
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.google.android.exoplayer2.z1_2
import com.google.android.exoplayer2.drm.t0_2
import com.google.android.exoplayer2.source.c0_2

internal class PlaylistController(
    private val eventEmitter: EventEmitter2,
    private val context: Context,
    private val playerConfig: PlayerConfig,
    private val sourceProvider: SourceProvider,
    private val trackSelector: BitmovinTrackSelector,
    private val trackSelectorParameterConfigurator: TrackParametersProvider,
    private val exoPlayer: ExoPlayerWrapper,
) {
    fun loadPlaylist(playlistConfig: PlaylistConfig) {
        val internalSources = playlistConfig.toInternalSources()
        // All media sources are created before the selector is touched, so a source that fails
        // here throws before any selector state changes.
        val mediaSources = internalSources.map { createMediaSource(it) }
        // Resets both codec priority maps, so priorities from an earlier playlist are gone before
        // the new ones are put.
        configureTrackSelector()
        playlistConfig.toInternalSources().forEach { applyCodecPriorities(it) }
        // Tunneling is computed from the source provider's list, not from the internalSources
        // built above.
        updateTunneling(sourceProvider.sources)

        try {
            // Passes the negated preloadAllSources flag, so enabling preloading of all sources
            // passes false.
            exoPlayer.setPlaylist(mediaSources, !playlistConfig.options.preloadAllSources)
        } catch (e: Exception) {
            LoggerHolder.logger.warnError("could not prepare video source", e)
            // Never returns. The exception leaves loadPlaylist wrapped as a PlayerErrorFailure.
            throwPlaylistError(e)
        }
    }

    /**
     * Requires the provider to already hold sources, otherwise check throws IllegalStateException.
     * A failure inside the player is reported as a PlaylistManipulationFailed warning and logged,
     * not thrown.
     */
    fun removeSource(source: InternalSource, index: Int) {
        val playlist = sourceProvider.sources
        check(playlist.isNotEmpty()) { "Tried to remove a source from the playlist, but the playlist is not initialized" }

        // Drops the codec priorities stored under this source's id before the player removes it.
        resetSourceTracks(source)
        updateTunneling(playlist)

        try {
            exoPlayer.removeMediaSource(index)
        } catch (e: Exception) {
            val message = "Could not remove video source from playlist at index $index"
            eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.PlaylistManipulationFailed, "$message Cause: ${e.message}"))
            LoggerHolder.logger.warnError(message, e)
        }
    }

    /**
     * Same contract as removeSource, except that a failing media source creation throws a
     * SourceErrorFailure out of this method.
     */
    fun addSource(source: InternalSource, index: Int) {
        val playlist = sourceProvider.sources
        check(playlist.isNotEmpty()) { "Tried to add a source to the playlist, but the playlist is not initialized" }

        // Created before the priorities and tunneling are updated, so a creation failure leaves
        // the selector unchanged.
        val mediaSource = createMediaSource(source)
        applyCodecPriorities(source)
        updateTunneling(playlist)

        try {
            exoPlayer.addMediaSource(index, mediaSource)
        } catch (e: Exception) {
            val message = "Could not add video source to playlist at index $index"
            eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.PlaylistManipulationFailed, "$message Cause: ${e.message}"))
            LoggerHolder.logger.warnError(message, e)
        }
    }

    private fun configureTrackSelector() {
        // Forwards each unsupported track, with the id of its source, to
        // emitUnsupportedTrackWarning.
        val unsupportedTrackListener = object : BitmovinTrackSelector.UnsupportedTrackListener {
            override fun onUnsupportedTrack(associatedSourceId: String, track: z1_2) = emitUnsupportedTrackWarning(associatedSourceId, track)
        }

        trackSelector.setCodecPolicy(trackSelectorParameterConfigurator)
        // Replaces both priority maps with empty ones; applyCodecPriorities then fills them per
        // source id.
        trackSelector.setAudioCodecPriorities(mutableMapOf())
        trackSelector.setVideoCodecPriorities(mutableMapOf())
        trackSelector.setUnsupportedTrackListener(unsupportedTrackListener)

        // Builds parameters from the current ones, passes the adaptation config's maximum
        // selectable video bitrate to u0, and installs the result.
        trackSelector.buildUponParameters()
            .u0(playerConfig.adaptationConfig.maxSelectableVideoBitrate)
            .run(trackSelector::setParameters)
    }

    /**
     * Callers either get a media source or a thrown SourceErrorFailure; any exception from the
     * factory or the media item is converted.
     */
    private fun createMediaSource(source: InternalSource): c0_2 = try {
        source.mediaSourceFactory().createMediaSource(source.mediaItem())
    } catch (e: Exception) {
        print(e)
        LoggerHolder.logger.warnError("could not create media source", e)
        throwSourceError(source, e)
    }

    private fun applyCodecPriorities(source: InternalSource) {
        // The source's own list wins. The player-wide list is used only when the source's list is
        // empty: source [] with player [x] gives [x].
        val audioCodecPriorities = source.config.audioCodecPriority.ifEmpty { playerConfig.playbackConfig.audioCodecPriority }
        val videoCodecPriorities = source.config.videoCodecPriority.ifEmpty { playerConfig.playbackConfig.videoCodecPriority }
        trackSelector.putAudioCodecPriorities(source.id, audioCodecPriorities)
        trackSelector.putVideoCodecPriorities(source.id, videoCodecPriorities)
    }

    private fun emitUnsupportedTrackWarning(associatedSourceId: String, track: z1_2) {
        // If no source has this id, or it has no event handler, the warning is dropped.
        sourceProvider.getSourceOrNull(associatedSourceId)?.eventHandler()?.emitWarningEvent(
            SourceEvent.Warning(
                SourceWarningCode.UnsupportedCodecOrFormat,
                "Track not supported for automatic adaptive selection: $track",
            ),
        )
    }

    private fun resetSourceTracks(source: InternalSource) {
        trackSelector.removeVideoCodecPriorities(source.id)
        trackSelector.removeAudioCodecPriorities(source.id)
    }

    private fun updateTunneling(playlist: List<InternalSource>) {
        // One VR item in the list disables tunneling for the whole playlist. Tunneling also needs
        // SDK 21 or later and the config flag: for example, SDK 23 with the flag on and one VR
        // item gives false.
        val itemContainsVideoVr = playlist.any { it.config.vrConfig.vrContentType != VrContentType.None }
        val canBeTunneled = !itemContainsVideoVr && EnvironmentUtil.buildSdkInt >= 21 && playerConfig.playbackConfig.isTunneledPlaybackEnabled

        // Tunneling is switched on or off here to match the current playlist.
        trackSelector.buildUponParameters().A0(canBeTunneled).run(trackSelector::setParameters)
    }

    private fun throwPlaylistError(exception: Exception): Nothing {
        // Always PlayerErrorCode.General. The exception's text is passed as the detail of the
        // localized message.
        val code = PlayerErrorCode.General
        throw PlayerFailure.PlayerErrorFailure(
            PlayerEvent.Error(
                code,
                DeficiencyMessages.getMessage(context, code, exception.toString()),
                exception,
            ),
        )
    }

    private fun throwSourceError(source: InternalSource, exception: Exception): Nothing {
        // A t0_2 exception maps to DrmUnsupported; every other exception maps to General.
        val code = if (exception is t0_2) SourceErrorCode.DrmUnsupported else SourceErrorCode.General
        throw PlayerFailure.SourceErrorFailure(
            sourceId = source.id,
            event = SourceEvent.Error(
                code,
                DeficiencyMessages.getMessage(context, code, exception.toString()),
                exception,
            ),
        )
    }
}
