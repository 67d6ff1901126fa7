/*
 * Holds one row's binding. The listener is set once, when the holder is created. bind swaps in
 * each invitation and runs executePendingBindings, so a recycled row shows the new data at once.
 */
package com.kakao.beauty.designer.ui.invitation

import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.model.designer.Invitation
import app.invitation.databinding.InvitationItemBaseBinding

class InvitationViewHolder(
    private val binding: InvitationItemBaseBinding,
    eventListener: InvitationEventListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.listener = eventListener
    }

    fun bind(invitation: Invitation) {
        binding.invitation = invitation
        binding.executePendingBindings()
    }
}
