/*
 * Assembles OkHttp clients for the network layer. The plain client gets only debug logging, retry
 * and timeouts. The designer client also gets the designer interceptor, a token authenticator, a
 * custom TLS setup and an ErrorInterceptor. Both builders read NetworkSettings for debug logging
 * and timeouts, and the designer path can restrict connections to TLS 1.2. The interceptor and
 * authenticator come from their own provider methods and must be passed into
 * provideDesignerOkHttpClient, since the class keeps no state between calls.
 */
package com.kakao.beauty.data.api.di

import android.content.Context
import app.network.api.NetworkSettings
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient
import network.client.ErrorInterceptor
import network.client.TlsUtils
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.Authenticator
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import app.network.client.Tls12SocketFactory

class OkHttpModule {
    fun provideDesignerOkHttpClient(
        context: Context,
        networkSettings: NetworkSettings,
        designerInterceptor: DesignerInterceptor,
        kakaoAccessTokenAuthenticator: DesignerAccessTokenAuthenticator
    ): OkHttpClient {
        // ErrorInterceptor is added as an application interceptor after the builder returns, so it
        // sees each final response after the network interceptors and after any authenticator
        // retry.
        return createInterceptedClientBuilder(
            context, networkSettings, designerInterceptor, kakaoAccessTokenAuthenticator
        ).addInterceptor(ErrorInterceptor()).build()
    }

    fun provideDesignerInterceptor(
        networkSettings: NetworkSettings,
        designerAuthClient: DesignerAuthClient
    ): DesignerInterceptor {
        return DesignerInterceptor(networkSettings, designerAuthClient)
    }

    fun provideDesignerAccessTokenAuthenticator(
        designerAuthClient: DesignerAuthClient
    ): DesignerAccessTokenAuthenticator {
        return DesignerAccessTokenAuthenticator(designerAuthClient)
    }

    /**
     * Has no authenticator, no ErrorInterceptor and no custom socket factory, so it uses OkHttp's
     * default TLS setup.
     */
    fun provideOkHttpClient(
        context: Context,
        networkSettings: NetworkSettings
    ): OkHttpClient {
        return createBaseClientBuilder(context, networkSettings).build()
    }

    private fun createBaseClientBuilder(application: Context, networkSettings: NetworkSettings): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {
            // BODY-level logging and Stetho inspection run only when debugMode is set. As network
            // interceptors, they see each request as sent on the wire, including redirects and
            // auth retries.
            if (networkSettings.debugMode) {
                addNetworkInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
                addNetworkInterceptor(StethoInterceptor())
            }
            retryOnConnectionFailure(true)
            // Both values are milliseconds from settings; in OkHttp a value of 0 means no timeout
            // at all.
            connectTimeout(networkSettings.connectTimeoutMs, TimeUnit.MILLISECONDS)
            readTimeout(networkSettings.readTimeoutMs, TimeUnit.MILLISECONDS)
        }
    }

    private fun createInterceptedClientBuilder(
        application: Context,
        networkSettings: NetworkSettings,
        interceptor: Interceptor,
        authenticator: Authenticator
    ): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {
            // This is added before the debug interceptors, so requests are already logged with
            // whatever this interceptor changes.
            addNetworkInterceptor(interceptor)

            if (networkSettings.debugMode) {
                addNetworkInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
                addNetworkInterceptor(StethoInterceptor())
            }

            // TlsUtils is used as a receiver scope so that its Context extension loadTrustManager
            // can be called on the passed context.
            val trustManager = with(TlsUtils) { application.loadTrustManager() }
            val sslSocketFactory = TlsUtils.createSocketFactory(trustManager)
            // When createSocketFactory returns null, no sslSocketFactory is set, the client keeps
            // OkHttp's platform default TLS, and enableTls12Api21 has no effect.
            if (sslSocketFactory != null) {
                applyTls12Settings(this, sslSocketFactory, trustManager, enableTls12Api21 = networkSettings.enableTls12Api21)
            }

            // OkHttp asks this authenticator for new credentials when a response comes back 401,
            // then replays the request through the network interceptors.
            authenticator(authenticator)
            retryOnConnectionFailure(true)
            connectTimeout(networkSettings.connectTimeoutMs, TimeUnit.MILLISECONDS)
            readTimeout(networkSettings.readTimeoutMs, TimeUnit.MILLISECONDS)
        }
    }

    private fun applyTls12Settings(
        httpClientBuilder: OkHttpClient.Builder,
        sslSocketFactory: SSLSocketFactory,
        trustManager: X509TrustManager,
        enableTls12Api21: Boolean
    ): OkHttpClient.Builder {
        // In this branch the passed sslSocketFactory is not used: a fresh TLSv1.2 context built on
        // the same trust manager is wrapped in Tls12SocketFactory.
        if (enableTls12Api21) {
            val sslContext = SSLContext.getInstance("TLSv1.2")
            // Null key managers mean no client certificate is offered, and a null random source
            // selects the default SecureRandom.
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
            // SSLSocketFactory를 설정합니다.
            httpClientBuilder.sslSocketFactory(Tls12SocketFactory(sslContext.socketFactory), trustManager)
            // TLS 1.2 만 지원되도록 설정합니다 (Modern TLS 포함)
            val modernTls12Spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2) // TLS 1.2만 허용
                .build()
            // Replacing every connection spec with this single TLS spec drops cleartext, so this
            // client can no longer reach plain http URLs.
            httpClientBuilder.connectionSpecs(listOf(modernTls12Spec))
        } else {
            // 기본 SSLSocketFactory 설정
            httpClientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
        }
        return httpClientBuilder
    }
}
