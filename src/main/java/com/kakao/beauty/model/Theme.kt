/*
 * A saved key maps back to a theme by matching storageKey.
 */
package com.kakao.beauty.model

/**
 * App theme choice, stored in preferences by [storageKey]; SYSTEM follows the device setting.
 */
enum class Theme(val storageKey: String) {
    LIGHT("light"),
    DARK("dark"),
    SYSTEM("system"),
}
