/*
 * Suspending store for one OAuthToken: read it (nullable), save it or clear it.
 */
package com.kakao.beauty.auth.designer.v2.storage

import com.kakao.beauty.auth.designer.v2.model.OAuthToken

interface TokenStorage {
    suspend fun getToken(): OAuthToken?
    suspend fun saveToken(oAuthToken: OAuthToken)
    suspend fun clear()
}
