/*
 * Tracks photo selection edits in changedItems, keyed by item id, and publishes each change as a
 * short list of the updated items. toggleSelection numbers selected items 1, 2, 3 and onward in
 * the order they were chosen and allows at most 10. commitSelection drops all edits and sends a
 * navigation event.
 */
package com.kakao.beauty.designer.ui.style.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import event.Event

class StylePhotoViewModel : PhotoViewModel {

    private val _loading = MutableLiveData<Boolean>()
    override val allSelected: LiveData<Boolean> = _loading
    private val _navigation = MutableLiveData<Event<Unit>>()
    override val messageEvents: LiveData<Event<Unit>> = _navigation
    private val _items = MutableLiveData<List<PhotoItem>>()
    override val items: LiveData<List<PhotoItem>> = _items
    private val _reset = MutableLiveData<Event<Unit>>()
    override val navigationEvents: LiveData<Event<Unit>> = _reset

    override val selectedItems: List<PhotoItem>
        get() = changedItems.values.filter { it.isSelected }

    override fun setSelectAll(allSelected: Boolean) {
        _loading.value = allSelected
    }

    override fun toggleSelection(item: PhotoItem) {
        // An item that was already edited is taken from changedItems, so a stale copy from the
        // list still toggles from its latest state.
        val prevItem = changedItems[item.id] ?: item
        val maxOrderNumItem = changedItems.values.maxByOrNull { it.selectedOrder }
        val maxSelectedOrderNum = maxOrderNumItem?.selectedOrder ?: 0
        val updatedIsSelected = !prevItem.isSelected
        val updatedSelectedOrder = if (updatedIsSelected) {
            maxSelectedOrderNum + 1
        } else {
            0
        }
        val updatedItem = prevItem.withSelection(updatedIsSelected, updatedSelectedOrder)
        // at most 10 items can be selected
        if (updatedIsSelected && maxSelectedOrderNum >= 10) {
            _navigation.value = Event.empty()
            return
        }
        // Deselecting closes the gap in the numbering. With A=1, B=2 and C=3 selected, deselecting
        // B gives B with order 0 and C renumbered to 2, and only these two items are emitted.
        val deselectedItems = if (updatedItem.isSelected) {
            emptyList()
        } else {
            changedItems.filter {
                it.value.id != updatedItem.id
            }.filter {
                it.value.selectedOrder > prevItem.selectedOrder
            }.values.map {
                it.withSelection(selectedOrder = it.selectedOrder - 1)
            }
        }
        val changedItemList = listOf(updatedItem) + deselectedItems
        changedItems.putAll(changedItemList.map { it.id to it })
        _items.value = changedItemList
    }

    override fun commitSelection() {
        changedItems.clear()
        _reset.value = Event.empty()
    }

    /**
     * Holds only the items toggled since the last commit, and selectedItems reads from this map
     * alone.
     */
    private val changedItems = HashMap<Long, PhotoItem>()

    companion object
}
