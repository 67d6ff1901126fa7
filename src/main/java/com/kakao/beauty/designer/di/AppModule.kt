/*
 * Supplies app-wide Hilt bindings: a supervised coroutine scope, the designer auth client built
 * from named configuration values, and a set of constant or device-derived named values. Only the
 * scope and the auth client are singletons; the other providers are unscoped, so each injection
 * point calls them again.
 */
package com.kakao.beauty.designer.di

import android.content.Context
import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient
import com.kakao.beauty.auth.designer.v2.kakaoDesignerAuthClient
import com.kakao.beauty.designer.ui.style.photo.repository.ImageStorage
import com.kakao.beauty.hardware.HardwareUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Needs a CoroutineDispatcher binding elsewhere in the graph; SupervisorJob keeps one failed
     * child coroutine from cancelling its siblings on this shared scope.
     */
    @Provides
    @Singleton
    fun provideCoroutineScope(
        defaultDispatcher: CoroutineDispatcher
    ): CoroutineScope =
        CoroutineScope(SupervisorJob() + defaultDispatcher)

    @Singleton
    @Provides
    fun provideDesignerAuthClient(
        @Named("clientId") clientId: String,
        @Named("clientSecret") clientSecret: String,
        @Named("oesAuthUrl") oAuthBaseUrl: String,
        @Named("userAgent") userAgent: String,
        @Named("isDebug") debugMode: Boolean,
        @ApplicationContext context: Context
    ): DesignerAuthClient = kakaoDesignerAuthClient(context) {
        // Each named value is captured by a lambda here; debugMode comes from the isDebug binding
        // below, which always returns true.
        setClientId { clientId }
        setClientSecret { clientSecret }
        setBaseUrl { oAuthBaseUrl }
        setUserAgent { userAgent }
        setDebugMode { debugMode }
    }

    @Named("version")
    @Provides
    fun getVersionName() = "1.3.2"

    @Named("appVersion")
    @Provides
    fun getAppVersion() = "1.3.2"

    @Named("isDebug")
    @Provides
    fun isDebugBuild() = true

    @Named("isTestServer")
    @Provides
    fun isTestServer() = false

    @Named("deviceId")
    @Provides
    fun getDeviceUuid(@ApplicationContext context: Context): String = HardwareUtils.getInstance(context).deviceId

    @Named("platform")
    @Provides
    fun getPlatform() = "ANDROID"

    /**
     * Not scoped, so every injection point receives a new ImageStorage built on the application
     * context.
     */
    @Provides
    fun provideImageStorage(@ApplicationContext context: Context): ImageStorage {
        return ImageStorage(context)
    }
}
