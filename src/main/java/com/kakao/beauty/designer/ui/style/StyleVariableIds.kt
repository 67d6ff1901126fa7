/*
 * Ids 1 through 8 follow the alphabetical order of their variable names; data, state and value
 * come after them, at 9 to 11.
 */
package com.kakao.beauty.designer.ui.style

/**
 * Variable ids of the style list bindings; 0 stands for a change of the whole observed object.
 */
object StyleVariableIds {
    const val _all = 0
    const val adapter = 1
    const val eventListener = 2
    const val eventPopup = 3
    const val isVisible = 4
    const val item = 5
    const val styleCategoryCodes = 6
    const val styleCount = 7
    const val viewModel = 8
    const val data = 9
    const val state = 10
    const val value = 11
}
