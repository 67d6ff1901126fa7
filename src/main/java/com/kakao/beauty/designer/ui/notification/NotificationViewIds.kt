/*
 * Resource ids of the notification screen's app bar, toolbar and list, gathered under short names.
 */
package com.kakao.beauty.designer.ui.notification

/**
 * Views of fragment_notification that its binding finds by id.
 */
object NotificationViewIds {
    const val appBar = R.id.app_bar
    const val toolbar = R.id.toolbar
    const val recyclerView = R.id.notification_list
}
