/*
 * Defines the callbacks through which changes in a trailer's auto-play lifecycle, including
 * errors, are reported to a listener.
 */
package net.telmeria.rockettv.view.home.promotions

interface AutoPlayTrailerStateListener {
    fun onAutoPlayStarted()
    fun onAutoPlayStopped()
    fun onAutoPlayPaused()
    fun onAutoPlayResumed()
    fun onAutoPlayCompleted()
    fun onAutoPlayError()

    object AutoPlayTrailerStateListenerUtil {
        @JvmStatic
        fun bind(listener: AutoPlayTrailerStateListener) {
        }

    }
}
