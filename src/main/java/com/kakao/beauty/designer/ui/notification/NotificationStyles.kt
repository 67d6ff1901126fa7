package com.kakao.beauty.designer.ui.notification

/**
 * Text formats of the notification rows.
 */
object NotificationStyles {
    /** The shop name followed by its branch name. */
    const val notificationStyle = R.string.notification_shop_name_format
}
