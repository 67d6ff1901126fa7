// Stands in for androidx.paging.PageKeyedDataSource (legacy paging, paging-common), which no registry serves.
package androidx.paging

/**
 * Legacy source whose pages each name the key of the page before and after them.
 * Callbacks may be called from any thread.
 */
abstract class PageKeyedDataSource<Key : Any, Value : Any> : DataSource<Key, Value>() {

    open class LoadInitialParams<Key : Any>(
        @JvmField val requestedLoadSize: Int,
        @JvmField val placeholdersEnabled: Boolean,
    )

    open class LoadParams<Key : Any>(
        @JvmField val key: Key,
        @JvmField val requestedLoadSize: Int,
    )

    abstract class LoadInitialCallback<Key, Value> {
        /** A null key means there is no page in that direction. */
        abstract fun onResult(data: List<Value>, previousPageKey: Key?, nextPageKey: Key?)
    }

    abstract class LoadCallback<Key, Value> {
        /** [adjacentPageKey] is the key of the next page in the same direction, or null at the end. */
        abstract fun onResult(data: List<Value>, adjacentPageKey: Key?)
    }

    abstract fun loadInitial(params: LoadInitialParams<Key>, callback: LoadInitialCallback<Key, Value>)

    abstract fun loadBefore(params: LoadParams<Key>, callback: LoadCallback<Key, Value>)

    abstract fun loadAfter(params: LoadParams<Key>, callback: LoadCallback<Key, Value>)

    final override fun loadInitialPage(
        requestedLoadSize: Int,
        placeholdersEnabled: Boolean,
        onResult: (data: List<Value>, previousKey: Key?, nextKey: Key?) -> Unit,
    ) {
        loadInitial(
            LoadInitialParams(requestedLoadSize, placeholdersEnabled),
            object : LoadInitialCallback<Key, Value>() {
                override fun onResult(data: List<Value>, previousPageKey: Key?, nextPageKey: Key?) =
                    onResult(data, previousPageKey, nextPageKey)
            },
        )
    }

    final override fun loadPage(
        after: Boolean,
        key: Key,
        requestedLoadSize: Int,
        onResult: (data: List<Value>, adjacentKey: Key?) -> Unit,
    ) {
        val callback = object : LoadCallback<Key, Value>() {
            override fun onResult(data: List<Value>, adjacentPageKey: Key?) = onResult(data, adjacentPageKey)
        }
        val params = LoadParams(key, requestedLoadSize)
        if (after) loadAfter(params, callback) else loadBefore(params, callback)
    }
}
