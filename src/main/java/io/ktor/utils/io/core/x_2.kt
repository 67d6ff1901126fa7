package io.ktor.utils.io.core

import java.io.Closeable
import java.nio.ByteBuffer

/**
 * Closeable byte source; readFully and discardExact are built on it and fail unless the full
 * requested count is delivered.
 */
interface x_2 : Closeable {
    /**
     * Transfer up to [max] bytes from the current the specified [offset]. If there are no enough bytes the transfer at least [min].
     * @return number of bytes written.
     */
    fun B(destination: ByteBuffer, destinationOffset: Long, offset: Long, min: Long, max: Long): Long

    /**
     * Close the source and releaes all resources.
     */
    override fun close()

    /**
     * Check if source is empty.
     */
    fun j0(): Boolean

    /**
     * Discard up to [count] bytes and return discarded count.
     */
    fun p0(count: Long): Long
}
