/*
 * Holds the state for a notification list screen: a paged notification stream that is rebuilt each
 * time refreshTrigger is set, plus one-shot events that tell the screen where to go. On creation
 * it loads designer profiles to set hasMultipleItems and only then fires the first refresh. A
 * click first marks an unread item as read and then routes by notification type to an id pair, an
 * invitation id or a notice URL. Refresh errors go through throwWithRetry, whose retry fires the
 * trigger again.
 */
package com.kakao.beauty.designer.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.model.designer.Notification
import com.kakao.beauty.model.designer.Notification.Type.INFO
import com.kakao.beauty.model.designer.Notification.Type.INVITATION_RECEIVE
import com.kakao.beauty.model.designer.Notification.Type.RESERVATION_CANCEL
import com.kakao.beauty.model.designer.Notification.Type.RESERVATION_CHANGE
import com.kakao.beauty.model.designer.Notification.Type.RESERVATION_NEW
import com.kakao.beauty.model.designer.Notification.Type.VISIT_REMIND
import designer.GetDesignerProfilesUseCase
import event.Event
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import notice.GetNoticeUseCase
import data.usecase.FetchNotificationsUseCase
import data.usecase.FetchDesignersUseCase as ReadNotificationsUseCase
import result.Result2

class NotificationViewModel(
    private val getNotificationsUseCase: FetchNotificationsUseCase,
    private val readNotificationsUseCase: ReadNotificationsUseCase,
    private val getDesignerProfilesUseCase: GetDesignerProfilesUseCase,
    private val getNoticeUseCase: GetNoticeUseCase,
) : BaseViewModel(), NotificationEventListener {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _hasMultipleItems = MutableLiveData<Boolean>()
    val hasMultipleItems: LiveData<Boolean> = _hasMultipleItems

    private val _idPair = MutableLiveData<Event<Pair<Long, Long>>>()
    val idPair: LiveData<Event<Pair<Long, Long>>> = _idPair

    private val _invitationId = MutableLiveData<Event<Long>>()
    val invitationId: LiveData<Event<Long>> = _invitationId

    private val _message = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> = _message

    private val _readNotification = MutableLiveData<Notification>()
    val readNotification: LiveData<Notification> = _readNotification

    // Each emission starts a fresh paging flow
    private val refreshTrigger = MutableLiveData<Unit>()

    /**
     * flatMapLatest drops the previous pager's flow whenever the trigger emits, and
     * cachedIn(scope) keeps the loaded pages for new observers instead of reloading them.
     */
    val pagedNotifications: LiveData<PagingData<Notification>> = refreshTrigger.asFlow()
        .flatMapLatest { createNotificationPager(getNotificationsUseCase).flow }
        .cachedIn(scope)
        .asLiveData()

    fun setLoadingData(isLoading: Boolean) {
        _loading.value = isLoading
    }

    init {
        scope.launch {
            val hasMultiple: Any = when (val result = getDesignerProfilesUseCase.execute()) {
                is Result2.Success -> result.data.size > 1
                is Result2.Failure -> false
                is Result2.Loading -> Any()
            }
            @Suppress("UNCHECKED_CAST")
            (_hasMultipleItems as MutableLiveData<Any>).value = hasMultiple
            // The first trigger is set only after the profile lookup finishes, so the list does
            // not load before hasMultipleItems has a value.
            refreshTrigger.value = Unit
        }
    }

    private suspend fun navigateNotificationInternal(item: Notification) {
        when (item.type) {
            RESERVATION_NEW, VISIT_REMIND, RESERVATION_CHANGE, RESERVATION_CANCEL -> {
                // A missing designer gives -1 as the second id; for example, typeId 42 with no
                // designer emits Pair(42, -1).
                _idPair.value = Event(item.typeId to (item.designer?.id ?: -1L))
            }

            INVITATION_RECEIVE -> _invitationId.value = Event(item.typeId)
            INFO -> {
                val result = getNoticeUseCase.execute(item.typeId)
                if (result is Result2.Success) {
                    _message.value = Event(result.data.url)
                }
                // A failed notice lookup is rethrown and ends the click coroutine, and a Loading
                // result emits nothing.
                if (result is Result2.Failure) {
                    throw result.throwable
                }
            }

            else -> Unit
        }
    }

    /**
     * Items that are already viewed skip both the request and the readNotification emission, so a
     * repeated click sends no second request.
     */
    private suspend fun readNotificationInternal(item: Notification) {
        if (!item.viewed) {
            readNotificationsUseCase.fetchDesigners(listOf(item.id))
            // The emitted copy has viewed set to true, which lets the screen update that one row
            // without a refresh.
            _readNotification.value = item.copy(viewed = true)
        }
    }

    override fun onNotificationClick(item: Notification) {
        scope.launch {
            // The read step runs before navigation, so if it throws, the navigation event is never
            // sent.
            readNotificationInternal(item)
            navigateNotificationInternal(item)
        }
    }

    fun sendErrorWhenRefresh(e: Throwable) {
        // The retry action sets the trigger again, which builds a fresh pager through
        // pagedNotifications.
        scope.launch { throwWithRetry(e) { refreshTrigger.value = Unit } }
    }
}
