package app.mapper

import com.kakao.beauty.data.api.response.designer.NotificationListResponse
import com.kakao.beauty.data.api.response.designer.NotificationResponse
import com.kakao.beauty.model.designer.Notification
import paging.PagedResult

/**
 * An unknown type name throws, so one bad item fails the whole page. A null date parse gives
 * createdAtMs 0.
 */
internal fun NotificationResponse.toNotification() = Notification(
    id = this.id,
    title = this.title,
    createdAtMs = apiDateFormat.parse(this.createdAt)?.time ?: 0,
    designer = this.designer?.toDesigner(),
    content = this.content,
    view = this.view,
    type = Notification.Type.values().find { it.name == this.type } ?: error("invalid notification type"),
    typeIdentification = this.typeIdentification.toLong(),
    createdAtDisplayText = this.createdAtDisplayText
)

internal fun NotificationListResponse.toNotificationPage() =
    PagedResult(
        totalCount = this.totalCount,
        hasNext = this.hasNext,
        result = this.content.map(NotificationResponse::toNotification)
    )
