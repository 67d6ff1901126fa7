// Stands in for androidx.paging.PagedList (legacy paging, paging-common), which no registry serves.
package androidx.paging

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ListUpdateCallback
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Legacy paged list: the items loaded so far from one [DataSource]. Reading near either end
 * (the adapter does so through [loadAround]) loads the next page there; the list grows and tells
 * its adapter. Lives on the main thread; placeholders are not kept.
 */
abstract class PagedList<T : Any> internal constructor(
    val config: Config,
) : AbstractList<T>() {

    internal abstract fun loadAround(index: Int)

    internal abstract fun addCallback(callback: ListUpdateCallback)

    internal abstract fun removeCallback(callback: ListUpdateCallback)

    internal abstract fun detach()

    class Config internal constructor(
        @JvmField val pageSize: Int,
        @JvmField val prefetchDistance: Int,
        @JvmField val enablePlaceholders: Boolean,
        @JvmField val initialLoadSizeHint: Int,
    ) {
        class Builder {
            private var pageSize = -1
            private var prefetchDistance = -1
            private var initialLoadSizeHint = -1
            private var enablePlaceholders = true

            fun setPageSize(pageSize: Int) = apply {
                require(pageSize >= 1) { "Page size must be a positive number" }
                this.pageSize = pageSize
            }

            /** Defaults to the page size. */
            fun setPrefetchDistance(prefetchDistance: Int) = apply {
                this.prefetchDistance = prefetchDistance
            }

            fun setEnablePlaceholders(enablePlaceholders: Boolean) = apply {
                this.enablePlaceholders = enablePlaceholders
            }

            /** Defaults to three pages. */
            fun setInitialLoadSizeHint(initialLoadSizeHint: Int) = apply {
                this.initialLoadSizeHint = initialLoadSizeHint
            }

            fun build(): Config {
                if (prefetchDistance < 0) prefetchDistance = pageSize
                if (initialLoadSizeHint < 0) initialLoadSizeHint = pageSize * 3
                require(pageSize >= 1) { "Page size must be a positive number" }
                require(enablePlaceholders || prefetchDistance != 0) {
                    "Placeholders and prefetch are the only ways to trigger loading of more data " +
                        "in the PagedList, so either placeholders must be enabled, or prefetch " +
                        "distance must be > 0."
                }
                return Config(pageSize, prefetchDistance, enablePlaceholders, initialLoadSizeHint)
            }
        }
    }

    /**
     * Told when the data source has nothing more at an end: once the list is empty after its first
     * load, or once reading reaches the first or last item and no page lies beyond it.
     */
    abstract class BoundaryCallback<T : Any> {
        open fun onZeroItemsLoaded() {}

        open fun onItemAtFrontLoaded(itemAtFront: T) {}

        open fun onItemAtEndLoaded(itemAtEnd: T) {}
    }
}

/**
 * A [PagedList] over one contiguous run of pages.
 */
internal class ContiguousPagedList<Key : Any, Value : Any>(
    private val dataSource: DataSource<Key, Value>,
    config: Config,
    private val boundaryCallback: BoundaryCallback<Value>?,
) : PagedList<Value>(config) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val storage = ArrayList<Value>()
    /**
     * These callbacks are held strongly: the library's PagedList holds its callbacks through weak
     * references, but here a callback stays until removeCallback is called.
     */
    private val callbacks = CopyOnWriteArrayList<ListUpdateCallback>()

    private var previousKey: Key? = null
    private var nextKey: Key? = null
    private var appending = false
    private var prepending = false
    private var detached = false

    private var lowestIndexAccessed = Int.MAX_VALUE
    private var highestIndexAccessed = Int.MIN_VALUE
    private var frontBoundaryPending = false
    private var endBoundaryPending = false

    override val size: Int
        get() = storage.size

    override fun get(index: Int): Value = storage[index]

    /** Runs the first load; [onLoaded] is called on the main thread once its items are in. */
    fun loadInitial(onLoaded: () -> Unit) {
        dataSource.loadInitialPage(config.initialLoadSizeHint, config.enablePlaceholders) { data, previous, next ->
            onMain {
                if (detached || dataSource.isInvalid) return@onMain
                storage.addAll(data)
                previousKey = previous
                nextKey = next
                if (storage.isEmpty()) {
                    boundaryCallback?.let { callback -> mainHandler.post { callback.onZeroItemsLoaded() } }
                } else {
                    frontBoundaryPending = previous == null
                    endBoundaryPending = next == null
                }
                onLoaded()
            }
        }
    }

    override fun loadAround(index: Int) {
        if (index < 0 || index >= storage.size) {
            throw IndexOutOfBoundsException("Index: $index, Size: ${storage.size}")
        }
        lowestIndexAccessed = minOf(lowestIndexAccessed, index)
        highestIndexAccessed = maxOf(highestIndexAccessed, index)
        lastAccessed = index
        scheduleLoads()
        dispatchBoundaries()
    }

    private var lastAccessed = 0

    private fun scheduleLoads() {
        if (detached) return
        val after = nextKey
        if (!appending && after != null && lastAccessed >= storage.size - config.prefetchDistance) {
            appending = true
            // Reads come in while the RecyclerView lays out; loads start in a later message.
            mainHandler.post { load(after = true, key = after) }
        }
        val before = previousKey
        if (!prepending && before != null && lastAccessed < config.prefetchDistance) {
            prepending = true
            mainHandler.post { load(after = false, key = before) }
        }
    }

    private fun load(after: Boolean, key: Key) {
        if (detached) return
        // The library calls the data source on its fetch executor, but this stub calls loadPage on
        // the main thread, so a data source that loads synchronously blocks that thread.
        dataSource.loadPage(after, key, config.pageSize) { data, nextPageKey ->
            // An empty page ends loading in its direction, as the paging library does.
            val adjacentKey = nextPageKey.takeIf { data.isNotEmpty() }
            onMain {
                if (after) appending = false else prepending = false
                if (detached || dataSource.isInvalid) return@onMain
                if (after) {
                    val start = storage.size
                    storage.addAll(data)
                    nextKey = adjacentKey
                    if (adjacentKey == null) endBoundaryPending = true
                    if (data.isNotEmpty()) callbacks.forEach { it.onInserted(start, data.size) }
                } else {
                    storage.addAll(0, data)
                    previousKey = adjacentKey
                    lastAccessed += data.size
                    lowestIndexAccessed += data.size
                    highestIndexAccessed += data.size
                    if (adjacentKey == null) frontBoundaryPending = true
                    if (data.isNotEmpty()) callbacks.forEach { it.onInserted(0, data.size) }
                }
                scheduleLoads()
                dispatchBoundaries()
            }
        }
    }

    private fun dispatchBoundaries() {
        val callback = boundaryCallback ?: return
        if (storage.isEmpty()) return
        if (frontBoundaryPending && lowestIndexAccessed <= config.prefetchDistance) {
            frontBoundaryPending = false
            val first = storage.first()
            mainHandler.post { callback.onItemAtFrontLoaded(first) }
        }
        if (endBoundaryPending && highestIndexAccessed >= storage.size - 1 - config.prefetchDistance) {
            endBoundaryPending = false
            val last = storage.last()
            mainHandler.post { callback.onItemAtEndLoaded(last) }
        }
    }

    override fun addCallback(callback: ListUpdateCallback) {
        callbacks.add(callback)
    }

    override fun removeCallback(callback: ListUpdateCallback) {
        callbacks.remove(callback)
    }

    override fun detach() {
        detached = true
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
