/*
 * Suspends and returns the result of NotificationService.hasUnreadNotification, without changing
 * it.
 */
package data.usecase

import designer.api.NotificationService

class FetchStatusUseCase(
    private val repository: NotificationService,
) {
    suspend fun fetchStatus() = repository.hasUnreadNotification()
}
