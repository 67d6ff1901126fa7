/*
 * Data-binding adapters for the style tag screen: a category label looked up from the style codes,
 * a tag list RecyclerView set up on first bind, an enabled flag, and a badge showing the selection
 * order.
 */
@file:JvmName("StyleTagBindingAdapters")

package com.kakao.beauty.designer.ui.style.tag

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.model.StyleTagItem
import app.model.StyleTagItemAdapter
import app.model.StyleTagItemEventListener
import com.kakao.beauty.model.designer.StyleCode
import com.kakao.beauty.util.AnimatorUtil
import decoration.ItemDecoration

/**
 * When the category code is blank or the code list is null or empty, the current text is left
 * unchanged.
 */
@BindingAdapter("categoryCode", "styleCodes")
fun TextView.bindCategoryText(
    categoryCode: String?,
    styleCodes: List<StyleCode>?,
) = if (categoryCode.isNullOrBlank().not() && styleCodes.isNullOrEmpty().not()) {
    // A code with no matching entry, or an entry with a null name, gives an empty label.
    val categoryText =
        styleCodes?.let { codes ->
            codes.firstOrNull { it.code == categoryCode }?.name
        } ?: ""
    text = categoryText
} else {
}

@BindingAdapter("styleTagItems", "eventListener", "styleTagItemAdapter")
fun RecyclerView.bindStyleTagItems(
    list: List<StyleTagItem>?,
    eventListener: StyleTagItemEventListener?,
    adapter: StyleTagItemAdapter?,
) = if (list.isNullOrEmpty().not() && eventListener != null) {
    (itemAnimator as? SimpleItemAnimator)?.run {
        AnimatorUtil.disableItemAnimatorDurations(this)
    }
    // Checking the count stops repeated binds from adding another decoration.
    if (itemDecorationCount == 0) {
        addItemDecoration(
            ItemDecoration(
                bigSpaceCount = 3,
                normalSpaceDrawable = ContextCompat.getDrawable(context, StyleTagDimenIds.dimenSecond)!!,
                lastItemDrawable = ContextCompat.getDrawable(context, StyleTagDimenIds.dimenThird)!!,
            ),
        )
    }
    adapter?.submitList(list)
    this.adapter = adapter
    setHasFixedSize(true)
} else {
}

@BindingAdapter("styleTagEnabled")
fun View.bindStyleTagEnabled(
    styleTagEnabled: Boolean?,
) {
    // Null is treated as disabled.
    val isEnabled = styleTagEnabled ?: false
    this.isEnabled = isEnabled
}

@BindingAdapter("styleTagSelectOrder")
fun TextView.bindStyleTagSelectOrder(
    styleTagSelectOrder: Int?,
) {
    val order = styleTagSelectOrder ?: 0
    // Null maps to 0, which hides the badge; for example, order 2 shows "2".
    visibility = if (order > 0) View.VISIBLE else View.GONE
    text = order.toString()
}
