/*
 * Sets out the contract between AnalyticsManager and each analytics service it feeds: one typed
 * handler per AnalyticsEvent subtype, so a service overrides only the handlers it records.
 * Handlers fall into three groups by screen context: those that take none, onScreenUsage, whose
 * ScreenUseInfo is declared non-null and so is always present, and the click, content, commerce,
 * social and campaign-click handlers, whose ScreenUseInfo is nullable and must be checked before
 * use. A new event subtype needs its handler added here with an empty default, so existing
 * services keep compiling.
 */
package analytics

import app.analytics3.AnalyticsEvent
import app.analytics3.ScreenUseInfo

/**
 * One analytics service that AnalyticsManager reports to. initialize() runs once, before any
 * event; each event arrives on the main thread through the handler of its type. A service records
 * only the events it knows, so every handler does nothing unless overridden.
 *
 * Handlers given a ScreenUseInfo receive the most recently entered screen that is still resumed,
 * or null when none is tracked.
 */
interface AnalyticsListener {
    /**
     * The only member with no default body, so every service must supply it, even one that needs
     * no setup.
     */
    fun initialize()

    fun onScreen(event: AnalyticsEvent.Screen) {}

    /** [duration] is the time spent on the screen in milliseconds. */
    fun onScreenUsage(event: AnalyticsEvent.ScreenUsage, screenUseInfo: ScreenUseInfo, duration: Long) {}

    fun onSearchRequest(event: AnalyticsEvent.SearchRequest) {}

    fun onSearchResult(event: AnalyticsEvent.SearchResult) {}

    fun onViewContentList(event: AnalyticsEvent.ViewContentList) {}

    fun onViewContent(event: AnalyticsEvent.ViewContent) {}

    fun onAddToWishList(event: AnalyticsEvent.AddToWishList) {}

    /**
     * The purchase-flow handlers take a nullable ScreenUseInfo, so a purchase reported with no
     * resumed screen still arrives, with null context.
     */
    fun onBeginCheckout(event: AnalyticsEvent.BeginCheckout, screenUseInfo: ScreenUseInfo?) {}

    fun onPurchase(event: AnalyticsEvent.Purchase, screenUseInfo: ScreenUseInfo?) {}

    fun onPurchaseCancel(event: AnalyticsEvent.PurchaseCancel, screenUseInfo: ScreenUseInfo?) {}

    fun onClick(event: AnalyticsEvent.Click, screenUseInfo: ScreenUseInfo?) {}

    fun onContentsClick(event: AnalyticsEvent.ContentsClick, screenUseInfo: ScreenUseInfo?) {}

    fun onContentsExposure(event: AnalyticsEvent.ContentsExposure, screenUseInfo: ScreenUseInfo?) {}

    fun onLike(event: AnalyticsEvent.Like, screenUseInfo: ScreenUseInfo?) {}

    fun onShare(event: AnalyticsEvent.Share, screenUseInfo: ScreenUseInfo?) {}

    fun onBrazeScreen(event: AnalyticsEvent.BrazeScreen) {}

    fun onBrazeClick(event: AnalyticsEvent.BrazeClick, screenUseInfo: ScreenUseInfo?) {}

    fun onBrazeContentsClick(event: AnalyticsEvent.BrazeContentsClick, screenUseInfo: ScreenUseInfo?) {}

    fun onCampaignDetails(event: AnalyticsEvent.CampaignDetails) {}

    fun onPushMessageReception(event: AnalyticsEvent.PushMessageReception) {}

    fun onPushMessageSelection(event: AnalyticsEvent.PushMessageSelection) {}

    fun onCustomEvent(event: AnalyticsEvent.CustomEvent) {}
}
