// Stands in for androidx.paging.PagingDataAdapter and ItemSnapshotList (paging-runtime 3), which no registry serves.
package androidx.paging

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * RecyclerView adapter over [PagingData]. Binding a row near a loaded edge (through [getItem])
 * makes the loader fetch the next page, which then shows up as inserted rows.
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {

    private val presenter = PagingPresenter(diffCallback, AdapterListUpdateCallback(this))

    /**
     * Shows [pagingData] while [lifecycle] lives. A later call replaces it, diffing the rows
     * against the ones shown.
     */
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        lifecycle.coroutineScope.launch { presenter.collectFrom(pagingData) }
    }

    /** The item at [position], or null for a placeholder; also tells the loader it was read. */
    protected fun getItem(position: Int): T? = presenter.get(position)

    /** A copy of the rows shown now, placeholders as nulls. */
    fun snapshot(): ItemSnapshotList<T> = presenter.snapshot()

    /** Starts a new generation, loading again from the source's refresh key. */
    fun refresh() = presenter.refresh()

    /** [listener] gets every change of load state, after the rows are updated. */
    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) =
        presenter.addLoadStateListener(listener)

    /**
     * The library's adapter also has retry(), peek(), a suspend submitData and load-state flows;
     * this stub exposes none of them, so it offers no way to retry a failed load.
     */
    override fun getItemCount(): Int = presenter.size
}

/**
 * The rows an adapter shows: [placeholdersBefore] nulls, the loaded [items], then
 * [placeholdersAfter] nulls.
 */
class ItemSnapshotList<T>(
    val placeholdersBefore: Int,
    val placeholdersAfter: Int,
    val items: List<T>,
) : AbstractList<T?>() {
    override val size: Int
        get() = placeholdersBefore + items.size + placeholdersAfter

    override fun get(index: Int): T? = when (index) {
        in 0 until placeholdersBefore -> null
        in placeholdersBefore until placeholdersBefore + items.size -> items[index - placeholdersBefore]
        in placeholdersBefore + items.size until size -> null
        else -> throw IndexOutOfBoundsException("Illegal attempt to access index $index in ItemSnapshotList of size $size")
    }
}

/**
 * Applies a generation's page events to the rows and reports them to [updateCallback]. Runs on
 * the main thread.
 */
internal class PagingPresenter<T : Any>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    private val updateCallback: ListUpdateCallback,
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()

    private var receiver: UiReceiver? = null
    private var items: MutableList<T> = ArrayList()
    private var placeholdersBefore = 0
    private var placeholdersAfter = 0
    private var prependedCount = 0
    private var loadStates: CombinedLoadStates? = null

    private var collectJob: Job? = null

    private var lastReadPosition = 0
    private var hintPosted = false

    // Reads happen while RecyclerView lays out, so the loader hears of them in a later message and
    // never inserts rows in the middle of a layout pass.
    private val sendHint = Runnable {
        hintPosted = false
        val current = receiver ?: return@Runnable
        current.accessHint(lastReadPosition - placeholdersBefore - prependedCount)
    }

    val size: Int
        get() = placeholdersBefore + items.size + placeholdersAfter

    suspend fun collectFrom(pagingData: PagingData<T>) {
        val previous = collectJob
        coroutineScope {
            val job = coroutineContext[Job]
            collectJob = job
            previous?.cancelAndJoin()
            pagingData.events.collect { event -> apply(event, pagingData.receiver) }
        }
    }

    fun get(position: Int): T? {
        if (position < 0 || position >= size) {
            throw IndexOutOfBoundsException("Index: $position, Size: $size")
        }
        lastReadPosition = position
        if (!hintPosted) {
            hintPosted = true
            mainHandler.post(sendHint)
        }
        val index = position - placeholdersBefore
        return if (index in items.indices) items[index] else null
    }

    fun snapshot(): ItemSnapshotList<T> =
        ItemSnapshotList(placeholdersBefore, placeholdersAfter, items.toList())

    fun refresh() {
        receiver?.refresh()
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.add(listener)
        loadStates?.let(listener)
    }

    private fun apply(event: PageEvent<T>, source: UiReceiver) {
        when (event) {
            is PageEvent.Insert -> {
                when (event.loadType) {
                    LoadType.REFRESH -> replace(event, source)
                    LoadType.APPEND -> if (receiver === source) append(event)
                    LoadType.PREPEND -> if (receiver === source) prepend(event)
                }
                dispatch(CombinedLoadStates(event.sourceLoadStates))
            }
            is PageEvent.LoadStateUpdate -> dispatch(CombinedLoadStates(event.sourceLoadStates))
        }
    }

    private fun replace(event: PageEvent.Insert<T>, source: UiReceiver) {
        val oldRows = snapshot()
        receiver = source
        items = ArrayList(event.items)
        placeholdersBefore = event.placeholdersBefore
        placeholdersAfter = event.placeholdersAfter
        prependedCount = 0
        val newRows = snapshot()
        // When both the old and the new rows are non-empty, the diff runs synchronously on the
        // main thread here; the library's adapter computes it on a worker dispatcher and applies
        // the result back on the main thread.
        when {
            oldRows.isEmpty() && newRows.isEmpty() -> Unit
            oldRows.isEmpty() -> updateCallback.onInserted(0, newRows.size)
            newRows.isEmpty() -> updateCallback.onRemoved(0, oldRows.size)
            else -> DiffUtil.calculateDiff(RowDiff(oldRows, newRows)).dispatchUpdatesTo(updateCallback)
        }
    }

    private fun append(event: PageEvent.Insert<T>) {
        val start = placeholdersBefore + items.size
        val oldTail = placeholdersAfter
        val newTail = event.items.size + event.placeholdersAfter
        items.addAll(event.items)
        placeholdersAfter = event.placeholdersAfter
        // Loaded items first take the place of trailing placeholders, then add rows.
        val changed = minOf(oldTail, newTail)
        if (changed > 0) updateCallback.onChanged(start, changed, null)
        if (newTail > oldTail) updateCallback.onInserted(start + oldTail, newTail - oldTail)
        if (newTail < oldTail) updateCallback.onRemoved(start + newTail, oldTail - newTail)
    }

    private fun prepend(event: PageEvent.Insert<T>) {
        val oldHead = placeholdersBefore
        val newHead = event.placeholdersBefore + event.items.size
        items.addAll(0, event.items)
        placeholdersBefore = event.placeholdersBefore
        prependedCount += event.items.size
        if (newHead > oldHead) updateCallback.onInserted(0, newHead - oldHead)
        if (newHead < oldHead) updateCallback.onRemoved(0, oldHead - newHead)
        // Loaded items take the place of the leading placeholders nearest the loaded rows.
        val changed = minOf(oldHead, newHead)
        if (changed > 0) updateCallback.onChanged(newHead - changed, changed, null)
    }

    private fun dispatch(states: CombinedLoadStates) {
        if (states == loadStates) return
        loadStates = states
        listeners.forEach { it(states) }
    }

    private inner class RowDiff(
        private val oldRows: List<T?>,
        private val newRows: List<T?>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldRows.size

        override fun getNewListSize() = newRows.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldRows[oldItemPosition]
            val new = newRows[newItemPosition]
            return if (old == null || new == null) old === new else diffCallback.areItemsTheSame(old, new)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldRows[oldItemPosition]
            val new = newRows[newItemPosition]
            return if (old == null || new == null) old === new else diffCallback.areContentsTheSame(old, new)
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val old = oldRows[oldItemPosition] ?: return null
            val new = newRows[newItemPosition] ?: return null
            return diffCallback.getChangePayload(old, new)
        }
    }
}
