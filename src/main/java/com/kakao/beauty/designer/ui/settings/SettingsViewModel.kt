/*
 * Backs the settings screen: on creation it loads the designer account's notification flags, and
 * it later toggles reservation and event notifications, changes the mobile number and deletes the
 * account, each through a use case run in a coroutine on scope. Results reach the UI through
 * LiveData, with one-shot outcomes wrapped in Event and the two notification flags held as plain
 * Booleans. Each toggle reads both current flags before calling the update, so until the initial
 * load fills them an unknown flag is sent as false. Use case failures are rethrown inside the
 * launched coroutine.
 */
package com.kakao.beauty.designer.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.domain.designer.auth.IsTokenValidUseCase as RequestLogoutUseCase
import com.kakao.beauty.model.designer.Account
import com.kakao.beauty.model.designer.Account.NotificationType
import event.Event
import kotlinx.coroutines.launch
import result.Result2
import result.onFailure
import result.onSuccess
import usecase.DeleteAccountUseCase
import usecase.GetDesignerAccountUseCase
import usecase.SetMobilePhoneNumberUseCase
import usecase.UpdateNotificationUseCase

class SettingsViewModel(
    private val requestLogoutUseCase: RequestLogoutUseCase,
    private val getDesignerAccountUseCase: GetDesignerAccountUseCase,
    private val updateNotificationUseCase: UpdateNotificationUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val setMobilePhoneNumberUseCase: SetMobilePhoneNumberUseCase
) : BaseViewModel(), SettingsMarker {

    private val mutablePhoneNumber = MutableLiveData<Event<String>>()
    val phoneNumber: LiveData<Event<String>> = mutablePhoneNumber

    private val mutableMobileChangeDone = MutableLiveData<Event<Unit>>()
    val mobileChangeDone: LiveData<Event<Unit>> = mutableMobileChangeDone

    private val mutableDeleteEnabled = MutableLiveData(false)
    val deleteEnabled: LiveData<Boolean> = mutableDeleteEnabled

    /**
     * Stays null until a load or update succeeds; the toggle handlers treat null as not known.
     */
    private val mutableReservationEnabled = MutableLiveData<Boolean>()
    val reservationEnabled: LiveData<Boolean> = mutableReservationEnabled

    private val mutableEventEnabled = MutableLiveData<Boolean>()
    val eventEnabled: LiveData<Boolean> = mutableEventEnabled

    private val mutableNotificationPair = MutableLiveData<Event<Pair<NotificationType, Boolean>>>()
    val notificationPair: LiveData<Event<Pair<NotificationType, Boolean>>> = mutableNotificationPair

    private val mutableNavigateEvent = MutableLiveData<Event<Unit>>()
    val navigateEvent: LiveData<Event<Unit>> = mutableNavigateEvent

    private val mutableLogoutEvent = MutableLiveData<Event<Unit>>()
    val logoutEvent: LiveData<Event<Unit>> = mutableLogoutEvent

    private val mutableDeleteLoading = MutableLiveData<Event<Boolean>>()
    val deleteLoading: LiveData<Event<Boolean>> = mutableDeleteLoading

    /**
     * Bound as text input; the change handler does nothing while it is null.
     */
    val mobileNumberInput = MutableLiveData<String>()

    init {
        scope.launch {
            loadNotificationSettings()
        }
    }

    /**
     * Each flag is true exactly when its type appears in the account's allowedNotifications.
     */
    private fun applyAccountNotifications(account: Account) {
        mutableReservationEnabled.value = account.allowedNotifications.contains(NotificationType.RESERVATION)
        mutableEventEnabled.value = account.allowedNotifications.contains(NotificationType.EVENT)
    }

    /**
     * Run once from init; a failure is thrown inside that launched coroutine, so the flags stay
     * null.
     */
    private suspend fun loadNotificationSettings() {
        getDesignerAccountUseCase.execute().onSuccess {
            applyAccountNotifications(it)
        }.onFailure { throw it }
    }

    /**
     * The update always carries both flags, so a toggle must resend the other flag's current
     * value; on success both flags are replaced from the returned account.
     */
    private suspend fun updateNotificationInternal(enableReservationNoti: Boolean, enableEventNoti: Boolean): Result2<Account> =
        updateNotificationUseCase.execute(enableReservationNoti, enableEventNoti).onSuccess {
            applyAccountNotifications(it)
        }.onFailure {
            throw it
        }

    fun onAllowEventNotificationClicked() {
        scope.launch {
            // Event notifications become enabled only when they are currently known to be disabled
            val eventBefore = (mutableEventEnabled.value != null && mutableEventEnabled.value == false)
            // Example: reservation true and event false gives update(true, true), and on success
            // the pair (EVENT, true) is emitted.
            val reservationAfter = (mutableReservationEnabled.value ?: false)

            updateNotificationInternal(reservationAfter, eventBefore).onSuccess { account ->
                mutableNotificationPair.value = Event(NotificationType.EVENT to eventBefore)
            }
        }
    }

    fun onAllowReservationNotificationClicked() {
        scope.launch {
            // Reservation notifications become enabled only when they are currently known to be disabled
            val reservationBefore = (mutableReservationEnabled.value != null && mutableReservationEnabled.value == false)
            // With event still null this sends false for event notifications.
            val eventAfter = (mutableEventEnabled.value ?: false)

            updateNotificationInternal(reservationBefore, eventAfter).onSuccess { account ->
                mutableNotificationPair.value = Event(NotificationType.RESERVATION to reservationBefore)
            }
        }
    }

    fun clearNavigateEvent() {
        // Hands observers a fresh Event from Event.empty(), replacing the previous navigate event.
        mutableNavigateEvent.value = Event.empty()
    }

    fun setDeleteEnabled(enabled: Boolean) {
        mutableDeleteEnabled.value = enabled
    }

    fun onMobileNumberChangeButtonClicked() {
        scope.launch {
            val mobile = mobileNumberInput.value ?: return@launch
            // A null result from the use case skips both callbacks; on success the displayed
            // number comes from the returned account, not from the input.
            setMobilePhoneNumberUseCase.execute(mobile)?.onSuccess { account ->
                mutableToastResLiveData.value = Event(StringResources.mobileNumberChanged)
                mutablePhoneNumber.value = Event(account.mobile)
            }?.onFailure {
                throw it
            }
        }
    }

    fun deleteAccount() {
        scope.launch {
            // Loading is raised before the call and lowered both on success and on failure before
            // rethrowing.
            mutableDeleteLoading.value = Event(true)
            deleteAccountUseCase.execute().onSuccess {
                // Called after a successful delete and before the logout event is emitted.
                requestLogoutUseCase.isTokenValid()
                mutableLogoutEvent.value = Event.empty()
                mutableDeleteLoading.value = Event(false)
            }.onFailure {
                mutableDeleteLoading.value = Event(false)
                throw it
            }
        }
    }
}
