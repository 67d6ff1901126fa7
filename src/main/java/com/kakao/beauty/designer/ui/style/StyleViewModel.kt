/*
 * The view model behind the style photo screen. loadData reads the register limit and an ad
 * banner, then pushes pagingRefreshEvent; flatMapLatest turns each push into a fresh pager, whose
 * flow is cached in viewModelScope and exposed through getPagingData. Selection state lives in the
 * delegated PhotoViewModel, and taps, toggles, deletes and refreshes keep _hasSelectedStlyes in
 * step with it. One-shot actions such as navigation, limit warnings and dismissals go out as
 * Event-wrapped LiveData, while the banner, photo count and load completion are plain LiveData.
 * The pager callback keeps _photoCountEvent current, and onAddPhotoClick compares it against
 * photoCount.
 */
package com.kakao.beauty.designer.ui.style

import model.AdBanner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.AppHolder
import banner.OnBannerClickListener
import com.kakao.beauty.designer.analytics.AnalyticsTracker
import com.kakao.beauty.designer.analytics.shopInfoToEvent
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.designer.ui.style.photo.PhotoEventListener
import com.kakao.beauty.designer.ui.style.photo.PhotoItem
import com.kakao.beauty.designer.ui.style.photo.PhotoViewModel
import com.kakao.beauty.designer.ui.style.photo.StylePhotoEventListener
import com.kakao.beauty.designer.ui.style.photo.createStylePhotoPager
import com.kakao.beauty.domain.designer.config.GetLimitStylePhotoRegisterCount
import com.kakao.beauty.model.designer.Style
import designer.GetCurrentDesignerIdUseCase
import event.Event
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import result.Result2 as RepositoryResult
import usecase.DeleteStylesUseCase
import usecase.GetAdBannerUseCase
import stylephoto.GetDesignerStylePhotoUseCase

/**
 * PhotoViewModel members not overridden here go straight to stylePhotoItemViewModelDelegate, so
 * selectedItems, toggleSelection and commitSelection all read and change that delegate's state.
 */
