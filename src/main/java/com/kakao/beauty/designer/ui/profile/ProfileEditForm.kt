/*
 * Holds the editable designer profile values shown in the edit form.
 */
package com.kakao.beauty.designer.ui.profile

data class ProfileEditForm(
    val photoUrl: String,
    val level: String,
    val intro: String,
    val debutedOn: Int,
    val longIntro: String
)
