/*
 * Suspends and returns the result of NotificationService.readAllNotifications, without changing
 * it.
 */
package data.usecase

import designer.api.NotificationService

class FetchProfileUseCase(
    private val repository: NotificationService,
) {
    suspend fun fetchProfile() = repository.readAllNotifications()
}
