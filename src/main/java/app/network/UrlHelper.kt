package app.network

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

/**
 * Opens URL connections through the network monitoring: an HTTP(S) connection comes back wrapped
 * in MonitoredHttpURLConnection, so its request and response are reported like those of OkHttp
 * calls; any other connection is returned as it is.
 */
object UrlHelper {

    @JvmStatic
    fun openConnection(url: URL): URLConnection {
        val connection = url.openConnection()
        return if (connection is HttpURLConnection) MonitoredHttpURLConnection(url, connection) else connection
    }
}
