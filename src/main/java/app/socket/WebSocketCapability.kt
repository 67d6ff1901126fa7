/*
 * Ktor client engine capability key for WebSocket support; it carries no configuration.
 */
package app.socket

import io.ktor.client.engine.HttpClientEngineCapability

object WebSocketCapability : HttpClientEngineCapability<Unit> {
    override fun toString(): String = "WebSocketCapability"
}
