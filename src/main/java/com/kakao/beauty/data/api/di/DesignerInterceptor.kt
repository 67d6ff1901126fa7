package com.kakao.beauty.data.api.di

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.z0_2
import app.network.api.NetworkSettings
import okhttp3.Interceptor
import okhttp3.Response

class DesignerInterceptor(
    private val networkSettings: NetworkSettings,
    private val designerAuthClient: DesignerAuthClient
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Blocks the calling thread. A failed token lookup only drops the Authorization header,
        // and the request still goes out.
        val accessTokenResult = runBlocking {
            withContext(z0_2.a()) {
                runCatching { designerAuthClient.getAccessToken() }
            }
        }
        return chain.proceed(
            chain.request().newBuilder().apply {
                // A null or blank token sends no Authorization header.
                accessTokenResult.getOrNull()?.let {
                    if (!it.isBlank()) {
                        a("Authorization", "Bearer $it")
                    }
                }
                a("Accept", "application/json")
                f("User-Agent", networkSettings.userAgent)
                f("Connection", "Close")
            }.build()
        )
    }
}
