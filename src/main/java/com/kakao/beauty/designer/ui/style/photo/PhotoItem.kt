/*
 * Models a selectable photo row, either a plain Image or a StylePhoto that also carries a Style.
 * withSelection returns a copy of the same subclass with only isSelected and selectedOrder
 * changed. Omitted arguments keep the current values, so withSelection(selected = false,
 * selectedOrder = 0) clears both while id, imageUrl and style are kept.
 */
package com.kakao.beauty.designer.ui.style.photo

import com.kakao.beauty.model.designer.Style

sealed class PhotoItem {

    abstract val id: Long
    abstract val imageUrl: String
    abstract val isSelected: Boolean
    abstract val selectedOrder: Int


    fun withSelection(
        selected: Boolean = this.isSelected,
        selectedOrder: Int = this.selectedOrder
    ) = when (this) {
        is Image -> copy(isSelected = selected, selectedOrder = selectedOrder)
        is StylePhoto -> copy(isSelected = selected, selectedOrder = selectedOrder)
    }

    /**
     *holds image info
     */
    data class Image(
        override val id: Long,
        override val imageUrl: String,
        override val isSelected: Boolean,
        override val selectedOrder: Int
    ) : PhotoItem()

    /**
     * holds image info and style information
     */
    data class StylePhoto(
        override val id: Long,
        override val imageUrl: String,
        override val isSelected: Boolean,
        override val selectedOrder: Int,
        val style: Style
    ) : PhotoItem()

}
