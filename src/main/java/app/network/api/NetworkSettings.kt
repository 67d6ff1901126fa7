/*
 * Immutable client settings; the private deviceId still counts in equals, hashCode and toString.
 */
package app.network.api

data class NetworkSettings(
    val userAgent: String,
    private val deviceId: String,
    val connectTimeoutMs: Long,
    val readTimeoutMs: Long,
    val debugMode: Boolean,
    val enableTls12Api21: Boolean,
)
