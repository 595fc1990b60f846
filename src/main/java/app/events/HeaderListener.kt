package app.events

import java.io.Serializable

/**
 * This is Serializable so that it can be passed inside screen arguments.
 */
interface HeaderListener : Serializable {

    /**
     * Passes the id of the selected header.
     */
    fun onHeaderSelected(headerId: String)

}
