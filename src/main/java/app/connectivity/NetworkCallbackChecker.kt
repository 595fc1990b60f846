/*
 * Tracks internet availability through Android network callbacks and pushes each change to a
 * listener. Construction registers the callback, so events reach the listener until shutdown
 * unregisters it. isOnline instead polls every network's capabilities on each read. Both paths
 * count a network as online only when its capabilities include internet access.
 */
package app.connectivity

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

@SuppressLint("MissingPermission")
private class NetworkCallbackChecker(
    private val connectivityManager: ConnectivityManager,
    private val listener: ConnectivityChecker.ConnectivityListener
) : ConnectivityChecker {

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            updateConnectivity(network, true)
        }

        override fun onLost(network: Network) {
            updateConnectivity(network, false)
        }
    }

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback,
        )
    }

    /**
     * Recomputes the overall state on every available or lost event and notifies the listener even
     * if the result is unchanged. For the event's own network, the passed flag replaces a
     * capability lookup, so a network reported lost counts as offline while it is still listed.
     * For example, if Wi-Fi is lost while cellular still has internet, the result is true.
     */
    private fun updateConnectivity(network: Network, lastKnownNetworkOnline: Boolean) {
        val hasInternet = connectivityManager.allNetworks.any { activeNetwork ->
            if (activeNetwork == network) {
                lastKnownNetworkOnline
            } else {
                hasInternetCapability(activeNetwork)
            }
        }
        listener.onConnectivityChanged(hasInternet)
    }

    override val isOnline: Boolean
        get() = connectivityManager.allNetworks.any(::hasInternetCapability)

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Null capabilities count as no internet, because the safe call yields null and null == true
     * is false.
     */
    private fun hasInternetCapability(network: Network): Boolean {
        return connectivityManager.getNetworkCapabilities(network)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
