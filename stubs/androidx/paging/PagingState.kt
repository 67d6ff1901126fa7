// Stands in for androidx.paging.PagingState (paging-common 3), which no registry serves.
package androidx.paging

/**
 * What a generation had loaded when it was replaced, handed to [PagingSource.getRefreshKey].
 * [anchorPosition] is the last adapter position read, counting leading placeholders.
 */
class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig,
    private val leadingPlaceholderCount: Int,
) {
    /** The page holding [anchorPosition], or the nearest loaded page to it. */
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        // The library's PagingState also has closestItemToPosition, firstItemOrNull,
        // lastItemOrNull and isEmpty, which this stub lacks.
        if (pages.all { it.data.isEmpty() }) return null
        var index = anchorPosition - leadingPlaceholderCount
        for (page in pages) {
            if (index < page.data.size) return page
            index -= page.data.size
        }
        return pages.lastOrNull { it.data.isNotEmpty() }
    }
}
