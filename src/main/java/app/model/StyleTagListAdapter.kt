/*
 * Read-only tag list with a single text layout and no click listener. It is diffed with the same
 * tag rule as the category tags and uses the tag id as its stable id.
 */
package app.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding3.TagTextItemBinding

class StyleTagListAdapter : ListAdapter<StyleTagItem, StyleTagViewHolder>(StyleTagItemDiff.callback) {
    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: StyleTagViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StyleTagViewHolder{
        return StyleTagViewHolder(TagTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }
}
