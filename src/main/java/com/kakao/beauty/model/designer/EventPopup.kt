package com.kakao.beauty.model.designer

data class EventPopup(
    val eventId: Long,
    val imageUrl: String,
    val linkUri: String,
    val hasPopup: Boolean,
    val closingType: ClosingType
) {
    enum class ClosingType {
        TODAY, TERM, NONE
    }
}
