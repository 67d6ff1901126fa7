/*
 * Maps the names the reservation bindings use onto the layouts' view ids; each constant is an R.id
 * value, so it fits wherever an id is expected, as in findViewById or a when branch.
 */
package com.kakao.beauty.designer.ui.reservation

import com.kakao.beauty.hairshop.designer.R

/**
 * Views of the reservation layouts that their bindings find by id rather than by binding tag.
 */
object ReservationViewIds {
    /**
     * Names here follow the binding, not the resource: avatarId and photoId point at the card's
     * memo icon and arrow, and firstDivider and secondDivider at the current time pointer.
     */
    const val avatarId = R.id.reservation_card_memo_icon
    const val bottomFrame = R.id.reservation_time_table_layout
    const val cardList = R.id.reservation_card_list
    const val divider = R.id.divider
    const val dividerId = R.id.reservation_card_divider
    const val emptyState = R.id.reservation_card_item_container_layout
    const val firstDivider = R.id.current_time_pointer_circle
    const val secondDivider = R.id.current_time_pointer_line
    const val leftPanel = R.id.date_picker_layout
    const val rightPanel = R.id.additional_info_layout
    const val lockableFrame = R.id.reservation_layout
    const val nameId = R.id.reservation_card_name
    const val photoId = R.id.reservation_card_list_item_arrow
    const val recycler_view = R.id.time_item_view
    const val reservationList = R.id.date_picker_view
    const val scrollView = R.id.reservation_scroll_view
    const val timeTable = R.id.time_table_view
    const val time_text = R.id.reservation_card_time
    const val title_text = R.id.reservation_card_title
}
