package com.kakao.beauty.data.api.response.hairshop

interface AppInfoResponse {
    val version: String
    val updateType: String?
    val closingType: String?
    val hasPopup: Boolean
    val eventUrl: String?
    val linkScheme: String?
    /**
     * eventId is nullable, so callers must handle a missing event.
     */
    val eventId: Long?
}
