package com.kakao.beauty.domain.designer.auth

import android.content.Context
import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient
import com.kakao.beauty.auth.designer.v2.client.LoginType

/**
 * 로그인을 요청하는 UseCase.
 *
 * useKakaoAccountLogin 값에 따라 카카오계정 로그인 또는 카카오톡 로그인을 수행합니다.
 */
public class RequestLoginUseCase(
    private val designerAuthClient: DesignerAuthClient,
) {
    /**
     * 로그인을 요청합니다.
     *
     * 동작 순서:
     * 1. useKakaoAccountLogin이 true이면 카카오계정 로그인, false이면 카카오톡 로그인 수행
     * 2. DesignerAuthClient.requestLogin(context, loginType) 호출
     * 3. 실패 시 예외 발생
     *
     * @param context Context
     * @param useKakaoAccountLogin true이면 카카오계정 로그인, false이면 카카오톡 로그인 사용
     */
    public suspend fun requestLogin(context: Context, useKakaoAccountLogin: Boolean) {
        // getOrThrow rethrows any failure unchanged, so callers must handle login exceptions
        // themselves.
        runCatching {
            val loginType: LoginType =
                if (useKakaoAccountLogin) {
                    LoginType.KAKAO_ACCOUNT
                } else {
                    LoginType.KAKAO_TALK
                }
            designerAuthClient.requestLogin(context, loginType)
        }.getOrThrow()
    }
}
