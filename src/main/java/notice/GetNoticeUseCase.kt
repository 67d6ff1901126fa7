/*
 * Fetches one notice by id through NoticeService; execute and invoke both end in the same single
 * call.
 */
package notice

import designer.api.NoticeService

class GetNoticeUseCase(
    private val repository: NoticeService,
) {
    suspend fun execute(noticeId: Long) = repository.getNotice(noticeId)

    /** Same as execute; some callers invoke the use case directly. */
    suspend operator fun invoke(noticeId: Long) = execute(noticeId)
}
