/*
 * Holds one constant, TOROS, the only provider name such text can match.
 */
package com.kakao.beauty.analytics.model

/**
 * Providers whose impression and click logs carry extra tracking parameters. Content names its
 * provider as text, matched against these names case-insensitively.
 */
enum class ImpressionProvider {
    TOROS
}
