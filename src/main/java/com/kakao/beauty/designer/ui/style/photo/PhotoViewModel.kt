/*
 * Contract for the photo picker screen: the item list, selection and select-all state, toggling
 * and committing a selection, and one-shot navigation and message events.
 */
package com.kakao.beauty.designer.ui.style.photo

import event.Event
import androidx.lifecycle.LiveData

interface PhotoViewModel {

    val items: LiveData<List<PhotoItem>>

    fun toggleSelection(item: PhotoItem)

    val selectedItems: List<PhotoItem>


    val allSelected: LiveData<Boolean>

    fun setSelectAll(selectAll: Boolean)

    val navigationEvents: LiveData<Event<Unit>>

    val messageEvents: LiveData<Event<Unit>>

    fun commitSelection()

}
