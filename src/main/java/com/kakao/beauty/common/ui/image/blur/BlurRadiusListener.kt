package com.kakao.beauty.common.ui.image.blur

/**
 * Receives the new blur radius after each change, as a whole number.
 */
interface BlurRadiusListener {
    /**
     * 변경된 블러 처리 정도를 전달
     */
    fun onRadiusChanged(radius: Int)
}
