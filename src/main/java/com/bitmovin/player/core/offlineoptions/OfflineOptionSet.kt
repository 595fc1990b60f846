/*
 * Public container of the option entries for one piece of content, split by type into video, audio
 * and text lists, plus a thumbnail entry that may be null.
 */
package com.bitmovin.player.core.offlineoptions

import com.bitmovin.player.api.offline.options.AudioOfflineOptionEntry
import com.bitmovin.player.api.offline.options.TextOfflineOptionEntry
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry

class OfflineOptionSet(
    override val videoOptions: List<VideoOfflineOptionEntry>,
    override val audioOptions: List<AudioOfflineOptionEntry>,
    override val textOptions: List<TextOfflineOptionEntry>,
    override val thumbnailOption: ThumbnailOfflineOptionEntry?,
) : InternalOfflineContentOptions
