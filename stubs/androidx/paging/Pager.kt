// Stands in for androidx.paging.Pager and its page fetcher (paging-common 3), which no registry serves.
package androidx.paging

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Entry point of paging: [flow] emits one [PagingData] per generation. A generation ends when the
 * adapter asks for a refresh or its [PagingSource] is invalidated; the next one gets a new source
 * from [pagingSourceFactory] and starts from that source's refresh key.
 */
class Pager<Key : Any, Value : Any> @JvmOverloads constructor(
    config: PagingConfig,
    initialKey: Key? = null,
    pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    /**
     * The library's Pager also takes an optional RemoteMediator and reports its load states; this
     * stub has no mediator, so only the paging source drives loading.
     */
    val flow: Flow<PagingData<Value>> = PageFetcher(pagingSourceFactory, initialKey, config).flow
}

internal class PageFetcher<Key : Any, Value : Any>(
    private val pagingSourceFactory: () -> PagingSource<Key, Value>,
    private val initialKey: Key?,
    private val config: PagingConfig,
) {
    val flow: Flow<PagingData<Value>> = channelFlow {
        // One conflated signal per requested generation; the first one starts paging.
        val generations = Channel<Unit>(Channel.CONFLATED)
        val startNext = { generations.trySend(Unit); Unit }
        var previous: PageFetcherSnapshot<Key, Value>? = null
        generations.send(Unit)
        try {
            for (signal in generations) {
                val source = pagingSourceFactory()
                val old = previous
                check(source !== old?.source) {
                    "An instance of PagingSource was re-used when Pager expected to create a new " +
                        "instance. Ensure that the pagingSourceFactory passed to Pager always " +
                        "returns a new instance of PagingSource."
                }
                val key = when (old) {
                    null -> initialKey
                    else -> old.refreshKeyFor(source)
                }
                if (old != null) {
                    old.close()
                    old.source.unregisterInvalidatedCallback(startNext)
                    old.source.invalidate()
                }
                source.registerInvalidatedCallback(startNext)
                val snapshot = PageFetcherSnapshot(key, source, config, startNext)
                previous = snapshot
                send(PagingData(snapshot.pageEventFlow, snapshot.receiver))
            }
        } finally {
            previous?.close()
        }
    }
}

/**
 * Loads of one generation. Loads run one at a time, in the coroutine that collects
 * [pageEventFlow]; reads reported by the adapter decide whether to append or prepend.
 */
