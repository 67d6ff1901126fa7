/*
 * Holds the state of the style tag picker. Category codes and tags are loaded through use cases,
 * and the tags are grouped into category items. styleCategoryItems is the single source of truth:
 * a mediator recomputes styleTagItems from it whenever it changes. Every click writes a new
 * category list back, so selection counts and orders come from the latest list. The selected tags
 * are handed out as an Event only when publishSelectedTags is called.
 */
package com.kakao.beauty.designer.ui.style.tag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import event.Event
import app.model.StyleTagCategoryItem
import app.model.StyleTagItem
import app.model.StyleTagItemEventListener
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.model.designer.Gender
import com.kakao.beauty.model.designer.HairLength
import com.kakao.beauty.model.designer.StyleCode
import com.kakao.beauty.model.designer.StyleTag
import usecase.GetStyleCategoryCodesUseCase
import usecase.GetStyleTagsUseCase
import kotlinx.coroutines.launch
import result.Result2 as Result
import result.mapSuccess

class StyleTagViewModel(
    private val getStyleTagsUseCase: GetStyleTagsUseCase,
    private val getStyleCategoryCodesUseCase: GetStyleCategoryCodesUseCase,
) : BaseViewModel(),
    StyleTagItemEventListener {

    private val mutableStyleCodes = MutableLiveData<List<StyleCode>>()
    val styleCodes: LiveData<List<StyleCode>> = mutableStyleCodes

    private val mutableStyleCategoryItems = MutableLiveData<List<StyleTagCategoryItem>>()
    val styleCategoryItems: LiveData<List<StyleTagCategoryItem>> = mutableStyleCategoryItems

    /**
     * Holds only the selected items across all categories, flattened from styleCategoryItems.
     */
    private val mutableStyleTagItems = MediatorLiveData<List<StyleTagItem>>()
    val styleTagItems: LiveData<List<StyleTagItem>> = mutableStyleTagItems

    private val mutableSelectedTags = MutableLiveData<Event<List<StyleTag>>>()

    val selectedTags: LiveData<Event<List<StyleTag>>> = mutableSelectedTags

    init {
        loadStyleCategoryCodes()

        // 선택된 스타일 아이템을 Observe 하도록 설정
        mutableStyleTagItems.addSource(styleCategoryItems) { styleTagCategoryItems ->
            mutableStyleTagItems.value =
                styleTagCategoryItems
                    .flatMap { it.styleTagItems }
                    .filter { it.selected }
        }
    }

    private fun loadStyleCategoryCodes() {
        scope.launch {
            // A failure is rethrown inside the launched coroutine rather than stored in LiveData.
            when (val codes = getStyleCategoryCodesUseCase()) {
                is Result.Success -> mutableStyleCodes.value = codes.data
                is Result.Failure -> throw codes.exception
                else -> Unit
            }
        }
    }

    fun loadData(
        selectedStyleTags: List<StyleTag>?,
        selectedGender: Gender,
        selectedHairLength: HairLength,
    ) {
        scope.launch {
            // Null selections become an empty list, so every loaded tag starts unselected.
            val selectedItems = selectedStyleTags?.toSelectedItems() ?: emptyList()

            // Tags become unselected items, are grouped by category, and then the previous
            // selections are merged in; each step runs only on success.
            when (
                val loadedStyleTags = getStyleTagsUseCase(selectedGender, selectedHairLength)
                    .mapSuccess { it.toUnselectedItems() }
                    .mapSuccess { it.groupItemsByCategory() }
                    .mapSuccess { it.mergeSelectedItems(selectedItems) }
            ) {
                is Result.Success -> {
                    mutableStyleCategoryItems.value = loadedStyleTags.data
                }
                is Result.Failure -> throw loadedStyleTags.exception
                else -> Unit
            }
        }
    }

    private fun applyStyleTagSelection(styleTagItem: StyleTagItem) {
        val selectedCount = styleTagItems.value?.size ?: 0
        // Selecting appends at the end: with 2 selected, the new tag gets order 3. Deselecting
        // resets the order to 0.
        val selectedLastOrder = if (styleTagItem.selected) 0 else selectedCount + 1

        // Toggle selection
        val changedItem =
            styleTagItem.copy(
                selected = styleTagItem.selected.not(),
                selectedOrder = selectedLastOrder,
            )

        // 만일 이미 선택된 태그인 경우, order 를 수정해야 한다.
        val rearrangedItems =
            if (styleTagItem.selected) {
                // Removing order 1 from orders 1, 2 and 3 shifts the others down to 1 and 2, so
                // the orders stay contiguous.
                styleTagItems.value?.filter { it.selectedOrder > styleTagItem.selectedOrder }?.map {
                    it.copy(selectedOrder = it.selectedOrder - 1)
                } ?: emptyList()
            } else {
                emptyList()
            }

        // Writing the category list triggers the mediator, which refreshes styleTagItems.
        mutableStyleCategoryItems.value =
            styleCategoryItems.value?.mergeSelectedItems(listOf(changedItem) + rearrangedItems)
    }

    override fun onTagClick(item: StyleTagItem) {
        // 선택할 수 있는 태그는 3개로 제한됨
        val currentCount = styleTagItems.value?.size ?: 0
        // Deselecting is always allowed; selecting is refused once STYLE_TAG_ITEM_LIMIT tags are
        // chosen.
        if (item.selected || currentCount < STYLE_TAG_ITEM_LIMIT) {
            applyStyleTagSelection(item)
        }
    }

    // 선택한 Tag 를 호출자에게 전달
    fun publishSelectedTags() {
        // Tags are published in the order of the flattened list, not by selectedOrder.
        val selected = styleTagItems.value?.map { it.tag } ?: emptyList()
        mutableSelectedTags.value = Event(selected)
    }

    companion object {
        private const val STYLE_TAG_ITEM_LIMIT = 3
    }
}
