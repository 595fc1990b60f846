/*
 * Video variant of an offline option entry that forwards the shared stream fields to
 * BaseOfflineOptionEntry and adds width, height and frame rate, all fixed at construction like the
 * inherited metadata.
 */
package com.bitmovin.player.core.offlineoptions

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry
import com.google.android.exoplayer2.offline.StreamKey

internal class VideoOfflineOption(
    id: String?,
    bitrate: Int,
    mimeType: String?,
    codecs: String?,
    language: String?,
    override val width: Int,
    override val height: Int,
    override val frameRate: Float,
    streamKey: StreamKey,
    state: OfflineOptionEntryState,
) : BaseOfflineOptionEntry(id, bitrate, mimeType, codecs, language, streamKey, state), VideoOfflineOptionEntry
