// Stands in for androidx.paging.PagingData and its map transform (paging-common 3), which no registry serves.
package androidx.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One generation of paged content: a stream of page events for the adapter, and the way back to
 * the loader for reads near the edges, retries and refreshes.
 */
class PagingData<T : Any> internal constructor(
    internal val events: Flow<PageEvent<T>>,
    internal val receiver: UiReceiver,
)

/**
 * Transforms every item of every page, as pages arrive.
 */
fun <T : Any, R : Any> PagingData<T>.map(transform: suspend (T) -> R): PagingData<R> =
    PagingData(events.map { event -> event.map(transform) }, receiver)

/**
 * Calls from the adapter to the loader of one generation.
 */
internal interface UiReceiver {
    /**
     * The adapter read the item at [index], counted from the first item of the generation's
     * refresh page (items prepended later have negative indexes).
     */
    fun accessHint(index: Int)

    fun retry()

    fun refresh()
}

/**
 * What the loader tells the adapter. An [Insert] for [LoadType.REFRESH] replaces the content; for
 * [LoadType.APPEND] or [LoadType.PREPEND] it adds items at that edge. Placeholder counts are the
 * new totals at both edges.
 */
internal sealed class PageEvent<T : Any> {
    abstract suspend fun <R : Any> map(transform: suspend (T) -> R): PageEvent<R>

    class Insert<T : Any>(
        val loadType: LoadType,
        val items: List<T>,
        val placeholdersBefore: Int,
        val placeholdersAfter: Int,
        val sourceLoadStates: LoadStates,
    ) : PageEvent<T>() {
        override suspend fun <R : Any> map(transform: suspend (T) -> R): PageEvent<R> =
            Insert(loadType, items.map { transform(it) }, placeholdersBefore, placeholdersAfter, sourceLoadStates)
    }

    /**
     * The library's PageEvent also has a Drop event for pages evicted past maxSize; this stub has
     * only Insert and LoadStateUpdate, since it never drops pages.
     */
    class LoadStateUpdate<T : Any>(val sourceLoadStates: LoadStates) : PageEvent<T>() {
        override suspend fun <R : Any> map(transform: suspend (T) -> R): PageEvent<R> =
            LoadStateUpdate(sourceLoadStates)
    }
}
