/*
 * Converts notification responses into Notification models and wraps a list response in a
 * PagedResult, mapping each content item in order while copying totalCount and hasNext as given.
 */
package app.mapper

import com.kakao.beauty.data.api.response.designer.NotificationListResponse
import com.kakao.beauty.data.api.response.designer.NotificationResponse
import com.kakao.beauty.model.designer.Notification
import result.PagedResult

/**
 * When parseApiDate returns null, createdAtMs becomes 0; a type string matching no
 * Notification.Type name throws IllegalStateException, which also aborts the whole page mapping
 * below.
 */
internal fun NotificationResponse.toNotification() = Notification(
    id = this.id,
    title = this.title,
    createdAtMs = this.createdAt.parseApiDate()?.time ?: 0,
    designer = this.designer?.toDesigner(),
    contents = this.content,
    viewed = this.view,
    type = Notification.Type.values().find { it.name == this.type } ?: error("invalid notification type"),
    typeId = this.typeIdentification.toLong(),
    createdAtDisplayText = this.createdAtDisplayText
)

internal fun NotificationListResponse.toNotificationPage() =
    PagedResult(
        totalCount = this.totalCount,
        hasNext = this.hasNext,
        results = this.content.map(NotificationResponse::toNotification)
    )
