/*
 * Keeps one drawable resource id per notification kind as a compile-time constant; because each is
 * const, it is inlined into the code that reads it.
 */
package com.kakao.beauty.designer.ui.common

/**
 * Icons of the notification types.
 */
object NotificationIconResources {
    const val reservationNew = R.drawable.ic_notification_reservation_new
    const val reservationChange = R.drawable.ic_notification_reservation_change
    const val reservationCancel = R.drawable.ic_notification_reservation_cancel
    const val visitRemind = R.drawable.ic_notification_visit_remind
    const val invitationReceive = R.drawable.ic_notification_invitation_receive
    const val info = R.drawable.ic_notification_info
}
