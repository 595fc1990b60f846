package minicontroller

/**
 * Told by the mini controller about the cast session and the state of its media.
 */
interface MiniControllerListener {
    /**
     * [playState] is [MiniControllerImpl.PLAY_STATE_PAUSED] while the cast media is paused and
     * [MiniControllerImpl.PLAY_STATE_PLAYING] while it plays.
     */
    fun onPlayStateChanged(playState: Int)

    fun onCastStarted()

    fun onCastStopped()

    fun onCastError()

    fun onCastConnected()
}
