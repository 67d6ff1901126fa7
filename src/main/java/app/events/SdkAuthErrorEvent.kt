/*
 * Wraps an authentication error value, handing equality, hash code and string form entirely to
 * that wrapped value.
 */
package app.events

import bo.app.x4_2

/**
 * Event carrying an SDK authentication error.
 */
internal class SdkAuthErrorEvent(private val sdkAuthError: x4_2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SdkAuthErrorEvent) return false

        if (sdkAuthError != other.sdkAuthError) return false

        return true
    }

    override fun hashCode(): Int {
        return sdkAuthError.hashCode()
    }

    override fun toString(): String {
        return sdkAuthError.toString()
    }
}
