package app.events

import java.io.Serializable

/**
 * This is Serializable so that it can be passed inside screen arguments.
 */
interface PositionListener : Serializable {
    /**
     * Passes a view position over a callback.
     */
    fun onPositionChanged(position: Int)
}
