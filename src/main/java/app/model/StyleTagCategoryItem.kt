/*
 * Category row model whose stable id is the hash of its category code.
 */
package app.model

data class StyleTagCategoryItem(
        val styleCategoryCode: String,
        val styleTagItems: List<StyleTagItem>
) {

    val stableId: Long
        get() = styleCategoryCode.hashCode().toLong()
}
