/*
 * Each row inflates TextBinding and is bound through StyleViewHolder, and submitted lists are
 * diffed with StyleDiffCallbackHolder's plain equality check. Every row reports one view type.
 */
package designer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.style.databinding.TextBinding
import com.kakao.beauty.designer.ui.style.StyleLayoutIds

/**
 * [StyleCountContainerAdapter] shows a list of [Int] values.
 */
class StyleCountContainerAdapter : ListAdapter<Int, StyleViewHolder>(
    StyleDiffCallbackHolder.itemCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleViewHolder {
        val binding = TextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StyleViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // Int.hashCode is the value itself, so an item 7 gets id 7, and equal values in one list
        // share an id.
        return getItem(position).hashCode().toLong()
    }

    override fun getItemViewType(position: Int) = StyleLayoutIds.ITEM_STYLE_COUNT_CONTAINER
}
