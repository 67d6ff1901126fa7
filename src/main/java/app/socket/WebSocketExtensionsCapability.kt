package app.socket

import io.ktor.client.engine.HttpClientEngineCapability

/**
 * Ktor client engine capability key for WebSocket extensions support; it carries no configuration.
 */
object WebSocketExtensionsCapability : HttpClientEngineCapability<Unit> {
    override fun toString(): String = "WebSocketExtensionsCapability"
}
