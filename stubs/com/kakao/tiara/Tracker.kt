// Stands in for the maker's analytics SDK tracker, which no registry serves.
package com.kakao.tiara

import android.util.Log
import com.kakao.tiara.data.ActionKind
import com.kakao.tiara.data.Click
import com.kakao.tiara.data.ContentList
import com.kakao.tiara.data.Meta
import com.kakao.tiara.data.TrafficSource
import com.kakao.tiara.data.Usage
import com.kakao.tiara.data.ViewImpContent

/**
 * Analytics tracker of one service domain. With no collection server behind it, every log is
 * written to the device log with all it was given.
 */
class Tracker private constructor(
    private val serviceDomain: String,
    private val settings: TrackerSettings,
) {
    /** A page view named [actionName]. */
    fun trackPage(actionName: String?) = LogBuilder("page", actionName)

    /** A user action named [actionName]. */
    fun trackEvent(actionName: String?) = LogBuilder("event", actionName)

    /** An event the user did not start, such as a received push message, named [actionName]. */
    fun trackSystemEvent(actionName: String?) = LogBuilder("system_event", actionName)

    /** Contents shown on screen. */
    fun trackViewImp() = LogBuilder("view_imp", null)

    /** Time spent on a screen. */
    fun trackUsage() = LogBuilder("usage", null)

    inner class LogBuilder internal constructor(
        private val kind: String,
        private val actionName: String?,
    ) {
        private val fields = LinkedHashMap<String, Any?>()

        fun page(page: String?) = apply { fields["page"] = page }

        fun section(section: String?) = apply { fields["section"] = section }

        fun actionKind(actionKind: ActionKind) = apply { fields["action_kind"] = actionKind }

        fun pageMeta(meta: Meta) = apply { fields["page_meta"] = meta }

        fun eventMeta(meta: Meta) = apply { fields["event_meta"] = meta }

        fun click(click: Click) = apply { fields["click"] = click }

        fun usage(usage: Usage) = apply { fields["usage"] = usage }

        fun viewImpContents(contents: ContentList<ViewImpContent>) = apply { fields["view_imp_contents"] = contents }

        fun trafficSource(trafficSource: TrafficSource) = apply { fields["traffic_source"] = trafficSource }

        fun customProps(customProps: Map<String, Any?>?) = apply { fields["custom_props"] = customProps }

        /** Sends the log: writes it to the device log. */
        fun track() {
            val line = buildString {
                append('[').append(serviceDomain).append(' ').append(settings.deployment).append("] ")
                append(kind)
                actionName?.let { append(" action=").append(it) }
                fields.forEach { (name, value) -> if (value != null) append(' ').append(name).append('=').append(value) }
            }
            Log.println(priority, TAG, line)
        }
    }

    companion object {
        private const val TAG = "AnalyticsTracker"

        @Volatile
        private var priority = Log.DEBUG

        /** Writes logs at info level, so they show where debug output is filtered out. */
        @JvmStatic
        fun enableDebugLog() {
            priority = Log.INFO
        }

        @JvmStatic
        fun newInstance(serviceDomain: String, settings: TrackerSettings) = Tracker(serviceDomain, settings)
    }
}
