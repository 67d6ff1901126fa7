/*
 * Suspends, passes the given ids to DesignerApi.deleteNotifications, and returns that call's
 * result.
 */
package data.usecase

import designer.api.DesignerApi

class FetchDesignersUseCase(
    private val designerRepository: DesignerApi,
) {
    suspend fun fetchDesigners(ids: List<Long>) = designerRepository.deleteNotifications(ids)
}
