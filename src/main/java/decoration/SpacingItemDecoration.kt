/*
 * Sets the leading and trailing offsets of each item along one axis of a linear list, picking the
 * edge values by adapter position.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a linear list in [orientation]: [spacing] between two items, [startSpacing] before
 * the first and [endSpacing] after the last.
 */
class SpacingItemDecoration(
    private val spacing: Int,
    private val startSpacing: Int,
    private val endSpacing: Int,
    private val orientation: Int = LinearLayoutManager.VERTICAL,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        // Only leading space sits between items, so two neighbours are exactly spacing apart.
        val before = if (position == 0) startSpacing else spacing
        // With one item, position 0 is also the last, so it gets startSpacing before and
        // endSpacing after.
        val after = if (position == itemCount - 1) endSpacing else 0
        // Any orientation other than VERTICAL is treated as horizontal and uses left and right.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = before
            outRect.bottom = after
        } else {
            outRect.left = before
            outRect.right = after
        }
    }
}
