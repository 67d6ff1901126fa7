package com.kakao.beauty.auth.designer.v2.client

/**
 * 디자이너 인증 타입
 */
enum class LoginType {
    /**
     * Selects how loginSdk.login signs in; requestLogin passes it through unchanged.
     */
    KAKAO_TALK,
    KAKAO_ACCOUNT
}
