/*
 * Aliases invitation layout ids from the designer app's R class; fragment equals
 * fragmentInvitationLayoutId and invitation_item equals itemInvitationLayoutId, so either name
 * inflates the same layout.
 */
package com.kakao.beauty.designer.ui.invitation

import com.kakao.beauty.hairshop.designer.R

/**
 * Layouts of the invitation screens, under the names the screens and their bindings use.
 */
object InvitationLayouts {
    const val activity = R.layout.activity_invitation
    const val fragment = R.layout.fragment_invitation
    const val invitation_item = R.layout.item_invitation
    const val dialogInvitationDenyLayoutId = R.layout.dialog_invitation_deny
    const val fragmentInvitationLayoutId = R.layout.fragment_invitation
    const val includeInvitationEmptyListLayoutId = R.layout.include_invitation_empty_list
    const val includeInvitationListLayoutId = R.layout.include_invitation_list
    const val itemInvitationLayoutId = R.layout.item_invitation
}
