/*
 * Follows cancellation causes to the first non-cancellation throwable; returns the original if the
 * chain ends or a cause points to itself.
 */
package app.support

import java.util.concurrent.CancellationException

internal fun Throwable.unwrapCancellation(): Throwable {
    var current = this
    while (current is CancellationException) {
        if (current == current.cause) return this
        current = current.cause ?: return this
    }

    return current
}
