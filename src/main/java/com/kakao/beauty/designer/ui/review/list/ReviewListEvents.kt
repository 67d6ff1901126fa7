/*
 * Builds each event as a name and a layer list from the two constants; replyClick, for example,
 * yields "리뷰_목록_답글_클릭" with the layers 리뷰, 목록 and 답글.
 */
package com.kakao.beauty.designer.ui.review.list

/**
 * Click events of the review list, as the event name with its layers, the form
 * AnalyticsTracker.trackClick takes.
 */
object ReviewListEvents {
    private const val SECTION = "리뷰"
    private const val PAGE = "목록"

    /** A review row. */
    fun reviewClick(): Pair<String, List<String>> =
        "${SECTION}_${PAGE}_리뷰_클릭" to listOf(SECTION, PAGE, "리뷰")

    /** The reply button of a review. */
    fun replyClick(): Pair<String, List<String>> =
        "${SECTION}_${PAGE}_답글_클릭" to listOf(SECTION, PAGE, "답글")
}
