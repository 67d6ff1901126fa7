/*
 * Stores the open and close times in PreferenceStorage; GetDesignerWorkingTimesUseCase returns
 * them as first and second, and neither string is checked.
 */
package usecase

import com.kakao.beauty.data.local.PreferenceStorage

class SetDesignerWorkingTimesUseCase(
    private val preferenceStorage: PreferenceStorage,
) {
    fun execute(openTime: String, closeTime: String) {
        preferenceStorage.designerReservationOpenTime = openTime
        preferenceStorage.designerReservationCloseTime = closeTime
    }
}
