/*
 * Gives the settings layouts' ids under resource-style names and again under the names the screens
 * use.
 */
package com.kakao.beauty.designer.ui.settings

import com.kakao.beauty.hairshop.designer.R

/**
 * Layouts of the settings screens, under the names their bindings and the data binder mapper use.
 */
object LayoutIds {
    const val fragmentAccountDelete = R.layout.fragment_account_delete
    const val fragmentAccountInfo = R.layout.fragment_account_info
    const val fragmentMobileNumberChange = R.layout.fragment_mobile_number_change
    const val fragmentNotificationSetting = R.layout.fragment_notification_setting
    const val itemAccountDeleteConfirm = R.layout.item_account_delete_confirm

    /**
     * The aliases copy their targets: settingsLayoutId is the account delete layout and
     * settingsMenuLayoutId the notification setting layout, so a change to a target moves its
     * alias with it.
     */
    const val settingsLayoutId = fragmentAccountDelete
    const val settingsMenuLayoutId = fragmentNotificationSetting
    const val mobileSettingsLayoutId = fragmentMobileNumberChange
    const val accountDeleteConfirmLayoutId = itemAccountDeleteConfirm

    /** The activity that hosts the mobile number change screen. */
    const val MOBILE_NUMBER_CHANGE = R.layout.activity_mobile_number_change
}
