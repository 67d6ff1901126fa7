/*
 * Gathers the reservation screens' string resource ids in one object, so callers pass a name such
 * as todayLabel to getString or a formatter instead of a raw R.string reference. Several names
 * resolve to the same resource.
 */
package com.kakao.beauty.designer.ui.reservation

import com.kakao.beauty.hairshop.designer.R

/**
 * String resources of the reservation screens.
 */
object ReservationStrings {
    const val AM = R.string.reservation_am
    const val PM = R.string.reservation_pm
    /**
     * amText and pmText hold the same ids as AM and PM, so either pair can be used with the same
     * result.
     */
    const val amText = R.string.reservation_am
    const val pmText = R.string.reservation_pm
    const val RESERVATION_COUNT_FORMAT = R.string.reservation_count_format
    const val childInfoCountFormat = R.string.reservation_child_count_format
    const val durationFormat = R.string.reservation_duration_format
    const val timeFormat = R.string.reservation_time_format
    const val holidayLabel = R.string.reservation_holiday_label
    const val todayLabel = R.string.reservation_today_label
    const val tomorrowLabel = R.string.reservation_tomorrow_label
    const val dayAfterTomorrowLabel = R.string.reservation_day_after_tomorrow_label
    const val unknownCustomerName = R.string.reservation_unknown_customer_name
    const val reservationEventMessage = R.string.reservation_slot_unavailable_message
    const val refreshEventMessage = R.string.reservation_crm_slot_message
    const val requestCreatedMessage = R.string.reservation_request_created_message
    const val requestEditedMessage = R.string.reservation_request_edited_message
    const val requestDeletedMessage = R.string.reservation_request_deleted_message
    const val requestDialogTitle = R.string.reservation_request_dialog_title
    const val requestDialogMessage = R.string.reservation_request_dialog_message
    /**
     * The dialog's confirm and cancel names resolve to the break time and offline reservation
     * texts, so its two buttons choose between those two requests.
     */
    const val requestDialogConfirm = R.string.reservation_request_dialog_break_time
    const val requestDialogCancel = R.string.reservation_request_dialog_offline_reservation
}
