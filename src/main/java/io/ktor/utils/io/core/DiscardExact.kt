/*
 * Discards exactly n bytes, throwing IllegalStateException when p0 reports any other count.
 */
package io.ktor.utils.io.core

fun x_2.discardExact(n: Int) = discardExact(n.toLong())

fun x_2.discardExact(n: Long) {
    val discarded = p0(n)

    if (discarded != n) {
        throw IllegalStateException("Only $discarded bytes were discarded of $n requested")
    }
}
