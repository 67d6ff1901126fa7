/*
 * Writes the close records that IsClosedEventPopupUseCase reads back.
 */
package closedpopup

import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.designer.EventPopup
import popup.DesignerEventPopup

class SetClosedEventPopupUseCase(
    private val preferenceStorage: PreferenceStorage,
) {
    /**
     * Records that eventPopup was closed at closedTimeMs, replacing any earlier record for the
     * same event.
     */
    fun execute(eventPopup: EventPopup, closedTimeMs: Long) {
        // Drops any record with the same event id, then appends the new one, so each event keeps
        // at most one record, last in the list.
        preferenceStorage.designerEventPopupHistories =
            preferenceStorage.designerEventPopupHistories.filterNot { it.eventId == eventPopup.eventId } +
                DesignerEventPopup.History(eventPopup.eventId, eventPopup.closingType, closedTimeMs)
    }
}
