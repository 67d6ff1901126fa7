package designer.api

import kotlin.Pair
import kotlinx.coroutines.flow.Flow

interface SelectionEvents {
    fun observeSelection(): Flow<Pair<Long, Long>>

    /**
     * Both arguments are Long ids, as are both halves of each observeSelection Pair.
     */
    fun select(
        first: Long,
        second: Long,
    )
}
