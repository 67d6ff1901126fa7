/*
 * Callbacks that a photo cell raises for a click and for a selection.
 */
package com.kakao.beauty.designer.ui.style.photo

interface PhotoEventListener {

    fun onItemClick(item: PhotoItem)

    fun onItemSelect(item: PhotoItem)
}
