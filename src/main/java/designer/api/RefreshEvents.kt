/*
 * Declares a refresh() trigger and a Flow<Unit> for observing refreshes.
 */
package designer.api

import kotlinx.coroutines.flow.Flow

interface RefreshEvents {
    fun observeRefresh(): Flow<Unit>

    fun refresh()
}
