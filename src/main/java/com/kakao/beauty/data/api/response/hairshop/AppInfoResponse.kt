package com.kakao.beauty.data.api.response.hairshop

interface AppInfoResponse {
    val version: String
    val updateType: String
    val closingType: String
    val hasPopup: Boolean
    val eventUrl: String
    val linkScheme: String
    /**
     * eventId is the only nullable field, so callers must handle a missing event.
     */
    val eventId: Long?
}
