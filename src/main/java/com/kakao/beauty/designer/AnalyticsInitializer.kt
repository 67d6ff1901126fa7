/*
 * Builds analytics listeners from configs and passes them, with the Application, to
 * AnalyticsManager.initialize.
 */
package com.kakao.beauty.designer

import analytics.AnalyticsConfig
import analytics.AnalyticsManager
import android.app.Application
import android.content.Context
import com.kakao.beauty.analytics.tiara.TiaraAnalyticsTracker

/**
 * Turns the analytics configs into the listeners AnalyticsManager reports to, and starts it.
 */
object AnalyticsInitializer {

    /**
     * One listener per config; a config that no listener of this app serves is skipped. Call it
     * once, from Application.onCreate.
     */
    fun init(context: Context, configs: Set<AnalyticsConfig>, isDebug: Boolean) {
        // Of the two config types, one becomes a tracker built from its app key and service domain
        // and the other maps to null, which mapNotNull drops; a set holding one of each gives a
        // one-element list.
        val listeners = configs.mapNotNull { config ->
            when (config) {
                is AnalyticsConfig.Tiara -> TiaraAnalyticsTracker(config.kakaoAppKey, config.svcDomain, isDebug)
                is AnalyticsConfig.AppsFlyer -> null
            }
        }
        // The cast assumes applicationContext is the Application.
        AnalyticsManager.initialize(context.applicationContext as Application, listeners, isDebug)
    }
}
