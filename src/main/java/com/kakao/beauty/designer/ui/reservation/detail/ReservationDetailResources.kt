/*
 * Holds the string formats and text colours that the reservation detail binds; the colour ids are
 * the same two that StatusColors holds.
 */
package com.kakao.beauty.designer.ui.reservation.detail

import com.kakao.beauty.hairshop.designer.R

/**
 * Formats of the prices and menu option on the reservation detail.
 */
object StringResources {
    const val menuPrice = R.string.reservation_detail_price_format
    const val menuOptionTypeName = R.string.reservation_detail_menu_option_format
    const val menuOptionPrice = R.string.reservation_detail_option_price_format
}

/**
 * Text colours of the reservation state on the reservation detail.
 */
object ColorResources {
    /**
     * The inactive colour is the closed-status text colour.
     */
    const val reservationStateDefault = R.color.reservation_status_default_text
    const val reservationStateInactive = R.color.reservation_status_closed_text
}
