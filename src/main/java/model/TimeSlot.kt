/*
 * Maps a slot's connection and closed flags to one slot type.
 */
package model

import com.kakao.beauty.model.designer.SlotType

data class TimeSlot(
    val crmConnected: Boolean,
    val isPast: Boolean,
    val isClosed: Boolean
) {
    val slotType: SlotType
        get() {
            // Connection takes priority over closure, and an unconnected open slot maps to the
            // past type whatever isPast holds.
            return if (crmConnected) {
                SlotType.CRM_CONNECTED
            } else if (isClosed) {
                SlotType.CRM_UNCONNECTED_OVERTIME
            } else {
                SlotType.CRM_UNCONNECTED_PAST
            }
        }
}
