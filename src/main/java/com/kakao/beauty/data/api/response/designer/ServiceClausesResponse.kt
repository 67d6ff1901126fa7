package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

@Keep
interface ServiceClausesResponse {
    //약관 pk
    fun getId(): Long

    //약관타입(필수선택약관, 선택약관)
    fun getType(): String?

    //타이틀
    fun getTitle(): String?

    //설명
    fun getDescription(): String?

    //붙임 url
    fun getContentUrl(): String?
    val hasContentUrl: Boolean
    /**
     * Nullable, unlike mandatory in ServiceClauseAgreementsResponse; hasContentUrl is a property
     * beside these getters.
     */
    fun getMandatory(): Boolean?
}
