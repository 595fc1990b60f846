/*
 * Contract for reading current connectivity, releasing resources, and receiving online-state
 * change callbacks.
 */
package app.connectivity

interface ConnectivityChecker {
    val isOnline: Boolean
    fun shutdown()

    interface ConnectivityListener {
        fun onConnectivityChanged(isOnline: Boolean)
    }
}
