/*
 * Decorates an SSLSocketFactory. Every createSocket overload forwards its arguments to the
 * delegate and passes the result through enableTls12 before returning it. The cipher suite lists
 * come from the delegate unchanged, and the delegate is the only state kept.
 */
package app.network.client

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Wraps [delegate] and turns TLS 1.2 on for every socket it creates. Older Android versions
 * support TLS 1.2 but leave it disabled by default, so a connection to a server that accepts only
 * TLS 1.2 would fail without this.
 */
class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * Layers a TLS socket over the already connected socket s; autoClose decides whether closing
     * the TLS socket also closes s.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        enableTls12(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket =
        enableTls12(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        enableTls12(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket =
        enableTls12(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        enableTls12(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * Adds TLSv1.2 to the protocols the socket already has enabled; a socket that is not an
     * SSLSocket is returned unchanged.
     */
    private fun enableTls12(socket: Socket): Socket {
        // For example, an enabled list of [TLSv1, TLSv1.1] becomes [TLSv1, TLSv1.1, TLSv1.2]. A
        // list that already holds TLSv1.2 is left as it is, so no duplicate is added.
        if (socket is SSLSocket && TLS_V12 !in socket.enabledProtocols) {
            // The getter returns an array and the setter replaces the whole list, so the extended
            // array is built and written back in one call.
            socket.enabledProtocols = socket.enabledProtocols + TLS_V12
        }
        return socket
    }

    private companion object {
        const val TLS_V12 = "TLSv1.2"
    }
}
