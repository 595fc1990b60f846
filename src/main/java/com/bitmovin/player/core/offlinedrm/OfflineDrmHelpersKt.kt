/*
 * Helpers shared by the offline DRM code. The logger and timeout are used by DrmLicenseUpdater,
 * nullable accessors unpack the key status pair, and manifest and track lookups find the first
 * Format carrying DRM init data. createDownloadTask builds an updater whose warning and info
 * handlers do nothing.
 */
package com.bitmovin.player.core.offlinedrm

import android.util.Pair
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.offline.OfflineContent
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.dash.manifest.Representation
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest
import logging.Logger
import org.slf4j.LoggerFactory

internal val LOG: Logger = LoggerFactory.getLogger(DrmLicenseUpdater::class.java)

/**
 * Timeout passed to OffThreadDownloadHelper.waitUntilPrepared when an HLS source is resolved.
 */
internal const val DOWNLOAD_HELPER_TIMEOUT_S = 5.0

/**
 * No-op handlers whose function references satisfy the updater's callback parameters in
 * createDownloadTask.
 */
private fun ignoreSourceWarning(code: SourceWarningCode, message: String) = Unit
private fun ignoreOfflineWarning(code: OfflineWarningCode, message: String) = Unit
private fun ignoreMessage(message: String) = Unit

/**
 * Lets a null Pair yield null instead of throwing.
 */
internal fun <F, S> Pair<F, S>?.nullableFirst(): F? = this?.first

internal fun <F, S> Pair<F, S>?.nullableSecond(): S? = this?.second

internal fun DashManifest.getDashRepresentation(streamKey: StreamKey): Representation {
    return getPeriod(streamKey.periodIndex).adaptationSets[streamKey.groupIndex].representations[streamKey.streamIndex]
}

internal fun DashManifest.getAdaptationSetType(streamKey: StreamKey): Int {
    return getPeriod(streamKey.periodIndex).adaptationSets[streamKey.groupIndex].type
}

internal fun SsManifest.findSmoothFormat(): Format? {
    // Scans formats stream element by stream element, in manifest order. Null when no format has
    // DRM init data.
    return streamElements.flatMap { streamElement ->
        streamElement.formats.toList()
    }.firstOrNull { format ->
        format.drmInitData != null
    }
}

private fun TrackGroup.findFormatInTrackGroup(): Format? {
    repeat(length) {
        val format = getFormat(it)
        if (format.drmInitData != null) {
            return format
        }
    }

    return null
}

private fun TrackGroupArray.findFormatInTrackGroupArray(): Format? {
    // Every group is searched before the first non-null result is taken, so the result is the DRM
    // format of the lowest-indexed group that has one.
    return (0 until length).mapNotNull { get(it).findFormatInTrackGroup() }.firstOrNull()
}

internal fun DownloadHelper.findFormatInDownloadHelper(): Format? {
    // Periods are searched in index order. The first period that contains a DRM format decides the
    // result.
    return (0 until periodCount).mapNotNull {
        getTrackGroups(it).findFormatInTrackGroupArray()
    }.firstOrNull()
}

/**
 * Builds an updater with the default deleteKeyIfNoContentIsDownloaded of true, and with every
 * warning and info message discarded.
 */
internal fun createDownloadTask(
    offlineContent: OfflineContent,
    userAgent: String,
    streamKeys: List<StreamKey>,
) = DrmLicenseUpdater(
    offlineContent,
    userAgent,
    sourceWarningCallback = ::ignoreSourceWarning,
    sourceInfoCallback = ::ignoreMessage,
    offlineWarningCallback = ::ignoreOfflineWarning,
    streamKeys = streamKeys,
)
