/*
 * Holds stateless helpers that the download handler uses for ids, state mapping and option
 * building. Ids are the content path with a postfix appended directly, and stream keys are
 * rendered as "period:group:stream". Download state codes are folded into offline entry states,
 * and a failed entry is kept failed when its task is only re-queued.
 */
package com.bitmovin.player.core.offline

import android.os.Handler
import android.os.HandlerThread
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.core.content.getContentPath
import com.bitmovin.player.core.offlineoptions.DownloadOptions
import com.bitmovin.player.core.offlineoptions.DownloadSettings
import com.bitmovin.player.core.offlineoptions.OfflineOptionSet
import com.bitmovin.player.core.offlineoptions.VideoOfflineOption
import com.bitmovin.player.offline.OfflineContent
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.StreamKey
import java.util.UUID

internal object OfflineStateResolver {

    /**
     * No separator is inserted between the path and the postfix.
     */
    fun createPrefixedId(postfix: String, content: OfflineContent): String =
        "${content.getContentPath()}$postfix"

    private fun toStreamKeyString(streamKey: StreamKey): String =
        "${streamKey.periodIndex}:${streamKey.groupIndex}:${streamKey.streamIndex}"

    fun resolveStreamKeyId(streamKey: StreamKey): String =
        toStreamKeyString(streamKey)

    /**
     * Builds one video option with a fresh random id, a zero stream key and -1 or null for its
     * other fields, plus the given state. Audio and subtitle lists are empty, and the thumbnail
     * entry is passed through.
     */
    fun createDownloadOptions(offlineOptionEntryState: OfflineOptionEntryState, thumbnailOfflineOptionEntry: DownloadSettings?): DownloadOptions =
        OfflineOptionSet(
            videoTracks = listOf(
                VideoOfflineOption(
                    UUID.randomUUID().toString(),
                    -1,
                    null,
                    null,
                    null,
                    -1,
                    -1,
                    -1.0f,
                    StreamKey(0, 0, 0),
                    offlineOptionEntryState
                )
            ),
            audioTracks = emptyList(),
            subtitleTracks = emptyList(),
            thumbnailTrack = thumbnailOfflineOptionEntry
        )

    /**
     * Reads only the first video option, so the options must contain at least one.
     */
    fun getVideoAction(offlineContentOptions: OfflineContentOptions): OfflineOptionEntryAction? =
        offlineContentOptions.videoOptions[0].action

    /**
     * The thread must already be started, or its looper is null.
     */
    fun createHandler(handlerThread: HandlerThread): Handler = Handler(handlerThread.looper)

    fun toOfflineState(state: Int) : OfflineOptionEntryState =
        when (state) {
            Download.STATE_STOPPED -> OfflineOptionEntryState.NotDownloaded
            Download.STATE_DOWNLOADING -> OfflineOptionEntryState.Downloading
            Download.STATE_COMPLETED -> OfflineOptionEntryState.Downloaded
            Download.STATE_FAILED -> OfflineOptionEntryState.Failed
            Download.STATE_REMOVING -> OfflineOptionEntryState.Deleting
            // Queued and restarting tasks are both reported as Suspended rather than Downloading.
            Download.STATE_QUEUED, Download.STATE_RESTARTING -> OfflineOptionEntryState.Suspended
            else -> OfflineOptionEntryState.NotDownloaded
        }


    fun resolveState(oldState: OfflineOptionEntryState, newTaskState: Int) =
        // A failed download stays failed when its task goes back to queued
        if (oldState == OfflineOptionEntryState.Failed && newTaskState == Download.STATE_QUEUED) {
            oldState
        } else {
            // For example, Failed with STATE_DOWNLOADING gives Downloading.
            toOfflineState(newTaskState)
        }
}
