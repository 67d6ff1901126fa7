/*
 * Reads the reservation open and close times that SetDesignerWorkingTimesUseCase stored in
 * PreferenceStorage, with no network call and no suspension.
 */
package usecase

import com.kakao.beauty.data.local.PreferenceStorage

class GetDesignerWorkingTimesUseCase(
    private val preferenceStorage: PreferenceStorage,
) {
    /**
     * The stored reservation open and close times, as first and second.
     */
    fun execute(): Pair<String, String> =
        preferenceStorage.designerReservationOpenTime to preferenceStorage.designerReservationCloseTime
}
