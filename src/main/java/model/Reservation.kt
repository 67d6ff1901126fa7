/*
 * Holds one reservation's customer, menu, price and status data, and derives flags by testing text
 * fields for blankness, the id for positivity and the type for KAKAO.
 */
package model

import com.kakao.beauty.model.designer.ReservationState
import com.kakao.beauty.model.designer.ReservationType

data class Reservation(
    val id: Long,
    val type: ReservationType,
    val treatmentStartMs: Long,
    val treatmentEndMs: Long,
    val customerName: String,
    val customerPhoneNumber: String,
    val menuName: String,
    val menuPrice: Int,
    val menuOptionType: String,
    val menuOptionName: String,
    val menuOptionPrice: Int,
    val chargedPrice: Int,
    val customerMemo: String,
    val customerPhoto: String,
    val state: ReservationState,
    val statusName: String,
    val isTimeSale: Boolean,
    val statusChangeable: Boolean
) {

    /**
     * Whitespace-only memo text counts as absent, the same as empty.
     */
    val hasCustomerMemo get() = customerMemo.isNotBlank()
    val hasCustomerPhoneNumber get() = customerPhoneNumber.isNotBlank()
    val hasCustomerPhoto get() = customerPhoto.isNotBlank()
    /**
     * Only a positive id counts as saved, so 0 or -1 gives false.
     */
    val isSaved get() = id > 0
    val hasMenuOptionName get() = menuOptionName.isNotBlank()
    val isStatusChangeable get() = statusChangeable
    val isKakaoType get() = type == ReservationType.KAKAO
}
