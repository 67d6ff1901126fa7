package com.kakao.sdk.user.model

/**
 * 사용자의 서비스 약관 동의 정보
 */
data class UserServiceTerms(
        /**
         * 사용자의 회원번호
         */
        var userId: Long?,
        /**
         * 사용자가 동의한 약관의 서비스 태그 정보
         */
        var allowedServiceTerms: List<ServiceTerms>?,
        var appServiceTerms: List<AppServiceTerms>?
)
