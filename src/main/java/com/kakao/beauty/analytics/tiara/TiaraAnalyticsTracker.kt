package com.kakao.beauty.analytics.tiara

import analytics.AnalyticsListener
import analytics.AnalyticsManager
import com.kakao.tiara.data.ActionKind
import com.kakao.tiara.data.ContentList
import com.kakao.tiara.data.Ecommerce
import com.kakao.tiara.data.Search
import com.kakao.tiara.data.TrafficSource
import com.kakao.tiara.data.Usage
import com.kakao.tiara.data.ViewImpContent
import com.kakao.tiara.Tracker
import com.kakao.tiara.TrackerSettings
import app.analytics3.AnalyticsEvent
import app.analytics3.ScreenUseInfo
import tracking.TrackingEvents

/**
 * Listener that turns each analytics event into one Tiara log and sends it with a single track()
 * call; handlers that cannot resolve a screen return without logging.
 */
internal class TiaraAnalyticsTracker(
    private val kakaoAppKey: String,
    private val svcDomain: String,
    private val isDebug: Boolean
) : AnalyticsListener {

    companion object {
        private const val PAGE_NAME_UNKNOWN = "unknown"
    }

    /**
     * Assigned only in initialize(), which must run before any event handler; otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var tracker: Tracker

    private var trafficSource: TrafficSource? = null

    private var lastPageName: String = PAGE_NAME_UNKNOWN
    private var enabled: Boolean = true

    override fun initialize() {
        // Debug builds report in "dev" mode, all others in "production".
        val serviceMode = if (isDebug) {
            "dev"
        } else {
            "production"
        }
        val tiaraSettings = TrackerSettings.Builder()
            .deployment(serviceMode)
            .sessionTimeout(1)
            .appKey(kakaoAppKey)
            .adIdTracking(false)
            .autoPageTracking(false)
            .build()
        if (isDebug) {
            Tracker.enableDebugLog()
        }

        tracker = Tracker.newInstance(svcDomain, tiaraSettings)
    }

    override fun onViewContent(event: AnalyticsEvent.Screen) {
        with(tracker.trackPage(event.screenInfo.actionName)) {
            this.page(event.screenInfo.pageName)
            this.section(event.screenInfo.section)

            // Without content the log carries no action kind and no page meta.
            event.content?.let { content ->
                this.actionKind(ActionKind.ViewContent)
                this.pageMeta(TrackingEvents.buildMeta(content))
            }

            trafficSource?.let {
                this.trafficSource(it)
            }

            this.customProps(
                HashMap<String, Any?>().apply {
                    event.customProps.takeIf { it.isNotEmpty() }
                        ?.let { putAll(it) }

                    // Content props are merged after event props, so on a shared key the content
                    // value wins.
                    event.content?.customProps?.takeIf { it.isNotEmpty() }
                        ?.let { putAll(it) }

                    val previousActionName = AnalyticsManager.getLastScreenInfo()?.info?.actionName
                    // A string template turns a null into the text "null", so this key is always
                    // present even when no earlier screen exists; it is put last and overrides any
                    // "previous_action_name" from the custom props.
                    put("previous_action_name", "$previousActionName")
                }
            )

            this.track()
        }
    }

    override fun onCustomEvent(event: AnalyticsEvent.CustomEvent) {
        // Names that are empty or only whitespace, such as "" or "  ", are not logged.
        if (event.actionName.isBlank()) return

        val logBuilder = tracker.trackEvent(event.actionName)
        logBuilder.customProps(event.customProps)
        logBuilder.track()
    }

    override fun onClick(event: AnalyticsEvent.Click, screenUseInfo: ScreenUseInfo?) {
        // Screen info on the event takes precedence over the current screen; with neither, the
        // click is dropped without logging.
        val screenInfo = event.screenInfo ?: screenUseInfo?.info ?: return

        with(tracker.trackEvent(event.clickInfo.actionName)) {
            page(screenInfo.pageName)
            section(screenInfo.section)
            click(TrackingEvents.buildClick(event.clickInfo))
            customProps(event.customProps)
            trafficSource?.let { trafficSource(it) }
            track()
        }
    }

    override fun onClickContent(event: AnalyticsEvent.ContentsClick, screenUseInfo: ScreenUseInfo?) {
        val screenInfo = event.screenInfo ?: screenUseInfo?.info ?: return
        // Page content is reused only when the resolved screen is the current screen; an event
        // that carries its own, different screen gets no page content.
        val nextScreenUseInfo = if (screenInfo == screenUseInfo?.info) screenUseInfo.content else null

        val defaultSearch = event.searchInfo


        val customProps = HashMap<String, Any?>().apply {
            event.customProps.takeIf { it.isNullOrEmpty().not() }
                ?.let { putAll(it) }

            event.content.customProps.takeIf { it.isNotEmpty() }
                ?.let { putAll(it) }

            // The key is added only for true; false or null leaves "ad" out of the props entirely.
            if (event.content.ad == true) {
                put("ad", event.content.ad)
            }

            // Merged last, so keys from the click tracking map override the same keys from the
            // event or content custom props.
            putAll(TrackingEvents.buildClickTrackingMap(event.content, screenInfo, enabled, nextScreenUseInfo))
        }

        val logBuilder = tracker.trackEvent(event.clickInfo.actionName)

        // action kind and event meta are only set when the content has a provider id or a name
        event.content.providerId.takeIf { it.isNullOrBlank().not() }
            ?.let { _ ->
                with(logBuilder) {
                    actionKind(ActionKind.ClickContent)
                    eventMeta(TrackingEvents.buildMeta(event.content))
                }
            }
            ?: run {
                // Reached only when the provider id is null or blank; sets the same kind and meta
                // as the branch above.
                event.content.name.takeIf { it.isNullOrBlank().not() }
                    ?.let {
                        with(logBuilder) {
                            actionKind(ActionKind.ClickContent)
                            eventMeta(TrackingEvents.buildMeta(event.content))
                        }
                    }
            }

        with(logBuilder) {
            page(screenInfo.pageName)
            section(screenInfo.section)
            click(TrackingEvents.buildClick(event.clickInfo, event.content))
            customProps(customProps)
            trafficSource?.let { trafficSource(it) }
            track()
        }
    }

    override fun onViewImpression(
        event: AnalyticsEvent.ContentsExposure,
        screenUseInfo: ScreenUseInfo?
    ) {
        // Same resolution as clicks: the event's own screen first, then the current screen,
        // otherwise nothing is logged.
        val screenInfo = event.screenInfo ?: screenUseInfo?.info ?: return
        val nextScreenInfo = if (screenInfo == screenUseInfo?.info) screenUseInfo.content else null


        val customProps = HashMap<String, Any?>().apply {
            event.customProps.takeIf { it.isNullOrEmpty().not() }
                ?.let { putAll(it) }

            event.content.customProps.takeIf { it.isNullOrEmpty().not() }
                ?.let { putAll(it) }

            if (event.content.ad == true) {
                put("ad", event.content.ad)
            }

            // Written before the view-impression map is merged, so that map can still replace
            // "provider_id" or "provider".
            event.content.providerId.takeIf { it.isNullOrBlank().not() }
                ?.let { value ->
                    put("provider_id", event.content.providerId)
                }

            event.content.providerName.takeIf { it.isNullOrBlank().not() }
                ?.let { value ->
                    put("provider", event.content.providerName)
                }

            putAll(
                TrackingEvents.buildViewImpTrackingMap(
                    event.content,
                    screenInfo,
                    enabled,
                    nextScreenInfo
                )
            )
        }

        // Each exposure event is logged as a list holding exactly one content item.
        val contentList = ContentList<ViewImpContent>().apply {
            this.addContent(TrackingEvents.buildViewImpContent(event.clickInfo, event.content))
        }

        val logBuilder = tracker.trackViewImp()

        with(logBuilder) {
            page(screenInfo.pageName)
            section(screenInfo.section)
            viewImpContents(contentList)
            customProps(customProps)

            trafficSource?.let { trafficSources -> trafficSource(trafficSources) }
            nextScreenInfo?.let { screenInfo ->
                pageMeta(TrackingEvents.buildMeta(screenInfo))
            }
            track()
        }
    }

    override fun onScreenUsage(
        event: AnalyticsEvent.ScreenUsage,
        screenUseInfo: ScreenUseInfo,
        duration: Long
    ) {
        val usage = Usage.Builder().apply {
            // The duration is sent as its decimal text, for example 1500L becomes "1500".
            duration(duration.toString())
        }.build()

        with(tracker.trackUsage()) {
            page(screenUseInfo.info.pageName)
            section(screenUseInfo.info.section)
            usage(usage)

            screenUseInfo.content?.let { content ->
                pageMeta(TrackingEvents.buildMeta(content))
            }

            trafficSource?.let {
                this.trafficSource(it)
            }

            track()
        }
    }

    override fun onCommerce(event: AnalyticsEvent.BeginCheckout, screenUseInfo: ScreenUseInfo?) {
        val screenInfo = event.screenInfo ?: screenUseInfo?.info ?: return

        val ecommerce = Ecommerce.Builder()
        event.purchase
        throw NullPointerException()
    }

    override fun onCommerceEvent(event: AnalyticsEvent.Purchase, screenUseInfo: ScreenUseInfo?) {
        val screenInfo = event.screenInfo ?: screenUseInfo?.info ?: return

        val ecommerce = Ecommerce.Builder()
        event.purchase
        throw NullPointerException()
    }

    override fun onOrder(event: AnalyticsEvent.PurchaseCancel, screenUseInfo: ScreenUseInfo?) {
        val screenInfo = event.screenInfo ?: screenUseInfo?.info ?: return

        val ecommerce = Ecommerce.Builder()
        event.purchase
        throw NullPointerException()
    }

    override fun onSearch(event: AnalyticsEvent.SearchRequest) {
        val search = Search.Builder()
        event.searchInfo
        throw NullPointerException()
    }

    override fun onSearchResult(event: AnalyticsEvent.SearchResult) {
        val search = Search.Builder()
        event.searchInfo
        throw NullPointerException()
    }

    override fun onViewContentList(event: AnalyticsEvent.ViewContentList) {
    }

    override fun onViewItem(event: AnalyticsEvent.ViewItem) {
    }

    override fun onShare(event: AnalyticsEvent.Share, screenUseInfo: ScreenUseInfo?) {
        val screenInfo = event.screenInfo ?: screenUseInfo?.info ?: return
        // Page meta for the share is attached only when the resolved screen is the current one.
        val nextScreenInfo = if (screenInfo == screenUseInfo?.info) screenUseInfo?.content else null

        val logBuilder = tracker.trackEvent(event.clickInfo.actionName)
        with(logBuilder) {
            actionKind(ActionKind.Share)
            page(screenInfo.pageName)
            section(screenInfo.section)
            click(TrackingEvents.buildClick(event.clickInfo, event.content))
            eventMeta(TrackingEvents.buildMeta(event.content))
            customProps(event.customProps)
            trafficSource?.let { trafficSource(it) }
            nextScreenInfo?.let { screenInfo ->
                pageMeta(TrackingEvents.buildMeta(screenInfo))
            }
            track()
        }
    }

    override fun onLike(event: AnalyticsEvent.Like, screenUseInfo: ScreenUseInfo?) {
        val screenInfo = event.screenInfo ?: screenUseInfo?.info ?: return
        val nextScreenInfo = if (screenInfo == screenUseInfo?.info) screenUseInfo?.content else null


        // Values are non-null here, unlike the other handlers' maps.
        val customProps = HashMap<String, Any>().apply {
            // Put first, so a "liketype" key in the event or content custom props replaces this
            // value.
            put("liketype", if (event.isLike) "like" else "dislike")

            event.customProps.takeIf { it.isNullOrEmpty().not() }
                ?.let { putAll(it) }

            event.content.customProps.takeIf { it.isNullOrEmpty().not() }
                ?.let { putAll(it) }

            if (event.content.ad == true) {
                put("ad", event.content.ad)
            }
        }

        val logBuilder = tracker.trackEvent(event.clickInfo.actionName)

        with(logBuilder) {
            actionKind(ActionKind.Like)
            page(screenInfo.pageName)
            section(screenInfo.section)
            click(TrackingEvents.buildClick(event.clickInfo, event.content))
            eventMeta(TrackingEvents.buildMeta(event.content))
            customProps(customProps)
            trafficSource?.let { trafficSource(it) }
            nextScreenInfo?.let { screenInfo ->
                pageMeta(TrackingEvents.buildMeta(screenInfo))
            }
            track()
        }
    }

    override fun onPushReception(event: AnalyticsEvent.PushMessageReception) {
        tracker.trackSystemEvent(PushMessageEventType.RECEPTION.desc).let {
            it.eventMeta(TrackingEvents.buildMeta(event.content))

            // Custom props are attached only when non-empty, so an empty map leaves the builder
            // untouched.
            if (event.customProps.isEmpty().not()) {
                it.customProps(event.customProps)
            }

            trafficSource?.let { trafficSources -> it.trafficSource(trafficSources) }

            it.track()
        }
    }

    override fun onPushSelection(event: AnalyticsEvent.PushMessageSelection) {
        tracker.trackEvent(PushMessageEventType.SELECTION.desc).let {
            it.eventMeta(TrackingEvents.buildMeta(event.content))

            if (event.customProps.isEmpty().not()) {
                it.customProps(event.customProps)
            }

            trafficSource?.let { trafficSources -> it.trafficSource(trafficSources) }

            it.track()
        }
    }
}
