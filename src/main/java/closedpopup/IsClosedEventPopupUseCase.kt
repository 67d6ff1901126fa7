/*
 * Reads the close records that SetClosedEventPopupUseCase writes to PreferenceStorage and decides
 * whether one event's popup is still closed.
 */
package closedpopup

import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.designer.EventPopup
import java.util.Calendar

class IsClosedEventPopupUseCase(
    private val preferenceStorage: PreferenceStorage,
) {
    /**
     * A popup closed with TODAY stays hidden until the local date changes, one closed with TERM
     * stays hidden for good, and one closed with NONE is shown again.
     */
    fun execute(eventId: Long, currentTimeMs: Long): Boolean {
        // lastOrNull takes the newest record if an event appears twice; with no record the popup
        // was never closed, so false.
        val history = preferenceStorage.designerEventPopupHistories
            .lastOrNull { it.eventId == eventId } ?: return false
        return when (history.closingType) {
            // Compares local dates in the default time zone: closed at 23:50 and checked at 00:10
            // the next day gives false.
            EventPopup.ClosingType.TODAY -> isSameLocalDate(history.closedTimeMs, currentTimeMs)
            EventPopup.ClosingType.TERM -> true
            EventPopup.ClosingType.NONE -> false
        }
    }

    private fun isSameLocalDate(firstMs: Long, secondMs: Long): Boolean {
        val first = Calendar.getInstance().apply { timeInMillis = firstMs }
        val second = Calendar.getInstance().apply { timeInMillis = secondMs }
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }
}
