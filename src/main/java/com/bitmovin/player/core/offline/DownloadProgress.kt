/*
 * Gives each download a relative weight used to combine progress, and supplies factory functions
 * for the progress tracker, its handler thread and its handlers.
 */
package com.bitmovin.player.core.offline

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.bitmovin.player.core.download.BitmovinDownloadManager
import com.bitmovin.player.core.offline3.OfflineTrackKey
import com.bitmovin.player.core.util.ManifestMimeType
import com.google.android.exoplayer2.offline.Download

/**
 * WebVTT subtitle requests weigh 1; otherwise the first stream key's track type selects 4, 10 or
 * 1, falling back to 5 when no OfflineTrackKey or listed type exists.
 */
internal val Download.progressWeight: Int
    get() = if (request.mimeType == ManifestMimeType.SubtitleMimeType.WebVtt.mimeType) 1 else {
        when (((request.streamKeys.firstOrNull() as? OfflineTrackKey)?.trackType)) {
            1 -> 4
            2 -> 10
            3 -> 1
            else -> null
        }
    } ?: 5

internal fun createProgressTracker(
    downloadManager: BitmovinDownloadManager,
    updateIntervalMillis: Long
) = DownloadProgressTracker(downloadManager, updateIntervalMillis)

internal fun createHandlerThread(name: String) = HandlerThread(name)

internal fun createHandler(looper: Looper) = Handler(looper)