class StyleViewModel(
    private val getAdBannerUseCase: GetAdBannerUseCase,
    private val deleteStylesUseCase: DeleteStylesUseCase,
    private val getCurrentDesignerIdUseCase: GetCurrentDesignerIdUseCase,
    private val getLimitStylePhotoRegisterCount: GetLimitStylePhotoRegisterCount,
    getDesignerStylePhotoUseCase: GetDesignerStylePhotoUseCase,
    private val stylePhotoItemViewModelDelegate: PhotoViewModel,
) : BaseViewModel(), OnBannerClickListener,
    StylePhotoEventListener,
    PhotoEventListener,
    PhotoViewModel by stylePhotoItemViewModelDelegate {
    private val _bannerEvent: MutableLiveData<AdBanner> = MutableLiveData<AdBanner>()
    val bannerLiveData: LiveData<AdBanner> = _bannerEvent

    /**
     * Holds the total reported by the pager callback; it stays null until the first report, and
     * readers treat null as 0.
     */
    private val _photoCountEvent: MutableLiveData<Int> = MutableLiveData<Int>()
    val photoCountLiveData: LiveData<Int> = _photoCountEvent

    private val _loadCompletedEvent: MutableLiveData<Unit> = MutableLiveData()
    val loadCompletedLiveData: LiveData<Unit> = _loadCompletedEvent

    private val _hasSelectedStlyes: MutableLiveData<Boolean> = MutableLiveData()
    val hasSelectedStylesLiveData: LiveData<Boolean> = _hasSelectedStlyes

    private val _pagingRefreshEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val pagingRefreshEventLiveData: LiveData<Event<Unit>> = _pagingRefreshEvent

    private val _photoCountEventLiveData: MutableLiveData<Event<Int>> = MutableLiveData()
    val photoCountEventLiveData: LiveData<Event<Int>> = _photoCountEventLiveData

    private val _selectedStylesEventLiveData: MutableLiveData<Event<List<Style>>> =
        MutableLiveData()
    val selectedStylesEventLiveData: LiveData<Event<List<Style>>> = _selectedStylesEventLiveData

    private val _bannerLinkEventLiveData: MutableLiveData<Event<String>> = MutableLiveData()
    val bannerLinkEventLiveData: LiveData<Event<String>> = _bannerLinkEventLiveData

    private val _deleteCompletedEventLiveData: MutableLiveData<Event<Unit>> = MutableLiveData()
    val deleteCompletedEventLiveData: LiveData<Event<Unit>> = _deleteCompletedEventLiveData

    private val _dismissEventLiveData: MutableLiveData<Event<Unit>> = MutableLiveData()
    val dismissEventLiveData: LiveData<Event<Unit>> = _dismissEventLiveData

    private val _limitReachedEventLiveData: MutableLiveData<Event<Int>> = MutableLiveData()
    val limitReachedEventLiveData: LiveData<Event<Int>> = _limitReachedEventLiveData

    /**
     * Holds the register limit, not a count of loaded photos. It is 0 until loadData sets it, so
     * before then any non-negative photo count meets the limit in onAddPhotoClick.
     */
    private var photoCount: Int = 0
    /**
     * Internal trigger, separate from the public _pagingRefreshEvent; each Unit set here rebuilds
     * the pager.
     */
    private val pagingRefreshEvent = MutableLiveData<Unit>()
    private val pagingData: LiveData<PagingData<PhotoItem>> = pagingRefreshEvent.asFlow()
        .flatMapLatest {
            createStylePhotoPager(
                getDesignerStylePhotoUseCase,
                getCurrentDesignerIdUseCase
            ) {
                _photoCountEvent.value = it
            }.flow
        }
        .onEach {
            finishRefresh()
        }.cachedIn(viewModelScope)
        .asLiveData()

    init {
        _hasSelectedStlyes.value = false
    }

    /**
     * Any pending selection is committed first; only a style photo opens, as a one-element list,
     * and other item kinds just commit.
     */
    override fun onItemClick(item: PhotoItem) {
        commitSelection()
        if (item is PhotoItem.StylePhoto) {
            _selectedStylesEventLiveData.value = Event(listOf(item.style))
            _hasSelectedStlyes.value = false
        }
    }

    override fun onItemSelect(item: PhotoItem) {
        toggleSelection(item)
        // The flag is read back from the delegate after the toggle, so it follows the delegate's
        // selection.
        _hasSelectedStlyes.value = selectedItems.isNotEmpty()
    }

    override fun onBannerClick(banner: AdBanner) {
        AnalyticsTracker.trackClick(AppHolder.get(), banner.shopInfoToEvent())
        _bannerLinkEventLiveData.value =
            Event(banner.link)
    }

    fun sendPhotoCountEvent() {
        _photoCountEventLiveData.value = Event(_photoCountEvent.value ?: 0)
    }

    fun getPagingData(): LiveData<PagingData<PhotoItem>> = pagingData

    fun loadData() {
        viewModelScope.launch {
            // The limit is read before the banner in the same coroutine, so photoCount is set
            // before paging starts.
            photoCount = getLimitStylePhotoRegisterCount.getRegisterCount()
            // A failure or a loading result is stored as the empty banner, which shows none.
            _bannerEvent.value =
                when (val result = getAdBannerUseCase.execute()) {
                    is RepositoryResult.Success -> result.data
                    is RepositoryResult.Failure, is RepositoryResult.Loading -> AdBanner(false, "", false, -1L, "", "", "", "")
                }
            // Load completion is published only after the banner is stored, and the pager is
            // triggered last.
            _loadCompletedEvent.value = Unit
            pagingRefreshEvent.value = Unit
        }
    }

    fun sendDismissEvent() {
        _dismissEventLiveData.value = Event.empty()
    }

    override fun setSelectAll(selectAll: Boolean) {
        stylePhotoItemViewModelDelegate.setSelectAll(selectAll)
    }

    override fun onAddPhotoClick() {
        // With a limit of 30, a count of 30 sends a limit event carrying 30, while a count of 29
        // resets the selection and asks the screen to refresh.
        if ((_photoCountEvent.value ?: 0) >= photoCount) {
            _limitReachedEventLiveData.value = Event(photoCount)
        } else {
            finishRefresh()
            _pagingRefreshEvent.value = Event.empty()
        }
    }

    fun finishRefresh() {
        _hasSelectedStlyes.value = false
        commitSelection()
    }

    /**
     * Items that are not style photos are dropped; an empty selection emits an empty list.
     */
    fun emitSelectedStyles() {
        _selectedStylesEventLiveData.value = Event(
            selectedItems.filterIsInstance<PhotoItem.StylePhoto>()
                .map { photoItem ->
                    photoItem.style
                })
    }

    fun sendDeleteCompletedEvent() {
        _deleteCompletedEventLiveData.value = Event.empty()
    }

    fun deleteStyles() {
        // The ids are captured before launching, so the delete uses the selection as it was when
        // this was called.
        val selectedStyleIds = selectedItems.map { it.id }
        scope.launch {
            val designerId = getCurrentDesignerIdUseCase.execute()
            val result = deleteStylesUseCase.execute(designerId, selectedStyleIds)
            // Success clears the flag and sends the dismiss event; a Loading result does neither.
            if (result is RepositoryResult.Success) {
                _hasSelectedStlyes.value = false
                sendDismissEvent()
            }
            if (result is RepositoryResult.Failure) {
                throw result.throwable
            }
        }
    }

    fun sendErrorWhenRefresh(e: Throwable) {
        scope.launch {
            // The retry action pushes pagingRefreshEvent again, which builds a new pager through
            // flatMapLatest.
            throwWithRetry(e) {
                pagingRefreshEvent.value = Unit
            }
        }
    }
}
