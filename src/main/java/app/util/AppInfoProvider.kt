/*
 * Reports the device's current network either as a ConnectionType value or as a short text label,
 * both read from ConnectivityManager. All the logic sits in the companion object. isWifiConnected
 * delegates to the private getConnectionType, while getNetworkName reads the active network's
 * capabilities directly. Nothing is cached, so each call queries the system again.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class AppInfoProvider {

    enum class ConnectionType {
        TYPE_WIFI, TYPE_MOBILE, TYPE_NOT_CONNECTED, TYPE_VPN
    }

    companion object Helper {

        /**
         * On Android Q and later the transports of the active network decide the type, and older
         * versions fall back to the legacy NetworkInfo type. No active network, and any transport
         * other than Wi-Fi or cellular, both map to TYPE_NOT_CONNECTED.
         */
        private fun getConnectionType(context: Context): ConnectionType {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                    ?: return ConnectionType.TYPE_NOT_CONNECTED
                return when {
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.TYPE_WIFI
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.TYPE_MOBILE
                    else -> ConnectionType.TYPE_NOT_CONNECTED
                }
            } else {
                val activeNetwork = cm.activeNetworkInfo ?: return ConnectionType.TYPE_NOT_CONNECTED
                return when (activeNetwork.type) {
                    ConnectivityManager.TYPE_WIFI -> ConnectionType.TYPE_WIFI
                    ConnectivityManager.TYPE_MOBILE -> ConnectionType.TYPE_MOBILE
                    else -> ConnectionType.TYPE_NOT_CONNECTED
                }
            }
        }

        @JvmStatic
        fun getNetworkName(context: Context?): String {
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork ?: return "NA"
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return "NA"
            // Transports are tested in this order, so a network that reports several of them gets
            // the first label that matches. For example, one with both Wi-Fi and VPN transports
            // reports WIFI, and no matching transport gives NA.
            val networkLookup = when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "LAN"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
                else -> "NA"
            }

            return networkLookup
        }

        @JvmStatic
        fun isWifiConnected(context: Context): Boolean {
            val connectionType: ConnectionType = getConnectionType(context)
            return ConnectionType.TYPE_WIFI == connectionType
        }
    }
}
