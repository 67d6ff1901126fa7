/*
 * Holds the sleep-account bindings' variable ids as compile-time constants, which setVariable
 * calls pass by number.
 */
package com.kakao.beauty.designer.ui.account.sleep

/**
 * Variable ids of the sleep-account bindings; 0 stands for a change of the whole observed object.
 */
object BR {
    const val all = 0
    const val viewModel = 4
}
