/*
 * Hands the new-notice check straight to NoticeService and adds no logic.
 */
package notice

import designer.api.NoticeService

class CheckNewNoticeUseCase(
    private val repository: NoticeService,
) {
    suspend fun execute() = repository.hasNewNotice()
}
