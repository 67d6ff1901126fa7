/*
 * Callback through which notification rows report a tap on a notification.
 */
package com.kakao.beauty.designer.ui.notification

import com.kakao.beauty.model.designer.Notification

interface NotificationEventListener {
    fun onNotificationClick(notification: Notification)
}
