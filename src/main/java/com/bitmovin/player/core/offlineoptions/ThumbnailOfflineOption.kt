/*
 * Thumbnail offline entry built from only an id, a key and a state; its bitrate is fixed at -1,
 * and its mime type, codecs and language are null.
 */
package com.bitmovin.player.core.offlineoptions

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.google.android.exoplayer2.offline.StreamKey

internal class ThumbnailOfflineOption(
    id: String?,
    trackKey: StreamKey = StreamKey(0, 0, 0),
    state: OfflineOptionEntryState,
) : BaseOfflineOptionEntry(
    id,
    -1,
    null,
    null,
    null,
    trackKey,
    state,
), ThumbnailOfflineOptionEntry
