package com.bitmovin.player.core.providers

/**
 * Applies track and quality choices by id.
 */
interface TrackSetter {
    /**
     * Sets the video quality to the given quality ID.
     *
     * @param qualityId ID of the video quality.
     */
    fun setVideoQuality(qualityId: String)

    /**
     * Sets the audio track to the given track ID.
     *
     * @param trackId ID of the audio track.
     */
    fun setAudioTrack(trackId: String)

    /**
     * Sets the audio quality to the given quality ID.
     *
     * @param qualityId ID of the audio quality.
     */
    fun setAudioQuality(qualityId: String)

    /**
     * Sets the subtitle track to the given track ID.
     *
     * @param trackId ID of the subtitle track.
     */
    fun setSubtitleTrack(trackId: String?)
}
