/*
 * Sends playlist, insert and jump commands to the receiver of the connected cast session. Each
 * method first gets the connected session and returns silently if there is none. insertItem and
 * jumpToItem also return if the session has no remote media client. loadPlaylist hands the whole
 * playlist to castMediaLoader, and insertItem builds one queue item from a source's config.
 * jumpToItem looks up a cast item id for a source through castSourcesMapper.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.ads.toInternalSources
import com.bitmovin.player.core.cast2.InternalSource
import com.bitmovin.player.core.cast2.SourceProvider
import com.bitmovin.player.core.util.ComponentFactory
import com.google.android.gms.cast.MediaQueueItem
import cast.framework.CastContext

internal class CastPlaybackController(
    private val playerConfig: PlayerConfig,
    private val dependencyCreator: ComponentFactory,
    private val sourceProvider: SourceProvider,
    private val castContext: CastContext,
    private val castMediaLoader: CastMediaLoader,
    private val castSourcesMapper: CastSourcesMapper,
) {
    fun loadPlaylist(
        playlistConfig: PlaylistConfig,
        playbackSpeed: Double,
        autoplay: Boolean? = null,
        startIndex: Int? = null,
        startOffset: Double? = null,
        forceLoadCall: Boolean = false
    ) {
        // Read before the session check, and used below as the fallback for both the start index
        // and the start offset.
        val currentSource = sourceProvider.getSource()
        val castSession = getConnectedCastSession(castContext) ?: return

        // With no startIndex given, the local current source's position in the playlist is used.
        // indexOf gives -1 when the source is absent or null, and coerceAtLeast(0) turns that into
        // the first item. Likewise the start offset falls back to the current source's options,
        // and stays null if there is no current source.
        castMediaLoader.load(
            castSession = castSession,
            sources = playlistConfig.toInternalSources(),
            remoteControlConfig = playerConfig.remoteControlConfig,
            autoplay = autoplay ?: playerConfig.playbackConfig.isAutoplayEnabled,
            playbackSpeed = playbackSpeed,
            startIndex = startIndex ?: playlistConfig.sources.indexOf(currentSource).coerceAtLeast(0),
            startOffset = startOffset ?: currentSource?.config?.options?.toCastStartOffset(),
            forceLoadCall = forceLoadCall
        )
    }

    fun insertItem(source: InternalSource, index: Int) {
        val castSession = getConnectedCastSession(castContext) ?: return
        val mediaClient = castSession.remoteMediaClient ?: return

        val mediaInfo = with(dependencyCreator) {
            source.config.createCastSourceItem(playerConfig.remoteControlConfig)
        }.toMediaInfo()
        val castMediaQueueItem = MediaQueueItem.Builder(mediaInfo).build()
        mediaClient.queueInsertItems(arrayOf(castMediaQueueItem), mediaClient.k().e(index), null)
    }

    fun jumpToItem(source: Source) {
        val castSession = getConnectedCastSession(castContext) ?: return
        val mediaClient = castSession.remoteMediaClient ?: return

        // A source with no mapped cast item id yields null, and the jump is skipped.
        val castItemId = castSourcesMapper.getCastItemId(source) ?: return
        mediaClient.H(castItemId, null)
    }
}
