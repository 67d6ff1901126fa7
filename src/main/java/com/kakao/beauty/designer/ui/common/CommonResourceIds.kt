/*
 * Aliases dimension resource ids; each is only an id, not a size, until it is read through
 * Resources.
 */
package com.kakao.beauty.designer.ui.common

/**
 * Dimensions shared by the buttons and the select list.
 */
object CommonResourceIds {
    const val buttonElevation = R.dimen.button_elevation
    const val buttonTranslationZ = R.dimen.button_translation_z
    const val selectListHeight = R.dimen.select_list_height
}
