/*
 * Turns style tags into selectable items, groups them by category code, and recomputes which items
 * stay enabled. Callers build selected items (numbered from 1) or unselected ones, then group
 * them, and later merge a new selection into the existing categories. Each grouping pass reapplies
 * the selection limit, so enabled flags always come from the current selections and are never
 * carried over.
 */
package com.kakao.beauty.designer.ui.style.tag

import app.model.StyleTagCategoryItem
import app.model.StyleTagItem
import com.kakao.beauty.model.designer.StyleTag

internal fun List<StyleTag>.toSelectedItems(): List<StyleTagItem> {
  return createSelectedItems(this)
}

internal fun List<StyleTagItem>.groupItemsByCategory(): List<StyleTagCategoryItem> {
  return groupByCategory(this)
}

internal fun List<StyleTag>.toUnselectedItems(): List<StyleTagItem> {
  return createUnselectedItems(this)
}

internal fun List<StyleTagCategoryItem>.mergeSelectedItems(newSelectedItems: List<StyleTagItem>): List<StyleTagCategoryItem> {
  return mergeItemSelections(this, newSelectedItems)
}

private fun List<StyleTagCategoryItem>.limitColorSelection(): List<StyleTagCategoryItem> {
  // Counts selections across every category. With 3 or more selected, no unselected item in any
  // category is enabled.
  val selectedCount: Int = map { it.styleTagItems }.flatten().count { it.selected }
  val enabled = selectedCount < 3

  return map { category ->
    // at most one color may be selected
    val categoryEnabled = if (category.styleCategoryCode == "COLOR") {
      val colorSelectedCount = category.styleTagItems.count { it.selected }
      (colorSelectedCount < 1) and enabled
    } else {
      enabled
    }

    // Selected items stay enabled so they can be deselected. For example, with 2 other tags and 1
    // color selected, the count is 3 and every unselected item is disabled.
    category.copy(
      styleTagItems = category.styleTagItems.map { item ->
        item.copy(enabled = (categoryEnabled or item.selected))
      }
    )
  }
}

private fun createSelectedItems(tags: List<StyleTag>): List<StyleTagItem> {
  // Selection order is 1-based in list order, so tags [a, b] get orders 1 and 2.
  return tags.mapIndexed { index, tag -> tag.createItem(order = index + 1, selected = true) }
}

private fun groupByCategory(items: List<StyleTagItem>): List<StyleTagCategoryItem> {
  return items
    .groupBy { it.tag.categoryCode }
    .map { (categoryCode, tagItems) ->
      StyleTagCategoryItem(
        styleCategoryCode = categoryCode,
        styleTagItems = tagItems
      )
    }
    .limitColorSelection()
}

private fun StyleTag.createItem(
  order: Int? = null,
  selected: Boolean? = null
): StyleTagItem {
  return StyleTagItem(
    tag = this,
    selected = selected ?: false,
    selectedOrder = order ?: 0,
    enabled = true
  )
}

private fun createUnselectedItems(tags: List<StyleTag>): List<StyleTagItem> {
  return tags.map { it.createItem() }
}

private fun mergeItemSelections(
  categories: List<StyleTagCategoryItem>,
  selectedItems: List<StyleTagItem>
): List<StyleTagCategoryItem> {
  val mergedItems: List<StyleTagItem> = categories
    .map { category -> category.styleTagItems }
    .flatten()
    .map { item -> selectedItems.find { selectedItem -> selectedItem.tag.id == item.tag.id } ?: item }

  return groupByCategory(mergedItems)
}
