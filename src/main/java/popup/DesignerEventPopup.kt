/*
 * Stateless holder that namespaces History, an immutable data class compared and hashed by all
 * three fields.
 */
package popup

import com.kakao.beauty.model.designer.EventPopup

object DesignerEventPopup {
    /**
     * One closed event popup: which event, how it was closed, and when.
     */
    data class History(
        val eventId: Long,
        val closingType: EventPopup.ClosingType,
        val closedTimeMs: Long,
    )
}
