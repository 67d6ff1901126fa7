/*
 * Builds each event as a new pair. Its name joins SECTION, an action word and a fixed suffix with
 * underscores, and its list repeats SECTION and the action as separate layers.
 */
package com.kakao.beauty.designer.ui.invitation

/**
 * Click events of the invitation list. Each is the event name with its layers, in the form
 * AnalyticsTracker.trackClick takes.
 */
object ClickEvents {
    private const val SECTION = "초대장"

    /** The accept button of an invitation. */
    fun acceptInvitation(): Pair<String, List<String>> =
        "${SECTION}_수락_클릭" to listOf(SECTION, "수락")

    /** The decline button of an invitation. */
    fun denyInvitation(): Pair<String, List<String>> =
        "${SECTION}_거절_클릭" to listOf(SECTION, "거절")
}
