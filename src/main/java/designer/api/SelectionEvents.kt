package designer.api

import kotlin.Pair
import kotlinx.coroutines.flow.c_2

interface SelectionEvents {
    val selectionFlow: c_2<Pair<Long, Long>>

    /**
     * Both arguments are Long ids, as are both halves of each selectionFlow Pair.
     */
    fun emitChanged(
        shopId: Long,
        id: Long,
    )
}
