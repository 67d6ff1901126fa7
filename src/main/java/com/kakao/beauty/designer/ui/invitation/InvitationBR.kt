/*
 * Keeps the invitation bindings' variable ids; the ids are distinct, so each names exactly one
 * variable.
 */
package com.kakao.beauty.designer.ui.invitation

/**
 * Variable ids of the invitation bindings; 0 stands for a change of the whole observed object.
 */
object InvitationBR {
    const val _all = 0
    const val invitation = 3
    const val listener = 1
    const val viewModel = 6
}
