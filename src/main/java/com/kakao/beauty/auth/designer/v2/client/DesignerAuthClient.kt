package com.kakao.beauty.auth.designer.v2.client

import android.content.Context
import com.kakao.beauty.auth.designer.v2.error.DesignerAuthException

/**
 * 디자이너 인증 클라이언트
 */
interface DesignerAuthClient {

    /**
     * 토큰을 갱신한다.
     */
    suspend fun refreshToken(): Boolean

    /**
     * 액세스 토큰을 가져온다.
     */
    suspend fun getAccessToken(): String

    /**
     * 카카오 로그인 토큰을 이용하여 로그인한다.
     *
     * @param loginSdkAccessToken 카카오 로그인 토큰
     */
    suspend fun loginWithToken(loginSdkAccessToken: String)

    /**
     * 카카오 로그인 유저 정보를 가져온다.
     */
    suspend fun getUserProfile(): UserProfile

    /**
     * 토큰의 유효성을 확인한다.
     */
    suspend fun isValidToken(): Boolean

    /**
     * 디자이너 로그아웃을 수행한다.
     */
    suspend fun requestLogout(): Boolean

    /**
     * 카카오 로그인을 시작하고 성공한 경우 디자이너 로그인을 시작한다.
     */
    suspend fun requestLogin(context: Context, loginType: LoginType)

    /**
     * 카카오 로그인 토큰을 가져온다.
     */
    @Throws(DesignerAuthException::class)
    suspend fun getLoginSdkToken(): String
}
