/*
 * Holds the unmatched source event type; equality and hash use only that string, so two events for
 * the same type are equal.
 */
package app.events

/**
 * Dispatched when an incoming event doesn't match any triggers
 */
class NoMatchingTriggerEvent(private val sourceEventType: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoMatchingTriggerEvent) return false

        if (sourceEventType != other.sourceEventType) return false

        return true
    }

    override fun hashCode(): Int {
        return sourceEventType.hashCode()
    }

    override fun toString(): String {
        return "NoMatchingTriggerEvent(sourceEventType=$sourceEventType)"
    }
}
