package com.kakao.beauty.model.designer

data class Account(
    val id: Long,
    val provider: String,
    val name: String,
    val mobile: String,
    val email: String,
    val sleep: Boolean,
    val allowedNotifications: List<NotificationType>
) {
    /** A sleeping (dormant) account must be woken up before it can be used. */
    fun isSleeping(): Boolean = sleep

    enum class NotificationType {
        EVENT, RESERVATION
    }
}
