/*
 * Serializable callback asking the listener to retry after an error.
 */
package app.events

import java.io.Serializable

interface ErrorListener : Serializable {

    fun onRetry()

}
