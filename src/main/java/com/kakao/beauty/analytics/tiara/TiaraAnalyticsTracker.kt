/*
 * Forwards the app's analytics events to a Tracker. initialize() builds that Tracker once from the
 * constructor values. Each listener callback then turns one AnalyticsEvent into a page, event,
 * view-impression, usage or system log and finishes with track(). Most callbacks take page and
 * section from the event's own screen info, or fall back to the current ScreenUseInfo. They merge
 * event and content custom props into one map and attach trafficSource when it is set. Every
 * callback reads the lateinit tracker, so initialize() must run before any of them.
 */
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
import tracking.buildClick
import tracking.buildClickTrackingMap
import tracking.buildMeta
import tracking.buildViewImpContent
import tracking.buildViewImpTrackingMap

/**
 * Acts as an AnalyticsListener. kakaoAppKey and svcDomain are used only in initialize(). isDebug
 * selects the deployment name and turns on the library's debug log.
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
     * Assigned only in initialize(); reading it in any callback before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tracker: Tracker

    /**
     * Attached to a log only when non-null; onCustomEvent never attaches it.
     */
    private var trafficSource: TrafficSource? = null

    private var lastPageName: String = PAGE_NAME_UNKNOWN
    /**
     * Passed unchanged into buildClickTrackingMap and buildViewImpTrackingMap.
     */
    private var enabled: Boolean = true

    override fun initialize() {
        val serviceMode = if (isDebug) {
            "dev"
        } else {
            "production"
        }
        // Automatic page tracking and ad-id tracking are turned off, so page logs come only from
        // the explicit trackPage call in onScreen.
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

        // Each call builds a fresh instance and replaces any earlier one.
        tracker = Tracker.newInstance(svcDomain, tiaraSettings)
    }

    /**
     * Logs a page view named by the screen's actionName. When the event carries content, it is
     * marked ViewContent and the content's meta becomes the page meta.
     */
    override fun onScreen(event: AnalyticsEvent.Screen) {
        with(tracker.trackPage(event.screenInfo.actionName)) {
            this.page(event.screenInfo.pageName)
            this.section(event.screenInfo.section)

            event.content?.let { content ->
                this.actionKind(ActionKind.ViewContent)
                this.pageMeta(content.buildMeta())
            }

            trafficSource?.let {
                this.trafficSource(it)
            }

            // Keys are merged in order: event props, then content props (which win on a clash),
            // then previous_action_name last. The string template turns a null action name, or a
            // null getLastScreenInfo() result, into the text "null".
            this.customProps(
                HashMap<String, Any?>().apply {
                    event.customProps.takeIf { it.isNotEmpty() }
                        ?.let { putAll(it) }

                    event.content?.customProps?.takeIf { it.isNotEmpty() }
                        ?.let { putAll(it) }

                    val previousActionName = AnalyticsManager.getLastScreenInfo()?.info?.actionName
                    put("previous_action_name", "$previousActionName")
                }
            )

            this.track()
        }
    }

    override fun onCustomEvent(event: AnalyticsEvent.CustomEvent) {
        // Empty or whitespace-only action names are dropped without logging anything.
        if (event.actionName.isBlank()) return

        val logBuilder = tracker.trackEvent(event.actionName)
        // Props go through as given, with no page, section or traffic source.
        logBuilder.customProps(event.customProps)
        logBuilder.track()
    }

    override fun onClick(event: AnalyticsEvent.Click, screenUseInfo: ScreenUseInfo?) {
        // Uses the event's own screen info, else the current screen's; when both are null the
        // click is dropped silently.
        val screenInfo = event.screenInfo ?: screenUseInfo?.info ?: return

        with(tracker.trackEvent(event.clickInfo.eventName)) {
            page(screenInfo.pageName)
            section(screenInfo.section)
            click(event.clickInfo.buildClick())
            customProps(event.customProps)
            trafficSource?.let { trafficSource(it) }
            track()
        }
    }

    override fun onContentsClick(event: AnalyticsEvent.ContentsClick, screenUseInfo: ScreenUseInfo?) {
        val screenInfo = event.screenInfo ?: screenUseInfo?.info ?: return
        // Current-screen content is passed on only when the resolved screen equals the current
        // one. Example: event.screenInfo = A and screenUseInfo.info = B gives null. The non-null
        // screenInfo matching also lets the compiler treat screenUseInfo as non-null here.
        val nextScreenUseInfo = if (screenInfo == screenUseInfo?.info) screenUseInfo.content else null

        val defaultSearch = event.searchInfo


        // Event props go in first, then content props, then the ad flag, then the click tracking
        // map. The later entries overwrite earlier ones on the same key.
        val customProps = HashMap<String, Any?>().apply {
            event.customProps.takeIf { it.isNullOrEmpty().not() }
                ?.let { putAll(it) }

            event.content.customProps.takeIf { it.isNotEmpty() }
                ?.let { putAll(it) }

            // Only an ad value of exactly true adds the key; false or null leave it out.
            if (event.content.ad == true) {
                put("ad", event.content.ad)
            }

            putAll(event.content.buildClickTrackingMap(screenInfo, enabled, nextScreenUseInfo))
        }

        val logBuilder = tracker.trackEvent(event.clickInfo.eventName)

        // action kind and event meta are only set when the content has a provider id or a name
        event.content.providerId.takeIf { it.isNullOrBlank().not() }
            ?.let { _ ->
                with(logBuilder) {
                    actionKind(ActionKind.ClickContent)
                    eventMeta(event.content.buildMeta())
                }
            }
            ?: run {
                // Reached only when providerId is null or blank. Example: providerId "" with a
                // non-blank name still gets ClickContent and event meta.
                event.content.name.takeIf { it.isNullOrBlank().not() }
                    ?.let {
                        with(logBuilder) {
                            actionKind(ActionKind.ClickContent)
                            eventMeta(event.content.buildMeta())
                        }
                    }
            }

        with(logBuilder) {
            page(screenInfo.pageName)
            section(screenInfo.section)
            click(event.clickInfo.buildClick(event.content))
            customProps(customProps)
            trafficSource?.let { trafficSource(it) }
            track()
        }
    }

    override fun onContentsExposure(
        event: AnalyticsEvent.ContentsExposure,
        screenUseInfo: ScreenUseInfo?
    ) {
        // Screen resolution works as in onContentsClick: the event's own info, else the current
        // screen's, else nothing is logged.
        val screenInfo = event.screenInfo ?: screenUseInfo?.info ?: return
        val nextScreenInfo = if (screenInfo == screenUseInfo?.info) screenUseInfo.content else null


        // provider_id and provider are added only when non-blank. The view-impression map is
        // merged last, so its keys override everything before it.
        val customProps = HashMap<String, Any?>().apply {
            event.customProps.takeIf { it.isNullOrEmpty().not() }
                ?.let { putAll(it) }

            event.content.customProps.takeIf { it.isNullOrEmpty().not() }
                ?.let { putAll(it) }

            if (event.content.ad == true) {
                put("ad", event.content.ad)
            }

            event.content.providerId.takeIf { it.isNullOrBlank().not() }
                ?.let { value ->
                    put("provider_id", event.content.providerId)
                }

            event.content.providerName.takeIf { it.isNullOrBlank().not() }
                ?.let { value ->
                    put("provider", event.content.providerName)
                }

            putAll(
                event.content.buildViewImpTrackingMap(
                    screenInfo,
                    enabled,
                    nextScreenInfo
                )
            )
        }

        // Each exposure event logs a list holding exactly one impression.
        val contentList = ContentList<ViewImpContent>().apply {
            this.addContent(event.clickInfo.buildViewImpContent(event.content))
        }

        val logBuilder = tracker.trackViewImp()

        with(logBuilder) {
            page(screenInfo.pageName)
            section(screenInfo.section)
            viewImpContents(contentList)
            customProps(customProps)

            trafficSource?.let { trafficSources -> trafficSource(trafficSources) }
            // Page meta is set only when the exposure belongs to the current screen and that
            // screen has content.
            nextScreenInfo?.let { screenInfo ->
                pageMeta(screenInfo.buildMeta())
            }
            track()
        }
    }

    /**
     * Unlike the other screen-based callbacks, screenUseInfo is required here, and page and
     * section come only from it.
     */
    override fun onScreenUsage(
        event: AnalyticsEvent.ScreenUsage,
        screenUseInfo: ScreenUseInfo,
        duration: Long
    ) {
        val usage = Usage.Builder().apply {
            // The Long duration is sent as its decimal string, e.g. 1500 becomes "1500".
            duration(duration.toString())
        }.build()

        with(tracker.trackUsage()) {
            page(screenUseInfo.info.pageName)
            section(screenUseInfo.info.section)
            usage(usage)

            screenUseInfo.content?.let { content ->
                pageMeta(content.buildMeta())
            }

            trafficSource?.let {
                this.trafficSource(it)
            }

            track()
        }
    }

    override fun onBeginCheckout(event: AnalyticsEvent.BeginCheckout, screenUseInfo: ScreenUseInfo?) {
        val screenInfo = event.screenInfo ?: screenUseInfo?.info ?: return

        val ecommerce = Ecommerce.Builder()
        event.purchase
        throw NullPointerException()
    }

    override fun onPurchase(event: AnalyticsEvent.Purchase, screenUseInfo: ScreenUseInfo?) {
        val screenInfo = event.screenInfo ?: screenUseInfo?.info ?: return

        val ecommerce = Ecommerce.Builder()
        event.purchase
        throw NullPointerException()
    }

    override fun onPurchaseCancel(event: AnalyticsEvent.PurchaseCancel, screenUseInfo: ScreenUseInfo?) {
        val screenInfo = event.screenInfo ?: screenUseInfo?.info ?: return

        val ecommerce = Ecommerce.Builder()
        event.purchase
        throw NullPointerException()
    }

    override fun onSearchRequest(event: AnalyticsEvent.SearchRequest) {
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

    override fun onViewContent(event: AnalyticsEvent.ViewContent) {
    }

    /**
     * Always marked Share, with event meta built from the content. The event's custom props are
     * passed through without the ad or provider merging done for clicks.
     */
    override fun onShare(event: AnalyticsEvent.Share, screenUseInfo: ScreenUseInfo?) {
        val screenInfo = event.screenInfo ?: screenUseInfo?.info ?: return
        val nextScreenInfo = if (screenInfo == screenUseInfo?.info) screenUseInfo?.content else null

        val logBuilder = tracker.trackEvent(event.clickInfo.eventName)
        with(logBuilder) {
            actionKind(ActionKind.Share)
            page(screenInfo.pageName)
            section(screenInfo.section)
            click(event.clickInfo.buildClick(event.content))
            eventMeta(event.content.buildMeta())
            customProps(event.customProps)
            trafficSource?.let { trafficSource(it) }
            nextScreenInfo?.let { screenInfo ->
                pageMeta(screenInfo.buildMeta())
            }
            track()
        }
    }

    override fun onLike(event: AnalyticsEvent.Like, screenUseInfo: ScreenUseInfo?) {
        val screenInfo = event.screenInfo ?: screenUseInfo?.info ?: return
        val nextScreenInfo = if (screenInfo == screenUseInfo?.info) screenUseInfo?.content else null


        // liketype is put first, so an event or content prop with the same key replaces it.
        // Example: isLike = false gives "dislike".
        val customProps = HashMap<String, Any>().apply {
            put("liketype", if (event.isLike) "like" else "dislike")

            event.customProps.takeIf { it.isNullOrEmpty().not() }
                ?.let { putAll(it) }

            event.content.customProps.takeIf { it.isNullOrEmpty().not() }
                ?.let { putAll(it) }

            if (event.content.ad == true) {
                put("ad", event.content.ad)
            }
        }

        val logBuilder = tracker.trackEvent(event.clickInfo.eventName)

        with(logBuilder) {
            actionKind(ActionKind.Like)
            page(screenInfo.pageName)
            section(screenInfo.section)
            click(event.clickInfo.buildClick(event.content))
            eventMeta(event.content.buildMeta())
            customProps(customProps)
            trafficSource?.let { trafficSource(it) }
            nextScreenInfo?.let { screenInfo ->
                pageMeta(screenInfo.buildMeta())
            }
            track()
        }
    }

    override fun onPushMessageReception(event: AnalyticsEvent.PushMessageReception) {
        // Reception is logged through trackSystemEvent, named by
        // PushMessageEventType.RECEPTION.desc, with no page or section. Custom props are set only
        // when non-empty.
        tracker.trackSystemEvent(PushMessageEventType.RECEPTION.desc).let {
            it.eventMeta(event.content.buildMeta())

            if (event.customProps.isEmpty().not()) {
                it.customProps(event.customProps)
            }

            trafficSource?.let { trafficSources -> it.trafficSource(trafficSources) }

            it.track()
        }
    }

    override fun onPushMessageSelection(event: AnalyticsEvent.PushMessageSelection) {
        // Selection uses trackEvent rather than trackSystemEvent, named by SELECTION.desc.
        // Otherwise it is built the same way as reception.
        tracker.trackEvent(PushMessageEventType.SELECTION.desc).let {
            it.eventMeta(event.content.buildMeta())

            if (event.customProps.isEmpty().not()) {
                it.customProps(event.customProps)
            }

            trafficSource?.let { trafficSources -> it.trafficSource(trafficSources) }

            it.track()
        }
    }
}
