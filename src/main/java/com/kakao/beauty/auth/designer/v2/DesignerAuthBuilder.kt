/*
 * Collects OAuth client settings through lambda-taking setters and turns them into a token manager
 * backed by an HTTP client and default token storage. Each setter runs its lambda once, right
 * away, so later changes to captured values are not seen. Because build is internal, callers only
 * configure the builder and the package builds it.
 */
package com.kakao.beauty.auth.designer.v2

import android.content.Context
import com.kakao.beauty.auth.designer.v2.api.OAuthApi
import com.kakao.beauty.auth.designer.v2.api.createOAuthHttpClient
import com.kakao.beauty.auth.designer.v2.storage.DefaultTokenStorage

public class DesignerAuthBuilder internal constructor(private val context: Context) {
    private var debugMode = false

    private var clientId = ""
    private var clientSecret = ""
    /**
     * Joined directly with "oauth/token" in build, so a base of "api/" becomes "api/oauth/token";
     * it needs a trailing slash.
     */
    private var baseUrl = ""
    private var userAgent = ""

    public fun setBaseUrl(lambda: () -> String) {
        this.baseUrl = lambda()
    }

    public fun setClientId(lambda: () -> String) {
        this.clientId = lambda()
    }

    public fun setClientSecret(lambda: () -> String) {
        this.clientSecret = lambda()
    }

    public fun setUserAgent(lambda: () -> String) {
        this.userAgent = lambda()
    }

    public fun setDebugMode(lambda: () -> Boolean) {
        this.debugMode = lambda()
    }

    /**
     * Settings never set are passed on as empty strings or false.
     */
    internal fun build(): DesignerAuthManager {
        val client =
            createOAuthHttpClient(clientId = clientId, clientSecret = clientSecret, url = baseUrl + "oauth/token", userAgent = userAgent, isDebug = debugMode)
        return DesignerAuthManager(OAuthApi(client), DefaultTokenStorage(context))
    }
}
