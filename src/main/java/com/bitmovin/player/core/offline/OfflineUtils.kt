/*
 * Shared helpers for offline downloads: a logger, the track types that are kept, list
 * concatenation, mapping option entries to stream keys, resolving a format's track type, and
 * finding a track's stream key by making a single-track selection on a DownloadHelper and reading
 * the key from the resulting request.
 */
package com.bitmovin.player.core.offline

import com.bitmovin.player.api.offline.options.OfflineOptionEntry
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.offlineoptions.StreamKeyOfflineOptionEntry
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.Format
import logging.Logger
import logging.LoggerFactory
import mime.ManifestTypes

/**
 * Named after DownloadHandler, so messages from these helpers appear under that class.
 */
internal val LOG: Logger = LoggerFactory.getLogger(DownloadHandler::class.java)
internal val supportedTypes: List<Int> = listOf(C.TRACK_TYPE_TEXT, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_VIDEO)

/**
 * Builds a new list, so the receiver is left unchanged.
 */
fun <T> List<T>.addElements(elements: List<T>): List<T> {
    val temp = this.toMutableList()
    temp.addAll(elements)

    return temp
}

/**
 * Every entry must be a StreamKeyOfflineOptionEntry; any other entry makes the cast throw
 * ClassCastException.
 */
fun List<OfflineOptionEntry>.mapToStreamKeys(): List<StreamKey> {
    return map { entry ->
        (entry as StreamKeyOfflineOptionEntry).streamKey
    }
}

fun getFilteredEntries(
    options: List<OfflineOptionEntry>,
    action: OfflineOptionEntryAction
): List<StreamKey> {
    val filteredEntries = options
        .filter { it.action != null && it.action == action }

    return filteredEntries.mapToStreamKeys().toMutableList()
}

/**
 * A sample mime type decides the type through ManifestTypes. Without one, a format with both width
 * and height set counts as video, for example one that is 1280x720. Anything else is unknown.
 */
fun resolveTrackType(format: Format): Int {
    val sampleType = format.sampleMimeType
    return when {
        sampleType != null -> ManifestTypes.fromMime(sampleType)
        format.width != Format.NO_VALUE && format.height != Format.NO_VALUE -> C.TRACK_TYPE_VIDEO
        else -> C.TRACK_TYPE_UNKNOWN
    }
}

/**
 * Stops at the first renderer whose groups contain this group, replaces the period's selections
 * with just this track, and returns the first stream key for the period from the resulting
 * request. If no renderer has the group, it logs a warning and returns null.
 */
internal fun findStreamKeyInPeriod(helper: DownloadHelper, period: Int, group: TrackGroup, trackIndex: Int): StreamKey? {
    for (idx in 0 until helper.getMappedTrackInfo(period).rendererCount) {
        val trackGroups = helper.getMappedTrackInfo(period).getTrackGroups(idx)
        val groupIndex = trackGroups.indexOf(group)
        if (groupIndex == -1) {
            continue
        }

        helper.clearTrackSelections(period)
        helper.addTrackSelectionForSingleRenderer(
            period,
            idx,
            DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT,
            listOf(DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex))
        )
        return helper.getDownloadRequest(null).streamKeys.firstOrNull { it.periodIndex == period }
    }

    val error = "Unable to retrieve valid stream key for ${group.getFormat(trackIndex)}."
    InternalLogger.debug(error)
    LOG.warnMessage(error)

    return null
}
