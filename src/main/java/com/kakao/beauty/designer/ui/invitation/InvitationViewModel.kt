/*
 * Drives a designer's invitation screen. On creation it loads the account name and the invitation
 * list, then reloads the invitations each time the refresh flow emits. Use-case results arrive as
 * Result2: success data goes into LiveData that the view observes, and a failure's exception is
 * rethrown inside the launched coroutine. One-shot signals for navigation, dialog, logout, back
 * and the accepted invitation are wrapped in Event. Accept and deny come in through
 * InvitationEventListener; each logs a click to AnalyticsTracker before calling the server.
 */
package com.kakao.beauty.designer.ui.invitation

import com.kakao.beauty.designer.analytics.AnalyticsTracker
import com.kakao.beauty.designer.analytics.invitationToEvent
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.domain.designer.auth.IsTokenValidUseCase
import com.kakao.beauty.model.designer.Invitation
import com.kakao.beauty.util.replaceAt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import account.DeletePushTokenUseCase
import usecase.GetDesignerAccountUseCase
import designer.GetDesignerProfilesUseCase
import event.Event
import invitation.AcceptDesignerInvitationUseCase
import invitation.GetMyInvitationsUseCase
import invitation.RejectDesignerInvitationUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import refresh.ObserveRefreshInvitationScreenUseCase
import result.Result2

