/*
 * Shows the tags of one category, choosing one of two data-bound layouts for each tag.
 * getItemViewType picks the plain layout when the tag has an image and the editable layout
 * otherwise. onCreateViewHolder inflates the matching holder, and both holder kinds share the one
 * click listener passed in. Rows are diffed and given stable ids by tag id.
 */
package app.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding3.StyleTagCheckBinding
import app.databinding3.StyleTagItemBinding
import com.kakao.beauty.designer.ui.style.tag.LayoutIds

class StyleTagItemAdapter constructor(private val eventListener: StyleTagItemEventListener) :
    ListAdapter<StyleTagItem, StyleTagItemViewHolder>(StyleTagItemDiff.callback) {
    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: StyleTagItemViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StyleTagItemViewHolder = when (viewType) {
        LayoutIds.VIEW_TYPE_EDITABLE -> StyleTagItemViewHolder.EditableStyleTagViewHolder(
            binding = StyleTagCheckBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            eventListener = eventListener
        )
        LayoutIds.VIEW_TYPE_PLAIN -> StyleTagItemViewHolder.PlainStyleTagViewHolder(
            binding = StyleTagItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            eventListener = eventListener
        )
        else -> throw IllegalStateException("invalid view type")
    }

    override fun getItemId(position: Int): Long {
        // The tag id doubles as the stable id, so ids are expected to be unique within one
        // category's list.
        return getItem(position).id
    }

    override fun getItemViewType(position: Int): Int {
        // Example: a tag whose image is set gets VIEW_TYPE_PLAIN, and one whose image is blank
        // gets VIEW_TYPE_EDITABLE.
        return if (getItem(position).hasName) LayoutIds.VIEW_TYPE_PLAIN else LayoutIds.VIEW_TYPE_EDITABLE
    }
}
