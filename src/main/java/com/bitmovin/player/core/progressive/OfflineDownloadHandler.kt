/*
 * Download handler for a progressive MP4 source, with WebVTT subtitles handled through base-class
 * helpers. It keeps one aggregate state for the MP4 file in downloadState, which is fed by stored
 * track states and by download callbacks. getOptions turns that state and the download settings
 * into the options shown to callers, and the handler must be prepared before it is called. When
 * options come back with an action, getDownloads and getDownloadIds add one MP4 request or removal
 * id under the cache key for StreamKey(0, 0, 0), alongside whatever the base class produces.
 */
package com.bitmovin.player.core.progressive

import android.content.Context
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.core.deficiency.SourceWarningHandler
import com.bitmovin.player.core.download.DownloadRequestFactory
import com.bitmovin.player.core.file.TrackState
import com.bitmovin.player.core.offline.BaseDownloadHandler
import com.bitmovin.player.core.offline.OfflineStateResolver
import com.bitmovin.player.core.offline3.OfflineContentSerializer
import com.bitmovin.player.core.util.ManifestMimeType
import com.bitmovin.player.core.util.MediaUtils
import com.bitmovin.player.offline.OfflineContent
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.offline.o_2
import com.google.android.exoplayer2.upstream.m_2

internal class OfflineDownloadHandler(
    offlineContent: OfflineContent,
    userAgent: String,
    context: Context,
    warningCallback: SourceWarningHandler,
) : BaseDownloadHandler(
    offlineContent,
    userAgent,
    context,
    ManifestMimeType.VideoMimeType.Mp4.mimeType,
    warningCallback,
) {
    /**
     * Starts as NotDownloaded, and goes back to it when the MP4 download is removed or
     * resetDownloadState is called.
     */
    private var downloadState = OfflineOptionEntryState.NotDownloaded

    override fun updateTrackStates(trackStates: Array<TrackState?>) {
        // Null slots are skipped, and each track that is not ready overwrites the state. With two
        // unready tracks, the second one's version decides; if every track is ready, the state is
        // left unchanged.
        trackStates.filterNotNull().forEach {
            if (!it.isTrackReady()) {
                downloadState = OfflineStateResolver.resolveStateFromVersion(it.version)
            }
        }
    }

    override fun onDownloadChanged(download: Download) {
        super.onDownloadChanged(download)

        var changed = false
        // MP4 downloads update the aggregate state and WebVTT ones go to the text helper;
        // downloads of any other type are handled only by the base handler.
        if (MediaUtils.areEqualNullSafe(download.a.j, ManifestMimeType.VideoMimeType.Mp4.mimeType)) {
            val state = OfflineStateResolver.resolveState(downloadState, download.b)
            // The comparison is made before the assignment so that notifyChanged can fire only
            // when the resolved state actually differs.
            changed = state != downloadState
            optionState = OfflineOptionEntryState.NotDownloaded
            downloadState = state
        } else if (MediaUtils.areEqualNullSafe(download.a.j, ManifestMimeType.SubtitleMimeType.WebVtt.mimeType)) {
            changed = updateTextDownloadState(download)
        }
        if (changed && download.b != 3) {
            notifyChanged()
        }
    }

    override fun onDownloadRemoved(download: Download) {
        super.onDownloadRemoved(download)
        // Removing the MP4 download resets both states, so getOptions reports NotDownloaded again.
        if (MediaUtils.areEqualNullSafe(download.a.j, ManifestMimeType.VideoMimeType.Mp4.mimeType)) {
            optionState = OfflineOptionEntryState.NotDownloaded
            downloadState = OfflineOptionEntryState.NotDownloaded
        } else if (MediaUtils.areEqualNullSafe(download.a.j, ManifestMimeType.SubtitleMimeType.WebVtt.mimeType)) {
            resetTextDownloadState()
        }
    }

    override fun getOptions(): OfflineContentOptions {
        check(this.isPrepared) { "DownloadHandler not prepared" }
        val downloadSettings = downloadSettings
        return OfflineStateResolver.getOptions(downloadState, downloadSettings)
    }

    override fun resetDownloadState() {
        downloadState = OfflineOptionEntryState.NotDownloaded
    }

    override fun createDownloadHelper(dataSourceFactory: m_2.a_2, context: Context): o_2 =
        DownloadRequestFactory.createForUriDefault(uri, userAgent, context)

    override fun getDownloads(options: OfflineContentOptions): MutableList<DownloadRequest> {
        val downloads = super.getDownloads(options).toMutableList()
        val sourceJson = OfflineContentSerializer.serialize(offlineContent)
        // Only a Download action appends the MP4 request; Delete or no action returns the base
        // requests unchanged.
        when (OfflineStateResolver.getAction(options)) {
            OfflineOptionEntryAction.Download -> {
                downloads.add(
                    DownloadRequest
                        .Builder(getCacheKey(StreamKey(0, 0, 0)), uri)
                        .e(ManifestMimeType.VideoMimeType.Mp4.mimeType)
                        .c(sourceJson)
                        .build(),
                )
            }
            OfflineOptionEntryAction.Delete, null -> {}
        }
        return downloads
    }

    override fun getDownloadIds(options: OfflineContentOptions): MutableList<String> {
        val downloadIds = super.getDownloadIds(options).toMutableList()
        when (OfflineStateResolver.getAction(options)) {
            OfflineOptionEntryAction.Delete -> {
                // Uses the same fixed key as getDownloads, so this id matches the download request
                // created there.
                downloadIds.add(getCacheKey(StreamKey(0, 0, 0)))
            }
            OfflineOptionEntryAction.Download, null -> {}
        }
        return downloadIds
    }
}