internal class PageFetcherSnapshot<Key : Any, Value : Any>(
    private val initialKey: Key?,
    val source: PagingSource<Key, Value>,
    private val config: PagingConfig,
    private val onRefresh: () -> Unit,
) {
    private sealed class Command {
        class Hint(val index: Int) : Command()
        object Retry : Command()
    }

    private val commands = Channel<Command>(Channel.UNLIMITED)
    private val collected = AtomicBoolean(false)

    // Guarded by pages
    private val pages = ArrayDeque<PagingSource.LoadResult.Page<Key, Value>>()
    private var itemsPrepended = 0
    private var itemsLoaded = 0
    private var lastHint: Int? = null

    private var refreshed = false
    private var states = LoadStates.IDLE

    @Volatile
    private var closed = false

    val receiver = object : UiReceiver {
        override fun accessHint(index: Int) {
            commands.trySend(Command.Hint(index))
        }

        override fun retry() {
            commands.trySend(Command.Retry)
        }

        override fun refresh() = onRefresh()
    }

    val pageEventFlow: Flow<PageEvent<Value>> = channelFlow {
        check(collected.compareAndSet(false, true)) {
            "Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you " +
                "forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?"
        }
        loadAsNeeded()
        for (command in commands) {
            handle(command)
            // Only the latest read matters, so pending commands are taken before loading.
            while (true) {
                handle(commands.tryReceive().getOrNull() ?: break)
            }
            loadAsNeeded()
        }
    }

    fun close() {
        closed = true
        commands.close()
    }

    /**
     * The key the next generation starts from: the new source's refresh key for what this one
     * loaded, or this generation's own start key when nothing had loaded yet.
     */
    fun refreshKeyFor(next: PagingSource<Key, Value>): Key? {
        val state = synchronized(pages) {
            if (pages.isEmpty()) return initialKey
            val leading = leadingPlaceholders()
            PagingState(
                pages = pages.toList(),
                anchorPosition = lastHint?.let { it + itemsPrepended + leading },
                config = config,
                leadingPlaceholderCount = leading,
            )
        }
        return next.getRefreshKey(state)
    }

    private fun handle(command: Command) {
        when (command) {
            is Command.Hint -> lastHint = command.index
            Command.Retry -> {
                // Failed directions become idle again, so the next pass loads them.
                LoadType.values().forEach { type ->
                    if (states.get(type) is LoadState.Error) {
                        states = states.with(type, LoadState.NotLoading.Incomplete)
                    }
                }
            }
        }
    }

    private suspend fun ProducerScope<PageEvent<Value>>.loadAsNeeded() {
        while (!closed) {
            if (!refreshed) {
                if (states.refresh is LoadState.Error) return
                if (!load(LoadType.REFRESH, initialKey)) return
                continue
            }
            // A read far past a loaded edge is reached here page by page; the library can instead
            // refresh around that read once it lies beyond PagingConfig.jumpThreshold, a setting
            // this stub lacks.
            val hint = lastHint ?: return
            val (nextKey, prevKey, afterDistance, beforeDistance) = synchronized(pages) {
                Edges(
                    pages.lastOrNull()?.nextKey,
                    pages.firstOrNull()?.prevKey,
                    (itemsLoaded - itemsPrepended - 1) - hint,
                    hint + itemsPrepended,
                )
            }
            // Append is tried before prepend, and no two loads overlap; the library watches each
            // edge in its own coroutine, so an append and a prepend can be in flight at the same
            // time.
            if (nextKey != null && states.append !is LoadState.Error &&
                afterDistance < config.prefetchDistance
            ) {
                if (!load(LoadType.APPEND, nextKey)) return
                continue
            }
            if (prevKey != null && states.prepend !is LoadState.Error &&
                beforeDistance < config.prefetchDistance
            ) {
                if (!load(LoadType.PREPEND, prevKey)) return
                continue
            }
            return
        }
    }

    private data class Edges<Key>(
        val nextKey: Key?,
        val prevKey: Key?,
        val afterDistance: Int,
        val beforeDistance: Int,
    )

    /**
     * Runs one load and reports it. Returns false when loading should stop until the adapter
     * retries or a new generation starts.
     */
    private suspend fun ProducerScope<PageEvent<Value>>.load(type: LoadType, key: Key?): Boolean {
        states = states.with(type, LoadState.Loading)
        send(PageEvent.LoadStateUpdate(states))
        val loadSize = if (type == LoadType.REFRESH) config.initialLoadSize else config.pageSize
        val result = source.load(
            PagingSource.LoadParams.create(type, key, loadSize, config.enablePlaceholders)
        )
        if (closed) return false
        return when (result) {
            is PagingSource.LoadResult.Page -> {
                val event = synchronized(pages) {
                    when (type) {
                        LoadType.REFRESH -> {
                            pages.clear()
                            pages.addLast(result)
                            itemsPrepended = 0
                            itemsLoaded = result.data.size
                            refreshed = true
                            states = LoadStates(
                                refresh = LoadState.NotLoading.Incomplete,
                                prepend = endState(result.prevKey),
                                append = endState(result.nextKey),
                            )
                        }
                        LoadType.APPEND -> {
                            pages.addLast(result)
                            itemsLoaded += result.data.size
                            states = states.with(type, endState(result.nextKey))
                        }
                        LoadType.PREPEND -> {
                            pages.addFirst(result)
                            itemsLoaded += result.data.size
                            itemsPrepended += result.data.size
                            states = states.with(type, endState(result.prevKey))
                        }
                    }
                    PageEvent.Insert(
                        type,
                        result.data,
                        leadingPlaceholders(),
                        trailingPlaceholders(),
                        states,
                    )
                }
                send(event)
                true
            }
            is PagingSource.LoadResult.Error -> {
                states = states.with(type, LoadState.Error(result.throwable))
                send(PageEvent.LoadStateUpdate(states))
                false
            }
            is PagingSource.LoadResult.Invalid -> {
                // The pager starts a new generation from the invalidation callback.
                source.invalidate()
                false
            }
        }
    }

    private fun endState(key: Key?): LoadState =
        if (key == null) LoadState.NotLoading.Complete else LoadState.NotLoading.Incomplete

    private fun leadingPlaceholders(): Int {
        val count = pages.firstOrNull()?.itemsBefore ?: PagingSource.LoadResult.Page.COUNT_UNDEFINED
        return if (config.enablePlaceholders && count != PagingSource.LoadResult.Page.COUNT_UNDEFINED) count else 0
    }

    private fun trailingPlaceholders(): Int {
        val count = pages.lastOrNull()?.itemsAfter ?: PagingSource.LoadResult.Page.COUNT_UNDEFINED
        return if (config.enablePlaceholders && count != PagingSource.LoadResult.Page.COUNT_UNDEFINED) count else 0
    }
}
