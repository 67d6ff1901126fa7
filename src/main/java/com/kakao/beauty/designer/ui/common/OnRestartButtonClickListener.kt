/*
 * A callback for a restart button press, with no arguments or result.
 */
package com.kakao.beauty.designer.ui.common

interface OnRestartButtonClickListener {
    fun onRestartButtonClicked()
}
