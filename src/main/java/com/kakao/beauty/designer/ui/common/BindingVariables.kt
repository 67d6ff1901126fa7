/*
 * Gives the shared layouts' binding variables fixed integer ids, which DataBinderMapperImpl turns
 * back into names through its InnerBrLookup table.
 */
package com.kakao.beauty.designer.ui.common

/**
 * Ids of the data binding variables of the shared layouts. Like the ids the data binding compiler
 * generates, they follow the alphabetical order of all variable names in the app (the table in the
 * app's DataBinderMapperImpl), with 0 for every variable at once, so the same name has the same id
 * in every module. [listener] is the "eventListener" variable and [restartListener] the
 * "viewModel" variable of the panel, as the shared bindings name them.
 */
object BindingVariables {
    const val _all = 0
    const val eventPopup = 6
    const val item = 15
    const val listener = 5
    /**
     * Equal to viewModel, so both names address one variable slot.
     */
    const val restartListener = 29
    const val viewModel = 29
}
