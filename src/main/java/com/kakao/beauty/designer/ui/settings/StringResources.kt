/*
 * Holds the settings texts: the account delete and mobile number messages and the parts of the
 * notification setting message.
 */
package com.kakao.beauty.designer.ui.settings

import com.kakao.beauty.hairshop.designer.R

/**
 * Texts of the settings screens.
 */
object StringResources {
    const val accountDeleteMessage = R.string.settings_account_delete_message
    const val accountDeletedMessage = R.string.settings_account_deleted_message
    const val mobileNumberChanged = R.string.settings_mobile_number_changed

    // The notification setting dialog: MESSAGE takes the type name, status, action and time.
    const val MESSAGE = R.string.settings_notification_changed_message
    /**
     * EVENT_NAME or RESERVATION_NAME fills MESSAGE's type name, STATUS_ON or STATUS_OFF its
     * status, ACTION_ON or ACTION_OFF its action, and TIME_FORMAT its time.
     */
    const val EVENT_NAME = R.string.settings_notification_event
    const val RESERVATION_NAME = R.string.settings_notification_reservation
    const val STATUS_ON = R.string.settings_notification_status_on
    const val STATUS_OFF = R.string.settings_notification_status_off
    const val ACTION_ON = R.string.settings_notification_action_on
    const val ACTION_OFF = R.string.settings_notification_action_off
    const val TIME_FORMAT = R.string.settings_notification_time_format
}