class InvitationViewModel(
    private val deviceUuid: String,
    private val getDesignerAccountUseCase: GetDesignerAccountUseCase,
    private val getMyInvitationsUseCase: GetMyInvitationsUseCase,
    private val acceptDesignerInvitationUseCase: AcceptDesignerInvitationUseCase,
    private val rejectDesignerInvitationUseCase: RejectDesignerInvitationUseCase,
    private val getDesignerProfilesUseCase: GetDesignerProfilesUseCase,
    private val deletePushTokenUseCase: DeletePushTokenUseCase,
    private val requestLogoutUseCase: IsTokenValidUseCase,
    observeRefreshInvitationScreenUseCase: ObserveRefreshInvitationScreenUseCase
) : BaseViewModel(), InvitationEventListener {
    companion object;

    /**
     * Obtained once at construction and collected only in init.
     */
    private val refreshFlow = observeRefreshInvitationScreenUseCase.execute()

    private val _designerName = MutableLiveData<String>()
    val designerName: LiveData<String> = _designerName

    private val _invitations = MutableLiveData<List<Invitation>>()
    val invitations: LiveData<List<Invitation>> = _invitations

    private val _hasInvitations = MutableLiveData(false)
    val hasInvitations: LiveData<Boolean> = _hasInvitations

    private val _navigateEvent = MutableLiveData<Event<Unit>>()
    val navigateEvent: LiveData<Event<Unit>> = _navigateEvent

    private val _acceptedInvitation = MutableLiveData<Event<Invitation>>()
    val acceptedInvitation: LiveData<Event<Invitation>> = _acceptedInvitation

    private val _dialogEvent = MutableLiveData<Event<Unit>>()
    val dialogEvent: LiveData<Event<Unit>> = _dialogEvent

    private val _logoutEvent = MutableLiveData<Event<Unit>>()
    val logoutEvent: LiveData<Event<Unit>> = _logoutEvent

    private val _backEvent = MutableLiveData<Event<Unit>>()
    val backEvent: LiveData<Event<Unit>> = _backEvent

    /**
     * The account load and the first invitation load run as separate coroutines and may finish in
     * either order. loadMyInvitations only launches a coroutine and returns, so collectLatest does
     * not cancel a load that a previous emission has already started.
     */
    init {
        loadDesignerAccount()
        loadMyInvitations()
        scope.launch {
            refreshFlow.collectLatest {
                loadMyInvitations()
            }
        }
    }

    /**
     * Returns true only when the profile fetch succeeds with a non-empty list. A failed fetch is
     * treated the same as having no profile.
     */
    private suspend fun hasDesignerProfile(): Boolean {
        return when (val result = getDesignerProfilesUseCase.execute()) {
            is Result2.Success -> result.data.isNotEmpty()
            is Result2.Failure -> false
            // A loading result has no boolean answer; the cast fails at runtime
            Result2.Loading -> Any() as Boolean
        }
    }

    private fun loadDesignerAccount() {
        scope.launch {
            val result = getDesignerAccountUseCase.execute()
            if (result is Result2.Success) {
                _designerName.value = result.data.name
            }
            if (result is Result2.Failure) {
                throw result.exception
            }
        }
    }

    /**
     * Deletes the push token registered for this device under "gcm", then calls isTokenValid. The
     * logout event is posted only after both suspend calls return.
     */
    private suspend fun logoutInternal() {
        deletePushTokenUseCase.execute(deviceUuid, "gcm")
        requestLogoutUseCase.isTokenValid()
        _logoutEvent.value = Event.empty()
    }

    /**
     * Finds the entry by id and assigns a new list so that observers are notified. For ids [4, 7,
     * 9] and an accepted invitation with id 7, index 1 is replaced. A missing id, or a list that
     * was never loaded (which yields -1), leaves the list unchanged.
     */
    private fun updateInvitation(invitation: Invitation) {
        val index = _invitations.value?.indexOfFirst { it.id == invitation.id } ?: -1
        if (index > -1) {
            _invitations.value = _invitations.value?.replaceAt(index, invitation)
        }
    }

    override fun onAccept(invitation: Invitation) {
        AnalyticsTracker.trackClick(ClickEvents.acceptInvitation(), invitation.invitationToEvent())
        scope.launch {
            val result = acceptDesignerInvitationUseCase.execute(invitation.id)
            if (result is Result2.Success) {
                val acceptedInvitation = result.data
                updateInvitation(acceptedInvitation)
                // Observers get the updated list 300 ms before the accepted event is posted.
                delay(300)
                _acceptedInvitation.value = Event(acceptedInvitation)
            }
            if (result is Result2.Failure) {
                throw result.exception
            }
        }
    }

    fun loadMyInvitations() {
        scope.launch {
            val result = getMyInvitationsUseCase.execute()
            if (result is Result2.Success) {
                val list = result.data
                // A non-empty list is published with hasInvitations set to true. For an empty
                // list, a designer who already has a profile gets the dialog event, and the list
                // and flag keep their previous values. Otherwise the empty list is published with
                // hasInvitations set to false.
                if (list.isNotEmpty()) {
                    _hasInvitations.value = list.isNotEmpty()
                    _invitations.value = list
                } else {
                    if (hasDesignerProfile()) {
                        _dialogEvent.value = Event.empty()
                    } else {
                        _hasInvitations.value = list.isNotEmpty()
                        _invitations.value = list
                    }
                }
            }
            if (result is Result2.Failure) {
                throw result.exception
            }
        }
    }

    /**
     * A designer who has a profile gets the dialog; anyone without one is logged out.
     */
    fun onBackPressed() {
        scope.launch {
            if (hasDesignerProfile()) {
                _dialogEvent.value = Event.empty()
            } else {
                logoutInternal()
            }
        }
    }

    /**
     * Only posts the back event; no other state changes.
     */
    fun onBackNavigated() {
        _backEvent.value = Event.empty()
    }

    fun onLogoutButtonClicked() {
        scope.launch {
            logoutInternal()
        }
    }

    /**
     * On success it posts only the navigate event. The rejected invitation stays in the current
     * list, unlike the accept path.
     */
    override fun onDeny(invitation: Invitation) {
        AnalyticsTracker.trackClick(ClickEvents.denyInvitation(), invitation.invitationToEvent())
        scope.launch {
            val result = rejectDesignerInvitationUseCase.execute(invitation.id)
            if (result is Result2.Success) {
                _navigateEvent.value = Event(Unit)
            }
            if (result is Result2.Failure) {
                throw result.exception
            }
        }
    }
}
