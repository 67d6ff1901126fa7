package com.kakao.beauty.data.api.di

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * 401 응답을 받으면 토큰을 갱신한 뒤 같은 요청을 다시 보낸다.
 * 갱신에 실패하면 다음 401 응답은 재시도하지 않는다.
 */
class DesignerAccessTokenAuthenticator(private val designerAuthClient: DesignerAuthClient) : Authenticator {

    /**
     * One flag is shared by every request this instance handles.
     */
    private var retryEnabled = true

    private var lastRefreshAtMillis = 0L

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        return if (retryEnabled && response.code == 401) {
            if (response.sentRequestAtMillis < lastRefreshAtMillis) {
                // Sent before the latest successful refresh; retry with the new token.
                return response.request.newBuilder().build()
            }
            // Blocks the OkHttp thread until the refresh result decides whether to retry.
            retryEnabled = runBlocking {
                withContext(Dispatchers.IO) {
                    designerAuthClient.refreshToken()
                }
            }
            if (retryEnabled) {
                lastRefreshAtMillis = System.currentTimeMillis()
                response.request.newBuilder().build()
            } else {
                null
            }
        } else {
            // Any other response re-arms retries. After a failed refresh, the next 401 is dropped
            // and the one after is retried.
            retryEnabled = true
            null
        }
    }
}
