package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * gender and hairLength are plain strings; the listed values are not enforced. styleMasterTags
 * and stylingTip may be null.
 */
@Keep
interface StyleResponse {
    //스타일리스트 pk
    val id: Long

    //스타일리스트 이미지
    val original: String

    //스타일리스트 타입별 이미지
    val thumbnails: ThumbnailsResponse

    //사진의 Gender branding(ALL, MALE, FEMALE)
    val gender: String

    //사진의 Length branding(ALL, SHORT, MEDIUM, LONG)
    val hairLength: String

    //stylemaster tag
    val styleMasterTags: List<StyleTagResponse>?

    //스타일리스트의 스타일링팁
    val stylingTip: String?
}
