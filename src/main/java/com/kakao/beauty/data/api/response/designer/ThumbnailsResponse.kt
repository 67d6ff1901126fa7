package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

//스타일리스트 타입별 이미지
@Keep
interface ThumbnailsResponse {
    //사진의 작은 사이즈 이미지 url
    val smallUrl: String

    //사진의 중간 사이즈 이미지 url
    val mediumUrl: String

    //사진의 큰 사이즈 이미지 url
    val largeUrl: String
}
