package designer.api

import kotlinx.coroutines.flow.c_2

interface RefreshEvents {
    /**
     * Emissions carry Unit, so only the fact of a change matters.
     */
    val refreshFlow: c_2<Unit>

    fun emitChanged()
}
