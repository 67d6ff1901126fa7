/*
 * Callback that receives whether an input view gained or lost focus.
 */
package com.kakao.beauty.designer.ui.profile

interface FocusChangeListener {
    fun onFocusChanged(focused: Boolean)
}
