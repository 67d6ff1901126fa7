/*
 * Builds analytics click events for the profile page. Example: viewPhoto gives the name
 * "더보기_프로필_사진_클릭" with the layers [더보기, 프로필, 사진].
 */
package com.kakao.beauty.designer.ui.profile

/**
 * Click events of the profile screen, as the event name with its layers, the form
 * AnalyticsTracker.trackClick takes.
 */
object ProfileClickEvents {
    private const val SECTION = "더보기"
    private const val PAGE = "프로필"

    /** The profile photo, opening it in the viewer. */
    fun viewPhoto(): Pair<String, List<String>> =
        "${SECTION}_${PAGE}_사진_클릭" to listOf(SECTION, PAGE, "사진")
}
