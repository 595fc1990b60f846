/*
 * Actions that dispatchPlaybackAction hands to the single PlaybackState registered with a null id.
 * Each subtype carries only the data for one change, and Reset carries none.
 */
package com.bitmovin.player.core.provider

import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.playback.SeekAction

sealed class PlaybackAction : StoreAction() {
    /**
     * The full name is needed because this package has its own PlaybackState, the store state,
     * which would otherwise clash with this one.
     */
    data class UpdatePlayback(val playback: com.bitmovin.player.core.playback.PlaybackState) : PlaybackAction()
    object Reset : PlaybackAction()

    data class SetActiveSourceId(val sourceId: String) : PlaybackAction()
    data class AddSourceId(val sourceId: String, val index: Int?) : PlaybackAction()
    data class RemoveSourceId(val sourceId: String) : PlaybackAction()

    data class SetPlaybackTime(val playbackTime: Double) : PlaybackAction()
    data class SetPlayheadMode(val playheadMode: SeekAction) : PlaybackAction()

    data class SetPlaybackVideoQuality(val quality: VideoQuality) : PlaybackAction()
}
