/*
 * Groups an in-app message with the trigger event and action that produced it and an optional user
 * id. Equality compares all four fields, and the hash folds them together with the usual
 * multiply-by-31 scheme, a null user id adding 0.
 */
package app.events

import bo.app.b3_2
import bo.app.w2_2
import com.braze.models.inappmessage.a
import com.braze.support.JsonUtils

/**
 * Event holding an in-app message with its trigger event and trigger action.
 */
class TriggeredMessage
(
    val triggerEvent: w2_2,
    val triggerAction: b3_2,
    val inAppMessage: a,
    private val userId: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriggeredMessage) return false

        if (triggerEvent != other.triggerEvent) return false
        if (triggerAction != other.triggerAction) return false
        if (inAppMessage != other.inAppMessage) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = triggerEvent.hashCode()
        result = 31 * result + triggerAction.hashCode()
        result = 31 * result + inAppMessage.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    // The string form is the message's JSON alone, without the trigger or user id.
    override fun toString(): String {
        return JsonUtils.j(inAppMessage.forJsonPut())
    }
}
