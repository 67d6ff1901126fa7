/*
 * Returns the refresh stream from RefreshEvents as it is; nothing here buffers or filters it.
 */
package refresh

import designer.api.RefreshEvents

class ObserveRefreshInvitationScreenUseCase(
    private val repository: RefreshEvents,
) {
    /**
     * Emits once for each refresh signal sent while it is collected.
     */
    fun execute() = repository.observeRefresh()
}
