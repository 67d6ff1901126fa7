/*
 * Builds each click event from the two shared constants: the name joins PAGE, the button's own
 * label and a click suffix with underscores, and the layers list SECTION, PAGE and that same
 * label. Changing SECTION or PAGE renames every event at once.
 */
package analyticsevent

/**
 * Click events of the home screen's floating buttons. Each is the event name with its layers, in
 * the form AnalyticsTracker.trackClick takes.
 */
object AnalyticsEvent {
    private const val SECTION = "예약"
    private const val PAGE = "예약_목록"

    /** The break time button of the expanded button menu. */
    fun breakTimeClick(): Pair<String, List<String>> =
        "${PAGE}_휴무등록_클릭" to listOf(SECTION, PAGE, "휴무등록")

    /** The offline reservation button of the expanded button menu. */
    fun offlineReservationClick(): Pair<String, List<String>> =
        "${PAGE}_오프라인예약_클릭" to listOf(SECTION, PAGE, "오프라인예약")

    /** The floating button that opens the button menu. */
    fun menuOpenClick(): Pair<String, List<String>> =
        "${PAGE}_메뉴열기_클릭" to listOf(SECTION, PAGE, "메뉴열기")
}
