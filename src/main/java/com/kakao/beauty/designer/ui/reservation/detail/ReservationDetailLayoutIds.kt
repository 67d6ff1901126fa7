/*
 * Gives the reservation detail layouts twice: once under the names the activity and its bindings
 * use, and once under the layouts' resource names. Both objects hold the same R.layout values, so
 * either may be used to inflate a layout or to match a layout id.
 */
package com.kakao.beauty.designer.ui.reservation.detail

import com.kakao.beauty.hairshop.designer.R

/**
 * Layouts of the reservation detail screen, under the names its activity and bindings use.
 */
object ReservationDetailLayoutIds {
    /**
     * LAYOUT is the activity's layout; the other five are the detail fragment and the sections it
     * includes, with the offline menu section kept apart from the menu section.
     */
    const val LAYOUT = R.layout.activity_reservation_detail
    const val reservationDetail = R.layout.fragment_reservation_detail
    const val detailInfo = R.layout.include_reservation_detail_info
    const val menuInfo = R.layout.include_reservation_detail_menu_info
    const val offlineMenuInfo = R.layout.include_offline_reservation_detail_menu_info
    const val customerMemo = R.layout.include_reservation_detail_customer_memo
}

/**
 * The same layouts under their resource names, as the module's binder mapper names them.
 */
object LayoutIds {
    const val fragment_reservation_detail = R.layout.fragment_reservation_detail
    const val include_reservation_detail_info = R.layout.include_reservation_detail_info
    const val include_reservation_detail_menu_info = R.layout.include_reservation_detail_menu_info
    const val include_offline_reservation_detail_menu_info = R.layout.include_offline_reservation_detail_menu_info
    const val include_reservation_detail_customer_memo = R.layout.include_reservation_detail_customer_memo
}
