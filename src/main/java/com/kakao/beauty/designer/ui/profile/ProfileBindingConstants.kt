/*
 * Integer ids that profile layouts and binding code use to name bindable variables.
 */
package com.kakao.beauty.designer.ui.profile

/**
 * Ids of the data binding variables of the profile layouts, as this module's mapper numbers them
 * (0 stands for every variable at once).
 */
object ProfileBindingConstants {
    const val _all = 0
    const val context = 1
    /**
     * The numbering skips 2, 3 and 9, so an id can't be worked out from a member's position in
     * this list.
     */
    const val hint = 4
    const val inputText = 5
    const val item = 6
    const val errorVisible = 7
    const val editable = 8
    const val title = 10
    const val maxLength = 11
    const val titleText = 12
    const val imageClickListener = 13
    const val avatarClickListener = 14
    const val imageUrl = 15
    const val viewModel = 16
    const val editIconVisible = 17
}
