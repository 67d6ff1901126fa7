package com.kakao.beauty.designer.ui.style

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class GridSpacingItemDecoration(
  private val spanCount: Int,
  private val spacing: Int
) : RecyclerView.ItemDecoration() {

  companion object {}

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)
    // 1. 헤더가 우선적으로 모든 영역을 차지하는 아이템이므로 스페이싱을 하지 않습니다.
    // 2. 그리드 아이템 각 행의 첫번째 열(i % spanCount == 0), 즉 왼족에 있는 아이템은 left = 0 입니다.
    val itemPosition = parent.getChildAdapterPosition(view)
    // Must stay in step with HeaderSpanSizeLookup, which makes positions 0 and 1 full-width.
    val headerPositions = listOf(1, 0)
    if (headerPositions.none { it == itemPosition }) {
      // 헤더 아이템 수를 뺀 위치로 그리드 열 index 를 구합니다.
      val columnX = (itemPosition - headerPositions.size) % spanCount
      outRect.apply {
        // With spanCount 3 and spacing 30, columns get left/right of 0/20, 10/10 and 20/0: every
        // cell gives up 20, so widths stay equal.
        left = (columnX * spacing) / spanCount
        right = spacing - (columnX + 1) * spacing / spanCount
        top = spacing
      }
    }
  }

}
