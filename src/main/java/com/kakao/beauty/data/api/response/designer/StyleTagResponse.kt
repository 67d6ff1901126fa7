package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * Category and branding values are plain strings; only thumbnail may be null.
 */
@Keep
interface StyleTagResponse {
    //성별 및 길이 branding(ALL, MALE, FEMALE) (SHORT, MEDIUM, LONG)
    val gender: String
    val hairLength: String

    //스타일리스트 태그 카테고리 TYPE 전체, 텍스춰, 컬러, 디자인
    val category: String

    //스타일리스트 태그 pk
    val id: Long

    //태그 명
    val tag: String

    //태그 썸네일 url
    val thumbnail: String?
}
