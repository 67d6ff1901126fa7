// Stands in for androidx.paging.PagingConfig (paging-common 3), which no registry serves.
package androidx.paging

/**
 * How a [Pager] loads: [pageSize] items per append or prepend, [initialLoadSize] on refresh, and a
 * new page is asked for once the adapter reads within [prefetchDistance] items of a loaded edge.
 * Loaded pages are kept for the life of a generation (no maximum size).
 */
class PagingConfig @JvmOverloads constructor(
    @JvmField val pageSize: Int,
    @JvmField val prefetchDistance: Int = pageSize,
    @JvmField val enablePlaceholders: Boolean = true,
    @JvmField val initialLoadSize: Int = pageSize * DEFAULT_INITIAL_PAGE_MULTIPLIER,
) {
    /**
     * The library's PagingConfig also takes maxSize and jumpThreshold and checks them here; this
     * stub has neither, so pages are never dropped.
     */
    init {
        require(pageSize > 0) { "Page size must be greater than 0, was $pageSize" }
        require(enablePlaceholders || prefetchDistance > 0) {
            "Placeholders and prefetch are the only ways to trigger loading of more data in " +
                "PagingData, so either placeholders must be enabled, or prefetch distance must be > 0."
        }
    }

    internal companion object {
        const val DEFAULT_INITIAL_PAGE_MULTIPLIER = 3
    }
}
