/*
 * Fetches one page of notices of the given size from NoticeService.
 */
package usecase

import designer.api.NoticeService

class GetNoticesUseCase(
    private val repository: NoticeService,
) {
    suspend fun execute(page: Int, size: Int) = repository.getNotices(page, size)
}
