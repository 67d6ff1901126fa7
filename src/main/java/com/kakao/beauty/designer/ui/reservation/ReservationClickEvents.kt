/*
 * Builds analytics click events for the reservation screens. Each event comes from click, which
 * joins a page and a target into the event name and lists the section, page and target as its
 * layers.
 */
package com.kakao.beauty.designer.ui.reservation

/**
 * Click events of the reservation screens. Each is the event name with its layers, in the form
 * AnalyticsTracker.trackClick takes.
 */
private const val SECTION = "예약"
/**
 * A page value, so it forms both the start of the event name and the second layer.
 */
private const val TIME_TABLE = "예약_목록"
private const val DETAIL = "예약_상세"
private const val BREAK_TIME = "휴무"
private const val OFFLINE = "오프라인예약"

/**
 * Example: click(TIME_TABLE, "휴무등록") gives "예약_목록_휴무등록_클릭" with layers [예약, 예약_목록, 휴무등록]; the name
 * starts at the page, while the layers start at SECTION.
 */
private fun click(page: String, target: String): Pair<String, List<String>> =
    "${page}_${target}_클릭" to listOf(SECTION, page, target)

/** Clicks on the timetable and the reservation detail. */
object ClickEvents {
    /** The break time button of the dialog a free slot opens. */
    fun newRequest() = click(TIME_TABLE, "휴무등록")

    /** The offline reservation button of the dialog a free slot opens. */
    fun editRequest() = click(TIME_TABLE, "오프라인예약")

    /** The no-show button of the reservation detail. */
    fun cancelClick() = click(DETAIL, "노쇼")

    /** The completed button of the reservation detail. */
    fun changeClick() = click(DETAIL, "시술완료")
}

/** Clicks on a timetable slot, by what the slot opens. */
object TrackingScreens {
    /** A slot that opens nothing: past, closed or kept by the CRM. */
    fun timeTable() = click(TIME_TABLE, "시간슬롯")

    /** A free slot, which opens the new request dialog. */
    fun newReservation() = click(TIME_TABLE, "빈시간슬롯")
}

/** The save and delete buttons of the break time and offline reservation screens. */
object ReservationAnalyticsKeys {
    /**
     * Unlike the functions below, these three pairs are built once, when the object is first
     * loaded.
     */
    val breakRegist = click(BREAK_TIME, "등록")
    val breakModify = click(BREAK_TIME, "수정")
    val breakDelete = click(BREAK_TIME, "삭제")

    fun newReservation() = click(OFFLINE, "등록")
    fun editReservation() = click(OFFLINE, "수정")
    fun deleteReservation() = click(OFFLINE, "삭제")
}
