// Stands in for androidx.paging.LivePagedListBuilder (legacy paging, paging-runtime), which no registry serves.
package androidx.paging

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData

/**
 * Builds a [LiveData] of [PagedList]s: once observed, it creates a data source from the factory,
 * loads the first page and then publishes the list. When that data source is invalidated, a new
 * source and list follow.
 */
class LivePagedListBuilder<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config,
) {
    private var boundaryCallback: PagedList.BoundaryCallback<Value>? = null

    fun setBoundaryCallback(boundaryCallback: PagedList.BoundaryCallback<Value>?) = apply {
        this.boundaryCallback = boundaryCallback
    }

    fun build(): LiveData<PagedList<Value>> =
        LivePagedList(dataSourceFactory, config, boundaryCallback)
}

private class LivePagedList<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config,
    private val boundaryCallback: PagedList.BoundaryCallback<Value>?,
) : LiveData<PagedList<Value>>() {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var started = false
    private var current: ContiguousPagedList<Key, Value>? = null

    override fun onActive() {
        super.onActive()
        if (!started) {
            started = true
            createList()
        }
    }

    private fun createList() {
        current?.detach()
        val dataSource = dataSourceFactory.create()
        val list = ContiguousPagedList(dataSource, config, boundaryCallback)
        current = list
        dataSource.addInvalidatedCallback {
            mainHandler.post { if (current === list) createList() }
        }
        // The library runs this first load on its fetch executor, but here createList is reached
        // from onActive on the main thread, so the data source's loadInitial is called on the main
        // thread.
        list.loadInitial {
            if (current === list) value = list
        }
    }
}
