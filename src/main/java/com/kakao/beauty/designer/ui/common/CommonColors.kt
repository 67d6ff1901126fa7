/*
 * Collects color resource ids under one object; each is an id, and a context resolves it to a
 * color when used.
 */
package com.kakao.beauty.designer.ui.common

/**
 * Colors of the custom tabs toolbar and of the highlighted introduce length.
 */
object CommonColors {
    const val customTabsToolbar = R.color.custom_tabs_toolbar
    const val customTabsSecondaryToolbar = R.color.custom_tabs_secondary_toolbar
    const val introduceHighlight = R.color.introduce_highlight
}
