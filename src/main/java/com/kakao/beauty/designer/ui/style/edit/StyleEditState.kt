/*
 * Edit-screen states: a chosen gender, or a reset.
 */
package com.kakao.beauty.designer.ui.style.edit

import com.kakao.beauty.model.designer.Gender

sealed class StyleEditState {

    data class GenderEdit(val selectedGender: Gender) : StyleEditState()
    object Reset : StyleEditState()

}
