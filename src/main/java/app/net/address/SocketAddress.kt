/*
 * Creates InetSocketAddress values and reads the host and port back, returning an empty hostname
 * and port 0 for other SocketAddress subtypes.
 */
package app.net.address

import java.net.InetSocketAddress
import java.net.SocketAddress

fun createSocketAddress(hostname: String, port: Int): SocketAddress {
    return InetSocketAddress(hostname, port)
}

fun SocketAddress.getHostname(): String {
    return (this as? InetSocketAddress)?.hostName ?: ""
}

fun SocketAddress.getPort(): Int {
    return (this as? InetSocketAddress)?.port ?: 0
}
