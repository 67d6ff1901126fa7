/*
 * Offsets each cell of a fixed-column grid from its column index and from two drawables that are
 * used only for their intrinsic sizes.
 */
package decoration

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid of [bigSpaceCount] columns, sized by drawables: the intrinsic width of
 * [normalSpaceDrawable] between two columns and its intrinsic height between two rows, and the
 * intrinsic height of [lastItemDrawable] below the last row.
 */
class ItemDecoration(
    private val bigSpaceCount: Int,
    private val normalSpaceDrawable: Drawable,
    private val lastItemDrawable: Drawable,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        val column = position % bigSpaceCount
        // coerceAtLeast(0) covers a drawable with no intrinsic size, which reports -1.
        val horizontalSpace = normalSpaceDrawable.intrinsicWidth.coerceAtLeast(0)
        // Each cell gives up the same width, so the columns stay equal.
        outRect.left = column * horizontalSpace / bigSpaceCount
        // With 3 columns and width 30: lefts 0, 10, 20 and rights 20, 10, 0, so each gap is 30 and
        // the outer edges get none.
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / bigSpaceCount
        // Integer division finds the last row's start: 7 items in 3 columns give 6 / 3 * 3 = 6, so
        // only position 6 gets the last-item spacing; with 6 items it is 3, so positions 3 to 5
        // do.
        val lastRowStart = (itemCount - 1) / bigSpaceCount * bigSpaceCount
        outRect.bottom = if (position >= lastRowStart) {
            lastItemDrawable.intrinsicHeight.coerceAtLeast(0)
        } else {
            normalSpaceDrawable.intrinsicHeight.coerceAtLeast(0)
        }
    }
}
