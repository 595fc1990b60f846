/*
 * Turns the track groups that an ExoPlayer DownloadHelper reports for period 0 into video, audio
 * and text offline options, each tagged with a per-stream state kept in an OfflineOptionStore
 * keyed by StreamKey. When the caller submits options, entries marked Download become one
 * DownloadRequest per stream key, added to the base class's requests, and entries marked Delete
 * add their download ids. Download manager callbacks feed back into the same store: changes move
 * each stream's state forward, and removals mark streams NotDownloaded. Those callbacks then
 * decide whether to reset or restart the handler. getOptions, and any callback that falls back to
 * it, needs the handler to be prepared first.
 */
package com.bitmovin.player.core.offline

import android.content.Context

import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.util.ManifestMimeType
import com.bitmovin.player.core.deficiency.SourceWarningHandler
import com.bitmovin.player.core.file.TrackState
import com.bitmovin.player.core.offlineoptions.AudioOfflineOption
import com.bitmovin.player.core.offlineoptions.DownloadOptions
import com.bitmovin.player.core.offlineoptions.OfflineOptionSet
import com.bitmovin.player.core.offlineoptions.TextOfflineOption
import com.bitmovin.player.core.offlineoptions.VideoOfflineOption
import com.bitmovin.player.core.options.allOptions
import com.bitmovin.player.core.offline3.OfflineContentSerializer
import com.bitmovin.player.core.offline3.OfflineTrackKey
import com.bitmovin.player.core.download.DownloadRequestFactory
import com.bitmovin.player.offline.OfflineContent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.Format

