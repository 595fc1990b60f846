/*
 * Connectivity checker that reports online at all times and does nothing on shutdown.
 */
package app.connectivity

class AlwaysOnlineChecker : ConnectivityChecker {

    override val isOnline: Boolean
        get() = true

    override fun shutdown() {}
}
