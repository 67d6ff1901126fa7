/*
 * Holds one category row; the click listener and style code list reach the layout once at
 * construction, and each bind then gives it the category item and its nested tag adapter, flushing
 * the bindings at once.
 */
package app.model

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.StyleTagListBinding
import com.kakao.beauty.model.designer.StyleCode

class StyleCategoryViewHolder constructor(
    private val binding: StyleTagListBinding,
    styleCategoryCodes: List<StyleCode>,
    styleTagItemEventListener: StyleTagItemEventListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.listener = styleTagItemEventListener
        binding.styleCodes = styleCategoryCodes
    }

    fun bind(item: StyleTagCategoryItem, adapter: StyleTagItemAdapter) {
        binding.tagsHolder = adapter
        binding.tagStyle = item
        binding.executePendingBindings()
    }
}
