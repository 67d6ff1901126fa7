package com.kakao.beauty.model.hairshop

/**
 * 헤어샾의 경우 HAIR (헤어)
 * 네일샾의 경우 NAIL (네일)
 * 그 외의 경우 UNKNOWN
 */
enum class ServiceType {
    HAIR,
    NAIL,
    UNKNOWN
}
