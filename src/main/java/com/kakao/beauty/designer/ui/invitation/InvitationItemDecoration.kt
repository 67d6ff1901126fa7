/*
 * Offsets invitation rows so that every row after the first overlaps the one before it and is
 * inset from both sides, giving a stacked-card look. It works together with the reversed drawing
 * order set in InvitationFragment.
 */
package com.kakao.beauty.designer.ui.invitation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class InvitationItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val leftSpacing =
            view.resources.getDimensionPixelSize(InvitationIds.secondInvitationId)
        val rightSpacing =
            view.resources.getDimensionPixelSize(InvitationIds.firstInvitationId)

        val upperSpacing =
            view.resources.getDimensionPixelSize(InvitationIds.thirdInvitationId)

        val adapterPosition = parent.getChildAdapterPosition(view)
        // Every row uses the first attached child's height, or 0 when no child is attached. With a
        // 200px row and 24px upperSpacing, row 1 gets a top of -176, leaving 24px of row 0 showing
        // above it.
        val itemHeight = parent.getChildAt(0)?.height ?: 0
        // Every item after the first is pulled up over the previous one and inset on both sides.
        outRect.top =
            if(adapterPosition == 0) 0
            else -itemHeight + upperSpacing
        // The side insets grow with position: with 8px leftSpacing, row 1 gets 8px and row 2 gets
        // 16px, while the top offset stays the same for every row after the first.
        outRect.left =
            if(adapterPosition == 0) 0
            else leftSpacing * adapterPosition
        outRect.right =
            if(adapterPosition == 0) 0
            else rightSpacing * adapterPosition
    }
}
