/*
 * Turns a list of Invitation values into rows built from InvitationItemBaseBinding. ListAdapter
 * diffs each submitted list off the main thread using InvitationDiffCallback. Every holder gets
 * the same eventListener, so accept and deny taps from any row reach one handler.
 */
package com.kakao.beauty.designer.ui.invitation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.model.designer.Invitation
import app.invitation.databinding.InvitationItemBaseBinding

class InvitationAdapter(
    private val eventListener: InvitationEventListener
) : ListAdapter<Invitation, InvitationViewHolder>(InvitationDiffCallback) {

    override fun onBindViewHolder(holder: InvitationViewHolder, position: Int) {
        val invitation = getItem(position)
        holder.bind(invitation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitationViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself when it lays
        // out the holder.
        val binding = InvitationItemBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return InvitationViewHolder(
            binding,
            eventListener
        )
    }
}
