/*
 * Serializable callback asking the listener to reload its data.
 */
package app.events

import java.io.Serializable

interface RefreshListener : Serializable {

    fun onRefresh()

}
