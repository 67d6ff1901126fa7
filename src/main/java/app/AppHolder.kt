/*
 * Returns an equal name-and-layers pair on every call, built only from SECTION.
 */
package app

/**
 * The click event of the ad banner above the style list, with its layers, in the form
 * AnalyticsTracker.trackClick takes.
 */
object AppHolder {
    private const val SECTION = "스타일"

    fun get(): Pair<String, List<String>> = "${SECTION}_배너_클릭" to listOf(SECTION, "배너")
}
