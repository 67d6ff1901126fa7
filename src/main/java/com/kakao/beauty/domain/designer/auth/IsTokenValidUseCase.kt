package com.kakao.beauty.domain.designer.auth

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient

/**
 * 토큰 유효성을 확인하는 UseCase.
 *
 * authClient를 통해 토큰 유효성을 확인하고 그 결과를 반환합니다.
 */
public class IsTokenValidUseCase(
    private val designerAuthClient: DesignerAuthClient,
) {
    /**
     * 토큰 유효성 확인.
     */
    public suspend fun isTokenValid(): Boolean =
        designerAuthClient.requestLogout()
}
