/*
 * Suspending contract for getting an access token, loading the user profile, checking login state,
 * logging in with a context and login type, reading a credential pair and logging out; only
 * getAccessToken declares DesignerAuthException for Java callers.
 */
package com.kakao.beauty.auth.designer.v2.sdk

import android.content.Context
import com.kakao.beauty.auth.designer.v2.client.LoginType
import com.kakao.beauty.auth.designer.v2.client.UserProfile
import com.kakao.beauty.auth.designer.v2.error.DesignerAuthException
import kotlin.jvm.Throws

interface DesignerAuthSdk {
    @Throws(DesignerAuthException::class)
    suspend fun getAccessToken(): String
    suspend fun getUserProfile(): UserProfile
    suspend fun isLoggedIn(): Boolean
    suspend fun login(context: Context, loginType: LoginType): String
    suspend fun getCredentials(): Pair<String, String>
    suspend fun logout()
}
