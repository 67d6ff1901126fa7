// Stands in for androidx.paging.DataSource (legacy paging, paging-common), which no registry serves.
package androidx.paging

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Legacy source of pages for a [PagedList]. Once invalidated, [LivePagedListBuilder] asks the
 * [Factory] for a new one and builds a new list from it.
 */
abstract class DataSource<Key : Any, Value : Any> internal constructor() {

    private val invalidFlag = AtomicBoolean(false)
    private val onInvalidatedCallbacks = CopyOnWriteArrayList<() -> Unit>()

    val isInvalid: Boolean
        get() = invalidFlag.get()

    fun invalidate() {
        if (invalidFlag.compareAndSet(false, true)) {
            onInvalidatedCallbacks.forEach { it() }
        }
    }

    internal fun addInvalidatedCallback(onInvalidated: () -> Unit) {
        onInvalidatedCallbacks.add(onInvalidated)
        if (isInvalid) onInvalidated()
    }

    /** Loads the first page; [onResult] gets its items and the keys of the pages around it. */
    internal abstract fun loadInitialPage(
        requestedLoadSize: Int,
        placeholdersEnabled: Boolean,
        onResult: (data: List<Value>, previousKey: Key?, nextKey: Key?) -> Unit,
    )

    /** Loads the page at [key] before or after the loaded ones; [onResult] gets the next key on. */
    internal abstract fun loadPage(
        after: Boolean,
        key: Key,
        requestedLoadSize: Int,
        onResult: (data: List<Value>, adjacentKey: Key?) -> Unit,
    )

    abstract class Factory<Key : Any, Value : Any> {
        abstract fun create(): DataSource<Key, Value>
    }
}
