/*
 * Layout resource ids of the reservation screens, most reachable under several names.
 */
package com.kakao.beauty.designer.ui.reservation

import com.kakao.beauty.hairshop.designer.R

/**
 * Layouts of the reservation screens, under the names the screens and their bindings use.
 */
object ReservationLayouts {
    /**
     * Pairs and triples here hold the same id, so, for example, reservation equals
     * fragmentReservation and both inflate fragment_reservation.
     */
    const val fragmentReservation = R.layout.fragment_reservation
    const val reservation = R.layout.fragment_reservation
    const val fragmentReservationCardListDialog = R.layout.fragment_reservation_card_list_dialog
    const val reservationCardListDialog = R.layout.fragment_reservation_card_list_dialog
    const val includeCurrentTimePointerLayout = R.layout.include_current_time_pointer_layout
    const val include_current_time_pointer_layout = R.layout.include_current_time_pointer_layout
    const val includeTimeTableViewLayout = R.layout.include_time_table_view_layout
    const val reservation_list = R.layout.include_time_table_view_layout
    const val itemBreaktimeReservationCard = R.layout.item_breaktime_reservation_card
    const val reservation_card = R.layout.item_breaktime_reservation_card
    /**
     * Three names, itemDatePickerOther, dateLayout and reservation_date, all hold
     * item_date_picker_other.
     */
    const val itemDatePickerOther = R.layout.item_date_picker_other
    const val dateLayout = R.layout.item_date_picker_other
    const val reservation_date = R.layout.item_date_picker_other
    const val itemDatePickerToday = R.layout.item_date_picker_today
    const val dateDividerLayout = R.layout.item_date_picker_today
    const val reservation_date_divider = R.layout.item_date_picker_today
    /**
     * Each card layout has one extra name, whatever that name suggests: reservation_detail is the
     * online card, detail2 the offline group card, child the offline card and photo the card list.
     */
    const val itemKakaoReservationCard = R.layout.item_online_reservation_card
    const val reservation_detail = R.layout.item_online_reservation_card
    const val itemOfflineGroupReservationCard = R.layout.item_offline_group_reservation_card
    const val detail2 = R.layout.item_offline_group_reservation_card
    const val itemOfflineReservationCard = R.layout.item_offline_reservation_card
    const val child = R.layout.item_offline_reservation_card
    const val itemReservationCardList = R.layout.item_reservation_card_list
    const val photo = R.layout.item_reservation_card_list
    /**
     * itemTimeTable is the one layout here with no second name.
     */
    const val itemTimeTable = R.layout.item_time_table
}
