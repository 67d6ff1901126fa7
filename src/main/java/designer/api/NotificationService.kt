/*
 * Declares suspend calls to check for unread notifications, count them, page through them and mark
 * all as read; DesignerApi has no getUnreadCount.
 */
package designer.api

import com.kakao.beauty.model.designer.Notification
import result.PagedResult
import result.Result2

interface NotificationService {
    suspend fun hasUnreadNotification(): Result2<Boolean>

    suspend fun getUnreadCount(): Result2<Int>

    suspend fun getNotifications(page: Int, size: Int): Result2<PagedResult<Notification>>

    suspend fun readAllNotifications(): Result2<Unit>
}
