/*
 * Suspends and forwards the page and size values as given to NotificationService.getNotifications,
 * returning its result.
 */
package data.usecase

import designer.api.NotificationService

class FetchNotificationsUseCase(
    private val repository: NotificationService,
) {
    suspend fun fetchNotifications(
        page: Int,
        size: Int,
    ) = repository.getNotifications(page, size)
}
