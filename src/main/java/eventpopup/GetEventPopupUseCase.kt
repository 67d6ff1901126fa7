/*
 * Passes platform to NoticeService.getEventPopup unchanged and returns its result.
 */
package eventpopup

import designer.api.NoticeService

class GetEventPopupUseCase(
    private val repository: NoticeService,
) {
    suspend fun execute(platform: String) = repository.getEventPopup(platform)
}
