/*
 * Suspends and returns the result of NotificationService.getUnreadCount, without changing it.
 */
package data.usecase

import designer.api.NotificationService

class FetchCountUseCase(
    private val repository: NotificationService,
) {
    suspend fun fetchCount() = repository.getUnreadCount()
}
