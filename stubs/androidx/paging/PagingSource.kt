// Stands in for androidx.paging.PagingSource (paging-common 3), which no registry serves.
package androidx.paging

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads pages of [Value] keyed by [Key]. A source serves one generation: once invalidated, the
 * [Pager] asks its factory for a new one.
 */
abstract class PagingSource<Key : Any, Value : Any> {

    /**
     * The library's PagingSource also has jumpingSupported and keyReuseSupported, both open and
     * false unless overridden; this stub has neither.
     */
    private val invalidFlag = AtomicBoolean(false)
    private val onInvalidated = CopyOnWriteArrayList<() -> Unit>()

    val invalid: Boolean
        get() = invalidFlag.get()

    /**
     * Marks this source invalid and tells its [Pager], which then starts a new generation.
     */
    fun invalidate() {
        if (invalidFlag.compareAndSet(false, true)) {
            onInvalidated.forEach { it() }
        }
    }

    fun registerInvalidatedCallback(onInvalidatedCallback: () -> Unit) {
        onInvalidated.add(onInvalidatedCallback)
        if (invalid) onInvalidatedCallback()
    }

    fun unregisterInvalidatedCallback(onInvalidatedCallback: () -> Unit) {
        onInvalidated.remove(onInvalidatedCallback)
    }

    /** The key to refresh from, given the state of the generation being replaced. */
    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    /**
     * Parameters of one load: [key] is null on a first refresh without an initial key.
     */
    sealed class LoadParams<Key : Any>(
        val loadSize: Int,
        val placeholdersEnabled: Boolean,
    ) {
        abstract val key: Key?

        class Refresh<Key : Any>(
            override val key: Key?,
            loadSize: Int,
            placeholdersEnabled: Boolean,
        ) : LoadParams<Key>(loadSize, placeholdersEnabled)

        class Append<Key : Any>(
            override val key: Key,
            loadSize: Int,
            placeholdersEnabled: Boolean,
        ) : LoadParams<Key>(loadSize, placeholdersEnabled)

        class Prepend<Key : Any>(
            override val key: Key,
            loadSize: Int,
            placeholdersEnabled: Boolean,
        ) : LoadParams<Key>(loadSize, placeholdersEnabled)

        internal companion object {
            fun <Key : Any> create(
                loadType: LoadType,
                key: Key?,
                loadSize: Int,
                placeholdersEnabled: Boolean,
            ): LoadParams<Key> = when (loadType) {
                LoadType.REFRESH -> Refresh(key, loadSize, placeholdersEnabled)
                LoadType.APPEND -> Append(
                    requireNotNull(key) { "key cannot be null for append" },
                    loadSize,
                    placeholdersEnabled,
                )
                LoadType.PREPEND -> Prepend(
                    requireNotNull(key) { "key cannot be null for prepend" },
                    loadSize,
                    placeholdersEnabled,
                )
            }
        }
    }

    sealed class LoadResult<Key : Any, Value : Any> {

        /** The load failed; the adapter reports [throwable] as a [LoadState.Error]. */
        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()

        /** The source can no longer serve loads; the pager invalidates it and starts over. */
        class Invalid<Key : Any, Value : Any> : LoadResult<Key, Value>() {
            override fun toString() = "LoadResult.Invalid"
        }

        /**
         * One loaded page. A null [prevKey] or [nextKey] ends paging in that direction.
         * [itemsBefore] and [itemsAfter] count unloaded items for placeholders, when known.
         */
        data class Page<Key : Any, Value : Any> @JvmOverloads constructor(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?,
            val itemsBefore: Int = COUNT_UNDEFINED,
            val itemsAfter: Int = COUNT_UNDEFINED,
        ) : LoadResult<Key, Value>() {
            init {
                require(itemsBefore == COUNT_UNDEFINED || itemsBefore >= 0) {
                    "itemsBefore cannot be negative"
                }
                require(itemsAfter == COUNT_UNDEFINED || itemsAfter >= 0) {
                    "itemsAfter cannot be negative"
                }
            }

            companion object {
                const val COUNT_UNDEFINED = Int.MIN_VALUE
            }
        }
    }
}
