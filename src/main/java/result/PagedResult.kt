/*
 * items and pagedList are computed getters that return the same results list, so all three names
 * read one list.
 */
package result

/**
 * One page of a list: the total number of entries, whether a further page exists (null when the
 * source does not say), and the entries of this page.
 */
data class PagedResult<T>(
    val totalCount: Int,
    val hasNext: Boolean?,
    val results: List<T>,
) {
    /** The entries of this page, under the names the paging sources read. */
    val items: List<T> get() = results
    val pagedList: List<T> get() = results
}
