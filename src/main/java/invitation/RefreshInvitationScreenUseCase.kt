/*
 * Not suspending: it only forwards to RefreshEvents.refresh and returns nothing.
 */
package invitation

import designer.api.RefreshEvents

class RefreshInvitationScreenUseCase(
    private val repository: RefreshEvents,
) {
    /**
     * Signals the invitation screen to load its list again.
     */
    fun refresh() {
        repository.refresh()
    }
}
