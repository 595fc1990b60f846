/*
 * Shared base for offline option entries, holding fixed stream metadata, a stream key and a
 * download state, plus one mutable requested action that is checked against that state before it
 * is stored.
 */
package com.bitmovin.player.core.offlineoptions

import com.bitmovin.player.api.deficiency.exception.IllegalOperationException
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.google.android.exoplayer2.offline.StreamKey

internal abstract class BaseOfflineOptionEntry(
    override val id: String?,
    override val bitrate: Int,
    override val mimeType: String?,
    override val codecs: String?,
    override val language: String?,
    override val streamKey: StreamKey,
    override val state: OfflineOptionEntryState,
) : StreamKeyOfflineOptionEntry {
    override var action: OfflineOptionEntryAction? = null
        @Throws(IllegalOperationException::class)
        set(value) {
            // Null clears the request with no validation; if validation of a non-null value
            // throws, the field keeps its old action because the assignment comes after the check.
            if (value == null) {
                field = null
            } else {
                OfflineActionValidator.validate(state, value)
                field = value
            }
        }
}
