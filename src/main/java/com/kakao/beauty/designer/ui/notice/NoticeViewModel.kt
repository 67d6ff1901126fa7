/*
 * Supplies NoticeFragment with paged notices and the tapped-notice event. Each value set on
 * refreshTrigger builds a new pager, and flatMapLatest swaps to its flow and cancels the previous
 * one. cachedIn keeps loaded pages in scope, so an observer that returns gets cached data instead
 * of a new load. Row taps arrive through NoticeItemListener.
 */
package com.kakao.beauty.designer.ui.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.kakao.beauty.designer.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.Event
import javax.inject.Inject
import kotlinx.coroutines.flow.flatMapLatest
import model.Notice
import usecase.GetNoticesUseCase

@HiltViewModel
class NoticeViewModel @Inject constructor(
    private val getNoticesUseCase: GetNoticesUseCase
) : BaseViewModel(), NoticeItemListener {
    private val refreshTrigger = MutableLiveData<Unit>()

    private val _selectedNoticeId = MutableLiveData<Event<Long>>()
    val selectedNoticeId: LiveData<Event<Long>> = _selectedNoticeId

    /**
     * Nothing loads until refreshTrigger has a value, which the init block below sets.
     */
    val notices: LiveData<PagingData<Notice>> = refreshTrigger
        .asFlow()
        .flatMapLatest {
            createNoticePager(getNoticesUseCase).flow
        }
        .cachedIn(scope)
        .asLiveData()

    init {
        // Emits once to start the first paging load.
        refreshTrigger.value = Unit
    }

    override fun onNoticeClick(item: Notice) {
        // Each tap sets a new Event, so tapping the same notice twice still triggers navigation
        // twice.
        _selectedNoticeId.value = Event(item.id)
    }
}
