package castcontrol

import net.telmeria.rockettv.utils.casting.RocketCastManager

/**
 * Told by the expanded cast controller's helpers (CastUiMediaController, MediaStatusCallbacks,
 * VolumeListener) about the cast session, the remote media and the device volume. It is also a
 * RocketCastManager.CastCallback, so the same screen can observe the cast stream; the start of
 * playback needs no action of its own there.
 */
interface CastPlaybackListener : RocketCastManager.CastCallback {
    /** A cast session started or resumed: the remote media client may have changed. */
    fun onCastStateChanged()

    /** The receiver sent a new media status (position, player state, active tracks). */
    fun onSessionRefresh()

    /** The media info (and with it the list of tracks) on the receiver changed. */
    fun onTracksRefreshed()

    /**
     * The play state changed: [CastUiMediaController.PLAY_STATE_PAUSED] (1) while paused,
     * [CastUiMediaController.PLAY_STATE_PLAYING] (2) while playing.
     */
    fun onPlayerStatus(status: Int)

    /** The media finished on the receiver or the session ended. */
    fun onCastFinished()

    /** The device volume changed. */
    fun onVolumeChanged()

    override fun onCastPlaying() {}
}
