/*
 * Entry point of the designer app. It supplies the shared Coil image loader and, on process start,
 * sets up analytics, the screen-to-event map, Firebase and the Kakao SDK against production hosts.
 */
package com.kakao.beauty.designer

import analytics.AnalyticsConfig
import analytics.AnalyticsManager
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.google.firebase.FirebaseApp
import com.kakao.beauty.designer.analytics.DesignerScreen
import com.kakao.beauty.hairshop.designer.R
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ServerHosts
import com.kakao.sdk.partner.model.KakaoPhase
import com.kakao.sdk.partner.model.forPhase
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class DesignerApplication : Hilt_DesignerApplication(), ImageLoaderFactory {
    /**
     * Coil builds the app-wide loader from this factory. allowRgb565 lets opaque images decode at
     * 16 bits per pixel to save memory.
     */
    override fun newImageLoader(): ImageLoader =
        ImageLoader.Builder(applicationContext)
            .crossfade(true)
            .allowRgb565(true)
            .build()

    override fun onCreate() {
        super.onCreate()
        // The same app key is read again for KakaoSdk below.
        val kakaoAppKey = getString(R.string.sdk_app_key)

        // 애널리틱스 이니셜라이즈
        AnalyticsInitializer.init(
            context = this,
            configs = setOf(
                AnalyticsConfig.Tiara(
                    kakaoAppKey = kakaoAppKey,
                    svcDomain = "designer.hairshop.m.app"
                )
            ),
            isDebug = false
        )

        // contents meta 가 포함되지 않은 화면만 화면 정보로 등록
        AnalyticsManager.setScreenTypeMap(
            map = DesignerScreen.values()
                .filter { !it.metaIncluded }
                .map {
                    // Only screens with metaIncluded false are keyed by fragment class. Every
                    // DesignerScreen entry leaves it false, so all of them are registered.
                    it.clazz to it.info
                }
                .toMap(),
        )

        FirebaseApp.initializeApp(this)

        // Kakao SDK 초기화 (운영 서버)
        KakaoSdk.init(
            context = this,
            appKey = getString(R.string.sdk_app_key),
            serverHosts = ServerHosts.forPhase(
                KakaoPhase.PRODUCTION)
        )
    }
}
