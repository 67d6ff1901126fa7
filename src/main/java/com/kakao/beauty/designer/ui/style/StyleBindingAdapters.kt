/*
 * Binding adapter that formats a style count into a string resource and passes that text, the
 * count's digits and a color to highlight.
 */
@file:JvmName("StyleBindingAdapters")

package com.kakao.beauty.designer.ui.style

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.kakao.beauty.util.highlight

@BindingAdapter("styleCount")
internal fun TextView.bindStyleCount(styleCount: Int?) {
  // Null is shown as 0.
  val count = styleCount ?: 0
  val countString = context.getString(StringResources.STYLE_COUNT_TEXT, count)
  val color = ContextCompat.getColor(context, StyleDimensionIds.DIMENSION)
  text = countString.highlight(count.toString(), color, false)
}
