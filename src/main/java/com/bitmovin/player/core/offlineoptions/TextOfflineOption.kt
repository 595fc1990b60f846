/*
 * Text track variant of an offline option entry that adds no fields of its own and forwards every
 * stream field to BaseOfflineOptionEntry, which supplies the validated action setter.
 */
package com.bitmovin.player.core.offlineoptions

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.api.offline.options.TextOfflineOptionEntry
import com.google.android.exoplayer2.offline.StreamKey

internal class TextOfflineOption(
    id: String?,
    bitrate: Int,
    mimeType: String?,
    codecs: String?,
    language: String?,
    streamKey: StreamKey,
    state: OfflineOptionEntryState,
) : BaseOfflineOptionEntry(
    id, bitrate, mimeType, codecs, language, streamKey, state
), TextOfflineOptionEntry
