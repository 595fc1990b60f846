/*
 * Decorates another SSLSocketFactory. Every createSocket overload forwards to the delegate and
 * passes the result through applyTlsProtocols, and the cipher-suite queries are forwarded
 * unchanged. Non-SSL sockets from the delegate are returned untouched.
 */
package app.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

// Wraps a socket factory so that every SSL socket it creates only enables TLSv1.2
public class TlsSocketFactory extends SSLSocketFactory {

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    final SSLSocketFactory delegate;

    /**
     * The same array is handed to every socket; setEnabledProtocols throws
     * IllegalArgumentException if the provider does not support TLSv1.2.
     */
    private final static String enabledProtocols[] = new String[]{"TLSv1.2"};

    private Socket applyTlsProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
        }
        return socket;
    }

    /**
     * Layers TLS over an already connected socket, for example one opened through a proxy; the
     * arguments are host, port and autoClose, as in the base class.
     */
    @Override
    public Socket createSocket(Socket socket, String s, int i, boolean b) throws IOException {
        return applyTlsProtocols(delegate.createSocket(socket, s, i, b));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return applyTlsProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException, UnknownHostException {
        return applyTlsProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return applyTlsProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return applyTlsProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }
}
