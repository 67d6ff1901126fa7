/*
 * Holds a view's six padding values, captured before any insets are applied.
 */
package com.kakao.beauty.util

data class ViewPaddingState(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val start: Int,
    val end: Int
)
