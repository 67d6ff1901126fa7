/*
 * Layout resource ids of the notification screen, with second names for the two row layouts the
 * adapter uses.
 */
package com.kakao.beauty.designer.ui.notification

/**
 * Layouts of the notification list screen. The adapter uses the two row layouts as its view
 * types, under the names itemReservationNotificationLayout and itemNotificationLayout.
 */
object NotificationLayouts {
    const val notificationList = R.layout.fragment_notification
    const val notificationItem = R.layout.item_notification
    /**
     * notificationSettings holds the reservation notification row layout, and
     * itemReservationNotificationLayout is the same id under another name.
     */
    const val notificationSettings = R.layout.item_reservation_notification

    const val itemReservationNotificationLayout = notificationSettings
    const val itemNotificationLayout = notificationItem
}
