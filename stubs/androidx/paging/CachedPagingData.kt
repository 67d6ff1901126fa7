// Stands in for androidx.paging.cachedIn (paging-common 3), which no registry serves.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.plus

/**
 * Keeps the latest [PagingData] and its loaded pages alive in [scope], so a new collector (for
 * example the adapter of a recreated view) gets the pages already loaded instead of reloading.
 * The previous generation's cache is released when a new one arrives.
 */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> {
    var current: CachedPageEvents<T>? = null
    return map { data ->
        current?.close()
        val cached = CachedPageEvents(data.events, scope)
        current = cached
        PagingData(cached.events, data.receiver)
    }.shareIn(scope, SharingStarted.Lazily, replay = 1)
}

/**
 * Collects one generation's events once, from the first subscriber on, and replays all of them
 * to every subscriber.
 */
private class CachedPageEvents<T : Any>(source: Flow<PageEvent<T>>, scope: CoroutineScope) {
    private val job: Job = SupervisorJob(scope.coroutineContext[Job])

    val events: Flow<PageEvent<T>> =
        source.shareIn(scope + job, SharingStarted.Lazily, replay = Int.MAX_VALUE)

    fun close() {
        job.cancel()
    }
}
