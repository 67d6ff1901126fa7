/*
 * Adds an auth header and fixed headers to each request before passing it on down the OkHttp
 * chain.
 */
package com.kakao.beauty.data.api.di

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.network.api.NetworkSettings
import okhttp3.Interceptor
import okhttp3.Response

class DesignerInterceptor(
    private val networkSettings: NetworkSettings,
    private val designerAuthClient: DesignerAuthClient
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Blocks the OkHttp thread until the token lookup finishes. runCatching turns a thrown
        // error into a failed result, so the request still goes out.
        val accessTokenResult = runBlocking {
            withContext(Dispatchers.IO) {
                runCatching { designerAuthClient.getAccessToken() }
            }
        }
        return chain.proceed(
            chain.request().newBuilder().apply {
                accessTokenResult.getOrNull()?.let {
                    // A null, failed or blank token sends the request without an Authorization
                    // header.
                    if (!it.isBlank()) {
                        addHeader("Authorization", "Bearer $it")
                    }
                }
                addHeader("Accept", "application/json")
                // header replaces any existing value, while addHeader above appends another one.
                header("User-Agent", networkSettings.userAgent)
                header("Connection", "Close")
            }.build()
        )
    }
}
