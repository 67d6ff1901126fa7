package com.kakao.beauty.data.api.parameter.hairshop

/**
 * Equality and hashing compare both the term type and the agreed flag.
 */
data class AgreementParameter(
    val type: String, // 약관 타입
    val agreed: Boolean  // 약관 동의 여부
)
