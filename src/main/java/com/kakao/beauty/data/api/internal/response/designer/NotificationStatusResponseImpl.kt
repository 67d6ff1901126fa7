/*
 * Pairs a Boolean newNotification flag with an Int notificationCount, and nothing here checks that
 * the two agree.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.NotificationStatusResponse

data class NotificationStatusResponseImpl(
    override val newNotification: Boolean,
    override val notificationCount: Int,
) : NotificationStatusResponse
