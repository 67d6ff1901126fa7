/*
 * Holds the home screen state: the designer's profile list and which shop is selected, the
 * notification badge, the break-time menu, the style list and button, and the event popup.
 * Profiles are fetched when page 0 is selected, flagged for selection and assigned to
 * profileSource. Its ProfileSourceDelegate then pushes the list into the LiveData and StateFlow
 * fields and into the schedule and CRM delegates. Click handlers flip flags, post one-shot Event
 * values or emit MainEvent on uiEvents. At construction, the event popup and then the notification
 * status are loaded, in that order, in one coroutine.
 */
package com.kakao.beauty.designer.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import analyticsevent.AnalyticsEvent
import closedpopup.IsClosedEventPopupUseCase
import closedpopup.SetClosedEventPopupUseCase
import com.kakao.beauty.designer.analytics.AnalyticsTracker
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.model.designer.EventPopup
import com.kakao.beauty.util.lifecycle.combineLiveData
import crm.CrmViewModelDelegate
import app.designer.schedule.DesignerSchedule
import designer.GetDesignerProfilesUseCase
import event.Event
import eventpopup.GetEventPopupUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.Profile
import model.Shop
import data.usecase.FetchStatusUseCase
import data.usecase.FetchProfileUseCase as ReadAllNotificationUseCase
import result.Result2 as Result
import reservation.toggle.ToggleListener
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MainViewModel(
    private val appType: String,
    private val getDesignerProfilesUseCase: GetDesignerProfilesUseCase,
    private val getEventPopupUseCase: GetEventPopupUseCase,
    private val setClosedEventPopupUseCase: SetClosedEventPopupUseCase,
    private val isClosedEventPopupUseCase: IsClosedEventPopupUseCase,
    private val isNewNotificationUseCase: FetchStatusUseCase,
    private val readAllNotificationUseCase: ReadAllNotificationUseCase,
    private val crmViewModelDelegate: CrmViewModelDelegate,
    private val designerInfoViewModelDelegate: DesignerSchedule
) : BaseViewModel(),ToggleListener, MainToolbarEventListener, DesignerSchedule by designerInfoViewModelDelegate, CrmViewModelDelegate by crmViewModelDelegate {

    /**
     * ObservableProperty runs afterChange on every assignment, even when the same list is assigned
     * again, so each write republishes the selection. onNavigationClick relies on this.
     */
    private var profileSource: List<Pair<Profile, Boolean>> by ProfileSourceDelegate(this, emptyList())

    private val _hasNewNotification = MutableLiveData<Boolean>()
    val hasNewNotification: LiveData<Boolean> get() = _hasNewNotification
    private val _selectedStyleItem = MutableLiveData<Boolean>()
    val selectedStyleItem: LiveData<Boolean> get() = _selectedStyleItem

    private val _profileItems = MediatorLiveData<List<Pair<Shop, Boolean>>>()
    val profileItems: LiveData<List<Pair<Shop, Boolean>>> get() = _profileItems

    private val _visibleStylePage = MutableLiveData<Boolean>()
    val visibleStylePage: LiveData<Boolean> get() = _visibleStylePage

    /**
     * -1 means no selection is known, and loadData then flags index 0. The delegate also writes -1
     * here when no entry is flagged, because indexOfFirst finds nothing.
     */
    private val _selectedPageIndex = MutableStateFlow(-1)

    private val _designerName = MutableLiveData<String>()
    val designerName: LiveData<String> get() = _designerName

    private val _updateTimeEvent = MutableLiveData<Event<Long>>()
    val updateTimeEvent: LiveData<Event<Long>> get() = _updateTimeEvent

    private val _profileRefreshEvent = MutableLiveData<Event<Unit>>()
    val profileRefreshEvent: LiveData<Event<Unit>> get() = _profileRefreshEvent

    private val _notificationIconClickEvent = MutableLiveData<Event<Unit>>()
    val notificationIconClickEvent: LiveData<Event<Unit>> get() = _notificationIconClickEvent

    private val _linkEvent = MutableLiveData<Event<String>>()
    val linkEvent: LiveData<Event<String>> get() = _linkEvent

    private val _reservationEvent = MutableLiveData<Event<Unit>>()
    val reservationEvent: LiveData<Event<Unit>> get() = _reservationEvent

    private val _uiEvents = MutableSharedFlow<MainEvent>()
    val uiEvents: SharedFlow<MainEvent> = _uiEvents.asSharedFlow()

    private val _styleItemSelected = MutableLiveData<Boolean>()

    private val _styleListVisible = MutableLiveData<Boolean>()

    /**
     * The lambda's parameter names do not match its sources. In order it receives
     * _styleItemSelected, _styleListVisible and _selectedStyleItem. The button therefore shows
     * only when a style item is selected, the style list is visible and the style list is not
     * expanded.
     */
    val visibleStyleButton: LiveData<Boolean> = combineLiveData(_styleItemSelected, _styleListVisible, _selectedStyleItem) { selectedStyleItem, visibleStylePage, selectedStyle ->
        selectedStyleItem && visibleStylePage && !selectedStyle
    }

    private val _scrollToTopEvent = MutableLiveData<Event<Unit>>()
    val scrollToTopEvent: LiveData<Event<Unit>> get() = _scrollToTopEvent

    private val _breakTimeEvent = MutableLiveData<Event<Unit>>()

    val breakTimeEvent: LiveData<Event<Unit>> get() = _breakTimeEvent

    private val _eventPopup = MutableLiveData<Event<EventPopup>>()
    val eventPopup: LiveData<Event<EventPopup>> get() = _eventPopup

    private val _breakTimeInputVisible = MutableStateFlow(false)
    val breakTimeShown: StateFlow<Boolean> = _breakTimeInputVisible.asStateFlow()

    private val _isFabMenuExpanded = MutableStateFlow(false)
    private val _isFirstPageSelected = MutableStateFlow(false)
    /**
     * True only when the FAB menu is not expanded and page 0 is selected. The delegate sets
     * _isFabMenuExpanded from the selected profile's connectedCrm, so a CRM-connected shop hides
     * the button. WhileSubscribed(5000) keeps the combine running for five seconds after the last
     * collector leaves.
     */
    val floatingButtonVisible: StateFlow<Boolean> = combine(_isFabMenuExpanded, _isFirstPageSelected) { expanded, firstPage ->
        !expanded && firstPage
    }.stateIn(scope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Seeding false gives toggleStyleList's not() a value to flip and gives visibleStyleButton's
     * third source a value.
     */
    init {
        _selectedStyleItem.value = false
        scope.launch {
            loadEventPopup(System.currentTimeMillis())
            loadNotificationStatus()
        }
    }

    /**
     * On success, the previous selection index is kept, or index 0 when it is -1. Example: with
     * three profiles and a stored index of 2, the flags are false, false, true. If the stored
     * index is past the end of a shorter list, no entry is flagged. The delegate then uses the
     * first profile's data but records -1.
     */
    private suspend fun loadData() {
        val result = getDesignerProfilesUseCase.execute()
        if (result is Result.Success) {
            val data = result.data
            val items = data.mapIndexed { index, it ->
                val isSelected = if (_selectedPageIndex.value == -1) index == 0 else index == _selectedPageIndex.value
                it to isSelected
            }
            setProfileItems(items)
        }

        result.dispatchResult { loadData() }
    }

    private suspend fun loadEventPopup(currentTimeMs: Long) {
        val result = getEventPopupUseCase.execute(appType)
        if (result is Result.Success) {
            // A successful result with no popup ends here silently.
            val popup = result.data ?: return
            // The popup is posted only when it is flagged visible and the use case does not report
            // this eventId as closed at currentTimeMs.
            if (!isClosedEventPopupUseCase.execute(popup.eventId, currentTimeMs) && popup.isPopupVisible) {
                _eventPopup.value = Event(popup)
            }
        }
    }

    private suspend fun loadNotificationStatus() {
        val result = isNewNotificationUseCase.fetchStatus()
        if (result is Result.Success) {
            val isNewNotification = result.data
            // On failure the badge keeps its previous value, which is unset at startup.
            _hasNewNotification.value = isNewNotification
        }
    }

    /**
     * Assigning through the delegated property is what triggers afterChange. Writing the backing
     * list any other way would publish nothing.
     */
    private fun setProfileItems(items: List<Pair<Profile, Boolean>>) {
        profileSource = items
    }

    /**
     * Flipping the flag closes the menu if it is open. _uiEvents has no replay or buffer, so emit
     * waits for active collectors, and the event is lost when nobody is collecting.
     */
    fun onBreakTimeButtonClicked() {
        scope.launch {
            AnalyticsTracker.trackClick(AnalyticsEvent.breakTimeClick())
            _breakTimeInputVisible.value = !_breakTimeInputVisible.value
            _uiEvents.emit(MainEvent.MainEventFirst)
        }
    }

    fun requestBreakTime() {
        _breakTimeEvent.value = Event.empty()
    }

    fun onLinkClicked(link: String) {
        _linkEvent.value = Event(link)
    }

    /**
     * Handled the same way as the break-time button, but emits MainEventSecond instead.
     */
    fun onOfflineReservationButtonClicked() {
        scope.launch {
            AnalyticsTracker.trackClick(AnalyticsEvent.offlineReservationClick())
            _breakTimeInputVisible.value = !_breakTimeInputVisible.value
            _uiEvents.emit(MainEvent.MainEventSecond)
        }
    }

    fun onBreakTimeToggleClicked() {
        // Only opening the menu is tracked. Closing it just flips the flag.
        if(!_breakTimeInputVisible.value) AnalyticsTracker.trackClick(AnalyticsEvent.menuOpenClick())
        _breakTimeInputVisible.value = !_breakTimeInputVisible.value
    }

    /**
     * Every selection of page 0 refetches the profiles. Any other index only clears the first-page
     * flag, which hides the floating button.
     */
    fun onSelectedPage(index: Int) {
        _isFirstPageSelected.value = index == 0
        if (index == 0) {
            scope.launch { loadData() }
        }
    }

    fun setSelectedStyleItem(selectedStyleItem: Boolean) {
        _styleItemSelected.value = selectedStyleItem
    }

    fun collapseStyleItems() {
        _selectedStyleItem.value = false
    }

    fun toggleStyleList() {
        // A null value becomes false here rather than true.
        if(profileSource.size > 1) _selectedStyleItem.value = _selectedStyleItem.value?.not() ?: false // 매장이 2개 이상인 경우만 적용
        else _selectedStyleItem.value = false
    }

    /**
     * The click event is posted without waiting for the coroutine. The badge is cleared after
     * fetchProfile returns, and that call's result is not checked.
     */
    override fun onMenuItemClick() {
        scope.launch {
            readAllNotificationUseCase.fetchProfile()
            _hasNewNotification.value = false
        }
        _notificationIconClickEvent.value = Event.empty()
    }

    fun setStyleListVisible(isShow: Boolean) {
        _styleListVisible.value = isShow
    }

    fun requestScrollToTop() {
        _scrollToTopEvent.value = Event.empty()
    }

    override fun onNavigationClick() {
        _reservationEvent.value = Event.empty()
        // Reassigning the same list reruns afterChange. This republishes the designer name, id,
        // CRM shop, working times and an update-time event.
        setProfileItems(profileSource)
    }

    override fun onToggle(item: Shop) {
        _selectedStyleItem.value = false
        // Flags every profile whose shop equals item, compared with Shop.equals. If several match,
        // the delegate uses the first flagged one. If none match, it falls back to the first
        // profile with index -1.
        val newList = profileSource.map { (profile, _) ->
            profile to (profile.shop == item)
        }
        setProfileItems(newList)
    }

    // Publishes the selected profile's data whenever the profile list changes
    private class ProfileSourceDelegate(
            private val model: MainViewModel,
            initial: List<Pair<Profile, Boolean>>
    ) : ObservableProperty<List<Pair<Profile, Boolean>>>(initial) {
        /**
         * Example: [(A,false),(B,true)] publishes shops [(A.shop,false),(B.shop,true)]. B becomes
         * the selected profile, the index becomes 1, and the style page turns visible because the
         * size is 2.
         */
        override fun afterChange(property: KProperty<*>, oldValue: List<Pair<Profile, Boolean>>, newValue: List<Pair<Profile, Boolean>>) {
            if (newValue.isNotEmpty()) {
                val shops = newValue.map { it.first.shop to it.second }
                model._profileItems.value = shops

                val selectedProfile = (newValue.find { it.second } ?: newValue.first()).first
                model._selectedPageIndex.value = newValue.indexOfFirst { it.second }
                model._designerName.value = selectedProfile.shop.displayName
                // designerId, setCrmConnectedShop and setWorkingTimes reach the DesignerSchedule
                // and CrmViewModelDelegate implementations through class delegation.
                model.designerId = selectedProfile.id
                model.setCrmConnectedShop(selectedProfile.connectedCrm)
                model.setWorkingTimes(selectedProfile.reservationOpenTime, selectedProfile.reservationCloseTime)
                model._updateTimeEvent.value = Event(selectedProfile.shop.shopId)

                model._visibleStylePage.value = newValue.size > 1
                model._isFabMenuExpanded.value = selectedProfile.connectedCrm
            } else {
                // An empty list only requests a refresh. The shop items, name, id and other
                // published fields keep their old values.
                model.scope.launch {
                    model._profileRefreshEvent.value = Event(Unit)
                }
            }
        }
    }

    /**
     * Passes the popup and its close time to the use case. loadEventPopup asks
     * isClosedEventPopupUseCase about the eventId before showing a popup.
     */
    fun closeEventPopup(eventPopup: EventPopup, closedTimeMs: Long) {
        setClosedEventPopupUseCase.execute(eventPopup, closedTimeMs)
    }
}
