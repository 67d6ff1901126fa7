package com.kakao.beauty.domain.designer.auth

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient

/**
 * SDK 토큰으로 로그인하는 UseCase.
 */
public class LoginWithSdkTokenUseCase(
    private val designerAuthClient: DesignerAuthClient,
) {
    /**
     * SDK 토큰으로 로그인을 수행합니다.
     *
     * DesignerAuthClient.loginWithToken(loginSdkAccessToken)을 호출합니다.
     *
     * @param loginSdkAccessToken 로그인에 사용할 SDK Access Token
     */
    public suspend fun loginWithSdkToken(loginSdkAccessToken: String) {
        // Failures from loginWithToken propagate to the caller, and nothing is caught here.
        designerAuthClient.loginWithToken(loginSdkAccessToken)
    }
}
