/*
 * Flattens the options into one list in the order video, audio, text; the thumbnail entry is not
 * included.
 */
package com.bitmovin.player.core.offlineoptions

import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntry

fun OfflineContentOptions.getAllOptions(): List<OfflineOptionEntry> {
    return videoOptions + audioOptions + textOptions
}
