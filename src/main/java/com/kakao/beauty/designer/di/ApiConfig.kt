package com.kakao.beauty.designer.di

import android.os.Build
import javax.inject.Named
import app.network.api.NetworkSettings

class ApiConfig {
    val clientId get() = "YOUR_CLIENT_ID"
    val clientSecret get() = "YOUR_CLIENT_SECRET"

    // The system properties point the app at other servers (the start command and the tests set
    // them to the stand-in servers on this machine).
    val serverUrl get() = System.getProperty("designer.serverUrl") ?: "https://api.service.example/designer-api/"
    val apiBaseUrl: String get() = System.getProperty("designer.serverUrl") ?: "https://api.service.example/designer-api/"
    val uploadBaseUrl get() = System.getProperty("designer.uploadUrl") ?: "http://upload.service.example"
    fun createNetworkConfig(
        deviceUuid: String,
        userAgent: String,
    ): NetworkSettings {
        // Read timeout is half the connection timeout. Debug and the TLS 1.2 fallback are fixed
        // off here, independent of AppModule's isDebug binding.
        return NetworkSettings(
            userAgent = userAgent,
            deviceId = deviceUuid,
            readTimeoutMs = 5000L,
            connectTimeoutMs = 10000L,
            debugMode = false,
            enableTls12Api21 = false
        )
    }
    val userAgent: String
        /**
         * A getter, so OS release, SDK level and model are read on each access. The version must
         * match AppModule's bindings.
         */
        @Named("userAgent") get() = "Designer/1.3.2/240230001 Android/${Build.VERSION.RELEASE}/${Build.VERSION.SDK_INT} ${Build.MODEL}"
}
