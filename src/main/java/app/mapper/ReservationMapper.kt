/*
 * Turns designer reservation, break time and holiday responses into calendar models. Reservation
 * item lists become ReservationCards: Kakao items each get their own card, while other items are
 * grouped by their revised start and end strings, and a group of two or more collapses into one
 * merged card holding the individual cards as children. Break times become BREAKTIME cards whose
 * timestamps join date with start or end time. Time strings pass through toMillis, so one that
 * parseApiDate cannot read becomes 0.
 */
package app.mapper

import com.kakao.beauty.data.api.response.designer.BreakTimeItemResponse
import com.kakao.beauty.data.api.response.designer.HolidayResponse
import com.kakao.beauty.data.api.response.designer.ReservationItemResponse
import com.kakao.beauty.data.api.response.designer.ReservationResponse
import com.kakao.beauty.model.designer.ReservationCard
import com.kakao.beauty.model.designer.ReservationState
import com.kakao.beauty.model.designer.ReservationType
import com.soywiz.klock.DateFormat
import com.soywiz.klock.parseDate
import model.DateSelection
import model.Reservation

/**
 * Only the exact, case-sensitive value KAKAO counts; any other provider value is treated as
 * offline.
 */
private val ReservationItemResponse.isKakaoReservation get() = provider == "KAKAO"

// Parses the holiday date with the klock date format
private fun HolidayResponse.toHoliday() = DateFormat.FORMAT_DATE.parseDate(date).let {
    when {
        // A shop-wide holiday wins; otherwise the date is a designer's own day off.
        shopHoliday -> DateSelection.Shop(it)
        else -> DateSelection.Designer(it)
    }
}

fun List<HolidayResponse>.toHolidays() = map(HolidayResponse::toHoliday)

/**
 * Builds the full Reservation rather than a card, with null text becoming empty strings, null
 * prices 0, and a status matching no ReservationState name falling back to TIME_OVER.
 */
fun ReservationResponse.toReservation() =
    Reservation(
        id = id,
        type = if (provider == "KAKAO") ReservationType.KAKAO else ReservationType.OFFLINE,
        treatmentStartMs = treatmentStart.toMillis(),
        treatmentEndMs = treatmentEnd.toMillis(),
        customerName = userName ?: "",
        customerPhoneNumber = userPhoneNumber ?: "",
        menuName = productName ?: "",
        menuPrice = normalPrice ?: 0,
        menuOptionName = extraLengthTypeName ?: "",
        menuOptionType = extraLengthType ?: "",
        menuOptionPrice = extraLengthPrice ?: 0,
        chargedPrice = chargedPrice ?: 0,
        customerMemo = messageToStyler ?: "",
        customerPhoto = imageToStyler ?: "",
        state = ReservationState.values().find { it.name == status } ?: ReservationState.TIME_OVER,
        statusName = statusName ?: "",
        isTimeSale = timeSale ?: false,
        statusChangeable = statusChangeable ?: false
    )

/**
 * Break times have no revision, so revised times equal the originals; date, the letter T and the
 * time are joined into one date-time string before parsing, and the customer name is a fixed
 * label.
 */
private fun BreakTimeItemResponse.toBreakTimeCard(): ReservationCard = ReservationCard(
    id = id,
    type = ReservationType.BREAKTIME,
    treatmentStartMs = (date + "T" + startTime).toMillis(),
    treatmentEndMs = (date + "T" + endTime).toMillis(),
    revisedTreatmentStartMs = (date + "T" + startTime).toMillis(),
    revisedTreatmentEndMs = (date + "T" + endTime).toMillis(),
    customerName = "예약금지",
    hasCustomerMemo = false,
    menuName = "",
    child = emptyList()
)

/**
 * Keeps original and revised times apart; a memo counts only when messageToStyler has non-blank
 * text, and an unknown status becomes TIME_OVER.
 */
private fun ReservationItemResponse.toReservationCard(): ReservationCard =
    ReservationCard(
        id = id,
        type = if (isKakaoReservation) ReservationType.KAKAO else ReservationType.OFFLINE,
        treatmentStartMs = treatmentStart.toMillis(),
        treatmentEndMs = treatmentEnd.toMillis(),
        revisedTreatmentStartMs = revisedTreatmentStart.toMillis(),
        revisedTreatmentEndMs = revisedTreatmentEnd.toMillis(),
        customerName = userName,
        hasCustomerMemo = !messageToStyler.isNullOrBlank(),
        menuName = productName,
        status = ReservationState.values().find { it.name == status } ?: ReservationState.TIME_OVER,
        statusName = statusName ?: "",
        child = emptyList()
    )

/**
 * The group shares revised times through its grouping key, so times and userName are taken from
 * the first item. An empty list gives 0 and an empty name. The individual reservations survive
 * only in child.
 */
private fun List<ReservationItemResponse>.toMergedReservationCard(): ReservationCard {
    // The id -1 belongs to no reservation; each child card keeps its own id, type and status.
    return ReservationCard(
        id = -1,
        type = ReservationType.OFFLINE,
        treatmentStartMs = map { it.treatmentStart.toMillis() }.firstOrNull() ?: 0,
        treatmentEndMs = map { it.treatmentEnd.toMillis() }.firstOrNull() ?: 0,
        revisedTreatmentStartMs = map { it.revisedTreatmentStart.toMillis() }.firstOrNull() ?: 0,
        revisedTreatmentEndMs = map { it.revisedTreatmentEnd.toMillis() }.firstOrNull() ?: 0,
        customerName = firstOrNull()?.userName ?: "",
        hasCustomerMemo = false,
        menuName = "",
        child = map { it.toReservationCard() }
    )
}

fun List<BreakTimeItemResponse>.toBreakTimeCards() = this.map { it.toBreakTimeCard() }

/**
 * Kakao cards are never merged even when they share a slot with other cards.
 */
fun List<ReservationItemResponse>.toReservationCards(): List<ReservationCard> {
    val kakaoCards = filter { it.isKakaoReservation }
        .map { it.toReservationCard() }

    // Non-Kakao reservations sharing the same revised time slot are merged into one card
    val groupCards = filterNot { it.isKakaoReservation }
        .groupBy { it.revisedTreatmentStart + it.revisedTreatmentEnd }
        .map { (_, group) ->
            if (group.size == 1) {
                // A lone item keeps its own id and status rather than becoming a merged card.
                group.first().toReservationCard()
            } else {
                // For example, three offline items with identical revised start and end strings
                // give one card with three children.
                group.toMergedReservationCard()
            }
        }

    // Grouping loses time order, so sorting restores it; cards whose revised start could not be
    // parsed sit first at 0.
    return (kakaoCards + groupCards).sortedBy { it.revisedTreatmentStartMs }
}

/**
 * sortedBy is stable, so cards with an equal start keep their relative order.
 */
fun List<ReservationCard>.sortByRevisedStart() = this.sortedBy { it.revisedTreatmentStartMs }

/**
 * Every time field above goes through here, and a null from parseApiDate yields 0L.
 */
private fun String.toMillis() = parseApiDate()?.time ?: 0L
