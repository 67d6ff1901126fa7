/*
 * A non-null new-notification flag and a non-null notification count.
 */
package com.kakao.beauty.data.api.response.designer

interface NotificationStatusResponse {
    val newNotification: Boolean
    val notificationCount: Int
}
