// Stands in for the maker's sign-in SDK entry point (common module), which no registry serves.
package com.kakao.sdk.common

import android.content.Context
import com.kakao.sdk.common.model.ServerHosts

/**
 * Set up once from the application; the sign-in clients read the app key, the server phase and
 * the application context from here.
 */
object KakaoSdk {

    lateinit var appKey: String
        private set

    lateinit var hosts: ServerHosts
        private set

    internal lateinit var applicationContext: Context
        private set

    @JvmStatic
    @JvmOverloads
    fun init(context: Context, appKey: String, serverHosts: ServerHosts = ServerHosts()) {
        applicationContext = context.applicationContext
        this.appKey = appKey
        hosts = serverHosts
    }

    internal fun requireContext(): Context {
        check(::applicationContext.isInitialized) { "The sign-in SDK is used before init()" }
        return applicationContext
    }
}
