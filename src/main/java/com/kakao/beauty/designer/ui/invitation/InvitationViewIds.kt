/*
 * Aliases invitation view ids; the value, not the name, decides the view, so imeLogoutButton, for
 * one, finds invitation_empty_title_text.
 */
package com.kakao.beauty.designer.ui.invitation

import com.kakao.beauty.hairshop.designer.R

/**
 * Views of the invitation layouts that their bindings find by id rather than by binding tag.
 */
object InvitationViewIds {
    const val imeProgressImage = R.id.invitation_list_guide_text
    const val imeLoadingText = R.id.invitation_list_recycler_view
    const val imeLogoImage = R.id.invitation_empty_image
    const val imeLogoutButton = R.id.invitation_empty_title_text
    const val imeRegisterButton = R.id.invitation_empty_divider
    const val imeBackButton = R.id.invitation_empty_guide_text
    const val invitationList = R.id.invitation_list
    const val invitationEmptyList = R.id.invitation_empty_list
    const val confirmButton = R.id.invitation_deny_confirm_button
}
