package com.bitmovin.player.core.subtitle

import com.google.android.exoplayer2.q4_2

/**
 * Turns track group infos into separate lists of side-loaded and manifest subtitle tracks.
 */
internal interface SubtitleTracksFactory {
    fun create(trackGroupInfos: List<q4_2.a_2>): TranslatedSubtitleTracks
}
