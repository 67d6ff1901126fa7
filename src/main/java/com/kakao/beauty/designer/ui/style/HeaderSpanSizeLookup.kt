/*
 * Gives adapter positions 0 and 1 a span size of three and every other position one.
 */
package com.kakao.beauty.designer.ui.style

import androidx.recyclerview.widget.GridLayoutManager

internal class HeaderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

  companion object {}

  override fun getSpanSize(position: Int): Int {
    return when (position) {
      0, 1 -> 3
      else -> 1
    }
  }

}
