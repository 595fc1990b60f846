/*
 * Audio variant of an offline option entry that passes the shared stream fields to
 * BaseOfflineOptionEntry, inherits its validated action setter, and adds channel count and sample
 * rate as read-only properties.
 */
package com.bitmovin.player.core.offlineoptions

import com.bitmovin.player.api.offline.options.AudioOfflineOptionEntry
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.google.android.exoplayer2.offline.StreamKey

internal class AudioOfflineOption(
    id: String?,
    bitrate: Int,
    mimeType: String?,
    codecs: String?,
    language: String?,
    override val channelCount: Int,
    override val sampleRate: Int,
    streamKey: StreamKey,
    state: OfflineOptionEntryState,
) : BaseOfflineOptionEntry(id, bitrate, mimeType, codecs, language, streamKey, state), AudioOfflineOptionEntry
