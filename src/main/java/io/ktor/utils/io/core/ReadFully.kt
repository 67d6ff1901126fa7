/*
 * Both overloads copy a requested number of bytes out of an x_2 source with the same loop. Each
 * pass copies the smaller of the remaining count and the chunk's u() minus l(), then asks f_2.h
 * for the next chunk. Any count still owed goes to k0_2.a.
 */
package io.ktor.utils.io.core

import io.ktor.utils.io.core.internal.f_2

// Copies chunk by chunk; the current chunk is released unless moving to the next one failed.
fun x_2.readFully(dst: e_2, n: Int) {
    var i = n

    val rc = f_2.f(this, 1)
    if (rc != null) {
        var chunk = rc
        var ack = true

        try {
            while (true) {
                val size = minOf(i, chunk.u() - chunk.l())
                k_2.a(chunk, dst, size)
                i -= size
                if (i <= 0) break

                ack = false
                chunk = f_2.h(this, chunk) ?: break
                ack = true
            }
        } finally {
            if (ack) {
                f_2.c(this, chunk)
            }
        }
    }

    // Reached when no first chunk or no next chunk was available, e.g. n = 10 with only 6 bytes
    // copied passes 4.
    if (i > 0) k0_2.a(i)
}

/**
 * By default the copy fills dst from offset to its end, and off advances after each chunk so the
 * copies land back to back.
 */
fun x_2.readFully(dst: ByteArray, offset: Int = 0, length: Int = dst.size - offset) {
    var off = offset
    var len = length

    val rc = f_2.f(this, 1)
    if (rc != null) {
        var chunk = rc
        var ack = true

        try {
            while (true) {
                val size = minOf(len, chunk.u() - chunk.l())
                k_2.b(chunk, dst, off, size)
                len -= size
                off += size
                if (len <= 0) break

                ack = false
                chunk = f_2.h(this, chunk) ?: break
                ack = true
            }
        } finally {
            if (ack) {
                f_2.c(this, chunk)
            }
        }
    }

    if (len > 0) k0_2.a(len)
}
