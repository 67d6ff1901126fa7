/*
 * Wraps a style tag with its selection state, selection order and enabled flag for display.
 */
package app.model

import com.kakao.beauty.model.designer.StyleTag

data class StyleTagItem(
    val tag: StyleTag,
    @get:JvmName("isSelected") val selected: Boolean,
    val selectedOrder: Int,
    @get:JvmName("isEnabled") val enabled: Boolean
) {

    val id: Long
        get() = tag.id

    val label: String
        get() = tag.text

    val name: String
        get() = tag.image

    /**
     * A blank or whitespace-only image makes the tag adapter use the editable layout.
     */
    val hasName: Boolean
        get() = tag.image.isNotBlank()
}
