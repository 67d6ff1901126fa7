package com.kakao.beauty.domain.designer.auth

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient

/**
 * 로그인 상태를 확인하는 UseCase.
 *
 * authClient를 통해 토큰 유효성을 확인하고 로그인 상태를 반환합니다.
 */
public class IsLoggedInUseCase(
    private val designerAuthClient: DesignerAuthClient,
) {
    /**
     * 로그인 상태를 확인합니다.
     *
     * 동작 순서:
     * 1. DesignerAuthClient.isValidToken()로 토큰 유효성 확인됨
     * 2. 토큰 유효성에 따라 로그인 상태 반환됨
     *
     * @return Boolean 로그인 상태
     */
    public suspend fun isLoggedIn(): Boolean =
        designerAuthClient.isValidToken()
}
