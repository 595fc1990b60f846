package playback

/**
 * Host of an inline player controller (a promotion or trailer surface): told about the player's
 * life, its loading and play state, its position and its errors.
 */
interface PlayerListener {
    fun onPlayerInitialized()
    fun onReady()
    fun onLoadingStarted()
    fun onLoadingEnded()
    fun onPlayStateChanged(isPlaying: Boolean)
    fun onPlaybackFinished()

    /**
     * Live streams report the wall-clock time in milliseconds, start-over streams the position in
     * seconds.
     */
    fun setStartTime(time: Long)
    fun onProgressChanged(position: Long)

    /**
     * False while the player stalls or seeks, true again when an error is shown over it.
     */
    fun setPlaybackVisible(visible: Boolean)
    fun showErrorMessage(message: String?)

    /**
     * The audio language after the configured viewership time has been played.
     */
    fun onLanguageSelected(language: String)
}
