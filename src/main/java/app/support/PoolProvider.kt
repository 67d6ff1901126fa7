/*
 * One shared ByteBufferPool instance for byte buffers in this module.
 */
package app.support

import io.ktor.utils.io.pool.ByteBufferPool

internal val pool: ByteBufferPool = ByteBufferPool()
