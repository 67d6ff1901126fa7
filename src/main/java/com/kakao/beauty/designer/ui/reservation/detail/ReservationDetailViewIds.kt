/*
 * Lists the view ids the reservation detail bindings look up by id: the app bar and toolbar parts,
 * guidelines, dividers, labels and groups of the detail and its included sections. Each is an R.id
 * constant and can be used as a compile-time id.
 */
package com.kakao.beauty.designer.ui.reservation.detail

import com.kakao.beauty.hairshop.designer.R

/**
 * Views of the reservation detail layouts that their bindings find by id rather than by binding
 * tag.
 */
object ReservationDetailViewIds {
    const val appBar = R.id.reservation_detail_app_bar
    const val toolbar = R.id.reservation_detail_toolbar
    const val titleText = R.id.reservation_detail_title_text
    const val scrollView = R.id.reservation_detail_scroll_view
    const val guidelineStart = R.id.reservation_detail_guideline_start
    const val guidelineEnd = R.id.reservation_detail_guideline_end
    const val guidelineCenter = R.id.reservation_detail_guideline_center
    const val divider = R.id.reservation_detail_divider
    /**
     * countText points at the option label and headerText at the customer label.
     */
    const val countText = R.id.reservation_detail_option_label
    const val treatmentLabel = R.id.reservation_detail_treatment_label
    const val topDivider = R.id.reservation_detail_top_divider
    const val phoneLabel = R.id.reservation_detail_phone_label
    const val bottomDivider = R.id.reservation_detail_bottom_divider
    const val headerText = R.id.reservation_detail_customer_label
    /**
     * remainingTimeGroup points at the number group and regretStatusGroup at the status group; the
     * names stand as the bindings use them.
     */
    const val remainingTimeGroup = R.id.reservation_detail_number_group
    const val regretStatusGroup = R.id.reservation_detail_status_group
    const val topGuideline = R.id.reservation_detail_top_guideline
    const val startGuideline = R.id.reservation_detail_start_guideline
    const val bottomGuideline = R.id.reservation_detail_bottom_guideline
    const val memoTitle = R.id.reservation_detail_memo_title
    const val detailTitleText = R.id.reservation_detail_section_title
    const val contentBarrier = R.id.reservation_detail_content_barrier
}
