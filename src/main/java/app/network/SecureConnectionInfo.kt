/*
 * Exposes the TLS details of an HTTPS connection by forwarding each getter and setter straight to
 * the wrapped HttpsURLConnection. The same connection is also handed to ConnectionDelegate.
 */
package app.network

import java.security.Principal
import java.security.cert.Certificate

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocketFactory

internal class SecureConnectionInfo(private val connection: HttpsURLConnection) :
    ConnectionDelegate(connection) {
    fun getCipherSuite(): String =
        connection.cipherSuite

    fun getHostnameVerifier(): HostnameVerifier =
        connection.hostnameVerifier

    fun getLocalCertificates(): Array<Certificate>? =
        connection.localCertificates

    fun getLocalPrincipal(): Principal? =
        connection.localPrincipal

    /**
     * Throws SSLPeerUnverifiedException when the peer's identity has not been verified.
     */
    @Throws(SSLPeerUnverifiedException::class)
    fun getPeerPrincipal(): Principal =
        connection.peerPrincipal

    fun getSSLSocketFactory(): SSLSocketFactory =
        connection.sslSocketFactory

    @Throws(SSLPeerUnverifiedException::class)
    fun getServerCertificates(): Array<Certificate> =
        connection.serverCertificates

    /**
     * A null argument is passed on as is; HttpsURLConnection rejects null here and in
     * setSSLSocketFactory with IllegalArgumentException.
     */
    fun setHostnameVerifier(verifier: HostnameVerifier?) {
        connection.hostnameVerifier = verifier
    }

    fun setSSLSocketFactory(factory: SSLSocketFactory?) {
        connection.sslSocketFactory = factory
    }

}
