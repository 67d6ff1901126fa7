/*
 * Defines a closed set of immutable analytics event records, one data class per user or system
 * action: screen display and usage, clicks, wishlist additions, search requests and results,
 * checkout start, completion and cancellation, product list and detail views, content transitions,
 * exposure, sharing, likes, Braze-prefixed variants, and push notification reception and
 * selection. Most events are built from the nested EventInfo pieces (ScreenInfo, ClickInfo,
 * ContentInfo, PurchaseInfo, PlaceholderInfo) plus a customProps map of extra key-value
 * attributes. Because the base class is sealed, a `when` over AnalyticsEvent can be checked for
 * exhaustiveness. Being data classes, events compare by value, so two events with equal fields are
 * equal.
 */
package app.analytics3

import app.analytics3.EventInfo.ClickInfo
import app.analytics3.EventInfo.ContentInfo
import app.analytics3.EventInfo.PlaceholderInfo
import app.analytics3.EventInfo.PurchaseInfo
import app.analytics3.EventInfo.ScreenInfo

/**
 * Nullability differs between similar events, so a consumer must handle both forms. customProps is
 * nullable in ContentsClick, ContentsExposure, Share, Like and BrazeContentsClick, and non-null
 * everywhere else it appears. ScreenUsage and CampaignDetails have no customProps, and
 * CampaignDetails holds an untyped `param: Any`. Only Screen, Click, ContentsClick and CustomEvent
 * give defaults, so only those can be built with some arguments left out. For example,
 * `Click(info)` leaves screenInfo null and customProps empty. BrazeContentsClick has the same
 * fields as ContentsClick, but every one must be passed explicitly. Like carries the Boolean
 * isLike, so one type covers either value of that flag.
 */
sealed class AnalyticsEvent {

    /** 画面表示
     * 画面が表示された時
     */
    data class Screen(
        val screenInfo: ScreenInfo,
        val id: String = "",
        val content: ContentInfo? = null,
        val customProps: Map<String, Any> = emptyMap()
    ) : AnalyticsEvent()

    /** 画面利用 */
    data class ScreenUsage(
        val screenInfo: ScreenInfo,
        val id: String
    ) : AnalyticsEvent()

    /** キャンペーン詳細 */
    data class CampaignDetails(
        val param: Any
    ) : AnalyticsEvent()

    /**
     * タップ(クリック)
     */
    data class Click(
        val clickInfo: ClickInfo,
        val screenInfo: ScreenInfo? = null,
        val customProps: Map<String, Any> = emptyMap()
    ) : AnalyticsEvent()

    /** お気に入り登録(ウィッシュリスト追加) */
    data class AddToWishList(
        val screenInfo: ScreenInfo,
        val purchase: PurchaseInfo,
        val customProps: Map<String, Any>
    ) : AnalyticsEvent()

    /** 検索リクエスト */
    data class SearchRequest(
        val screenInfo: ScreenInfo,
        val actionName: String,
        val searchInfo: PlaceholderInfo,
        val customProps: Map<String, Any>
    ) : AnalyticsEvent()

    /** 検索レスポンス */
    data class SearchResult(
        val screenInfo: ScreenInfo,
        val actionName: String,
        val searchInfo: PlaceholderInfo,
        val customProps: Map<String, Any>
    ) : AnalyticsEvent()

    /** 決済開始 */
    data class BeginCheckout(
        val purchase: PurchaseInfo,
        val screenInfo: ScreenInfo?,
        val customProps: Map<String, Any>
    ) : AnalyticsEvent()

    /** 決済完了 */
    data class Purchase(
        val purchase: PurchaseInfo,
        val screenInfo: ScreenInfo?,
        val customProps: Map<String, Any>
    ) : AnalyticsEvent()

    /** 決済中断 */
    data class PurchaseCancel(
        val purchase: PurchaseInfo,
        val screenInfo: ScreenInfo?,
        val customProps: Map<String, Any>
    ) : AnalyticsEvent()

    /** 商品一覧閲覧 */
    data class ViewContentList(
        val screenInfo: ScreenInfo,
        val purchase: PurchaseInfo,
        val customProps: Map<String, Any>
    ) : AnalyticsEvent()

    /** 商品詳細閲覧 */
    data class ViewContent(
        val screenInfo: ScreenInfo,
        val purchase: PurchaseInfo,
        val customProps: Map<String, Any>
    ) : AnalyticsEvent()

    /**
     * コンテンツへの遷移
     */
    data class ContentsClick(
        val clickInfo: ClickInfo,
        val content: ContentInfo,
        val customProps: Map<String, Any>? = emptyMap(),
        val searchInfo: PlaceholderInfo? = null,
        val screenInfo: ScreenInfo? = null
    ) : AnalyticsEvent()

    /** コンテンツ到達 */
    data class ContentsExposure(
        val clickInfo: ClickInfo,
        val content: ContentInfo,
        val screenInfo: ScreenInfo?,
        val customProps: Map<String, Any>?
    ) : AnalyticsEvent()

    /** シェアボタン押下 */
    data class Share(
        val clickInfo: ClickInfo,
        val content: ContentInfo,
        val screenInfo: ScreenInfo?,
        val customProps: Map<String, Any>?
    ) : AnalyticsEvent()

    /** いいね押下 */
    data class Like(
        val isLike: Boolean,
        val clickInfo: ClickInfo,
        val content: ContentInfo,
        val screenInfo: ScreenInfo?,
        val customProps: Map<String, Any>?
    ) : AnalyticsEvent()

    /** Brazeのクリック */
    data class BrazeClick(
        val clickInfo: ClickInfo,
        val screenInfo: ScreenInfo?,
        val customProps: Map<String, Any>
    ) : AnalyticsEvent()

    /** Brazeのコンテンツへの遷移 */
    data class BrazeContentsClick(
        val clickInfo: ClickInfo,
        val content: ContentInfo,
        val customProps: Map<String, Any>?,
        val searchInfo: PlaceholderInfo?,
        val screenInfo: ScreenInfo?
    ) : AnalyticsEvent()

    /** Brazeの画面表示 */
    data class BrazeScreen(
        val screenInfo: ScreenInfo,
        val id: String,
        val content: ContentInfo?,
        val customProps: Map<String, Any>
    ) : AnalyticsEvent()

    /** プッシュ通知受信 */
    data class PushMessageReception(
        val content: ContentInfo,
        val customProps: Map<String, Any>
    ) : AnalyticsEvent()

    /** プッシュ通知選択 */
    data class PushMessageSelection(
        val content: ContentInfo,
        val customProps: Map<String, Any>
    ) : AnalyticsEvent()

    /**
     * 汎用イベント
     */
    data class CustomEvent(
        val actionName: String = "",
        val eventType: String = "",
        val customProps: Map<String, Any> = emptyMap()
    ) : AnalyticsEvent()
}
