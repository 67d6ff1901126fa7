/*
 * Has one constant, SHOP, so every event using it reports the same type.
 */
package com.kakao.beauty.analytics.model

/**
 * The kind of content an analytics event is about; its name is sent as the provider type.
 */
enum class AnalyticsContentType {
    SHOP
}
