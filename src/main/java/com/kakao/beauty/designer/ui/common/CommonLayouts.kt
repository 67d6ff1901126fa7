/*
 * Re-exports one Material Components attribute id; its value is resolved against whichever theme
 * is current.
 */
package com.kakao.beauty.designer.ui.common

/**
 * Theme attributes the shared widgets take their default style from.
 */
object CommonLayouts {
    const val materialButtonOutlinedStyle = com.google.android.material.R.attr.materialButtonOutlinedStyle
}
