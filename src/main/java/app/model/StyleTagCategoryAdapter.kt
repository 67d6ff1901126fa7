/*
 * Lists style tag categories, each row hosting its own nested tag list. Rows are diffed and given
 * stable ids by category code. Each code gets one tag adapter, created on its first bind and
 * reused on later binds, so a category keeps the same tag adapter when its row is rebound or
 * recycled. The style code list has to be set before holders are created, because it reaches a
 * holder only through its constructor.
 */
package app.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding3.StyleTagListBinding
import com.kakao.beauty.model.designer.StyleCode

class StyleTagCategoryAdapter constructor(
    private val styleTagItemEventListener: StyleTagItemEventListener
) : ListAdapter<StyleTagCategoryItem, StyleCategoryViewHolder>(StyleTagCategoryDiff.callback) {
    // one tag adapter per category code, reused across binds
    private val categoryAdapters = mutableMapOf<String, StyleTagItemAdapter>()

    private var styleCodes: List<StyleCode> = emptyList()

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: StyleCategoryViewHolder, position: Int) {
        val category = getItem(position)
        val spec = category.styleCategoryCode
        // A missing adapter is created and cached under the category code, and entries stay in the
        // map for the lifetime of this adapter.
        val adapter =
                categoryAdapters[spec] ?: StyleTagItemAdapter(styleTagItemEventListener).also { categoryAdapters[spec] = it }

        holder.bind(getItem(position), adapter)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StyleCategoryViewHolder = StyleCategoryViewHolder(
        binding = StyleTagListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        styleCategoryCodes = styleCodes,
        styleTagItemEventListener = styleTagItemEventListener
    )

    /**
     * Only holders created after this call see the new list; existing holders keep the one they
     * were built with.
     */
    fun setStyleCodes(styleCodes: List<StyleCode>) {
        this.styleCodes = styleCodes
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).stableId
    }

}
