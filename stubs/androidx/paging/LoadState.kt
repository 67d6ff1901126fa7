// Stands in for androidx.paging LoadState, LoadType and CombinedLoadStates (paging-common 3), which no registry serves.
package androidx.paging

/**
 * State of one direction of loading: idle, in flight, or failed.
 */
sealed class LoadState(val endOfPaginationReached: Boolean) {

    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
        override fun equals(other: Any?) =
            other is NotLoading && endOfPaginationReached == other.endOfPaginationReached

        override fun hashCode() = endOfPaginationReached.hashCode()

        override fun toString() = "NotLoading(endOfPaginationReached=$endOfPaginationReached)"

        internal companion object {
            val Complete = NotLoading(endOfPaginationReached = true)
            val Incomplete = NotLoading(endOfPaginationReached = false)
        }
    }

    object Loading : LoadState(false) {
        override fun toString() = "Loading(endOfPaginationReached=false)"
    }

    class Error(val error: Throwable) : LoadState(false) {
        override fun equals(other: Any?) = other is Error && error == other.error

        override fun hashCode() = error.hashCode()

        override fun toString() = "Error(endOfPaginationReached=false, error=$error)"
    }
}

enum class LoadType { REFRESH, PREPEND, APPEND }

/**
 * The three load states of one source.
 */
data class LoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
) {
    internal fun get(type: LoadType): LoadState = when (type) {
        LoadType.REFRESH -> refresh
        LoadType.PREPEND -> prepend
        LoadType.APPEND -> append
    }

    internal fun with(type: LoadType, state: LoadState): LoadStates = when (type) {
        LoadType.REFRESH -> copy(refresh = state)
        LoadType.PREPEND -> copy(prepend = state)
        LoadType.APPEND -> copy(append = state)
    }

    internal companion object {
        val IDLE = LoadStates(
            LoadState.NotLoading.Incomplete,
            LoadState.NotLoading.Incomplete,
            LoadState.NotLoading.Incomplete,
        )
    }
}

/**
 * Load states as the adapter reports them. There is no remote mediator here, so [mediator] is
 * always null and the top-level states are the source's.
 */
class CombinedLoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
    val source: LoadStates,
    val mediator: LoadStates? = null,
) {
    internal constructor(source: LoadStates) :
        this(source.refresh, source.prepend, source.append, source, null)

    override fun equals(other: Any?) = other is CombinedLoadStates &&
        refresh == other.refresh && prepend == other.prepend && append == other.append &&
        source == other.source && mediator == other.mediator

    override fun hashCode() = listOf(refresh, prepend, append, source, mediator).hashCode()

    override fun toString() =
        "CombinedLoadStates(refresh=$refresh, prepend=$prepend, append=$append, source=$source, mediator=$mediator)"
}
