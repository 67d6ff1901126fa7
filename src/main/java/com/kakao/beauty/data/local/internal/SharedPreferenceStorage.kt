/*
 * Persists the app's settings, ids and history lists in one private SharedPreferences file and
 * exposes them through the PreferenceStorage properties. Each public property forwards to a
 * private delegated property that carries a key from the companion object and, for scalar values,
 * a fallback. Long, Boolean and String values go through the matching delegates. Lists and maps go
 * through MoshiPreferenceDelegate and are typed nullable, and the public getters turn null into an
 * empty list or map. All delegates share the same lazily opened preferences instance, so a read
 * through any property sees writes made through any other.
 */
package com.kakao.beauty.data.local.internal

import address.StoredAddress
import android.content.Context
import android.content.SharedPreferences
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.Theme
import com.kakao.beauty.model.hairshop.LocalSearchAddress
import popup.DesignerEventPopup.History

/**
 * Preferences storage backed by SharedPreferences.
 */
class SharedPreferenceStorage(
    context: Context
) : PreferenceStorage {

    /**
     * The default synchronized lazy opens the preferences only once, on first use, even if several
     * threads reach it at the same moment. The file comes from the application context with
     * MODE_PRIVATE. Every delegate below is given this Lazy itself rather than its value.
     */
    private val _prefs = lazy { context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }
    /**
     * Returns the same instance the delegates use, so writes made directly through prefs and
     * writes made through the properties land in one store.
     */
    override val prefs: SharedPreferences
        get() = _prefs.value

    // Use delegates for basic types
    private var lastConfirmedBenefitsIdPref by LongPreferenceDelegate(_prefs, PREF_LAST_CONFIRMED_BENEFITS_ID, 0L)
    private var permissionNotificationCompletedPref by BooleanPreferenceDelegate(
        _prefs,
        PREF_PERMISSION_NOTIFICATION_COMPLETED,
        false
    )

    /**
     * Stores the selected theme as a string under the key named for dark mode. When nothing is
     * stored, the fallback handed to the delegate is Theme.SYSTEM.storageKey.
     */
    private var selectedThemePref by StringPreferenceDelegate(_prefs, PREF_DARK_MODE_ENABLED, Theme.SYSTEM.storageKey)
    private var isCompletedAppReviewPref by BooleanPreferenceDelegate(_prefs, PREF_IS_COMPLETED_APP_REVIEW, false)
    private var lastCampaignUsageTimeMsPref by LongPreferenceDelegate(_prefs, PREF_LAST_CAMPAIGN_USAGE_TIME_MS, 0L)
    private var lastConfirmedNotificationsMessageIdPref by StringPreferenceDelegate(
        _prefs,
        PREF_LAST_CONFIRMED_NOTIFICATIONS_MESSAGE_ID,
        ""
    )

    private var hairshopApiUrlPref by StringPreferenceDelegate(_prefs, PREF_HAIRSHOP_API_URL, "")
    private var isViewedMyAroundLocationPermissionScreenPref by BooleanPreferenceDelegate(
        _prefs,
        PREF_IS_VIEWED_MY_AROUND_LOCATION_PERMISSION_SCREEN,
        false
    )
    /**
     * The developer ids and app scheme are strings with fixed literal fallbacks, returned as-is
     * until something else is saved.
     */
    private var developerShopIdPref by StringPreferenceDelegate(_prefs, PREF_DEVELOPER_SHOP_ID, "2449")
    private var developerDesignerIdPref by StringPreferenceDelegate(_prefs, PREF_DEVELOPER_DESIGNER_ID, "1")
    private var developerStyleIdPref by StringPreferenceDelegate(_prefs, PREF_DEVELOPER_STYLE_ID, "1")
    private var developerMenuIdPref by StringPreferenceDelegate(_prefs, PREF_DEVELOPER_MENU_ID, "1")
    private var developerAppSchemePref by StringPreferenceDelegate(
        _prefs,
        PREF_DEVELOPER_APP_SCHEME,
        "kakaohairshop://hairshop/home"
    )

    /**
     * The other Long values fall back to 0, but the designer id falls back to -1, so an unset id
     * can be told apart from a stored 0.
     */
    private var designerIdPref by LongPreferenceDelegate(_prefs, PREF_DESIGNER_ID, -1)
    private var isViewedPermissionGuildScreenPref by BooleanPreferenceDelegate(
        _prefs,
        PREF_IS_VIEWED_PERMISSION_GUILD_SCREEN,
        false
    )
    private var designerReservationOpenTimePref by StringPreferenceDelegate(
        _prefs,
        PREF_DESIGNER_RESERVATION_OPEN_TIME,
        ""
    )
    private var designerReservationCloseTimePref by StringPreferenceDelegate(
        _prefs,
        PREF_DESIGNER_RESERVATION_CLOSE_TIME,
        ""
    )
    private var isCrmConnectedShopPref by BooleanPreferenceDelegate(_prefs, PREF_IS_CRM_CONNECTED_SHOP, false)


    // Use MoshiPreferenceDelegate for complex types
    private var _searchHistories: List<Any>? by MoshiPreferenceDelegate(
        _prefs,
        PREF_SEARCH_HISTORIES
    )

    /**
     * This is the only Boolean here whose fallback is true. A fresh install therefore reports a
     * first launch until false is assigned.
     */
    private var _appFirstLaunch: Boolean by BooleanPreferenceDelegate(
        _prefs,
        PREF_APP_FIRST_LAUNCH,
        true
    )

    /**
     * The type argument is spelled out on the delegate here, while the other Moshi-backed
     * properties take it from the declared property type.
     */
    private var _latestReservationDates: Map<String, String>? by MoshiPreferenceDelegate<Map<String, String>?>(
        _prefs,
        PREF_LATEST_RESERVATION_DATES
    )

    private var _locationSearchHistories: List<Any>? by MoshiPreferenceDelegate(
        _prefs,
        PREF_LOCATION_SEARCH_HISTORIES
    )

    private var _styleHistories: List<Any>? by MoshiPreferenceDelegate(
        _prefs,
        PREF_STYLE_HISTORIES
    )

    private var _eventPopupHistories: List<Any>? by MoshiPreferenceDelegate(
        _prefs,
        PREF_EVENT_POPUP_HISTORIES
    )

    /**
     * One stored value holds the lists for every string key. Changing one key's list means
     * assigning the whole map back.
     */
    private var _campaignHistories: Map<String, List<Any>>? by MoshiPreferenceDelegate(
        _prefs,
        PREF_CAMPAIGN_HISTORIES
    )

    private var _notificationMessageHistories: List<Any>? by MoshiPreferenceDelegate(
        _prefs,
        PREF_NOTIFICATION_MESSAGE_HISTORIES
    )

    private var _paymentHistories: List<Any>? by MoshiPreferenceDelegate(
        _prefs,
        PREF_PAYMENT_MESSAGE_HISTORIES
    )

    /**
     * Blocked author ids are stored as a single list of Long values under one key.
     */
    private var _blockedReviewAuthors: List<Long>? by MoshiPreferenceDelegate(
        _prefs,
        PREF_BLOCKED_REVIEW_AUTHORS
    )

    /**
     * Holds StoredAddress values rather than LocalSearchAddress; favoriteLocalSearchAddress
     * converts between the two on every read and write.
     */
    private var favoriteLocalSearchAddressPreference: List<StoredAddress>? by MoshiPreferenceDelegate(
        _prefs,
        PREF_FAVORITE_LOCAL_SEARCH_ADDRESS
    )

    /**
     * History is the nested type imported from DesignerEventPopup.
     */
    private var _designerEventPopupHistories: List<History>? by MoshiPreferenceDelegate(
        _prefs,
        PREF_DESIGNER_EVENT_POP_UP_HISTORY
    )

    /**
     * Keys name where values already sit in the file. Renaming one leaves earlier data under the
     * old name, and the property then returns its fallback or an empty collection. Both the pref_
     * and prefs_ prefixes are in use and must stay exactly as written.
     */
    companion object {
        // File name passed to getSharedPreferences; every property of this class lives in this one
        // file.
        const val PREFS_NAME = "kakao_beauty"

        const val PREF_APP_FIRST_LAUNCH = "pref_app_first_launch"
        const val PREF_BLOCKED_REVIEW_AUTHORS = "pref_blocked_review_authors"
        const val PREF_CAMPAIGN_HISTORIES = "pref_campaign_histories"
        // Holds the theme string written through selectedTheme despite the dark mode name. The
        // string must stay unchanged for previously saved themes to be read back.
        const val PREF_DARK_MODE_ENABLED = "pref_dark_mode"
        const val PREF_DESIGNER_EVENT_POP_UP_HISTORY = "pref_designer_event_pop_up_history"
        const val PREF_DESIGNER_ID = "pref_designer_id"
        const val PREF_DESIGNER_RESERVATION_CLOSE_TIME = "pref_designer_reservation_close_time"
        const val PREF_DESIGNER_RESERVATION_OPEN_TIME = "pref_designer_reservation_open_time"
        const val PREF_DEVELOPER_APP_SCHEME = "prefs_developer_app_scheme"
        const val PREF_DEVELOPER_DESIGNER_ID = "prefs_developer_designer_id"
        const val PREF_DEVELOPER_MENU_ID = "prefs_developer_menu_id"
        const val PREF_DEVELOPER_SHOP_ID = "prefs_developer_shop_id"
        const val PREF_DEVELOPER_STYLE_ID = "prefs_developer_style_id"
        const val PREF_EVENT_POPUP_HISTORIES = "pref_event_popup_histories"
        const val PREF_FAVORITE_LOCAL_SEARCH_ADDRESS = "pref_favorite_local_search_address"
        const val PREF_HAIRSHOP_API_URL = "pref_hairshop_api_url"
        const val PREF_IS_COMPLETED_APP_REVIEW = "pref_is_completed_app_review"
        const val PREF_IS_CRM_CONNECTED_SHOP = "pref_is_crm_connected_shop"
        const val PREF_IS_VIEWED_MY_AROUND_LOCATION_PERMISSION_SCREEN =
            "pref_is_viewed_my_around_location_permission_screen"
        const val PREF_IS_VIEWED_PERMISSION_GUILD_SCREEN = "pref_is_viewed_permission_guild_screen"
        const val PREF_LAST_CAMPAIGN_USAGE_TIME_MS = "pref_last_campaign_usage_time_ms"
        const val PREF_LAST_CONFIRMED_BENEFITS_ID = "pref_last_confirmed_benefits_id"
        const val PREF_LAST_CONFIRMED_NOTIFICATIONS_MESSAGE_ID =
            "pref_last_confirmed_notifications_message_id"
        const val PREF_LATEST_RESERVATION_DATES = "prefs_latest_reservation_dates"
        const val PREF_LOCATION_SEARCH_HISTORIES = "pref_location_search_histories"
        const val PREF_NOTIFICATION_MESSAGE_HISTORIES = "pref_notification_message_histories"
        const val PREF_PAYMENT_MESSAGE_HISTORIES = "pref_payment_histories"
        const val PREF_PERMISSION_NOTIFICATION_COMPLETED = "pref_permissions_notification_completed"
        const val PREF_SEARCH_HISTORIES = "pref_search_histories"
        const val PREF_STYLE_HISTORIES = "pref_style_histories"
    }


    /**
     * Pass-through with no null handling, because the delegate is non-null and falls back to true.
     */
    override var appFirstLaunch: Boolean
        get() = _appFirstLaunch
        set(value) {
            _appFirstLaunch = value
        }

    /**
     * Returns an empty list when the stored value reads as null. The setter replaces the whole
     * stored list, so adding one author means reading, copying with the new id and assigning the
     * copy back.
     */
    override var blockedReviewAuthors: List<Long>
        get() = _blockedReviewAuthors ?: emptyList()
        set(value) {
            _blockedReviewAuthors = value
        }

    /**
     * Same null-to-empty rule as the list properties, here giving emptyMap.
     */
    override var campaignHistories: Map<String, List<Any>>
        get() = _campaignHistories ?: emptyMap()
        set(value) {
            _campaignHistories = value
        }

    override var designerEventPopupHistories: List<History>
        get() = _designerEventPopupHistories ?: emptyList()
        set(value) {
            _designerEventPopupHistories = value
        }

    /**
     * Reads -1 until a designer id has been saved.
     */
    override var designerId: Long
        get() = designerIdPref
        set(value) {
            designerIdPref = value
        }

    /**
     * Empty string until a close time is saved. The open time below follows the same rule.
     */
    override var designerReservationCloseTime: String
        get() = designerReservationCloseTimePref
        set(value) {
            designerReservationCloseTimePref = value
        }

    override var designerReservationOpenTime: String
        get() = designerReservationOpenTimePref
        set(value) {
            designerReservationOpenTimePref = value
        }

    /**
     * Returns the literal scheme from the delegate declaration until another string is assigned.
     */
    override var developerAppScheme: String
        get() = developerAppSchemePref
        set(value) {
            developerAppSchemePref = value
        }

    override var developerDesignerId: String
        get() = developerDesignerIdPref
        set(value) {
            developerDesignerIdPref = value
        }

    override var developerMenuId: String
        get() = developerMenuIdPref
        set(value) {
            developerMenuIdPref = value
        }

    override var developerShopId: String
        get() = developerShopIdPref
        set(value) {
            developerShopIdPref = value
        }

    override var developerStyleId: String
        get() = developerStyleIdPref
        set(value) {
            developerStyleIdPref = value
        }

    override var eventPopupHistories: List<Any>
        get() = _eventPopupHistories ?: emptyList()
        set(value) {
            _eventPopupHistories = value
        }

    override var favoriteLocalSearchAddress: List<LocalSearchAddress>
        get() {
            // Runs toLocalSearchAddresses over the stored list. A null stored value yields an
            // empty list.
            return favoriteLocalSearchAddressPreference?.toLocalSearchAddresses()
                ?: emptyList()
        }
        set(value) {
            // Converts the entire assigned list with toStoredAddresses and stores the result in
            // place of the previous list.
            favoriteLocalSearchAddressPreference = value.toStoredAddresses()
        }

    /**
     * Empty string when no URL has been saved.
     */
    override var hairshopApiUrl: String
        get() = hairshopApiUrlPref
        set(value) {
            hairshopApiUrlPref = value
        }

    /**
     * Reads 0 until a value has been stored.
     */
    override var lastCampaignUsageTimeMs: Long
        get() = lastCampaignUsageTimeMsPref
        set(value) {
            lastCampaignUsageTimeMsPref = value
        }

    /**
     * Reads 0 until a benefits id has been stored.
     */
    override var lastConfirmedBenefitsId: Long
        get() = lastConfirmedBenefitsIdPref
        set(value) {
            lastConfirmedBenefitsIdPref = value
        }

    /**
     * Kept as a String, unlike the Long benefits id, with an empty string as the unset value.
     */
    override var lastConfirmedNotificationsMessageId: String
        get() = lastConfirmedNotificationsMessageIdPref
        set(value) {
            lastConfirmedNotificationsMessageIdPref = value
        }

    /**
     * A null stored map becomes an empty map, so lookups on a fresh install find no entries rather
     * than failing.
     */
    override var latestReservationDates: Map<String, String>
        get() = _latestReservationDates ?: emptyMap()
        set(value) {
            _latestReservationDates = value
        }

    override var locationSearchHistories: List<Any>
        get() = _locationSearchHistories ?: emptyList()
        set(value) {
            _locationSearchHistories = value
        }

    override var notificationMessageHistories: List<Any>
        get() = _notificationMessageHistories ?: emptyList()
        set(value) {
            _notificationMessageHistories = value
        }

    /**
     * Same null-to-empty handling as the other List<Any> properties; assignment replaces the whole
     * stored list.
     */
    override var paymentHistories: List<Any>
        get() = _paymentHistories ?: emptyList()
        set(value) {
            _paymentHistories = value
        }

    /**
     * Reads false until the notification permission step is marked completed.
     */
    override var permissionNotificationCompleted: Boolean
        get() = permissionNotificationCompletedPref
        set(value) {
            permissionNotificationCompletedPref = value
        }

    override var searchHistories: List<Any>
        get() = _searchHistories ?: emptyList()
        set(value) {
            _searchHistories = value
        }

    /**
     * Returns the Theme.SYSTEM storage key when no theme has been chosen. Any string assigned is
     * stored without a check against Theme.
     */
    override var selectedTheme: String
        get() = selectedThemePref
        set(value) {
            selectedThemePref = value
        }

    override var styleHistories: List<Any>
        get() = _styleHistories ?: emptyList()
        set(value) {
            _styleHistories = value
        }

    /**
     * Reads false until true is assigned.
     */
    override var isCompletedAppReview: Boolean
        get() = isCompletedAppReviewPref
        set(value) {
            isCompletedAppReviewPref = value
        }

    override var isCrmConnectedShop: Boolean
        get() = isCrmConnectedShopPref
        set(value) {
            isCrmConnectedShopPref = value
        }

    /**
     * Reads false until the screen is marked viewed.
     */
    override var isViewedMyAroundLocationPermissionScreen: Boolean
        get() = isViewedMyAroundLocationPermissionScreenPref
        set(value) {
            isViewedMyAroundLocationPermissionScreenPref = value
        }

    /**
     * Reads false until the permission guide screen is marked viewed, like the other screen flags.
     */
    override var isViewedPermissionGuildScreen: Boolean
        get() = isViewedPermissionGuildScreenPref
        set(value) {
            isViewedPermissionGuildScreenPref = value
        }
}
