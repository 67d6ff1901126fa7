package com.kakao.beauty.analytics.tiara

/**
 * Push message events and the action name each is logged under, in the same
 * section_action form as the screen action names.
 */
internal enum class PushMessageEventType(val desc: String) {
    /** A push message arrived on the device. */
    RECEPTION("푸시_수신"),

    /** The user opened a push message. */
    SELECTION("푸시_선택")
}