internal class DownloadHandler(
    offlineContent: OfflineContent,
    userAgent: String,
    context: Context,
    mimeType: ManifestMimeType,
    warningCallback: SourceWarningHandler
) : BaseDownloadHandler(offlineContent, userAgent, context, mimeType.mimeType, warningCallback) {

    /**
     * Backing field for optionStore, which creates the store on first read; release clears the
     * store but keeps the instance.
     */
    private var _optionStore: OfflineOptionStore? = null
    val optionStore: OfflineOptionStore
        get() {
            var store = _optionStore
            if (store == null) {
                store = OfflineOptionStore()
                _optionStore = store
            }

            return store
        }

    /**
     * Only period 0 is read, so options from any later period never appear.
     */
    override fun getOptions(): DownloadOptions {
        if (!isPrepared()) {
            throw IllegalStateException("DownloadHandler not prepared")
        }

        val settings = settings
        val trackGroups = downloadHelper.getTrackGroups(0)

        // Identity check against the shared EMPTY instance: content with no track groups gets a
        // single state, stored under StreamKey(0, 0, 0), which is turned straight into download
        // options.
        if (trackGroups === TrackGroupArray.EMPTY) {
            return optionStore.getState(StreamKey(0, 0, 0)).toDownloadOptions(settings)
        }

        val (videoOptions, audioOptions, textOptions) = groupEntries(trackGroups, 0)

        return OfflineOptionSet(videoOptions, audioOptions, textOptions, settings)
    }

    /**
     * Returns a new list: the base class ids followed by one id per stream key that the caller
     * marked Delete.
     */
    override fun getDownloadIds(offlineContentOptions: OfflineContentOptions): List<String> =
        super.getDownloadIds(offlineContentOptions).addElements(
            getDeleteEntries(offlineContentOptions).map { getDownloadId(it) }
        )

    /**
     * Each stream key marked Download gets its own request holding just that key, so a later
     * change event updates the state of only that stream.
     */
    override fun getDownloads(offlineContentOptions: OfflineContentOptions): List<DownloadRequest> {
        val offlineEntries = super.getDownloads(offlineContentOptions)

        val downloadEntries = getDownloadEntries(offlineContentOptions)
        // Serialized once and attached to every request built below.
        val data = OfflineContentSerializer.serialize(offlineContent)

        val entries = downloadEntries.map { entry ->
            val id = getDownloadId(entry)
            val uri = uri
            DownloadRequest.Builder(id, uri)
                .setMimeType(mimeType)
                .setStreamKeys(listOf(entry))
                .setData(data)
                .build()
        }

        return offlineEntries.addElements(entries)
    }

    /**
     * Null and skipped track states are dropped, and so is any state whose serializer is not a
     * StreamKey. If two states share a key, associate keeps the last one. For example, states [A
     * with key k1, null, B with a non-StreamKey serializer] leave only k1 stored.
     */
    override fun applyTrackStates(trackStates: Array<TrackState?>) {
        val preferredStates = trackStates.asSequence()
            .filterNotNull()
            .filterNot { isTrackStateSkipped(it) }
            .associate { trackState ->
                val key = trackState.serializer as? StreamKey
                val state = trackState.version.toState()
                key to state
            }
            .filterKeys { it != null }
            .mapKeys { it.key as StreamKey }

        for ((key, state) in preferredStates) {
            this.optionStore.setState(key, state)
        }
    }

    override fun onDownloadChanged(download: Download) {
        super.onDownloadChanged(download)
        val message = "Download changed for ${download.request.id} to ${download.state}"

        InternalLogger.debug(message)
        LOG.infoMessage(message)

        // Manifest downloads update per-stream states and report whether any changed; WebVTT
        // downloads reset while they are downloading.
        val shouldReset = when (download.request.mimeType) {
            ManifestMimeType.Dash.mimeType,
            ManifestMimeType.Hls.mimeType,
            ManifestMimeType.SmoothStreaming.mimeType -> {
                updateChangedDownload(download)
            }
            ManifestMimeType.SubtitleMimeType.WebVtt.mimeType -> isDownloading(download)

            // Do not reset for other mime types
            else -> false
        }

        // A completed download never triggers a reset, even when its stream states changed.
        if (shouldReset && download.state != Download.STATE_COMPLETED) {
            reset()
        }
    }

    override fun onDownloadRemoved(download: Download) {
        val message = "Download ${download.request.id} removed"
        InternalLogger.debug(message)
        LOG.infoMessage(message)

        super.onDownloadRemoved(download)

        val webVttMimeType = ManifestMimeType.SubtitleMimeType.WebVtt.mimeType

        // Manifest downloads check whether any of their streams had progressed, marking them
        // NotDownloaded along the way; other types besides WebVTT never reset.
        val shouldReset = when (download.request.mimeType) {
            ManifestMimeType.Dash.mimeType,
            ManifestMimeType.Hls.mimeType,
            ManifestMimeType.SmoothStreaming.mimeType -> {
                isStillDownloading(download)
            }
            webVttMimeType -> handleWebVttRemoval()

            else -> false
        }

        if (!shouldReset) {
            return
        }

        // While the manager still has work running the handler only resets; otherwise it restarts.
        if (downloadManager.isDownloading) {
            reset()
        } else {
            restart()
        }
    }

    override fun release() {
        super.release()

        this.optionStore.clear()
    }

    override fun onReset() {
        // Do nothing.
    }

    private fun getDownloadEntries(offlineContentOptions: OfflineContentOptions): List<StreamKey> =
        getFilteredEntries(offlineContentOptions.allOptions, OfflineOptionEntryAction.Download)

    private fun getDeleteEntries(offlineContentOptions: OfflineContentOptions): List<StreamKey> =
        getFilteredEntries(offlineContentOptions.allOptions, OfflineOptionEntryAction.Delete)

    /**
     * A request without stream keys stands for the whole content, so every current option's key is
     * used instead; that path calls getOptions, which throws if the handler is not prepared. Every
     * key is updated even after a change has been found, and the method returns true if any key's
     * state changed. For example, with keys k1 (unchanged) and k2 (changed), both are written and
     * the result is true.
     */
    private fun updateChangedDownload(download: Download): Boolean {
        // Without explicit stream keys the download covers all options
        val streamKeys = download.request.streamKeys
            .ifEmpty { getOptions().allOptions.mapToStreamKeys() }
            .toMutableList()

        var changed = false
        streamKeys.forEach { streamKey ->
            val oldState = this.optionStore.getState(streamKey)
            val newState = resolveState(oldState, download.state)

            if (changed || oldState != newState) {
                changed = true
            }

            this.optionStore.setState(streamKey, newState)
        }

        return changed
    }

    /**
     * With no stream keys the whole content counts as removed: the store is wiped, the overall
     * state becomes NotDownloaded, and the method reports true. Otherwise states are read before
     * they are overwritten, so the result shows whether any stream had been anything other than
     * NotDownloaded. For example, k1 Downloaded and k2 NotDownloaded give true, and both end up
     * NotDownloaded.
     */
    private fun isStillDownloading(download: Download): Boolean {
        val streamKeys = download.request.streamKeys
        if (streamKeys.isEmpty()) {
            this.optionStore.clear()
            state = OfflineOptionEntryState.NotDownloaded
            return true
        }

        val streamStates = streamKeys.map { this.optionStore.getState(it) }
        val isStillDownloading = streamStates.isNotEmpty() &&
            streamStates.any { it != OfflineOptionEntryState.NotDownloaded }

        streamKeys.forEach { streamKey ->
            this.optionStore.setState(streamKey, OfflineOptionEntryState.NotDownloaded)
        }

        return isStillDownloading
    }

    /**
     * Synchronized because building keys replaces the DownloadHelper's track selections for the
     * period. Each option takes its current state from the store by key, and formats are sorted by
     * resolved track type.
     */
    @Synchronized
    private fun groupEntries(
        trackGroups: TrackGroupArray,
        period: Int
    ): Triple<List<VideoOfflineOption>, List<AudioOfflineOption>, List<TextOfflineOption>> {
        val streamKeysByFormat = selectFormatsByKey(period, trackGroups)

        val videoOptions = mutableListOf<VideoOfflineOption>()
        val audioOptions = mutableListOf<AudioOfflineOption>()
        val textOptions = mutableListOf<TextOfflineOption>()

        streamKeysByFormat.forEach { (streamKey, format) ->
            val state = optionStore.getState(streamKey)

            when (resolveTrackType(format)) {
                C.TRACK_TYPE_AUDIO -> {
                    val audioOption = AudioOfflineOption(
                        format.id,
                        format.bitrate,
                        format.sampleMimeType,
                        format.codecs,
                        format.language,
                        format.channelCount,
                        format.sampleRate,
                        streamKey,
                        state
                    )

                    audioOptions.add(audioOption)
                }
                C.TRACK_TYPE_VIDEO -> {
                    val videoOption = VideoOfflineOption(
                        format.id,
                        format.bitrate,
                        format.sampleMimeType,
                        format.codecs,
                        format.language,
                        format.width,
                        format.height,
                        format.frameRate,
                        streamKey,
                        state
                    )

                    videoOptions.add(videoOption)
                }
                C.TRACK_TYPE_TEXT -> {
                    val textOption = TextOfflineOption(
                        format.id,
                        format.bitrate,
                        format.sampleMimeType,
                        format.codecs,
                        format.language,
                        streamKey,
                        state
                    )

                    textOptions.add(textOption)
                }
            }
        }

        return Triple(videoOptions, audioOptions, textOptions)
    }

    /**
     * Builds the helper for this handler's uri and mime type using the given data source factory.
     */
    override fun createCacheDataSource(dataSourceFactory: DataSource.Factory, context: Context): DownloadHelper {
        return DownloadRequestFactory.createForMediaItem(uri, mimeType, context, dataSourceFactory)
    }

    /**
     * Walks every track of every group, skipping types outside supportedTypes and tracks for which
     * the helper yields no stream key. Each key keeps one format. In cases the rule below does not
     * cover, the first format wins, so two audio formats on one key keep the first, and a video
     * format is never replaced.
     */
    @Synchronized
    private fun selectFormatsByKey(
        period: Int,
        trackGroups: TrackGroupArray
    ): Map<StreamKey, Format> {
        val formatsById = mutableMapOf<StreamKey, Format>()

        for (groupIndex in 0 until trackGroups.length) {
            val trackGroup = trackGroups[groupIndex]

            for (trackIndex in 0 until trackGroup.length) {
                val format = trackGroup.getFormat(trackIndex)
                val resolvedTrackType = resolveTrackType(format)

                if (!supportedTypes.contains(resolvedTrackType)) {
                    continue
                }

                val id = toTrackKey(period, trackIndex, trackGroup, format) ?: continue
                val currentFormat = formatsById[id]

                if (currentFormat == null) {
                    formatsById[id] = format
                } else {
                    val currentTrackType = resolveTrackType(currentFormat)

                    // Any type replaces text, video replaces audio for the same key
                    if (currentTrackType == C.TRACK_TYPE_TEXT ||
                        currentTrackType == C.TRACK_TYPE_AUDIO && resolvedTrackType == C.TRACK_TYPE_VIDEO
                    ) {
                        formatsById[id] = format
                    }
                }
            }
        }

        return formatsById
    }

    /**
     * Returns null when the helper finds no stream key for the track. Otherwise the key combines
     * the period, the helper's group and stream indices, and the format's resolved track type.
     * Calling it leaves the helper's selections set to this single track.
     */
    @Synchronized
    private fun toTrackKey(
        period: Int,
        trackIndex: Int,
        group: TrackGroup,
        format: Format
    ): OfflineTrackKey? {
        val streamKey = findStreamKeyInPeriod(downloadHelper, period, group, trackIndex)
            ?: return null

        return OfflineTrackKey(
            period,
            streamKey.groupIndex,
            streamKey.streamIndex,
            resolveTrackType(format)
        )
    }
}
