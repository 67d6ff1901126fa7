package com.kakao.beauty.auth.designer.v2.api

import android.util.Log
import io.ktor.client.features.logging.Logger

/**
 * Logs the designer OAuth API traffic to Logcat.
 */
internal class DesignerApiLogger : Logger {
    /**
     * Every message goes to Logcat at debug level under one tag.
     */
    override fun log(message: String) {
        Log.d("designer_oauth_api", message)
    }
}
