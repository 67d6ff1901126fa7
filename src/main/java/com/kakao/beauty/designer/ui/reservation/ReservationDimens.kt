/*
 * Dimension resource ids that size and offset the reservation cards drawn over the timetable.
 */
package com.kakao.beauty.designer.ui.reservation

import com.kakao.beauty.hairshop.designer.R

/**
 * Dimensions that place the reservation cards over the timetable.
 */
object ReservationDimens {
    /**
     * These are resource ids, not pixel values; Resources.getDimensionPixelSize or a similar call
     * turns them into pixels.
     */
    const val cardStartOffset = R.dimen.reservation_card_start_offset
    const val cardTopMargin = R.dimen.reservation_card_top_margin
    const val cardVerticalMargin = R.dimen.reservation_card_vertical_margin
    const val overlapOffset = R.dimen.reservation_card_overlap_offset
}
