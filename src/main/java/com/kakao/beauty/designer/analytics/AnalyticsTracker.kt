/*
 * Sends a click to AnalyticsManager with the event name and layers from the pair. It goes as a
 * contents click when a content meta is given and converts, and as a plain click otherwise.
 */
package com.kakao.beauty.designer.analytics

import analytics.AnalyticsManager
import app.analytics3.AnalyticsEvent
import app.contentmeta.ContentMeta
import app.contentmeta.toModel

object AnalyticsTracker {
    fun trackClick(
        click: Pair<String, List<String>>,
        contentMeta: ContentMeta? = null
    ) {
        // 변환된 content meta 가 없으면 일반 클릭 이벤트로 전송
        val clickEvent = contentMeta?.toModel()?.let {
            AnalyticsEvent.ContentsClick(
                clickInfo = click.toClickProperties(),
                content = it
            )
        } ?: AnalyticsEvent.Click(
            clickInfo = click.toClickProperties()
        )

        AnalyticsManager.sendEvent(clickEvent)
    }
}
