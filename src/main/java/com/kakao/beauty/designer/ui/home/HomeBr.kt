/*
 * Keeps the home bindings' variable ids as constants, which setVariable calls pass to choose the
 * variable they set.
 */
package com.kakao.beauty.designer.ui.home

/**
 * Ids of the home layouts' binding variables, in this module's order (see DataBinderMapperImpl's
 * InnerBrLookup); 0 stands for every variable at once.
 */
object HomeBr {
    const val all = 0
    const val checked = 2
    const val item = 14
    const val label = 15
    const val viewModel = 25
}
