/*
 * Publishes as LiveData whether the device has a usable internet connection, and passes each
 * published value to RocketTVApplication.setTablet as well. While the LiveData is observed, it
 * posts the current state from ConnectivityUtils and listens through a network callback that
 * onActive registers and onInactive removes. The connected field remembers the last posted state,
 * so capability updates post only on a change.
 */
package app.util

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import net.telmeria.rockettv.RocketTVApplication

class NetworkLiveData(private val context: Context) : LiveData<Boolean>() {

    private var connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var connected = ConnectivityUtils.isNetworkAvailable(context)


    private lateinit var connectivityManagerCallback: ConnectivityManager.NetworkCallback
    /**
     * Each call builds a new callback and stores it in the field, so onInactive unregisters the
     * one most recently registered by onActive.
     */
    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        val cb = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                val hasInternet =
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                val validated =
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                // A network counts as connected only when it offers internet and is validated.
                // postValue allows these callbacks to run off the main thread.
                val is_connected = hasInternet && validated

                if (is_connected != connected) {
                    RocketTVApplication.setTablet(is_connected)
                    postValue(is_connected)
                    connected = is_connected
                }
            }

            override fun onLost(network: Network) {
                // Loss posts false even when false was already the posted state.
                RocketTVApplication.setTablet(false)
                postValue(false)
                connected = false
            }
        }
        connectivityManagerCallback = cb
        return cb
    }

    @TargetApi(21)
    private fun registerLegacyCallback() {
        // Before Android N the request covers cellular and Wi-Fi transports instead of following
        // the default network.
        val builder = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        connectivityManager.registerNetworkCallback(
            builder.build(),
            createNetworkCallback()
        )
    }

    private fun refreshState() {
        // Updates the field, so capability callbacks compare against the posted state.
        connected = ConnectivityUtils.isNetworkAvailable(context)
        RocketTVApplication.setTablet(connected)
        postValue(connected)
    }

    private val connectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, i: Intent) {
            refreshState()
        }
    }

    override fun onActive() {
        super.onActive()
        refreshState()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(createNetworkCallback())
        } else {
            registerLegacyCallback()
        }
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
    }

}
