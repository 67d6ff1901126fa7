/*
 * Treats two footer items as the same item, and as unchanged, only when they are equal, so any
 * changed field makes DiffUtil replace the item.
 */
package com.kakao.beauty.designer.ui.etc.footer

import androidx.recyclerview.widget.DiffUtil

object FooterItemDiffCallback : DiffUtil.ItemCallback<DesignerFooterEvent>() {
    override fun areItemsTheSame(oldItem: DesignerFooterEvent, newItem: DesignerFooterEvent): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DesignerFooterEvent , newItem: DesignerFooterEvent): Boolean {
        return oldItem == newItem
    }
}
