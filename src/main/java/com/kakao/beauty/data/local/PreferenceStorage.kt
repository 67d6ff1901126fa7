/*
 * A contract for the app's locally stored settings: first-launch and permission-screen flags,
 * theme, API and developer overrides, blocked review authors, histories of searches, campaigns,
 * popups, payments and styles, favourite addresses, and designer booking hours. Each setting is a
 * property that callers both read and write. The underlying SharedPreferences object is exposed as
 * well.
 */
package com.kakao.beauty.data.local

import android.content.SharedPreferences
import com.kakao.beauty.model.hairshop.LocalSearchAddress
import popup.DesignerEventPopup

interface PreferenceStorage {
    /**
     * Callers holding this object can read or edit keys directly, outside the typed properties
     * below.
     */
    val prefs: SharedPreferences

    var appFirstLaunch: Boolean

    var selectedTheme: String

    var hairshopApiUrl: String

    var blockedReviewAuthors: List<Long>

    // 최근 검색어
    var searchHistories: List<Any>

    var latestReservationDates: Map<String, String>

    var campaignHistories: Map<String, List<Any>>

    var lastCampaignUsageTimeMs: Long

    var lastConfirmedBenefitsId: Long

    var developerAppScheme: String

    var isViewedMyAroundLocationPermissionScreen: Boolean // 나의 근처 찾기 최초진입 시 권한 요청 창

    var permissionNotificationCompleted: Boolean

    var notificationMessageHistories: List<Any>

    var lastConfirmedNotificationsMessageId: String

    var eventPopupHistories: List<Any>
    var paymentHistories: List<Any>
    var isCrmConnectedShop: Boolean
    var isCompletedAppReview: Boolean
    var favoriteLocalSearchAddress: List<LocalSearchAddress>

    var locationSearchHistories: List<Any>
    var designerEventPopupHistories: List<DesignerEventPopup.History>
    var styleHistories: List<Any>

    // 예약 가능 시간
    var designerReservationOpenTime: String
    var designerReservationCloseTime: String

    var designerId: Long

    // 뷰티 스튜디오 권한 설정 화면
    var isViewedPermissionGuildScreen: Boolean

    // Developer
    var developerShopId: String
    var developerDesignerId: String
    var developerStyleId: String
    var developerMenuId: String
}
