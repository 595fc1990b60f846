package com.bitmovin.player.core.playback

/**
 * The result of a seek operation from a given position.
 */
internal sealed class SeekAction {

    /**
     * The seek operation is not allowed at the specified position.
     * There is no action detailed here.
     */
    object NoSeek : SeekAction()

    /**
     * The seek operation is allowed at the specified position.
     * @param from The current position.
     * @param to The position to seek to.
     * @param origin The origin of the [SeekAction].
     */
    data class Seek(
        val from: PlayheadPosition,
        val to: PlayheadPosition,
        val origin: NavigationHelper,
    ) : SeekAction()

    /**
     * The time shift operation is allowed at the specified position.
     * @param from The current position.
     * @param to The position to time shift to.
     * @param origin The origin of the [TimeShift] action.
     */
    data class TimeShift(
        val from: Double,
        val to: Double,
        val origin: NavigationHelper,
    ) : SeekAction()
}
