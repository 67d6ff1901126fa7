package com.kakao.beauty.domain.designer.auth

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient
import com.kakao.beauty.auth.designer.v2.error.DesignerAuthException

/**
 * Access Token을 가져오는 UseCase.
 *
 * authClient를 통해 토큰을 가져옵니다.
 */
public class GetAccessTokenUseCase(
    private val designerAuthClient: DesignerAuthClient,
) {
    /**
     * Access Token을 가져옵니다.
     *
     * DesignerAuthClient.getLoginSdkToken()로 토큰 획득됨
     *
     * @return String Access Token
     * @throws DesignerAuthException 토큰 획득 실패 시 발생
     */
    @Throws(DesignerAuthException::class)
    public suspend fun getAccessToken(): String =
        designerAuthClient.getLoginSdkToken()
}
