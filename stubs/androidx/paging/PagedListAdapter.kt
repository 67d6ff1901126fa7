// Stands in for androidx.paging.PagedListAdapter (legacy paging, paging-runtime), which no registry serves.
package androidx.paging

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over a legacy [PagedList]. Binding a row (through [getItem]) near an end
 * makes the list load its next page, which shows up as inserted rows. A new list is diffed
 * against the one shown.
 */
abstract class PagedListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {

    private val updateCallback = AdapterListUpdateCallback(this)

    private var list: PagedList<T>? = null

    // The shown list's own growth, forwarded to the adapter.
    private val listCallback = object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = updateCallback.onInserted(position, count)
        override fun onRemoved(position: Int, count: Int) = updateCallback.onRemoved(position, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) = updateCallback.onMoved(fromPosition, toPosition)
        override fun onChanged(position: Int, count: Int, payload: Any?) =
            updateCallback.onChanged(position, count, payload)
    }

    open val currentList: PagedList<T>?
        get() = list

    open fun submitList(pagedList: PagedList<T>?) {
        val old = list
        if (pagedList === old) return
        old?.removeCallback(listCallback)
        list = pagedList
        // A new non-empty list is diffed right here, on the calling thread, before the rows
        // change; the library's PagedListAdapter computes that diff on a background thread and
        // dispatches the updates afterwards.
        when {
            pagedList == null -> if (old != null && old.isNotEmpty()) updateCallback.onRemoved(0, old.size)
            old == null || old.isEmpty() -> if (pagedList.isNotEmpty()) updateCallback.onInserted(0, pagedList.size)
            else -> DiffUtil.calculateDiff(ItemDiff(old.toList(), pagedList.toList()))
                .dispatchUpdatesTo(updateCallback)
        }
        pagedList?.addCallback(listCallback)
    }

    protected open fun getItem(position: Int): T? {
        val current = list ?: throw IndexOutOfBoundsException("Item count is zero, getItem() call is invalid")
        current.loadAround(position)
        return current[position]
    }

    override fun getItemCount(): Int = list?.size ?: 0

    private inner class ItemDiff(
        private val oldItems: List<T>,
        private val newItems: List<T>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            diffCallback.areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            diffCallback.areContentsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) =
            diffCallback.getChangePayload(oldItems[oldItemPosition], newItems[newItemPosition])
    }
}
