/*
 * Binds a footer item as the layout's view model; executePendingBindings applies it immediately
 * instead of on the next frame.
 */
package com.kakao.beauty.designer.ui.etc.footer

import androidx.recyclerview.widget.RecyclerView
import footer.binding.DesignerFooterBinding

class FooterViewHolder(
    private val binding: DesignerFooterBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DesignerFooterEvent) {
        binding.setViewModel(item)
        binding.executePendingBindings()
    }
}
