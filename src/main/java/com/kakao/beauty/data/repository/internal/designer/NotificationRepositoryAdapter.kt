/*
 * Narrows DesignerApi to the four notification calls that NotificationService exposes, forwarding
 * each one with unchanged arguments and returning its Result2 as it is. getUnreadCount is served
 * by the API's getPendingCount.
 */
package com.kakao.beauty.data.repository.internal.designer

import com.kakao.beauty.model.designer.Notification
import designer.api.DesignerApi
import designer.api.NotificationService
import result.PagedResult
import result.Result2

internal class NotificationRepositoryAdapter(
    private val repository: DesignerApi
) : NotificationService {
    override suspend fun getUnreadCount(): Result2<Int> = repository.getPendingCount()

    override suspend fun getNotifications(page: Int, size: Int): Result2<PagedResult<Notification>> =
        repository.getNotifications(page, size)

    override suspend fun readAllNotifications(): Result2<Unit> = repository.readAllNotifications()

    override suspend fun hasUnreadNotification(): Result2<Boolean> =
        repository.hasUnreadNotification()
}
