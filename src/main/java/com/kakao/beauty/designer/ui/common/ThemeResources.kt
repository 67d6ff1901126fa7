/*
 * Exposes style resource ids as constants; the time pair and the selected pair are two separate
 * checked and unchecked style sets, not aliases of each other.
 */
package com.kakao.beauty.designer.ui.common

/**
 * Styles of the bottom sheet dialogs and of the checked and unchecked items in their lists.
 */
object ThemeResources {
    const val bottomSheetTheme = R.style.BottomSheetTheme
    const val checkedTimeTextAppearance = R.style.CheckedTimeTextAppearance
    const val uncheckedTimeTextAppearance = R.style.UncheckedTimeTextAppearance
    const val selectedTextAppearance = R.style.SelectedTextAppearance
    const val unselectedTextAppearance = R.style.UnselectedTextAppearance
}
