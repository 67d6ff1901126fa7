/*
 * After each scroll event, reads the visible range from a LinearLayoutManager and rebuilds each
 * visible item from the adapter snapshot. Only the second visible row is checked. The matching
 * holders are rebound directly and each rebuilt item is passed to onChangeItem. The adapter's
 * stored items are not replaced, so the checked flags live only in the bound views.
 */
package com.kakao.beauty.designer.ui.widget.dialog.timepicker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * TimeUI 변경을 위해 각 Holder에게 checked 값을 전달해 TextView UI를 업데이트해주는 Scroll Listener.
 * 보이는 항목 중 index 1 -> 선택, 나머지 -> 비선택
 * */
internal class TimeScrollListener(
    private val adapter: SelectTimeAdapter,
    private val onChangeItem: (SelectTimeItem) -> Unit,
) : RecyclerView.OnScrollListener() {
    private fun updateItemState(
        recyclerView: RecyclerView,
        position: Int,
        item: SelectTimeItem,
    ) {
        // A position with no holder currently laid out is skipped.
        val viewHolder: SelectTimeViewHolder =
            recyclerView.findViewHolderForAdapterPosition(position) as? SelectTimeViewHolder ?: return
        viewHolder.bind(item = item)
    }

    private fun buildItemWithChecked(
        adapter: SelectTimeAdapter,
        index: Int,
        visiblePosition: Int,
    ): SelectTimeItem? {
        // Null placeholders in the snapshot yield no item.
        val item: SelectTimeItem = adapter.snapshot()[visiblePosition] ?: return null

        /**
         * index가 1이면 checked, 나머지는 비선택.
         * */
        val isChecked: Boolean = (index == 1)
        // index counts from the first visible row, so with positions 40 to 44 on screen, only
        // position 41 is checked.
        return item.copy(checked = isChecked)
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        // With any other layout manager, scrolling changes nothing.
        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
        (lm.findFirstVisibleItemPosition()..lm.findLastVisibleItemPosition())
            .toList().mapIndexed { index, pos -> pos to buildItemWithChecked(adapter, index, pos) }
            .filter { (_, item) -> item != null }
            .forEach { (pos, item) ->
                val timeItem: SelectTimeItem = item ?: return@forEach
                updateItemState(recyclerView, pos, timeItem)
                // This runs for every visible row in order, checked or not, so the last call is
                // for the last visible row.
                onChangeItem(timeItem)
            }
    }
}
