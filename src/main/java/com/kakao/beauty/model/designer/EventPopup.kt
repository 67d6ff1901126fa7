package com.kakao.beauty.model.designer

data class EventPopup(
    val eventId: Long,
    val imageUrl: String,
    val linkUri: String,
    val hasPopup: Boolean,
    val closingType: ClosingType
) {
    /** Whether the server asks for the popup to be shown. */
    val isPopupVisible: Boolean get() = hasPopup

    enum class ClosingType {
        TODAY, TERM, NONE
    }
}
